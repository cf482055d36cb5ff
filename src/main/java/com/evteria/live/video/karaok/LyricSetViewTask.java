/*
 * Runs on LyricAdapter's worker and hands the given view to the current lyric parser; if no parser
 * exists (for instance because loading failed), the view is stored nowhere and is dropped.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;
import com.evteria.live.video.karaok.view.LyricController;

class LyricSetViewTask implements Runnable {
    final LyricAdapter owner;
    final LyricController lyricView;

    LyricSetViewTask(LyricAdapter owner, LyricController lyricView) {
        this.owner = owner;
        this.lyricView = lyricView;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged("Kara-LyricAdapter", "setLyricView");
        if (owner.lyricParser != null) {
            owner.lyricParser.setLyricView(lyricView);
        }
    }
}
