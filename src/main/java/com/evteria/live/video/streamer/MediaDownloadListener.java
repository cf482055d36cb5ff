/*
 * Receives the result of a song's media download and drives the next step through the owning
 * manager. Progress updates the song's percentage and posts the downloading state again. Success
 * stores the local path, then either takes the lyric from the server and finishes, or falls back
 * to downloading the lyric file, whose own listener finishes the song.
 */
package com.evteria.live.video.streamer;

import com.common.log.Logger;
import com.common.utils.download.FileDownloader;
import com.evteria.live.dao.Song;

class MediaDownloadListener implements FileDownloader.Listener {
    final SongDownloadManager owner;
    final Song song;

    MediaDownloadListener(SongDownloadManager owner, Song song) {
        this.owner = owner;
        this.song = song;
    }

    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
        // Skips the division when the total is unknown or zero, e.g. 512 of 2048 bytes gives "25".
        if (totalBytes > 0) {
            song.setDownloadProcess((downloadedBytes * 100 / totalBytes) + "");
        }
        owner.markDownloading(song);
    }

    @Override
    public void onSuccess(String path) {
        song.setLocalPath(path);

        // The server lookup runs on the callback's thread and blocks it until MusicClient answers.
        if (owner.getLyricFromServer(song)) {
            Logger.logDebugTagged(owner.tag, " getLyricFromServer success");
            owner.onDownloadSuccess(song);
        } else {
            Logger.logDebugTagged(owner.tag, " getLyric from downLoad LyricUrl");
            owner.downloadLyricFile(song);
        }
    }

    @Override
    public void onCancelled() {
        Logger.logWarnTagged(owner.tag, "download onCancled ");
        owner.onDownloadCancelled(song);
    }

    @Override
    public void onFailed() {
        Logger.logWarnTagged(owner.tag, "download failed ");
        owner.onDownloadError(song, 6201);
    }
}
