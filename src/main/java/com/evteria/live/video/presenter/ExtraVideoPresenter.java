/*
 * Plays an extra video inside the second container of a LiveDisplayView and feeds its stream into
 * a StreamEngine composition. startExtraVideo builds a texture view and control view, and player
 * callbacks arrive in order: onPrepared, then onExtraVideoStarted. Those callbacks set streamId,
 * prepared and extraStarted, which gate the engine-transform methods. Display callbacks and the
 * control view write fullscreen, landscape, offscreen and controlShown, after which
 * applyExtraVideoTransform and updateControlLayout recompute the engine source and control
 * offsets. A one-second Rx tick keeps the control's time display current while playing, and
 * stopExtraVideo undoes everything so that a later start can run again.
 */
package com.evteria.live.video.presenter;

import android.content.Context;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.MyLog;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.engine.streamer.StreamEngine;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.main.view.ExtraVideoControlCallback;
import com.evteria.live.main.view.ExtraVideoControlView;
import com.evteria.live.main.view.LiveDisplayView;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.BaseComponentActivity;
import com.evteria.live.video.widget.PlayerEventListener;
import com.evteria.live.video.widget.VideoPlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerTextureView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ExtraVideoPresenter implements PresenterLifecycle {

    LiveDisplayView displayView;
    StreamEngine engine;
    private BaseComponentActivity activity;
    private LiveStatusListener host;

    private VideoPlayerTextureView extraTextureView;
    private ExtraVideoControlView controlView;
    VideoPlayerPresenter playerPresenter;

    private boolean extraStarted;

    private boolean prepared;

    /**
     * Slider value where 50 maps to engine volume 1.0, as in volume / 50f.
     */
    private int volume = 50;

    /**
     * Engine source id from the player; 0 means not prepared or already stopped, and most engine
     * calls are skipped while it is 0.
     */
    long streamId;

    boolean landscape = false;

    boolean fullscreen;
    boolean controlShown;
    boolean offscreen;

    static final String TAG = "bg";

    public ExtraVideoPresenter(@NonNull LiveDisplayView displayView,
                               StreamEngine engine,
                               LiveStatusListener host,
                               BaseComponentActivity activity) {
        this.displayView = displayView;
        this.engine = engine;
        this.host = host;
        this.activity = activity;
    }

    /**
     * In fullscreen, both the player's shift ratio and the control margin are forced to 0.
     * Otherwise both are taken from the texture view, so control offsets follow its shift.
     */
    final void updateControlLayout() {
        if (playerPresenter == null || extraTextureView == null) {
            return;
        }
        if (fullscreen) {
            playerPresenter.setShiftUpRatio(0f);
        } else {
            playerPresenter.setShiftUpRatio(extraTextureView.getShiftUpRatio());
        }

        if (controlView != null) {
            int shiftMargin;
            if (fullscreen) {
                shiftMargin = 0;
            } else {
                shiftMargin = extraTextureView.getShiftUpMargin();
            }
            controlView.setIsBig(!fullscreen);
            controlView.setControlOffset(shiftMargin);
        }
    }

    private LiveDisplayView.StatusChangerListener displayListener = new ExtraVideoDisplayListener(this);

    /**
     * The extraTextureView null check makes a second start a no-op until stopExtraVideo clears the
     * field. Both views go into the same container, with the control view added last so that it
     * sits above the video. The control view stays GONE until onPrepared.
     */
    public void startExtraVideo(String videoUrl) {

        if (extraTextureView != null) {
            return;
        }

        MyLog.d(TAG, "startExtraVideo url=" + videoUrl);
        extraTextureView = new VideoPlayerTextureView(ServiceLocator.getApplication());
        RelativeLayout.LayoutParams videoViewLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        displayView.getSecondContainer().getContainer().addView(extraTextureView, videoViewLayout);
        extraTextureView.setVideoTransMode(1);

        playerPresenter = (VideoPlayerPresenter) extraTextureView.getPlayerPresenter();
        if (playerPresenter != null) {
            playerPresenter.setElapsedTime(engine.getElapsedTime());
            playerPresenter.setPlayerListener(new ExtraVideoPlayerEvents(this));
            playerPresenter.setVideoPath(videoUrl, null);
        }

        controlView = new ExtraVideoControlView(ServiceLocator.getApplication());
        RelativeLayout.LayoutParams controlLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        displayView.getSecondContainer().getContainer().addView(controlView, controlLayout);
        controlView.setCallback(new ExtraVideoControls(this));
        controlView.setVisibility(View.GONE);

        // Reset on every start, so a volume chosen in an earlier session is not carried over;
        // onPrepared pushes this value to the control view and the engine.
        volume = 50;

        displayView.switchToDualMode();

        displayView.getFirstContainer().setClosable(false);
        displayView.getSecondContainer().showLayout();
        displayView.setStatusChangerListener(displayListener);

        // Registering displayListener before the swap lets the swap's callbacks reach
        // ExtraVideoDisplayListener.
        displayView.switchSmallAndBigView();
    }

    // 关闭时UI更新
    public void stopExtraVideo() {
        if (extraTextureView == null) {
            return;
        }
        MyLog.d(TAG, "stopExtraVideo");

        displayView.getFirstContainer().setClosable(true);

        // setSourceVolume is called with the old streamId before it is zeroed. Play time is
        // recorded in seconds, e.g. 95 400 ms after the first play gives 95.
        if (playerPresenter != null) {
            if (streamId != 0) {
                engine.setSourceVolume(streamId);
                streamId = 0;

                if (controlView != null && controlView.getFirstPlayTime() > 0) {
                    long playTime = System.currentTimeMillis() - controlView.getFirstPlayTime();
                    StatisticsManager2.getInstance().recordValue("ml_app", "plus_video_playtime", playTime / 1000);
                }
            }

            playerPresenter.release();
        }

        displayView.getSecondContainer().getContainer().removeView(extraTextureView);
        displayView.getSecondContainer().getContainer().removeView(controlView);

        displayView.setStatusChangerListener(null);

        displayView.switchToNormalMode();

        // Clearing these fields lets startExtraVideo run again. Clearing prepared lets the next
        // onPrepared do its setup.
        extraTextureView = null;
        controlView = null;
        prepared = false;
        extraStarted = false;

        stopTick();

        host.requestResetViews();
    }

    // Extra Video 显示的位置更新 不分全屏与小屏
    final void applyExtraVideoTransform() {
        // Needs both a prepared stream (streamId) and onExtraVideoStarted (extraStarted),
        // otherwise the call does nothing.
        if (extraTextureView == null || streamId == 0 || playerPresenter == null || !extraStarted) {
            return;
        }
        if (fullscreen) {
            // Fullscreen passes stream id 0 here; updateExtraPosition then positions the small
            // layer using streamId from getDisplayStreamId.
            engine.addExternalVideoSource(0, 0, 0, 1, 1, 1, 1, 0);
        } else {
            if (extraTextureView.getShiftUpRatio() != 0) {
                // The video's aspect ratio relative to the screen's. Example: a 1080x1920 screen
                // and a 1280x720 video give 1080*720/1920/1280 ≈ 0.316. The offset is 140 dp as a
                // fraction of screen height, e.g. 420 px / 1920 ≈ 0.219.
                float scale = (1f * ServiceLocator.getDisplayInfo().getScreenWidth() * playerPresenter.getVideoHeight() /
                        ServiceLocator.getDisplayInfo().getScreenHeight() / playerPresenter.getVideoWidth());
                float display = (1f * ServiceLocator.getDisplayInfo().dpToPx(140f) /
                        ServiceLocator.getDisplayInfo().getScreenHeight());
                engine.addExternalVideoSource(streamId, 0, display, 1, scale, 1, scale,
                        0);
            } else {
                engine.addExternalVideoSource(streamId, 0, 0, 1, 1, 1, 1, 0);
            }
        }
        updateExtraPosition();
    }

    public void setLandscape(boolean landscape) {

        // Same as applyExtraVideoTransform, except the shifted, scaled placement is skipped in
        // landscape. The landscape value is stored only when the guard passes.
        if (extraTextureView == null || streamId == 0 || playerPresenter == null || !extraStarted) {
            return;
        }

        this.landscape = landscape;

        if (fullscreen) {
            engine.addExternalVideoSource(0, 0, 0, 1, 1, 1, 1, 0);
        } else {
            if (extraTextureView.getShiftUpRatio() != 0 && !this.landscape) {
                float scale = (1f * ServiceLocator.getDisplayInfo().getScreenWidth() * playerPresenter.getVideoHeight() /
                        ServiceLocator.getDisplayInfo().getScreenHeight() / playerPresenter.getVideoWidth());
                float display = (1f * ServiceLocator.getDisplayInfo().dpToPx(140f) /
                        ServiceLocator.getDisplayInfo().getScreenHeight());
                engine.addExternalVideoSource(streamId, 0, display, 1, scale, 1, scale,
                        0);
            } else {
                engine.addExternalVideoSource(streamId, 0, 0, 1, 1, 1, 1, 0);
            }
        }
        updateExtraPosition();
    }

    public long getDisplayStreamId() {
        // Nonzero only in fullscreen, so outside fullscreen the small-layer call in
        // updateExtraPosition gets stream id 0.
        return fullscreen ? streamId : 0;
    }

    // swap小画面位置的更新
    public void updateExtraPosition() {
        MyLog.d(TAG, "updateExtraPosition isLandscape=" + landscape);

        // In landscape, the small layout's Y and X are passed in swapped argument positions.
        // Offscreen sends both coordinates to -100. The 0.3 values and trailing 1 are the same in
        // both branches.
        if (landscape) {
            engine.addExternalVideoSource(getDisplayStreamId(), offscreen ? -100 : displayView.getSmallLayoutY(), offscreen ? -100 : displayView.getSmallLayoutX(),
                    0.3f, 0.3f, 0.3f, 0.3f, 1);
        } else {
            engine.addExternalVideoSource(getDisplayStreamId(), offscreen ? -100 : displayView.getSmallLayoutX(), offscreen ? -100 : displayView.getSmallLayoutY(),
                    0.3f, 0.3f, 0.3f, 0.3f, 1);
        }
    }

    public void handleMessage(Message message) {

    }

    @Override
    public void onResume() {
        // recover from pause if previous is playing
        if (controlView != null && controlView.isPlaying()
                && activity != null && !activity.isAwaitingResult()) {
            controlView.play();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // stopExtraVideo still needs activity-independent fields, so it runs before activity is
        // cleared.
        stopExtraVideo();
        activity = null;
    }

    public void onAudioReset() {
        playerPresenter.setVolume(0, 0);
    }

    public void onPrepared() {
        MyLog.d(TAG, "onPrepared");
        // The prepared guard makes the setup run once per preparation; onCompletion and
        // stopExtraVideo clear it.
        if (playerPresenter == null || prepared || controlView == null) {
            return;
        }
        streamId = playerPresenter.getStreamId();
        long audioStreamId = playerPresenter.getAudioSource();
        MyLog.d(TAG, "streamId=" + streamId + ", audioSource=" + audioStreamId);
        if (streamId != 0) {
            // Audio mapping is set only for a nonzero stream id, but the control setup below runs
            // either way.
            engine.setSourceMapping(streamId, audioStreamId);
        }

        controlView.setDuration(playerPresenter.getDuration());
        controlView.setVolume(volume);
        controlView.showShareTips();
        controlView.setVisibility(View.VISIBLE);
        // Uses the stored volume, e.g. the default 50 gives engine volume 1.0.
        engine.setVolume(volume / 50f);
        updateControlLayout();
        prepared = true;

        // The player is paused first and resumes only if the control view is already in playing
        // state. The player's own volume goes to full, and loudness is governed through
        // engine.setVolume.
        playerPresenter.pause();
        //初始音量为最大，可调节
        playerPresenter.setVolume(1, 1);

        if (controlView.isPlaying()) {
            playerPresenter.play(TAG + " onPrepared");
        }

        EventBus.getDefault().post(new EventClass.ExtraVideoStateEvent(true));
    }

    // 播放完成
    public void onCompletion() {
        MyLog.d(TAG, "onCompletion");
        // Clearing prepared lets the next onPrepared repeat the setup after the player is reset.
        // The control is rewound to 0 and the player is stopped, reset and muted.
        prepared = false;
        stopPlayingControl();
        stopTick();
        if (controlView != null) {
            controlView.setTime(0);
            controlView.resetPlayback();
        }
        if (playerPresenter != null) {
            playerPresenter.stop();
            playerPresenter.reset();
            //并把播放的音量调为0
            playerPresenter.setVolume(0, 0);
        }
    }

    public void onSeekComplete() {
    }

    public void onError(int errCode) {
        MyLog.d(TAG, "onError errCode=" + errCode);
        stopPlayingControl();
        stopTick();
    }

    public void onReleased() {
        MyLog.d(TAG, "onReleased");
        stopPlayingControl();
        stopTick();
    }

    public void onBufferingStart() {

    }

    // 播放器状态回调 暂停，播放
    public void onPlayClicked(boolean isPlaying) {
        if (playerPresenter == null) {
            MyLog.d(TAG, "onPlayClicked mVideoPlayerPresenter is null");
            return;
        }
        MyLog.d(TAG, "onPlayClicked isPlaying" + isPlaying);
        // Starts or stops the one-second tick together with playback, so the time display only
        // advances while playing.
        if (isPlaying) {
            playerPresenter.play(TAG + " onPlayClicked");
            startTick();
        } else {
            playerPresenter.pause();
            stopTick();
        }
    }

    public void onStateChanged(int state) {

    }

    public void onSeekScrolled(long time) {
        if (playerPresenter == null) {
            MyLog.d(TAG, "onSeekScrolled mVideoPlayerPresenter is null");
            return;
        }
        MyLog.d(TAG, "onSeekScrolled position=" + time);
        // Seeking puts the control into playing state first, then seeks and makes sure the tick
        // runs.
        if (!controlView.isPlaying()) {
            controlView.play();
        }
        playerPresenter.seekTo(time);
        startTick();
    }

    public void onVoiceScrolled(int volume) {
        if (playerPresenter == null) {
            MyLog.d(TAG, "onSeekScrolled mVideoPlayerPresenter is null");
            return;
        }
        MyLog.d(TAG, "onVoiceScrolled volume" + volume);
        // Stored so a later onPrepared reapplies it. For example, 100 sets engine volume 2.0 and
        // 25 sets it to 0.5.
        this.volume = volume;
        engine.setVolume(this.volume / 50f);
    }

    public void onBufferingEnd() {

    }

    // 成功启动extra video
    public void onExtraVideoStarted() {
        MyLog.d(TAG, "onExtraVideoStarted");
        // Setting extraStarted satisfies the last gate in applyExtraVideoTransform, so the first
        // transform is applied here.
        extraStarted = true;
        applyExtraVideoTransform();
    }

    public void onFullScreenClicked() {
        displayView.switchToNormalMode();
    }

    public void onExitFullScreenClicked() {
        displayView.switchToDualMode();
    }

    public void setControlViewHidden(boolean isHide) {
        if (controlView == null) {
            MyLog.d(TAG, "setControlView mControlView is null, isHide=" + isHide);
            return;
        }
        // controlShown is read by ExtraVideoDisplayListener.onLandscapeChanged to decide whether
        // to post its event.
        controlShown = !isHide;
        controlView.setControlsVisible(isHide);
    }

    final void updateControlTime() {
        if (playerPresenter != null && controlView != null) {
            controlView.setTime(playerPresenter.getCurrentPosition());
        }
    }

    private Disposable tickSubscription;

    private void startTick() {
        // Does nothing while a live subscription exists, so repeated play and seek calls keep a
        // single timer.
        if (tickSubscription != null && !tickSubscription.isDisposed()) {
            return;
        }

        MyLog.d(TAG, "startTick");

        // Emits every second on the main thread, and each tick calls updateControlTime. Disposing
        // the subscription also refreshes the time once more, so a pause shows the final position.
        tickSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> {
                    MyLog.d(TAG, "doOnUnsubscribe");
                    updateControlTime();
                })
                .subscribe(new TimerTickSubscriber(this),
                        new TimerErrorSubscriber(this),
                        new TimerCompleteAction(this));
    }

    private void stopTick() {
        MyLog.d(TAG, "stopTick");
        // Disposing triggers the doOnDispose refresh. Nulling the field lets startTick create a
        // new timer.
        if (tickSubscription != null) {
            tickSubscription.dispose();
            tickSubscription = null;
        }
    }

    private void stopPlayingControl() {
        MyLog.d(TAG, "stopPlayingControl");
        if (controlView != null) {
            controlView.setPlaying(false);
        }
    }

    /**
     * Limits the dialog to one showing per presenter instance.
     */
    private boolean headsetWarningShown = false;

    public void showHeadsetWarning(Context context, boolean isHeadsetOn) {
        // Shows the dialog only with a non-null context and no headset, and only the first time.
        if (context != null && !isHeadsetOn && !headsetWarningShown) {
            headsetWarningShown = true;
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
            builder.setTitle2(R.string.warm_prompt);
            builder.setMessage(R.string.recommend_using_headset_for_video);
            builder.setPositiveButton(R.string.recommend_using_headset_ok, null);
            builder.create().show();
        } else {
            MyLog.d(TAG, "stopPlayingControl");
        }
    }
}
