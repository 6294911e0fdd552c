// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this build.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** The mark under (or behind) the selected title; follows the pager's events. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where every title is, after each layout of the strip. */
    void onPositionDataProvide(List<PositionData> dataList);
}
