package com.evteria.live.video.widget;

import com.mi.live.engine.media.MediaInfo;
import com.mi.live.engine.recording.RecordingSessionListener;

import java.util.List;

/**
 * Player operations the views drive; VideoPlayerView passes its presenter out through this type.
 */
public interface PlayerPresenter {

    /**
     * 准备播放器，异步准备
     */
    void prepareAsync();

    /**
     * 声音调节
     *
     * @param leftVolume  左声道
     * @param rightVolume 右声道
     */
    void setVolume(float leftVolume, float rightVolume);

    /**
     * Plays a music file next to the video, from begin to end (ms in the music file).
     */
    void setBackgroundMusic(String path, long begin, long end);

    /**
     * 设置渲染的角度
     */
    void setRotation(int degrees);

    /**
     * 设置分辨率
     */
    void setVideoSize(int width, int height);

    /**
     * 设置起播时间
     */
    void setStartPosition(long startPosition);

    /**
     * 设置播放回调 {@link PlayerEventListener}
     */
    void setPlayerListener(PlayerEventListener playerCallback);

    /**
     * 设置直播地址
     */
    void setDataSource(String url);

    /**
     * 设置播放地址及播放区间
     */
    void setClipRange(String url, long start_time, long end_time);

    /**
     * 设置带header的播放地址
     */
    void setDataSourceWithHeader(String url, String header);

    /**
     * 设置直播地址加上加解密key
     */
    void setDataSourceWithKeys(String url, String encKey, String encIv);

    /**
     * 设置多个源地址
     */
    void setUrlsWithBackups(List<String> urls, List<String> types);

    /**
     * 是否循环播放
     */
    void setLooping(boolean isLoop);

    /**
     * 开始播放
     */
    void start();

    /**
     * 音轨切换
     */
    void setAudioStream(int channel);

    /**
     * 设置缓冲
     */
    void setBufferDuration(long time);

    /**
     * 设置直播是否静音
     *
     * @param isMute 是否静音
     */
    void setMute(boolean isMute);

    /**
     * 暂停直播
     */
    void pause();

    /**
     * 硬解软解转换
     */
    void setHardwareDecode(boolean canUseMediacodec);

    /**
     * 设置缓冲策略
     */
    void setBufferStrategy(int type);

    /**
     * 长度
     */
    long getDuration();

    /**
     * 设置播放模式
     */
    void setPlayMode(int playMode);

    /**
     * 设置自动播放
     */
    void setAutoPlay(boolean auto);

    /**
     * 当前时间
     */
    long getCurrentPosition();

    /**
     * 是否播放
     */
    boolean isPlaying();

    /**
     * 是否准备好
     */
    boolean isPrepared();

    /**
     * 获取数据的地址
     */
    String getDataSource();

    /**
     * Continues playback after pause.
     */
    void resume();

    /**
     * 获取数据源地址
     */
    String getUrl();

    /**
     * 获取状态
     */
    int getState();

    /**
     * 是否在缓冲
     */
    boolean isBuffering();

    /**
     * reset 重置
     */
    void reset();

    /**
     * 已经缓冲的时间
     */
    long getBufferedPosition();

    /**
     * 获取网络速度
     */
    long getNetworkSpeed();


    /**
     * 录制统计回调接口
     */
    RecordingSessionListener getRecordingSessionListener();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 释放播放器
     */
    void release();

    /**
     * 最近一次出错的描述，没有出错时为空
     */
    String getErrorMessage();

    /**
     * 判断是否是直播
     */
    boolean isLive();

    /**
     * 切换解码器
     */
    void switchDecoder();

    /**
     * 传递媒体信息
     */
    MediaInfo getMediaInfo();

    /**
     * 跳转到指定位置(毫秒)
     */
    void seekTo(long position);

    /**
     * 设置画面显示模式
     */
    void setDisplayMode(int displayMode);

    /**
     * 设置播放地址, liveId仅用于日志
     */
    void setVideoPath(String liveId, String url, String host);

    /**
     * 更换播放地址, 在下次reload或reconnect时生效
     */
    void resetVideoPath(String url, String host);

    /**
     * 设置直连ip列表和http ip列表
     */
    void setIpList(List<String> localIpList, List<String> httpIpList);

    /**
     * 当前使用的ip, 没有时为空串
     */
    String getIp();

    /**
     * 已播放的时长(毫秒)
     */
    long getPlayedTime();

    /**
     * 重连时应恢复到的位置(毫秒)
     */
    long getResumePosition();

    /**
     * 画面旋转角度
     */
    int getRotation();

    /**
     * 重新打开播放地址并从指定位置继续播放
     */
    void reconnect(long position);

    /**
     * 重新打开播放地址并从头播放
     */
    void reload();

    /**
     * 清除暂停标记
     */
    void resetPauseFlag();

    /**
     * 画面重新可见时是否自动恢复播放
     */
    void setAutoResume(boolean autoResume);

    /**
     * 恢复播放, reason用于日志
     */
    void resume(String reason);

    /**
     * 调试信息
     */
    String getDebugInfo();

}
