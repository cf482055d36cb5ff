package com.evteria.live.michannel.smallvideo;

import com.evteria.live.michannel.exposure.ExposeHelper;

/**
 * Tells from successive scroll steps whether the list moves up or down and passes the direction
 * to the exposure helper, which searches the item to play in that direction.
 */
public class ScrollDirectionHelper {
    public enum ScrollDirection {
        UP,
        DOWN
    }

    private final ExposeHelper exposeHelper;
    private int lastTop;
    private int lastFirstPosition = -1;

    public ScrollDirectionHelper(ExposeHelper exposeHelper) {
        this.exposeHelper = exposeHelper;
    }

    /**
     * @param top           top offset of the first attached child
     * @param firstPosition adapter position of the first visible item
     */
    public void onScroll(int top, int firstPosition) {
        if (lastFirstPosition != -1) {
            if (firstPosition > lastFirstPosition || (firstPosition == lastFirstPosition && top < lastTop)) {
                exposeHelper.setScrollDirection(ScrollDirection.DOWN);
            } else if (firstPosition < lastFirstPosition || top > lastTop) {
                exposeHelper.setScrollDirection(ScrollDirection.UP);
            }
        }
        lastTop = top;
        lastFirstPosition = firstPosition;
    }
}
