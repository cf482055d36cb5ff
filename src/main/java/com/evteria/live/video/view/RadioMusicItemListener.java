/*
 * Handles play and remove taps from a RadioMusicPanel's music list by driving its radioManager and
 * then refreshing the adapter. A tap on a track whose file exists plays, pauses, resumes or
 * switches tracks. A tap on a track whose file is gone, or a remove tap, drops the track from the
 * selected list. That path shows the empty layout when nothing is left and saves the list.
 */
package com.evteria.live.video.view;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.adapter.MusicPlayAdapter;
import com.evteria.live.radio.entity.RadioItem;

import java.io.File;

class RadioMusicItemListener implements MusicPlayAdapter.MusicItemListener {
    final RadioMusicPanel panel;

    RadioMusicItemListener(RadioMusicPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onPlay(RadioItem item) {
        // The item's subtitle is used as a file path, and whether that file exists decides between
        // playing and dropping the item.
        File itemFile = new File(item.getSubtitle());
        if (itemFile.exists()) {
            if (this.panel.radioManager.isPlaying()) {
                // Tracks are matched by priority. While playing, a tap on another track switches
                // to it, and a tap on the current track pauses it.
                if (this.panel.radioManager.getPlayingMusic() == null ||
                        this.panel.radioManager.getPlayingMusic().getPriority() != item.getPriority()) {
                    this.panel.radioManager.playMusic(item);
                } else {
                    this.panel.radioManager.pausePlaying();
                }
            } else if (this.panel.radioManager.getPlayingMusic() == null ||
                    this.panel.radioManager.getPlayingMusic().getPriority() != item.getPriority()) {
                this.panel.radioManager.playMusic(item);
            } else {
                // Nothing is playing and the tapped track has the same priority as the current
                // one, so playback resumes instead of restarting.
                this.panel.radioManager.resumePlaying();
            }

            // The adapter gets the manager's list again after every play-state change.
            this.panel.adapter.setData(this.panel.radioManager.getSelectedMusicList());

            return;
        }
        // A missing file is treated like a remove tap, with a toast first.
        ServiceLocator.getToastUtil().showToast("该歌曲已被删除");
        this.panel.radioManager.removeMusic(item);
        if (this.panel.radioManager.getSelectedMusicList().size() > 0) {
            this.panel.adapter.setData(this.panel.radioManager.getSelectedMusicList());
        } else {
            this.panel.panel.setVisibility(View.GONE);
            this.panel.emptyLayout.setVisibility(View.VISIBLE);
        }
        // The changed list is saved after every removal, including when it becomes empty.
        this.panel.radioManager.saveSelectedMusicList();
    }

    @Override
    public void onRemove(RadioItem item) {
        this.panel.radioManager.removeMusic(item);
        if (this.panel.radioManager.getSelectedMusicList().size() > 0) {
            this.panel.adapter.setData(this.panel.radioManager.getSelectedMusicList());
        } else {
            this.panel.panel.setVisibility(View.GONE);
            this.panel.emptyLayout.setVisibility(View.VISIBLE);
        }
        this.panel.radioManager.saveSelectedMusicList();
    }
}
