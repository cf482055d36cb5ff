/*
 * Drives playback of one small video: the constructor hooks a PlayerCallback into the
 * SmallVideoPlayerView and registers on EventBus, playUrl chooses a scaling mode and starts the
 * player, and the lifecycle overrides pause, resume and report watch time. Network state lives in
 * isOnMobileData and mMobileDataWarned; a mobile data dialog and an up-swipe guide are each
 * suppressed once a flag is written to the smallvideo.config preferences. PlayerCallback and
 * UpGuideSubscriber work on this presenter's package-private fields, and setViews must run before
 * the guide or showNextGuide touches mFeedsLayout.
 */
package com.evteria.live.video.smallvideo.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.cloudstatistics.CloudTracker;
import com.evteria.live.utils.StringStore;
import com.evteria.live.video.AspectRatioUtil;
import com.evteria.live.video.smallvideo.player.BaseVideoPlayerView;
import com.evteria.live.video.smallvideo.player.FeedsSeekBar;
import com.evteria.live.video.smallvideo.player.SmallVideoPlayerView;
import com.evteria.live.video.smallvideo.utils.PlayerStatistics;
import com.evteria.live.video.smallvideo.view.SmallVideoSwichViewPager;
import com.evteria.live.video.widget.PlayerPresenter;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 小视频播放逻辑
* */
public class SmallVideoPresenter2 extends BasePresenter{
    //入屏滑屏引导
    SmallVideoDeletedPresenter mSmallVideoGuidePresenter;
    private final static String TAG = "SmallVideoPresenter";
    /**
     * Last URL given to playUrl; startPlay and the looping restart in PlayerCallback both play
     * this value.
     */
    String mVideoUrl;
    private int mSmallVideoType;
    private String traceId;
    ViewGroup parentView;
    /* 播放相关 */
    PlayerPresenter videoPlayerPresenter;
    SmallVideoPlayerView playerView;
    protected FeedsSeekBar feedsSeekBar;
    /* Data */
    long seekPosition = 0;
    String feedsId;
    /**
     * Watch time sent to CloudTracker in onDestroy; onPause adds both the wall-clock time since
     * lastStartTime and the advance of the player position since playPosition.
     */
    private long playDuration;
    private long lastStartTime;
    private long playPosition;
    boolean isDestroyed = false;
    /**
     * Set only when a VideoPlaybackEvent releases a player that was playing, so the resume event
     * restarts only what this class stopped.
     */
    private boolean pausedForNetwork = false;
    /**
     * Remembers whether onPause interrupted actual playback, so onResume does not start a video
     * the user had paused.
     */
    private boolean pausedForLifecycle = false;
    private String videoId;
    /*网络*/
    private boolean mMobileDataWarned = false;
    /**
     * Static, so the false written when the dialog is shown holds for every presenter instance in
     * the process.
     */
    private static boolean mTrafficTipEnabled = true;
    io.reactivex.disposables.Disposable mDisposable;
    /**
     * Timer handle from Logger.startTimer; 0 means no timing is running and makes
     * reportPreparedTime skip its report.
     */
    int prepareTime = 0;
    /**
     * Set by PlayerCallback.onPlayResumed; onDestroy logs the elapsed time only when this is
     * nonzero, then zeroes it.
     */
    long playStartTime = 0;

    public boolean isOnMobileData = false;
    FrameLayout mFeedsLayout;
    SmallVideoSwichViewPager viewPager;
    private BaseActivity activity;
    private int location;

