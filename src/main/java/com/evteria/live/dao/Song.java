/*
 * Holds one song for SongDao, keyed by the int songId, and is Serializable so it can be passed
 * along as a whole. An instance is built either from a database row, through the full constructor
 * in column order, or from a Track, through the fourth constructor. That Track constructor fills
 * only the identity, the URLs, the status and the timestamp, and leaves the lyric bytes, local
 * paths and progress null. Every field has a plain getter and setter with no checks.
 */
package com.evteria.live.dao;

import com.evteria.live.proto.Music.Track;

import java.io.Serializable;

/**
 * A song of the karaoke list. downloadStatus: 0 downloaded, 1 not downloaded, 2 download failed,
 * 3 waiting, 4 downloading; downloadProcess is the percentage as text.
 */
public class Song implements Serializable {

    /**
     * The fixed value keeps data serialized earlier readable after compatible edits; it has to
     * change when a change breaks that compatibility.
     */
    private static final long serialVersionUID = 1L;

    /**
     * songId is a primitive int, so it is 0 when unset; SongDao uses it directly as the SONG_ID
     * primary key.
     */
    private int songId;
    private String songName;
    private String singerName;
    private String songUrl;
    private String lyricUrl;
    /**
     * The array is stored as given: the constructor, getLyric and setLyric all share the same
     * array with the caller.
     */
    private byte[] lyric;
    /**
     * A primitive int, so it is 0 unless set; SongDao stores it in the NOT NULL column LYRIC_TYPE.
     */
    private int lyricType;
    private String localPath;
    private String localLyricPath;
    /**
     * Boxed, so null means no status has been recorded yet.
     */
    private Integer downloadStatus;
    private String downloadProcess;
    private Long lastUpdateTime;

    public Song() {
    }

    public Song(int songId) {
        this.songId = songId;
    }

    public Song(int songId, String songName, String singerName, String songUrl, String lyricUrl, byte[] lyric, int lyricType, String localPath, String localLyricPath, Integer downloadStatus, String downloadProcess, Long lastUpdateTime) {
        this.songId = songId;
        this.songName = songName;
        this.singerName = singerName;
        this.songUrl = songUrl;
        this.lyricUrl = lyricUrl;
        this.lyric = lyric;
        this.lyricType = lyricType;
        this.localPath = localPath;
        this.localLyricPath = localLyricPath;
        this.downloadStatus = downloadStatus;
        this.downloadProcess = downloadProcess;
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * A song from a search result, not downloaded yet (status 1).
     */
    public Song(Track track) {
        // A Track without an id becomes songId 0, and every such song then shares the key 0 in
        // SongDao.
        this.songId = track.getId() == null ? 0 : track.getId();
        this.songName = track.getName();
        // A missing singer gives a null singerName instead of a NullPointerException.
        this.singerName = track.getSinger() == null ? null : track.getSinger().getName();
        this.songUrl = track.getUrl();
        this.lyricUrl = track.getLyricUrl();
        // The status is set to 1 and lastUpdateTime to 0 rather than null; lyric, lyricType, the
        // local paths and downloadProcess keep their defaults.
        this.downloadStatus = 1;
        this.lastUpdateTime = 0L;
    }

    public int getSongId() {
        return songId;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    public byte[] getLyric() {
        return lyric;
    }

    public void setLyric(byte[] lyric) {
        this.lyric = lyric;
    }

    public int getLyricType() {
        return lyricType;
    }

    public void setLyricType(int lyricType) {
        this.lyricType = lyricType;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalLyricPath() {
        return localLyricPath;
    }

    public void setLocalLyricPath(String localLyricPath) {
        this.localLyricPath = localLyricPath;
    }

    public Integer getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(Integer downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getDownloadProcess() {
        return downloadProcess;
    }

    public void setDownloadProcess(String downloadProcess) {
        this.downloadProcess = downloadProcess;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

}
