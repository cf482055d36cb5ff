package com.evteria.live.video.karaok.player;

import com.mi.live.engine.streamer.StreamEngineListener;
import com.evteria.live.video.karaok.utils.InitializeFailedException;

/**
 * 解码播放接口
 */
public interface KaraokePlayer {
    /**
     * 初始化播放器
     *
     * @param mediaPath 待播放的媒体文件
     * @throws InitializeFailedException 初始化过程中出现异常
     */
    void prepare(String mediaPath) throws InitializeFailedException;

    /**
     * 开始播放
     */
    void start();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 恢复播放
     */
    void resume();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 销毁播放器
     */
    void destroy();

    /**
     * 设置监听器
     */
    void setProgressListener(StreamEngineListener listener);
}