    /**
     * parentView must contain R.id.small_player and its context must be a BaseActivity, or the
     * casts throw. The isRegistered check avoids a second EventBus registration, which would fail.
     */
    public SmallVideoPresenter2(final ViewGroup parentView, final String feedsId, final int location) {
        this.parentView = parentView;
        playerView = (SmallVideoPlayerView) parentView.findViewById(R.id.small_player);
        activity = (BaseActivity) playerView.getContext();
        this.feedsId = feedsId;
        this.location = location;

        playerView.setPlayerCallBack(new PlayerCallback(this));
        videoPlayerPresenter = playerView.getVideoPlayerPresenter();
        videoPlayerPresenter.setRotation(1);
        videoPlayerPresenter.setMute(true);
        videoPlayerPresenter.setPlayMode(3);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The first feeds layout is kept and gets a single guide presenter registered with the
     * activity; later calls only replace the view pager.
     */
    public void setViews(FrameLayout mFeedsLayout, SmallVideoSwichViewPager mViewPager) {
        if (this.mFeedsLayout == null) {
            this.mFeedsLayout = mFeedsLayout;
            mSmallVideoGuidePresenter = new SmallVideoDeletedPresenter(this.mFeedsLayout);
            activity.addPresent(mSmallVideoGuidePresenter);
        }
        this.viewPager = mViewPager;
    }



    /**
     * Only a presenter marked front restarts playback by itself when Wi-Fi comes back.
     */
    boolean isFront = false;

    public void setFront(boolean front){
        isFront = front;
    }

    /**
     * Returns at once once the user has accepted mobile data. Otherwise the dialog is shown only
     * on the first switch to a mobile network, and playback is stopped whenever the device is on
     * mobile data.
     */
    void checkTrafficTip() {
        if (PreferenceUtils.getBoolean(ServiceLocator.getApplication().getSharedPreferences("smallvideo.config", 0), "smallvideo_4g_hint", false)) {
            return;
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
        builder.setTitle2(R.string.live_traffic_tip)
                .setPositiveButton(R.string.live_traffic_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        /* 记录已经进行了 流量提示，下次无需再弹出*/
                        videoPlayerPresenter.setDataSource("SmallVideoPresenter builder");
                        PreferenceUtils.putBoolean(ServiceLocator.getApplication().getSharedPreferences("smallvideo.config", 0),
                                "smallvideo_4g_hint",
                                true);

                    }
                });
        builder.setNegativeButton(R.string.live_traffic_negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
        builder.setCanceledOnTouchOutside(false);

        // handleNetStateChanged updates isOnMobileData as a side effect, so it must run before the
        // isOnMobileData check below.
        if (handleNetStateChanged()) {
            mTrafficTipEnabled = false;
            // The dialog is built once and reused; builders from later calls are discarded.
            if (dialog == null) {
                dialog = builder.create();
            }
            dialog.show();
        }
        // Stops even when no dialog was shown this time, so playback on mobile data waits for the
        // positive button or a switch to Wi-Fi.
        if (isOnMobileData) {
            videoPlayerPresenter.stop();
        }
    }

    CommonAlertDialog dialog;// 移动网络

    /**
     * Returns true only on the first mobile reading after start or after Wi-Fi: 4G gives true, a
     * second 4G gives false, Wi-Fi clears the flag, and the next 3G gives true again. NET_NO
     * changes nothing and returns false.
     */
    protected boolean handleNetStateChanged() {
        boolean isUseMobileData = false;
        NetworkReceiver.NetState netState = NetworkReceiver.getNetState(ServiceLocator.getApplication());
        if (netState != NetworkReceiver.NetState.NET_NO) {
            Logger.logDebugTagged(TAG, "onNetStateChanged netCode = " + netState);
            if (netState == NetworkReceiver.NetState.NET_2G || netState == NetworkReceiver.NetState.NET_3G || netState == NetworkReceiver.NetState.NET_4G) {//网络切换到非wifi网格
                isOnMobileData = true;
                if (!mMobileDataWarned) {
                    isUseMobileData = true;
                    mMobileDataWarned = true;
                }
            } else if (netState == NetworkReceiver.NetState.NET_WIFI) {
                //网络切换到wifi
                mMobileDataWarned = false;
                isOnMobileData = false;
            }

        }
        return isUseMobileData;
    }

    public void setVideoType(int smallVideoType) {
        mSmallVideoType = smallVideoType;
    }

    /**
     * On Wi-Fi, a stopped front presenter restarts with a toast, and any open mobile data dialog
     * is dismissed because its warning no longer applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NetStateEvent event) {
        NetworkReceiver.NetState netState = event.getNetState();
        if (netState != NetworkReceiver.NetState.NET_NO) {
            if (netState == NetworkReceiver.NetState.NET_WIFI) {
                //网络切换到wifi
                if (!videoPlayerPresenter.isPlaying() && isFront) {
                    ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getResources().getString(R.string.live_switch_wifi));
                    videoPlayerPresenter.setDataSource("SmallVideoPresenter isFront");
                }
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * needDebug turns on prepare timing and view reporting; a width and height both above 0 preset
     * the scaling mode before playback starts.
     */
    public void playUrl(final String videoUrl, boolean prefetchPackage, boolean needDebug, String videoId, int videoWidth, int videoHeight) {
        Logger.logWarnTagged(TAG, "playUrl videoUrl:" + videoUrl + ", isPreload=" + prefetchPackage + ",width=" + videoWidth + ",height=" + videoHeight);
        if (needDebug) {
            // The handle is consumed by reportPreparedTime; setting it to 0 in the else branch
            // stops a stale handle from being reported for a later play.
            prepareTime = Logger.startTimer("SmallVideoPresenter playUrl url=" + videoUrl);
            // The view is reported only when a video id is given; a debug play with an empty id is
            // timed but not counted.
            if (!TextUtils.isEmpty(videoId)) {
                PlayerStatistics.reportView(videoId);
                CloudTracker.getInstance().record(StringStore.get("key_channel_name"), videoId , 14, 0, traceId);
            }
        } else {
            prepareTime = 0;
        }
        mVideoUrl = videoUrl;

        // With a zero or unknown size the previous mode is kept until PlayerCallback reads the
        // real size.
        if (videoWidth > 0 && videoHeight > 0) {
            videoPlayerPresenter.setVideoSize(videoWidth, videoHeight);
            if (AspectRatioUtil.fitsAspectRatio(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenHeight(), videoWidth, videoHeight)) {
                playerView.setTransMode(0);
                Logger.logVerboseTagged(TAG, "player prepared video width " + videoWidth + " " + "height " + videoHeight + " transMode center crop");
            }else{
                playerView.setTransMode(2);
                Logger.logVerboseTagged(TAG, "player prepared video width " + videoWidth + " " + "height " + videoHeight + " transMode auto fit");
            }
        }

        startPlay(prefetchPackage);
        // Stamped after playback is requested, so onPause measures watch time from this point.
        lastStartTime = System.currentTimeMillis();
    }

    public void setFeedsId(String feedsId) {
        this.feedsId = feedsId;
    }

    /**
     * Creates the default seek bar on first use unless setSeekBar already supplied one.
     */
    public void startPlay(boolean prefetchPackage) {
        if (feedsSeekBar == null) {
            initSeekBar();
        }
        playerView.playVideo(mVideoUrl, prefetchPackage);
        playerView.setSeekBarFullScreenBtnVisible(true);
    }

    /**
     * Starts the current video (not preloaded).
     */
    public void play() {
        startPlay(false);
    }

    /**
     * True while a video is held but stands paused.
     */
    public boolean isPausing() {
        // True when the player holds a video but is not playing, as opposed to idle or playing.
        return playerView != null && playerView.isPlayerActive() && !playerView.isPlaying();
    }

    public void pause() {
        if (playerView != null) {
            playerView.pause();
        }
    }

    public void resume() {
        if (playerView != null) {
            playerView.resumePlay();
        }
    }

    /**
     * Builds the default seek bar against the player's context and attaches it with an auto-hide
     * delay.
     */
    private void initSeekBar() {
        feedsSeekBar = new FeedsSeekBar(playerView.getContext());
        feedsSeekBar.initView();
        playerView.setSeekBarHideDelay(4000);
        playerView.addSeekBar(feedsSeekBar);
    }

    public void setSeekBar(FeedsSeekBar seekBar) {
        feedsSeekBar = seekBar;
        playerView.setVideoPlayBaseSeekBar(feedsSeekBar);
    }

    /**
     * Skips when the guide has already been shown; otherwise each call starts a new three-second
     * timer until UpGuideSubscriber writes the flag.
     */
    final void scheduleUpGuide() {
        // 是否第一次展示小视频 控制向上引导提示层的显示与否
        boolean isFirstShowSmallVideo = PreferenceUtils.getBoolean(ServiceLocator.getApplication().getSharedPreferences("smallvideo.config", 0), "first_show_small_video", false);
        if (isFirstShowSmallVideo) {
            return;
        }
        io.reactivex.Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UpGuideSubscriber(this), new ErrorSubscriber(this));
    }

