/*
 * Stand-in for the MagicIndicator library (not served by any registry): where one title sits in
 * the navigator (its bounds), for the indicator to draw under it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
