/*
 * Playback status overlay: inflates the event layout and looks up the waiting, replay, error and
 * error-retry containers plus an error title text. Callers get the waiting, replay and retry
 * containers as plain Views to show, hide or click.
 */
package com.evteria.live.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

/**
 * 播放错误信息
 */
public class VideoPlayerEventView extends RelativeLayout {

    private static final String logTag = "VideoPlayerEventView";

    private RelativeLayout waitLayout;
    /**
     * 重播
     */
    private LinearLayout replayLayout;
    /**
     * 播放错误
     */
    private LinearLayout errorLayout;
    /**
     * 播放错误（重试按键）
     */
    private LinearLayout errorReplayLayout;
    private TextView errorInfoTitleText;

    public VideoPlayerEventView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlayerEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.video_player_event_layout, this);
        findViews();

    }

    private void findViews() {
        waitLayout = (RelativeLayout) findViewById(R.id.wait_layout);
        replayLayout = (LinearLayout) findViewById(R.id.replay_layout);
        errorLayout = (LinearLayout) findViewById(R.id.error_layout);
        errorReplayLayout = (LinearLayout) findViewById(R.id.error_replay_layout);
        errorInfoTitleText = (TextView) findViewById(R.id.error_info_title_text_view);
    }

    /**
     * 缓冲圈(的布局)
     */
    public View getWaitView() {
        return waitLayout;
    }

    /**
     * 视频播放重播按钮
     */
    public View getReplayView() {
        return replayLayout;
    }

    /**
     * 播放出现错误，重试
     */
    public View getErrorView() {
        // Returns the retry container, not errorLayout.
        return errorReplayLayout;
    }
}
