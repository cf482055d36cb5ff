/*
 * Control bar for the long-video player, holding a portrait layout and a landscape layout that
 * mirror the same state. Play, full-screen, barrage and barrage-input clicks are throttled to one
 * per 300 ms. The status icons and the landscape play icon trigger playBtn's click, reaching
 * seekBarCallback.onPlayClick. Selection, visibility and progress updates are written to the
 * matching controls in both layouts. setLandscape shows one layout and hides the other. The
 * barrage toggle switches danmaku on or off through a DanmakuPresenter.
 */
package com.evteria.live.longvideo.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.ksyun.ks3.util.ThrowableUtils;
import com.evteria.live.longvideo.presenter.DanmakuPresenter;
import com.evteria.live.main.R;
import com.evteria.live.proto.HotSpot.HotSpotInfo;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.video.smallvideo.player.VideoPlayBaseSeekBar;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LongVideoSeekBar extends VideoPlayBaseSeekBar {

    protected View playBtn;
    protected View fullScreenBtn;
    protected TextView curTimeTv;
    protected TextView totalTimeTv;
    protected SeekBar progressBar;

    private ImageView statusIv;

    private RelativeLayout portraitLayout;
    private RelativeLayout landscapeLayout;

    private ImageView landStatusIv;
    private SeekBar landSeekBar;
    private ImageView landPlayIv;
    private TextView landTimeTv;
    private TextView recommendTv;
    private TextView barrageTv;
    private TextView barrageEt;

    private VisibilityChangeListener visibilityListener;
    private BarrageClickListener barrageClickListener;
    private HideKeyboardListener hideKeyboardListener;

    private DanmakuPresenter danmakuPresenter;

    /**
     * Reported by isControlsVisible; LongVideoPlayerView skips hiding the bar while it is true.
     */
    private boolean controlsVisible = false;

    public interface VisibilityChangeListener {
        void onVisibilityChanged2(int visibility);
    }

    public interface BarrageClickListener {
        void onBarrageEdit();
    }

    public interface HideKeyboardListener {
    }

    public View getPlayBtn() {
        return playBtn;
    }

    public TextView getRecommendTv() {
        return recommendTv;
    }

    public LongVideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public void setOnVisibilityChangeListener(VisibilityChangeListener listener) {
        visibilityListener = listener;
    }

    public void setOnCLickETListener(BarrageClickListener listener) {
        barrageClickListener = listener;
    }

    public void setHidekeyboardListener(HideKeyboardListener listener) {
        hideKeyboardListener = listener;
    }

    public void setDanmakuPresenter(DanmakuPresenter presenter) {
        danmakuPresenter = presenter;
    }

    public LongVideoSeekBar(Context context) {
        this(context, null);
    }

    private void initViews()
    {
        progressBar = (SeekBar) findViewById(R.id.seek_bar);
        playBtn = findViewById(R.id.play_btn);
        fullScreenBtn = findViewById(R.id.full_screen_btn);
        curTimeTv = (TextView) findViewById(R.id.cur_time_tv);
        totalTimeTv = (TextView) findViewById(R.id.total_time_tv);

        statusIv = (ImageView) findViewById(R.id.status_iv);

        portraitLayout = (RelativeLayout) findViewById(R.id.portrait_rl);
        landscapeLayout = (RelativeLayout) findViewById(R.id.landscape_rl);
        landStatusIv = (ImageView) findViewById(R.id.land_status_iv);
        landSeekBar = (SeekBar) findViewById(R.id.land_seek_bar);
        landPlayIv = (ImageView) findViewById(R.id.land_play_iv);
        landTimeTv = (TextView) findViewById(R.id.land_time_tv);
        recommendTv = (TextView) findViewById(R.id.recommend_tv);
        barrageTv = (TextView) findViewById(R.id.barrage_tv);
        barrageEt = (TextView) findViewById(R.id.barrage_et);

        // Play controls start unselected and the barrage starts switched on, matching
        // isBarrageOn() returning true.
        statusIv.setSelected(false);
        playBtn.setSelected(false);

        barrageTv.setSelected(true);

        bindClicks();
    }

    private void bindClicks()
    {
        RxUtils.clicks(playBtn).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                            if (seekBarCallback != null) {
                                seekBarCallback.onPlayClick();
                            }
                        },
                        throwable -> Logger.logErrorTagged("LongVideoSeekBar", ThrowableUtils.getStackTraceString(throwable)));

        // These icons click playBtn instead of calling the callback directly, so they reach the
        // play handler through playBtn's click listener.
        RxUtils.clicks(statusIv).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> playBtn.callOnClick(),
                        throwable -> Logger.logErrorTagged("LongVideoSeekBar", ThrowableUtils.getStackTraceString(throwable)));

        RxUtils.clicks(landStatusIv).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> playBtn.callOnClick(),
                        throwable -> Logger.logErrorTagged("LongVideoSeekBar", ThrowableUtils.getStackTraceString(throwable)));

        RxUtils.clicks(landPlayIv).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> playBtn.callOnClick(),
                        throwable -> Logger.logErrorTagged("LongVideoSeekBar", ThrowableUtils.getStackTraceString(throwable)));

        RxUtils.clicks(fullScreenBtn).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                            if (seekBarCallback != null) {
                                // Passes the button's current selected state; this class does not
                                // change that state itself.
                                seekBarCallback.onFullScreenClick(fullScreenBtn.isSelected());
                            }
                        },
                        throwable -> Logger.logErrorTagged("LongVideoSeekBar", ThrowableUtils.getStackTraceString(throwable)));

        RxUtils.clicks(barrageTv).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> toggleBarrage(),
                        throwable -> Logger.logErrorTagged("LongVideoSeekBar", ThrowableUtils.getStackTraceString(throwable)));

        RxUtils.clicks(barrageEt).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (barrageClickListener != null) {
                        barrageClickListener.onBarrageEdit();
                    }
                });
    }

    /**
     * Flips the selected state, then updates the label, the barrage input's visibility and the
     * danmaku to match. danmakuPresenter must be set through setDanmakuPresenter before the first
     * toggle.
     */
    private void toggleBarrage() {
        barrageTv.setSelected(!barrageTv.isSelected());
        if (barrageTv.isSelected()) {
            barrageTv.setText(R.string.video_barrage_on);
            barrageEt.setVisibility(VISIBLE);
            danmakuPresenter.resumeDanmaku();
        } else {
            barrageTv.setText(R.string.video_barrage_off);
            barrageEt.setVisibility(GONE);
            danmakuPresenter.clearDanmaku();
        }
    }

    public boolean isBarrageOn() {
        return barrageTv.isSelected();
    }

    /**
     * Exactly one of the two layouts is visible after each call.
     */
    public void setLandscape(boolean isLandscape) {
        if(isLandscape) {
            portraitLayout.setVisibility(GONE);
            landscapeLayout.setVisibility(VISIBLE);
        } else {
            landscapeLayout.setVisibility(GONE);
            portraitLayout.setVisibility(VISIBLE);
        }
    }

    public boolean isControlsVisible()
    {
        return controlsVisible;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.normal_seekbar_layout;
    }

    @Override
    public void setFullScreenBtnVisible(boolean visible) {
        fullScreenBtn.setVisibility((visible) ? VISIBLE : GONE);
    }

    @Override
    public void setPlayBtnVisible(boolean visible) {
        // Visibility applies to playBtn and both status icons; landPlayIv is not changed here.
        playBtn.setVisibility((visible) ? VISIBLE : GONE);

        statusIv.setVisibility((visible) ? VISIBLE : GONE);
        landStatusIv.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setPlayBtnSelected(boolean selected) {
        // Selection is copied to all four play controls so both layouts show the same play or
        // pause state.
        playBtn.setSelected(selected);

        statusIv.setSelected(selected);
        landStatusIv.setSelected(selected);
        landPlayIv.setSelected(selected);
    }

    @Override
    public void updateProgress(long time, long max, boolean force) {
        // A negative time or max leaves labels and bars unchanged.
        if (max < 0 || time < 0) {
            return;
        }

        curTimeTv.setText(UserLevelUtils.formatTime(time, false));
        totalTimeTv.setText(UserLevelUtils.formatTime(max, true));

        // The landscape label is built from the two portrait labels just set, giving
        // "current/total".
        landTimeTv.setText(curTimeTv.getText() + "/" + totalTimeTv.getText());

        // The time labels update on every call, but the bars move only when force is true.
        if (force) {
            // Converts time to a percentage rounded to the nearest whole number. Example: time
            // 2000, max 3000 gives 66.67 + 0.5 = 67.17, stored as 67.
            progressBar.setProgress((int) ((time * 100.0) / (max) + 0.5));
            // The landscape bar copies the portrait bar's value, so both always show the same
            // progress.
            landSeekBar.setProgress(progressBar.getProgress());
        }
    }

    @Override
    public long getMax() {
        // Returns the portrait bar's maximum, not the video's duration.
        return progressBar.getMax();
    }

    @Override
    public void setHotSpotInfoList(List<HotSpotInfo> hotSpotInfoList) {
    }

    @Override
    protected void setVideoPlaySeekBarListener(SeekBarCallback seekBarListener) {
        seekBarCallback = seekBarListener;

        // Both bars share one listener, so dragging either one reaches the same callback.
        progressBar.setOnSeekBarChangeListener(seekBarCallback);
        landSeekBar.setOnSeekBarChangeListener(seekBarCallback);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Every visibility change is forwarded, including changes caused by ancestors.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged2(visibility);
        }
    }
}
