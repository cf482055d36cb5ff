package com.evteria.live.video.view.bottom.volume;

import android.view.View;

import com.evteria.live.video.view.RotatedSeekBar;

/**
 * 音量滑块控制: 把一个音量滑块和可选的"最小"、"最大"按钮绑在一起, 音量取值0~100
 * 最小按钮在静音和静音前的音量之间切换, 最大按钮把音量调到100
 */
public class VoiceVolumeController implements RotatedSeekBar.RotatedSeekBarListener {
    private static final int MAX_VOLUME = 100;

    private final VoiceVolumeControllerListener listener;
    private int volume;
    // 静音前的音量, 取消静音时恢复
    private int lastVolume;

    private RotatedSeekBar seekBar;
    private View minimizeButton;
    private View maximizeButton;

    public interface VoiceVolumeControllerListener {
        void onMuteToggled(boolean mute);

        void onHighestVolume();

        void onVolumeAdjusted(int volume);
    }

    public VoiceVolumeController(VoiceVolumeControllerListener listener, int volume, int lastVolume) {
        this.listener = listener;
        this.volume = clamp(volume);
        this.lastVolume = clamp(lastVolume);
    }

    /**
     * 绑定控件并设置初始音量, 按钮可以为空
     */
    public void bind(RotatedSeekBar seekBar, View minimizeButton, View maximizeButton, int volume) {
        unbind();
        this.seekBar = seekBar;
        this.minimizeButton = minimizeButton;
        this.maximizeButton = maximizeButton;
        if (seekBar != null) {
            seekBar.setOnRotatedSeekBarChangeListener(this);
        }
        if (minimizeButton != null) {
            minimizeButton.setOnClickListener(v -> toggleMute());
        }
        if (maximizeButton != null) {
            maximizeButton.setOnClickListener(v -> maximize());
        }
        setVolume(volume);
    }

    public void unbind() {
        if (seekBar != null) {
            seekBar.setOnRotatedSeekBarChangeListener(null);
            seekBar = null;
        }
        if (minimizeButton != null) {
            minimizeButton.setOnClickListener(null);
            minimizeButton = null;
        }
        if (maximizeButton != null) {
            maximizeButton.setOnClickListener(null);
            maximizeButton = null;
        }
    }

    /**
     * 设置音量, 不通知listener
     */
    public void setVolume(int volume) {
        this.volume = clamp(volume);
        if (this.volume > 0) {
            lastVolume = this.volume;
        }
        if (seekBar != null) {
            seekBar.setPercent(toPercent(this.volume));
        }
    }

    public int getVolume() {
        return volume;
    }

    private void toggleMute() {
        boolean mute = volume > 0;
        setVolume(mute ? 0 : (lastVolume > 0 ? lastVolume : MAX_VOLUME / 2));
        if (listener != null) {
            listener.onMuteToggled(mute);
            listener.onVolumeAdjusted(volume);
        }
    }

    private void maximize() {
        setVolume(MAX_VOLUME);
        if (listener != null) {
            listener.onHighestVolume();
            listener.onVolumeAdjusted(volume);
        }
    }

    @Override
    public void onProgressChanged(RotatedSeekBar seekBar, float progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        volume = toVolume(seekBar, progress);
        if (volume > 0) {
            lastVolume = volume;
        }
        if (listener != null) {
            listener.onVolumeAdjusted(volume);
        }
    }

    @Override
    public void onStartTracking(RotatedSeekBar seekBar) {
    }

    @Override
    public void onStopTracking(RotatedSeekBar seekBar) {
    }

    private float toPercent(int volume) {
        float min = seekBar.getMinPercent();
        float max = seekBar.getMaxPercent();
        return min + (max - min) * volume / MAX_VOLUME;
    }

    private static int toVolume(RotatedSeekBar seekBar, float percent) {
        float min = seekBar.getMinPercent();
        float max = seekBar.getMaxPercent();
        if (max <= min) {
            return 0;
        }
        return clamp(Math.round((percent - min) * MAX_VOLUME / (max - min)));
    }

    private static int clamp(int volume) {
        return Math.max(0, Math.min(MAX_VOLUME, volume));
    }
}
