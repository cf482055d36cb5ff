/*
 * The viewer's live screen: it enters a room, plays its stream, shows comments, gifts and the
 * viewer list, and moves between rooms when the pager settles on another one. Every static opener
 * ends in openWatch, which packs the show into intent extras, parks the ChannelParam in a static
 * field, starts the screen and posts the list of shows the pager swipes through. onCreate takes
 * that parked param, copies the extras into roomData, builds views and then presenters, and calls
 * bindRoomData. The enter request's reply (onEnterRoom) starts the stream, or the ticket check,
 * along with the history, profile, heartbeat and other loads. roomData is changed in place by
 * parseIntent, onEnterRoom and switchRoom, and enteredRoom makes each entry end in at most one
 * leave request. WatchHandler runs the buffering and reconnect messages on the main thread;
 * destroy stops the timers and handlers and leaves the room.
 */
package com.evteria.live.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.common.view.dialog.DialogUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.liverequest.EnterLiveRequest;
import com.mi.live.data.liverequest.LeaveLiveRequest;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.mi.live.engine.player.PlayerControls;
import com.mi.live.presentation.presenters.SharePresenter;
import com.mi.live.presentation.component.WatchActivityComponentImpl;
import com.mi.live.presentation.di.modules.EmptyModuleTwo;
import com.evteria.live.data.LiveShow;
import com.evteria.live.dns.DnsManager2;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.presenter.FirstRechargePresenter;
import com.evteria.live.incentive.data.IncentiveStore;
import com.evteria.live.presenter.RecordSharePresenter;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.proto.Live.EnterLiveRsp;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.view.RadioPlayView;
import com.evteria.live.video.gesture.TouchDelegateHelper;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.fragment.RankingFragment;
import com.evteria.live.activity.LookupBigAvatarActivity;
import com.evteria.live.communication.chat.common.ui.fragment.SingleChatMessageHalfFragment;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.presenter.BarrageMsgProcessor;
import com.evteria.live.video.presenter.GlanceTicketPresenter;
import com.evteria.live.video.presenter.InputStateEvents;
import com.evteria.live.video.presenter.LastestMessagePresenter;
import com.evteria.live.video.presenter.ViewerPresenter;
import com.evteria.live.video.presenter.WatchEvents;
import com.evteria.live.video.presenter.WatchInputPresenter;
import com.evteria.live.video.presenter.RoomTextMsgPresenter;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.presenter.WatchPresenter;
import com.evteria.live.video.view.LivePanel;
import com.evteria.live.video.view.WatchSwitchViewPager;
import com.evteria.live.video.view.WatchTopInfoView;
import com.evteria.live.video.view.bottom.BaseBottomButtonView;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.BottomAreaListeners;
import com.evteria.live.video.view.bottom.BottomPanelDelegate;
import com.evteria.live.video.view.bottom.PresenterContract;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.WatchBottomButton;
import com.evteria.live.video.view.bottom.WatchMenuView;
import com.evteria.live.video.view.bottom.button.BarrageBtnView;
import com.evteria.live.video.view.bottom.button.PlusControlBtnView;
import com.evteria.live.video.view.bottom.factory.DefaultPanelFactory;
import com.evteria.live.video.view.bottom.factory.PanelFactory;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 观众看直播的页面：进入房间、播放拉流、弹幕、送礼、上下滑动切换房间。
 * The broadcaster's side is LiveActivity; a replay is ReplayActivity.
 */
public class WatchActivity extends BaseWatchActivity implements TaskCallback {
    /**
     * Base of every log tag here: the instance tag adds a hash code to it, and the static and
     * nested code logs under it directly.
     */
    public static final String TAG_WATCH = "WatchActivity";

    /** True from create to destroy of a watch screen. */
    public static boolean isWatching = false;
    /**
     * Set and cleared in the same places as isWatching (onCreate and destroy), so the two flags
     * always hold the same value.
     */
    public static boolean sIsWatching = false;
    /** True while a watch screen is in the foreground. */
    public static boolean sIsRunning = false;

    /** Kept until the next watch screen is created; an intent cannot always carry it. */
    private static ChannelParam sPendingChannelParam;

    /** Message: buffering has lasted 3 s. */
    static final int MSG_BUFFERING_TIMEOUT = 123;
    /** Message: try the stream again after a failure. */
    static final int MSG_RECONNECT = 124;

    /**
     * Adds this instance's hash code so log lines from different WatchActivity instances, such as
     * one finishing while the next is created, can usually be told apart.
     */
    public final String tag = TAG_WATCH + hashCode();
    /**
     * The same string as tag.
     */
    public final String logTag = tag;

    // ---------------------------------------------------------------- views
    WatchSwitchViewPager pagerView;
    /**
     * Found in initViews; onBeauty hides it with the top bar, the comments and the bottom area.
     */
    ViewGroup lotteryParent;
    /**
     * The same view also serves as lifecycleController, assigned in initViews.
     */
    RadioPlayView sideDrawer;
    /**
     * Wraps the record_hint_tv view; both of its methods check the view for null, so a layout
     * without it just shows no hint.
     */
    RecordHintBanner recordingBanner;
    /**
     * Shown or hidden by setHideIcon, setTopBarVisible and setRecordMode; the pager's drag moves
     * it with the other overlays.
     */
    WatchTopInfoView topBar;
    CommonAlertDialog rechargeDialog;
    /** The gift panel (its gifts, red envelopes and the gifts' stream) and the menu button's menu. */
    LivePanel giftPanel;
    /**
     * Made visible by SignalEventGi after rebuildMenu, and hidden again by MenuItemClickEvent.
     */
    WatchMenuView menuView;
    /** What the comment button and the input do for the room. */
    WatchActionListener actionListener;

    // ---------------------------------------------------------------- room state
    protected RoomStateListener roomListener;
    /**
     * Wraps roomListener; ControlHost gives this one delegate to the bottom area as its callback
     * and to both of its listeners.
     */
    protected BottomPanelDelegate bottomPanelDelegate;
    /**
     * Starts as the intent's 480 cover url and is replaced whenever onLiveInfoUpdated runs.
     */
    protected String coverUrl;
    protected long elapsedTime;
    protected long totalTime;
    protected long fansCount;
    long replayStart;
    long replayEnd;
    long replayDuration;
    /**
     * When true, onCreate does not call bindRoomData, so no room is entered at creation; set
     * through setDirectorMode.
     */
    private boolean directorMode = false;
    /**
     * True only between a successful enter reply (retCode 0) and the next leaveRoom. leaveRoom
     * checks it, so each entry sends at most one leave request, and RoomStateListener.isLiving
     * reports it.
     */
    private boolean enteredRoom = false;
    /**
     * The rooms the pager swipes through; the LiveShowListEvent subscriber replaces its whole
     * contents.
     */
    private final List<LiveShow> liveShows = new ArrayList<>();
    /**
     * Read from extra_from_type in parseIntent; the code shown here only logs it.
     */
    private int fromType = 0;

    // ---------------------------------------------------------------- playback state
    boolean playbackError = false;
    /**
     * Set back to 0 by startPlayback.
     */
    int networkRetryState = 0;
    /**
     * flushBufferingStats reports the sum collected here and then sets it back to zero.
     */
    long bufferingDuration = 0L;
    /**
     * Set back to 0 when the first frame appears (startPlayback).
     */
    int reconnectCount = 0;
    /**
     * Counts MSG_BUFFERING_TIMEOUT messages, one stall per message handled by WatchHandler.
     */
    final BufferMonitor bufferMonitor = new BufferMonitor();
    /**
     * A second main-thread handler, separate from mainHandler. destroy clears both, so nothing
     * posted to either runs after teardown.
     */
    final Handler uiHandler = new Handler(Looper.getMainLooper());
    final Runnable loadRunnable = new WatchTaskRunnable(this);
    /**
     * Posted on mainHandler 60 s after each successful entry.
     */
    final Runnable heartbeatRunnable = new HeartbeatStatsRunnable(this);
    /**
     * Non-null while a landscape stats post is pending. onLandscape schedules it only when it is
     * null, and onPortrait and destroy remove it.
     */
    Runnable landscapeStatsTask;
    /**
     * Set by startStream and read by startPlayback to log how long the first frame took.
     */
    private long playStartTime;

