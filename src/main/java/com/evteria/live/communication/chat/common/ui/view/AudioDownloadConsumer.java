/*
 * Fetches a voice message's audio file on a background thread. The file name is built from a hash
 * of the message URL plus the URL's extension, the target folder is created if needed, and the
 * transfer is handed to DownloadUtils. Completion is handled by an AudioDownloadListener, which
 * reads this object's player, requester, observer and mode to start playback.
 */
package com.evteria.live.communication.chat.common.ui.view;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.a.AudioPlayer;
import com.evteria.live.common.a.HandlerObserver;
import com.evteria.live.utils.DownloadUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Subscribed by SoundPlayLayout.playAudio on the io scheduler, so downloadAudio runs off the main
 * thread.
 */
class AudioDownloadConsumer implements Consumer {
    final SoundPlayLayout layout;
    final AudioPlayer player;
    final String requester;
    final HandlerObserver listener;
    final boolean sendMode;

    AudioDownloadConsumer(final SoundPlayLayout layout, final AudioPlayer player, final String requester, final HandlerObserver listener, final boolean sendMode) {
        this.layout = layout;
        this.player = player;
        this.requester = requester;
        this.listener = listener;
        this.sendMode = sendMode;
    }

    @Override
    public void accept(Object o) throws Exception {
        downloadAudio((String) o);
    }

    public void downloadAudio(final String value) {
        // The URL is read from the layout's current messageItem at run time, not taken from the
        // emitted value.
        final String url = layout.messageItem.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Logger.logWarnTagged("SoundPlayLayout", "call url=" + url);
        int i = url.lastIndexOf('.');
        if (i < 0) {
            Logger.logVerboseTagged("SoundPlayLayout", "invilide url");
            return;
        }
        // Hashing the URL makes the same URL always map to the same local file name under
        // AUDIO_DIR.
        String file = ServiceLocator.getScreenUtils().hash(url);
        String filename = file + url.substring(i);
        File destFile = new File(SoundPlayLayout.AUDIO_DIR, filename);
        if (!destFile.getParentFile().exists()) {
            destFile.getParentFile().mkdirs();
        }
        try {
            DownloadUtils.download(url, destFile, new AudioDownloadListener(this, url, destFile));
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }
}