    /**
     * Requires setViews to have run first, since mFeedsLayout is used without a null check.
     */
    public void showNextGuide(long seekTo, String seekToText) {
        videoPlayerPresenter.stop();
        mFeedsLayout.removeAllViews();
        if (mSmallVideoGuidePresenter != null) {
            mSmallVideoGuidePresenter.show(seekTo, seekToText, viewPager);
        }
    }

    /**
     * The decoder switch always happens; the timing is reported only when playUrl started a timer.
     */
    public void reportPreparedTime() {
        videoPlayerPresenter.switchDecoder();
        //报告耗时
        if (prepareTime > 0) {
            CallFactorLogger.traceCallTiming("video_play_prepared_time", 0, 0,
                    Logger.stopTimer(prepareTime));
        }
    }

    /**
     * Values 1 and 2 release a playing player and mark it; value 3 resumes only a player marked
     * that way, then clears the mark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.VideoPlaybackEvent event) {
        switch (event.value) {
            case 1:
                if (playerView.isPlaying()) {
                    playerView.releasePlayer();
                    pausedForNetwork = true;
                }
                break;
            case 2:
                if (playerView.isPlaying()) {
                    playerView.releasePlayer();
                    pausedForNetwork = true;
                }
                break;
            case 3:
                if (pausedForNetwork) {
                    playerView.resumePlay();
                    pausedForNetwork = false;
                }
                break;
        }
    }

    /**
     * Shifts the seek bar and player vertically by the same distance so they move together.
     */
    public void translateViews(int distance) {
        if (feedsSeekBar != null) {
            feedsSeekBar.setTranslationY(distance);
        }
        if (playerView != null) {
            playerView.setTranslationY(distance);
        }
    }

