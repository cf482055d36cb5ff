/*
 * Pairs a MusicItem with a begints value. A fresh instance starts with an empty MusicItem whose
 * null mp3 path makes hasMusic false. After clear, musicItem is null, so getMp3FilePath returns
 * null and hasMusic stays false until setMusicItem is called.
 */
package com.evteria.live.editor.music.model;

import android.text.TextUtils;

import java.io.Serializable;

public class MusicMergeInfo implements Serializable {
    MusicItem musicItem = new MusicItem();
    long begints;

    public MusicItem getMusicItem() {
        return musicItem;
    }

    public void setMusicItem(MusicItem musicItem) {
        this.musicItem = musicItem;
    }

    public long getBegints() {
        return begints;
    }

    public void setBegints(long begints) {
        this.begints = begints;
    }

    public String getMp3FilePath() {
        if (musicItem == null) {
            return null;
        }
        return musicItem.getMp3FilePath();
    }

    public boolean hasMusic() {
        return (musicItem != null && !TextUtils.isEmpty(musicItem.getMp3FilePath()));
    }

    public void clear() {
        this.musicItem = null;
        this.begints = 0;
    }
}
