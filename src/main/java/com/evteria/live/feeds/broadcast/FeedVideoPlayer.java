/*
 * Drives one inline feed video: it builds the player view once, starts playback from a feed item,
 * a URL or a local path, and keeps a seek bar, time labels, a play button and an optional thin
 * progress bar in step with the player. Each address goes through a DNS resolver that hands the
 * presenter a play source and a backup source. Buffering that does not end within 3000 ms triggers
 * a reconnect through ReloadHandler. A ProgressUpdater loop on the same handler polls the position
 * every 500 ms while playing is true. State changes go out on EventBus as MultiValueEvent codes
 * tagged with localMode, and createVideoView must run before any play or control call because
 * those calls use the views it sets up.
 */
package com.evteria.live.feeds.broadcast;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.evteria.live.dns.DnsManager2;
import com.evteria.live.dns.DnsResolver;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.video.presenter.WatchEvents;
import com.evteria.live.video.widget.PlayerControls;
import com.evteria.live.video.widget.PlayerEventListener;
import com.evteria.live.video.widget.PlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerTextureView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedVideoPlayer implements SeekBar.OnSeekBarChangeListener, PlayerEventListener {
    private static final String TAG = "t";

    /**
     * Sent as the first value of every MultiValueEvent posted here; it also decides whether
     * onCompletion updates the views and whether release clears the parent background.
     */
    private boolean localMode; //是否是正在直播模式

    //基本信息变量
    private FeedsInfo videoItem = null;
    /**
     * Counts calls to startReconnect; it is only logged and never reset.
     */
    private int bufferingCount = 0;

    private Animation loadingAnimation;

    //播放器相关变量
    protected PlayerControls videoView;
    /**
     * Created by the inflated VideoPlayerTextureView in createVideoView and stays null until then;
     * ProgressUpdater reads it directly.
     */
    public PlayerPresenter presenter;
    protected DnsResolver dnsResolver;
    protected View rootView;

    //组件
    protected TextView curTimeView;
    protected TextView totalTimeView;
    protected SeekBar seekBar;
    protected RelativeLayout playButton;
    ProgressBar progressBar;
    RelativeLayout fullScreenButton;
    RelativeLayout seekBarContainer;

    //时间
    long position; //当前时间
    long duration; //播放时间

    /**
     * Runs on the main looper and carries both the delayed reload message and the progress and
     * hide-controls runnables, so removing callbacks from it cancels all of them.
     */
    Handler mHandler = new ReloadHandler(this);
    /**
     * Set when the player reports readiness (onError, or info codes 3 and 702) and cleared by
     * every play call; togglePlay ignores clicks while it is false, and the seek bar container
     * stays hidden while it is false.
     */
    private boolean prepared;
    boolean playing; //判断是否在播放
    /**
     * Set to !isPause by updatePlayButton and to true by onCompletion; while it is true
     * ProgressUpdater stops overwriting position and duration.
     */
    boolean finished; //播放完毕
    private boolean controlsVisible;

    /**
     * True while the user drags the seek bar, so ProgressUpdater does not overwrite the position
     * the drag computes.
     */
    boolean seeking; //是否在seeking
    /**
     * Set on completion; while it is set, buffering messages do not schedule a reload, and resume
     * rewinds to 0 before restarting.
     */
    private boolean needReplay = false; //重播的flag
    private boolean autoStart = false;
    private boolean wifiPromptSwitch = true;
    /**
     * Pending start position, applied once in onError when it is above 0 and then cleared; every
     * play call resets it to 0.
     */
    private long seekTarget; //设定的目标seek位置
    /**
     * A value of 0 or less turns off auto-hiding of the controls; above 0, shown controls hide
     * after this many milliseconds.
     */
    private long hideDelay;
    private boolean needPrepareReset;
    /**
     * When true, each progress tick also posts MultiValueEvent(8, position).
     */
    boolean reportProgress;

    Runnable progressRunnable = new ProgressUpdater(this);
    Runnable hideControlsRunnable = new HideControlsTask(this);

    public FeedVideoPlayer() {
        seekTarget = 0;
        hideDelay = 0;
        needPrepareReset = false;
        prepared = false;
        controlsVisible = false;
        reportProgress = false;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public FeedsInfo getVideoItem() {
        return videoItem;
    }

    public void setReportProgress(boolean reportProgress) {
        this.reportProgress = reportProgress;
    }

    /**
     * Whether the player may prompt before playing on a mobile network; this player shows no such
     * prompt itself, so the switch is only kept for its owner.
     */
    public void setWifiPromptSwitch(boolean wifiPromptSwitch) {
        this.wifiPromptSwitch = wifiPromptSwitch;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setHideDelay(long hideDelay) {
        this.hideDelay = hideDelay;
    }

    /**
     * Builds the view tree only on the first call; later calls log and return the same rootView.
     * The layout is inflated without a parent, so the centered MATCH_PARENT params are set by hand
     * before any container adds it.
     */
    public View createVideoView() {
        if (videoView == null) {
            Logger.logInfo(TAG + " createVideoView mVideoView == null");
            rootView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.float_video_view, null, false);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
            rootView.setLayoutParams(rlp);
            loadingAnimation = AnimationUtils.loadAnimation(ServiceLocator.getApplication(), R.anim.ml_loading_animation);

            seekBar = (SeekBar) rootView.findViewById(R.id.seek_bar);
            playButton = (RelativeLayout) rootView.findViewById(R.id.play_btn);
            curTimeView = (TextView) rootView.findViewById(R.id.cur_time_tv);
            totalTimeView = (TextView) rootView.findViewById(R.id.total_time_tv);
            seekBarContainer = (RelativeLayout) rootView.findViewById(R.id.seek_bar_container);
            fullScreenButton = (RelativeLayout) rootView.findViewById(R.id.full_screen_btn);

            rootView.findViewById(R.id.play_btn).setOnClickListener(new PlayClickListener(this));
            rootView.findViewById(R.id.full_screen_btn).setOnClickListener(new FullScreenClickListener(this));
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.video_player_texture_view);
            // The ViewStub is replaced by the texture view here; this works once because the stub
            // leaves the hierarchy after inflating, which is why the videoView null check guards
            // the block.
            videoView = ((VideoPlayerTextureView) viewStub.inflate());
            presenter = videoView.getPlayerPresenter();
            presenter.setPlayerListener(this);
            presenter.setAudioStream(500);
            seekBar.setOnSeekBarChangeListener(this);

            position = 0;
            duration = 0;
            fullScreenButton.setVisibility(View.GONE);
        } else {
            Logger.logInfo(TAG + " createVideoView mVideoView != null");
        }

        return rootView;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Whether a video has been put into a container by play and not yet released.
     */
    public boolean isStarted() {
        // True only while rootView has a parent, so removeFromParent or release makes this false
        // again.
        return getParentView() != null;
    }

    //显隐ui控件
    //当传入为false时，ui强制隐藏
    public void showControls(boolean visible) {
        // Any pending auto-hide is cancelled first, so each call restarts the hide timer rather
        // than adding a second one.
        if (hideDelay > 0) {
            mHandler.removeCallbacks(hideControlsRunnable);
        }
        // Showing only takes effect after preparation; before that the seek bar container stays
        // GONE even when visible is true, while controlsVisible still records the request.
        seekBarContainer.setVisibility((visible && prepared) ? View.VISIBLE : View.GONE);
        controlsVisible = visible;

        EventBus.getDefault().post(new EventClass.BooleanStateEventJf(visible));

        // The thin progressBar and the full controls take turns: showing the controls hides the
        // bar and zeroes it, and hiding them brings the bar back.
        if (controlsVisible) {
            if (hideDelay > 0) {
                mHandler.postDelayed(hideControlsRunnable, hideDelay);
            }
            if (progressBar != null) {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
            }
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean isControlsVisible() {
        return controlsVisible;
    }

    /**
     * The resolver is created on first use and reused until release. It is refreshed before its
     * play and backup addresses, each with its header, are passed to the presenter in that order.
     */
    private void setDnsUrl(String url) {
        if (dnsResolver == null) {
            dnsResolver = DnsManager2.createResolver();
        }
        dnsResolver.setUrl(url);
        dnsResolver.refresh();
        presenter.setDataSourceWithHeader(dnsResolver.getPlayUrl(), dnsResolver.getPlayHeader());
        presenter.setDataSourceWithHeader(dnsResolver.getBackupUrl(), dnsResolver.getBackupHeader());
    }

    /**
     * Live playback is mapped to transMode 1 with muteAudio and reset both true; otherwise
     * transMode 0 and both false. For example, play(info, c, true) calls playVideo(info, c, true,
     * 1, true, true).
     */
    public void play(FeedsInfo info, ViewGroup container, boolean isLiving) {
        playVideo(info, container, isLiving, isLiving ? 1 : 0,
                isLiving, isLiving);
    }

    /**
     * The controls are hidden and the play button shows the pause state before the null checks, so
     * a null info or presenter still resets the UI and still posts code 1.
     */
    public void playVideo(FeedsInfo info, ViewGroup container, boolean isLiving, int transMode, boolean muteAudio, boolean reset) {
        seekTarget = 0;
        needReplay = false;
        prepared = false;
        showControls(false);
        updatePlayButton(true); //显示暂停按钮
        if (presenter != null && info != null) {
            localMode = isLiving;
            playing = true;
            videoItem = info;
            Logger.logInfo(TAG + " play videoPath == " + info.getVideoUrl());
            setDnsUrl(info.getVideoUrl());
            // rootView is added only when it has no parent yet; Android would throw if a view
            // already inside one container were added to another.
            if (container != null && rootView.getParent() == null) {
                container.addView(rootView);
            }
            presenter.setPlayerListener(this);
            if (muteAudio) {
                presenter.setVolume(1.f, 1.f);
            } else {
                videoView.setVideoTransMode(0);
            }
            videoView.setVideoTransMode(transMode);
            // With reset true the times are zeroed and the progress loop is restarted; with reset
            // false the controls are simply hidden and no new loop is posted.
            resetProgress(reset);
            presenter.setDataSource(TAG + " play");
        }

        EventBus.getDefault().post(new EventClass.MultiValueEvent(localMode, 1));
    }

    /**
     * Same sequence as playVideo but from a bare URL, so videoItem is left unchanged; an empty or
     * null URL returns before any state changes or events.
     */
    public void playUrl(String videoUrl, ViewGroup container, boolean isLiving, int transMode, boolean muteAudio, boolean reset) {
        if (TextUtils.isEmpty(videoUrl)) {
            Logger.logVerbose(TAG + " play " + "videoUrl is empty");
            return;
        }
        seekTarget = 0;
        needReplay = false;
        prepared = false;
        showControls(false);
        updatePlayButton(true);

        if (presenter != null) {
            localMode = isLiving;
            playing = true;
            Logger.logInfo(TAG + " play videoPath == " + videoUrl);
            setDnsUrl(videoUrl);
            if (container != null && rootView.getParent() == null) {
                container.addView(rootView);
            }

            presenter.setPlayerListener(this);
            if (muteAudio) {
                presenter.setVolume(1.f, 1.f);
            } else {
                videoView.setVideoTransMode(0);
            }
            videoView.setVideoTransMode(transMode);
            resetProgress(reset);
            presenter.setDataSource(TAG + " play");
        }

        EventBus.getDefault().post(new EventClass.MultiValueEvent(localMode, 1));
    }

    /**
     * Returns with no UI change when the presenter is missing or the path is empty. Otherwise
     * localMode picks both the volume (1 or 0) and transMode (1 or 0), and also whether progress
     * is reset.
     */
    public void playLocalVideo(String videoPath, ViewGroup container, boolean isLiving) {
        if (presenter == null || TextUtils.isEmpty(videoPath)) {
            return;
        }
        if (container != null && rootView.getParent() == null) {
            container.addView(rootView);
        }
        prepared = false;
        showControls(false);
        updatePlayButton(true);
        localMode = isLiving;
        playing = true;
        presenter.setPlayerListener(this);
        Logger.logInfo(TAG + " playLocalVideo videoPath == " + videoPath);
        setDnsUrl(videoPath);
        if (localMode) {
            presenter.setVolume(1.f, 1.f);
            videoView.setVideoTransMode(1);
        } else {
            presenter.setVolume(0.f, 0.f);
            videoView.setVideoTransMode(0);
        }
        resetProgress(localMode);
        presenter.setDataSource(TAG + " playLocalVideo");

        EventBus.getDefault().post(new EventClass.MultiValueEvent(localMode, 1));
    }

    /**
     * Does nothing if the view was never created, is already attached or the group is null.
     */
    public void addToGroup(ViewGroup viewGroup) {
        if (rootView == null || rootView.getParent() != null || viewGroup == null) {
            return;
        }
        viewGroup.addView(rootView);
    }

    //从父容器中移除
    public void removeFromParent() {
        if (rootView == null || rootView.getParent() == null || !(rootView.getParent() instanceof ViewGroup)) {
            return;
        }
        ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    // 释放，先移除我的父容器，然后更新背景透明
    public void release() {
        if (presenter != null) {
            presenter.stop();
        }
        removeFromParent();
        updatePlayButton(false);
        ViewGroup rootParent = (ViewGroup) rootView.getParent();
        if (rootParent != null) {
            if (!localMode) {
                rootParent.setBackgroundColor(Color.argb(0, 0, 0, 0));
            }
        }
        // Clearing playing makes the next ProgressUpdater run stop rescheduling itself and hide
        // the thin progress bar.
        videoItem = null;
        playing = false;
        if (dnsResolver != null) {
            dnsResolver.release();
            dnsResolver = null;
        }
        if (loadingAnimation != null) {
            loadingAnimation.setAnimationListener(null);
            loadingAnimation.cancel();
            loadingAnimation = null;
        }
    }

    //释放handler
    public void releaseHandler() {
        if (mHandler != null) {
            // Passing null removes every queued message and runnable, including a pending reload,
            // the progress loop and the hide task.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public ViewGroup getParentView() {
        if (rootView != null) {
            return (ViewGroup) rootView.getParent();
        }
        return null;
    }

    /**
     * Removing progressRunnable before posting it keeps a single update chain; posting it twice
     * would make two loops each reschedule every 500 ms.
     */
    private void resetProgress(boolean resetAll) {
        if (resetAll) {
            position = 0;
            duration = 0;
            seekBar.setProgress(0);
            curTimeView.setText("00:00");
            totalTimeView.setText("00:00");

            mHandler.removeCallbacks(progressRunnable);
            mHandler.post(progressRunnable);
        }
        showControls(resetAll);
    }


    //设定播放位置
    public void setSeekTarget(long seek) {
        // Negative targets are stored as 0, and a target of 0 is never applied by onError.
        seekTarget = seek < 0 ? 0 : seek;
    }

    public long getCurrentPosition() {
        return presenter.getCurrentPosition();
    }

    public void setVideoTransMode(int transMode) {
        if (videoView != null) {
            videoView.setVideoTransMode(transMode);
        }
    }

    //开始预加载
    @Override
    public void onPrepared() {
        Logger.logDebugTagged(TAG, " onLoad");
    }

    @Override
    public void onError() {
        // Despite its name, this callback does the readiness work: it marks prepared, reads the
        // duration and applies any pending seek target; code 5 is posted only with autoStart or a
        // feed item of type 2.
        Logger.logDebugTagged(TAG, " onPrepared");
        if (presenter == null) {
            return;
        }
        if (this.autoStart || (videoItem != null && videoItem.getFeedsInfoType() == 2L)) {
            EventBus.getDefault().post(new EventClass.MultiValueEvent(localMode, 5));
        }

        prepared = true;
        position = 0;
        duration = presenter.getDuration();

        if (seekTarget > 0) {
            presenter.setStartPosition(seekTarget);
            seekTarget = 0;
        }
    }

    @Override
    public void onCompletion() {
        Logger.logDebugTagged(TAG, " onCompletion");
        // position is set to duration so the UI reads as complete, and finished stops
        // ProgressUpdater from reading the player again.
        finished = true;
        needReplay = true;
        position = duration;
        if (seekBar != null && localMode) {
            // The view changes are posted to the main handler so they run on the main thread
            // whatever thread delivers the callback.
            MainThreadHandler.getMainHandler().post(() -> {
                seekBar.setProgress(100);
                String dur = UserLevelUtils.formatTime(duration);
                curTimeView.setText(dur);
                totalTimeView.setText(dur);
                updatePlayButton(false);
            });
        }
        EventBus.getDefault().post(new EventClass.MultiValueEvent(localMode, 3));
    }

    @Override
    public void onPlayerState(int errorCode) {
        Logger.logDebugTagged(TAG, " onError " + errorCode);
        EventBus.getDefault().post(new EventClass.MultiValueEvent(6, errorCode));
    }

    public void onPlayerInfo(int i) {
        Logger.logInfo(TAG + " onInfo int " + i);
        // Codes 3 and 702 mark the player ready; showControls is re-run with the current
        // controlsVisible so a seek bar requested before preparation now appears.
        if (i == 3
                || i == 702) {
            prepared = true;
            showControls(controlsVisible);
            EventBus.getDefault().post(new EventClass.MultiValueEvent(localMode, 5));
        }
    }

    @Override
    public void onPlayerMessage(Message msg) {
        // Every message first passes through onPlayerInfo, so 702 both marks readiness there and
        // ends buffering below.
        onPlayerInfo(msg.what);

        switch (msg.what) {
            case 701: {
                Logger.logVerboseTagged(TAG, "MEDIA_INFO_BUFFERING_START");
                if (needReplay) {
                    break; //跳过如果准备重新播放不做任何loading处理
                }
                if (dnsResolver != null) {
                    dnsResolver.setBuffering(true);
                }
                // Each buffering start replaces the pending reload, so the 3000 ms window counts
                // from the latest start. If buffering does not end in time, ReloadHandler calls
                // startReconnect.
                mHandler.removeMessages(MSG_RELOAD_VIDEO);
                mHandler.sendEmptyMessageDelayed(MSG_RELOAD_VIDEO, 3000);
            }
            break;
            case 702: {
                Logger.logVerboseTagged(TAG, "MEDIA_INFO_BUFFERING_END");
                if (needReplay) {
                    mHandler.removeMessages(MSG_RELOAD_VIDEO);
                    break; //跳过如果准备重新播放不做任何loading处理
                }
                if (dnsResolver != null) {
                    dnsResolver.setBuffering(false);
                }
                mHandler.removeMessages(MSG_RELOAD_VIDEO);
            }
            break;
            default:
                break;

        }
        Logger.logDebugTagged(TAG, " onInfo " + msg.toString());
    }

    @Override
    public void onSeekComplete() {
        Logger.logDebugTagged(TAG, " onSeekComplete");
        EventBus.getDefault().post(new EventClass.MultiValueEvent(localMode,
                7));
    }

    @Override
    public void onPlayerProgress(int percent) {
        Logger.logDebugTagged(TAG, " playMode " + percent);
    }

    //销毁完毕
    @Override
    public void onReleased() {
        Logger.logDebugTagged(TAG, " onReleased");
    }

    //进度变化
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags with a known duration move position, e.g. duration 60000 with progress
        // 25 of max 100 gives 15000; the player is not told until the drag ends.
        if (duration > 0 && fromUser) {
            position = (long) ((duration * seekBar.getProgress() * 1.0) / seekBar.getMax());
            Logger.logInfo(TAG + " onProgressChanged " + position);
            curTimeView.setText(UserLevelUtils.formatTime(position));
            totalTimeView.setText(UserLevelUtils.formatTime(duration));
        }
    }

    //开始拖动
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
        if (hideDelay > 0) {
            mHandler.removeCallbacks(hideControlsRunnable);
        }
    }

    //拖动结束
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (presenter != null) {
            if (position < 0) {
                position = 0;
            }
            // A stopped player is restarted before seeking, so releasing the thumb also resumes
            // playback and switches the button to the pause state.
            if (!presenter.isPlaying()) {
                presenter.setDataSource(TAG + " onStopTrackingTouch");
                updatePlayButton(true);
            }
            // position is the value computed by the last onProgressChanged, or the last value
            // ProgressUpdater stored if the user did not move the thumb.
            presenter.setStartPosition(position);
            finished = false;
            Logger.logInfo("Meg1234 " + presenter.isPlaying() + " " + presenter.isPrepared());
            EventBus.getDefault().post(new EventClass.MultiValueEvent(localMode, 1));
        }
        seeking = false;
        if (hideDelay > 0) {
            mHandler.postDelayed(hideControlsRunnable, hideDelay);
        }
    }

    //设定按钮
    private void updatePlayButton(boolean isPause) {
        // isPause selects the button's selected state and also sets finished to its opposite, so
        // calling this with false stops ProgressUpdater from reading the player.
        playButton.setVisibility(View.VISIBLE);
        playButton.setSelected(isPause);
        finished = !isPause;
    }

    //按钮的点击事件
    public void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.play_btn) {
            //点击播放事件
            togglePlay();
            // Clicking play restarts the auto-hide timer so the controls stay up for a full delay
            // after the click.
            if (hideDelay > 0) {
                mHandler.removeCallbacks(hideControlsRunnable);
                mHandler.postDelayed(hideControlsRunnable, hideDelay);
            }
        } else if (id == R.id.full_screen_btn) {
            //点击全屏
            boolean isQuickClick = ServiceLocator.getIntentUtils().isFastDoubleClick();
            if (isQuickClick) {
                return;
            }
            EventBus.getDefault().post(new EventClass.MultiValueEvent(localMode, 4));
        }
    }

    //开始播放切换
    public void togglePlay() {
        // Returns without any event for fast double clicks and before preparation; otherwise code
        // 1002 is always posted before branching on the player state.
        boolean isQuickClick = ServiceLocator.getIntentUtils().isFastDoubleClick();
        if (isQuickClick) {
            return;
        } else if (!prepared) {
            Logger.logDebugTagged(TAG, " not prepare");
            return;
        }
        EventBus.getDefault().post(new EventClass.MultiValueEvent(localMode, 1002));

        // While the presenter reports playing, this branch calls start, shows the play state and
        // posts code 2; otherwise resume restarts playback.
        if (presenter.isPlaying()) {
            presenter.start();
            updatePlayButton(false);
            EventBus.getDefault().post(new EventClass.MultiValueEvent(localMode, 2));
        } else {
            resume();
        }
    }

    public void resume() {
        Logger.logDebugTagged(TAG, "resume");
        // After a completion the start position is set to 0 first, so resuming replays from the
        // beginning instead of stopping at the end again.
        if (needReplay) {
            needReplay = false;
            presenter.setStartPosition(0);
        }
        presenter.setDataSource(TAG + " resume");
        updatePlayButton(true);
        EventBus.getDefault().post(new EventClass.MultiValueEvent(localMode, 1));
    }

    public void setMute(boolean b) {
        if (presenter == null) {
            return;
        }
        if (b) {
            presenter.setVolume(1.f, 1.f);
        } else {
            presenter.setVolume(0.f, 0.f);
        }
    }

    //显示全屏按钮
    public void setFullScreenVisible(boolean visible) {
        fullScreenButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void pause() {
        Logger.logWarnTagged(TAG, "pause");
        // Acts only when the presenter reports playing; the state of this class is not checked.
        if (presenter.isPlaying()) {
            Logger.logWarnTagged(TAG, "pause 1");
            presenter.start();
            updatePlayButton(false);
            EventBus.getDefault().post(new EventClass.MultiValueEvent(localMode, 2));
        } else {
            Logger.logWarnTagged(TAG, "pause 2");
        }
    }

    public boolean isStopped() {
        return finished;
    }

    // 有缓冲位置时从该位置继续，否则重置播放器
    private void reconnect() {
        // A nonzero value from getNetworkSpeed is passed to setBufferDuration; a zero value resets
        // the presenter instead.
        long buffer_time = presenter.getNetworkSpeed();
        Logger.logVerboseTagged(TAG, "reconnect, resumeTime= " + buffer_time);
        if (buffer_time != 0) {
            presenter.setBufferDuration(buffer_time);
        } else {
            presenter.reset();
        }
    }

    /**
     * Delivered on the posting thread, which EventBus only does while this object is registered
     * with it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(WatchEvents.TicketEmptyEvent event) {
        onDnsReady();
    }

    void onDnsReady() {
        Logger.logVerboseTagged(TAG, "onDnsReady");
        if (dnsResolver.needReconnect()) {
            startReconnect(0);
        }
    }

    /**
     * Uses the resolver created by setDnsUrl; after release it is null.
     */
    public final boolean refreshDns() {
        return dnsResolver.refresh();
    }

    /**
     * delay is not used; the reload is cancelled first so a queued reload does not run a second
     * reconnect right after this one.
     */
    public void startReconnect(int delay) {
        bufferingCount++;
        Logger.logVerboseTagged(TAG, "startReconnect, mBufferingCount="
                + bufferingCount);

        mHandler.removeMessages(MSG_RELOAD_VIDEO);
        if (dnsResolver != null) {
            refreshDns();
            presenter.setDataSourceWithHeader(dnsResolver.getPlayUrl(), dnsResolver.getPlayHeader());
            presenter.setDataSourceWithHeader(dnsResolver.getBackupUrl(), dnsResolver.getBackupHeader());
        }

        reconnect();
    }

    private static final int MSG_RELOAD_VIDEO = 100;

    /**
     * Holds the player weakly so that queued messages do not keep it alive, and ignores messages
     * once it has been collected.
     */
    private static class ReloadHandler extends Handler {
        private final WeakReference<FeedVideoPlayer> playerRef;

        public ReloadHandler(FeedVideoPlayer feedVideoPlayer) {
            super(Looper.getMainLooper());
            playerRef = new WeakReference<>(feedVideoPlayer);
        }

        @Override
        public void handleMessage(Message msg) {
            FeedVideoPlayer feedVideoPlayer = playerRef.get();
            if (feedVideoPlayer == null) {
                return;
            }
            if (msg.what == MSG_RELOAD_VIDEO) {
                Logger.logVerboseTagged(TAG, "MSG_RELOAD_VIDEO");
                feedVideoPlayer.startReconnect(0);
            }
        }
    }

    public PlayerPresenter getPresenter() {
        return presenter;
    }
}
