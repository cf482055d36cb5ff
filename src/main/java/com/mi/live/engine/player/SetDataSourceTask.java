/*
 * Opens a source for a MediaPlayerImpl on PlayerManager.EXECUTOR. A file: URL is opened as a file
 * descriptor, and an http or https URL is handed over with the application context. Either way the
 * player is prepared synchronously and started. Other schemes, an empty URL, or a player already
 * playing leave it untouched. I/O and URI failures are logged and the task ends.
 */
package com.mi.live.engine.player;

import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

class SetDataSourceTask implements Runnable {

    final MediaPlayerImpl owner;
    final String url;

    SetDataSourceTask(MediaPlayerImpl owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        int timerTag = Logger.startTimer(MediaPlayerImpl.TAG + " setDataSource path=" + url);

        if (!TextUtils.isEmpty(url) && !owner.player.isPlaying()) {
            // The scheme checks ignore case, so FILE: and HTTP: match too.
            if (url.toLowerCase().startsWith("file:")) {
                // 本都播放模式
                try {
                    final File vf = new File(new URI(url));
                    owner.dataPath = vf.getAbsolutePath();
                    try {
                        FileInputStream fis = new FileInputStream(vf);
                        FileDescriptor fd = fis.getFD();
                        owner.player.setDataSource(fd);
                        // prepare blocks this executor thread until the source is ready, so tasks
                        // queued after this one wait.
                        owner.player.prepare();
                        owner.start();

                    } catch (FileNotFoundException e) {
                        Logger.logMiLiveThrowable(e);
                    } catch (IOException e) {
                        Logger.logMiLiveThrowable(e);
                    }
                } catch (URISyntaxException e) {
                    Logger.logMiLiveThrowable(e);
                }
            } else if (url.toLowerCase().startsWith("http:")
                    || url.toLowerCase().startsWith("https:")) {
                owner.dataPath = url;
                try {
                    owner.player.setDataSource(ServiceLocator.getApplication(),
                            Uri.parse(owner.dataPath));
                    owner.player.prepare();
                    owner.start();
                } catch (IOException e) {
                    Logger.logMiLiveThrowable(e);
                }
            }
        }

        // The logged timing covers the whole run, including the skipped cases.
        Logger.stopTimer(timerTag);
    }
}
