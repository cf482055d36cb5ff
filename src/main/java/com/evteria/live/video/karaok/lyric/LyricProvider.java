/*
 * Lets a lyric view fetch timed segments around the playback position or after a given segment.
 */
package com.evteria.live.video.karaok.lyric;

public interface LyricProvider {
    LyricSegment[] getLinesAround(int before, int after);

    LyricSegment[] getLinesAfter(LyricSegment current, int count);

    int getType();
}
