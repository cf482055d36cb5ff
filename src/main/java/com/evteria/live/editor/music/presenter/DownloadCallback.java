/*
 * Finishes one music download started by the presenter. On success or failure it first removes the
 * song id from loadingIds, because playNext returns early while that set is not empty, and then
 * calls playNext to move on. In priority mode, success stores the file path on the playing song
 * and reports it through onPlay, while failure reports through onDownloaded. Otherwise, success
 * records the local path in MusicStore, and failure puts the song back at the end of the queue,
 * which means it will be tried again later.
 */
package com.evteria.live.editor.music.presenter;

import com.common.log.Logger;
import com.common.utils.download.FileDownloader;
import com.evteria.live.editor.music.MusicStore;
import com.evteria.live.editor.music.model.MusicItem;

import java.io.File;

class DownloadCallback implements FileDownloader.Callback {
    final MusicPlayPresenter presenter;
    final File outputFile;
    final MusicItem song;

    DownloadCallback(MusicPlayPresenter presenter, File outputFile, MusicItem song) {
        this.presenter = presenter;
        this.outputFile = outputFile;
        this.song = song;
    }

    @Override
    public void onSuccess(String file) {
        if (outputFile.exists()) {
            Logger.logWarnTagged("MusicPlayPresenter", "downMusic :output.getPath()-"+ outputFile.getPath());
        }
        presenter.loadingIds.remove(song.getMId());

        if (presenter.playlist.isFromPriority()) {
            if (presenter.listener != null && presenter.playingSong != null) {
                presenter.playingSong.setMp3FilePath(outputFile.getPath());
                presenter.listener.onPlay(presenter.playingSong);
            }
        } else {
            MusicStore.getInstance().setLocalPath(song, outputFile.getPath());
        }
        presenter.playNext();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFailure() {
        presenter.loadingIds.remove(song.getMId());

        if (presenter.playlist.isFromPriority()) {
            if (presenter.listener != null)
                presenter.listener.onDownloaded(presenter.playingSong);
        } else {
            presenter.playlist.add(song, false);
        }

        presenter.playNext();
    }

    @Override
    public void onProgress(long total, long current) {
    }
}
