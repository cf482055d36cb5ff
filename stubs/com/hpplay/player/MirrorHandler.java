/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): the mirror
 * screen's UI handler. 1 hides the stats line unless stats are on, 5 logs the screen state, 6
 * refreshes the stats every second while the screen is shown, 7 hides the progress circle once the
 * surface is laid out.
 */
package com.hpplay.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.hpplay.happyplay.AppLogger;

class MirrorHandler extends Handler {
    private final Mirror mirror;

    MirrorHandler(Mirror mirror) {
        super(Looper.getMainLooper());
        this.mirror = mirror;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (mirror.statsText != null && !mirror.settings.showFps) {
                    mirror.statsText.setVisibility(View.INVISIBLE);
                }
                break;
            case 5:
                AppLogger.info("MirrorPlayer", "active=" + mirror.settings.mirrorResumed
                        + " paused=" + mirror.settings.mirrorPaused);
                break;
            case 6:
                if (!mirror.settings.mirrorResumed) {
                    break;
                }
                if (mirror.settings.showFps && mirror.statsText != null) {
                    int packets = Math.max(0, mirror.settings.packetCount - mirror.lastPacketCount);
                    int bytes = Math.max(0, mirror.settings.byteCount - mirror.lastByteCount);
                    long drops = Math.max(0L, mirror.settings.dropCount - mirror.lastDropCount);
                    mirror.lastPacketCount = mirror.settings.packetCount;
                    mirror.lastByteCount = mirror.settings.byteCount;
                    mirror.lastDropCount = mirror.settings.dropCount;
                    mirror.statsText.setVisibility(View.VISIBLE);
                    mirror.statsText.setText(drops + "/" + packets + "/" + (bytes / 1024) + "K");
                }
                sendEmptyMessageDelayed(6, 1000L);
                break;
            case 7:
                if (mirror.progressBar == null) {
                    break;
                }
                if (mirror.settings.layoutUpdated) {
                    mirror.progressBar.setVisibility(View.GONE);
                } else {
                    sendEmptyMessageDelayed(7, 500L);
                }
                break;
            default:
                break;
        }
    }
}
