// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this build.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it is told the pager's events and draws the tabs. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** The adapter's data changed: rebuild. */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
