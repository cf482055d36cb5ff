/*
 * Declares the playback controls (start, stop, seek to a time) and the lyric source for a lyric
 * view.
 */
package com.evteria.live.video.karaok.view;

import com.evteria.live.video.karaok.lyric.LyricProvider;

/**
 * 歌词控制器
 */
public interface LyricController {
    void start();

    void stop();

    void seekTo(long time);

    void setLyricPlayer(LyricProvider lyricPlayer);
}
