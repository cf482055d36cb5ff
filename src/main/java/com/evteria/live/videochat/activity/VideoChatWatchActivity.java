/*
 * Shows a muted live preview of an anchor's stream before a video chat and lets the viewer switch
 * between anchors from a list handed over as a sticky event. onCreate reads the anchor id, starts
 * async loads of that anchor's profile and user info, and builds the player. Entering a room
 * reports back through onResult, whose success path gives the stream URL to the DNS resolver and
 * calls playStream. Playback then waits for the player-ready sticky event and, on a mobile
 * network, a traffic confirmation dialog before prepareForPlay runs. EventBus events pause
 * playback while a video chat runs, refresh or close the room, and open web pages.
 */
package com.evteria.live.videochat.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.engine.media.player.GalileoPlayer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.activity.HalfWebViewActivity;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.common.cache.RecordQueue;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.dns.DnsManager2;
import com.evteria.live.dns.DnsResolver;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;
import com.evteria.live.michannel.presenter.ChannelRecommendManager;
import com.evteria.live.proto.VideoChat.FeeInfo;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.video.BaseLiveActivity;
import com.evteria.live.video.helper.TouchDelegateHelper;
import com.evteria.live.video.presenter.WatchEvents;
import com.evteria.live.video.view.TouchDelegateView;
import com.evteria.live.video.widget.PlayerControls;
import com.evteria.live.video.widget.PlayerEventListener;
import com.evteria.live.video.widget.PlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerTextureView;
import com.evteria.live.video.widget.VideoPlayerView;
import com.evteria.live.videochat.channel.P2pLiveAnchorInfo;
import com.evteria.live.videochat.util.VideoChatApi;
import com.evteria.live.videochat.view.VideoChatWatchSwitchViewPager;
import com.evteria.live.videochat.view.WatchOperationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoChatWatchActivity extends BaseLiveActivity implements TaskCallback {

    final static String TAG = VideoChatWatchActivity.class.getCanonicalName();

    /**
     * Starts true, so getTalker's traffic check runs until the viewer accepts mobile data in the
     * dialog; after that, the play paths call prepareForPlay directly.
     */
    private boolean showTrafficTip = true;

    /**
     * Static, so it is shared by every instance in the process; it is set and persisted to
     * preferences when the viewer accepts, and reset to false and persisted in onDestroy.
     */
    static public boolean allowWatchIn4g;

    protected FrameLayout backgroundView;
    protected RelativeLayout mainContainer;

    protected TouchDelegateView touchDelegateView;
    WatchOperationView operationView;

    ImageView playButton;
    ImageView loadingView;
    Animation rotateAnimation;

    ViewGroup container;
    VideoChatWatchSwitchViewPager switchViewPager;

    PlayerControls playerView;

    /**
     * Boxed id of the anchor being shown; loadAnchor replaces it on each switch, and the
     * comparisons unbox it.
     */
    Long anchorId;
    /**
     * Read from the intent; when true, onCreate opens the pre-order layout.
     */
    boolean anchorEdit;
    TouchDelegateHelper touchHelper;

    /**
     * Taken from the sticky AnchorListEvent; it stays null when none was posted, and then
     * onSwitchCamera and switchAnchor(boolean) do nothing.
     */
    List<P2pLiveAnchorInfo> anchorInfoList;

    /**
     * Pending user-info request; while it is still running, loadAnchor does not start another one.
     */
    Disposable anchorInfoDisposable;
    /**
     * Pending profile request; loadAnchor disposes it before starting a new one, so a slow reply
     * for an earlier anchor is not delivered.
     */
    Disposable userInfoDisposable;
    FeeInfo feeInfo;
    Disposable subscription;

    /**
     * Set by BooleanStateEvent and cleared by VideoChatEditEndEvent; while it is true,
     * prepareForPlay and onResume leave the player alone.
     */
    private boolean videoChatStarted = false;


    @NonNull
    protected DnsResolver dnsHelper;
    PlayerPresenter playerPresenter;

    /**
     * Created at field initialization and attached to the presenter in initPlayer.
     */
    private PlayerEventListener playerListener = new WatchPlayerCallback(this);
    boolean isReconnecting = false;
    /**
     * Playback position saved when a video chat pauses the stream; reset to 0 on an anchor switch
     * or a room refresh.
     */
    long resumeTime = 0;
    /**
     * Marks that the mobile-network prompt has already been triggered; only a Wi-Fi state clears
     * it.
     */
    private boolean mobileNetNotified;

    /**
     * Built lazily on the first prompt and reused, so repeated prompts show the same dialog.
     */
    CommonAlertDialog trafficDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w(TAG, "onCreate");

        setContentView(R.layout.activity_p2plive_watch_layout);
        // Order matters: the views exist only after setContentView, and parseIntent sets anchorId
        // before initViews passes it to the operation view.
        setupBaseViews();
        parseIntent();
        initViews();

        EventBus.getDefault().post(new EventClass.IntEvent(1));

        if (anchorEdit) {
            operationView.showPreOrderLayout();
        }

        LiveStatistics.getInstance().recordCommonLog(604, 2, AccountManager2.getInstance().getUuid());
    }


    @Override
    public boolean allowLandscape() {
        return false;
    }

    /**
     * Inflates the top gradient overlay from its ViewStub. A stub can be inflated only once, so
     * this must run a single time, as it does from initViews. The inflated backgroundView is the
     * child that the switch pager is later inserted beneath.
     */
    protected void showEmpty() {
        //上面的黑色渐变蒙版层
        ViewStub topBlackLayer = (ViewStub) findViewById(R.id.live_background_view);
        backgroundView = (FrameLayout) topBlackLayer.inflate();
        if (backgroundView != null) {
            backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.live_top_shadow_bg));
        }
    }


    @Override
    public boolean isOverrideStatusBar() {
        return true;
    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    /**
     * Reads the anchor id (0 if missing) and the edit flag, then takes the anchor list from the
     * sticky event. It removes that sticky event so later lookups no longer find it, and finally
     * starts loading the anchor.
     */
    private void parseIntent() {
        final Intent intent = getIntent();
        if (null != intent) {
            anchorId = intent.getLongExtra(ANCHOR_ID, 0);
            anchorEdit = intent.getBooleanExtra(ANCHOR_EDIT, false);
            final EventClass.AnchorListEvent anchorsEvent = EventBus.getDefault().getStickyEvent(EventClass.AnchorListEvent.class);
            if (anchorsEvent != null) {
                anchorInfoList = anchorsEvent.anchors;
                EventBus.getDefault().removeStickyEvent(EventClass.AnchorListEvent.class);
            }
        } else {
            Log.w(TAG, "getIntent = null");
            finish();
        }
        loadAnchor(anchorId);
    }


    /**
     * Starts two io-thread requests whose results arrive on the main thread while the activity
     * lifecycle lasts. The anchor's user-center profile goes to WatchProfileConsumer and is
     * restarted on every call. The anchor's user info goes to UserFocusConsumer, and that request
     * is skipped while a previous one is still running or when the anchor is the logged-in user.
     */
    private void loadAnchor(long userId) {
        anchorId = userId;
        Log.w(TAG, "getUserInfo = " + anchorId);
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
        userInfoDisposable = Observable.create(e -> {
            final com.evteria.live.proto.VideoChat.GetP2pLiveUserCenterRsp anchor = VideoChatApi.getP2pLiveUserCenter(userId);
            e.onNext(anchor);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WatchProfileConsumer(this, userId));

        if (anchorInfoDisposable != null && !anchorInfoDisposable.isDisposed()) {
            return;
        }

        if (userId != MyUserInfoManager.getInstance().getUid()) {
            anchorInfoDisposable = Observable.create(e -> {
                // A non-positive id fails the stream with an error instead of querying the
                // repository.
                if (userId <= 0) {
                    e.onError(new Exception("uuid <= 0"));
                    e.onComplete();
                } else {
                    e.onNext(UserRepository.getUserInfo(userId, true));
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindUntilEvent())
                    .subscribe(new UserFocusConsumer(this));
        }
    }

    /**
     * Binds the base views of the layout (the main container and the touch delegate) right after
     * the content view is set.
     */
    private void setupBaseViews() {
        mainContainer = (RelativeLayout) findViewById(R.id.main_act_container);
        touchDelegateView = (TouchDelegateView) findViewById(R.id.touch_delegate_view);
    }

    /**
     * Binds the remaining views, then builds the switch pager, touch handling and play button
     * listener, and finally creates the DNS resolver and the player. initPlayer depends on
     * container already being bound here.
     */
    private void initViews() {
        container = (ViewGroup) findViewById(R.id.main_act_container);

        operationView = (WatchOperationView) findViewById(R.id.watch_operation_view);
        mainContainer = (RelativeLayout) findViewById(R.id.main_act_container);
        touchDelegateView = (TouchDelegateView) findViewById(R.id.touch_delegate_view);


        playButton = (ImageView) findViewById(R.id.p2plive_watch_layout_imgPlay);
        loadingView = (ImageView) findViewById(R.id.p2plive_watch_layout_imgLoading);
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotateAnimation.setDuration(1000);

        operationView.setUuid(anchorId);

        showEmpty();

        switchViewPager = new VideoChatWatchSwitchViewPager(this);

        // The pager is registered with the touch delegate now but is added to the layout only in
        // onSwitchCamera.
        touchDelegateView.addTouchView(switchViewPager);

        touchHelper = new TouchDelegateHelper();
        touchHelper.attach(touchDelegateView, new WatchPanelListener(this));

        playButton.setOnClickListener(new WatchClickListener(this));

        // Must come before initPlayer and before any playStream call, because both paths read the
        // resolver.
        dnsHelper = DnsManager2.createResolver();
        initPlayer();
    }

    /**
     * Fetches room widgets for the current anchor, retries failures through RetryWithDelay, and
     * stops at DESTROY. Widgets are shown on the main thread; errors left after the retries are
     * only logged.
     */
    final void loadWidgetItems() {

        GiftManager.getRoomWidgets("", anchorId, true, 10, false)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 5, true))
                .subscribe((respNoteItem) -> {
                            operationView.showWidgets(respNoteItem.getNewWidgetInfo().getWidgetItemList(), anchorId, "", respNoteItem.getExtraData());
                        }
                        , throwable -> {
                            Logger.logVerboseThrowable(TAG, throwable);
                        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.PositionEvent event) {
        Logger.logVerboseTagged(TAG, "LogOffEvent KickEvent");
        if (event == null) {
            return;
        }
        // Positions 1 and 3 close the current live room, reset the packet sender and finish;
        // position 2 only finishes; any other value is ignored.
        switch (event.getPosition()) {
            case 1:
            case 3:
                MainThreadHandler.execute(LiveTasks.createCloseLiveTask(roomData.getUid(), roomData.getRoomId(), new WeakReference<TaskCallback>(this)));
                PacketSender.getInstance().reset();
                finish();
                break;
            case 2:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BooleanStateEvent event) {
        Logger.logVerboseTagged(TAG, "VideoChatStart event");
        if (event != null) {
            if (playerPresenter.isPlaying()) {
                playerPresenter.pause();
                playButton.setVisibility(View.VISIBLE);
                resumeTime = playerPresenter.getCurrentPosition();
            }
            videoChatStarted = event.isFlag();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.VideoChatEditEndEvent event) {
        Logger.logVerboseTagged(TAG, "VideoChatEditEnd event");
        if (event != null) {
            videoChatStarted = false;

            if (playerPresenter.isPrepared()) {
                long speed = playerPresenter.getNetworkSpeed();
                Logger.logWarnTagged(TAG, "reconnect() resumeTo()");
                playerPresenter.setBufferDuration(speed);
                playButton.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Launches the screen for one anchor. It passes no view, so startActivitySafely uses a plain
     * startActivity without the scale animation.
     */
    public static void start(Activity activity, long anchorId) {
        if (null != activity) {
            Intent intent = new Intent(activity, VideoChatWatchActivity.class);
            intent.putExtra(ANCHOR_ID, anchorId);
            startActivitySafely(activity, intent, null);
        }
    }

    @Override
    public boolean onBackIntercepted() {
        // Back first closes an open panel; the base handling runs only when no panel was hidden.
        if (hidePanel()) {
            return true;
        }
        return super.onBackIntercepted();
    }

    /**
     * Points the switch pager at the current anchor, defaulting to index 0 when the anchor is not
     * in the list. It wires the switch and scroll listeners and inserts the pager below the
     * background overlay.
     */
    protected void onSwitchCamera() {
        if (anchorInfoList == null) {
            Log.w(TAG, "anchorInfoList = null");
            return;
        }
        int index = 0;
        for (int i = 0; i < anchorInfoList.size(); i++) {
            if (anchorId.longValue() == anchorInfoList.get(i).getUserId()) {
                index = i;
                break;
            }
        }
        switchViewPager.setData(anchorInfoList);
        switchViewPager.setCurrentItem(index);
        switchViewPager.setWatchSwitchListener((anchor) -> {
            switchAnchor(anchor);
        });
        switchViewPager.setWatchSwitchViewPagerScrollListener(new WatchPagerListener(this));
        addSwitchViewPager(false, backgroundView);
    }

    /**
     * Switches to the anchor before (previous) or after the current one in the list, wrapping
     * around at either end.
     */
    final void switchAnchor(boolean previous) {
        if (anchorInfoList == null || anchorInfoList.isEmpty()) {
            return;
        }
        int size = anchorInfoList.size();
        int index = 0;
        for (int i = 0; i < size; i++) {
            if (anchorId != null && anchorId.longValue() == anchorInfoList.get(i).getUserId()) {
                index = i;
                break;
            }
        }
        // Adding size - 1 steps back by one modulo size: with 5 anchors, index 0 goes to 4 when
        // previous, and index 4 goes to 0 when next. An anchor that is not found counts as index
        // 0.
        switchAnchor(anchorInfoList.get((index + (previous ? size - 1 : 1)) % size));
    }

    /**
     * Resets the saved position, re-prepares the player, calls blockSwitch(1000), closes the old
     * room, stops the countdown and releases widgets before loading the new anchor.
     */
    private void switchAnchor(P2pLiveAnchorInfo anchor) {
        Logger.logVerboseTagged(TAG, "switchAnchor uid = " + anchor.getUserId());

        resumeTime = 0;
        playerPresenter.prepareAsync();

        switchViewPager.blockSwitch(1000);

        MainThreadHandler.execute(LiveTasks.createCloseLiveTask(roomData.getUid(), roomData.getRoomId(), new WeakReference<TaskCallback>(this)));
        operationView.stopCountDown(true);
        operationView.releaseWidgets();

        loadAnchor(anchor.getUserId());
    }

    /**
     * With animation, the pager is appended on top of the other children. Otherwise it is inserted
     * at target's index, so it sits below target. If target is not a child, index stays -1, and
     * addView then appends at the end.
     */
    private void addSwitchViewPager(boolean needAnimation, View target) {
        Logger.logWarnTagged(TAG, "addWatchSwitchViewPager top:" + needAnimation);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (needAnimation) {
            mainContainer.addView(switchViewPager, param);
        } else {
            int index = -1;
            for (int i = 0; i < mainContainer.getChildCount(); ++i) {
                if (mainContainer.getChildAt(i) == target) {
                    index = i;
                    break;
                }
            }
            mainContainer.addView(switchViewPager, index, param);
        }
    }

    /**
     * Skips the work when the activity is finishing. Otherwise it posts a BooleanHolderEvent and
     * queues the enter-room task, whose result comes back through onResult.
     */
    protected void enterLiveToServer(long creatorUid, String liveId) {
        Logger.logWarnTagged(TAG, "enterLiveToServer uid:" + creatorUid + " roomId = " + liveId);
        if (this.isFinishing()) {
            Logger.logVerboseTagged(TAG, "isFinishing return");
            return;
        }
        EventBus.getDefault().post(new EventClass.BooleanHolderEvent());
        MainThreadHandler.execute(LiveTasks.createEnterRoomTask(creatorUid, 0, liveId, 0, new WeakReference<TaskCallback>(this)));
    }


    /**
     * Uses VideoPlayerView on SDK 19 and below and VideoPlayerTextureView above it. Inserting at
     * index 0 puts the player under every other container child. The presenter is then set up
     * muted and given the shared listener.
     */
    private void initPlayer() {

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (Build.VERSION.SDK_INT <= 19) {
            playerView = (VideoPlayerView) LayoutInflater.from(this).inflate(R.layout.viewstub_video_player_view_layout, null);
            container.addView((VideoPlayerView) playerView, 0, params);
        } else {
            playerView = (VideoPlayerTextureView) LayoutInflater.from(this).inflate(R.layout.viewstub_video_player_texture_view_layout, null);
            playerView.setVideoTransMode(2);
            container.addView((VideoPlayerTextureView) playerView, 0, params);
        }
        if (playerView == null) {
            Log.w(TAG, "mPlayerView = null");
            return;
        }
        playerPresenter = playerView.getPlayerPresenter();
        playerPresenter.setRotation(1);
        playerPresenter.setPlayerListener(playerListener);
        playerPresenter.setMute(true);
        playerPresenter.setPlayMode(3);
    }

    /**
     * Called on TicketEmptyEvent; reloads the resolved stream only when the resolver reports that
     * it is ready.
     */
    void onBeautyClicked() {
        Logger.logVerboseTagged(TAG, "onDnsReady");
        if (dnsHelper.isReady()) {
            playDnsUrl();
        }
    }

    /**
     * Unlike playStream, this sets the source with a header, ends with reset, and does not wait
     * for the player-ready event or the traffic check.
     */
    private void playDnsUrl() {
        dnsHelper.resolve();
        playerPresenter.setDataSourceWithHeader(dnsHelper.getPlayUrl(), dnsHelper.getHost());
        playerPresenter.setUrlsWithBackups(dnsHelper.getIpList(), dnsHelper.getBackupIpList());
        playerPresenter.reset();
    }

    /**
     * Does nothing if resolution gives an empty URL. After setting the sources it needs the sticky
     * PlayerReadyEvent; when that event is absent it returns, and onEvent(PlayerReadyEvent) later
     * continues on the same traffic-check path.
     */
    final void playStream() {
        operationView.markUnprepared();
        dnsHelper.resolve();
        if (!TextUtils.isEmpty(dnsHelper.getPlayUrl())) {
            Logger.logVerboseTagged(TAG, "input url = " + dnsHelper.getPlayUrl());
            playerPresenter.setDataSourceWithKeys("", dnsHelper.getPlayUrl(), dnsHelper.getHost());
            playerPresenter.setUrlsWithBackups(dnsHelper.getIpList(), dnsHelper.getBackupIpList());
            playerPresenter.setBufferStrategy(2000);
            GalileoPlayer.PlayerReadyEvent event = EventBus.getDefault().getStickyEvent(GalileoPlayer.PlayerReadyEvent.class);
            if (event == null) {
                return;
            }
            if (showTrafficTip) {
                getTalker();
            } else {
                prepareForPlay();
            }
        }
    }

    /**
     * Skipped while a video chat is running; otherwise it sets the data source and a longer buffer
     * strategy.
     */
    private void prepareForPlay() {
        if (!videoChatStarted) {
            playerPresenter.setDataSource(TAG + " onPrepared");
            playerPresenter.setBufferStrategy(5000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatThreadEvents.NoDisturbTarget event) {
        // Refreshes the invite button when a no-disturb change with status 4 targets the current
        // anchor.
        if (event.target != null) {
            if (event.target.getToId() == anchorId.longValue() && event.target.getStatus() == 4) {
                operationView.refreshInviteButton();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.FreshVideoChatRoomEvent event) {
        Logger.logVerboseTagged(TAG, "FreshVideoChatRoomEvent");
        resumeTime = 0;
        playerPresenter.prepareAsync();

        switchViewPager.blockSwitch(1000);

        MainThreadHandler.execute(LiveTasks.createCloseLiveTask(roomData.getUid(), roomData.getRoomId(), new WeakReference<TaskCallback>(this)));
        operationView.stopCountDown(false);
        loadAnchor(anchorId);
    }

    /**
     * Finishes this screen on any WatchActivityCreateEvent, delivered on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(RecordQueue.WatchActivityCreateEvent event) {
        Logger.logVerboseTagged(TAG, "WatchActivityCreateEvent");
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.logVerboseTagged(TAG, "onDestroy");
        dnsHelper.release();
        operationView.release();
        playerPresenter.release();
        MainThreadHandler.execute(LiveTasks.createCloseLiveTask(roomData.getUid(), roomData.getRoomId(), new WeakReference<TaskCallback>(this)));
        allowWatchIn4g = false;
        PreferenceUtils.putBoolean(ServiceLocator.getApplication(), KEY_ALLOW_WATCH_IN_4G, allowWatchIn4g);
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(WatchEvents.TicketEmptyEvent model) {
        // Acts only when this screen is the top activity.
        if (ServiceLocator.getIntentUtils().isTopActivity(this, getClass().getName())) {
            onBeautyClicked();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GalileoPlayer.PlayerReadyEvent event) {
        // Continues only when this screen is on top, taking up the playback that playStream
        // deferred for lack of the sticky event.
        if (ServiceLocator.getIntentUtils().isTopActivity(this, getClass().getName())) {
            com.evteria.live.video.streamer.StreamerHelper.onPlayerReady();
            if (showTrafficTip) {
                getTalker();
            } else {
                prepareForPlay();
            }
        }
    }

    /**
     * Refreshes the channel last-access time when the packet sender is inactive. With a view on
     * SDK 16 or higher, it scales the new screen up from that view.
     */
    private static void startActivitySafely(Activity activity, Intent intent, View view) {
        if (null == intent) {
            return;
        }
        if (!PacketSender.getInstance().isActive()) {
            Logger.logVerboseTagged(TAG, "changeLastAccessChannelTime from VideoChatWatchActivity");
            ChannelRecommendManager.changeLastAccessChannelTime();
        }

        if (view != null) {
            // API16以下系统不支持效果
            if (Build.VERSION.SDK_INT >= 16) {
                activity.startActivity(intent, ActivityOptions.makeScaleUpAnimation(view, 0, 0,
                        view.getWidth(), view.getHeight()).toBundle());
            } else {
                activity.startActivity(intent);
            }
        } else {
            activity.startActivity(intent);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        Logger.logVerboseTagged(TAG, "onPause");
        // Pauses only an active stream and shows the play button; onResume restarts it.
        if (playerPresenter.isPlaying()) {
            playerPresenter.pause();
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResult(String token, final int errCode, Object... businessData) {
        Logger.logVerboseTagged(TAG, "processAction : " + token + " , errCode : " + errCode);
        // Only the enter-room token is handled; other task results are just logged.
        switch (token) {
            case "zhibo.live.enter": {
                handleEnterLiveResult(errCode, businessData);
                break;
            }
        }
    }

    /**
     * Decides whether playback may use mobile data. With consent it plays at once. Otherwise, on
     * the first switch to mobile, it rereads the stored consent; if there is still none, it pauses
     * and shows a dialog that ignores outside touches, where accepting stores consent and plays
     * and declining finishes. On Wi-Fi or a repeated mobile check, it plays without asking.
     */
    void getTalker() {
        if (allowWatchIn4g) {
            prepareForPlay();
        } else {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
            builder.setTitle2(R.string.live_traffic_tip)
                    .setPositiveButton(R.string.live_traffic_positive, (dialog1, which) -> {
                        showTrafficTip = false;
                        allowWatchIn4g = true;
                        PreferenceUtils.putBoolean(ServiceLocator.getApplication(), KEY_ALLOW_WATCH_IN_4G, allowWatchIn4g);
                        prepareForPlay();
                    })
                    .setNegativeButton(R.string.live_traffic_negative, (dialog1, which) -> {
                        finish();
                    });

            builder.setCanceledOnTouchOutside(false);

            if (getInviteeIds()) {
                allowWatchIn4g = PreferenceUtils.getBoolean(ServiceLocator.getApplication(), KEY_ALLOW_WATCH_IN_4G, false);
                if (allowWatchIn4g) {
                    prepareForPlay();
                    return;
                }

                playerPresenter.pause();
                if (trafficDialog == null) {
                    trafficDialog = builder.create();
                }
                trafficDialog.show();
            } else {
                prepareForPlay();
            }
        }
    }

    // true only on the first switch to a mobile network
    protected boolean getInviteeIds() {
        // With no network, the flag is left as it is and false is returned.
        NetworkReceiver.NetState netState = NetworkReceiver.getCurrentNetState(ServiceLocator.getApplication());
        if (netState != NetworkReceiver.NetState.NET_NO) {
            Logger.logDebugTagged(TAG, "onNetStateChanged netCode = " + netState);
            if (netState == NetworkReceiver.NetState.NET_2G
                    || netState == NetworkReceiver.NetState.NET_3G
                    || netState == NetworkReceiver.NetState.NET_4G) {
                if (!mobileNetNotified) {
                    mobileNetNotified = true;
                    return true;
                }
            } else if (netState == NetworkReceiver.NetState.NET_WIFI) {
                mobileNetNotified = false;
            }
        }
        return false;
    }

    /**
     * On success, element 28 of businessData is the entered room id and element 32 is the video
     * URL. Playback and the countdown start only if that id matches the current room and the URL
     * is non-empty.
     */
    private void handleEnterLiveResult(final int errCode, Object... businessData) {
        switch (errCode) {
            case 0:
                Logger.logVerboseTagged(TAG, "ENTER LIVE SUCCESS");
                String enterRoomId = (String) businessData[28];
                roomData.setVideoUrl((String) businessData[32]);
                if (!roomData.getRoomId().equals(enterRoomId)
                        || TextUtils.isEmpty(roomData.getVideoUrl())) {
                    Logger.logVerboseTagged(TAG, "processEnterLive SUCCESS return");
                } else {
                    dnsHelper.setOriginalUrl(roomData.getVideoUrl());
                    playStream();
                    playButton.setVisibility(View.GONE);
                    operationView.startCountDown();
                }
                break;
            // The log names this code the video-chat deny case. The play button is shown and then
            // clicked programmatically, so its listener runs as if the viewer had tapped it.
            case 5059:
                Logger.logVerboseTagged(TAG, "ENTER LIVE CODE_VIDEO_CHAT_DENY");
                dnsHelper.setOriginalUrl(roomData.getVideoUrl());
                playButton.setVisibility(View.VISIBLE);
                playButton.performClick();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.logVerboseTagged(TAG, "onResume");

        // The measured network speed becomes the buffer duration before playback restarts.
        long speed = playerPresenter.getNetworkSpeed();
        Logger.logVerboseTagged(TAG, "reconnect, resumeTime= " + speed);
        // Playback resumes only when the player is prepared and no video chat is active.
        if (playerPresenter.isPrepared() && !videoChatStarted) {
            Logger.logWarnTagged(TAG, "reconnect() resumeTo()");
            playerPresenter.setBufferDuration(speed);
            playButton.setVisibility(View.GONE);
            playerPresenter.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiObjectEvent event) {
        // Only value 15 is handled: first is the URL and second says whether to append user
        // parameters, while third and fourth are read in handleWebUrl.
        switch (event.value) {
            case 15:
                handleWebUrl((String) event.first, (boolean) event.second, event);
                break;
        }
    }

    /**
     * walilive URIs are parsed into an intent restricted to this app's package, with the explicit
     * component and selector cleared and the URI read/write grant flags removed; malformed URIs
     * are only logged. Other URLs can get zuid, uuid and lid appended. They open in
     * HalfWebViewActivity when third is 1 and in WebViewActivity otherwise, with fourth passed as
     * the zuid extra.
     */
    private void handleWebUrl(String url, boolean needAppendUser, EventClass.MultiObjectEvent event) {
        if (url.startsWith("walilive:")) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme.equals("walilive")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setPackage(getPackageName());
                    intent.setFlags(intent.getFlags()
                            & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    startActivity(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        } else {

            if (needAppendUser) {
                // The separator depends on an existing query: page?a=1 becomes
                // page?a=1&zuid=...&uuid=...&lid=..., while page becomes page?zuid=....
                if (url.indexOf("?") != -1) {
                    url = url + "&zuid=" + roomData.getUid() + "&uuid=" + AccountManager2.getInstance().getUuidAsLong() + "&lid=" + roomData.getRoomId();
                } else {
                    url = url + "?zuid=" + roomData.getUid() + "&uuid=" + AccountManager2.getInstance().getUuidAsLong() + "&lid=" + roomData.getRoomId();
                }
            }

            Intent intent;
            if ((int) (event.third) == 1) {
                intent = new Intent(this, HalfWebViewActivity.class);
                intent.putExtra("extra_display_type", true);
            } else {
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("extra_display_type", false);
            }
            intent.putExtra("extra_url", url);
            intent.putExtra("extra_zuid", (Long) event.fourth);
            startActivity(intent);
        }
    }

    private static final String ANCHOR_ID = "ANCHOR_ID";
    private static final String ANCHOR_EDIT = "ANCHOR_EDIT";

    private static final String KEY_ALLOW_WATCH_IN_4G = "key_allow_watch_in_4g";
}
