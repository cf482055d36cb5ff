/*
 * Receives the result of a lyric file download for one song and reports it to the owning manager.
 * On success it stores the downloaded file path on the song before signalling success.
 * Cancellation and failure are logged and forwarded, and failure uses code 6202.
 */
package com.evteria.live.video.streamer;

import com.common.log.Logger;
import com.common.utils.download.FileDownloader;
import com.evteria.live.dao.Song;

class LyricDownloadListener implements FileDownloader.Listener {
    final SongDownloadManager owner;
    final Song song;

    LyricDownloadListener(SongDownloadManager owner, Song song) {
        this.owner = owner;
        this.song = song;
    }

    /**
     * Progress is ignored for lyric files, so no progress events are posted during this stage.
     */
    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
    }

    @Override
    public void onSuccess(String path) {
        song.setLocalLyricPath(path);
        owner.onDownloadSuccess(song);
    }

    @Override
    public void onCancelled() {
        Logger.logWarnTagged(owner.tag, "downloadLrcFile onCancel ");
        owner.onDownloadCancelled(song);
    }

    @Override
    public void onFailed() {
        Logger.logWarnTagged(owner.tag, "download failed ");
        owner.onDownloadError(song, 6202);
    }
}