    /**
     * Tears the guide presenter down through its onDestroy; the presenter itself stays registered
     * with the activity.
     */
    public void hideUpGuide() {
        if (mSmallVideoGuidePresenter != null) {
            mSmallVideoGuidePresenter.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the watch-time clock and hands the saved position to the player; resume is
        // called only if onPause found it playing.
        if (playerView != null) {
            Logger.logWarnTagged(TAG, "resume() resumeTo()");
            lastStartTime = System.currentTimeMillis();
            videoPlayerPresenter.setBufferDuration(playPosition);
            if (pausedForLifecycle) {
                pausedForLifecycle = false;
                resume();
            }
            CloudTracker.getInstance().record(StringStore.get("key_channel_name"), feedsId , 17, 0, traceId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Example: lastStartTime 1000 and now 6000 add 5000; a position of 12000 against a
        // playPosition of 4000 adds 8000 more, and playPosition becomes 12000 for the next pause.
        if (playerView != null && playerView.isPlayerActive()) {
            pausedForLifecycle = playerView.isPlaying();
            pause();
            playDuration += System.currentTimeMillis() - lastStartTime;
            CloudTracker.getInstance().record(StringStore.get("key_channel_name"), feedsId , 15, 0, traceId);
            playDuration += videoPlayerPresenter.getCurrentPosition() - playPosition;
            playPosition = videoPlayerPresenter.getCurrentPosition();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logVerboseTagged(TAG, "destroy");
        // The elapsed time is logged once, and zeroing it keeps a repeated call from logging it
        // again.
        if (playStartTime != 0) {
            Logger.logWarnTagged(TAG, "mSmallVideoPlayTime:" + (System.currentTimeMillis() - playStartTime)
                    + "mLocationOfSmallVideoStatus:" + location + "mSmallVideoType:" + mSmallVideoType);
            playStartTime = 0;
        }

        // Watch statistics are recorded only when setTraceId supplied a non-empty value.
        if (!TextUtils.isEmpty(videoId)) {
            LiveStatistics.getInstance().recordVideoWatch(System.currentTimeMillis(), videoId, 0, playerView.getCurrentPosition());
            CloudTracker.getInstance().record(StringStore.get("key_channel_name"), feedsId , 3, playDuration, traceId);
            CloudTracker.getInstance().record(StringStore.get("key_channel_name"), feedsId , 19, 0, traceId);
        }
        // Releases the player and leaves EventBus so no further events reach a destroyed
        // presenter.
        isDestroyed = true;
        playerView.destroyPlayer();
        EventBus.getDefault().unregister(this);
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Stores the value in videoId, which gates the statistics recorded in onDestroy.
     */
    public void setTraceId(String traceId) {
        this.videoId = traceId;
    }

    public BaseVideoPlayerView getPlayerView() {
        return playerView;
    }

    public boolean isPlaying() {
        return videoPlayerPresenter.isPlaying();
    }

    public void stopPlay() {
        // Clears the mobile data flag while stopping the player.
        isOnMobileData = false;
        videoPlayerPresenter.stop();
    }
}
