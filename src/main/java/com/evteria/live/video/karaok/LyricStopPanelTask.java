/*
 * Stops the given lyric view on LyricAdapter's worker, after any tasks queued earlier; it does not
 * touch the parser, and a null view makes it a no-op.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;
import com.evteria.live.video.karaok.view.LyricController;

class LyricStopPanelTask implements Runnable {
    final LyricAdapter owner;
    final LyricController lyricView;

    LyricStopPanelTask(LyricAdapter owner, LyricController lyricView) {
        this.owner = owner;
        this.lyricView = lyricView;
    }

    @Override
    public void run() {
        if (lyricView != null) {
            Logger.logWarnTagged("Kara-LyricAdapter", "stopLyricPanel()");
            lyricView.stop();
        }
    }
}
