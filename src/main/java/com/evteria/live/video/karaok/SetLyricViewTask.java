/*
 * Attaches the given lyric view to the controller's lyric parser on the controller's worker; when
 * no parser is loaded the view is not kept, so a later load does not pick it up.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;
import com.evteria.live.video.karaok.view.LyricController;

class SetLyricViewTask implements Runnable {
    final KaraOkController controller;
    final LyricController lyricView;

    SetLyricViewTask(KaraOkController controller, LyricController lyricView) {
        this.controller = controller;
        this.lyricView = lyricView;
    }

    @Override
    public void run() {
        if (controller.lyricParser != null) {
            Logger.logWarnTagged("KaraOkController", "setLyricView()");
            controller.lyricParser.setLyricView(lyricView);
        }
    }
}
