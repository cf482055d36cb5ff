/*
 * Fits an image's pixel size into chat thumbnail bounds. Every bound is computed once, at class
 * load, by converting dp values through ServiceLocator's display info. fitSize returns {width,
 * height} and falls back to the standard square for square or non-positive sizes.
 */
package com.evteria.live.communication.chatui;

import com.common.utils.ServiceLocator;

public class ChatThumbnailSize {

    public static final int standardWidth = ServiceLocator.getDisplayInfo().dpToPx(116.66f);
    public static final int standardHeight = ServiceLocator.getDisplayInfo().dpToPx(116.66f);

    public static final int maxWidth = ServiceLocator.getDisplayInfo().dpToPx(116.66f);
    public static final int maxHeight = ServiceLocator.getDisplayInfo().dpToPx(116.66f);
    public static final int minWidth = ServiceLocator.getDisplayInfo().dpToPx(50f);
    public static final int minHeight = ServiceLocator.getDisplayInfo().dpToPx(50f);

    public static final int wideWidth = ServiceLocator.getDisplayInfo().dpToPx(150f);
    public static final int wideHeight = ServiceLocator.getDisplayInfo().dpToPx(150f);

    /**
     * About 2.33, the ratio of the 116.66 dp and 50 dp bounds, give or take pixel rounding.
     */
    public static final float aspectRatio = (float) maxWidth / (float) minWidth;

    /**
     * Landscape: a width at or above max scales to max width, keeping the ratio. Otherwise a
     * height at or below min is raised to min height with the width scaled up. The result is
     * clamped so h is at least min and w at most max, without restoring the ratio. Any other
     * landscape size keeps the standard square. Portrait mirrors this. Example, if max were 350 px
     * and min 150 px: 700x200 gives 350x100, then h clamps to 150.
     */
    public static int[] fitSize(int width, int height) {
        int w = standardWidth;
        int h = standardHeight;
        if (width > 0 && height > 0 && width != height) {
            if (width > height) {
                if (width >= maxWidth) {
                    w = maxWidth;
                    h = (int) (height / ((float) width / (float) maxWidth));
                } else if (height <= minHeight) {
                    h = minHeight;
                    w = (int) (width / ((float) height / (float) minHeight));
                }

                if (h < minHeight) {
                    h = minHeight;
                }

                if (w > maxWidth) {
                    w = maxWidth;
                }
            } else if (width < height) {
                if (height >= maxHeight) {
                    h = maxHeight;
                    w = (int) (width / ((float) height / (float) maxHeight));
                } else if (width <= minWidth) {
                    w = minWidth;
                    h = (int) (height / ((float) width / (float) minWidth));
                }

                if (w < minWidth) {
                    w = minWidth;
                }

                if (h > maxHeight) {
                    h = maxHeight;
                }
            }
        }
        return new int[] {w,h};
    }
}
