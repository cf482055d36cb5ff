/*
 * Playback control bar: inflates the control layout, paints the color_black_trans_60 background
 * and looks up the play, scale, time and seek views. Getters hand the play button, time text and
 * seek bar to callers, which attach behavior to them.
 */
package com.evteria.live.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

/**
 * 播放器的控制view，包含播放、暂停、播放时间、全屏等控件
 */
public class VideoPlayerControlView extends RelativeLayout {

    private static final String logTag = "VideoPlayerControlView";

    private ImageView playIv;
    private ImageView scaleIv;
    private TextView timeTv;
    private VideoPlayerSeekBar seekBar;

    public VideoPlayerControlView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.video_player_control_layout, this);
        findViews();
    }

    /**
     * Protected and called from the constructor through init, so a subclass override runs before
     * the subclass's own field initializers.
     */
    protected void findViews() {
        setBackgroundColor(getResources().getColor(R.color.color_black_trans_60));

        playIv = (ImageView) findViewById(R.id.video_play_iv);
        scaleIv = (ImageView) findViewById(R.id.video_scale_iv);
        timeTv = (TextView) findViewById(R.id.video_time_tv);
        seekBar = (VideoPlayerSeekBar) findViewById(R.id.video_seek_bar);
        // A 0–1000 range gives 1000 steps, finer than a percentage; progress starts at the left
        // end.
        seekBar.setMax(1000);
        seekBar.setProgress(0);
    }

    public ImageView getPlayIv() {
        return playIv;
    }

    public TextView getTimeTv() {
        return timeTv;
    }

    public VideoPlayerSeekBar getSeekBar() {
        return seekBar;
    }
}
