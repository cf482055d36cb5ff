/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): the mirror
 * screen's SurfaceView callback. It hands the surface to the player as the TextureView path does.
 */
package com.hpplay.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.hpplay.happyplay.AppLogger;

class SurfaceCallback implements SurfaceHolder.Callback {
    private final Mirror mirror;

    SurfaceCallback(Mirror mirror) {
        this.mirror = mirror;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        AppLogger.info("MirrorPlayer", "surfaceCreated");
        if (!mirror.surfaceReady) {
            Surface surface = holder.getSurface();
            mirror.surfaceReady = true;
            if (mirror.useHappyPlayer) {
                mirror.happyPlayer.func15(surface);
                mirror.settings.playerSurface = surface;
            }
            mirror.settings.surfaceWidth = mirror.screenWidth;
            mirror.settings.surfaceHeight = mirror.screenHeight;
            mirror.settings.mirrorSurface = surface;
        }
        mirror.settings.surfaceAvailable = true;
        mirror.settings.surfaceCreated = true;
        mirror.settings.layoutUpdated = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        AppLogger.info("MirrorPlayer", "surfaceChanged " + width + "," + height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        AppLogger.info("MirrorPlayer", "surfaceDestroyed");
        if (mirror.surfaceReady) {
            mirror.surfaceReady = false;
            if (mirror.useHappyPlayer) {
                mirror.happyPlayer.func15(null);
                mirror.settings.playerSurface = null;
            }
            mirror.settings.mirrorSurface = null;
        }
        mirror.settings.surfaceAvailable = false;
        mirror.settings.surfaceCreated = false;
        mirror.settings.layoutUpdated = false;
    }
}
