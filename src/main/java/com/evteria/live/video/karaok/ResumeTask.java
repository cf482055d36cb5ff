/*
 * Runs on KaraOkController's worker and resumes the player if one exists at that moment; with no
 * player the call does nothing.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;

class ResumeTask implements Runnable {
    final KaraOkController controller;

    ResumeTask(KaraOkController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.player != null) {
            Logger.logInfoTagged("KaraOkController", "resume()");
            controller.player.resume();
        }
    }
}
