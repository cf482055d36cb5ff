/*
 * Checks that the path is non-empty and names an existing file, then accepts only names ending in
 * .mp3, ignoring case and surrounding whitespace. It returns a new Mp3Player that still needs
 * prepare with the same path.
 */
package com.evteria.live.video.karaok.player;

import android.text.TextUtils;

import java.io.File;

/**
 * 播放器工厂类
 */
public class PlayerFactory {

    /**
     * 返回指定格式的播放器
     *
     * @param mediaPath 媒体文件
     * @return 播放器
     * @throws IllegalArgumentException 文件不存在或格式不支持
     */
    public static KaraokePlayer create(String mediaPath) throws IllegalArgumentException {
        if (TextUtils.isEmpty(mediaPath) || !new File(mediaPath).exists()) {
            throw new IllegalArgumentException("media file not exist");
        }
        if (!mediaPath.trim().toLowerCase().endsWith(".mp3")) {
            throw new IllegalArgumentException("illegal lyric file type");
        }
        return new Mp3Player();
    }
}
