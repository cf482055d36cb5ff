/*
 * Queued by KaraOkController.stop(). Under the shared LOCK it tears down the karaoke player and
 * lyric parser and nulls both fields, so start, pause or resume tasks queued later find no player
 * and do nothing.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;

class ControllerStopTask implements Runnable {
    final KaraOkController controller;

    ControllerStopTask(KaraOkController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        synchronized (KaraOkController.LOCK) {
            Logger.logInfoTagged("KaraOkController", "stop()");
            if (controller.player != null) {
                // The lyric parser is unhooked as listener first because it is released just
                // below.
                controller.player.setProgressListener(null);
                controller.player.stop();
                controller.player.destroy();
                controller.player = null;
            }

            if (controller.lyricParser != null) {
                controller.lyricParser.release();
                controller.lyricParser = null;
            }
        }
    }
}