    // ---------------------------------------------------------------- gifts and pager
    int giftComboCount = 0;
    /**
     * -1 (or any value up to 0) means no combo has started. The first sendGift stamps the current
     * time, and later sends reuse that stamp.
     */
    long giftComboTime = -1L;
    /**
     * Disposed at the start of each sendGift and in destroy.
     */
    Disposable giftTimerDisposable;
    private final GiftCardController giftCardController = new GiftCardController();
    boolean firstRechargeShown = false;
    boolean pagerActive = true;
    boolean gameModeToggled = false;
    /**
     * True on API 21 (Lollipop) and above, set in initPresenter.
     */
    boolean recordSupported = false;
    private boolean gestureBlocked = false;
    /**
     * The last hide-icon flag from an enter reply. restoreAfterRecord applies it again, so a room
     * that hides its icons keeps the top bar hidden after a recording.
     */
    int hideIcon = 0;

    /**
     * Every listener gets onStateChanged(true, true) after each successful entry, including
     * entries made by switchRoom.
     */
    private final List<OnStateChangeListener> stateChangeListeners = new ArrayList<>();
    /**
     * Created in initPresenter; after each entry it loads the room's latest comments.
     */
    private LastestMessagePresenter lastestMessagePresenter;
    /** Share statistics of this room: the viewer shares the anchor's live. */
    private PanelItem shareItem;
    /** Touches on the room turn into the gestures of GestureListener. */
    private final TouchDelegateHelper gestureHelper = new TouchDelegateHelper();
    /**
     * Created only when there is none or it has been disposed, so switching rooms keeps the one
     * five-minute timer that is already running.
     */
    private Disposable ownerSyncDisposable;
    /** The ticket check of a ticket room (type 3): the trial, then a ticket to buy. */
    GlanceTicketPresenter glanceTicketPresenter;

    /**
     * mainHandler, a field of the base class, becomes a WatchHandler. That handler holds the
     * activity only weakly and drops its messages once the activity is gone or finishing.
     */
    public WatchActivity() {
        this.mainHandler = new WatchHandler(this);
    }

    /**
     * ==========================================================================
     *                     open the screen
     * ==========================================================================
     */

    public static void openActivity(Activity activity, LiveShow show) {
        // Each public opener (openActivity, openActivityWithList, start, open, launch, openLive)
        // only forwards to openWatch, filling what it does not take with null, or with 0 for
        // fromType.
        openWatch(activity, show, null, null, null, 0);
    }

    public static void openActivity(Activity activity, LiveShow show, List<LiveShow> list) {
        openWatch(activity, show, list, null, null, 0);
    }

    public static void openActivity(Activity activity, LiveShow show, ChannelParam channelParam) {
        openWatch(activity, show, null, null, channelParam, 0);
    }

    public static void openActivity(Activity activity, LiveShow show, List<LiveShow> list, View view, int fromType) {
        openWatch(activity, show, list, view, null, fromType);
    }

    public static void openActivity(Activity activity, LiveShow show, List<LiveShow> list, View view, ChannelParam channelParam) {
        openWatch(activity, show, list, view, channelParam, 0);
    }

    public static void openActivityWithList(Activity activity, LiveShow show, List<LiveShow> list, View view, int fromType) {
        openWatch(activity, show, list, view, null, fromType);
    }

    public static void start(Activity activity, LiveShow show, ChannelParam channelParam) {
        openWatch(activity, show, null, null, channelParam, 0);
    }

    public static void start(Activity activity, LiveShow show, List<LiveShow> list, View view, ChannelParam channelParam) {
        openWatch(activity, show, list, view, channelParam, 0);
    }

    /**
     * Same as launch and openActivityWithList with a list and fromType: the channel param is null,
     * so any param parked by an earlier open is overwritten with null.
     */
    public static void start(Activity activity, LiveShow show, List<LiveShow> list, View view, int fromType) {
        openWatch(activity, show, list, view, null, fromType);
    }

    public static void open(Activity activity, LiveShow show) {
        openWatch(activity, show, null, null, null, 0);
    }

    public static void open(Activity activity, LiveShow show, ChannelParam channelParam) {
        openWatch(activity, show, null, null, channelParam, 0);
    }

    public static void open(Activity activity, LiveShow show, List<LiveShow> list) {
        openWatch(activity, show, list, null, null, 0);
    }

    public static void launch(Activity activity, LiveShow show, ChannelParam channelParam) {
        openWatch(activity, show, null, null, channelParam, 0);
    }

    public static void launch(Activity activity, LiveShow show, List<LiveShow> list, View view, int fromType) {
        openWatch(activity, show, list, view, null, fromType);
    }

    public static void openLive(Activity activity, LiveShow show, List<LiveShow> list) {
        openWatch(activity, show, list, null, null, 0);
    }

    /**
     * Builds the launch intent from the show, preloads its cover (or the owner's avatar), starts
     * the screen and posts the list the pager swipes through (the show alone when no list).
     * A null activity or show does nothing.
     */
    private static void openWatch(Activity activity, LiveShow show, List<LiveShow> list, View view,
                                  ChannelParam channelParam, int fromType) {
        // Without a caller activity or a show nothing is started, no extras are built and no list
        // is posted.
        if (activity == null || show == null) {
            return;
        }
        Logger.logVerboseTagged(TAG_WATCH, "openActivity ownerId = " + show.getUid() + " liveId = " + show.getLiveId());
        Intent intent = new Intent(activity, WatchActivity.class);
        // These extra keys are the ones parseIntent reads back; a key missing there falls back to
        // 0, or to null for strings.
        intent.putExtra("extra_owner_id", show.getUid());
        intent.putExtra("extra_avatar_ts", show.getAvatar());
        intent.putExtra("extra_live_id", show.getLiveId());
        intent.putExtra("extra_video_url", show.getUrl());
        intent.putExtra("extra_owner_location", show.getLocation());
        intent.putExtra("extra_owner_name", show.getNickname());
        intent.putExtra("extra_live_type", show.getLiveType());
        intent.putExtra("extra_password", show.getPassword());
        intent.putExtra("extra_statis_channel_id", show.getFromChannelId());
        intent.putExtra("extra_live_persion_url", show.getCoverUrlOf480());
        intent.putExtra("extra_from_type", fromType);
        // A static hand-off instead of an extra: onCreate takes it and clears it. If two opens
        // happen before the first screen's onCreate, the second value replaces the first.
        sPendingChannelParam = channelParam;
        // With a cover url the 160 cover is preloaded; otherwise the owner's avatar is loaded by
        // uid and avatar timestamp. Both are requested at 320x320.
        if (!TextUtils.isEmpty(show.getCoverUrl())) {
            AvatarLoader.preloadImage(show.getCoverUrlOf160(), true, 320, 320);
        } else {
            AvatarLoader.preloadImage(show.getUid(), show.getAvatar(), 1, false, true, 320, 320);
        }
        // Starts the stream's player before the screen is up.
        startRadioPlayback(intent);
        activity.startActivity(intent);
        // The room's open animation is used in place of the default transition, with no exit
        // animation for the caller.
        activity.overridePendingTransition(R.anim.open_room, 0);
        // Chooses the pager's list. For example, a caller list of 5 shows gives all 5. A null list
        // with a sticky LiveShowListEvent that contains this live id gives that event's list.
        // Anything else gives a list of just this show.
        List<LiveShow> lives = new ArrayList<>();
        // A card's list was posted before the card's link opened the room: the pager keeps it.
        EventClass.LiveShowListEvent posted = EventBus.getDefault().getStickyEvent(EventClass.LiveShowListEvent.class);
        if (list != null && !list.isEmpty()) {
            lives.addAll(list);
        } else if (posted != null && posted.shows != null && containsLive(posted.shows, show.getLiveId())) {
            lives.addAll(posted.shows);
        } else {
            lives.add(show);
        }
        // WatchActivity's LiveShowListEvent subscriber fills liveShows and the pager from this
        // list.
        EventPoster.postLiveShowsEvent(lives);
    }

