/*
 * Mutable data handed from step to step of the editor flow: music mix settings, volumes, filter
 * and speed, the working video's path with its cached duration and clip window, the cover and the
 * mute state. Changing the video path clears the timing fields, after which getDuration reads the
 * new length lazily from the file.
 */
package com.evteria.live.editor;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.evteria.live.editor.component.config.ComponentDefaults;
import com.evteria.live.editor.music.model.MusicMergeInfo;

/**
 * 模块间切换部分的控制数据
 */
public class EditorData {

    // 音乐
    MusicMergeInfo musicInfo = new MusicMergeInfo();
    float musicVolume = 1.0f;

    // 视频
    float videoVolume = 1.0f;
    String filterId = "com.evteria.live.videofilter.basic";
    float speed = ComponentDefaults.getDefaultSpeed();


    long startTime; // 起始时间
    long duration; // 加工视频的总时长
    long clipDuration; // 裁剪的时长
    String videoPath; // 待加工视频的路径
    String audioPath; // 待混合的音频
    String filterPath; // 滤镜的素材路径

    String coverUrl;
    boolean muted; // 静音控制
    String frameName; // 选中的封面帧
    String videoMd5; // 待加工视频的md5

    public MusicMergeInfo getMusicInfo() {
        return musicInfo;
    }

    /**
     * Resets only the music info and both volumes to 1.0; filter, speed, paths and timing are
     * kept.
     */
    public void reset() {
        musicInfo.clear();
        musicVolume = 1.0f;
        videoVolume = 1.0f;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String path) {
        // path must be non-null, as equals is called on it. Setting the same path keeps the cached
        // timing. A new path zeroes duration, start and clip, so nothing from the previous video
        // leaks into getDuration or getEffectiveDuration.
        if (!path.equals(this.videoPath)) {
            this.videoPath = path;
            this.duration = 0; //新路径视频.
            this.startTime = 0;
            this.clipDuration = 0;
        }
    }

    public float getMusicVolume() {
        return musicVolume;
    }

    public void setMusicVolume(float volume) {
        this.musicVolume = volume;
    }

    public float getVideoVolume() {
        return videoVolume;
    }

    public void setVideoVolume(float volume) {
        this.videoVolume = volume;
    }

    public long getDuration() {
        // Zero means the length is not known yet. With a non-empty path, the length is read from
        // the file and cached, so after setVideoPath the first call queries the file and later
        // calls return the stored value. If the helper yields 0, the file is queried again on each
        // call.
        if (this.duration == 0 && !TextUtils.isEmpty(this.videoPath)) {
            this.duration = com.evteria.live.editor.selector.loader.VideoDurationHelper.getVideoDuration(this.videoPath);
        }
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEffectiveDuration() {
        // A clip length of 0 means no clip, so the full duration is returned instead. For example,
        // a clip of 15000 over a 90000 ms video gives 15000.
        if (this.clipDuration == 0) {
            return getDuration();
        }
        return this.clipDuration;
    }

    public void setClipDuration(long duration) {
        this.clipDuration = duration;
    }

    public String getFilterId() {
        return this.filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public float getSpeed() {
        return this.speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getFilterPath() {
        return filterPath;
    }

    public void setFilterPath(String filterPath) {
        this.filterPath = filterPath;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public String getFrameName() {
        return frameName;
    }

    public void setFrameName(String frameName) {
        this.frameName = frameName;
    }

    public String getVideoMd5() {
        return videoMd5;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    /**
     * Whether the clip keeps the sound recorded with it (it is not muted).
     */
    public boolean isRecordOriginVolume() {
        return !muted;
    }
}
