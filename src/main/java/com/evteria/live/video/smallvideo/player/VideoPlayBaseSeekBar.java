package com.evteria.live.video.smallvideo.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.evteria.live.proto.HotSpot.HotSpotInfo;

import java.util.List;

/**
 * Base of the progress bars laid over a video player: each one shows the played and total time
 * and a play button, and reports taps and drags to its SeekBarCallback. A subclass names its
 * layout in getLayoutResId (inflated into this view when it is built; 0 builds nothing).
 */
public abstract class VideoPlayBaseSeekBar extends RelativeLayout {

    /**
     * What the player does when the bar is used: the SeekBar drags, and the bar's buttons.
     */
    public interface SeekBarCallback extends SeekBar.OnSeekBarChangeListener {
        void onPlayClick();

        void onFullScreenClick(boolean isFullscreen);

        void togglePlay();

        void onFullscreenToggle(boolean isFullscreen);

        void onSeekBarTap();

        void onSeekBarStateChanged(boolean isShown);
    }

    protected SeekBarCallback seekBarCallback;

    public VideoPlayBaseSeekBar(Context context) {
        this(context, null);
    }

    public VideoPlayBaseSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            LayoutInflater.from(context).inflate(layoutResId, this);
        }
    }

    protected abstract int getLayoutResId();

    /**
     * Shows the played time curPosition of duration (both in ms); setThumbPosition also moves the
     * thumb (false while the user drags it).
     */
    public abstract void updateProgress(long curPosition, long duration, boolean setThumbPosition);

    public abstract long getMax();

    public abstract void setPlayBtnSelected(boolean selected);

    protected abstract void setVideoPlaySeekBarListener(SeekBarCallback listener);

    /**
     * Lays the controls out for full screen or for the small player; bars with one layout keep it.
     */
    public void updateLayoutForScreen(boolean isFullscreen) {
    }

    public void setPlayButtonVisible(boolean visible) {
    }

    public void setPlayBtnVisible(boolean visible) {
        setPlayButtonVisible(visible);
    }

    public void setFullScreenBtnVisible(boolean visible) {
    }

    /**
     * Marks the hot spots of a replay on the bar; bars without marks ignore them.
     */
    public void setHotSpotInfoList(List<HotSpotInfo> infoList) {
    }
}
