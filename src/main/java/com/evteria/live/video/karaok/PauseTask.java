/*
 * Runs on KaraOkController's worker and pauses the player if one exists at that moment; with no
 * player the call does nothing.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;

class PauseTask implements Runnable {
    final KaraOkController controller;

    PauseTask(KaraOkController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.player != null) {
            Logger.logInfoTagged("KaraOkController", "pause()");
            controller.player.pause();
        }
    }
}