    /**
     * True when any non-null show in the list has this live id; an empty or null liveId never
     * matches.
     */
    private static boolean containsLive(List<LiveShow> shows, String liveId) {
        for (LiveShow show : shows) {
            if (show != null && !TextUtils.isEmpty(liveId) && liveId.equals(show.getLiveId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * ==========================================================================
     *                     life cycle
     * ==========================================================================
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate, so they already hold during the base class's
        // setup.
        isWatching = true;
        sIsWatching = true;
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the stream plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.watch_layout);
        // Takes the ChannelParam parked by openWatch and clears the static field, so a later
        // screen opened without a param does not inherit this one.
        channelParam = sPendingChannelParam;
        sPendingChannelParam = null;
        // roomData must be filled before initViews and initPresenter, because the top bar, the
        // input and the presenters read it when they are built.
        parseIntent(getIntent());
        initViews();
        initPresenter();
        addPresenters();
        // Enters the room only now, after the views and presenters that onEnterRoom uses exist.
        if (!directorMode) {
            bindRoomData(roomData);
        }
        // EventBus throws when the same subscriber is registered twice, so the check guards
        // against a base class that already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The watch screen's room listener, bottom panel presenter, report and DNS; DirectActivity
     * replaces it with its own.
     */
    @Override
    protected void initLayout() {
        // roomListener must exist before the delegate, which keeps it; subclasses override this
        // method to put their own listener here.
        roomListener = new RoomStateListener();
        bottomPanelDelegate = new BottomPanelDelegate(roomListener);
        // The "watch" report is shared with DnsManager2, and bindRoomData and leaveRoom start and
        // stop it for each room.
        keyFlowReporter = new KeyFlowReportWrapper("watch");
        dnsManager = new DnsManager2(keyFlowReporter);
    }

    @Override
    public void initComponent() {
        super.initComponent();
        // Builds the watch component on top of the application component and activity module, then
        // injects this activity's fields.
        WatchActivityComponentImpl.builder()
                .setPresentationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .setEmptyModuleTwo(new EmptyModuleTwo())
                .build()
                .injectWatchActivity(this);
    }

    /**
     * Copies the launch extras into roomData and into the activity's own roomId and liveType
     * fields; later code reads both copies.
     */
    private void parseIntent(Intent intent) {
        long ownerId = intent.getLongExtra("extra_owner_id", 0L);
        String liveId = intent.getStringExtra("extra_live_id");
        roomId = liveId;
        roomData.setUid(ownerId);
        roomData.setRoomId(liveId);
        roomData.setAvatarTs(intent.getLongExtra("extra_avatar_ts", 0L));
        roomData.setVideoUrl(intent.getStringExtra("extra_video_url"));
        roomData.setLocation(intent.getStringExtra("extra_owner_location"));
        roomData.setNickname(intent.getStringExtra("extra_owner_name"));
        roomData.setLiveType(intent.getIntExtra("extra_live_type", 0));
        roomData.setPassword(intent.getStringExtra("extra_password"));
        // The anchor as the card showed it, until the profile is loaded on entering.
        User owner = new User();
        owner.setUid(ownerId);
        owner.setNickname(intent.getStringExtra("extra_owner_name"));
        owner.setAvatar(intent.getLongExtra("extra_avatar_ts", 0L));
        roomData.setUser(owner);
        // Kept apart from roomData because initTicket and isTicketRoom read this field.
        liveType = intent.getIntExtra("extra_live_type", 0);
        coverUrl = intent.getStringExtra("extra_live_persion_url");
        fromType = intent.getIntExtra("extra_from_type", 0);
        Logger.logVerboseTagged(tag, "parseIntent ownerId=" + ownerId + " liveId=" + liveId + " fromType=" + fromType);
    }

    /**
     * Runs before initPresenter, which hands these views (top bar, gift panel, menu, bottom area)
     * to the WatchPresenter.
     */
    private void initViews() {
        pagerView = (WatchSwitchViewPager) findViewById(R.id.watch_pager_view);
        if (pagerView != null) {
            pagerView.setWatchSwitchViewPagerScrollListener(new WatchPagerListener(this));
            // When the pager settles on a page, it calls switchRoom with that page's show.
            pagerView.setWatchSwitchListener(this::switchRoom);
            // The rooms' list may have come (sticky) while the screen was created, before the pager.
            if (!liveShows.isEmpty()) {
                pagerView.setData(liveShows, roomData.getRoomId());
            }
        }
        lotteryParent = (ViewGroup) findViewById(R.id.lottery_parent);
        topBar = (WatchTopInfoView) findViewById(R.id.watch_top_info_view);
        // Sets up the top bar and gives it roomData before initViewUseData draws from it;
        // onEnterRoom calls initViewUseData again once the reply is in.
        topBar.setupInfoView(false);
        topBar.setMyRoomDataSet(roomData);
        topBar.initViewUseData();
        sideDrawer = (RadioPlayView) findViewById(R.id.radio_play_view);
        // The side drawer is also the base class's lifecycleController.
        lifecycleController = sideDrawer;
        recordingBanner = new RecordHintBanner((TextView) findViewById(R.id.record_hint_tv));
        setupBackgroundView();
        initGiftRoomEffectView();
        // The comment button first: the bottom bar's setup (DirectActivity's) hides it.
        initInput();
        initBottomArea();
        initTranslationState();
        // setupPlayer attaches the player listener only if the player controller already exists at
        // this point.
        setupPlayer();
        setupGestures();
    }

    /**
     * The comment list and its input (WatchInputPresenter) over the room, opened by the comment
     * button; the gift panel and the menu the bottom bar's menu button opens.
     */
    private void initInput() {
        // The comment button and the input act through this listener.
        actionListener = new WatchCallbacks();
        barrageButton = (BarrageBtnView) findViewById(R.id.watch_barrage_btn);
        // A tap opens the input, always with false as its argument.
        barrageButton.setOnClickListener(v -> actionListener.onInputClicked(false));
        // The comment area is inflated from a ViewStub and shares mainHandler and throttle with
        // the rest of the screen.
        overlayManager = new WatchInputPresenter(this, (ViewStub) findViewById(R.id.watch_barrage_area_stub), roomData,
                mainHandler, throttle, barrageButton, false);
        // Registered as a presenter so it follows the activity's life cycle.
        addPresent(overlayManager);
        overlayManager.initBarrageViews(isLandscape());
        // setChatVisible and onBeautyClicked act on this view, so it must be read after
        // initBarrageViews has built it.
        commentView = overlayManager.getCommentView();
        giftPanel = (LivePanel) findViewById(R.id.pannel);
        menuView = (WatchMenuView) findViewById(R.id.watch_menu_view);
        menuView.setRoomData(roomData);
        // The menu view is bound to the activity's life cycle like a presenter.
        addBindActivityLifeCycle(menuView, true);
    }

    /**
     * Swipes on the room open or close the drawer (the views over the video), a tap and a
     * horizontal drag go to GestureListener.
     */
    private void setupGestures() {
        // Without the main container no gestures are bound, and swipes and taps on the room do
        // nothing.
        View touchView = findViewById(R.id.main_act_container);
        if (touchView == null) {
            return;
        }
        final TouchDelegateHelper.GestureCallback callback = new GestureListener(this);
        // Maps each swipe event to the gesture callback: a right swipe opens the drawer and a left
        // swipe closes it, up ends a scroll and cancel cancels it. Release is ignored.
        gestureHelper.bindListener(touchView, new TouchDelegateHelper.SwipeListener() {
            @Override
            public void onSwipeRight() {
                callback.onDrawerOpened();
            }

            @Override
            public void onSwipeLeft() {
                callback.onDrawerClosed();
            }

            @Override
            public void onClick() {
                callback.onSingleTap();
            }

            @Override
            public void onDown() {
                callback.onDown();
            }

            @Override
            public void onUp() {
                callback.onScrollEnd();
            }

            @Override
            public void onCancel() {
                callback.onScrollCancel();
            }

            @Override
            public void onScroll(float deltaX) {
                callback.onScroll(deltaX);
            }

            @Override
            public void onRelease() {
            }
        });
    }

    @Override
    protected void initPresenter() {
        // Runs after initViews, since the WatchPresenter below is given views built there,
        // including bottomArea from initBottomArea.
        lastestMessagePresenter = new LastestMessagePresenter();
        addPresent(lastestMessagePresenter);
        // The PlayerHost reconnect goes through reloadWatch, so it does nothing once the screen is
        // finishing.
        liveInfoController = new WatchPresenter(this, roomData, new WatchPresenter.PlayerHost() {
            @Override
            public PlayerControls getPlayerControls() {
                // The watch screen plays through its PlayerPresenter, which offers no engine
                // controls; callers then go without the video size.
                return null;
            }

            @Override
            public void reconnect() {
                reloadWatch();
            }
        });
        liveInfoController.setContainer((ViewGroup) findViewById(R.id.main_act_container));
        liveInfoController.setTopInfoView(topBar);
        liveInfoController.setGiftPanel(giftPanel);
        liveInfoController.setMenuView(menuView);
        liveInfoController.setBottomArea(bottomArea);
        liveInfoController.setWaterMarkView(watermarkView);
        // The lottery presenter is kept by the WatchPresenter and is also registered as a push
        // processor, so room text messages reach it.
        liveInfoController.setLotteryPresenter(new RoomTextMsgPresenter(throttle, false, true));
        addPushProcessor(liveInfoController.getLotteryPresenter());
        addPushProcessor(new BarrageMsgProcessor(throttle, false));
        // A viewer's entry: the room's count applies and its viewers, which the top bar counts,
        // are fetched again.
        addPushProcessor(new ViewerPresenter(throttle, viewerCount -> {
            roomData.setViewerCnt(viewerCount);
            Schedulers.io().scheduleDirect(LiveTasks.createRoomStatusTask(roomData, new WeakReference<TaskCallback>(this)));
        }));
        // Pushes are handled only after the processors above have been added.
        liveInfoController.addPushHandlers();
        // Holds the viewer's uid, the anchor's uid and the room id as they are at this point; both
        // the bar's callbacks and RoomStateListener return this same item.
        shareItem = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()),
                String.valueOf(roomData.getUid()), 2, 2, 3, roomData.getRoomId());
        recordSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        presenter = new RecordSharePresenter(this, throttle, uiEventHandler, null, shareItem);
        presenter.setShareListener(new RecordStateListener(this));
        addPresent(presenter);
        // Runs last, so the ticket presenter is added after the other presenters.
        initTicket();
    }

    /**
     * A ticket room (type 3) is watched after the ticket check: the trial, or a ticket bought.
     */
    private void initTicket() {
        // Three cases. A ticket room with no presenter yet creates one. Any other call where a
        // presenter exists releases it. A non-ticket room with no presenter does nothing.
        // Switching from one ticket room to another takes the release branch too, so the same
        // presenter stays and isTicketRoom still holds.
        if (liveType == RoomBaseDataModel.LIVE_TYPE_TICKET && glanceTicketPresenter == null) {
            glanceTicketPresenter = new GlanceTicketPresenter(this, findViewById(R.id.main_act_container), roomData);
            addPresent(glanceTicketPresenter);
        } else if (glanceTicketPresenter != null) {
            // Another room: the last room's trial and ticket are not this one's.
            glanceTicketPresenter.release();
        }
    }

    /**
     * Needs both: after a switch to a room of another type the presenter still exists, but
     * liveType differs, so this returns false.
     */
    boolean isTicketRoom() {
        return liveType == RoomBaseDataModel.LIVE_TYPE_TICKET && glanceTicketPresenter != null;
    }

    /**
     * The ticket check gave the stream (the trial's or the ticket's): it plays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WatchEvents.StringValueEvent event) {
        // Only ticket rooms react, and an empty url is ignored, so the stream is not restarted
        // with nothing.
        if (isTicketRoom() && !TextUtils.isEmpty(event.getUrl())) {
            roomData.setVideoUrl(event.getUrl());
            startStream();
        }
    }

    /**
     * The trial is over and the ticket is asked for: the stream stops until one is bought.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WatchEvents.TicketFragmentEvent event) {
        // Stops the player whatever the room type, without checking isTicketRoom.
        if (playerController != null) {
            playerController.stop();
        }
    }

    /**
     * A ticket was bought after the trial: the check runs again and gives the stream.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WatchEvents.RefreshEvent event) {
        // Starts the ticket check again, which should end in a StringValueEvent carrying the new
        // stream.
        if (isTicketRoom()) {
            glanceTicketPresenter.resetTicketState();
        }
    }

    /**
     * Presenters that follow the activity's life cycle; DirectActivity adds its own.
     */
    protected void addPresenters() {
        // The bottom panel delegate follows the bottom area's views, not the activity.
    }

    /**
     * Enters the room on zhibo.live.enter, then loads the latest barrages, the owner's follow
     * state and starts the heartbeat report.
     */
    protected void bindRoomData(RoomBaseDataModel model) {
        // A null model or one without a room id is only logged: nothing is requested, and the
        // report is not started.
        if (model == null || TextUtils.isEmpty(model.getRoomId())) {
            Logger.logWarnTagged(tag, "bindRoomData without room");
            return;
        }
        // The watch time and the key-flow record start before the request, so they include the
        // time spent entering.
        watchStartTime = System.currentTimeMillis();
        keyFlowReporter.startReport();
        keyFlowReporter.recordAnchorId(model.getUid());
        keyFlowReporter.beginRoomRecord(System.currentTimeMillis());
        // The request is built inside the callable, so each retry builds it again from the model's
        // values at that moment. It runs on io, answers on the main thread and stops at DESTROY,
        // so neither the reply nor the error reaches a destroyed screen.
        Observable.fromCallable(() -> EnterLiveRequest.EnterLiveBuilder.of(model.getUid(), model.getRoomId())
                .setType(model.getLiveType())
                .setPassword(model.getPassword())
                .build()
                .execute())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .retryWhen(new RetryWithDelay(3, 5, true))
                .subscribe(rsp -> onEnterRoom(rsp), throwable -> {
                    // Reached only after RetryWithDelay has given up; the viewer sees the network
                    // tip and enteredRoom stays false.
                    Logger.logErrorTagged(tag, "enter room failed " + throwable);
                    if (liveInfoController != null) {
                        liveInfoController.showTip(getString(R.string.live_network_error));
                    }
                });
    }

    private void onEnterRoom(EnterLiveRsp rsp) {
        Logger.logVerboseTagged(tag, "enter room retCode=" + rsp.getRetCode());
        // A non-zero code leaves enteredRoom false, so leaveRoom will not send a leave request for
        // this room.
        if (rsp.getRetCode() != 0) {
            ServiceLocator.getToastUtil().showToast(R.string.get_video_failure);
            return;
        }
        enteredRoom = true;
        roomData.setAnchorLeave(false);
        // If the reply has no stream url, the url from the intent or the pager's show is kept.
        if (!TextUtils.isEmpty(rsp.getDownStreamUrl())) {
            roomData.setVideoUrl(rsp.getDownStreamUrl());
        }
        roomData.setShareUrl(rsp.getShareUrl());
        // The viewers first: the top bar counts them when the viewer count changes.
        roomData.getViewersList().clear();
        for (com.evteria.live.proto.LiveCommon.Viewer viewer : rsp.getViewerList()) {
            roomData.getViewersList().add(new com.mi.live.data.query.model.ViewerInfo(viewer));
        }
        roomData.notifyViewersChange("enterRoom");
        // The count is a boxed value and may be null; then the previous count stays.
        if (rsp.getViewerCnt() != null) {
            roomData.setViewerCnt(rsp.getViewerCnt());
        }
        // The top bar shows the room as entered, also when it was not yet up to hear the changes.
        topBar.initViewUseData();
        roomData.setEnterRoomTime(System.currentTimeMillis());
        // Applied only when the reply carries the field, so hideIcon keeps its last value
        // otherwise.
        if (rsp.getHideIcon() != null) {
            setHideIcon(this, rsp.getHideIcon());
        }
        // A ticket room does not start the stream here. The gift list is loaded on io if it is
        // empty, then the ticket check runs on the main thread, and the stream starts later from a
        // StringValueEvent.
        if (isTicketRoom()) {
            // The ticket's gift must be known before the check reads it.
            Observable.fromCallable(() -> {
                if (GiftManager.getGiftList().isEmpty()) {
                    GiftManager.refreshGiftList();
                }
                return true;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(ok -> glanceTicketPresenter.resetTicketState(),
                            throwable -> Logger.logErrorTagged(tag, "ticket check failed " + throwable));
        } else {
            startStream();
        }
        if (lastestMessagePresenter != null) {
            // The comment history of the room just entered; the listener holds this activity.
            lastestMessagePresenter.loadLastestMessage(roomData.getRoomId(), new BarrageHistoryListener(this));
        }
        // The message rules and the follow state load on two plain threads, outside the Rx
        // life-cycle binding.
        new Thread(new MessageRuleRunnable(this)).start();
        new Thread(new FollowStateRunnable(this, roomData.getUid())).start();
        // The first heartbeat report goes 60 s after the entry; destroy clears it with the rest of
        // mainHandler's callbacks.
        mainHandler.postDelayed(heartbeatRunnable, 60000L);
        // The owner's profile: the room's top bar shows it and the watch history records it.
        Observable.fromCallable(() -> UserRepository.getUserById(roomData.getUid(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(owner -> {
                    roomData.setUser(owner);
                    saveWatchHistory(owner);
                }, throwable -> Logger.logErrorTagged(TAG_WATCH, "load owner failed " + throwable));
        // The room's widgets and gifts: the top bar's attachments, the fast-send gift, the gift panel.
        liveInfoController.syncRoomAttachment(roomData.getRoomId(), roomData.getUid(), true, roomData.getLiveType(),
                false, pkMode, true);
        EventBus.getDefault().post(new EventClass.GiftListReloadEvent());
        reportLaunchCount();
        // Asks for the viewer's first-recharge status; the answer goes to
        // FirstRechargeStatusListener.
        new FirstRechargePresenter().fetchFirstRechargeStatus(MyUserInfoManager.getInstance().getUid(),
                new FirstRechargeStatusListener(this));
        // The watch-time box on the bottom bar starts from the server's count and wait for it.
        Observable.fromCallable(() -> IncentiveStore.getWatchLiveCount(MyUserInfoManager.getInstance().getUid()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(box -> bottomArea.updateButtonState(box.getTime(), box.getCount(), box.getRetCode()),
                        throwable -> Logger.logErrorTagged(TAG_WATCH, "load online box failed " + throwable));
        // interval(5, 5, MINUTES) first ticks 5 minutes after it starts and then every 5 minutes;
        // map turns the tick count into an int, so the consumer gets 0, 1, 2 and so on.
        if (ownerSyncDisposable == null || ownerSyncDisposable.isDisposed()) {
            // The viewer's own balance and level change while gifts are sent: read them again
            // every five minutes of watching.
            ownerSyncDisposable = Observable.interval(5, 5, TimeUnit.MINUTES)
                    .map(Long::intValue)
                    .subscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new TimerTickConsumer(this),
                            throwable -> Logger.logErrorTagged(TAG_WATCH, "sync owner info failed " + throwable));
        }
        // Listeners are told only on a successful entry; a failed enter does not call them.
        for (OnStateChangeListener listener : stateChangeListeners) {
            listener.onStateChanged(true, true);
        }
    }

    /**
     * The room's viewers fetched again after an entry (zhibo.live.viewertop), as the anchor's side
     * does: the list is refilled in place for the top bar.
     */
    @Override
    public void onResult(String task, int errCode, Object... args) {
        // Only a successful viewertop result is used. args[0] must be the room model and args[1]
        // its viewer list, and the unchecked cast relies on that.
        if ("zhibo.live.viewertop".equals(task) && errCode == 0) {
            RoomBaseDataModel room = (RoomBaseDataModel) args[0];
            room.getViewersList().clear();
            room.getViewersList().addAll((List<com.mi.live.data.query.model.ViewerInfo>) args[1]);
            room.notifyViewersChange("processViewerTop");
        }
    }

    /**
     * Leaves the room on zhibo.live.leave; the answer is not waited for.
     */
    private void leaveRoom() {
        // Clearing the flag before the request makes later calls no-ops. destroy after
        // showAnchorEndLive, or a second switch, sends no second leave.
        if (!enteredRoom) {
            return;
        }
        enteredRoom = false;
        // The ids are copied before the request is scheduled, so a switchRoom that rewrites
        // roomData straight after does not change which room is left.
        final long ownerId = roomData.getUid();
        final String liveId = roomData.getRoomId();
        // Sent on io without binding to the activity's life cycle, so the leave also goes out when
        // called from destroy; only a failure is logged.
        Observable.fromCallable(() -> {
            new LeaveLiveRequest(ownerId, liveId).execute();
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(ok -> {
        }, throwable -> Logger.logErrorTagged(TAG_WATCH, "leave room failed " + throwable));
        // Closes the key-flow record that bindRoomData opened for this room.
        keyFlowReporter.endRoomRecord(System.currentTimeMillis());
        keyFlowReporter.stopReport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells other code that a watch screen is in the foreground; onPause clears it.
        sIsRunning = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        sIsRunning = false;
    }

    @Override
    public void destroy() {
        // The static flags go false first, so code checking them during teardown already sees that
        // no screen is watching.
        isWatching = false;
        sIsWatching = false;
        sIsRunning = false;
        EventBus.getDefault().unregister(this);
        // Drops the heartbeat, the reconnect and the buffering messages, and anything posted on
        // uiHandler, before the room is left.
        mainHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        if (giftTimerDisposable != null && !giftTimerDisposable.isDisposed()) {
            giftTimerDisposable.dispose();
        }
        if (landscapeStatsTask != null) {
            mainHandler.removeCallbacks(landscapeStatsTask);
            landscapeStatsTask = null;
        }
        if (ownerSyncDisposable != null && !ownerSyncDisposable.isDisposed()) {
            ownerSyncDisposable.dispose();
        }
        // The WatchPresenter is torn down before the room is left; leaveRoom itself reads only
        // roomData, the flag and keyFlowReporter.
        if (liveInfoController != null) {
            liveInfoController.destroy();
        }
        // Runs before super.destroy, while roomData still holds this room's ids.
        leaveRoom();
        super.destroy();
    }

    /**
     * ==========================================================================
     *                     player
     * ==========================================================================
     */

    /** Back, and the top bar's close, leave the room once no panel is open (BaseLiveActivity closes those first). */
    @Override
    protected boolean onBackIntercepted() {
        // false: this screen never takes the back press for itself.
        return false;
    }

    @Override
    protected void setupPlayer() {
        // With no player controller, no listener is set and no player events reach this screen.
        if (playerController != null) {
            playerController.setPlayerListener(new PlayerEventListener(this));
        }
    }

    /**
     * Starts the room's stream when its url is known.
     */
    private void startStream() {
        // An empty url or no player does nothing, for example when the enter reply had no url and
        // the intent carried none.
        String url = roomData.getVideoUrl();
        if (TextUtils.isEmpty(url) || playerController == null) {
            return;
        }
        playStartTime = System.currentTimeMillis();
        // Clearing the error means a reconnect message already queued will not reload this fresh
        // start.
        playbackError = false;
        keyFlowReporter.recordUrl(url);
        // The url is also recorded in the key-flow report before the player is given it.
        playerController.setDataSource(url);
        playerController.start();
    }

    /**
     * The first frame is on screen.
     */
    void startPlayback() {
        // Logs the time from startStream to the first frame.
        Logger.logVerboseTagged(tag, "onPlayStart cost " + (System.currentTimeMillis() - playStartTime) + " ms");
        // All retry state returns to zero, so a stream that plays again starts its counting
        // afresh.
        playbackError = false;
        networkRetryState = 0;
        reconnectCount = 0;
        updatePlayState(true);
        // Posted rather than run, so the net stats update runs after this callback returns.
        uiHandler.post(new UpdateNetStatsRunnable(this));
    }

    /**
     * playing=true only hides the video-failure tip.
     */
    void updatePlayState(boolean playing) {
        if (liveInfoController != null && playing) {
            liveInfoController.hideTip(getString(R.string.get_video_failure));
        }
        // playing=false queues one reconnect 3 s later, and removing a pending one first keeps at
        // most one in the queue. For example, calls at 0 s and 1 s give a single reconnect at 4 s.
        // It is skipped once the screen is finishing.
        if (!playing && !isFinishing()) {
            mainHandler.removeMessages(MSG_RECONNECT);
            mainHandler.sendEmptyMessageDelayed(MSG_RECONNECT, 3000L);
        }
    }

    /**
     * Reports the buffering time gathered so far and starts counting again.
     */
    void flushBufferingStats() {
        // With nothing collected no event is recorded; otherwise the sum in ms is reported once
        // and reset.
        if (bufferingDuration > 0) {
            StatisticsManager.getInstance().recordEvent("ml_app", "key_watch_buffering_ms", bufferingDuration);
            bufferingDuration = 0L;
        }
    }

    /**
     * Loads the stream again (after a load started, or from a reconnect).
     */
    void reloadWatch() {
        // A finishing screen does not start the stream again.
        if (isFinishing()) {
            return;
        }
        Logger.logVerboseTagged(tag, "reloadWatch");
        startStream();
    }

    /**
     * Only logs the latency; a null or finishing activity logs nothing.
     */
    static void updateLatency(WatchActivity activity, int delay, long startTime) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Logger.logVerboseTagged(activity.tag, "latency " + delay + " ms since " + startTime);
    }

    /**
     * Stores the flag both here and in roomData.
     */
    static void setHideIcon(WatchActivity activity, int hideIcon) {
        // A room that hides its icons keeps the top info bar out of sight.
        activity.hideIcon = hideIcon;
        activity.roomData.setHideIcon(hideIcon);
        if (activity.topBar != null) {
            // Any non-zero value hides the bar with INVISIBLE, which keeps its space in the
            // layout; 0 shows it.
            activity.topBar.setVisibility(hideIcon != 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * ==========================================================================
     *                     pager and overlays
     * ==========================================================================
     */

    /**
     * The page at position becomes the watched room: the old room is left and the new one
     * entered. Position 0 is the current room while a drag is going on.
     */
    void selectPage(int offset) {
        // The pager's drag offset (px): the room's views over the video follow the page while it
        // moves, and come back (0) when the drag starts or the page settles.
        View[] views = {topBar, overlayManager == null ? null : overlayManager.getContentLayout(), barrageButton, bottomArea};
        // Views that are null, such as an overlay that was never built, are skipped.
        for (View view : views) {
            if (view != null) {
                view.setTranslationY(offset);
            }
        }
    }

    /**
     * The pager settled on another room: the old room is left and the new one entered, with its
     * anchor, viewers and comments in place of the old ones.
     */
    void switchRoom(LiveShow show) {
        // A null show, or the room already shown, is ignored, so the pager settling again on the
        // same page does not re-enter it.
        if (show == null || TextUtils.equals(show.getLiveId(), roomData.getRoomId())) {
            return;
        }
        // The room is left before roomData is rewritten, so the leave request still carries the
        // old room's ids.
        leaveRoom();
        if (playerController != null) {
            playerController.stop();
        }
        // roomData is changed in place, and the viewers cleared, for the new room; its owner is a
        // placeholder from the show until the profile loads.
        roomId = show.getLiveId();
        liveType = show.getLiveType();
        roomData.setRoomId(show.getLiveId());
        roomData.setVideoUrl(show.getUrl());
        roomData.setLiveType(show.getLiveType());
        roomData.setPassword(show.getPassword());
        User owner = new User();
        owner.setUid(show.getUid());
        owner.setNickname(show.getNickname());
        owner.setAvatar(show.getAvatar());
        roomData.setUser(owner);
        roomData.getViewersList().clear();
        roomData.notifyViewersChange("switchRoom");
        // Clears throttle and resets the comment area, so the old room's messages do not appear in
        // the new one.
        throttle.clear();
        if (overlayManager != null) {
            overlayManager.resetState();
        }
        // Runs before bindRoomData, because onEnterRoom decides through isTicketRoom whether to
        // start the stream or the ticket check.
        initTicket();
        bindRoomData(roomData);
    }

    void setTopBarVisible(boolean visible) {
        if (topBar != null) {
            topBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Changes only views whose layout params are RelativeLayout params; any other view, or an
     * unknown id, is left as it is.
     */
    public void updateWidgetPos(int viewId, int topMargin) {
        View view = findViewById(viewId);
        if (view != null && view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = topMargin;
            view.setLayoutParams(params);
        }
    }

    boolean isGestureBlocked() {
        // Gestures are also blocked while the screen is finishing.
        return gestureBlocked || isFinishing();
    }

    boolean isPkActive() {
        return pkMode;
    }

    /**
     * Game mode only hides the bottom views, and stopGameMode shows them again.
     */
    void startGameMode() {
        hideBottomViews();
    }

    void stopGameMode() {
        showBottomViews();
    }

    void reportTouchEvent(String event) {
        Logger.logVerboseTagged(tag, "touch " + event);
        // Each touch reported here also posts a TouchStateEvent(true).
        EventBus.getDefault().post(new EventClass.TouchStateEvent(true));
    }

    void updateFollowState() {
        // Runs on the main thread through uiHandler; it only logs the owner's follow state, and
        // only when the owner and the bottom button view exist.
        uiHandler.post(() -> {
            if (roomData.getUser() != null && bottomButtonView != null) {
                Logger.logVerboseTagged(tag, "follow state " + roomData.getUser().isFocused());
            }
        });
    }

    GiftCardController getGiftCardController() {
        return giftCardController;
    }

    /**
     * There is no removal, and a listener added twice is told twice.
     */
    public void addOnStateChangeListener(OnStateChangeListener listener) {
        stateChangeListeners.add(listener);
    }

    protected void setDirectorMode(boolean directorMode) {
        this.directorMode = directorMode;
    }

    protected boolean isFullScreenEnabled() {
        return false;
    }

    protected boolean isEndLiveShown() {
        return false;
    }

    /**
     * The anchor ended the live; a viewer leaves the room.
     */
    protected void showAnchorEndLive(boolean isTimeout, String timestamp) {
        Logger.logVerboseTagged(tag, "anchor end live timeout=" + isTimeout + " " + timestamp);
        // The room is marked as left by its anchor and is left even if the screen is already
        // finishing; only the dialog is skipped then.
        roomData.setAnchorLeave(true);
        leaveRoom();
        if (isFinishing()) {
            return;
        }
        // OK moves the pager to another room (or closes when there is none), cancel leaves.
        DialogUtils.showDialog(this, R.string.live_end, 0, R.string.ok, R.string.cancel,
                new PagerSwitchDialogListener(this), new FinishDialogListener2(this));
    }

    /**
     * Screen recording started or stopped: the room's top info and bottom bar make way.
     */
    public void setRecordMode(boolean recording) {
        // Recording hides the top bar and hides the bottom views while keeping their space;
        // stopping shows both again.
        setTopBarVisible(!recording);
        if (bottomArea != null) {
            if (recording) {
                bottomArea.hideBottomViewKeepSpace(true);
            } else {
                bottomArea.showBottomView();
            }
        }
    }

    /**
     * After a recording the room's views come back as the room wants them.
     */
    public void restoreAfterRecord() {
        // Puts back what the room wants: with a non-zero hideIcon the top bar stays invisible,
        // even though setRecordMode(false) showed it.
        setHideIcon(this, hideIcon);
    }

    public void showPkGrading(com.evteria.live.proto.LivePk.AnchorPkGradingInfo info) {
        onPkGradingInfo(info);
    }

    protected void onLiveInfoUpdated(long uuid, String roomId, String coverUrl, String title, int type) {
        // Only the cover url is kept; the other arguments are not stored here.
        this.coverUrl = coverUrl;
    }

    protected void onStartLive() {
    }

    protected void onStopLive() {
        // An ended live reached this way is not treated as a timeout and has no timestamp.
        showAnchorEndLive(false, "");
    }

    /**
     * ==========================================================================
     *                     events
     * ==========================================================================
     */

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventClass.LiveShowListEvent event) {
        // The whole list is replaced, and the pager is given the current room id along with it.
        if (event != null && event.shows != null) {
            liveShows.clear();
            liveShows.addAll(event.shows);
            if (pagerView != null) {
                pagerView.setData(liveShows, roomData.getRoomId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiObjectEvent event) {
        if (event == null) {
            return;
        }
        Logger.logVerboseTagged(tag, "MultiObjectEvent " + event.value);
        // Only value 1 with a Long first object opens a user card; every other event is only
        // logged.
        if (event.value == 1 && event.first instanceof Long) {
            showFloatPersonInfo((Long) event.first);
        }
    }

    /**
     * Sends the gift chosen in the panel: buy on zhibo.gift.buy, combo kept for 3 s.
     */
    void sendGift(final int giftId, final int count) {
        // An unknown gift id returns before the combo is counted or any timer is touched.
        final com.evteria.live.dao.Gift gift = GiftManager.findGiftById(giftId);
        if (gift == null) {
            return;
        }
        // For example, sends at 1000 ms and 2500 ms both carry 1000 as the combo start, and
        // giftComboCount is 2 after them.
        if (giftComboTime <= 0) {
            giftComboTime = System.currentTimeMillis();
        }
        giftComboCount++;
        // A new send cancels the timer left by the previous one.
        if (giftTimerDisposable != null && !giftTimerDisposable.isDisposed()) {
            giftTimerDisposable.dispose();
        }
        // The buy runs on io and its result goes to BuyGiftObserver2 on the main thread; this
        // chain is not bound to the activity's life cycle.
        Observable.fromCallable(() -> GiftManager.buyGift(gift, roomData.getUid(), roomData.getRoomId(), count,
                System.currentTimeMillis(), giftComboTime, null, roomData.getLiveType(), false, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BuyGiftObserver2(this, gift, giftId));
    }

    /**
     * ==========================================================================
     *                     BaseWatchActivity
     * ==========================================================================
     */

    @Override
    protected void setChatVisible(boolean chatVisible) {
        // Hidden comments use GONE, so they give up their layout space.
        if (commentView != null) {
            commentView.setVisibility(chatVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected View[] onBeautyClicked() {
        // These views are hidden together when beauty is clicked.
        return new View[]{topBar, commentView, bottomArea, lotteryParent};
    }

    @Override
    protected String getAppUsageKey() {
        // These keys name this screen's usage, foreground, launch and duration statistics.
        return "watch_live";
    }

    @Override
    protected String getForegroundUsageKey() {
        return "watch_live_foreground";
    }

    @Override
    protected String getLaunchKey() {
        return "key_watch_launch";
    }

    @Override
    protected String getDurationKey() {
        return "key_watch_duration";
    }

    @Override
    protected BottomArea.BottomViewFactory createBottomAreaConfig() {
        return new ControlHost();
    }

    @Override
    protected void setGiftPanelVisible(boolean giftVisible) {
        // Only the hide case acts; a true value leaves the panel as it is.
        if (bottomArea != null && !giftVisible) {
            bottomArea.hidePanel();
        }
    }

    @Override
    public void handleActivityResult(int resultCode, Intent data) {
        Logger.logVerboseTagged(tag, "handleActivityResult " + resultCode);
    }

    @Override
    protected void showTrafficDialog(boolean show) {
        // The traffic tip reaches the viewer as a toast; false does nothing.
        if (show) {
            new CommonAlertDialog.Builder(this).create();
            ServiceLocator.getToastUtil().showToast(R.string.live_traffic_tip);
        }
    }

    @Override
    public void refreshUi() {
        // Refreshing the screen closes the input panel against the bottom area.
        if (overlayManager != null) {
            overlayManager.showInputPanel(false, bottomArea);
        }
    }

    @Override
    protected void onLandscape() {
        // One landscape stats task is posted 5 s after landscape starts. Further calls while it is
        // pending do not post another, and onPortrait removes it if it has not run.
        super.onLandscape();
        if (landscapeStatsTask == null) {
            landscapeStatsTask = new LandscapeStatsRunnable(this);
            mainHandler.postDelayed(landscapeStatsTask, 5000L);
        }
        if (pagerView != null) {
            pagerView.setLandscape(true);
        }
    }

    @Override
    protected void onPortrait() {
        super.onPortrait();
        if (landscapeStatsTask != null) {
            mainHandler.removeCallbacks(landscapeStatsTask);
            landscapeStatsTask = null;
        }
        if (pagerView != null) {
            pagerView.setLandscape(false);
        }
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
        // Closing the card dismisses whatever fragment is current.
        dismissCurrentFragment();
    }

    @Override
    public void onEditClicked(User user) {
    }

    @Override
    public void onSixinClicked(User user) {
        // The current fragment is dismissed before the private chat opens over the room.
        if (user == null) {
            return;
        }
        dismissCurrentFragment();
        onMessageClick(user);
    }

    @Override
    public void onUserLoaded(User user) {
        if (user == null) {
            return;
        }
        // Opens the large avatar screen for the loaded user's uid.
        Intent intent = new Intent(this, LookupBigAvatarActivity.class);
        intent.putExtra("uuid", user.getUid());
        startActivity(intent);
    }

    @Override
    public void onAvatarClick(User user) {
        onHomePageClick(user);
    }

    @Override
    public void onTopOneClick(User user) {
        if (user == null) {
            return;
        }
        // The last argument is true when the top contributor is the anchor themselves.
        RankingFragment.open(this, user.getLiveTicketNum(), roomData.getInitTicket(), user.getUid(), roomData.getRoomId(),
                "total", true, isLandscape(), user.getUid() == roomData.getUid());
    }

    @Override
    public void onMessageClick(User user) {
        // Users without a positive uid get no private chat.
        if (user != null && user.getUid() > 0) {
            SingleChatMessageHalfFragment.openFragmentSimple(this, user.getUid(), 1, user.getNickname(),
                    user.getCertificationType());
        }
    }

    /**
     * The user's page over the room.
     */
    @Override
    public void onHomePageClick(User user) {
        if (user == null) {
            return;
        }
        // The page is forced to portrait; the bottom views are hidden before it is added.
        Bundle bundle = new Bundle();
        bundle.putLong("extra_user_uuid", user.getUid());
        bundle.putInt("extra_user_certification_type", user.getCertificationType());
        bundle.putBoolean("forcePortrait", true);
        hideBottomViews();
        // A page is added only when no fragment is current, yet the listener is set on whatever
        // PersonInformationFragment is current.
        if (currentFragment == null) {
            currentFragment = FragmentUtils.addFragmentWithRightAnim(this, R.id.main_act_container,
                    PersonInformationFragment.class, bundle, true, true, true);
        }
        if (currentFragment instanceof PersonInformationFragment) {
            ((PersonInformationFragment) currentFragment).setActionListener(this);
        }
    }

    /**
     * A user's card over the room: the anchor or a viewer tapped in the top bar, a comment's
     * sender, a contributor.
     */
    void showFloatPersonInfo(long uid) {
        // A uid of 0 or below opens no card.
        if (uid <= 0) {
            return;
        }
        // The card gets the room's anchor, room id, stream url and live type, and this activity as
        // its listener.
        FloatPersonInfoFragment.show(this, uid, roomData.getUid(), roomData.getRoomId(), roomData.getVideoUrl(), this,
                liveType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ProfileShow event) {
        showFloatPersonInfo(event.uid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WatchEvents.UserTicketEvent event) {
        showFloatPersonInfo(event.getOwnerUid());
    }

    /**
     * A comment sent from the input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WatchEvents.BarrageSendEvent event) {
        if (overlayManager != null) {
            // Sent through the comment area with this screen's throttle and the full-screen state;
            // with no comment area the event is dropped.
            overlayManager.sendMessage(event.getText(), false, throttle, isFullScreen(), event.getCount());
        }
    }

    /**
     * The bottom bar's menu button: the room's menu shows; an item tapped closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.SignalEventGi event) {
        // The menu is rebuilt before it is shown, so it reflects the room as it is now.
        menuView.rebuildMenu();
        menuView.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.MenuItemClickEvent event) {
        menuView.setVisibility(View.GONE);
    }

    /**
     * The menu's clean-screen item hides the views over the video; the bar's show button brings
     * them back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputStateEvents.EmptyStateEvent event) {
        hideWatchViews();
    }

    /**
     * The bar's callbacks as the comment button and the input use them.
     */
    class WatchCallbacks extends WatchActionListener {
        @Override
        public ScreenRecordPresenter getReplayPresenter() {
            // A live room has no replay presenter.
            return null;
        }

        @Override
        public PanelItem getBottomActionParams() {
            // The same share item the bottom panel uses.
            return shareItem;
        }

        @Override
        public User getOwnerUser() {
            return roomData.getUser();
        }

        @Override
        public boolean isGameOwner() {
            // A viewer is never the game owner here.
            return false;
        }

        @Override
        public void onPanelStateChanged(boolean state) {
        }

        @Override
        public void onInputStateChanged(boolean state) {
        }
    }

    /**
     * ==========================================================================
     *                     inner types
     * ==========================================================================
     */

    /**
     * Activity messages (type 341) of the room.
     */
    public interface ActivityMsgListener {
        /**
         * Receives the activity message text together with its model string.
         */
        void onActivityMessage(String msg, String model);
    }

    /**
     * Told when the viewer enters or leaves a room.
     */
    public interface OnStateChangeListener {
        /**
         * The watch screen calls this with (true, true) after each entry.
         */
        void onStateChanged(boolean changed, boolean enabled);
    }

    /**
     * The room's state as the bottom panel presenter sees it; lottery shows are handled by
     * DirectActivity.
     */
    protected class RoomStateListener implements PresenterContract.PresenterCallback {
        protected RoomStateListener() {
        }

        public void onLotteryShow(boolean isLiveStart) {
        }

        public void onLotteryHide(boolean isLiveStart) {
        }

        // ------------------------------------------------ anchor's tools: a viewer has none

        /**
         * The bar's show button (type 10): the views a clean screen hid come back.
         */
        @Override
        public void openMusicPanel() {
            // Only brings the views back when a clean screen had hidden them.
            if (isViewsHidden) {
                showWatchViews();
            }
        }

        /**
         * The bar's gift button (type 3): the gift panel opens.
         */
        @Override
        public void setMirrorEnabled(boolean enabled) {
            if (enabled) {
                // Type 3 on TripleObjectEvent asks for the gift panel; false does nothing.
                EventBus.getDefault().post(new EventClass.TripleObjectEvent(3));
            }
        }

        @Override
        public void setFlashEnabled(boolean enabled) {
            // The camera, mic, flash and announcement tools are anchor-only, so a viewer's call is
            // just logged.
            Logger.logVerboseTagged(tag, "setFlashEnabled: not for a viewer");
        }

        @Override
        public void openAnnouncement() {
            Logger.logVerboseTagged(tag, "openAnnouncement: not for a viewer");
        }

        /**
         * The bar's fast-send button (type 17): one of the room's speedy gift is sent.
         */
        @Override
        public void openShoppingPanel() {
            // A speedy gift id of 0 or below means the room has none, and nothing is sent.
            if (bottomArea != null && bottomArea.getSpeedyGift() > 0) {
                sendGift(bottomArea.getSpeedyGift(), 1);
            }
        }

        @Override
        public ScreenRecordPresenter getLiveControl() {
            // A viewer has no live control presenter.
            return null;
        }

        @Override
        public void setMicMuted(boolean isMute) {
            Logger.logVerboseTagged(tag, "setMicMuted: not for a viewer");
        }

        @Override
        public void setCameraEnabled(boolean on) {
            Logger.logVerboseTagged(tag, "setCameraEnabled: not for a viewer");
        }

        // ------------------------------------------------ the room

        @Override
        public boolean isLiving() {
            // The room counts as live for the bottom panel only after a successful entry.
            return enteredRoom;
        }

        @Override
        public void onStartLive() {
            WatchActivity.this.onStartLive();
        }

        /**
         * The chat button: the room's comments show or hide.
         */
        @Override
        public void setPlayerEnabled(boolean on) {
            // The chat button turns the comment list on and off.
            setChatVisible(on);
        }

        @Override
        public BaseLiveActivity getLiveActivity() {
            return WatchActivity.this;
        }

        @Override
        public ResultCallback getLiveListener() {
            return null;
        }

        @Override
        public PanelItem getPlusMenuProvider() {
            return shareItem;
        }

        @Override
        public String getLiveRoomId() {
            return roomData.getRoomId();
        }

        @Override
        public ShareHelper getLiveInfo() {
            // The screen's uiEventHandler acts as the share helper.
            return uiEventHandler;
        }

        @Override
        public RoomBaseDataModel getRoomBaseData() {
            return roomData;
        }

        @Override
        public SharePresenter getLiveStatusManager() {
            // The share status presenter comes from the base class's presenter2 field.
            return presenter2;
        }

        @Override
        public String getShareUrl() {
            return roomData.getShareUrl();
        }

        /**
         * A share of the room is a share of its anchor.
         */
        @Override
        public User getCurrentUser() {
            return roomData.getUser();
        }

        @NonNull
        @Override
        public BottomArea.BottomButtonView getBottomViewCallback() {
            return bottomButtonView;
        }

        @NonNull
        @Override
        public BottomArea.BottomPanelView getBottomPanelFactory() {
            // The bottom panel views are the bottom area's own panel container.
            return bottomArea.getBottomPanelContainer();
        }
    }

    /**
     * Builds the viewer's bottom bar.
     */
    protected class ControlHost implements BottomArea.BottomViewFactory {
        /**
         * The outer activity, kept for the listeners that take this factory.
         */
        final WatchActivity watchActivity = WatchActivity.this;

        @Override
        public BaseBottomButtonView createButtonView(Context context) {
            // The viewer's own bottom button row.
            return new WatchBottomButton(context);
        }

        @Override
        public BottomArea.BottomAreaCallback createCallback() {
            // The same delegate is the callback and sits behind both listeners below, so every
            // bottom bar event reaches roomListener.
            return bottomPanelDelegate;
        }

        @Override
        public BottomArea.ButtonStatusListener createButtonListener(@NonNull BottomArea.BottomPanelView panelView) {
            return new BottomAreaListeners.ActionBottomArea(panelView, bottomPanelDelegate);
        }

        @Override
        public BottomArea.PanelStatusListener createPanelListener(@NonNull BottomArea.BottomButtonView buttonView) {
            return new BottomAreaListeners.PanelBottomArea(buttonView, bottomPanelDelegate);
        }

        @Override
        public PanelFactory createPanelFactory() {
            // The panels come from the default factory.
            return new DefaultPanelFactory();
        }

        @Override
        public PlusControlBtnView.ControlStatusListener createPlusControlListener() {
            // The plus control's listener gets this factory.
            return new PlusControlListener2(this);
        }
    }

    /**
     * Counts the stalls of the stream; reset when playback is smooth again.
     */
    static class BufferMonitor {
        private int stalls;

        void onStall() {
            // Called once for each MSG_BUFFERING_TIMEOUT that WatchHandler handles.
            stalls++;
        }

        int getStalls() {
            return stalls;
        }

        void reset() {
            stalls = 0;
        }
    }

    /**
     * The recording hint over the room: a countdown while waiting, or a message.
     */
    static class RecordHintBanner {
        private final TextView hintView;

        RecordHintBanner(TextView hintView) {
            this.hintView = hintView;
        }

        /**
         * The seconds are shown as a plain number, and the hint is made visible for each update.
         */
        void updateRecordHint(int seconds) {
            if (hintView != null) {
                hintView.setVisibility(View.VISIBLE);
                hintView.setText(String.valueOf(seconds));
            }
        }

        void showRecordHint(boolean canRecord, String text) {
            if (hintView == null) {
                return;
            }
            // The hint hides when recording is allowed or there is no text; only a refusal with a
            // message shows it.
            if (canRecord || TextUtils.isEmpty(text)) {
                hintView.setVisibility(View.GONE);
            } else {
                hintView.setText(text);
                hintView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Gift cards the viewer holds, by gift id.
     */
    class GiftCardController {
        private final CardPanel cardPanel = new CardPanel();

        CardPanel getCardPanel() {
            return cardPanel;
        }

        /**
         * Marks the card panel as not shown and closes the bottom area's open panel.
         */
        void hideCards() {
            cardPanel.shown = false;
            if (bottomArea != null) {
                bottomArea.hidePanel();
            }
        }
    }

    static class CardPanel {
        /**
         * Card counts keyed by gift id; setCardCount replaces any earlier count for that id.
         */
        private final Map<Integer, Integer> counts = new HashMap<>();
        /**
         * Starts as shown; hideCards is what sets it to false.
         */
        boolean shown = true;

        void setCardCount(int giftId, int count) {
            counts.put(giftId, count);
        }

        int getCardCount(int giftId) {
            Integer count = counts.get(giftId);
            // A gift with no entry reads as 0 cards.
            return count == null ? 0 : count;
        }

        void refreshCards() {
            // Only posts GiftCardGainedEvent; the counts held here are not sent with it.
            EventBus.getDefault().post(new EventClass.GiftCardGainedEvent());
        }
    }

    /**
     * Main-thread messages of the watch screen: a stall over 3 s shows the network tip and is
     * counted; a failed stream is tried again.
     */
    static class WatchHandler extends Handler {
        /**
         * Holds the activity weakly, so a queued message does not keep a closed screen in memory.
         */
        private final java.lang.ref.WeakReference<WatchActivity> activityRef;

        WatchHandler(WatchActivity activity) {
            super(Looper.getMainLooper());
            this.activityRef = new java.lang.ref.WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WatchActivity activity = activityRef.get();
            // Messages for a gone or finishing screen are dropped without doing anything.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_BUFFERING_TIMEOUT:
                    // Each buffering timeout counts one stall, starts a stutter record and shows
                    // the network tip.
                    activity.bufferMonitor.onStall();
                    activity.keyFlowReporter.beginStutter(System.currentTimeMillis());
                    if (activity.liveInfoController != null) {
                        activity.liveInfoController.showTip(activity.getString(R.string.live_network_error));
                    }
                    break;
                case MSG_RECONNECT:
                    // Reloads only if the error still stands; startStream and startPlayback clear
                    // it, so a stream that recovered within the 3 s is not reloaded.
                    if (activity.playbackError) {
                        activity.reloadWatch();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
