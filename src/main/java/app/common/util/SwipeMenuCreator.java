/*
 * Fills the left and right swipe menus for an item's view type.
 */
package app.common.util;

import com.yanzhenjie.recyclerview.SwipeMenu;

public interface SwipeMenuCreator {

    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
