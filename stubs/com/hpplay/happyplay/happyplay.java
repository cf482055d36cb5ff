/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): its mirror
 * player. No stream arrives here, so nothing is decoded; the player only keeps the surface it is
 * to draw on.
 */
package com.hpplay.happyplay;

import android.view.Surface;

public class happyplay {
    private static final happyplay INSTANCE = new happyplay();

    private Surface surface;

    public static happyplay getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the surface the mirrored video is drawn on; null detaches it.
     */
    public void func15(Surface surface) {
        this.surface = surface;
        AppLogger.debug("happyplay", surface == null ? "surface detached" : "surface attached");
    }

    public Surface getSurface() {
        return surface;
    }
}
