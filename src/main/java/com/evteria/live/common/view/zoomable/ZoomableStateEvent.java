package com.evteria.live.common.view.zoomable;

/**
 * Posted on the EventBus by {@link ZoomableDraweeView} when its zoom state changes.
 */
public class ZoomableStateEvent {

    /** The image shows at its base scale: an enclosing pager may scroll. */
    public static final int STATE_NORMAL = 1;
    /** The image is zoomed in: drags move the image, not the pager. */
    public static final int STATE_ZOOMED = 2;

    public final int state;

    public ZoomableStateEvent(int state) {
        this.state = state;
    }
}
