/*
 * Runs the long-video player screen: it binds the child views of the given root, wires click,
 * touch, key and countdown listeners, sets up the player view and its presenter, and registers
 * itself on the default EventBus. bindArticleInfo supplies the cover image and the video URL,
 * which setVideoUrlAndPlay, startPlayback and resetPlayback then play. A one-second background
 * timer and seekTo both feed the playback position to the danmaku presenter and share the
 * lastSavedPosition baseline. The share, recommend and landscape input panels hide the seek bar
 * and toolbar while open, and pausing brings the toolbar back. Lifecycle callbacks pause and
 * resume playback, and onDestroy stores the position and history, releases the player, stops the
 * timer and unregisters from EventBus.
 */
package com.evteria.live.longvideo.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.image.fresco.BaseImageView;
import com.common.mvp.BasePresenter;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.db.adapter.MvHistoryAdapter;
import com.evteria.live.longvideo.LongVideoDetailActivity;
import com.evteria.live.longvideo.PlayedHistoryStore;
import com.evteria.live.longvideo.model.ArticleInfoModel;
import com.evteria.live.longvideo.model.RecommendVideo;
import com.evteria.live.longvideo.view.LandInputView;
import com.evteria.live.longvideo.view.LongVideoPlayerView;
import com.evteria.live.longvideo.view.LongVideoSeekBar;
import com.evteria.live.longvideo.view.NextVideoView;
import com.evteria.live.longvideo.view.RecommendVideoView;
import com.evteria.live.longvideo.view.ReplayView;
import com.evteria.live.longvideo.view.VideoShareView;
import com.evteria.live.main.R;
import com.evteria.live.proto.Article.GetArticleInfoResponse;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.video.widget.PlayerPresenter;
import com.ksyun.ks3.util.ThrowableUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LongVideoPlayerPresenter extends BasePresenter {
    private final static String TAG = "LongVideoPlayerPresenter";

    /**
     * Gets typed barrage text through onTitleChanged and playback positions from the timer and
     * from seekTo.
     */
    DanmakuPresenter danmakuPresenter;

    protected LongVideoSeekBar barrageSeekBar;
    EditText barrageInput;

    /**
     * Set only by onOrientationChanged; the seek bar gets the same flag.
     */
    boolean inLandscape = false;

    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Every pause path and status event 2 remove this task from mainHandler, so a pending hide of
     * the controls cannot fire after playback stops.
     */
    Runnable hideTask = new HideControlsTask(this);
    ReplayView replayView;
    LandInputView landInputView;
    Toolbar toolBar;
    View topMuskView;
    View seekBarMuskView;
    NextVideoView nextVideoView;
    private RecommendVideoView recommendView;
    List<RecommendVideo> recommendList;
    private final int controlHideDelay = 4000;

    // 播放器相关
    private PlayerPresenter videoPlayerPresenter;
    LongVideoPlayerView videoPlayerView;
    private String videoUrl = "";

    /**
     * Holds whether playback was running when onPause ran, so onResume only restarts what the
     * pause itself stopped.
     */
    private boolean resumeOnStart = false;
    /**
     * Set only when a phone-state event paused a playing video; value 3 resumes only if it is set,
     * so a pause made by the user is not undone.
     */
    private boolean pausedByEvent;

    // 播放记录
    private PlayedHistoryStore playedHistoryStore;
    private final long progressSaveInterval = 60 * 1000;
    /**
     * Baseline for the timer's sixty-second check; seekTo and resetPlayback move it to the new
     * position.
     */
    private long lastSavedPosition = 0;
    private Disposable progressTimer;

    BaseActivity activity;

    private String coverUrl;
    private ArticleInfoModel articleInfo;

    private RelativeLayout playerRootView;
    private VideoShareView shareView;
    private String feedId;

    // 传入的view
    private ViewGroup rootView;
    private BaseImageView coverView;
    private View touchView;
    private RelativeLayout barrageSendRoot;
    View sendButton;
    private BaseImageView anchorIcon;
    private View etTouchDelegateView;

    /**
     * bindViews must run before initListeners and before any view is touched, because every view
     * field stays null until it runs.
     */
    public LongVideoPlayerPresenter(BaseActivity activity,
                                    ViewGroup rootView,
                                    DanmakuPresenter danmakuPresenter,
                                    PlayedHistoryStore playedHistoryStore) {
        // The tick compares the current position with the baseline, for example 59,999 ms gives no
        // update, 60,000 ms sends an update and moves the baseline to 60,000, and the next update
        // comes at 120,000. After a backward seek the difference is negative, so nothing is sent
        // until the video plays sixty seconds past the seek target.
        progressTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .subscribe(tick -> {
                    long currentPosition = videoPlayerView.getCurrentPosition();
                    if (currentPosition - lastSavedPosition >= progressSaveInterval) {
                        this.danmakuPresenter.onProgressChanged(videoPlayerView.getCurrentPosition());
                        lastSavedPosition = currentPosition;
                    }
                }, Logger::logMiLiveThrowable);

        this.activity = activity;
        this.danmakuPresenter = danmakuPresenter;
        this.playedHistoryStore = playedHistoryStore;

        bindViews(rootView);

        initListeners();

        this.barrageSeekBar.setDanmakuPresenter(danmakuPresenter);
        this.barrageSeekBar.setHidekeyboardListener(new SeekBarEmptyListener(this));

        videoPlayerView.setPlayerCallback(new PlayerEventHandler(this));
        videoPlayerView.setTransMode(1);
        videoPlayerView.setSeekBarHideDelay(4000);
        videoPlayerView.setVideoPlayBaseSeekBar(barrageSeekBar);

        // The presenter comes from the already bound player view and starts muted, with rotation
        // 0.
        videoPlayerPresenter = videoPlayerView.getVideoPlayerPresenter();
        videoPlayerPresenter.setRotation(0);
        videoPlayerPresenter.setMute(true);
        videoPlayerPresenter.setPlayMode(3);

        AvatarLoader.loadAvatar(anchorIcon, MyUserInfoManager.getInstance().getUid(), true);

        // The check keeps the presenter from registering twice, because EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void bindViews(ViewGroup view) {
        this.rootView = view;
        videoPlayerView = (LongVideoPlayerView) this.rootView.findViewById(R.id.player);
        barrageSendRoot = (RelativeLayout) this.rootView.findViewById(R.id.rl_barrage_send_root);
        anchorIcon = (BaseImageView) this.rootView.findViewById(R.id.iv_anchor_icon);
        barrageSeekBar = (LongVideoSeekBar) this.rootView.findViewById(R.id.seek_bar_cnl);
        touchView = this.rootView.findViewById(R.id.view_touch);
        sendButton = this.rootView.findViewById(R.id.iv_btn_send);
        barrageInput = (EditText) this.rootView.findViewById(R.id.et_barrage);
        coverView = (BaseImageView) this.rootView.findViewById(R.id.iv_video_cover);
        playerRootView = (RelativeLayout) this.rootView.findViewById(R.id.player_rootView);
        replayView = (ReplayView) this.rootView.findViewById(R.id.replay_view);
        nextVideoView = (NextVideoView) this.rootView.findViewById(R.id.next_video_view);
        topMuskView = this.rootView.findViewById(R.id.top_musk_view);
        // Shifts the top mask up by the status bar height, for example a 72 px bar gives a
        // translationY of -72.
        topMuskView.setTranslationY(0 - getStatusBarHeight());
        seekBarMuskView = this.rootView.findViewById(R.id.seek_bar_musk_view);
        etTouchDelegateView = this.rootView.findViewById(R.id.et_touch_delegate_view);
        landInputView = (LandInputView) this.rootView.findViewById(R.id.land_input_view);
        toolBar = (Toolbar) this.rootView.findViewById(R.id.tool_bar);
    }

    private void initListeners() {
        touchView.setOnClickListener(new ControlsClickListener(this));

        // throttleFirst drops taps that come within 300 ms of the last accepted one, so a double
        // tap sends a single barrage.
        RxUtils.clicks(sendButton)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(str -> this.sendBarrage(), throwable -> {
                    Logger.logErrorTagged("LongVideoPlayerPresenter", ThrowableUtils.getStackTraceString(throwable));
                });

        RxUtils.clicks(barrageSeekBar.getRecommendTv())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(str -> this.showRecommendView(), throwable -> {
                    Logger.logErrorTagged("LongVideoPlayerPresenter", ThrowableUtils.getStackTraceString(throwable));
                });

        etTouchDelegateView.setOnTouchListener(new PlayButtonTouchListener(this));

        this.barrageInput.setOnKeyListener(new EnterKeyListener(this));
        this.barrageInput.addTextChangedListener(new BarrageTextWatcher(this));

        // When the network is down the toast is only a warning: playback still restarts from zero
        // and the replay view is hidden either way.
        replayView.setListener(v -> {
            if (NetworkReceiver.getNetState(activity) == NetworkReceiver.NetState.NET_NO) {
                ServiceLocator.getToastUtil().showToast(R.string.video_net_lost);
            }
            resetPlayback();
            replayView.setVisibility(View.GONE);
        });

        nextVideoView.setOnCountdownListener(new NextVideoHandler(this));

        barrageSeekBar.setOnVisibilityChangeListener(new SeekBarVisibilityHandler(this));
        //开始弹幕
        barrageSeekBar.setOnCLickETListener(() -> {
            // A tourist is sent to login and the input never opens.
            if (AppCommonUtils.isTourist()) {
                AppCommonUtils.startLoginIfTourist(activity, 5);
                return;
            }

            // With no phone info the checks are skipped. An isBind of 0 opens the bind dialog, an
            // isBind of 2 shows a block toast, and any other value or an unset field falls through
            // to the input.
            BindPhoneInfo phoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
            if (phoneInfo != null) {
                if (phoneInfo.hasIsBind() && phoneInfo.isBind == 0) {
                    BindPhoneNumberDialog.show(activity.getSupportFragmentManager());
                    return;
                } else if (phoneInfo.hasIsBind() && phoneInfo.isBind == 2) {
                    ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                    return;
                }
            }

            // The landscape input takes the place of the toolbar and seek bar, and focus is
            // requested before the keyboard is shown so typing goes to its input area.
            toolBar.setVisibility(View.GONE);
            barrageSeekBar.setVisibility(View.GONE);
            landInputView.setVisibility(View.VISIBLE);
            landInputView.getInputArea().requestFocus();
            KeyboardUtils.showKeyboard((Context) activity);
        });

        landInputView.setViewListener(new LandInputHandler(this));


    }

    /**
     * Reads the platform dimension "status_bar_height" from the "android" package and gives 0 when
     * the identifier lookup returns 0.
     */
    public int getStatusBarHeight() {
        Resources res = activity.getResources();
        int result = 0;
        int resId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = res.getDimensionPixelSize(resId);
        }
        return result;
    }

    /**
     * The emptiness test uses the trimmed text but the untrimmed text is sent. The field is
     * cleared and the keyboard hidden in both branches, so a blank entry is also discarded.
     */
    final void sendBarrage() {
        final String text = this.barrageInput.getText().toString();
        if (!TextUtils.isEmpty(text.trim())) {
            danmakuPresenter.onTitleChanged(text);
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.barrage_empty);
        }
        this.barrageInput.setText("");
        KeyboardUtils.hideKeyboard(activity);
    }

    public boolean isPlaying() {
        return videoPlayerView.isPlaying();
    }

    public void setVideoUrlAndPlay(String url) {
        this.videoUrl = url;
        startPlayback(false);
    }

    /**
     * Plays whatever videoUrl holds, so bindArticleInfo or setVideoUrlAndPlay must set it first;
     * with no URL set it is still the empty string.
     */
    public void startPlayback(boolean seekToLastPlayed) {
        videoPlayerView.play(videoUrl, seekToLastPlayed);
        videoPlayerView.setSeekBarFullScreenBtnVisible(true);
    }

    /**
     * The position and history of the article being replaced are stored first, since the player
     * view still reports its position. On the first call articleInfo is null and nothing is
     * stored. After that the new model, feed id, cover and URL replace the old ones.
     */
    public void bindArticleInfo(GetArticleInfoResponse article) {
        try {
            // 记录上次播放的位置
            if (articleInfo != null) {
                playedHistoryStore.savePlayedPosition(feedId, videoPlayerView.getCurrentPosition());
                // 观看历史
                MvHistoryAdapter.saveHistory(articleInfo, videoPlayerView.getCurrentPosition());
            }
            articleInfo = new ArticleInfoModel();
            articleInfo.serialFromFeedInfoPb(article.getFeedInfo());

            feedId = article.getFeedInfo().getFeedId();
            coverUrl = article.getFeedInfo().getFeedContent().getArticleDetail().getCoverUrl();
            AvatarLoader.loadImage(coverView, coverUrl, false);
            // Only the first entry of the video list is played.
            videoUrl = article.getFeedInfo().getFeedContent().getArticleDetail().getVideoListList().get(0).getUrl();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    /**
     * Going back to portrait closes the share and recommend panels.
     */
    public void onOrientationChanged(boolean isLandscape) {
        this.inLandscape = isLandscape;
        barrageSeekBar.setLandscape(isLandscape);
        if (!isLandscape) {
            hideShareView();
            hideRecommendView();
        }
    }

    /**
     * The share view is built once. Its info model is set each time it is shown, so it follows
     * the article bound through bindArticleInfo.
     */
    public void showShareView() {
        if (shareView == null) {
            shareView = new VideoShareView(activity);
        }
        shareView.setInfoModel(articleInfo);
        shareView.show(playerRootView);
        barrageSeekBar.setVisibility(View.GONE);
        toolBar.setVisibility(View.GONE);
        ((LongVideoDetailActivity) activity).setImmersiveMode(true);
        topMuskView.setVisibility(View.GONE);
    }

    /**
     * Built lazily, like the share view, and both show paths hide the seek bar and toolbar and
     * enter immersive mode.
     */
    public void showRecommendView() {
        if (recommendView == null) {
            recommendView = new RecommendVideoView(activity);
        }
        recommendView.show(playerRootView);
        barrageSeekBar.setVisibility(View.GONE);
        toolBar.setVisibility(View.GONE);
        ((LongVideoDetailActivity) activity).setImmersiveMode(true);
        topMuskView.setVisibility(View.GONE);
    }

    /**
     * Creating the view here too means a list set before the first show is kept for that show.
     */
    public void setRecommendList(List<RecommendVideo> recommendList) {
        this.recommendList = recommendList;
        if (recommendView == null) {
            recommendView = new RecommendVideoView(activity);
        }
        recommendView.setVideos(this.recommendList);
    }

    /**
     * The baseline is zeroed before seekTo(0), which also tells the danmaku presenter about
     * position 0. Playback then restarts without seeking to the last played spot.
     */
    public void resetPlayback() {
        videoPlayerPresenter.prepareAsync();
        lastSavedPosition = 0;
        seekTo(0);
        setVideoUrlAndPlay(videoUrl);
    }

    /**
     * Undoes immersive mode and shows the toolbar and top mask, and cancels any pending hide so
     * they stay visible while paused.
     */
    public void pausePlayer() {
        videoPlayerView.pause();
        ((LongVideoDetailActivity) activity).setImmersiveMode(false);
        toolBar.setVisibility(View.VISIBLE);
        topMuskView.setVisibility(View.VISIBLE);
        mainHandler.removeCallbacks(hideTask);
    }

    public void resumePlayer() {
        videoPlayerView.resume();
    }

    /**
     * The player, the danmaku presenter and the timer baseline all move to the same position, so
     * the timer measures its next sixty seconds from the seek target.
     */
    public void seekTo(long position) {
        videoPlayerView.seekTo(position);
        danmakuPresenter.onProgressChanged(position);
        lastSavedPosition = position;
    }

    public long getCurrentPosition() {
        return videoPlayerView.getCurrentPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeOnStart) {
            resumePlayer();
        }
    }

    /**
     * Only playback that was running is paused, and the flag records that for onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isPlaying()) {
            pausePlayer();
            resumeOnStart = true;
        } else {
            resumeOnStart = false;
        }
    }

    /**
     * The position and history are written before release because both read the position from the
     * player view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logVerboseTagged(TAG, "destroy");
        // 记录上次播放的位置
        playedHistoryStore.savePlayedPosition(feedId, videoPlayerView.getCurrentPosition());
        // 观看历史
        MvHistoryAdapter.saveHistory(articleInfo, videoPlayerView.getCurrentPosition());

        videoPlayerView.release();
        // The timer is disposed and nulled only if it is still live.
        if (!progressTimer.isDisposed()) {
            progressTimer.dispose();
            progressTimer = null;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public boolean hideShareView() {
        if (shareView != null && shareView.isShowing()) {
            shareView.hide();
            return true;
        }
        return false;
    }

    public boolean hideRecommendView() {
        if (recommendView != null && recommendView.isShowing()) {
            recommendView.hide();
            return true;
        }
        return false;
    }

    public boolean hideLandInput() {
        if (landInputView != null && landInputView.isShown()) {
            landInputView.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(activity);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Short-circuit order closes at most one panel per call: share first, then recommend, then
     * landscape input, and the result is true if one was closed.
     */
    public boolean hideAnyPanel() {
        return hideShareView() || hideRecommendView() || hideLandInput();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.PlayerStatusEvent model) {
        if (model == null) {
            return;
        }
        // Code 1 hides a visible replay view. Code 2 cancels the pending hide, shows the top mask
        // and toolbar and leaves immersive mode, then falls through to default, which does
        // nothing.
        switch (model.first) {
            case 1:
                if (replayView.getVisibility() == View.VISIBLE) {
                    replayView.setVisibility(View.GONE);
                }
                break;
            case 2:
                mainHandler.removeCallbacks(hideTask);
                topMuskView.setVisibility(View.VISIBLE);
                toolBar.setVisibility(View.VISIBLE);
                ((LongVideoDetailActivity) activity).setImmersiveMode(false);
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.PhoneStateEvent model) {
        // Values 1 and 2 act the same, pausing only a playing video and marking it as paused by an
        // event.
        switch (model.value) {
            case 1:
                if (videoPlayerView.isPlaying()) {
                    pausePlayer();
                    pausedByEvent = true;
                }
                break;
            case 2:
                if (videoPlayerView.isPlaying()) {
                    pausePlayer();
                    pausedByEvent = true;
                }
                break;
            case 3:
                // Resuming clears the mark, so a repeated value 3 has no effect.
                if (pausedByEvent) {
                    resumePlayer();
                    pausedByEvent = false;
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.NetworkChangeEvent event) {
        // Only a change to no network raises the toast; other states are ignored.
        if (event != null
                && event.getNetState() == NetworkReceiver.NetState.NET_NO) {
            ServiceLocator.getToastUtil().showToast(R.string.video_net_lost);
        }
    }

    /**
     * A non-null event closes the recommend panel if it is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.HideRecommendViewEvent event) {
        if (event != null) {
            hideRecommendView();
        }
    }
}
