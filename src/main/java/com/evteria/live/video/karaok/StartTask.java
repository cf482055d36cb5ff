/*
 * Starts the controller's player on the worker thread if loading left one in place; otherwise
 * nothing happens.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;

class StartTask implements Runnable {
    final KaraOkController controller;

    StartTask(KaraOkController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.player != null) {
            Logger.logInfoTagged("KaraOkController", "start()");
            controller.player.start();
        }
    }
}
