package com.evteria.live.video.fragment;

import com.evteria.live.dao.Song;
import com.evteria.live.db.adapter.SongDaoAdapter;

/**
 * Stores the song through the DAO; the fragment reference is kept but not read here.
 */
final class SongDownloadRunnable implements Runnable {
    final Song song;
    final MusicFragment fragment;

    SongDownloadRunnable(MusicFragment fragment, Song song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void run() {
        SongDaoAdapter.getInstance().saveSong(song);
    }
}
