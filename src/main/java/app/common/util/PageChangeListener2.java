package app.common.util;

import java.util.List;

/**
 * 页面选中变化监听
 */
public interface PageChangeListener2 {

    /**
     * 某个页面被选中
     */
    void onPageSelected(int pageId);

    /**
     * 页面滚动
     * @param positionOffset 偏移比例
     * @param positionOffsetPixels 偏移像素
     */
    void onPageScrolled(int pageId,float positionOffset,int positionOffsetPixels);

    /**
     * 页面列表发生变化了
     * @param pageInfos 页面List列表
     */
    void onListChanged(List<PageInfo> pageInfos);

    /**
     * 页面滑动状态
     */
    void onPageScrollStateChanged (int state);
}
