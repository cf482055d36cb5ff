/*
 * Seek bar for replayed video. It looks up its child views once in the constructor and sends play
 * and fullscreen taps to the shared SeekBarCallback. updateProgress writes the current and total
 * time and places the thumb. updateLayoutForScreen rewrites RelativeLayout rules: in fullscreen
 * the controls sit on one centered row, and otherwise they sit on bottom-aligned rows. Drag events
 * reach seekListener only after setVideoPlaySeekBarListener attaches it to the inner bar.
 */
package com.evteria.live.video.smallvideo.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.proto.HotSpot.HotSpotInfo;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.video.view.HotSpotSeekBar;
import com.evteria.live.video.view.RotatedSeekBar;

import java.util.List;

/**
 * 回放视频进度条
 */
public class ReplaySeekBar extends VideoPlayBaseSeekBar {

    /**
     * Built with this bar, but handed to the inner seek bar only inside
     * setVideoPlaySeekBarListener.
     */
    protected RotatedSeekBar.OnRotatedSeekBarChangeListener seekListener = new ReplaySeekBarChangeListener(this);

    protected HotSpotSeekBar seekBar;

    protected View playBtn;
    protected View fullScreenBtn;

    protected TextView curTimeTv;
    protected TextView totalTimeTv;

    protected ImageView playIv;
    protected View videoTimeTv;

    public ReplaySeekBar(Context context) {
        this(context, null);
    }

    public ReplaySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout must contain every id looked up here; otherwise later calls such as
        // updateLayoutForScreen or updateProgress hit a null view.
        seekBar = (HotSpotSeekBar) findViewById(R.id.seek_bar);

        playBtn = findViewById(R.id.play_btn);
        fullScreenBtn = findViewById(R.id.full_screen_btn);

        curTimeTv = (TextView) findViewById(R.id.cur_time_tv);
        totalTimeTv = (TextView) findViewById(R.id.total_time_tv);

        playIv = (ImageView) findViewById(R.id.play_iv);
        videoTimeTv = findViewById(R.id.video_time_tv);

        // The two buttons get different listener classes, each built with this bar; handleClick
        // can tell them apart by view id.
        findViewById(R.id.play_btn).setOnClickListener(new ReplaySeekBarClickListener(this));
        findViewById(R.id.full_screen_btn).setOnClickListener(new ReplaySeekBarTapListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.replay_seekbar_container;
    }

