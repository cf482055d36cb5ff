/*
 * Runs the replay screen for a recorded broadcast. initViews reads the intent extras into the
 * shared roomData, builds the views and the push processors, and queues room, owner and mic tasks
 * on taskThread; their results come back through onResult. getTalker starts playback through
 * startPlayback, using the stream URL that dnsManager selects. A Timer then ticks every second on
 * its own thread, reporting the absolute replay time to RoomSession and posting a seek-bar refresh
 * to the UI thread. uiHandler messages, EventBus subscribers and the bottom-area callbacks drive
 * the rest, and they share fields such as playingState, the seek flags and reloadState.
 */
package com.evteria.live.video;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.log.Logger;
import com.common.utils.KeyboardEvent;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.common.view.dialog.CommonAlertDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.Priority;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.settings.LiveSettings;
import com.mi.live.data.push.barrage.BarrageBatches;
import com.mi.live.data.report.BottomViewCallback;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.mi.live.presentation.presenters.SharePresenter;
import com.mi.live.presentation.view.LiveView2;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.activity.HalfWebViewActivity;
import com.evteria.live.activity.LookupBigAvatarActivity;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.barrage.view.FlyBarrageViewGroup;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.comment.view.LiveCommentView;
import com.evteria.live.common.cache.PendingRecord;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.common.smiley.SmileyPicker;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.communication.chat.common.ui.fragment.SingleChatMessageHalfFragment;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.communication.chatthread.common.ui.fragment.AllTypeChatThreadHalfFragment;
import com.evteria.live.dao.Gift;
import com.evteria.live.data.LiveShow;
import com.evteria.live.data.ReplayInfo;
import com.evteria.live.dns.DnsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.fragment.RankingFragment;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.gift.view.GiftAnimationView;
import com.evteria.live.gift.view.GiftContinueViewGroup;
import com.evteria.live.gift.view.GiftRoomEffectView;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.main.R;
import com.evteria.live.init.KickManager;
import com.evteria.live.init.KickPermissionManager;
import com.evteria.live.message.MessageManager;
import com.evteria.live.message.session.RoomSession;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.presenter.RecordSharePresenter;
import com.evteria.live.proto.HotSpot.HotSpotInfo;
import com.evteria.live.proto.LiveMessage.SyncSysMsgRequest;
import com.evteria.live.proto.Share.TagTail;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.receiver.TelephoneStateReceiver;
import com.evteria.live.statistics.LatencyTracker;
import com.evteria.live.statistics.RenderStats;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.video.endlive.UserEndLiveFragment;
import com.evteria.live.video.fragment.EndLiveFragment;
import com.evteria.live.video.monitor.MemoryMonitorThread;
import com.evteria.live.video.monitor.MemorySnapshot;
import com.evteria.live.video.presenter.BarrageBlackPresenter;
import com.evteria.live.video.presenter.BarrageMsgProcessor;
import com.evteria.live.video.presenter.BubblePresenter;
import com.evteria.live.video.presenter.NotifyPermitPresenter;
import com.evteria.live.video.presenter.RoomStatusPresenter;
import com.evteria.live.video.presenter.RoomTextMsgPresenter;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.presenter.ViewerPresenter;
import com.evteria.live.video.presenter.WatchEvents;
import com.evteria.live.video.view.BaseInputArea;
import com.evteria.live.video.view.GameBarrageViewGroup;
import com.evteria.live.video.view.HotSpotSeekBar;
import com.evteria.live.video.view.HotSpotView;
import com.evteria.live.video.view.TouchDelegateView;
import com.evteria.live.video.view.WatchTopInfoView;
import com.evteria.live.video.view.bottom.BaseBottomButtonView;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.BottomButtonPresenter;
import com.evteria.live.video.view.bottom.ListenerFactory;
import com.evteria.live.video.view.bottom.ReplayBottomButton;
import com.evteria.live.video.view.bottom.button.PlusControlBtnView;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.video.view.bottom.factory.PanelFactory;
import com.evteria.live.video.view.bottom.factory.SimplePanelFactory;
import com.evteria.live.video.view.watermark.WatchWaterMarkView;
import com.evteria.live.video.widget.PlayerControls;
import com.evteria.live.video.widget.PlayerEventListener;
import com.evteria.live.video.widget.VideoPlayerBufferingView;
import com.evteria.live.video.widget.VideoPlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerTextureView;
import com.evteria.live.video.widget.VideoPlayerView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplayActivity extends BaseWatchActivity
        implements View.OnClickListener, LiveView2, TaskCallback, PlaybackCallback {
    /**
     * Fixed log tag used by startReconnect and the reload message, unlike logTag, which also
     * carries the instance hash.
     */
    public static final String TAG;
    /**
     * Set by the static open methods just before they start this activity: true when no source
     * view was given, so onCreate plays the open_room transition in place of the scale-up
     * animation. Being static, it keeps whatever the most recent open call set.
     */
    private static boolean useOpenAnim;
    BubblePresenter bubblePresenter;
    BarrageBlackPresenter barrageBlackPresenter;
    RoomStatusPresenter roomStatusPresenter;
    ViewerPresenter viewerPresenter;
    ScreenRecordPresenter replayPresenter;
    TouchDelegateView touchDelegateView;
    /**
     * Runs ProgressTickTask every 1000 ms. startProgressTimer creates it only while this is null,
     * and stopWatch and destroy cancel it and set it back to null, so a later start builds a fresh
     * timer.
     */
    protected Timer progressTimer;
    private long initTime;
    private String shareUrlBase;
    private long lastResumeTime;
    /**
     * Broadcast start time taken from the intent. When it is zero, the first positive start time
     * in a room-info result fills it in, and every progress report adds the played time to it.
     */
    private long replayStartTime;
    private long replayEndTime;
    BaseImageView gaussImageView;
    VideoPlayerBufferingView bufferingView;
    SimpleDraweeView loadingImageView;
    RenderStats renderStats;
    private BaseInputArea inputArea;
    private View placeHolderView;
    private SmileyPicker smileyPicker;
    protected GiftRoomEffectView roomEffectView;
    protected ImageView playButton;
    protected TextView videoTimeText;
    protected HotSpotSeekBar seekBar;
    /**
     * While either userSeeking or seekLocked is true, updateProgressUi leaves the seek bar and
     * time text alone, so the timer does not move the thumb while a seek is in progress.
     */
    protected boolean userSeeking;
    protected boolean seekLocked;
    PanelItem bottomActionParams;
    RoomTextMsgPresenter textMsgPresenter;
    BarrageMsgProcessor barragePresenter;
    private String memoryText;
    private String configText;
    private MemoryMonitorThread debugInfoThread;
    /**
     * The last state applied by setPlayingState, which ignores any call that would not change it.
     */
    private boolean playingState;
    /**
     * Position and duration from the last refresh; when both are unchanged, updateProgressUi skips
     * the UI work.
     */
    private long lastCurrent;
    private long lastDuration;
    /**
     * Wall-clock time recorded by markStartTime; reportReplayDuration uses it both inside the
     * report key and as the base of the reported length.
     */
    private long replayStartMs;
    Animation loadingAnim;
    /**
     * Incremented by every startReconnect call, including calls made after the end screen opened,
     * and only logged.
     */
    private int bufferingCount;
    /**
     * Wall-clock time of the last seek requested through event 21.
     */
    long seekStartTime;
    private NotifyPermitPresenter notifyPermitPresenter;
    private EndLiveFragment endLiveFragment;
    /**
     * Guards the VR reload so that repeated network-up events reload only once; a no-network event
     * clears it and allows the next reload.
     */
    private boolean vrReconnecting;
    GameBarrageViewGroup gameBarrageGroup;
    private ReplayCallbacks watchCallbacks;
    BottomButtonPresenter bottomPresenter;
    private View bottomContainer;
    private GiftContinueViewGroup giftContinueGroup;
    private RelativeLayout infoTipsLayout;
    WatchTopInfoView topInfoView;
    private GiftAnimationView giftAnimationView;
    private FlyBarrageViewGroup flyBarrageGroup;
    ImageView loadingIconView;
    private String coverUrl;
    private String liveTitle;
    boolean onlyShowPlayer;
    boolean replayFinished;
    private boolean fromPush;
    /**
     * True from onRecordStart until onRecordEnd; while it is set, showWatchViews hides the bottom
     * area again after showing every view.
     */
    private boolean resumedFromOverlay;
    private TextView debugTextView;
    private String clientIpText;
    private String cpuText;
    private Gift giftCache;
    /**
     * Class name plus this instance's hash code, so log lines from two replay screens can be told
     * apart.
     */
    public final String logTag = ReplayActivity.class.getSimpleName() + hashCode();
    private int fromType = 0;
    /**
     * Comes from the intent. checkMobileTraffic or showTrafficDialog, whichever runs first, clears
     * it and plays without asking, so the traffic prompt is skipped only once.
     */
    private boolean skipFirst4g = false;
    /**
     * Start position from the intent. Any nonzero value also stops reportClickTime from recording
     * a click.
     */
    long seekTo = 0L;
    private boolean keyboardShowing = false;
    private boolean controlsVisible = true;
    private int keyboardHeight = 0;
    private boolean panelShowing = false;
    /**
     * Set by initTopInfoView. Until then updateTopInfo does nothing, because owner info can arrive
     * before the view has been found.
     */
    private boolean topInfoReady = false;
    /**
     * Room-info retry state read by onRoomInfoError. Only in state 1 does an error schedule
     * message 108 two minutes later and move the state to 2; an error in any other state sets it
     * to 0.
     */
    int reloadState = 0;
    private Fragment floatFragment = null;
    /**
     * Background thread for the room, owner and mic tasks. Each task holds this activity through a
     * WeakReference as its TaskCallback, and finish destroys the thread.
     */
    CustomHandlerThread taskThread = new ReplayHandlerThread(this, "WatchActivity");
    private int reloadCount = 0;
    /**
     * Position read right after a seek from event 21; destroy resets it to 0.
     */
    protected int playPosition = 0;
    /** The largest play position a reconnect has started from. */
    int reconnectOffset;
    /**
     * Position the last non-VR reconnect resumed from; destroy resets it to 0.
     */
    protected long resumeTime = 0L;
    private int rankType = 0;
    /**
     * When set, finish reports position 0 in place of the player's resume position.
     */
    boolean seekBarFlag = false;
    private String kingDelayText = "";
    private String kingDecodeText = "";
    private String kingRenderText = "";
    private boolean firstPlay = true;
    /**
     * Allows a failed owner-info result one retry; processOwnerInfo clears it when it queues that
     * retry.
     */
    private boolean ownerRetryFlag = true;
    private TelephoneStateReceiver telephoneReceiver = null;
    private BottomViewCallback seekReporter = new BottomViewCallback();
    /**
     * Weakly bound handler. Its message codes are: 108 asks for the room again, 109 reconnects,
     * 200 shows debug info, 202 hides the seek controls and 203 checks the notification-permission
     * popup.
     */
    final ReplayHandler uiHandler = new ReplayHandler(this);
    List<HotSpotInfo> hotSpotList = new ArrayList<>();
    /**
     * When true, back posts an end-live back event instead of hiding pickers or popping fragments.
     */
    private boolean waitingEndFlag = false;
    private final int tickIntervalMs;
    /**
     * Playing state that onStop saves and onStart restores. It starts false, so the first onStart
     * calls setPlayingState(false) while playingState is also false, and nothing happens.
     */
    boolean wasPlaying;
    protected Handler mainHandler;
    private int lastEventType;
    int retryCounter;
    private PlayerEventListener playerListener;
    RecordSharePresenter recordSharePresenter;
    SharePresenter sharePresenter;
    /** The video view: a surface view or, for the texture mode, a texture view. */
    PlayerControls playerView;
    /** The replay was opened from outside the app. */
    private boolean launchedFromOut;
    /** The share url shown when going back; built from the room when the intent names none. */
    private String backShowShareUrl;
    /**
     * When true, parseIntentData skips the launch-count report.
     */
    private boolean isFromFeeds;
    /**
     * Set by enterEndLive; after that, startReconnect returns before it touches the player.
     */
    boolean isLiveEnded;

    static {
        TAG = "ReplayActivity";
    }

    /**
     * Builds the fields that need the main looper or this activity: the main-thread handler and
     * the ReplayPlayerListener passed to the player in setupPlayer.
     */
    public ReplayActivity() {
        this.tickIntervalMs = 1000;
        this.wasPlaying = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.lastEventType = -1;
        this.retryCounter = 0;
        this.playerListener = new ReplayPlayerListener(this);
    }

    /**
     * Registers the push processors on throttle in a fixed order, then adds the share and
     * permission presenters. onCreate runs this before initViews, and RecordSharePresenter
     * receives the value bottomActionParams holds at that moment; the later assignment in
     * processOwnerInfo changes the field, not the argument already passed.
     */
    @Override
    protected void initPresenter() {
        this.textMsgPresenter = new RoomTextMsgPresenter(this.throttle, false, false);
        this.addPushProcessor(this.textMsgPresenter);
        this.barragePresenter = new BarrageMsgProcessor(this.throttle, true);
        this.addPushProcessor(this.barragePresenter);
        this.bubblePresenter = new BubblePresenter(this, this.throttle, false);
        this.addPushProcessor(this.bubblePresenter);
        this.barrageBlackPresenter = new BarrageBlackPresenter(this.throttle);
        this.addPushProcessor(this.barrageBlackPresenter);
        this.roomStatusPresenter = new RoomStatusPresenter(this.throttle, true);
        this.addPushProcessor(this.roomStatusPresenter);
        this.viewerPresenter = new ReplayViewerPresenter(this, this.throttle, new ReplayViewerCallback(this));
        this.addPushProcessor(this.viewerPresenter);
        this.recordSharePresenter = new RecordSharePresenter(this, this.throttle, this.uiEventHandler,
                (ViewStub) this.findViewById(R.id.share_progress_bar_vs), this.bottomActionParams);
        this.recordSharePresenter.setShareListener(new RecordPermissionListener(this));
        this.addPresent(this.recordSharePresenter);
        this.notifyPermitPresenter = new NotifyPermitPresenter(this);
        this.addPresent(this.notifyPermitPresenter);
    }

    /**
     * Builds the screen in dependency order. Intent data comes first so that roomData is filled
     * before any view reads it. The player is set up before the bottom area, whose seek bar takes
     * playerController. The top info view is set up before the bottom area, which changes that
     * view's close button. onNewIntent calls this again, so every step, including receiver
     * registration and the task posts, runs once more.
     */
    private void initViews() {
        Logger.logVerboseTagged(this.logTag, "init()");
        this.parseIntentData();
        this.setWindowFlags();
        this.initBaseViews();
        this.initGaussBackground();
        this.setupPlayer();
        this.findBufferingView();
        this.initWatermark();
        this.findLoadingView();
        this.initGiftContinueView();
        this.initTopInfoView();
        this.initBottomArea();
        this.initGiftAnimation();
        this.initFlyBarrageView();
        this.initCommentView();
        this.showEmpty();
        this.startProgressTimer();
        this.findInfoTipsView();
        this.initGameBarrage();
        this.initExtraViews();
        // Queues the owner-info fetch; the result returns to onResult under the user-info action
        // tag.
        this.postOwnerTask(this.roomData);
        // Queues the mic task for this owner, room and password; its result reaches this activity
        // through the TaskCallback it holds weakly.
        this.requestRoomId();
        KickPermissionManager.getInstance().clear();
        RoomSession.getInstance().start(this.throttle.toString());
        // The registered receiver is kept so that destroy can unregister it.
        this.telephoneReceiver = TelephoneStateReceiver.register(this);
        this.markStartTime();
        this.sharePresenter = new SharePresenter();
        this.sharePresenter.attachView(this);
        // Either runs ReplayTaskRunnable at once or shows the traffic dialog first; see
        // checkMobileTraffic.
        this.checkMobileTraffic();
        // At this point the owner user is usually not loaded yet; processOwnerInfo calls
        // updateOwnerInfo again once it is.
        this.updateOwnerInfo(this.roomData.getUser());
    }

    /**
     * The views every watch screen shares: the background below the player and the room effect
     * layer.
     */
    private void initBaseViews() {
        this.setupBackgroundView();
        this.roomEffectView = (GiftRoomEffectView) this.findViewById(R.id.gift_room_effect_view);
    }

    /**
     * Runs once all views are found: records their start positions for the side swipe.
     */
    private void initExtraViews() {
        this.initTranslationState();
    }

    /**
     * Only checks the user for null; updateTopInfo reads the owner from roomData, which
     * processOwnerInfo sets before calling this.
     */
    private void updateOwnerInfo(User user) {
        if (user == null) {
            return;
        }
        this.updateTopInfo();
    }

    /**
     * Shows the owner and room of roomData in the top info view, once that view is set up and the
     * owner is loaded.
     */
    private void updateTopInfo() {
        if (!this.topInfoReady || this.roomData.getUser() == null) {
            return;
        }
        this.topInfoView.setMyRoomDataSet(this.roomData);
        this.topInfoView.initViewUseData();
    }

    /**
     * Stops the playback and the progress updates when the replay is over.
     */
    private void stopWatch() {
        this.uiHandler.removeCallbacksAndMessages(null);
        if (this.progressTimer != null) {
            this.progressTimer.cancel();
            this.progressTimer = null;
        }
        this.playerController.stop();
    }

    private void closeFloatFragment() {
        if (this.floatFragment != null) {
            FragmentUtils.removeFragment(this.floatFragment);
            this.floatFragment = null;
        }
    }

    /**
     * Opens the comment input.
     */
    @Override
    public void refreshUi() {
        this.inputArea.setVisibility(View.VISIBLE);
        this.inputArea.showInputView(false);
    }

    /**
     * Needs the player's recording session listener, so startPlayback runs it after the video path
     * has been set. Without a listener it only logs an error, and replayPresenter keeps its
     * earlier value.
     */
    private void initReplayPresenter() {
        if (this.playerController.getRecordingSessionListener() != null) {
            this.replayPresenter = new ScreenRecordPresenter(this, this.playerController.getRecordingSessionListener(), this.roomData, new ReplayPanelListener(this));
            this.addPresent(this.replayPresenter);
            Logger.logVerboseTagged(this.logTag, "live type is :" + this.roomData.getReplayType());
            this.replayPresenter.judgeCanRecord(this.roomData.getReplayType());
        } else {
            Logger.logErrorTagged(this.logTag, "mPlayerPresenter.getRecordFacade() is null");
        }
    }

    /**
     * Shows bottom button 11, which initBottomArea hid, and sets replayFinished.
     */
    @Override
    public void onPlayerReady() {
        this.bottomButtonView.showButton(11);
        this.replayFinished = true;
    }

    protected void setSwipeEnabled(boolean swipeEnabled) {
        this.isSwipeEnabled = swipeEnabled;
    }

    /**
     * Starts a fresh key-flow report: the viewer is the signed-in user, the owner is the given id,
     * and the enter time is now.
     */
    private void initLiveStats(long zUUID) {
        keyFlowReporter.reset();
        keyFlowReporter.setViewerId(MyUserInfoManager.getInstance().getUid());
        keyFlowReporter.setOwnerId(zUUID);
        keyFlowReporter.setEnterTime(System.currentTimeMillis());
    }

    /**
     * Stop time and leave time are both set to now before sending the report. finish and
     * enterEndLive each call this.
     */
    private void reportLeave() {
        keyFlowReporter.setPlayStopTime(System.currentTimeMillis());
        keyFlowReporter.setLeaveTime(System.currentTimeMillis());
        keyFlowReporter.report();
    }

    /**
     * applyRoomData uses keyFlowReporter and dnsManager, so both must exist before initViews runs.
     * The DNS manager takes the reporter, so the reporter is created first.
     */
    @Override
    protected void initLayout() {
        this.watchCallbacks = new ReplayCallbacks();
        this.bottomPresenter = new BottomButtonPresenter(this.watchCallbacks);
        this.keyFlowReporter = new KeyFlowReportWrapper("replay");
        this.dnsManager = new DnsManager(this.keyFlowReporter);
    }

    /**
     * Presenters come before views, and the gift request comes last because it reads the room id
     * and owner id that initViews put into roomData.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        Logger.logVerboseTagged(this.logTag, "onCreate");
        EventBus.getDefault().post(new PendingRecord());
        super.onCreate(bundle);
        // Only when the opener passed no source view; otherwise the scale-up option animates the
        // launch.
        if (useOpenAnim) {
            overridePendingTransition(R.anim.open_room, 0);
        }
        setContentView(R.layout.replay_layout);
        this.initPresenter();
        this.initViews();
        this.requestRoomData(this.roomData.getRoomId(), MyUserInfoManager.getInstance().getUid(), this.roomData.getUid());
        Logger.logVerboseTagged(this.logTag, "onCreate Over");
    }

    /**
     * Requests the room's gifts with RetryWithDelay(3, 5, true) on errors. The subscription ends
     * at DESTROY, so RoomEffectObserver gets nothing after the screen is destroyed.
     */
    private void requestRoomData(final String roomId, final long viewerId, final long ownerId) {
        GiftManager.requestRoomGifts(roomId, viewerId, ownerId, null)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .retryWhen(new RetryWithDelay(3, 5, true))
                .subscribe(new RoomEffectObserver(this, roomId));
    }

    /**
     * Lists the overlay views for the beauty action; game mode also includes the game barrage
     * group.
     */
    @Override
    protected View[] onBeautyClicked() {
        return this.roomData.isGameMode() ? new View[] {this.topInfoView, this.giftContinueGroup, this.commentView, this.giftAnimationView, this.roomEffectView, this.bottomArea, this.gameBarrageGroup} : new View[] {this.topInfoView, this.giftContinueGroup, this.commentView, this.giftAnimationView, this.roomEffectView, this.bottomArea};
    }

    /**
     * Called from initExtraViews and from every onStart, so the touch view is bound again each
     * time with a new ReplayControlListener.
     */
    @Override
    protected void initTranslationState() {
        super.initTranslationState();
        this.touchDelegateView = (TouchDelegateView) this.findViewById(R.id.touch_delegate_view);
        this.viewTransitionHelper.bindTouchView(this.touchDelegateView, new ReplayControlListener(this));
    }

    /**
     * Does nothing while a hot-spot view is showing. 8 is View.GONE, which message 202 passes, and
     * hiding also closes the seek bar's hot-spot popup.
     */
    void setSeekBarVisibility(int visibility) {
        if (!HotSpotView.isShowing()) {
            this.playButton.setVisibility(visibility);
            this.videoTimeText.setVisibility(visibility);
            this.seekBar.setVisibility(visibility);
            if (visibility == 8) {
                this.seekBar.hideHotSpotPopup();
            }
        }
    }

    /**
     * Reruns the whole of initViews on the existing instance.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.logVerboseTagged(this.logTag, "onNewIntent");
        this.initViews();
    }

    /**
     * Missing extras fall back to 0, false, null or -1 for the app type. The channel param and
     * share URL are settled before reportClickTime and setShareOptions read them.
     */
    private void parseIntentData() {
        Intent intent = this.getIntent();
        this.launchedFromOut = intent.getBooleanExtra("extra_is_lauch_from_out", false);
        long owner = intent.getLongExtra("extra_owner_id", 0L);
        long avatarTs = intent.getLongExtra("extra_avatar_ts", 0L);
        String ownerName = intent.getStringExtra("extra_owner_name");
        String roomId = intent.getStringExtra("extra_live_id");
        Logger.logVerboseTagged(this.logTag, "roomid:" + roomId);
        String videoUrl = intent.getStringExtra("extra_video_url");
        String ownerLocation = intent.getStringExtra("extra_owner_location");
        this.backShowShareUrl = intent.getStringExtra("extra_back_show_share_url");
        this.coverUrl = intent.getStringExtra("extra_cover_url");
        this.liveTitle = intent.getStringExtra("extra_live_title");
        String password = intent.getStringExtra("extra_password");
        int replayType = intent.getIntExtra("extra_replay_type", 0);
        this.skipFirst4g = intent.getBooleanExtra("extra_skip_first_4g", false);
        this.seekTo = intent.getLongExtra("extra_seek_to", 0L);
        int viewerCount = intent.getIntExtra("extra_back_show_viewer_count", 0);
        this.onlyShowPlayer = intent.getBooleanExtra("extra_only_show_player", false);
        int app = intent.getIntExtra("extra_app_type", -1);
        this.fromPush = intent.getBooleanExtra("extra_from_push", false);
        // With no share URL in the intent, one is built from the room, owner and video URL; it
        // stays null when buildShareUrl cannot build one.
        if (TextUtils.isEmpty(this.backShowShareUrl)) {
            this.backShowShareUrl = this.buildShareUrl(roomId, String.valueOf(owner), videoUrl);
        }
        // An empty or missing owner location becomes the default location string.
        this.applyRoomData(
                owner,
                avatarTs,
                ownerName,
                roomId,
                videoUrl,
                TextUtils.isEmpty(ownerLocation) ? this.getString(R.string.back_show_default_location) : ownerLocation,
                intent.getStringExtra("extra_statis_channel_id"),
                this.coverUrl,
                this.liveTitle,
                viewerCount,
                password,
                replayType,
                app);
        this.channelParam = (ChannelParam) intent.getSerializableExtra("extra_channel_param");
        this.isFromFeeds = intent.getBooleanExtra("extra_is_from_feeds", false);
        // Feeds launches skip the launch-count report.
        if (!isFromFeeds)
            reportLaunchCount();
        this.watchStartTime = System.currentTimeMillis();
        this.replayStartTime = intent.getLongExtra("extra_start_time", 0L);
        Logger.logInfo(this.logTag + " initData mReplayStartTime : " + this.replayStartTime);
        this.replayEndTime = intent.getLongExtra("extra_end_time", 0L);
        this.fromType = intent.getIntExtra("extra_from", 0);
        this.initTime = System.currentTimeMillis();
        // A nonzero from type makes sure a channel param exists and copies the from type into it
        // when its own from is 0. For example, from 2 with no channel param gives ChannelParam(0,
        // 0) with from 2, which reportClickTime maps to the profile key.
        if (this.fromType != 0) {
            if (channelParam == null)
                channelParam = new ChannelParam(0L, 0L);
            if (channelParam.getFrom() == 0 && fromType != 0)
                channelParam.setFrom(fromType);
        }
        reportClickTime();
        // loadingAnim is loaded here because this method reruns for each new intent.
        this.uiEventHandler.setShareOptions(3, true, this.channelParam);
        this.loadingAnim = AnimationUtils.loadAnimation(this, R.anim.ml_loading_animation);
    }

    /**
     * Copies the launch values into roomData, starts key-flow stats and points the DNS manager at
     * the video URL. The viewer count in roomData is always set to 0 here.
     */
    private void applyRoomData(
            long zUid,
            long avatarTs,
            String nickName,
            String roomId,
            String videoUrl,
            String ownerLocation,
            String statisChannelId,
            String coverUrl,
            String liveTitle,
            int viewerCount,
            String password,
            int replayType,
            int app) {
        // Runs first so that the report's enter time and owner are set before the stream host is
        // added.
        this.initLiveStats(zUid);

        this.roomData.setUid(zUid);
        this.roomData.setAvatarTs(avatarTs);
        this.roomData.setNickname(nickName);
        this.roomData.setRoomId(roomId);
        // On the first run the fly barrage group has not been found yet, because parseIntentData
        // runs before the views; only a rerun from onNewIntent reaches this branch.
        if (this.flyBarrageGroup != null) {
            this.flyBarrageGroup.setRoomID(roomId);
        }

        Logger.logVerboseTagged(this.logTag, "initData url=" + videoUrl + ", newurl=" + videoUrl);
        // The reporter's stream host is read back from the DNS manager right after it is given the
        // URL.
        this.dnsManager.setOriginalStreamUrl(videoUrl);
        this.keyFlowReporter.setStreamHost(this.dnsManager.getStreamHost());
        this.roomData.setVideoUrl(videoUrl);
        this.roomData.setLocation(ownerLocation);
        this.roomData.setCoverUrl(coverUrl);
        this.roomData.setLiveTitle(liveTitle);
        this.roomData.setViewerCnt(0);
        this.roomData.setPassword(password);
        this.roomData.setAppType(app);
        this.roomData.setReplayType(replayType);

        this.shareUrlBase = statisChannelId;

        // Reads the popup delay in seconds on an io thread: push launches use the notify key,
        // others the backlive key. A positive value sends message 203 after gap * 1000 ms, so 30
        // gives 30000 ms; zero or a missing value sends nothing. The chain is bound to DESTROY.
        if (NotifyPermitPresenter.isNotifyPermitAvailable()) {
            Observable.just(0)
                    .map(integer -> {
                        long gap = 0;
                        if (fromPush) {
                            gap = PreferenceUtils.getSettingLong("pre_key_permit_popup_long_notify", 0L);
                        } else {
                            gap = PreferenceUtils.getSettingLong("pre_key_permit_popup_long_backlive", 0L);
                        }
                        return gap;
                    })
                    .subscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            gap -> {
                                if (gap > 0L) {
                                    uiHandler.sendEmptyMessageDelayed(203, gap * 1000L);
                                }
                            },
                            throwable -> {
                                Logger.logInfoTaggedThrowable(logTag, "show permit notice error", throwable);
                            }
                    );
        }

        Logger.logVerboseTagged(this.logTag, "mMyRoomData.toString()" + this.roomData.toString());
    }

    /**
     * Returns null when any input is empty or when the URL contains neither marker. The "live."
     * marker is checked before "/hls/"; both are five characters long, so the playback part starts
     * right after the marker and ends at the last dot. A URL ending in /hls/abc.m3u8 gives abc.
     */
    private String buildShareUrl(String liveId, String zUUID, String videoUrl) {
        if (TextUtils.isEmpty(liveId)) {
            return null;
        }
        if (TextUtils.isEmpty(zUUID)) {
            return null;
        }
        if (TextUtils.isEmpty(videoUrl)) {
            return null;
        }
        int beginIndex;
        if (videoUrl.contains("live.")) {
            beginIndex = videoUrl.indexOf("live.");
        } else {
            if (!videoUrl.contains("/hls/")) {
                return null;
            }
            beginIndex = videoUrl.indexOf("/hls/");
        }
        int endIndex = videoUrl.lastIndexOf(".");

        // Rejects an empty or inverted range. For example, "live.abc" has its last dot inside the
        // marker at begin + 4, so it returns null.
        if (endIndex <= beginIndex + 5) {
            return null;
        }
        String url = "http://share.live.example/share?lid=" + liveId + "&zuid=" + zUUID + "&playback="
                + videoUrl.substring(beginIndex + 5, endIndex);

        return url;
    }

    /**
     * Applied during initViews, so onNewIntent adds them again; adding flags that are already set
     * leaves the window unchanged.
     */
    private void setWindowFlags() {
        this.getWindow().addFlags(128);
        this.getWindow().addFlags(4194304);
    }

    private void findBufferingView() {
        this.bufferingView = (VideoPlayerBufferingView) this.findViewById(R.id.player_buffering_view);
    }

    /**
     * Any state other than no network marks the DNS manager available and passes the event to the
     * base class; no network marks it unavailable and clears the VR guard.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NetStateEvent event) {
        if (event != null) {
            NetworkReceiver.NetState state = event.getNetState();
            if (state != NetworkReceiver.NetState.NET_NO) {
                Logger.logVerboseTagged(this.logTag, "onNetStateChanged netCode = " + state);
                this.dnsManager.setNetworkAvailable(true);
                // In VR mode only the first network-up event reloads the player; later ones skip
                // until a no-network event clears vrReconnecting.
                if (this.roomData.isVRMode() && !this.vrReconnecting) {
                    this.vrReconnecting = true;
                    this.reconnectPlayer();
                }

                super.onEventMainThread(event);
            } else {
                this.dnsManager.setNetworkAvailable(false);
                this.vrReconnecting = false;
            }
        }
    }

    /**
     * The player view is inserted at index 0 of the main container, so it sits below every overlay
     * view already in the layout.
     */
    @Override
    protected void setupPlayer() {
        RelativeLayout container = (RelativeLayout) this.findViewById(R.id.main_act_container);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        // API 19 and lower get VideoPlayerView; newer versions get the texture view with trans
        // mode 2.
        if (Build.VERSION.SDK_INT <= 19) {
            this.playerView = (VideoPlayerView) LayoutInflater.from(this).inflate(R.layout.viewstub_video_player_view_layout, null);
            container.addView((VideoPlayerView) this.playerView, 0, params);
        } else {
            this.playerView = (VideoPlayerTextureView) LayoutInflater.from(this).inflate(R.layout.viewstub_video_player_texture_view_layout, null);
            this.playerView.setVideoTransMode(2);
            container.addView((VideoPlayerTextureView) this.playerView, 0, params);
        }

        if (this.playerView == null) {
            return;
        }
        // The watch screens' life cycle reaches the player through this view.
        this.lifecycleController = this.playerView;
        // Consumes every touch on the video and hides the bottom panel on up or cancel.
        this.playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        bottomArea.hidePanel();
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        bottomArea.hidePanel();
                        return true;
                    default:
                        return true;
                }
            }
        });
        // The controller comes from the view just inflated, so every later playerController call
        // depends on setupPlayer having run.
        this.playerController = playerView.getPlayerPresenter();
        this.playerController.setDisplayMode(1);
        if (this.playerController instanceof VideoPlayerPresenter) {
            ((VideoPlayerPresenter) this.playerController).setTextureMode(false);
        }
        // Player events go through the ReplayPlayerListener created in the constructor.
        this.playerController.setPlayerListener(this.playerListener);
        this.debugTextView = (TextView) this.findViewById(R.id.debug_tv);
        this.loadingIconView = (ImageView) this.findViewById(R.id.loading_iv);
    }

    /**
     * Shows "ID:" plus the owner uid through the live number string, and the replay type.
     */
    private void initWatermarkText() {
        this.watermarkView.setMiLiveTitle(this.getString(R.string.live_number_id, new Object[]{"ID:" + this.roomData.getUid()}));
        this.watermarkView.setLiveType(this.roomData.getReplayType());
    }

    protected void initWatermark() {
        this.watermarkView = (WatchWaterMarkView) this.findViewById(R.id.water_mark);
        this.watermarkView.setLandscape(this.isLandscape());
        this.initWatermarkText();
    }

    private void findLoadingView() {
        this.loadingImageView = (SimpleDraweeView) this.findViewById(R.id.loading_dv);
    }

    private void findInfoTipsView() {
        this.infoTipsLayout = (RelativeLayout) this.findViewById(R.id.info_tips);
    }

    /**
     * Bound to the activity life cycle; whether it shows is decided by onLandscape and onPortrait
     * in game mode.
     */
    private void initGameBarrage() {
        this.gameBarrageGroup = (GameBarrageViewGroup) this.findViewById(R.id.chat_barrage_view);
        this.addBindActivityLifeCycle(this.gameBarrageGroup, true);
        this.roomData.isGameMode();
    }

    private void setGameBarrageVisible(boolean visible) {
        if (visible) {
            this.gameBarrageGroup.setVisibility(View.VISIBLE);
        } else {
            this.gameBarrageGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Expects the first child of the tips layout to be a TextView.
     */
    void showInfoTip(String tip) {
        TextView tv = (TextView) this.infoTipsLayout.getChildAt(0);
        tv.setText(tip);
        this.infoTipsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only when the shown text equals tip, so hiding an old tip does not remove a newer one.
     */
    void hideInfoTip(String tip) {
        TextView tv = (TextView) this.infoTipsLayout.getChildAt(0);
        if (tip.equals(tv.getText().toString())) {
            this.infoTipsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 4 is View.INVISIBLE, which keeps the input area's layout space.
     */
    public void hideInputArea() {
        this.inputArea.setVisibility(4);
        this.inputArea.hideInputView();
    }

    /**
     * Delays the base class's showBottomArea by 100 ms on mainHandler; destroy clears that
     * handler, so a pending show does not run after destroy.
     */
    @Override
    protected void showBottomArea() {
        this.mainHandler.postDelayed(new Runnable() {
            public void run() {
                ReplayActivity.super.showBottomArea();
            }
        }, 100L);
    }

    private void initCommentView() {
        this.commentView = (LiveCommentView) this.findViewById(R.id.comment_rv);
        this.commentView.setRoomChatMsgManager(this.throttle);
        this.addBindActivityLifeCycle(this.commentView, true);
        this.commentView.setToken(this.throttle.toString());
        this.commentView.setLandscape(this.isLandscape());
    }

    /**
     * Marks the view ready and then calls updateTopInfo to show an owner that loaded before the
     * view existed.
     */
    private void initTopInfoView() {
        this.topInfoView = (WatchTopInfoView) this.findViewById(R.id.watch_top_info_view);
        this.topInfoView.setupInfoView(false);
        this.topInfoView.setMyRoomDataSet(this.roomData);
        this.topInfoView.refreshRoomWidgets();
        this.topInfoView.onScreenOrientationChanged(this.isLandscape(), this);
        this.topInfoReady = true;
        this.updateTopInfo();
    }

    private void initGiftContinueView() {
        this.giftContinueGroup = (GiftContinueViewGroup) this.findViewById(R.id.gift_continue_vg);
        this.addBindActivityLifeCycle(this.giftContinueGroup, true);
    }

    private void initFlyBarrageView() {
        this.flyBarrageGroup = (FlyBarrageViewGroup) this.findViewById(R.id.fly_barrage_viewgroup);
        this.addBindActivityLifeCycle(this.flyBarrageGroup, true);
    }

    /**
     * Loads the owner avatar, or a 160 cover, at 200x200 with high priority; a null request leaves
     * the view empty.
     */
    private void initGaussBackground() {
        this.gaussImageView = (BaseImageView) this.findViewById(R.id.gauss_view);
        ImageRequest2 request = AvatarLoader.buildAvatarRequest(this.roomData.getUid(), this.roomData.getAvatarTs(), LiveShow.getCoverUrlOf160(this.coverUrl), 200, 200);
        if (request != null) {
            request.setPriority(Priority.HIGH);
            FrescoImageLoader.loadImage(this.gaussImageView, request);
        }
    }

    /**
     * super.initBottomArea creates bottomButtonView and bottomArea, so it has to run first.
     */
    @Override
    protected void initBottomArea() {
        super.initBottomArea();

        ((ImageView) this.topInfoView.getCloseBtn()).setImageResource(R.drawable.live_icon_enlarge_shupin);

        // Button 11 stays hidden until onPlayerReady shows it.
        this.bottomButtonView.hideButton(3);
        this.bottomButtonView.hideButton(11);
        ((View) this.bottomButtonView).setClickable(false);

        this.bottomContainer = this.$(R.id.bottom_container);

        this.playButton = (ImageView) this.bottomContainer.findViewById(R.id.play_btn);
        // Tag 1311 is the code onClick maps to toggling playback; the controls stay GONE until
        // made visible.
        this.playButton.setTag(Integer.valueOf(1311));
        this.playButton.setOnClickListener(this);
        this.playButton.setVisibility(View.GONE);
        this.videoTimeText = (TextView) this.bottomContainer.findViewById(R.id.video_time_tv);
        this.videoTimeText.setVisibility(View.GONE);
        this.seekBar = (HotSpotSeekBar) this.bottomContainer.findViewById(R.id.video_seek_bar);
        this.seekBar.setVisibility(View.GONE);
        // The seek bar drives the same controller that setupPlayer obtained.
        this.seekBar.setPlayerPresenter(this.playerController);
        this.seekBar.setOnRotatedSeekBarChangeListener(new ReplaySeekBarListener(this));
    }

    /**
     * On a change to playing it hides the tips, shows the pause icon, clears the pause flag,
     * resumes and resets the watch timestamps; on a change to paused it pauses and records the
     * watch duration. A call with the unchanged state does nothing, not even re-arm the hide
     * timer.
     */
    void setPlayingState(boolean playingState) {
        if (this.playingState != playingState) {
            this.playingState = playingState;
            if (this.playingState) {
                this.infoTipsLayout.setVisibility(View.GONE);
                this.playButton.setImageResource(R.drawable.pause_bg);
                this.playerController.resetPauseFlag();
                this.playerController.resume(this.logTag + " updatePlayStatus");
                this.resetWatchTimestamps();
            } else {
                this.playerController.pause();
                this.playButton.setImageResource(R.drawable.live_strip_bottom_begin);
                this.recordWatchDuration();
            }
            this.isWatchTimeTracking = this.playingState;
            // Re-arms message 202, so the seek controls hide 3000 ms after the last toggle.
            this.uiHandler.removeMessages(202);
            this.uiHandler.sendEmptyMessageDelayed(202, 3000L);
        }
    }

    /**
     * Runs the room's system-message sync once for each new timer.
     */
    private void startProgressTimer() {
        if (this.progressTimer == null) {
            this.progressTimer = new Timer();
            this.syncSystemMessage();
            // First tick at once, then every 1000 ms on the timer's own thread.
            this.progressTimer.schedule(new ProgressTickTask(), 0L, 1000L);
        }
    }

    /**
     * Runs on the UI thread, from the tick runnable or from onProgress.
     */
    protected void updateProgressUi() {
        if (this.seekBar == null || this.videoTimeText == null || this.userSeeking || this.seekLocked) {
            return;
        }

        long nowTime = this.playerController.getCurrentPosition();
        long durationTime = this.playerController.getDuration();

        // An unchanged position and duration skip the redraw.
        if (this.lastCurrent == nowTime && this.lastDuration == durationTime) {
            return;
        }
        this.lastCurrent = nowTime;
        this.lastDuration = durationTime;

        // Sets the percent only for a positive duration with the position inside it; 30000 of
        // 120000 ms gives 0.25.
        if (durationTime > 0L && nowTime <= durationTime) {
            float percent = ((float) nowTime) / durationTime;
            if (percent >= 0.0F && percent <= 1.0F) {
                this.seekBar.setPercent(percent);
            }
        }

        // A position past the duration is only logged, and the old text stays.
        if (nowTime <= durationTime) {
            this.videoTimeText.setText(TimeUtils.formatDuration(nowTime) + "/" + TimeUtils.formatDuration(durationTime));
        } else {
            Logger.logVerboseTagged(this.logTag, "onTimerTicker time is wrong currentTime = " + nowTime + " , durationTime = " + durationTime);
        }
    }

    /**
     * When only the player is to be shown, the watch views are hidden; then the playing state
     * saved by onStop is restored.
     */
    @Override
    protected void onStart() {
        super.onStart();
        this.initTranslationState();
        if (this.onlyShowPlayer) {
            this.hideWatchViews();
        }
        this.setPlayingState(this.wasPlaying);
    }

    /**
     * Saves the state before pausing; in the other order wasPlaying would always be false.
     */
    @Override
    protected void onStop() {
        super.onStop();
        this.wasPlaying = this.playingState;
        this.setPlayingState(false);
    }

    /**
     * Called through message 200 with snapshots from MemoryMonitorThread. With no renderStats, the
     * King lines keep their last text, which starts empty.
     */
    private void updateDebugInfo(MemorySnapshot snapshot) {
        String info = "ConfigIp: " + this.roomData.getVideoUrl() + "\n";
        this.cpuText = "Cpu usage:" + snapshot.cpuUsage + "\n";
        this.memoryText = "Memory:" + snapshot.totalPss + " KB\n";
        this.clientIpText = "ClientIP: " + PacketSender.getInstance().getClientIp() + "\n";
        if (this.renderStats != null) {
            this.kingDelayText = "King_DelayTime :" + this.renderStats.getDelayTime() + "\n";
            this.kingDecodeText = "King_DecodeTime :" + this.renderStats.getDecodeTime() + "\n";
            this.kingRenderText = "King_RenderTime :" + this.renderStats.getRenderTime() + "\n";
        }
        this.configText = this.playerController.getDebugInfo() + "\n";
        String firstFrameDelayInfo = "FirstFrameDelay: " + LatencyTracker.getInstance().getDelay() + "\n";
        String debugString = info + this.configText + this.kingDelayText + this.kingDecodeText + this.kingRenderText + firstFrameDelayInfo + this.cpuText + this.memoryText + this.clientIpText;
        this.debugTextView.setText(debugString);
    }

    private void initGiftAnimation() {
        this.giftAnimationView = (GiftAnimationView) this.findViewById(R.id.gift_animation_player_view);
        this.addBindActivityLifeCycle(this.giftAnimationView, true);
    }

    /**
     * Records lastResumeTime after super.onResume and hides the soft keyboard.
     */
    @Override
    protected void onResume() {
        Logger.logVerboseTagged(this.logTag, "onResume");
        super.onResume();
        KeyboardUtils.hideKeyboard(this);
        this.lastResumeTime = System.currentTimeMillis();
    }

    /**
     * Only replay type 3 gets a key, built from the owner uid and room id; other types return
     * null.
     */
    @Override
    protected String getAppUsageKey() {
        if (this.roomData.getReplayType() == 3) {
            return String.format("ticketlive-replay-click-%d-%s", this.roomData.getUid(), this.roomData.getRoomId());
        }
        return null;
    }

    @Override
    protected String getForegroundUsageKey() {
        if (this.roomData.getReplayType() == 3) {
            return String.format("ticketlive-replay-seetimes-%d-%s", this.roomData.getUid(), this.roomData.getRoomId());
        }
        return null;
    }

    /**
     * Null without a channel param or with channel id 0; otherwise the key joins the channel, sub
     * list, section and room ids.
     */
    @Override
    protected String getLaunchKey() {
        return channelParam == null || channelParam.getChannelId() == 0 ? null : String.format("channel_playback_click_%s-%s-%s-%s", channelParam.getChannelId(), channelParam.getSubListId(), channelParam.getSectionId(), roomData.getRoomId());
    }

    @Override
    protected String getDurationKey() {
        return channelParam == null || channelParam.getChannelId() == 0 ? null : String.format("channel_playback_looking_%s-%s-%s-%s", channelParam.getChannelId(), channelParam.getSubListId(), channelParam.getSectionId(), roomData.getRoomId());
    }

    /**
     * Switches the watermark to the record mode and hides the bottom area; showWatchViews keeps it
     * hidden until onRecordEnd.
     */
    public void onRecordStart(int transMode) {
        watermarkView.setOnRecordShowMode(transMode);
        super.hideBottomAreaAndButton();
        this.resumedFromOverlay = true;
    }

    /**
     * Shows the bottom area again through the 100 ms delayed showBottomArea.
     */
    public void onRecordEnd() {
        this.showBottomArea();
        this.resumedFromOverlay = false;
    }

    /**
     * Destroys the task thread, then posts event 1001 with the resume position so listeners learn
     * where playback stopped, then finishes. The leave and looking-time reports are sent after the
     * real finish call.
     */
    @Override
    public void finish() {
        this.taskThread.destroy();
        EventClass.MultiValueEvent finishEvent = new EventClass.MultiValueEvent(false, 1001);
        // Read before the player is torn down; seekBarFlag forces 0.
        finishEvent.time = this.seekBarFlag ? 0L : this.playerController.getResumePosition();
        finishEvent.text = ReplayActivity.class.getSimpleName();
        EventBus.getDefault().post(finishEvent);
        // finishActivity calls Activity.finish directly, skipping the steps of this override.
        this.finishActivity();
        this.overridePendingTransition(0, R.anim.zoom_out);
        this.reportLeave();
        reportLookingTime();
    }

    /**
     * Does nothing without a channel param or room id. It records the milliseconds since initTime
     * under a key chosen by the from value.
     */
    private void reportLookingTime() {
        if (channelParam == null || TextUtils.isEmpty(roomData.getRoomId())) {
            return;
        }
        int from = channelParam.getFrom();
        Logger.logVerboseTagged(logTag, "lookingTimeForStatistic mFrom=" + from);
        String roomId = roomData.getRoomId();
        MyUserInfoManager.getInstance().getUid();
        String key = "";
        // from 2 is profile, 1 is feeds and 5 is topic; 4 also puts the channel id in the key, 6
        // is search result; any other value records nothing.
        if (from == 2)
            key = String.format("profile_playback_looking_%s", roomId);
        else if (from == 1)
            key = String.format("feeds_playback_looking_%s", roomId);
        else if (from == 5)
            key = String.format("topic_playback_looking_%s", roomId);
        else if (channelParam != null && channelParam.getFrom() == 4)
            key = String.format("search_recommend_playback_looking_%s-%s", String.valueOf(channelParam.getChannelId()), roomId);
        else if (channelParam != null && channelParam.getFrom() == 6)
            key = String.format("search_result_playback_looking_%s", roomId);
        if (!TextUtils.isEmpty(key))
            StatisticsManager.getInstance().record("ml_app", "key", key, "times", String.valueOf(System.currentTimeMillis() - initTime));
    }

    /**
     * Records one click, with the same from-to-key mapping as reportLookingTime, and value "1".
     */
    private void reportClickTime() {
        Logger.logVerboseTagged(logTag, "clickPlaybackForStatistic mFrom=" + fromType);
        // A launch with a nonzero seekTo is not counted as a click.
        if (channelParam == null || seekTo != 0L || TextUtils.isEmpty(roomData.getRoomId())) {
            Logger.logVerboseTagged(logTag, "clickPlaybackForStatistic seekTo=" + seekTo);
            return;
        }
        int from = channelParam.getFrom();
        String roomId = roomData.getRoomId();
        String key = "";
        MyUserInfoManager.getInstance().getUid();
        if (from == 2)
            key = String.format("profile_playback_click_%s", roomId);
        else if (from == 1)
            key = String.format("feeds_playback_click_%s", roomId);
        else if (from == 5)
            key = String.format("topic_playback_click_%s", roomId);
        else if (channelParam != null && channelParam.getFrom() == 4)
            key = String.format("search_recommend_playback_click_%s-%s", String.valueOf(channelParam.getChannelId()), roomId);
        else if (channelParam != null && channelParam.getFrom() == 6)
            key = String.format("search_result_playback_click_%s", roomId);
        if (!TextUtils.isEmpty(key)) {
            StatisticsManager.getInstance().record("ml_app", "key", key, "times", "1");
        }
    }

    /**
     * Reached from finish after its own steps.
     */
    void finishActivity() {
        super.finish();
    }

    /**
     * Clears both handlers, stops the debug thread and the timer, releases the throttle and the
     * room session, unregisters the telephone receiver, reports the replay duration, releases the
     * helpers and posts event 1003.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (this.uiHandler != null) {
            this.uiHandler.removeCallbacksAndMessages(null);
        }
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        if (this.debugInfoThread != null) {
            this.debugInfoThread.requestStop();
            this.debugInfoThread = null;
        }
        if (this.progressTimer != null) {
            this.progressTimer.cancel();
            this.progressTimer = null;
        }
        Logger.logVerboseTagged(this.logTag, "destroy");
        if (this.throttle != null) {
            this.throttle.release();
        }
        RoomSession.getInstance().stop();
        TelephoneStateReceiver.unregister(this, this.telephoneReceiver);
        this.reportReplayDuration();
        boolean launchedFromOutFlag = this.launchedFromOut;
        this.playPosition = 0;
        this.resumeTime = 0L;
        this.uiEventHandler.release();
        this.sharePresenter.onDestroy();
        this.dnsManager.release();
        this.keyFlowReporter.release();
        EventClass.MultiValueEvent destroyEvent = new EventClass.MultiValueEvent(false, 1003);
        destroyEvent.text = ReplayActivity.class.getSimpleName();
        EventBus.getDefault().post(destroyEvent);
    }

    /**
     * Skipped when there is no room id; the client id is the current time in ms.
     */
    private void syncSystemMessage() {
        if (!TextUtils.isEmpty(this.roomData.getRoomId())) {
            long uuid = AccountManager2.getInstance().getUuidAsLong();
            SyncSysMsgRequest request = new SyncSysMsgRequest.Builder().setCid(System.currentTimeMillis())
                    .setFromUser(uuid).setRoomId(this.roomData.getRoomId()).build();
            MessageManager.getInstance().sendSyncRequest(request);
        }
    }

    /**
     * Dispatches task results by action tag; enter and leave results are ignored.
     */
    @Override
    public void onResult(String actionTag, int errorCode, Object... args) {
        Logger.logVerboseTagged(this.logTag, "processAction : " + actionTag + " , errCode : " + errorCode);

        switch (actionTag) {
            case "zhibo.live.roominfo":
                this.processRoomInfo(errorCode, args);
                break;
            case "zhibo.live.viewertop":
                this.processViewerList(errorCode, args);
                break;
            case "zhibo.user.getuserinfobyid":
                this.processOwnerInfo(errorCode, args);
                break;
            case "zhibo.live.enter":
            case "zhibo.live.leave":
            default:
                break;
        }
    }

    /**
     * Error 5001 is treated like success: args[1] carries the start time. It is used only when
     * positive and while no start time is known; a cast failure is logged and changes nothing.
     */
    private void processRoomInfo(int errorCode, Object... args) {
        if (errorCode != 0) {
            // Any error other than 5001 goes to the retry logic in onRoomInfoError.
            if (errorCode != 5001) {
                this.onRoomInfoError();
            } else if (args != null && args.length >= 2) {
                try {
                    long startTime = (Long) args[1];
                    if (startTime > 0L && this.replayStartTime <= 0L) {
                        this.replayStartTime = startTime;
                    }
                } catch (Exception exception) {
                    Logger.logError(this.logTag + "process room info" + exception);
                }
            }
        } else if (args != null && args.length >= 2) {
            try {
                long startTime = (Long) args[1];
                if (startTime > 0L && this.replayStartTime <= 0L) {
                    this.replayStartTime = startTime;
                }
            } catch (Exception exception) {
                Logger.logError(this.logTag + "process room info" + exception);
            }
        }
    }

    /**
     * Only state 1 schedules the two-minute retry; a second error while in state 2, or in any
     * other state, resets to 0.
     */
    private void onRoomInfoError() {
        if (this.reloadState == 1) {
            this.reloadState = 2;
            this.uiHandler.sendEmptyMessageDelayed(108, 120000L);
        } else {
            this.reloadState = 0;
        }
    }

    /**
     * Replaces the model's viewer list in place with args[1], then notifies its listeners.
     */
    private void processViewerList(int errorCode, Object... args) {
        if (errorCode == 0) {
            RoomBaseDataModel model = (RoomBaseDataModel) args[0];
            model.getViewersList().clear();
            model.getViewersList().addAll((List<com.mi.live.data.query.model.ViewerInfo>) args[1]);
            model.notifyViewersChange("processEnterLive");
        }
    }

    /**
     * Ignored while finishing. On failure it queues one retry; on success the loaded user receives
     * the room id and video URL before being stored on the model.
     */
    private void processOwnerInfo(int errorCode, Object... args) {
        if (this.isFinishing()) {
            return;
        }
        RoomBaseDataModel model = (RoomBaseDataModel) args[0];
        String roomId = model.getRoomId();
        if (errorCode != 0) {
            Logger.logErrorTagged(this.logTag, "processOwnerInfo fail errCode = " + errorCode);
            // The flag allows exactly one retry per activity instance.
            if (this.ownerRetryFlag) {
                this.ownerRetryFlag = false;
                Logger.logVerboseTagged(this.logTag, "processOwnerInfo again");
                this.postOwnerTask(model);
            }
        } else {
            User user = (User) args[1];
            user.setRoomId(model.getRoomId());
            user.setViewUrl(model.getVideoUrl());
            model.setUser((User) args[1]);
            model.setRoomId(roomId);

            if (this.flyBarrageGroup != null) {
                this.flyBarrageGroup.setRoomID(roomId);
            }
            this.loadPayBarrageGift(model.getPayBarrageGiftId());

            // When the signed-in user is an admin of the room, they are registered as the current
            // kick member with their level, avatar and certification type.
            if (this.roomData.isAdmin(MyUserInfoManager.getInstance().getUid())) {
                KickManager.MemberInfo2 memberInfo = new KickManager.MemberInfo2(MyUserInfoManager.getInstance().getUid());
                memberInfo.level = MyUserInfoManager.getInstance().getLevel();
                memberInfo.avatar = MyUserInfoManager.getInstance().getAvatar();
                memberInfo.certificationType = MyUserInfoManager.getInstance().getCertificationType();
                memberInfo.enabled = true;
                KickPermissionManager.getInstance().setCurrentUser(memberInfo);
            }

            this.updateOwnerInfo(user);

            // Built only after the owner loads; ReplayCallbacks returns this field at the time of
            // each call.
            this.bottomActionParams = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()), String.valueOf(this.roomData.getUid()), 2, 2, 3, roomId);
        }
    }

    /**
     * Negative gift ids are ignored. A lookup miss starts a gift-list sync and fails, so that the
     * retry can find the gift after the sync.
     */
    private void loadPayBarrageGift(int giftId) {
        if (giftId < 0) {
            return;
        }
        // observeOn moves the flatMap lookup onto an io thread; the chain is bound to DESTROY.
        Observable.just(giftId)
                .observeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .flatMap(new Function<Integer, ObservableSource<Gift>>() {
                    @Override
                    public ObservableSource<Gift> apply(Integer integer) {
                        // giftCache is written from the io thread.
                        ReplayActivity.this.giftCache = GiftManager.getGiftById(giftId);
                        if (ReplayActivity.this.giftCache == null) {
                            GiftManager.syncGiftList();
                            return Observable.error(new Exception("not find PayBarrageGift giftId=" + giftId));
                        }
                        return Observable.just(ReplayActivity.this.giftCache);
                    }
                })
                .retryWhen(new RetryWithDelay(1, 8, false))
                .subscribe(new PayBarrageGiftSubscriber(this));
    }

    /**
     * Queues a room-status task for the given model; the result comes back through onResult.
     */
    private void postRoomTask(RoomBaseDataModel model) {
        this.taskThread.post(LiveTasks.createRoomStatusTask(model, new WeakReference<TaskCallback>(this)));
    }

    /**
     * Message 108 calls this again when a room-info retry is due.
     */
    final void requestRoomId() {
        Logger.logVerboseTagged(this.logTag, "getRoomId:" + this.roomData.getRoomId());
        this.taskThread.post(LiveTasks.createMicTask(this.roomData.getUid(), this.roomData.getRoomId(), this.roomData.getPassword(), new WeakReference<TaskCallback>(this)));
    }

    /**
     * Also used for the single retry in processOwnerInfo.
     */
    private void postOwnerTask(RoomBaseDataModel model) {
        this.taskThread.post(LiveTasks.createUserInfoTask(model, new WeakReference<>(this)));
    }

    /**
     * Stamps the report and latency start, refreshes the IP list, sets the stream URL and host the
     * DNS manager selected plus its IP lists, then builds the record presenter.
     */
    final void startPlayback() {
        this.keyFlowReporter.setPlayStartTime(System.currentTimeMillis());
        LatencyTracker.getInstance().setStartTime(System.currentTimeMillis());
        // Called for the IP-list refresh; the returned value is not used.
        this.canReconnect();
        Logger.logVerboseTagged(this.logTag, "input url = " + this.dnsManager.getSelectedStreamUrl());
        this.playerController.setVideoPath(this.roomData.getRoomId(), this.dnsManager.getSelectedStreamUrl(), this.dnsManager.getSelectedHost());
        this.playerController.setIpList(this.dnsManager.getLocalIpList(), this.dnsManager.getHttpIpList());
        this.keyFlowReporter.setStreamOpenTime(System.currentTimeMillis());

        // The debug monitor starts only when the preference is on and none is running; it reports
        // through uiHandler message 200.
        if (PreferenceUtils.getSettingBoolean(this, "pref_debug_info", false) && this.debugInfoThread == null) {
            ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            this.debugInfoThread = new MemoryMonitorThread(activityManager, this.uiHandler);
            this.debugInfoThread.start();
        }

        this.initReplayPresenter();
    }

    /**
     * Called once per initViews.
     */
    private void markStartTime() {
        this.replayStartMs = System.currentTimeMillis();
        Logger.logVerboseTagged(this.logTag, "initReplayScribe, startTime:" + this.replayStartMs);
    }

    /**
     * The key joins the room id and the start time; a duration of zero or less, for example after
     * the clock moved back, is not reported.
     */
    private void reportReplayDuration() {
        String key = String.format("replay-%s-%d", this.roomData.getRoomId(), this.replayStartMs);
        long duration = System.currentTimeMillis() - this.replayStartMs;
        if (duration <= 0L) return;
        StatisticsManager2.getInstance().record("ml_app", key, duration);
    }

    /**
     * VR rooms reload the player; other rooms reconnect at the current resume position, which is
     * saved in resumeTime.
     */
    final void reconnectPlayer() {
        if (this.roomData.isVRMode()) {
            this.playerController.reload();
        } else {
            this.resumeTime = this.playerController.getResumePosition();
            Logger.logVerboseTagged(this.logTag, "reconnect, mResumeTime= " + this.resumeTime);
            this.playerController.reconnect(this.resumeTime);
        }
    }

    /**
     * Delivered on the posting thread; handleDnsReady stamps the DNS-ready time.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(WatchEvents.TicketEmptyEvent dnsReadyEvent) {
        this.handleDnsReady();
    }

    /**
     * Reconnects only when the DNS manager holds a pending play.
     */
    void handleDnsReady() {
        Logger.logVerboseTagged(this.logTag, "onDnsReady");
        this.keyFlowReporter.setDnsReadyTime(System.currentTimeMillis());
        if (this.dnsManager.hasPendingPlay()) {
            this.startReconnect(0);
        }
    }

    /**
     * VR rooms return false without refreshing; otherwise the result is that of refreshIpList.
     */
    public final boolean canReconnect() {
        return !this.roomData.isVRMode() && this.dnsManager.refreshIpList();
    }

    /**
     * Cancels a queued message 109 first, so a scheduled reload does not run after this one.
     */
    public void startReconnect(int reason) {
        ++this.bufferingCount;
        Logger.logVerboseTagged(TAG, "startReconnect, mBufferingCount=" + this.bufferingCount);
        this.uiHandler.removeMessages(109);
        // After end-live only the count and the cancelled message take effect.
        if (this.isLiveEnded) {
            return;
        }
        this.keyFlowReporter.setPlayStopTime(System.currentTimeMillis());
        this.canReconnect();
        this.playerController.resetVideoPath(this.dnsManager.getSelectedStreamUrl(), this.dnsManager.getSelectedHost());
        this.playerController.setIpList(this.dnsManager.getLocalIpList(), this.dnsManager.getHttpIpList());
        this.keyFlowReporter.setStreamOpenTime(System.currentTimeMillis());
        this.reconnectPlayer();
    }

    /**
     * The flag is set first, so any later startReconnect returns early; then reports, stops
     * playback, hides the keyboard and popup, and opens the end fragment in the main container.
     */
    final void enterEndLive() {
        this.isLiveEnded = true;
        this.reportLeave();
        this.stopWatch();
        KeyboardUtils.hideKeyboard(this);
        this.seekBar.hideHotSpotPopup();
        UserEndLiveFragment.open(this,
                R.id.main_act_container,
                this.roomData.getUid(),
                this.roomData.getRoomId(),
                this.roomData.getAvatarTs(),
                this.roomData.getUser(),
                -1,
                this.roomData.getLiveType(),
                0,
                0L,
                "enter_type_replay",
                this.roomData.getNickName(),
                this.roomData.hasGoodNumber() ? this.roomData.getDisplayId() : ""
        );
    }

    /**
     * Handles back in priority order: keyboard and smiley, then the panel, then the end-live wait,
     * then the fragment back stack. An empty stack finishes only when finishIfEmpty is true.
     */
    protected void onBackIntercepted(boolean finishIfEmpty) {
        if (this.keyboardShowing) {
            this.hideSmileyPicker();
        } else if (this.panelShowing) {
            this.onPanelHidden();
        } else if (this.waitingEndFlag) {
            EventBus.getDefault().post(new EventClass.EndLiveBackEvent(5));
        } else {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            // A top entry without a name stops here without popping.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                String backStackEntryName = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
                if (!TextUtils.isEmpty(backStackEntryName)) {
                    Fragment fragment = fragmentManager.findFragmentByTag(backStackEntryName);
                    // A fragment that is a LoadMoreListener and can still load more keeps the back
                    // press; any other fragment is popped, and a failure is logged.
                    if ((fragment == null || !(fragment instanceof LoadMoreListener) || !((LoadMoreListener) fragment).canLoadMore())) {
                        try {
                            FragmentUtils.popBackStack(this);
                        } catch (Exception e) {
                            Logger.logMiLiveThrowable(e);
                        }
                    }
                }
            } else if (finishIfEmpty) {
                this.finish();
            }
        }
    }

    /**
     * Value 1 opens the float person info and bypasses the double-click guard; every other value
     * is dropped on a fast double click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiObjectEvent multiObjectEvent) {
        Logger.logErrorTagged(this.logTag, "EventClass.UserActionEvent");
        if (multiObjectEvent.value == 1) {
            this.showFloatPersonInfo(((Long) multiObjectEvent.first).longValue());
            return;
        }
        else if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        else {
            switch (multiObjectEvent.value) {
                case 15:
                    String url = (String) multiObjectEvent.first;
                    boolean shouldAppendExtraParamsToUrl = (Boolean) multiObjectEvent.second;
                    if (url != null && !url.equals("")) {
                        // Links in the app's own scheme with both type and showtype do nothing
                        // here; the rest are parsed as intents and started. A parse failure only
                        // prints the stack trace.
                        if (url.startsWith("walilive:")) {
                            Uri toGoUrl = Uri.parse(url);
                            if (toGoUrl.getScheme().equals("walilive")) {
                                String type = toGoUrl.getQueryParameter("type");
                                String showtype = toGoUrl.getQueryParameter("showtype");
                                toGoUrl.getQueryParameter("id");
                                toGoUrl.getQueryParameter("url");
                                toGoUrl.getQueryParameter("pid");
                                if (type != null && showtype != null) {
                                    return;
                                }
                                else {
                                    try {
                                        Intent i = Intent.parseUri(url, 1);
                                        // Pinned to this app's own screens: no component,
                                        // selector or URI grant from the link is kept.
                                        i.setComponent(null);
                                        i.setSelector(null);
                                        i.setPackage(getPackageName());
                                        i.setFlags(i.getFlags()
                                                & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                                        this.startActivity(i);
                                    }
                                    catch (URISyntaxException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        else {

                            // Appends the owner, user and room ids with "&" when the URL already
                            // has a query and with "?" otherwise, so "page?a=1" becomes
                            // "page?a=1&zuid=...".
                            if (shouldAppendExtraParamsToUrl) {
                                if (url.indexOf("?") != -1) {
                                    url = url +
                                            "&zuid=" +
                                            this.roomData.getUid() +
                                            "&uuid=" +
                                            AccountManager2.getInstance().getUuidAsLong() +
                                            "&lid=" +
                                            this.roomData.getRoomId();
                                } else {
                                    url = url
                                            + "?zuid=" +
                                            this.roomData.getUid() +
                                            "&uuid=" +
                                            AccountManager2.getInstance().getUuidAsLong() +
                                            "&lid=" +
                                            this.roomData.getRoomId();
                                }
                            }
                            Intent intent;
                            // A third value of 1 opens the half web view; any other value opens
                            // the full one.
                            if (((Integer) multiObjectEvent.third).intValue() == 1) {
                                intent = new Intent(this, HalfWebViewActivity.class);
                                intent.putExtra("extra_display_type", true);
                            }
                            else {
                                intent = new Intent(this, WebViewActivity.class);
                                intent.putExtra("extra_display_type", false);
                            }

                            intent.putExtra("extra_url", url);
                            intent.putExtra("extra_zuid", (Long) multiObjectEvent.fourth);
                            this.startActivity(intent);
                        }
                    }
                    break;
                case 2: {
                    this.hideBottomViews();
                    long zuid = (Long) multiObjectEvent.first;
                    int ticketCount = (Integer) multiObjectEvent.second;
                    String roomId = (String) multiObjectEvent.third;
                    RankingFragment.open(this, ticketCount, this.rankType, zuid, roomId, "total", false, this.isLandscape(), true);
                    break;
                }
                case 3: {
                    this.hideBottomViews();
                    long zuid = (Long) multiObjectEvent.first;
                    int ticketCount = (Integer) multiObjectEvent.second;
                    String roomId = (String) multiObjectEvent.third;
                    RankingFragment.open(this, ticketCount, this.rankType, zuid, roomId, "total", false, this.isLandscape(), true);
                    break;
                }
                case 4:
                    if (this.panelShowing) {
                        this.onPanelHidden();
                    }
                    break;
                case 5:
                    this.hideBottomViews();
                    RoomBaseDataModel room = (RoomBaseDataModel) multiObjectEvent.first;
                    this.postRoomTask(room);
                    break;
                // Seeks to the position in ms, then reads the current position; clearing
                // userSeeking lets the timer redraw the seek bar again.
                case 21:
                    this.playerController.seekTo(((Long) multiObjectEvent.first).longValue());
                    this.seekStartTime = System.currentTimeMillis();
                    this.playPosition = (int) this.playerController.getCurrentPosition();
                    this.userSeeking = false;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The view's tag is parsed as an integer. A view without a tag gives code 0 and is logged; a
     * tag that is not a number returns without action.
     */
    @Override
    public void onClick(View target) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        int code = 0;
        try {
            if (target.getTag() != null) {
                code = Integer.valueOf(String.valueOf(target.getTag()));
            }
        } catch (NumberFormatException e) {
            Logger.logVerboseThrowable(this.logTag, e);
            return;
        }

        switch (code) {
            case 1300:
                finish();
                break;
            case 1311:
                setPlayingState(!this.playingState);
                break;
            default:
                Logger.logErrorTagged(this.logTag, "there is no this action = " + code);
                break;
        }
    }

    /**
     * Type 0 carries the keyboard height and resizes the placeholder; type 1 calls onPanelHidden
     * when the keyboard is not showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        Logger.logVerboseTagged(this.logTag, "KeyboardEvent eventType = " + event.eventType);
        switch (event.eventType) {
            case 0:
                try {
                    int tempHeight = Integer.parseInt(String.valueOf(event.payload));
                    if (this.placeHolderView != null && this.placeHolderView.getVisibility() == View.VISIBLE) {
                        // Resizes when the placeholder still has the default height and the new
                        // height differs, or when it is shorter than the keyboard. A default of
                        // 600 with a 700 keyboard resizes and saves 700; 800, not the default,
                        // with a 700 keyboard is kept.
                        if ((this.placeHolderView.getHeight() == KeyboardUtils.getDefaultKeyboardHeight() && this.placeHolderView.getHeight() != tempHeight) || this.placeHolderView.getHeight() < tempHeight) {
                            Logger.logVerbose(this.logTag + " keyboardHeight=" + tempHeight + ", mPlaceHolderView.getHeight()=" + this.placeHolderView.getHeight());
                            this.keyboardHeight = tempHeight;
                            FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(-1, this.keyboardHeight);
                            this.placeHolderView.setLayoutParams(fp);
                            LiveSettings.saveKeyboardHeight(this.keyboardHeight);
                        }
                    }
                } catch (NumberFormatException e) {
                    Logger.logVerboseThrowable(this.logTag, e);
                }
                // Runs even when the payload failed to parse.
                if (this.keyboardShowing) {
                    this.hideSmileyPicker();
                }
                break;
            case 1:
                if (!this.keyboardShowing) {
                    this.onPanelHidden();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cancel and failure are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShareResultEvent event) {
        if (event == null) {
            return;
        }

        switch (event.getValue()) {
            case 2:
                Logger.logVerboseTagged(this.logTag, this.getString(R.string.share_cancel));
                break;
            case 3:
                Logger.logVerboseTagged(this.logTag, this.getString(R.string.share_failed));
                break;
            default:
                break;
        }
    }

    /**
     * Delays the base dismiss by 100 ms and skips it if the activity is finishing by then.
     */
    @Override
    protected void dismissCurrentFragment() {
        this.mainHandler.postDelayed(new Runnable() {
            public void run() {
                if (!ReplayActivity.this.isFinishing()) {
                    ReplayActivity.super.dismissCurrentFragment();
                }
            }
        }, 100L);
    }

    /**
     * Nonpositive ids are ignored; the fragment is kept so that closeFloatFragment can remove it.
     */
    private void showFloatPersonInfo(final long zUUID) {
        if (zUUID <= 0L) {
            return;
        }
        this.hideBottomViews();
        this.floatFragment = FloatPersonInfoFragment.show(this, zUUID, this.roomData.getUid(), this.roomData.getRoomId(), this.roomData.getVideoUrl(), this);
    }

    /**
     * -1 is Activity.RESULT_OK. For the two listed request codes the share handler gets the first
     * chance, and the end fragment gets the result when the handler does not take it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Logger.logVerboseTagged(this.logTag, "onActivityResult " + requestCode + " , resultCode=" + resultCode + " , data =" + intent);
        if (resultCode == -1) {
            if (requestCode == 64207) {
                if (!this.uiEventHandler.onFacebookActivityResult(requestCode, resultCode, intent) &&
                        this.endLiveFragment != null) {
                    endLiveFragment.onActivityResult(requestCode, resultCode, intent);
                }
            } else if (requestCode == 10103) {
                if (!this.uiEventHandler.onQqActivityResult(requestCode, resultCode, intent) &&
                        this.endLiveFragment != null) {
                    endLiveFragment.onActivityResult(requestCode, resultCode, intent);
                }
            }
        }
        // Without an end fragment, codes 201, 2001 and 3001 go to the share handler whatever the
        // result code.
        if (this.endLiveFragment != null) {
            this.endLiveFragment.onActivityResult(requestCode, resultCode, intent);
        } else {
            switch (requestCode) {
                case 201: {
                    this.uiEventHandler.onTwitterActivityResult(requestCode, resultCode, intent);
                    break;
                }
                case 2001: {
                    this.uiEventHandler.handleLegacyActivityResultD(requestCode, resultCode, intent);
                    break;
                }
                case 3001: {
                    this.uiEventHandler.handleLegacyActivityResultE(requestCode, resultCode, intent);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Delivered on the posting thread; it clears the reference so that closeFloatFragment does not
     * remove the fragment a second time.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.FloatInfoCloseEvent closeEvent) {
        if (closeEvent == null) {
            return;
        }
        this.floatFragment = null;
    }

    /**
     * Calls onPanelHidden only while a panel is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HalfChatCloseEvent halfChatCloseEvent) {
        if (halfChatCloseEvent != null && this.panelShowing) {
            this.onPanelHidden();
        }
    }

    /**
     * Clears the flag first, so keyboard events that arrive meanwhile see it false.
     */
    public void hideSmileyPicker() {
        this.keyboardShowing = false;
        KeyboardUtils.hideSoftInput(this);
        this.smileyPicker.hide(null);
    }

    /**
     * Carries no from value, seek position, password or replay type; open adds the from value and
     * the channel param.
     */
    public static Intent buildIntent(Activity activity, ReplayInfo replayInfo) {
        Intent i = new Intent(activity, ReplayActivity.class);
        i.putExtra("extra_owner_id", replayInfo.userId);
        i.putExtra("extra_avatar_ts", replayInfo.avatar);
        i.putExtra("extra_live_id", replayInfo.baId);
        i.putExtra("extra_video_url", replayInfo.url);
        i.putExtra("extra_back_show_viewer_count", replayInfo.viewerCount);
        i.putExtra("extra_back_show_share_url", replayInfo.shareUrl);
        i.putExtra("extra_owner_name", replayInfo.nickname);
        i.putExtra("extra_is_live", false);
        i.putExtra("extra_start_time", replayInfo.startTime);
        i.putExtra("extra_end_time", replayInfo.endTime);
        i.putExtra("extra_cover_url", replayInfo.coverUrl);
        i.putExtra("extra_live_title", replayInfo.baTitle);
        i.putExtra("extra_owner_location", replayInfo.addr);
        return i;
    }

    /**
     * Like buildIntent but from a feed item, adding the from type, the skip flag and the seek
     * position.
     */
    private static Intent buildFeedsIntent(
            Activity activity,
            FeedsInfo feeds,
            int fromType,
            boolean skipFirst4g,
            long seekTo) {
        Intent i = new Intent(activity, ReplayActivity.class);
        i.putExtra("extra_owner_id", feeds.getOwnerUserId());
        i.putExtra("extra_avatar_ts", feeds.getAvatarWater());
        i.putExtra("extra_live_id", feeds.getBackShowId());
        i.putExtra("extra_video_url", feeds.getVideoUrl());
        i.putExtra("extra_back_show_viewer_count", feeds.getFeedsViewerCount());
        i.putExtra("extra_back_show_share_url", feeds.getShareUrl());
        i.putExtra("extra_owner_name", feeds.getOwnerUserNickName());
        i.putExtra("extra_is_live", false);
        i.putExtra("extra_start_time", feeds.getVideoStartTimestamp());
        i.putExtra("extra_end_time", feeds.getVideoEndTimestamp());
        i.putExtra("extra_cover_url", feeds.getCoverUrl());
        i.putExtra("extra_live_title", feeds.getFeedsTitle());
        i.putExtra("extra_from", fromType);
        i.putExtra("extra_skip_first_4g", skipFirst4g);
        i.putExtra("extra_seek_to", seekTo);
        return i;
    }

    /**
     * Ignores the signed-in user's own profile; adds the profile fragment only when no current
     * fragment exists.
     */
    @Override
    public void onHomePageClick(User user) {
        if (user == null || user.getUid() == MyUserInfoManager.getInstance().getUid()) {
            return;
        }
        long uuid = user.getUid();
        Bundle bundle = new Bundle();
        bundle.putLong("extra_user_uuid", uuid);
        bundle.putInt("extra_user_certification_type", user.getCertificationType());
        bundle.putBoolean("forcePortrait", true);
        hideBottomViews();
        // Reached only when no fragment is current; an existing fragment stays as it is.
        if (this.currentFragment == null) {
            this.currentFragment = FragmentUtils.addFragmentWithRightAnim(this,
                    R.id.main_act_container,
                    PersonInformationFragment.class,
                    bundle,
                    true, true, true);
        }
        // Sets the listener on any current profile fragment, including one added earlier.
        if (this.currentFragment != null && this.currentFragment instanceof PersonInformationFragment) {
            ((PersonInformationFragment) this.currentFragment).setActionListener(this);
        }
    }

    /**
     * Opens the total ranking for that user's room.
     */
    @Override
    public void onTopOneClick(User user) {
        if (user == null) {
            return;
        }
        RankingFragment.open(this, user.getLiveTicketNum(), rankType, user.getUid(), user.getRoomId(), "total", false, isLandscape(), true);
    }

    @Override
    public void onAvatarClick(User user) {
        onHomePageClick(user);
    }

    /**
     * Opens the half chat for the user.
     */
    @Override
    public void onMessageClick(User user) {
        if (user != null) {
            this.showUserFloatPage(user.getUid(), user.getNickname(), user.getFocusStatue(), user.isBlock(), false, user.getCertificationType(), "personal");
        }
    }

    @Override
    public void onClose() {
        this.closeFloatFragment();
    }

    /**
     * Opens the big avatar screen for the loaded user's uid.
     */
    @Override
    public void onUserLoaded(User user) {
        if (user == null) {
            Logger.logError(this.logTag + " onClickMyIcon mMyUser is null");
            return;
        }
        Intent intent = new Intent(this, LookupBigAvatarActivity.class);
        intent.putExtra("uuid", user.getUid());
        this.startActivity(intent);
    }

    /**
     * Closes the float info before opening the chat.
     */
    @Override
    public void onSixinClicked(User user) {
        if (user == null) {
            return;
        }
        closeFloatFragment();
        showUserFloatPage(user.getUid(), user.getNickname(), user.getFocusStatue(), user.isBlock(), false, user.getCertificationType(), "personal");
    }

    /**
     * With a source view, the launch scales up from the view's bounds on API 16 and newer and
     * useOpenAnim is false; without one, useOpenAnim makes onCreate play the open animation.
     */
    @TargetApi(16)
    public static void open(final Activity activity, final ReplayInfo replayInfo, final View view, ChannelParam channelParam, int from) {
        if (view != null) {
            Intent i = ReplayActivity.buildIntent(activity, replayInfo);
            i.putExtra("extra_channel_param", channelParam);
            i.putExtra("extra_from", from);
            Bundle option = null;
            if (Build.VERSION.SDK_INT >= 16) {
                option = ActivityOptions
                        .makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight())
                        .toBundle();
            }
            useOpenAnim = false;
            if (Build.VERSION.SDK_INT >= 16) {
                activity.startActivity(i, option);
            } else {
                activity.startActivity(i);
            }
        } else {
            useOpenAnim = true;
            Intent i = ReplayActivity.buildIntent(activity, replayInfo);
            i.putExtra("extra_channel_param", channelParam);
            i.putExtra("extra_from", from);
            activity.startActivity(i);
        }
    }

    /**
     * Same as the main open, without a channel param.
     */
    public static void open(final Activity activity, final ReplayInfo replayInfo, final View view, int from) {
        open(activity, replayInfo, view, null, from);
    }

    /**
     * 从 feeds 中打开
     */
    public static void openFromFeeds(Activity activity,
                                     FeedsInfo feeds,
                                     View view,
                                     int fromType,
                                     boolean skipFirst4g,
                                     long seekTo,
                                     boolean onlyPlayer,
                                     ChannelParam channelParam,
                                     boolean isFromFeeds,
                                     String password) {
        // Only this branch passes the password and replay type; without a view, the activity reads
        // replay type 0 and a null password.
        if (view != null) {
            Intent i = ReplayActivity.buildFeedsIntent(activity, feeds, fromType, skipFirst4g, seekTo);
            i.putExtra("extra_password", password);
            i.putExtra("extra_replay_type", feeds.getReplayType());
            i.putExtra("extra_only_show_player", onlyPlayer);
            i.putExtra("extra_channel_param", channelParam);
            i.putExtra("extra_is_from_feeds", isFromFeeds);
            Bundle option = null;
            if (Build.VERSION.SDK_INT >= 16)
                option = ActivityOptions
                        .makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight())
                        .toBundle();
            useOpenAnim = false;
            if (Build.VERSION.SDK_INT >= 16)
                activity.startActivity(i, option);
            else
                activity.startActivity(i);
        } else {
            useOpenAnim = true;
            Intent i = ReplayActivity.buildFeedsIntent(activity, feeds, fromType, skipFirst4g, seekTo);
            i.putExtra("extra_only_show_player", onlyPlayer);
            i.putExtra("extra_channel_param", channelParam);
            i.putExtra("extra_is_from_feeds", isFromFeeds);
            activity.startActivity(i);
        }

    }

    /**
     * Nonpositive ids are ignored; the half chat opens in mode 1 with the name and certification
     * type.
     */
    public void showUserFloatPage(long uid, String name, int focusStatue, boolean isBlock, boolean isTalker, int certificationType, String source) {
        if (uid <= 0L) {
            return;
        }
        SingleChatMessageHalfFragment.openFragmentSimple(this, uid, 1, name, certificationType);
    }

    /**
     * Finishes every replay screen whose toString differs from the sender token, so the sender
     * itself stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivityKillEvent killEvent) {
        if (killEvent != null && !toString().equals(killEvent.senderToken)) {
            finish();
        }
    }

    /**
     * Types 1 and 2 pause and turn off auto resume; type 3 turns it back on and resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SystemEvent systemEvent) {
        switch (systemEvent.type) {
            case 1: {
                this.playerController.setAutoResume(false);
                this.playerController.pause();
                break;
            }
            case 2: {
                this.playerController.setAutoResume(false);
                this.playerController.pause();
                break;
            }
            case 3: {
                this.playerController.setAutoResume(true);
                this.playerController.resume(this.logTag + " SystemEvent");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Runs on a background thread and flushes the throttle.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(BarrageBatches.Placeholder placeholder) {
        if (placeholder != null && this.throttle != null) {
            this.throttle.flush();
        }
    }

    /**
     * Moves the bottom controls 150 px from the right and places the rotate button only when views
     * are visible and the room is not VR. Game mode swaps the comment list for the game barrage.
     */
    @Override
    protected void onLandscape() {
        super.onLandscape();
        this.topInfoView.onScreenOrientationChanged(this.isLandscape(), this);
        if (this.commentView != null) {
            this.commentView.setLandscape(true);
        }
        if (this.seekBar != null) {
            this.setBottomRightMargin(true);
        }
        if (!this.isViewsHidden && !this.roomData.isVRMode()) {
            this.bottomArea.setRotateBtnMargin(playerView.getRotateBtnBottomMargin());
        } else {
            this.bottomArea.hideRotateBtn();
        }
        if (this.roomData.isGameMode()) {
            this.commentView.setVisibility(8);
            this.setGameBarrageVisible(true);
        }
    }

    /**
     * Shows the rotate button only for rotation 0 outside VR; game mode brings the comment list
     * back.
     */
    @Override
    protected void onPortrait() {
        super.onPortrait();
        this.topInfoView.onScreenOrientationChanged(this.isLandscape(), this);
        if (this.commentView != null) {
            this.commentView.setLandscape(false);
        }
        if (this.seekBar != null) {
            this.setBottomRightMargin(false);
        }
        if (this.playerController.getRotation() == 0 && !this.roomData.isVRMode()) {
            this.bottomArea.setRotateBtnMargin(playerView.getRotateBtnBottomMargin());
        } else {
            this.bottomArea.hideRotateBtn();
        }
        if (this.roomData.isGameMode()) {
            this.commentView.setVisibility(0);
            this.setGameBarrageVisible(false);
        }
    }

    /**
     * Changes the container's right margin in place: 150 px for landscape, 0 for portrait.
     */
    private void setBottomRightMargin(boolean landscape) {
        if (landscape) {
            ((RelativeLayout.LayoutParams) this.bottomContainer.getLayoutParams()).rightMargin = 150;
        } else {
            ((RelativeLayout.LayoutParams) this.bottomContainer.getLayoutParams()).rightMargin = 0;
        }
    }

    /**
     * Nonpositive durations are only logged.
     */
    void reportSeekDelay(int duration) {
        if (duration > 0) {
            this.seekReporter.report(null, String.valueOf(this.roomData.getUid()), this.roomData.getVideoUrl(), duration, System.currentTimeMillis());
        } else {
            Logger.logErrorTagged(this.logTag, "reportSeekDelay but duration is non-positive");
        }
    }

    /**
     * Shows only the normal unread count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatThreadEvents.CountsEvent countsEvent) {
        if (countsEvent != null) {
            this.bottomArea.setUnreadCount((long) countsEvent.normalCount);
        }
    }

    /**
     * A result code other than 0 (RESULT_CANCELED) with data goes to the screenshot permission
     * handler; anything else closes the panel.
     */
    @Override
    public void handleActivityResult(int resultCode, Intent data) {
        if (resultCode != 0 && data != null) {
            this.replayPresenter.onScreenshotPermissionResult(resultCode, data);
        } else {
            this.bottomArea.hidePanel();
        }
    }

    /**
     * The tag tails are set before the share options are rebuilt.
     */
    @Override
    public void notifyShareControlPanel(List<TagTail> list) {
        this.uiEventHandler.setTagTails(list);
        this.uiEventHandler.setShareOptions(3, true, this.channelParam);
    }

    /**
     * A pending skip flag is consumed and playback resumes without a dialog. Otherwise the dialog
     * is built once and reused.
     */
    @Override
    protected void showTrafficDialog(boolean show) {
        if (this.skipFirst4g) {
            this.skipFirst4g = false;
            this.playerController.resume(this.logTag + " showTrafficDialog");
            return;
        }

        if (this.loadingDialog == null) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
            builder.setTitle2(R.string.live_traffic_tip).setPositiveButton(R.string.live_traffic_positive, new TrafficDialogListener(this)).setNegativeButton(R.string.live_traffic_negative, new ExitDialogListener(this));
            builder.setCanceledOnTouchOutside(false);
            this.loadingDialog = builder.create();
        }

        // Hiding a showing dialog resumes playback before dismissing it.
        if (!show && this.loadingDialog.isShowing()) {
            this.playerController.resume(this.logTag + " showTrafficDialog isShowing");
            this.loadingDialog.dismiss();
        } else if (show) {
            if (!this.loadingDialog.isShowing()) {
                this.uiHandler.removeMessages(109);
                this.dnsManager.setReconnectEnabled(false);
                this.playerController.pause();
                this.loadingDialog.show();
            }
        }
    }

    /**
     * Playback here runs through ReplayTaskRunnable: at once when the skip flag is set, otherwise
     * through runOrShowDialog with the traffic dialog.
     */
    protected void checkMobileTraffic() {
        Runnable action = new ReplayTaskRunnable(this);
        if (this.skipFirst4g) {
            this.skipFirst4g = false;
            action.run();
            return;
        }
        else if (BaseWatchActivity.sSessionId > 0L && System.currentTimeMillis() - BaseWatchActivity.sSessionId < 12 * 60 * 60 * 1000) {
            return;
        }

        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setTitle2(R.string.live_traffic_tip)
                .setPositiveButton(R.string.live_traffic_positive, new Allow4gDialogListener(this, action))
                .setNegativeButton(R.string.live_traffic_negative, new ExitConfirmListener(this));
        builder.setCanceledOnTouchOutside(false);
        this.runOrShowDialog(action, builder.create());
    }

    /**
     * Supplies the factory that BottomArea uses to build its callbacks, button view and panels.
     */
    @Override
    protected BottomArea.BottomViewFactory createBottomAreaConfig() {
        return new BottomButtonFactory();
    }

    /**
     * Posts ActivityPauseEvent after super.onPause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().post(new EventClass.ActivityPauseEvent());
    }

    /**
     * Resets the side-swipe translations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RoomEvent.ResetViewEvent resetViewEvent) {
        if (resetViewEvent != null) {
            this.resetTranslations();
        }
    }

    /**
     * Hides every animated view except the bottom area.
     */
    @Override
    public void hideWatchViews() {
        for (View view : this.animatedViews) {
            if (view != null && !view.equals(this.bottomArea)) {
                view.setVisibility(8);
            }
        }
    }

    /**
     * Shows every animated view, bottom area included.
     */
    @Override
    public void showWatchViews() {
        for (View view : this.animatedViews) {
            if (view != null) {
                view.setVisibility(0);
            }
        }
        // During recording the bottom area is hidden again.
        if (this.resumedFromOverlay) {
            super.hideBottomAreaAndButton();
        }
    }

    private void onPanelHidden() {
    }

    /**
     * Does nothing before the comment view exists.
     */
    @Override
    protected void setChatVisible(boolean chatVisible) {
        if (this.commentView != null) {
            this.commentView.setVisibility(chatVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only hides: a true value leaves the panel unchanged.
     */
    @Override
    protected void setGiftPanelVisible(boolean giftVisible) {
        if (this.bottomArea != null && !giftVisible) {
            this.bottomArea.hidePanel();
        }
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onEditClicked(User user) {
    }

    void showEmpty() {
    }

    /**
     * INVISIBLE keeps the top bar's layout space.
     */
    void setTopBarVisible(boolean visible) {
        if (topInfoView != null) {
            topInfoView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public boolean isKeyboardResize() {
        return false;
    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SingleChatMessageHalfFragment.ChatHalfHelper helper) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AllTypeChatThreadHalfFragment.HalfFragmentDestroyEvent event) {
    }

    /**
     * Reads replayPresenter and bottomActionParams at each call, so values set later are seen. The
     * owner user is always null and the user is never a game owner.
     */
    public class ReplayCallbacks extends BaseWatchActivity.WatchActionListener {
        public ReplayCallbacks() {
            super();
        }

        @Override
        public ScreenRecordPresenter getReplayPresenter() {
            return ReplayActivity.this.replayPresenter;
        }

        @Override
        public PanelItem getBottomActionParams() {
            return ReplayActivity.this.bottomActionParams;
        }

        @Override
        public User getOwnerUser() {
            return null;
        }

        @Override
        public boolean isGameOwner() {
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
     * Routes every callback and listener to bottomPresenter and builds no plus control listener.
     */
    protected class BottomButtonFactory implements BottomArea.BottomViewFactory {
        @Override
        public BottomArea.BottomAreaCallback createCallback() {
            return ReplayActivity.this.bottomPresenter;
        }

        @Override
        public BaseBottomButtonView createButtonView(Context context) {
            return new ReplayBottomButton(context);
        }

        @Override
        public PanelFactory createPanelFactory() {
            return new SimplePanelFactory();
        }

        @Override
        public BottomArea.ButtonStatusListener createButtonListener(@NonNull BottomArea.BottomPanelView panelView) {
            return new ListenerFactory.ButtonListener(panelView, ReplayActivity.this.bottomPresenter);
        }

        @Override
        public BottomArea.PanelStatusListener createPanelListener(@NonNull BottomArea.BottomButtonView buttonView) {
            return new ListenerFactory.PanelListener(buttonView, ReplayActivity.this.bottomPresenter);
        }

        @Override
        public PlusControlBtnView.ControlStatusListener createPlusControlListener() {
            return null;
        }
    }

    /**
     * senderToken is compared with each screen's toString by the kill handler.
     */
    public static class ActivityKillEvent {
        public String senderToken;
    }

    public static class HalfChatCloseEvent {
    }

    /**
     * Runs on the Timer thread; only the UI work is posted back through runOnUiThread.
     */
    class ProgressTickTask extends TimerTask {
        final ReplayActivity activity = ReplayActivity.this;
        private long lastPosition = 0L;
        private final int toleranceMs;
        private final int negativeToleranceMs;

        /**
         * lastPosition starts at 0, so a first tick more than 4000 ms into the video counts as a
         * change.
         */
        private ProgressTickTask() {
            toleranceMs = 4000;
            negativeToleranceMs = -4000;
        }

        // A jump of more than 4 seconds in either direction counts as a progress change
        private boolean checkProgressChanged() {
            long nowTime = ReplayActivity.this.playerController.getCurrentPosition();
            boolean changed;
            // A step from 10000 to 15000 ms gives 5000 and counts as a change; normal one-second
            // ticks move about 1000 and do not.
            if (nowTime - lastPosition <= 4000L && nowTime - lastPosition >= -4000L) {
                changed = false;
            } else {
                changed = true;
            }
            Logger.logVerboseTagged(ReplayActivity.this.logTag, "progress time , nowTime :" + nowTime + " :" + lastPosition + "  " + changed);
            lastPosition = nowTime;
            return changed;
        }

        @Override
        public void run() {
            // Reports the absolute time: for example, replayStartTime T plus 65000 ms played gives
            // T + 65000.
            RoomSession.getInstance().reportProgress(
                    ReplayActivity.this.roomData.getRoomId(),
                    ReplayActivity.this.replayStartTime + ReplayActivity.this.playerController.getPlayedTime(),
                    checkProgressChanged()
            );
            // Posts the seek-bar refresh to the UI thread.
            ReplayActivity.this.runOnUiThread(new ReplayRefreshRunnable(this));
        }
    }

    /**
     * Holds the activity through a WeakReference, so queued messages do not keep it alive.
     */
    static class ReplayHandler extends Handler {
        private final WeakReference<ReplayActivity> activityRef;

        public ReplayHandler(ReplayActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ReplayActivity activity = activityRef.get();
            // Messages that arrive after the activity is gone or finishing are dropped.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 108: {
                    Logger.logVerboseTagged(activity.logTag, "MSG_ROOM_INFO");
                    activity.requestRoomId();
                    break;
                }
                case 109: {
                    Logger.logVerboseTagged(ReplayActivity.TAG, "MSG_RELOAD_VIDEO");
                    activity.startReconnect(0);
                    break;
                }
                case 200: {
                    if (msg.obj instanceof MemorySnapshot) {
                        activity.updateDebugInfo((MemorySnapshot) msg.obj);
                    }
                    break;
                }
                case 202: {
                    activity.setSeekBarVisibility(View.GONE);
                    break;
                }
                case 203: {
                    if (activity != null && activity.roomData != null &&
                            !TextUtils.isEmpty(activity.roomData.getRoomId())) {
                        // The popup source is 2 for push launches and 1 otherwise; nothing is
                        // checked without a room id.
                        activity.notifyPermitPresenter.checkAndShowPopup(activity.roomData.getUid(), activity.roomData.getRoomId(), activity.fromPush ? 2 : 1);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * The argument is unused; position and duration come from the player.
     */
    @Override
    public void onProgress(int i) {
        this.updateProgressUi();
    }

    /**
     * Starts playback through startPlayback.
     */
    @Override
    public void getTalker() {
        this.startPlayback();
    }

    /**
     * Resumes the player.
     */
    @Override
    public void onStart4() {
        this.playerController.resume(this.logTag + " onStart4");
    }

    @Override
    public void onSwitchCamera() {
        // A replay has no camera to switch.
    }
}
