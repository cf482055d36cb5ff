/*
 * Bottom panel that controls screen recording. It lays out a record button, progress bar,
 * elapsed-time text and cancel, clear-screen and remark buttons for portrait or landscape, and
 * reports each step to a RecordControlCallback. A tap on the record button flips the recording
 * flag, and toggleRecording then starts or stops a 100 ms tick in RecordTimerHandler; the tick
 * updates progress and time until the callback's maximum duration is passed. While shown, the
 * panel keeps a touch mask under its content and listens on EventBus for stop, pause, jump-out and
 * re-record events; stopRecording unregisters it and resets the views. setCallback must run before
 * orientSelf, onClick or showSelf, because those use the callback without a null check.
 */
package com.evteria.live.video.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.view.bottom.BottomPanel;
import com.evteria.live.video.view.bottom.PanelAnimator;
import com.evteria.live.view.RecordingProcessBar;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordScreenControlPanel extends AnimatedBottomPanel<RecordScreenControlPanel.RecordControlCallback> {

    static final String TAG = "dk";

    /**
     * Set through setCallback; also read directly by CancelRecordDialogListener and the timer
     * handler.
     */
    RecordControlCallback callback;
    /**
     * Loading spin started by setRecordButtonState(false) and cleared by resetRecordButton or a
     * re-record event; null when no spin runs.
     */
    private Animation recordAnimation;
    /**
     * Package visible so RecordControlTouchListener can refuse to hide the panel while it is true.
     */
    boolean recording;
    /**
     * 是否启动了清屏
     */
    private boolean clearScreenMode;
    View recordBtnArea;
    TextView recordBtn;
    TextView recordTimeText;
    RecordingProcessBar progressBar;
    ImageView cancelBtn;
    ImageView clearScreenBtn;
    ImageView remarkBtn;
    /**
     * 是否正在loading
     */
    private boolean loading;
    /**
     * Wall-clock start in milliseconds, set by toggleRecording and read by the timer to compute
     * elapsed time.
     */
    private long recordStartTime;
    /**
     * Only message 1 is used, and it re-posts itself every 100 ms while recording.
     */
    private RecordTimerHandler timerHandler = new RecordTimerHandler(this);

    /**
     * animTargetType goes straight to the PanelAnimator, whose RecordPanelAnimator operator adds a
     * slide to each alpha change.
     */
    public RecordScreenControlPanel(@NonNull ViewGroup parent, final boolean isLandscape, int animTargetType) {
        super(parent, isLandscape);
        // AnimatedBottomPanel shows and hides through its animator, BottomPanel reads panelAnimator.
        animator = panelAnimator = new PanelAnimator(createAnimatorOperator(), animTargetType, null);
        Logger.logWarnTagged(TAG, "init startTime:"+System.currentTimeMillis());
    }

    /**
     * Copies the duration limits into the progress bar if the views are bound already; bindViews
     * does the same for a callback set earlier, so either order fills them.
     */
    @Override
    public void setCallback(RecordControlCallback callback) {
        this.callback = callback;
        if (progressBar != null && this.callback != null) {
            progressBar.setMaxPercent(this.callback.getMaxDuration());
            progressBar.setMinPercent(this.callback.getMinDuration());
        }
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        View rootView = this.contentView;

        progressBar = (RecordingProcessBar) rootView.findViewById(R.id.record_progress_bar);
        recordBtnArea = rootView.findViewById(R.id.record_btn_area);
        recordBtn = (TextView) rootView.findViewById(R.id.record_btn);
        recordTimeText = (TextView) rootView.findViewById(R.id.record_time);
        cancelBtn = (ImageView) rootView.findViewById(R.id.record_cancel_btn);
        clearScreenBtn = (ImageView) rootView.findViewById(R.id.clear_screen_btn);
        remarkBtn = (ImageView) rootView.findViewById(R.id.record_remark_btn);


        if (callback != null) {
            progressBar.setMaxPercent(callback.getMaxDuration());
            progressBar.setMinPercent(callback.getMinDuration());
        }

        // All five views send clicks to onClick, which dispatches on the view id.
        recordBtnArea.setOnClickListener(this);
        recordBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        clearScreenBtn.setOnClickListener(this);
        remarkBtn.setOnClickListener(this);
    }

    @Override
    protected void addSelfToParent() {
        super.addSelfToParent();

        // The mask is built once and reused; it fills the parent so taps outside the content reach
        // RecordControlTouchListener.
        if (touchMask == null) {
            touchMask = new View(parent.getContext());
            touchMask.setOnClickListener(new RecordControlTouchListener(this));
            // Mask taps play no click sound.
            touchMask.setSoundEffectsEnabled(false);
        }

        parent.addView(touchMask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The mask is added after the content and would cover it, so the content is brought back
        // to the front to stay clickable.
        contentView.bringToFront();
    }

    @Override
    protected void removeSelfFromParent() {
        super.removeSelfFromParent();

        if (touchMask != null) {
            parent.removeView(touchMask);
        }
    }

    /**
     * Built lazily in addSelfToParent and kept after that.
     */
    private View touchMask;

    /**
     * Rebuilds the relative-layout rules of every child. Landscape docks the panel on the right as
     * a full-height column with a vertical progress bar on its left. Portrait docks it at the
     * bottom as a full-width row with the progress bar on top.
     */
    @Override
    protected void orientSelf(boolean isLandscape) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        Logger.logWarnTagged(TAG, "onLandscape,isLandscape=" + isLandscape);
        ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_12);
        ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_166);
        Logger.logWarnTagged(TAG, "init startTime:" + System.currentTimeMillis());
        if (isLandscape) {
            // A rule value of 0 removes that rule, so each branch clears what the other branch set
            // instead of stacking both.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            contentView.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
            progressParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            progressParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            progressParams.width = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_12);
            progressParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            progressBar.setLayoutParams(progressParams);

            RelativeLayout.LayoutParams areaParams = (RelativeLayout.LayoutParams) recordBtnArea.getLayoutParams();
            areaParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            areaParams.width = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_166);
            areaParams.addRule(RelativeLayout.RIGHT_OF, R.id.record_progress_bar);
            areaParams.addRule(RelativeLayout.BELOW, RelativeLayout.TRUE);
            recordBtnArea.setLayoutParams(areaParams);

            RelativeLayout.LayoutParams clearParams = (RelativeLayout.LayoutParams) clearScreenBtn.getLayoutParams();
            clearParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            clearParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            clearParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            clearParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            clearParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            clearParams.bottomMargin = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_40);
            clearParams.leftMargin = 0;
            clearParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            clearScreenBtn.setLayoutParams(clearParams);

            RelativeLayout.LayoutParams remarkParams = (RelativeLayout.LayoutParams) remarkBtn.getLayoutParams();
            remarkParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            remarkParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            remarkParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            remarkParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            remarkParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            remarkParams.bottomMargin = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_40);
            remarkParams.leftMargin = 0;
            remarkParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            remarkBtn.setLayoutParams(remarkParams);

            RelativeLayout.LayoutParams timeParams = (RelativeLayout.LayoutParams) recordTimeText.getLayoutParams();
            timeParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            timeParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            timeParams.addRule(RelativeLayout.ABOVE, recordBtn.getId());
            timeParams.bottomMargin = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_30);
            timeParams.leftMargin = 0;
            timeParams.addRule(RelativeLayout.RIGHT_OF, 0);
            recordTimeText.setLayoutParams(timeParams);

            RelativeLayout.LayoutParams cancelParams = (RelativeLayout.LayoutParams) cancelBtn.getLayoutParams();
            cancelParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            cancelParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            cancelParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            cancelParams.topMargin = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_40);
            cancelParams.rightMargin = 0;
            cancelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            cancelBtn.setLayoutParams(cancelParams);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            contentView.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
            progressParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            progressParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            progressParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            progressParams.height = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_12);
            progressBar.setLayoutParams(progressParams);

            RelativeLayout.LayoutParams areaParams = (RelativeLayout.LayoutParams) recordBtnArea.getLayoutParams();
            areaParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            areaParams.height = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_166);
            areaParams.addRule(RelativeLayout.RIGHT_OF, RelativeLayout.TRUE);
            areaParams.addRule(RelativeLayout.BELOW, R.id.record_progress_bar);
            recordBtnArea.setLayoutParams(areaParams);

            RelativeLayout.LayoutParams clearParams = (RelativeLayout.LayoutParams) clearScreenBtn.getLayoutParams();
            clearParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            clearParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            clearParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            clearParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            clearParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            clearParams.leftMargin = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_40);
            clearParams.bottomMargin = 0;
            clearParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            clearScreenBtn.setLayoutParams(clearParams);

            RelativeLayout.LayoutParams remarkParams = (RelativeLayout.LayoutParams) remarkBtn.getLayoutParams();
            remarkParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            remarkParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            remarkParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            remarkParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            remarkParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            remarkParams.leftMargin = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_40);
            remarkParams.bottomMargin = 0;
            remarkParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            remarkBtn.setLayoutParams(remarkParams);

            RelativeLayout.LayoutParams timeParams = (RelativeLayout.LayoutParams) recordTimeText.getLayoutParams();
            timeParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            timeParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            timeParams.addRule(RelativeLayout.RIGHT_OF, recordBtn.getId());
            timeParams.leftMargin = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_30);
            timeParams.bottomMargin = 0;
            timeParams.addRule(RelativeLayout.ABOVE, 0);
            recordTimeText.setLayoutParams(timeParams);

            RelativeLayout.LayoutParams cancelParams = (RelativeLayout.LayoutParams) cancelBtn.getLayoutParams();
            cancelParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            cancelParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            cancelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            cancelParams.rightMargin = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.margin_40);
            cancelParams.topMargin = 0;
            cancelParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            cancelBtn.setLayoutParams(cancelParams);
        }
        Logger.logWarnTagged(TAG, "init endTime:" + System.currentTimeMillis());
        // Reports the new orientation, whether the panel is shown, and the estimated preview
        // height.
        callback.onOrientationChanged(isLandscape, isShow(), getPreviewHeight());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.record_screen_control_panel;
    }

    /**
     * Called from the constructor to build the operator that the PanelAnimator drives.
     */
    @Override
    protected PanelAnimator.IPanelAnimatorOperator createAnimatorOperator() {
        return new RecordPanelAnimator();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any id check.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick())
            return;

        int id = v.getId();

        if (id == R.id.record_btn) {
            // loading is set by setRecordButtonState(false) when recording stops, and record taps
            // are ignored until resetRecordButton or a new recording clears it.
            if (loading) {
                return;
            }

            // The flag is flipped first, because toggleRecording reads it to choose between start
            // and stop.
            recording = !recording;

            toggleRecording();

        } else if (id == R.id.record_cancel_btn) {
            hideSelf(true);

        } else if (id == R.id.record_btn_area) {

        } else if (id == R.id.record_remark_btn) {
            // The remark button restarts the take: it flips recording, shows the matching button
            // state, stops the tick, clears progress and time, and logs an event.
            callback.onRemarkClick();
            recording = !recording;
            setRecordButtonState(recording);
            timerHandler.removeMessages(1);
            progressBar.reset();
            recordTimeText.setText("00:00");
            // The event name picks replay or live through isBackShow and appends the remark tag,
            // or nothing when the tag is null. A live tag "x" gives screen_recording-live-again-x.
            String tag = callback.isBackShow() ? "screen_recording-backshow-again-%s" : "screen_recording-live-again-%s";
            StatisticsManager2.getInstance().recordEvent("ml_app", String.format(tag, callback.getRemarkTag() == null ? "" : callback.getRemarkTag()), 1L);
        } else if (id == R.id.clear_screen_btn) {
            toggleClearScreen();
        }
    }

    @Override
    public void showSelf(boolean isLandscape, boolean hasChatInput) {
        // Opening is refused while the call state isn't idle, with a toast instead.
        if (isBlockedByLinkMic()) {
            return;
        }
        super.showSelf(isLandscape, hasChatInput);
        callback.onPanelShow(isLandscape, getPreviewHeight());

        // The guard keeps a repeated show from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Each show flips clear-screen mode. stopRecording always leaves it off, so a show after
        // it turns the mode on.
        toggleClearScreen();
    }

    /**
     * Any call state other than IDLE blocks recording and shows the same toast as toggleRecording.
     */
    private boolean isBlockedByLinkMic() {
        if (CallStateManager.getInstance().getCallState() != CallState.IDLE) {
            ServiceLocator.getToastUtil().showToast(R.string.no_record_when_link_mic);
            return true;
        }
        return false;
    }

    /**
     * When recording and the callback's isRecordingOver is true, the recording is reset and a
     * dialog asks what to do: CancelRecordDialogListener finishes it and DialogResetListener
     * handles the other button. When recording otherwise, the recording is paused and the panel
     * closes through stopRecording. When not recording, the panel just closes.
     */
    @Override
    public void hideSelf(boolean isLandscape) {
        if (recording) {
            recording = false;
            // The tick is stopped right after the flag is cleared, so no pending message updates
            // the views.
            timerHandler.removeMessages(1);
            if (callback.isRecordingOver()) {
                callback.onRecordReset();
                // recording is false here, so this shows the loading spin and blocks record taps
                // while the dialog is up.
                setRecordButtonState(recording);
                DialogUtils.showDialog((Activity) getContext(),
                        0,
                        R.string.cancel_record_tips,
                        R.string.reserve,
                        R.string.give_up,
                        new CancelRecordDialogListener(this),
                        new DialogResetListener(this, isLandscape)
                );
            } else {
                callback.onRecordPause();
                progressBar.reset();
                resetRecordButton();
                stopRecording(isLandscape);
            }
        } else {
            stopRecording(isLandscape);
        }
    }

    /**
     * Runs only while the panel is shown, so a second call has no effect.
     */
    final void stopRecording(boolean isLandscape) {
        if(isShow()) {
            super.hideSelf(isLandscape);
            callback.onClearScreenToggle(getLandscape());
            EventBus.getDefault().unregister(this);
            // A null argument removes every pending message and callback, ending the tick.
            timerHandler.removeCallbacksAndMessages(null);
            // hideSelf clears recording before calling this; the check covers callers that don't.
            if (recording) {
                recording = false;
                callback.onRecordPause();
            }
            resetRecordButton();
            updateScreenButtons(recording);
            // Leaves clear-screen mode off so the next showSelf turns it on.
            if (clearScreenMode) {
                toggleClearScreen();
            }
            progressBar.reset();
            recordTimeText.setText("00:00");
            recordTimeText.setVisibility(View.GONE);
        }
    }

    /**
     * Acts on the already-flipped recording flag: true starts the timer and tells the callback,
     * false reports a stop and ends the tick.
     */
    private void toggleRecording() {
        if (CallStateManager.getInstance().getCallState() != CallState.IDLE) {
            ServiceLocator.getToastUtil().showToast(R.string.no_record_when_link_mic);
            //如果正在连麦的话，不允许点击录屏按钮
            return;
        }
        setRecordButtonState(recording);
        updateScreenButtons(recording);

        if (recording) {
            recordTimeText.setVisibility(View.VISIBLE);
            recordStartTime = System.currentTimeMillis();
            // The distance is the panel's extent along the axis it slides on: width in landscape,
            // height in portrait.
            int distance = getLandscape() ? contentView.getWidth() : contentView.getHeight();
            callback.onRecordStart(getLandscape(), distance);
            // First tick after 100 ms; each tick posts the next.
            timerHandler.sendEmptyMessageDelayed(1, 100);
            // The clear-screen event is logged only when a recording starts in that mode.
            if (clearScreenMode) {
                String tag = callback.isBackShow() ? "screen_recording-backshow-clear-%s" : "screen_recording-live-clear-%s";
                StatisticsManager2.getInstance().recordEvent("ml_app", String.format(tag, callback.getRemarkTag() == null ? "" : callback.getRemarkTag()), 1L);
            }
        } else {
            callback.onRecordStop();
            timerHandler.removeMessages(1);
        }
    }

    /**
     * Flips the mode, swaps the button icon and tells the callback.
     */
    private void toggleClearScreen() {
        clearScreenMode = !clearScreenMode;

        if (clearScreenMode) {
            clearScreenBtn.setImageResource(R.drawable.live_record_cls_button);
        } else {
            clearScreenBtn.setImageResource(R.drawable.live_record_drift_screen_button);
        }

        callback.onClearScreenChanged(clearScreenMode);
    }

    /**
     * A stop event only resets the record button; the recording flag and timer are left as they
     * are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OnRecordStopEvent event) {
        Logger.logVerboseTagged(TAG, "receive OnRecordStopEvent");
        if (event != null) {
            resetRecordButton();
        }
    }

    /**
     * 暂停直播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OnLivePauseEvent event) {
        Logger.logVerboseTagged(TAG, "receive OnLivePauseEvent");
        // Acts only while recording: clearing the flag and calling toggleRecording runs the normal
        // stop path.
        if (event != null && recording) {
            recording = !recording;
            toggleRecording();
        }
    }

    /**
     * 主动跳出直播的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OnJumpOutLive event) {
        Logger.logVerboseTagged(TAG, "receive OnJumpOutLive");
        if (event != null) {
            // Jumping out while recording resets the button, pauses, drops every timer message and
            // unregisters from EventBus before showing a long toast.
            if (recording) {
                resetRecordButton();
                callback.onRecordPause();
                timerHandler.removeCallbacksAndMessages(null);
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
                ServiceLocator.getToastUtil().showLongResourceToast(R.string.jump_out_tips);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OnReRecordStarting event) {
        Logger.logVerboseTagged(TAG, "receive OnReRecordStarting");
        // Cancels any loading spin, then forces recording true so toggleRecording starts a new
        // recording and timer.
        if (recordAnimation != null) {
            recordBtn.clearAnimation();
            recordAnimation.cancel();
            recordAnimation = null;
        }
        recording = true;
        toggleRecording();
    }

    /**
     * Holds the panel weakly so pending messages don't keep it alive; ticks do nothing once the
     * panel is gone.
     */
    private static class RecordTimerHandler extends Handler {
        private final WeakReference<RecordScreenControlPanel> panelRef;

        public RecordTimerHandler(RecordScreenControlPanel panel) {
            this.panelRef = new WeakReference<>(panel);
        }

        @Override
        public void handleMessage(Message msg) {
            if (panelRef.get() == null) {
                return;
            }
            if (msg.what == 1) {
                // Elapsed milliseconds since the start.
                long duration = System.currentTimeMillis() - panelRef.get().recordStartTime;

                // Past the maximum, the stop is reported, the button shows the loading spin, and
                // no further tick is posted.
                if (duration > panelRef.get().callback.getMaxDuration()) {
                    panelRef.get().callback.onRecordStop();
                    panelRef.get().recording = false;
                    panelRef.get().setRecordButtonState(panelRef.get().recording);
                    return;
                }

                // For 83450 ms the bar gets 83450, then 83 s splits into 1 minute 23 seconds,
                // shown as 01:23. Only values below 10 get a leading zero.
                panelRef.get().progressBar.setProgress(duration);
                duration /= 1000;
                long minute = duration / 60;
                long second = duration % 60;
                String time = minute < 10 ? "0" + minute : minute + "";
                time += ":";
                time += second < 10 ? "0" + second : second + "";
                panelRef.get().recordTimeText.setText(time);

                // The next tick is posted only on this path.
                panelRef.get().timerHandler.sendEmptyMessageDelayed(1, 100);
            }
        }
    }

    public class RecordPanelAnimator extends BottomPanel<RecordControlCallback>.PanelAnimatorOperator {

        public RecordPanelAnimator() {
            super();
        }

        @Override
        public float getAlpha() {
            return super.getAlpha();
        }

        /**
         * Couples alpha to a slide: at alpha 1 the content sits in place, and lower values shift
         * it by (1 - alpha) times its width, along X in landscape and Y in portrait. For example,
         * alpha 0.25 with width 400 gives 300 px.
         */
        @Override
        public void setAlpha(@FloatRange(from = 0, to = 1) float alpha) {
            super.setAlpha(alpha);

            if (contentView != null) {
                if (getLandscape()) {
                    contentView.setTranslationX((1 - alpha) * contentView.getWidth());
                    contentView.setTranslationY(0);
                } else {
                    contentView.setTranslationY((1 - alpha) * contentView.getWidth());
                    contentView.setTranslationX(0);
                }
            }
        }
    }

    /**
     * While recording, the remark button replaces the clear-screen button; otherwise the reverse.
     */
    private void updateScreenButtons(boolean recording) {
        if (recording) {
            clearScreenBtn.setVisibility(View.GONE);
            remarkBtn.setVisibility(View.VISIBLE);
        } else {
            remarkBtn.setVisibility(View.GONE);
            clearScreenBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true shows the recording background and clears loading; false sets loading and starts a
     * spin, which blocks record taps until resetRecordButton.
     */
    private void setRecordButtonState(boolean isRecording) {
        if (isRecording) {
            loading = false;
            recordBtn.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_record_selected_button));
        } else {
            loading = true;
            recordBtn.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_record_btn_loading));
            recordAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ml_loading_animation);
            recordBtn.startAnimation(recordAnimation);
        }
    }

    /**
     * Cancels any spin, clears loading and restores the idle background; package visible for
     * callers outside the class.
     */
    final void resetRecordButton() {
        if (recordAnimation != null) {
            recordBtn.clearAnimation();
            recordAnimation.cancel();
            recordAnimation = null;
        }
        loading = false;
        recordBtn.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_record_button));
    }

    /**
     * @return 返回preview的预估高度
     */
    private int getPreviewHeight() {
        // A sum of two dimension resources, not a measured height.
        return ServiceLocator.getApplication().getResources().getDimensionPixelOffset(R.dimen.margin_154) + ServiceLocator.getApplication().getResources().getDimensionPixelOffset(R.dimen.margin_35);
    }

    public interface RecordControlCallback extends BottomPanel.BottomPanelCallback {

        /**
         * Compared against elapsed milliseconds in the timer, and also used as the progress bar's
         * maximum.
         */
        int getMaxDuration();

        int getMinDuration();

        void onRecordStart(boolean isLandscape, int stickerPreviewDistance);

        void onRecordPause();

        void onPanelShow(boolean isLandscape, int previewHeight);

        void onRecordStop();

        void onRecordFinish();

        void onRecordReset();

        void onClearScreenToggle(boolean isLandscape);

        void onClearScreenChanged(boolean isClearScreen);

        void onOrientationChanged(boolean isLandscape, boolean isShow, int previewHeight);

        /**
         * Chooses in hideSelf between the keep-or-give-up dialog and a plain pause.
         */
        boolean isRecordingOver();

        void onRemarkClick();

        String getRemarkTag();

        boolean isBackShow();
    }
}
