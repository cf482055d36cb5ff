/*
 * Chooses a lyric player either from a file path's extension or from a numeric type, and returns
 * null when neither matches.
 */
package com.evteria.live.video.karaok.lyric;

import android.text.TextUtils;

public class LyricPlayerFactory {
    public static AbstractLyricPlayer createPlayer(String lyricPath) {

        if (TextUtils.isEmpty(lyricPath)) {
            return null;
        }

        // The comparison ignores case and surrounding spaces, so " Song.LRC " gives an
        // LrcLyricPlayer.
        String lower = lyricPath.trim().toLowerCase();

        if (lower.endsWith(".lrc")) {
            return new LrcLyricPlayer();
        } else if (lower.endsWith(".hrc")) {
            return new HrcLyricPlayer();
        } else {
            return null;
        }

    }

    public static AbstractLyricPlayer createPlayer(int type) {
        // 0 selects LRC and 1 selects HRC; any other value returns null.
        switch (type) {
            case 0:
                return new LrcLyricPlayer();
            case 1:
                return new HrcLyricPlayer();
        }
        return null;
    }
}
