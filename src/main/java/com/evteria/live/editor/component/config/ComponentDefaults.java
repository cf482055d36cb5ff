package com.evteria.live.editor.component.config;

import com.common.utils.PreferenceUtils;
import com.mi.live.data.settings.UserPreferences;
import com.mi.live.engine.base.BeautyLevels;
import com.evteria.live.video.streamer.StreamerUtils;

/**
 * Defaults the recorder and editor components start from: the beauty level the user chose last,
 * the recording volume (a percentage, kept between sessions), the playback speed, and whether the
 * device supports beauty at all (support code 0: none, 1: levels, 2: on/off only).
 */
public class ComponentDefaults {
    private static final String PREF_KEY_BEAUTY_LEVEL = "pref_key_beauty_level";
    private static final String PREF_KEY_VOLUME = "pref_key_component_volume";
    private static final int DEFAULT_VOLUME = 100;
    private static final float DEFAULT_SPEED = 1.0f;

    private ComponentDefaults() {
    }

    /** 设备是否支持美颜 */
    public static boolean isEnabled() {
        return StreamerUtils.getFaceBeautySupportCode() != 0;
    }

    /** 设备是否支持美颜等级调节 */
    public static boolean isBeautyLevelEnabled() {
        return StreamerUtils.getFaceBeautySupportCode() == 1;
    }

    /** 默认美颜等级（百分比） */
    public static int getDefaultLevel() {
        return (int) (UserPreferences.getFloat2(PREF_KEY_BEAUTY_LEVEL, BeautyLevels.BEAUTY[3]) * 100);
    }

    /** 录制音量（百分比） */
    public static int getVolume() {
        return PreferenceUtils.getInt(PREF_KEY_VOLUME, DEFAULT_VOLUME);
    }

    public static void setVolume(int volume) {
        PreferenceUtils.putInt(PREF_KEY_VOLUME, volume);
    }

    /** 编辑开始时的音量 */
    public static int getDefaultVolume() {
        return getVolume();
    }

    /** 编辑结束时保存音量 */
    public static void restoreVolume(int volume) {
        setVolume(volume);
    }

    /** 默认播放速度 */
    public static float getDefaultSpeed() {
        return DEFAULT_SPEED;
    }
}
