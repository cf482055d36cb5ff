/*
 * Stops the given lyric view on the controller's worker, after any tasks queued earlier; it leaves
 * the player and parser alone and ignores a null view.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;
import com.evteria.live.video.karaok.view.LyricController;

class StopLyricPanelTask implements Runnable {
    final KaraOkController controller;
    final LyricController lyricView;

    StopLyricPanelTask(KaraOkController controller, LyricController lyricView) {
        this.controller = controller;
        this.lyricView = lyricView;
    }

    @Override
    public void run() {
        if (this.lyricView != null) {
            Logger.logWarnTagged("KaraOkController", "stopLyricPanel()");
            this.lyricView.stop();
        }
    }
}
