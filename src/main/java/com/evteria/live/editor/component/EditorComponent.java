package com.evteria.live.editor.component;

/**
 * A screen of the video editor stack. The editor activity tells the fragment on top of its back
 * stack when it comes to the top and when another screen covers it or it leaves.
 */
public interface EditorComponent {
    /**
     * Now the top of the editor back stack.
     */
    default void onTopInStack() {
    }

    /**
     * No longer the top of the editor back stack.
     */
    default void onBackInStack() {
    }

    /**
     * Window flags the screen adds while it is shown.
     */
    default int getExtraFlags() {
        return 0;
    }

    /**
     * Whether the screen hides the status bar.
     */
    default boolean isFullScreenMode() {
        return false;
    }

    /**
     * The camera or player surface of the screen becomes visible.
     */
    default void showSurface() {
    }

    /**
     * The camera or player surface of the screen is hidden.
     */
    default void hideSurface() {
    }

    /**
     * How the screen shows its video (0: the default mode).
     */
    default int getDisplayMode() {
        return 0;
    }

    /**
     * Space in pixels the screen keeps free at its top.
     */
    default int getTopOffset() {
        return 0;
    }

    /**
     * Whether a swipe from the edge may close the screen.
     */
    default boolean canSwipeBack() {
        return true;
    }

    /**
     * Whether the screen may be closed from outside (by the host) without asking.
     */
    default boolean isDismissible() {
        return false;
    }
}
