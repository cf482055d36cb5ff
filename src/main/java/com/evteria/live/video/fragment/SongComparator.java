package com.evteria.live.video.fragment;

import com.evteria.live.dao.Song;

import java.util.Comparator;

/**
 * Sorts by download status, higher values first. Songs with equal status are ordered newest update
 * time first.
 */
final class SongComparator implements Comparator {
    final MusicFragment fragment;

    SongComparator(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareSongs((Song) lhs, (Song) rhs);
    }

    public int compareSongs(Song lhs, Song rhs) {
        // Status is compared with equals, so two equal values in distinct boxes still count as the
        // same.
        if (lhs.getDownloadStatus().equals(rhs.getDownloadStatus())) {
            if (lhs.getLastUpdateTime() == rhs.getLastUpdateTime()) {
                return 0;
            }
            return lhs.getLastUpdateTime() > rhs.getLastUpdateTime() ? -1 : 1;
        } else {
            return lhs.getDownloadStatus().intValue() > rhs.getDownloadStatus().intValue() ? -1 : 1;
        }
    }
}
