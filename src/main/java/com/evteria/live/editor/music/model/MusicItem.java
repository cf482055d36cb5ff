/*
 * Holds one piece of music for the editor. Its catalogue data is filled from a MusicInfo protobuf
 * or from DAO fields through MusicConverter, and it also keeps local state such as the mp3 path,
 * the download flag and the lyric. The play time is the only derived value: while it is zero,
 * getPlayTime asks the platform for the duration of the file at mp3FilePath and caches the result.
 * setMp3FilePath must therefore run before that read for the file lookup to happen.
 */
package com.evteria.live.editor.music.model;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.evteria.live.proto.Music2.MusicInfo;

/**
 * 音乐实体类
 */
public class MusicItem {
    private String mp3FilePath;
    /**
     * type is not set from MusicInfo, so items built from the protobuf keep 0 until setType or
     * fromDaoItem changes it.
     */
    private int type = 0;
    private int mId;
    private String mName;
    private String singer;
    private String coverUrl;
    private String downloadUrl;
    private int playTime;       // 歌曲时长
    private int copyrightArea;  // 版权区域
    private String extra;
    private boolean loveTag;

    private boolean downloaded;// 是否已下载
    private String lyric;      // 歌词
    private int selectSecond;  // 选取片段的起始秒数

    public MusicItem() {

    }

    /**
     * Copies only the catalogue fields. mp3FilePath stays null, so getPlayTime cannot fall back to
     * the file until a path is set.
     */
    public MusicItem(MusicInfo info) {
        mId = info.getMId();
        mName = info.getMName();
        singer = info.getSinger();
        coverUrl = info.getMCoverUrl();
        downloadUrl = info.getMDowloadUrl();
        playTime = info.getMPlayTime();
        copyrightArea = info.getMCopyrightArea();
        extra = info.getMExtra();
        loveTag = info.getLoveTag();
    }

    public String getMp3FilePath() {
        return mp3FilePath;
    }

    public void setMp3FilePath(String mp3FilePath) {
        this.mp3FilePath = mp3FilePath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMId() {
        return mId;
    }

    public void setMId(int mId) {
        this.mId = mId;
    }

    public String getMName() {
        return mName;
    }

    public void setMName(String mName) {
        this.mName = mName;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getPlayTime() {
        // The value is looked up again on every call while it is zero, and only when a path is
        // set. A duration of 215,300 ms gives 215 s, while a file shorter than 1000 ms truncates
        // to 0 and is looked up again next time.
        if (playTime == 0) {
            if (!TextUtils.isEmpty(mp3FilePath)) {
                // duration of the local file, in seconds
                playTime = (int) (ServiceLocator.getIntentUtils().getDuration(mp3FilePath) / 1000L);
            }
        }
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public int getCopyrightArea() {
        return copyrightArea;
    }

    public void setCopyrightArea(int copyrightArea) {
        this.copyrightArea = copyrightArea;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isLoveTag() {
        return loveTag;
    }

    public void setLoveTag(boolean loveTag) {
        this.loveTag = loveTag;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public int getSelectSecond() {
        return selectSecond;
    }

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }
}
