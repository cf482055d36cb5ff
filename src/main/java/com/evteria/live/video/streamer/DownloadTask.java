/*
 * Wraps one song as a Runnable whose run passes it, with type 3, to the owning manager's
 * downloadMedia method.
 */
package com.evteria.live.video.streamer;

import com.evteria.live.dao.Song;

class DownloadTask implements Runnable {
    final SongDownloadManager downloadManager;
    final Song song;

    DownloadTask(SongDownloadManager downloadManager, Song song) {
        this.downloadManager = downloadManager;
        this.song = song;
    }

    @Override
    public void run() {
        downloadManager.downloadMedia(3, song);
    }
}
