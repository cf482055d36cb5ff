/*
 * Receives DownloadUtils callbacks for one audio download. It publishes percentage progress in
 * IntCache under the URL and clears that entry when the download ends. On success it saves the
 * local path to the message and database and starts playback with the parent consumer's settings.
 */
package com.evteria.live.communication.chat.common.ui.view;

import com.common.log.Logger;
import com.evteria.live.cache.IntCache;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;
import com.evteria.live.utils.DownloadUtils;

import java.io.File;

class AudioDownloadListener implements DownloadUtils.DownloadCallback {
    final AudioDownloadConsumer parent;
    final String url;
    final File file;

    AudioDownloadListener(final AudioDownloadConsumer parent, final String url, final File file) {
        this.parent = parent;
        this.url = url;
        this.file = file;
    }


    @Override
    public void onProgress(long progress, long max) {
        // Percentage in whole numbers, for example 512 of 1024 bytes gives 50. The entry also
        // marks the URL as downloading, which playAudio checks.
        IntCache.put(url, (int) (100 * progress / max));
    }

    @Override
    public void onSuccess(String filePath) {
        // Clearing the entry lets playAudio accept a new click for this URL.
        IntCache.remove(url);
        parent.layout.messageItem.setLocalPath(file.getAbsolutePath());
        // Persisting the path lets later clicks play from disk instead of downloading again.
        ChatMessageDBRepository.insertOrUpdate(parent.layout.messageItem, false);
        if (parent.player != null) {
            // Same arguments as the direct playback path in SoundPlayLayout.playAudio, so both
            // paths report status through the same observer.
            parent.player.setPlayInfo(parent.layout.msgId, parent.layout.msgId, 10, parent.layout.messageItem.getLocalPath(), parent.requester, parent.listener, parent.sendMode);
            parent.player.play();
        }
    }

    @Override
    public void onFailure() {
        Logger.logVerbose("SoundPlayLayout onClickAudio download failed");
        IntCache.remove(url);
    }
}