    /**
     * Sends a tap to seekBarCallback according to the view id. It does nothing when no callback is
     * set or the id matches neither button. For fullscreen it passes the button's current selected
     * state, which setFullscreen keeps in step.
     */
    public void handleClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.play_btn) {
            if (seekBarCallback != null) {
                seekBarCallback.togglePlay();
            }
        } else if (viewId == R.id.full_screen_btn) {
            if (seekBarCallback != null) {
                seekBarCallback.onFullscreenToggle(fullScreenBtn.isSelected());
            }
        }
    }

    /**
     * Switches between two arrangements. Fullscreen shows the fullscreen button, hides videoTimeTv
     * and centers play button, current time, seek bar and total time on one row. Otherwise the
     * seek bar sits above the play button and the time views line up after it along the bottom. An
     * anchor of 0 removes a rule, which is how each branch undoes rules the other added. The play
     * icon also swaps between the two drawables.
     */
    @Override
    public void updateLayoutForScreen(boolean isFullscreen) {
        fullScreenBtn.setVisibility(isFullscreen ? VISIBLE : GONE);
        videoTimeTv.setVisibility(isFullscreen ? GONE : VISIBLE);
        if (isFullscreen) {

            playIv.setImageResource(R.drawable.feeds_video_play_btn);

            RelativeLayout.LayoutParams playBtnParams = (RelativeLayout.LayoutParams) playBtn.getLayoutParams();
            playBtnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);
            playBtnParams.addRule(RelativeLayout.CENTER_VERTICAL);
            playBtn.setLayoutParams(playBtnParams);

            RelativeLayout.LayoutParams curTimeParams = (RelativeLayout.LayoutParams) curTimeTv.getLayoutParams();
            curTimeParams.addRule(RelativeLayout.CENTER_VERTICAL);
            curTimeParams.addRule(RelativeLayout.RIGHT_OF, R.id.play_btn);
            curTimeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);
            curTimeTv.setLayoutParams(curTimeParams);

            RelativeLayout.LayoutParams seekBarParams = (RelativeLayout.LayoutParams) seekBar.getLayoutParams();
            seekBarParams.addRule(RelativeLayout.ABOVE, 0);
            seekBarParams.addRule(RelativeLayout.CENTER_VERTICAL);
            seekBarParams.addRule(RelativeLayout.RIGHT_OF, R.id.cur_time_tv);
            seekBarParams.addRule(RelativeLayout.LEFT_OF, R.id.total_time_tv);
            seekBar.setLayoutParams(seekBarParams);

            RelativeLayout.LayoutParams totalTimeParams = (RelativeLayout.LayoutParams) totalTimeTv.getLayoutParams();
            totalTimeParams.addRule(RelativeLayout.LEFT_OF, R.id.full_screen_btn);
            totalTimeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);
            totalTimeParams.addRule(RelativeLayout.CENTER_VERTICAL);
            totalTimeParams.addRule(RelativeLayout.RIGHT_OF, 0);
            totalTimeTv.setLayoutParams(totalTimeParams);
        } else {
            RelativeLayout.LayoutParams playBtnParams = (RelativeLayout.LayoutParams) playBtn.getLayoutParams();
            playBtnParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            playBtnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            playBtn.setLayoutParams(playBtnParams);

            RelativeLayout.LayoutParams seekBarParams = (RelativeLayout.LayoutParams) seekBar.getLayoutParams();
            seekBarParams.addRule(RelativeLayout.ABOVE, R.id.play_btn);
            seekBarParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            seekBarParams.addRule(RelativeLayout.RIGHT_OF, 0);
            seekBarParams.addRule(RelativeLayout.LEFT_OF, 0);
            seekBar.setLayoutParams(seekBarParams);

            RelativeLayout.LayoutParams curTimeParams = (RelativeLayout.LayoutParams) curTimeTv.getLayoutParams();
            curTimeParams.addRule(RelativeLayout.RIGHT_OF, R.id.play_btn);
            curTimeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            curTimeParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            curTimeTv.setLayoutParams(curTimeParams);

            RelativeLayout.LayoutParams videoTimeParams = (RelativeLayout.LayoutParams) videoTimeTv.getLayoutParams();
            videoTimeParams.addRule(RelativeLayout.RIGHT_OF, R.id.cur_time_tv);
            videoTimeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            videoTimeParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            videoTimeTv.setLayoutParams(videoTimeParams);

            RelativeLayout.LayoutParams totalTimeParams = (RelativeLayout.LayoutParams) totalTimeTv.getLayoutParams();
            totalTimeParams.addRule(RelativeLayout.RIGHT_OF, R.id.video_time_tv);
            totalTimeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            totalTimeParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            totalTimeTv.setLayoutParams(totalTimeParams);

            playIv.setImageResource(R.drawable.replay_video_play_btn);
        }
    }

    @Override
    public void setPlayButtonVisible(boolean visible) {
        playBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setPlayBtnSelected(boolean selected) {
        playBtn.setSelected(selected);
    }

    /**
     * Drops updates without a positive duration or with a negative position, which also keeps the
     * division from dividing by zero; 30000 of 120000 places the thumb at 0.25.
     */
    @Override
    public void updateProgress(long curPosition, long duration, boolean setThumbPosition) {
        if (duration > 0 && curPosition >= 0) {
            curTimeTv.setText(UserLevelUtils.formatTime(curPosition));
            totalTimeTv.setText(UserLevelUtils.formatTime(duration));
            if (setThumbPosition) {
                seekBar.setPercent(curPosition * 1.0f / duration);
            }
        }
    }

    /**
     * Fixed at 100 whatever the video length; the thumb itself is placed by a 0 to 1 fraction in
     * updateProgress.
     */
    @Override
    public long getMax() {
        return 100L;
    }

    /**
     * Stores the callback that handleClick uses and attaches seekListener, so drags are delivered
     * only from this call on.
     */
    @Override
    public void setVideoPlaySeekBarListener(SeekBarCallback listener) {
        seekBarCallback = listener;
        seekBar.setOnRotatedSeekBarChangeListener(seekListener);
    }

    @Override
    public void setHotSpotInfoList(List<HotSpotInfo> infoList) {
        seekBar.setHotSpotInfoList(infoList);
    }

    /**
     * Touches the button only when the state differs; handleClick reports this state on the next
     * fullscreen tap.
     */
    public void setFullscreen(boolean isFullscreen) {
        if (isFullscreen != fullScreenBtn.isSelected()) {
            fullScreenBtn.setSelected(isFullscreen);
        }
    }
}
