package app.common.util;

import com.gyf.immersionbar.NavigationBarType;

/**
 * Reports whether the navigation bar is shown, along with its type.
 */
public interface NavigationBarListener {

    void onNavigationBarChange(boolean showBar, NavigationBarType barType);
}
