/*
 * Holds one search-history entry made of a music id and a name. MusicConverter stores it in a
 * GiftRecord's count and label and reads it back the same way.
 */
package com.evteria.live.editor.music.model;

/**
 * 音乐关键字搜索历史记录
 */
public class MusicRecord {
    private int musicId;        // 音乐id
    private String musicName;   // 音乐名

    public MusicRecord(int musicId, String musicName) {
        this.musicId = musicId;
        this.musicName = musicName;
    }

    public MusicRecord() {
    }

    public int getMusicId() {
        return musicId;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }
}
