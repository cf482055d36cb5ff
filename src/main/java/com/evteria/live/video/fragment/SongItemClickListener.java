/*
 * Handles a tap on a song row in song search. It hides the keyboard, reads the Song from the row
 * view's tag and acts on its download status. A downloaded song whose local file exists is either
 * returned to the caller (listType 1) or opened in PracticeActivity (listType 0). A missing file,
 * or a song that is not downloaded, is recorded in statistics and handed to SongDownloadManager.
 */
package com.evteria.live.video.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.activity.PracticeActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.dao.Song;
import com.evteria.live.statistics.DashJoiner;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.streamer.SongDownloadManager;

import java.io.File;

class SongItemClickListener implements ItemClickListener {
    final BaseSongSearchFragment fragment;

    SongItemClickListener(BaseSongSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        KeyboardUtils.hideKeyboard(fragment.getActivity());

        // The row view carries its Song as its tag; a row without one is logged and ignored.
        Song song = (Song) view.getTag();
        if (song == null) {
            Logger.logErrorTagged(BaseSongSearchFragment.TAG, "itemClick error ");
            return;
        }
        // Status 0 means the song is downloaded, and both 1 and 2 start a download; any other
        // value does nothing.
        switch (song.getDownloadStatus()) {
            case 0:   // 点击已下载的歌
                // An empty local path is only logged, and no download is started for it.
                if (!TextUtils.isEmpty(song.getLocalPath())) {
                    if (new File(song.getLocalPath()).exists()) {
                        if (fragment.listType == 1) {
                            StatisticsManager2.getInstance().record("ml_app",
                                    DashJoiner.join("key_live_song_play", song.getSongId(), song.getSongName()), 1L);
                            Bundle bundle = new Bundle();
                            Logger.logDebugTagged(BaseSongSearchFragment.TAG, "live song click song = " + song.toString());
                            // The song is stored as a Serializable under EXTRA_DATA_SONG and sent
                            // back through exitWithResult with result code 1001.
                            bundle.putSerializable("EXTRA_DATA_SONG", song);
                            fragment.exitWithResult(1001, bundle);
                        } else if (fragment.listType == 0) {
                            StatisticsManager2.getInstance().record("ml_app", "key_songlist_practicing", 1L);
                            // The cast requires the host activity to be a BaseAppActivity.
                            PracticeActivity.launch((BaseAppActivity) fragment.getActivity(), song);
                        } else {
                            Logger.logErrorTagged(BaseSongSearchFragment.TAG, " type error");
                        }
                    } else {        // 歌被删除了
                        if (song != null) {
                            // A file deleted after download is fetched again and counted under the
                            // same download key as a song that was never downloaded.
                            StatisticsManager2.getInstance().record("ml_app",
                                    DashJoiner.join("key_live_song_download", song.getSongId(), song.getSongName()), 1L);
                        }
                        SongDownloadManager.getInstance().download(song);
                    }
                } else {        // 本地path是空
                    Logger.logErrorTagged(BaseSongSearchFragment.TAG, " error local path = " + song.getLocalPath());
                }
                break;
            case 1: // 点击没下载的歌
            case 2:
                if (song != null) {
                    StatisticsManager2.getInstance().record("ml_app",
                            DashJoiner.join("key_live_song_download", song.getSongId(), song.getSongName()), 1L);
                }
                SongDownloadManager.getInstance().download(song);
                break;
            default:
                break;
        }
    }
}
