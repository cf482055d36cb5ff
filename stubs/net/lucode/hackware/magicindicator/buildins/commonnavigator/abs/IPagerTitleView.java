/*
 * Stand-in for the MagicIndicator library (not served by any registry): one title of a
 * CommonNavigator (a View), told when its page is selected or left and how far the pager has moved
 * to or from it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
