package com.evteria.live.video;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;
import com.mi.live.engine.streamer.StreamConfig;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.presentation.presenters.SharePresenter;
import com.mi.live.presentation.view.LiveView2;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.barrage.view.FlyBarrageViewGroup;
import com.evteria.live.barrage.view.SpecialLevelAnimPlayView;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.video.view.bottom.beauty.BeautyPresenter;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.comment.view.LiveCommentView;
import com.evteria.live.dao.Expression;
import com.evteria.live.dns.DnsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.expression.model.normal.NormalExpression;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.gift.model.message.GiftMessage2;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.gift.view.GiftAnimationView;
import com.evteria.live.gift.view.GiftContinueViewGroup;
import com.evteria.live.gift.view.TreasureBoxAnimationView;
import com.evteria.live.gift.view.videogift.VideoGiftView;
import com.evteria.live.incentive.operation.presenter.OperationPresenter;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.line.listener.LineListener;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.lottery.fragment.LotteryListFragment;
import com.evteria.live.lottery.view.LotteryViewGroup;
import com.evteria.live.main.R;
import com.evteria.live.main.view.LiveDisplayView;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.presenter.LiveRoomPresenter;
import com.evteria.live.presenter.RecordSharePresenter;
import com.evteria.live.proto.Live.MyRoomRsp;
import com.evteria.live.proto.LivePk.GradingInfo;
import com.evteria.live.receiver.HeadsetPlugReceiver;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.receiver.ScreenStateReceiver;
import com.evteria.live.redpacket.RedPacketPresenter;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.tianteam.roomteam.RoomTeamsFragment;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.endlive.AnchorEndLiveFragment;
import com.evteria.live.video.karaok.LyricAdapter;
import com.evteria.live.video.presenter.AnchorMicPresenter;
import com.evteria.live.video.presenter.LineAnchorToAnchorCoverPresenter;
import com.evteria.live.video.presenter.BarrageBlackPresenter;
import com.evteria.live.video.presenter.BarrageLinkMicHandler;
import com.evteria.live.video.presenter.BarrageMsgProcessor;
import com.evteria.live.video.presenter.BarrageTipsController;
import com.evteria.live.video.presenter.CameraController;
import com.evteria.live.video.presenter.DialogController;
import com.evteria.live.video.presenter.DialogPresenter;
import com.evteria.live.video.presenter.DirectorPresenter;
import com.evteria.live.video.presenter.ExpressionGiftInterceptor;
import com.evteria.live.video.presenter.ExtraPictureController;
import com.evteria.live.video.presenter.ExtraVideoPresenter;
import com.evteria.live.video.presenter.GamePresenter;
import com.evteria.live.video.presenter.LiveFeaturePresenter;
import com.evteria.live.video.presenter.LivePlayerController;
import com.evteria.live.video.presenter.LiveStatusListener;
import com.evteria.live.video.presenter.RoomMicStatePresenter;
import com.evteria.live.video.presenter.RoomTextMsgPresenter;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.presenter.ShareController;
import com.evteria.live.video.presenter.ViewerPresenter;
import com.evteria.live.video.presenter.WidgetListener;
import com.evteria.live.video.presenter.WidgetMessageProcessor;
import com.evteria.live.video.scene_control.ScenePresenter;
import com.evteria.live.video.view.AnnouncementInputArea;
import com.evteria.live.video.view.BaseBarrageArea;
import com.evteria.live.video.view.BaseInputArea;
import com.evteria.live.video.view.CountDownView;
import com.evteria.live.video.view.MusicPanelView;
import com.evteria.live.video.view.TouchDelegateView;
import com.evteria.live.video.view.WatchTopInfoView;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.LiveBottomOperator;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.beauty.MagicExpressionManager;
import com.evteria.live.video.view.bottom.button.ControlContracts;
import com.evteria.live.video.viewmodel.RoomTag;
import com.evteria.live.view.CameraFocusImageView;
import com.evteria.live.view.LinkPKView;
import com.evteria.live.view.RadioControlPanelView;
import com.evteria.live.view.webview.BottomWebViewFragment;
import com.xiaomi.businesslib.statistic.TrackController;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

import io.reactivex.Observable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.os.Build;
import android.view.animation.AnimationUtils;
import com.common.thread.MainThreadHandler;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.engine.base.EngineEvents;
import com.mi.live.engine.recording.RecordingSessionListener;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.barrage.view.SuperLevelUserBarrageAnimView;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.fragment.LinkPKSettingFragment;
import com.evteria.live.init.KickManager;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.proto.Share.PeriodType;
import com.evteria.live.proto.Share.RoleType;
import com.evteria.live.rank.RankBarrageListener;
import com.evteria.live.video.presenter.BarrageMsgHandler;
import com.evteria.live.video.streamer.HotspotSender;
import com.evteria.live.video.streamer.StreamerUtils;
import com.evteria.live.video.view.bottom.beauty.BeautyPrefs;
import java.util.concurrent.TimeUnit;
import android.view.WindowManager;
import com.common.log.MyLog;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.engine.streamer.ExtraPositionListener;
import com.mi.live.engine.talker.GalileoRadioStreamer;
import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.animation.PkGradingPresenter;
import com.evteria.live.api.request2.EnterRoomRequest;
import com.evteria.live.api.request2.LeaveRoomRequest;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.dao.Song;
import com.evteria.live.fragment.PrepareRadioFragment;
import com.evteria.live.presenter.BeautyGuidePresenter;
import com.evteria.live.radio.control.RadioMusicManager;
import com.evteria.live.radio.presenter.AnchorSignalPresenter;
import com.evteria.live.statistics.TraceStatisticManager;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.utils.StringStore;
import com.evteria.live.video.bigturntable.manager.BigTurntableManager;
import com.evteria.live.video.fragment.NewPrepareLiveFragment;
import com.evteria.live.video.view.bottom.beauty.BeautyEffectHandler;
import com.evteria.live.video.view.bottom.beauty.BeautyMaterialManager;
import com.evteria.live.video.view.bottom.beauty.DeviceBeautifyManager;
import io.reactivex.disposables.Disposable;
import java.util.Arrays;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.call.CallManager;
import com.evteria.live.editor.component.config.ComponentDefaults;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;
import com.evteria.live.video.presenter.DnsStatePresenter;
import com.evteria.live.video.view.bottom.presenter.BottomPanelItems;
import com.xiaomi.broadcaster.dataStruct.ConnectedServerInfo;
import java.util.concurrent.Executors;
import android.animation.ValueAnimator;
import android.media.projection.MediaProjectionManager;
import com.common.permission.PermissionUtils;
import com.common.utils.network.NetworkUtils2;
import com.common.utils.rx.RetryWithDelay;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.query.model.MessageRule;
import com.mi.live.data.room.model.EngineConf;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.incentive.data.IncentiveStore;
import com.evteria.live.proto.LiveCommon.UpStreamUrl;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.video.fragment.BasePrepareLiveFragment;
import com.evteria.live.video.view.bottom.model.PanelItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.res.Configuration;
import android.util.Log;
import com.common.utils.ServiceLocator;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.activity.HalfWebViewActivity;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.dao.Gift;
import com.evteria.live.fragment.RankingFragment;
import com.evteria.live.fragment.RoomAdminFragment;
import com.evteria.live.main.display.DisplayLayoutHelper;
import com.evteria.live.message.BarrageMessageManager;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.video.presenter.WatchEvents;
import io.reactivex.Observable;
import java.net.URISyntaxException;
import java.util.HashMap;
import android.support.v4.app.FragmentManager;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.fresco.postprocess.BlurPostprocessor;
import com.common.image.request.RequestFactory;
import com.mi.live.engine.base.EngineEvents.CodePayloadEvent;
import com.mi.live.engine.talker.GalileoRadioTalker;
import com.mi.milink.sdk.base.os.info.NetworkDash;
import com.evteria.live.common.listener.BackPressedListener;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.utils.AvatarLoader;
import android.content.IntentFilter;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.push.barrage.BarrageBatches;
import com.mi.live.data.query.model.ViewerInfo;
import com.evteria.live.communication.chat.common.ui.fragment.SingleChatMessageHalfFragment;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.communication.chatthread.common.ui.fragment.AllTypeChatThreadHalfFragment;
import com.evteria.live.message.MessageManager;
import com.evteria.live.proto.LiveMessage.SyncSysMsgRequest;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.vfans.VfansFragment;
import com.mi.live.data.event.EventPoster;
import com.evteria.live.activity.JumpActivity;
import com.evteria.live.activity.LookupBigAvatarActivity;
import com.evteria.live.editor.poster.video.PostVideoPresenter;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.line.event.LineEvent;
import com.evteria.live.line.fragment.LiveLineSelectFriendsFragment;
import com.evteria.live.proto.LivePk.NewPKInfo;
import com.evteria.live.proto.Share.TagTail;
import com.evteria.live.video.event.ScreenStateEvent;
import com.evteria.live.view.LiveViewStub;
import com.evteria.live.video.presenter.InputStateEvents;
import com.evteria.live.video.streamer.BarrageDisplay;
import com.evteria.live.video.view.bottom.host.PresenterHost;
import com.evteria.live.videochat.util.DialogHelper;
import android.content.Context;
import android.text.Html;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Live.HeartBeatReq;
import com.evteria.live.proto.Live.HeartBeatRsp;
import com.evteria.live.video.view.bottom.BaseBottomButtonView;
import com.evteria.live.video.view.bottom.GameLiveBottomButton;
import com.evteria.live.video.view.bottom.LiveBottomButton;
import com.evteria.live.video.view.bottom.RadioLiveBottomButton;
import com.evteria.live.video.view.bottom.button.PlusControlBtnView;
import com.evteria.live.video.view.bottom.factory.DefaultPanelFactory;
import com.evteria.live.video.view.bottom.factory.PanelFactory;
import com.evteria.live.video.view.bottom.factory.SpecialPanelFactory;
import com.evteria.live.video.view.bottom.BottomPanelListeners.BottomAreaEventListener;
import com.evteria.live.video.view.bottom.BottomPanelListeners.PanelParams;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveActivity extends BaseComponentActivity implements View.OnClickListener,
        View.OnTouchListener,
        LiveView2, OperationPresenter.OperationCallback,
        FloatPersonInfoFragment.UserActionListener,
        PersonInformationFragment.PersonInfoActionListener,
        LineListener,
        ResultCallback, LiveRoomPresenter.LiveRoomListener,
        TaskCallback, InviteeAdapter.InviteeCallback,
        LiveStatusListener,
        PlaybackCallback,
        CallStatusChecker {

    /**
     * TimerTask from java.util.Timer that asks the activity's handler to refresh the watermark
     * clock. It runs on the timer's own thread and only posts message 500, which
     * LiveActivityHandler turns into refreshWatermark on the main thread. onStartRecord schedules
     * it hourly, and destroy cancels the timer.
     */
    private static class WatermarkRefreshTask extends TimerTask {
        /**
         * Held weakly, so a pending timer run does not keep the handler, and through it the
         * activity, reachable once the activity is gone.
         */
        WeakReference<Handler> handlerRef;

        private WatermarkRefreshTask(Handler handler) {
            this.handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void run() {
            // Once the handler has been collected, the run sends nothing and returns quietly.
            if (handlerRef != null && handlerRef.get() != null) {
                handlerRef.get().sendEmptyMessage(500);
                Logger.logDebugTagged("WatchActivity", "send gotoRefresh watermark message");
            }
        }
    }

    /**
     * Touch listener that forwards every event to a listener held only through a WeakReference.
     * The activity wraps itself in one (touchListener) and gives that to the preview surface, so
     * the surface does not hold the activity strongly.
     */
    static class WeakTouchListener implements View.OnTouchListener {
        private WeakReference listenerRef;

        public WeakTouchListener(WeakReference<View.OnTouchListener> listenerRef) {
            this.listenerRef = listenerRef;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // With no listener left, the event is reported as not consumed (false), so the view's
            // own handling still runs.
            return this.listenerRef != null && this.listenerRef.get() != null ? ((View.OnTouchListener) this.listenerRef.get()).onTouch(view, event) : false;
        }
    }

    /**
     * Set to true at the start of onCreate and back to false in destroy. Other code can read it to
     * tell whether an anchor live screen exists.
     */
    public static boolean isLiving;
    /**
     * True from the moment startRecord begins a live until stopRecord or destroy ends it.
     * LiveActivityHandler drops every message except 205 while it is false, so heartbeats,
     * timeouts and the music callbacks act only during a live.
     */
    public static boolean isLiveActive = false;
    /**
     * Static live type, read from the intent extra "live_type" or the prepare bundle. The code
     * branches on 0, 1 (private), 2 (password), 3 (ticket), 6 (game) and 8 (radio). Because it is
     * static, the BottomAreaAdapter and the static dialogs see the same value.
     */
    public static int liveType;
    /**
     * Watermark text with the anchor's uid, built in onStartRecord.
     */
    private static String currentLiveTag;
    /**
     * Target width of the password badge in its expanded state, computed on each click in
     * onStartRecord's animation.
     */
    private static int sFlags;
    /**
     * Collapsed width of the password badge, taken from the badge's current width before each
     * animation.
     */
    private static int sCounter;
    /**
     * Base audio bitrates per stream width, indexed 0 for 468, 1 for 540 and 2 for 720.
     * setupStreamer and startStreamer overwrite the entries in place from the comma-separated
     * preference "pref_key_video_rate", so that preference must hold at most three numbers, and
     * every later reader sees the overwritten values.
     */
    public static final int[] bitratePresets = {600, 800, 1000};
    StreamConfig.Builder streamConfigBuilder;
    DirectorPresenter directorPresenter;
    BarrageMsgProcessor barrageMsgProcessor;
    BarrageBlackPresenter barrageBlackPresenter;
    RoomTextMsgPresenter roomTextMsgPresenter;
    private WidgetMessageProcessor widgetMessageProcessor;
    ShareController shareController;
    private DialogPresenter dialogPresenter;
    DialogController dialogController;
    ScenePresenter sceneController;
    ExpressionCacheManager chatManager;
    MyRxFragment rxFragment;
    CommonAlertDialog progressDialog;
    /**
     * Orientation values kept alongside currentOrientation; only currentOrientation feeds the
     * streamer's rotation in the orientation handlers.
     */
    int defaultOrientation;
    int previousOrientation;
    CommonAlertDialog loadingDialog;
    BottomArea.BottomButtonView bottomAreaCallback;
    ControlContracts.PlusControl bottomButtonView;
    //当前Activity的内容容器viewGroup
    ViewGroup containerView;
    RelativeLayout leftContainer;
    private LiveDisplayView displayView;
    private BaseImageView coverImage;
    RelativeLayout contentContainer;
    private LinearLayout bottomContainer;
    TextView idText;
    private RelativeLayout cornerLayout;
    private TextView cornerText;
    private RelativeLayout countdownLayout;
    private TextView countdownText;
    private RelativeLayout notifyLayout;
    private TextView notifyText;
    private TextView dialogText;
    LinearLayout infoLayout;
    LinkPKView linkPKView;
    private ImageView closeImage;
    private SharePresenter liveRoomController;
    private ExtraVideoPresenter bgController;
    AnchorMicPresenter bottomInfoController;
    BarrageLinkMicHandler barrageLinkMicHandler;
    BarrageTipsController bottomController;
    private int initialStarCount;
    private int errorCode;
    ExpressionCacheManager giftCache;
    private int liveCategory;
    private int lastLiveMode;
    VideoStreamsView videoStreamsView;
    /**
     * The one streaming engine of this screen. For camera and game lives it is the
     * ExtraPositionListener that setupStreamer also stores in streamer; for radio it is a
     * GalileoRadioStreamer. releaseStreamer destroys it and sets it to null, so callers after
     * stopStream or finish must check for null.
     */
    StreamEngine liveStreamer;
    // 播放歌词
    @NonNull
    LyricAdapter karaokeManager;
    LiveCommentView liveCommentView;
    /**
     * The bottom button bar and its panels, built by initBottomArea. It stays null until
     * refreshLiveStatus has run, which is why many handlers check it.
     */
    BottomArea bottomArea;
    /**
     * 连麦使用
     */
    boolean isLinkMicActive = false;
    private CountDownView countDownView;
    private CameraFocusImageView cameraFocusView;
    GiftContinueViewGroup giftContinueView;
    RelativeLayout infoTipsLayout;
    MusicPanelView musicPanelView;
    private TextView gameHomeButton;
    WatchTopInfoView watchTopInfoView;
    // 背景
    private FrameLayout backgroundLayout;
    private SpecialLevelAnimPlayView specialLevelAnimView;
    private GiftAnimationView giftAnimationView;
    private TreasureBoxAnimationView treasureBoxView;
    private FlyBarrageViewGroup barrageGroup;
    LiveLineControlViewGroup mLiveLineControl;
    RadioControlPanelView mRadioShowPanel;
    /**
     * Live start time returned by the begin reply (0 when the live starts straight from a room
     * reply).
     */
    private long lastEnterTime;
    private String lastRtmpHostIp;
    private boolean endLiveShown;
    /**
     * Anchor id of the linked room is not kept here; liveMode is only a stored setting and takes
     * no part in the flow shown.
     */
    private int liveMode;
    private BaseBarrageArea barrageArea;
    BaseInputArea inputArea;
    AnnouncementInputArea announcementArea;
    CameraController cameraController;
    private GamePresenter gamePresenter;
    private ScreenRecordPresenter screenRecordPresenter;
    private RoomMicStatePresenter roomMicStatePresenter;
    LiveFeaturePresenter liveFeaturePresenter;
    LivePlayerController livePlayerController;
    private ExtraPictureController extraPictureController;
    private RecordSharePresenter recordSharePresenter;
    private AnchorSignalPresenter radioController;
    OperationPresenter incentiveController;
    BeautyPresenter beautyPresenter;
    boolean isFlagSet;
    private ScreenStateReceiver screenStateReceiver;
    private ExpressionGiftInterceptor inviteDialogView;
    @NonNull
    private ShareHelper bottomAreaController;
    @NonNull
    LiveBottomOperator barController;
    @NonNull
    private ShareHelper shareHelper;
    Fragment contentFragment;
    private TextView headsetTipsView;
    //下播时直播参数
    private String anchorTitle;
    CommonAlertDialog confirmDialog;
    /**
     * 直播key flow上报
     */
    @NonNull
    private KeyFlowReportWrapper keyFlowReporter;
    //dns解析服务器地址
    @NonNull
    private DnsManager dnsManager;
    /**
     * Lottery view, created and added to the main container the first time the bottom bar asks for
     * it.
     */
    LotteryViewGroup lotteryGroup;
    private RedPacketPresenter mRedPacketView;
    LineAnchorToAnchorCoverPresenter gradingPresenter;
    private Intent gameLiveIntent;
    /**
     * 缩放相关
     **/
    private float mTouchX;
    private float mTouchY;
    /**
     * Time at which the last link-mic connection succeeded; trackConnectionEnd reports the time
     * since then as the connection duration.
     */
    private long connectionStartTime = 0L;
    private TextView debugTextView;
    private AnchorEndLiveFragment anchorEndLiveFragment;
    private HeadsetPlugReceiver headsetPlugReceiver;
    AudioManager audioManager;
    /**
     * Set when a stop is requested during a link-mic call. When the call's leaving event arrives
     * (or message 205 fires), the stop is run again, this time ending the live itself.
     */
    private boolean isCallEndPending = false;
    /**
     * The next four fields hold the end reply's message, code and three numbers, passed on to the
     * end-of-live page by showEndLive; endLiveValueB is also reported as the live duration.
     */
    private String endLiveMessage;
    private int endLiveCode;
    private long endLiveValueA;
    private long endLiveValueB;
    private long endLiveValueC;
    //sns
    private int netState;
    private String liveTitle;
    private String liveCoverUrl;
    /**
     * Room tag chosen on the prepare page, sent with the begin request.
     */
    private RoomTag roomTag;
    private int liveRoomType;
    private boolean isLandscape;
    /**
     * Single-thread executor made in startRecord for heartbeat requests and debug polling.
     * stopRecord shuts it down, and the handler checks isShutdown before submitting.
     */
    private ExecutorService executor;
    private TouchDelegateView touchDelegateView;
    /**
     * Overlay views hidden and shown together by hideUI, showUI, hideOtherViews and
     * showOtherViews. collectOverlayTranslations fills it; the loops in hideUI and hideOtherViews
     * do not check it for null.
     */
    private View[] hideableViews;
    private float[] hideableViewOffsets;
    private LiveRoomPresenter liveRoomPresenter;
    /**
     * Subscription disposed when a link-mic call starts speaking and again in destroy.
     */
    io.reactivex.disposables.Disposable connectionDisposable;
    private View rankContainerView;
    private ViewStub mLiveLineStub;
    private View contentView;
    private RoomTeamsFragment teamsFragment;
    private ViewStub fragmentViewStub;
    private View bottomWebView;
    private BottomWebViewFragment bottomWebFragment;
    private VideoGiftView videoGiftView;
    GradingInfo gradingInfo;
    /**
     * A room-id answer that arrived before the prepare result. Case 1000 of onResult uses it only
     * when its room id equals the current one, then clears it.
     */
    private EventClass.PrepareLiveGetRoomIDEvent pendingSchemeData;
    private String pendingUrl;
    // 结束直播返回的数据
    private boolean endLiveFlag;
    /**
     * Set once a PK start has been reported, so trackPkStart reports at most one start for this
     * activity.
     */
    boolean isPkStarted;
    /**
     * Start point for the PK duration reported by trackPkEnd.
     */
    long lastBeatTime;
    /**
     * Log tag carrying this instance's hash, so logs of two activity instances can be told apart.
     */
    final String logTag = "LiveActivity@" + hashCode();
    /**
     * Handler for all timed work of the live: heartbeats (201), timeouts (202, 203), stream
     * retries (214), the delayed end page (205), the 10-minute background end (211) and more. It
     * holds the activity weakly and drops messages once the activity is finishing.
     */
    final LiveActivityHandler mainHandler2 = new LiveActivityHandler(this);
    public boolean addHistory = true;
    /**
     * 当前的旋转角度(android设备进入该界面前的初始角度为竖屏)
     */
    protected int currentOrientation = 0;
    boolean isEnteringRoom = false;
    /**
     * Preview touch listener wrapping this activity in a WeakReference, set on the preview surface
     * in initDisplayView.
     */
    WeakTouchListener touchListener = new WeakTouchListener(new WeakReference<View.OnTouchListener>(this));
    boolean hornPending = false;
    /**
     * 1 or any other value is read in the TripleEvent handler to decide whether the playback state
     * event reports a non-default display mode.
     */
    private int displayMode = 1;
    private AlphaAnimation mFadeAnimation = null;
    private AlphaAnimation fadeOutAnim = null;
    private TranslateAnimation slideInAnim = null;
    private TranslateAnimation slideOutAnim = null;
    long lastTouchTime = 0L;
    // 是否点击过附件链接
    boolean attachmentClicked = false;
    /**
     * Timer whose hourly task refreshes the watermark. destroy cancels it and sets it to null.
     */
    private Timer timer = new Timer();
    private int streamMode = 1;
    /**
     * Time the stream last opened successfully (event code 1). The hotspot cost in the TripleEvent
     * handler is measured from here.
     */
    private long lastStreamTime = 0L;
    /**
     * Time the activity last stopped or paused; onResume adds the time since then to
     * accumulatedTime.
     */
    private long lastStopTime = 0L;
    /**
     * Total time spent in the background, subtracted from hotspot costs so that they count only
     * foreground time. Example: opened at 1,000,000 ms, 10,000 ms in background, event at
     * 1,060,000 ms gives a cost of 50,000 ms.
     */
    private long accumulatedTime = 0L;
    /**
     * onTouch acts on the preview only while this is true; setMuted writes it.
     */
    private boolean firstRunFlag = true;
    private boolean hasStartedStream = false;
    private boolean isBackground = false;
    boolean isStopping = false;
    int likeCounter = 0;
    int barrageCounter = 0;
    int giftCounter = 0;
    int hornCurrent = 0;
    private LotteryListFragment.Callback lotteryListListener = new LiveActivityLotteryListener(this);
    private boolean hasShownGuide = false;
    private CustomHandlerThread messageThread = new LiveActivityMessageThread(this, "LiveActivity");
    public WidgetListener liveEventListener = new LiveMessageCallback(this);
    private boolean isInteractionEnabled = true;
    boolean isEndLiveRequested = false;
    private boolean isClosing = false;
    private boolean isReconnecting = false;
    /**
     * Users invited to a private live. The invitee adapter adds and removes ids, and a room reply
     * for liveType 1 replaces the list with its own invitee list.
     */
    private List<Long> inviteeIds = new ArrayList<>();
    private int roomMode = 1;
    private boolean isRecording = false;
    LocationData locationInfo = null;
    private Fragment floatFragment = null;
    private boolean isFragmentShown = false;
    private Fragment topFragment = null;
    /**
     * Kept beside idList; neither list is written in the code shown.
     */
    List<Long> recentUserIds = new ArrayList<>(10);
    /** The users ranked closest to the current user, loaded in the background; may be null. */
    List<Long> linkedUserIds;
    private boolean isKeyboardShown = false;
    private Boolean isNetworkLost = false;
    /**
     * Despite its name, holds the pinch distance in pixels from the last zoom step.
     * ACTION_POINTER_DOWN sets the baseline and each zoom step replaces it.
     */
    private float brightness = 1.0F;
    int retryCount = 0;
    boolean hasPendingRetry = false;
    private boolean ignoreShareClose = false;
    private float zoomScale = 1.0F;
    /**
     * Game-live quality (0, 1 or 2) from the intent or the prepare bundle; getStreamHeight,
     * startReconnect and initLivePresenters2 pick widths 368, 468 or 720 from it.
     */
    private int defaultQuality = 2;
    /**
     * Camera-live quality from the preference, chosen on the prepare page: 0 gives 468x832, 1
     * gives 540x960, 2 gives 720x1280, anything else 540x960.
     */
    private int prepareQuality = PreferenceUtils.getInt("pref_key_prepare_live_quality_v5", 2);
    /**
     * Room reply passed in the intent. When present, onCreate skips the prepare page and
     * startLiveFlow uses it directly.
     */
    private MyRoomRsp myRoomRsp = null;
    private boolean isRoomInfoLoaded = false;
    /**
     * Guards reportStartLive so the StartLive event is sent once per live; applyLiveArguments
     * clears it for radio lives.
     */
    private boolean isPrepareDone = false;
    /**
     * Despite its name, records whether the overlay views are hidden by hideUI. The tap-to-hide
     * event compares against it and isFullScreen reads it.
     */
    private boolean isRequesting = false;
    private boolean clickBlocked = false;
    private boolean isLinkMicSpeaking = false;
    private long linkMicStartTime = 0L;
    /**
     * Posted 10 s after switching to landscape and removed on the way back to portrait.
     */
    Runnable delayTask = new LandscapeTimesRunnable(this);
    private boolean isLocked = false;
    private long lastClickTime = 0L;

    /**
     * Straight-line distance between the first two pointers, the pinch size used for zoom. Needs
     * at least two pointers. Example: pointers at (100,100) and (130,140) give sqrt(900+1600) =
     * 50.
     */
    private static float calcPinchDistance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((double) (dx * dx + dy * dy));
    }

    /**
     * Runs the intent utilities' preload on an RxJava io thread without observing the result;
     * destroy calls it so the next screen starts warm.
     */
    static void preloadResources() {
        Observable.create(emitter -> ServiceLocator.getIntentUtils().preload())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
    }

    /**
     * Height in pixels for the bottom web view from a "/bottomweb" link. A "height" ending in "p"
     * is a percentage of screen height, else a dp count. Example: "40p" on a 2000 px screen gives
     * 800; "300" at density 3 gives 900. Returns 0 when "url" is empty, the height is missing or
     * unparsable (the exception is caught) or not positive.
     */
    private static int parseVideoHeight(Uri uri, BaseAppActivity activity) {
        String url = Uri.decode(uri.getQueryParameter("url"));
        int height;
        try {
            String heightParam = uri.getQueryParameter("height");
            if (heightParam.endsWith("p")) {
                // a trailing "p" gives the height as a percentage of the screen
                height = ServiceLocator.getDisplayInfo().getScreenHeight() * Integer.parseInt(heightParam.substring(0, heightParam.length() - 1)) / 100;
            } else {
                height = ServiceLocator.getDisplayInfo().dpToPx(Integer.parseInt(heightParam));
            }
        } catch (Exception e) {
            return 0;
        }
        if (!TextUtils.isEmpty(url) && height > 0) {
            return height;
        }
        return 0;
    }

    /**
     * Opens a half-screen web view from a rank or similar link. The first call inflates the stub
     * and adds a BottomWebViewFragment; later calls only show the existing view and load the new
     * URL, so one fragment serves the whole live.
     */
    private void showBottomWebView(String bottomUrl) {
        if (TextUtils.isEmpty(bottomUrl)) {
            return;
        }
        Uri uri = Uri.parse(bottomUrl);
        // Only links whose path matches "/bottomweb" are handled; anything else is ignored.
        if (!SchemeRouter.checkPath(uri, "processBottomUrl", "/bottomweb")) {
            return;
        }
        String url = Uri.decode(uri.getQueryParameter("url"));
        if (this.bottomWebView == null) {
            this.bottomWebView = this.fragmentViewStub.inflate();
            this.bottomWebFragment = BottomWebViewFragment.newInstance(url, parseVideoHeight(uri, this));
            // Closing the fragment only hides its container (8 is View.GONE), so the next call can
            // reuse it.
            this.bottomWebFragment.setOnCloseListener(() -> bottomWebView.setVisibility(8));
            this.getSupportFragmentManager().beginTransaction().add(R.id.fragment, this.bottomWebFragment).commit();
        } else {
            this.bottomWebView.setVisibility(0);
            this.bottomWebFragment.loadUrl(url);
        }
    }

    /**
     * The stub inflated on the first bottom web view.
     */
    private void initFragmentViewStub() {
        this.fragmentViewStub = (ViewStub) this.findViewById(R.id.fragment_container_view_stub);
    }

    /**
     * Sets up the teams entry. It starts hidden and becomes visible once updateRankViewMargin has
     * placed it below the top rank view.
     */
    private void initTeamsEntry() {
        this.rankContainerView = findViewById(R.id.teams);
        this.rankContainerView.setVisibility(8);
        this.rankContainerView.setOnClickListener((view) -> {
            // The first click inflates the teams panel; later clicks refresh the fragment's ids
            // and show the panel again.
            if (contentView == null) {
                showTeamsFragment();
            } else {
                teamsFragment.updateIds("" + MyUserInfoManager.getInstance().getUid(), roomData.getRoomId());
                contentView.setVisibility(0);
            }

            trackTeamEntranceClick();
        });

        // Stub inflated by showTeamsFragment on the first click.
        this.mLiveLineStub = (ViewStub) this.findViewById(R.id.teams_view_stub);
    }

    private void trackTeamEntranceClick() {
        TrackController.INSTANCE.trackCustom("TianTuanEntranceClick",
                new TrackParams().putString("click_entrance", "live"));
    }

    /**
     * Inflates the teams panel once and adds RoomTeamsFragment for the current user and room.
     * Tapping the blank area hides the panel without removing the fragment.
     */
    private void showTeamsFragment() {
        this.contentView = this.mLiveLineStub.inflate();
        this.teamsFragment = RoomTeamsFragment
                .newInstance("" + MyUserInfoManager.getInstance().getUid(), this.roomData.getRoomId());
        this.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, this.teamsFragment).commit();
        findViewById(R.id.blank_view).setOnClickListener((view) -> contentView.setVisibility(8));
    }

    /**
     * Shows the blocking dialog for the begin or get-room-id errors 5028, 5029 and 5030, each with
     * its own title and message; any other code gets only the button. Pressing the button
     * dismisses, posts a confirm event for 5028 and finishes the activity, so the anchor cannot go
     * on after these errors. Does nothing for a missing or finishing activity.
     */
    public static void showForbiddenDialog(final Activity activity, final int code) {
        if (activity != null && !activity.isFinishing()) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
            Logger.logVerboseTagged("LiveActivity", "showForbiddenDialog");
            // For a game live the prepare side is told that the live is forbidden before the
            // dialog opens.
            if (liveType == 6) {
                EventBus.getDefault().post(new EventClass.LiveForbiddenEvent(false));
            }
            String buttonText = activity.getString(R.string.i_know);
            switch (code) {
                case 5028:
                    builder.setTitle2(R.string.warm_prompt);
                    builder.setMessage(R.string.certificate_tips);
                    buttonText = activity.getString(R.string.i_know);
                    break;
                case 5029:
                    builder.setTitle2(R.string.not_adult_warn);
                    builder.setMessage(R.string.certificate_not_adult);
                    break;
                case 5030:
                    builder.setTitle2(R.string.certificate_waiting);
                    break;
                default:
                    break;
            }

            builder.setOnCancelListener(
                    new ForbiddenDialogCancelListener(code, activity));
            builder.setNeutralButton(buttonText, (dialog, which) -> {
                Logger.logVerboseTagged("LiveActivity", "showForbiddenDialog setNeutralButton");
                dialog.dismiss();
                if (code == 5028) {
                    EventBus.getDefault().post(new EventClass.CertificateTipsConfirmEvent());
                }

                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }

            });
            // The dialog does not dismiss itself on a click; the neutral button's handler
            // dismisses and finishes.
            builder.setDismissOnClick(false).show2();
        }
    }

    /**
     * Starts the screen without extras, so onCreate falls back to liveType 0 and the prepare page.
     */
    public static void startLive(Activity context) {
        context.startActivity(new Intent(context, LiveActivity.class));
    }

    /**
     * Starts the screen with extras, for instance "live_type" and a "room_rsp" to skip the prepare
     * page.
     */
    public static void startLiveWithBundle(Activity context, Bundle extraBundle) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtras(extraBundle);
        context.startActivity(intent);
    }

    /**
     * Shows the lottery list, reusing a fragment found by its class-name tag or adding a new one
     * for this anchor and room. The callback is set again on each call, so a reused fragment also
     * reports to this activity.
     */
    final void showLotteryList() {
        this.contentFragment = this.getSupportFragmentManager().findFragmentByTag(LotteryListFragment.class.getName());
        if (this.contentFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putLong("extra_anchor_uuid", this.roomData.getUid());
            bundle.putString("extra_room_id", this.roomData.getRoomId());
            this.contentFragment = FragmentUtils.addFragmentWithRightAnim(this, R.id.main_act_container, LotteryListFragment.class, bundle, true, true, true);
        } else {
            FragmentUtils.showFragment(this.contentFragment, this);
        }

        if (this.contentFragment != null && this.contentFragment instanceof LotteryListFragment) {
            ((LotteryListFragment) this.contentFragment).setCallback(this.lotteryListListener);
        }

    }

    @Override
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(EventClass.NetStateEvent event) {
        super.onEventMainThread(event);
        if (event != null) {
            NetworkReceiver.NetState state = event.getNetState();
            if (state != NetworkReceiver.NetState.NET_NO) {
                if (state != NetworkReceiver.NetState.NET_2G && state != NetworkReceiver.NetState.NET_3G
                        && state != NetworkReceiver.NetState.NET_4G) {
                    // Removed before sending so only one hide message is queued.
                    this.mainHandler2.removeMessages(109);
                    this.mainHandler2.sendEmptyMessage(109);
                }
                this.dnsManager.onNetworkStateChanged(true, event.getTag());
                if (this.roomData != null && this.roomData.isRadio()) {
                    this.mainHandler2.sendEmptyMessage(106);
                }
            } else {
                this.dnsManager.onNetworkStateChanged(false, null);
                if (this.roomData != null && this.roomData.isRadio()) {
                    this.mainHandler2.sendEmptyMessage(105);
                }
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.POSTING
    )
    public void onEvent(EventClass.CameraTurnEvent event) {
        Logger.logVerboseTagged(this.logTag, "onEventMainThread EventClass.CameraTurnEvent");
        if (event != null) {
            switch (event.getValue()) {
                case 1:
                    com.evteria.live.video.view.bottom.panel.PlusPanel.PlusPanelListener cameraPanel = this.barController.getCameraPanel();
                    if (cameraPanel != null) {
                        cameraPanel.setCameraOpened(false);
                    }
                    break;
                case 2:
                    if (this.liveStreamer != null) {
                        this.liveStreamer.enableFaceBeauty();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(EventClass.PrepareLiveGetRoomIDEvent event) {
        Logger.logVerboseTagged(this.logTag, "onEventMainThread EventClass.PrepareLiveGetRoomIDEvent");
        if (event != null) {
            this.pendingSchemeData = event;
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(EventClass.GiftEvent.ExpressionGiftEvent event) {
        if (event != null && this.chatManager != null) {
            GiftMessage2 gift = (GiftMessage2) GiftManager.findGiftById(event.expressionGift.getGiftId());
            if (TextUtils.isEmpty(GiftManager.getLocalResourcePath(gift))) {
                if (this.inviteDialogView == null) {
                    this.inviteDialogView = new ExpressionGiftInterceptor();
                }

                Logger.logVerboseTagged("MagicExpressionManager:", "onEventMainThread ExpressionGift not exist" + gift);
                this.inviteDialogView.addExpressionGift(new ExpressionGiftInterceptor.ExpressionGift(gift, event.extraInfo));
            } else if (event.expressionGift.expression != null) {
                this.chatManager.prepareGiftAnimation(event.expressionGift);
                this.handleExpressionEvent(true, event.expressionGift.expression, event.expressionGift.getDelayTime());
            }

        }
    }

    /**
     * Queues a NormalExpression with MagicExpressionManager: as a gift effect when isGift, as a PK
     * punishment otherwise. Other expression types are only logged.
     */
    void handleExpressionEvent(boolean isGift, Expression expression, long delayTime) {
        Logger.logVerboseTagged("MagicExpressionManager:", "event.expressionEx:" + expression.toString() + " delayTime:" + delayTime);
        if (expression instanceof NormalExpression) {
            if (isGift) {
                MagicExpressionManager.getInstance().addGiftExpress(expression, delayTime);
            } else {
                MagicExpressionManager.getInstance().addPKPunishExpress(expression, delayTime);
            }
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(EventClass.UpdateMsgRuleEvent event) {
        if (event != null && this.roomData.getRoomId().equals(event.getRoomId())) {
            if (event.isUpdated()) {
                this.roomData.setmMsgRule(event.getRule());
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication().getApplicationContext(), this.getString(R.string.change_room_setting_success));
            } else {
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication().getApplicationContext(), this.getString(R.string.change_room_setting_fail));
            }

            Logger.logVerboseTagged(this.logTag, "recevie UpdateMsgRuleEvent:" + event.toString());
        }

    }

    /**
     * Room text-message presenter registered in initPresenter; showLottery also gives it the
     * lottery view.
     */
    RoomTextMsgPresenter mAttachHelper;

    BarrageMsgProcessor mBeautyPresenter;

    BarrageBlackPresenter filterController;

    /**
     * Link-mic dialog controller; it holds the line control view once initLiveLineControl has made
     * it, and its linking flag decides how LineEvent is handled.
     */
    DialogController linkMicController;

    /**
     * PK dialog presenter, handed to the top info view, bottom area and line control as their data
     * source.
     */
    DialogPresenter dataController;

    /**
     * Share-panel item with the anchor's uid and room id, built in onRoomReady. It is null before
     * that, so the share calls check it.
     */
    PanelItem bottomAreaListener;

    private LiveDisplayView surfaceView;

    LinkPKView linkPkView;

    WidgetMessageProcessor effectController;

    /**
     * Barrage link-mic handler registered as a push processor in initPresenter.
     */
    BarrageLinkMicHandler liveControl;

    private int mAppType;

    //1为竖屏，2为横屏
    private int mActivityState = 1;

    /**
     * Expression cache of type 4; the IntValueEvent with value 4 downloads its first entry.
     */
    ExpressionCacheManager giftManager;

    /**
     * Same engine as liveStreamer for camera and game lives, set by setupStreamer; the presenters
     * and zoom use it under this name.
     */
    StreamEngine streamer;

    /**
     * The comment list, also stored as commentView.
     */
    LiveCommentView commentContainerView;

    /**
     * Read in onTouch to close panels; the bottom bar is normally reached through bottomArea.
     */
    BottomArea bottomView;

    //连麦控件
    LiveLineControlViewGroup lineControlView;

    RadioControlPanelView radioControlPanel;

    private BaseBarrageArea barrageAreaContainerView;

    BaseInputArea inputAreaView;

    AnnouncementInputArea announcementInputArea;

    /**
     * The picture-share controller, also stored as deviceOrientationController.
     */
    private ExtraPictureController audioController;

    /**
     * Player of the shared extra video: it stops playback in stopRecord, receives progress in
     * onProgress and switches audio mode on request.
     */
    private LivePlayerController audioPresenter;

    /**
     * Screen recording presenter, created by initLiveEffects once the engine supports recording
     * sessions. It is null before startRecord.
     */
    private ScreenRecordPresenter effectPresenter;

    /**
     * Mic-state presenter; setAllowLinkMic changes its mic state.
     */
    private RoomMicStatePresenter gameLiveManager;

    @NonNull
    private BottomActionListener bottomListener;

    /**
     * Time of the last zoom step, used to allow at most one step per 50 ms.
     */
    private long mLastZoomTime;

    /**
     * The end-of-live page once shown. While it is set, isCallActive reports false and activity
     * results are forwarded to it.
     */
    private AnchorEndLiveFragment endLiveFragment;

    private ViewStub lazyViewStub;

    /**
     * True while hideOtherViews has hidden the overlay for audio controls.
     */
    boolean isAudioOn = false;

    private boolean loopBackSupported = false;

    /**
     * Hotspot reports, delivered on a background thread. The cost is the foreground time since the
     * stream opened. Types 3 and 4 also post a playback-state event and set ignoreShareClose, so
     * the orientation handlers keep the share view's state. Each type sends a hotspot with its own
     * number.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(EventClass.TripleEvent event) {
        Logger.logInfoTagged(logTag, "onEventMainThread EventClass.HotSpotEvent " + event.getFirst());
        // Example: stream opened at 2,000,000 ms with 30,000 ms spent in background, event at
        // 2,100,000 ms gives a cost of 70,000 ms.
        long cost = System.currentTimeMillis() - lastStreamTime - accumulatedTime;
        if (event.getFirst() == 3 || event.getFirst() == 4) {
            boolean actived = displayMode != 1;
            EventBus.getDefault().post(new EventClass.PlaybackStateEvent(3, actived, actived, true, false));
            ignoreShareClose = true;
        }
        if (event != null) {
            switch (event.getFirst()) {
                case 1:
                    // Type 1 adds the linked guest's nickname, so the line control view must
                    // already exist.
                    HotspotSender.sendHotspot(MyUserInfoManager.getInstance().getUid(), roomData.getUid(), roomData.getRoomId(),
                            1, cost, lineControlView.getTarget().getNickname(),
                            "", Build.MODEL, 0);
                    break;
                case 2:
                    // Type 2 carries the event's second value as its text.
                    HotspotSender.sendHotspot(MyUserInfoManager.getInstance().getUid(), roomData.getUid(), roomData.getRoomId(),
                            2, cost, "", event.getSecond(), Build.MODEL, 0);
                    break;
                case 3:
                    HotspotSender.sendHotspot(MyUserInfoManager.getInstance().getUid(), roomData.getUid(), roomData.getRoomId(),
                            3, cost, "", "", Build.MODEL, 0);
                    break;
                case 4:
                    HotspotSender.sendHotspot(MyUserInfoManager.getInstance().getUid(), roomData.getUid(), roomData.getRoomId(),
                            4, cost, "", "", Build.MODEL, 0);
                    break;
                case 5:
                    HotspotSender.sendHotspot(MyUserInfoManager.getInstance().getUid(), roomData.getUid(), roomData.getRoomId(),
                            5, cost, "", "", Build.MODEL, 0);
                    break;
                case 6:
                    HotspotSender.sendHotspot(MyUserInfoManager.getInstance().getUid(), roomData.getUid(), roomData.getRoomId(),
                            6, cost, "", "", Build.MODEL, 0);
                    break;
                case 7:
                    // Type 7 carries the audio cast value from the event's third field.
                    int audioCast = event.getThird();
                    HotspotSender.sendHotspot(MyUserInfoManager.getInstance().getUid(), roomData.getUid(), roomData.getRoomId(),
                            7, cost, "", "", Build.MODEL, audioCast);
                    break;
                case 8:
                    HotspotSender.sendHotspot(MyUserInfoManager.getInstance().getUid(), roomData.getUid(), roomData.getRoomId(),
                            8, cost, "", "", Build.MODEL, 0);
                    break;
                case 9:
                    HotspotSender.sendHotspot(MyUserInfoManager.getInstance().getUid(), roomData.getUid(), roomData.getRoomId(),
                            9, cost, "", "", Build.MODEL, 0);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onInviteesChanged(@NonNull List<Long> ids) {
        inviteeIds.addAll(ids);
    }

    @Override
    public void onInviteeRemoved(Long inviteU) {
        // Removes one occurrence of the id.
        inviteeIds.remove(inviteU);
    }

    @Override
    public List<Long> getInviteeIds() {
        // Returns the live list, not a copy, so callers see later changes.
        return inviteeIds;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!firstRunFlag) return true;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = event.getRawX();
                mTouchY = event.getRawY();

                // The focus ring is reset to the press point; message 400 later asks the engine to
                // focus there and plays the ring only if that succeeds.
                cameraFocusView.hide();
                cameraFocusView.setFocusPosition(mTouchX, mTouchY);

                // Moving more than 30 px, a second finger or lifting before 800 ms removes this
                // message, so only a still press focuses.
                mainHandler2.sendEmptyMessageDelayed(400, 800L);

                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (bottomView != null) {
                    bottomView.hideAllPanels();
                }

                if (inputArea != null) {
                    inputArea.hideInputView();
                }
                if (announcementArea != null) {
                    announcementArea.hideInputView();
                }
                // Lifting the finger cancels a focus that has not fired yet.
                mainHandler2.removeMessages(400);

                if (radioControlPanel != null) {
                    radioControlPanel.pause();
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) { // 手指>1时认为在缩放
                    float newTouchDistance = calcPinchDistance(event);
                    long current = System.currentTimeMillis();
                    // 50 ms 最多改变焦距一次
                    if ((current - mLastZoomTime) > 50L) {
                        // Zoom factor is the relative change in pinch distance. Example: from 200
                        // px to 220 px gives (220-200)/200 = 0.1; the new distance becomes the
                        // next baseline.
                        streamer.setZoomFactor((double) ((newTouchDistance - brightness) / brightness));
                        brightness = newTouchDistance;
                        mLastZoomTime = current;
                    }
                } else if (Math.abs(mTouchX - event.getX()) > 30.0F || Math.abs(mTouchY - event.getY()) > 30.0F) {
                    mainHandler2.removeMessages(400);
                }
                return true;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() > 1) { // 手指>1时认为在缩放
                    mainHandler2.removeMessages(400);
                    // The distance at the second finger's touch is the baseline for the first zoom
                    // step.
                    brightness = calcPinchDistance(event);
                    mLastZoomTime = System.currentTimeMillis();
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                mainHandler2.removeMessages(400);
                break;

            default:
                break;
        }
        // Pointer events and any other action return false, leaving them to other handlers.
        return false;
    }

    /**
     * 提示错误后结束直播
     */
    private void endLiveWithError(int error) {
        // Shows the resource message, then runs the normal stop, so the end page follows as after
        // any stop.
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), error);
        stopRecord("endLiveUnexpected");
    }

    /**
     * Takes the comment list, fly barrage group, gift combo group and shop container from the
     * barrage area and binds them to the activity lifecycle. Comments start expanded only in
     * portrait, and the anchor's id is posted so super-level barrage animations know the anchor.
     */
    protected void initBarrageViews() {
        barrageAreaContainerView = (BaseBarrageArea) findViewById(R.id.barrage_area);
        barrageArea = barrageAreaContainerView;
        barrageAreaContainerView.setupInputArea(new BarrageAreaListener(this));

        barrageGroup = barrageAreaContainerView.getFlyBarrageViewGroup();
        addBindActivityLifeCycle(barrageGroup, true);

        // One object gets two field names: both commentView and commentContainerView point to it.
        commentView = commentContainerView = barrageAreaContainerView.getLiveCommentView(); // one view, two names of its pieces
        commentContainerView.setRoomChatMsgManager(throttle);
        commentContainerView.setExpanded(isCommentExpanded());
        addBindActivityLifeCycle(commentContainerView, true);
        commentContainerView.setToken(throttle.toString());

        giftContinueView = barrageAreaContainerView.getGiftContinueViewGroup();
        addBindActivityLifeCycle(giftContinueView, true);

        bottomContainer = barrageAreaContainerView.getAddPushShopView();

        EventBus.getDefault().post(SuperLevelUserBarrageAnimView.AnchorIdEvent.of(AccountManager2.getInstance().getUuidAsLong()));
    }

    /**
     * Builds the screen-recording presenter only when the engine also implements
     * RecordingSessionListener; otherwise only an error is logged and effectPresenter stays null.
     * Called from startRecord for non-radio lives.
     */
    private void initLiveEffects() {
        if (streamer != null && streamer instanceof RecordingSessionListener) {
            effectPresenter = new ScreenRecordPresenter(this, (RecordingSessionListener) streamer,
                    roomData, new LiveLayoutListener(this));
            addPresent(effectPresenter);
            Logger.logVerboseTagged(logTag, "live type is :" + roomData.getLiveType());
            effectPresenter.judgeCanRecord(liveType);
        } else {
            Logger.logErrorTagged(logTag, "mStreamer not instanceof GalileoStreamer");
        }
    }

    @Override
    public boolean isCallActive() {
        Logger.logVerboseTagged(logTag, "isLineIdle, mLiveType is " + liveType);
        return (liveType == 0 || liveType == 2 || liveType == 3) && endLiveFragment == null && sceneController.isIdle();
    }

    /**
     * Sets the right margin of the watermark container through its RelativeLayout params.
     * leftContainer is assigned in initWaterMark, so callers must run after it.
     */
    public void setRightMargin(int marginRight) {
        ((RelativeLayout.LayoutParams) this.leftContainer.getLayoutParams()).rightMargin = marginRight;
    }

    @Override
    public void onPlayerReady() {
        if (bottomView != null)
            bottomView.getBaseBottomButtonView().setButtonState(11);

        isFlagSet = true;
    }

    private void initBaseObjects() {
        bottomListener = new BottomActionListener();
        barController = new LiveBottomOperator(bottomListener);
        bottomAreaController = new ShareHelper(this, bottomListener);
        keyFlowReporter = new KeyFlowReportWrapper("live");
        dnsManager = new DnsManager(keyFlowReporter);

        // The lyric adapter's failure callback may come from another thread, so the toast and the
        // music stop are posted to the UI thread.
        karaokeManager = new LyricAdapter(song -> MainThreadHandler.runOnUiThread(() -> {
                    ServiceLocator.getToastUtil().showToast(R.string.load_lyric_failed);
                    stopMusicPanel();
                }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tells any editor screen that this activity has started.
        EventBus.getDefault().post(new EventClass.EditorStartedEvent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isMIUIV6()) {
            getWindow().setSoftInputMode(18);
        } else {
            getWindow().setSoftInputMode(34);
        }

        Logger.logVerboseTagged(logTag, "onCreate");

        // Set before super.onCreate, so code run during the base class's creation already sees a
        // live screen.
        isLiving = true;
        super.onCreate(savedInstanceState);
        initBaseObjects();
        // setContentView 之前调用
        loopBackSupported = StreamerUtils.supportLoopBackAudio();
        // setContentView 之前调用
        StreamerUtils.fetchKaraOkParams();
        // setContentView 之前调用
        StreamerUtils.fetchFaceBeautyParams();

        setContentView(R.layout.uplive_layout);
        audioManager = (AudioManager) getSystemService("audio");

        // Sets containerView and the preview views that initPresenter and setupStreamer read.
        initDisplayView();
        initPresenter();

        roomData.setUser(MyUserInfoManager.getInstance().getUser());

        // Clears the stored signal room id before a new live.
        PreferenceUtils.putLong("sp_signal_room_id", 0L);

        KickManager.getInstance().clear();

        scheduleUiUpdate();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without a bundle the type falls back to 0, the plain camera live.
            liveType = bundle.getInt("live_type", 0);
            defaultQuality = bundle.getInt("live_clarity", 2);
            mAppType = bundle.getInt("app_type", 0);
            myRoomRsp = (MyRoomRsp) bundle.getSerializable("room_rsp");
        } else {
            liveType = 0;
        }

        roomData.setLiveType(liveType);

        // Game lives (6) get no camera engine here; applyLiveArguments builds theirs after the
        // prepare page.
        if (liveType != 6) {
            // Example: prepareQuality 1 gives a 540x960 stream; an unknown value also falls back
            // to 540x960.
            switch (prepareQuality) {
                case 0:
                    setupStreamer(468, 832, true);
                    break;
                case 1:
                    setupStreamer(540, 960, true);
                    break;
                case 2:
                    setupStreamer(720, 1280, true);
                    break;
                default:
                    setupStreamer(540, 960, true);
                    break;
            }

            initStreamPresenters();

            // Any state-change sticky event left from an earlier live is removed so it is not
            // delivered here.
            EventBus.getDefault().removeStickyEvent(EventClass.StateChangeEvent.class);

            chatManager = new ExpressionCacheManager(0);
            chatManager.startSync(false);
            giftManager = new ExpressionCacheManager(4);
            giftManager.startSync(false);
        }

        // A room reply means the room already exists: the bottom bar is built and the live flow
        // starts without the prepare page.
        if (myRoomRsp != null) {
            refreshLiveStatus();
            startLiveFlow();
        } else {
            prepareLive();
        }

        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.stay_room);

        coverImage = (BaseImageView) $(R.id.mask_view);

        Observable.just(Integer.valueOf(0))
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(integer -> ServiceLocator.getIntentUtils().preload());

        Logger.logVerboseTagged(logTag, "onCreate Over");

        CallStateManager.PermissionEvent2 event = new CallStateManager.PermissionEvent2(true);
        // The permission sticky event is replaced: the old one is removed before the new one is
        // posted.
        EventBus.getDefault().removeStickyEvent(event.getClass());
        EventBus.getDefault().postSticky(event);

        // Registered weakly, so the line data utility can ask this activity about the call state
        // without holding it.
        LineDataUtil.addLineState(new WeakReference<CallStatusChecker>(this));

        BeautyPrefs.clearCurrentStickerItem(true);
    }

    /**
     * Replaces any pending reminder; when enabled, message 121 fires after 300,000 ms (5 minutes).
     * Its handler calls checkLiveState, which shows the bubble and schedules the next reminder
     * while random PK stays off.
     */
    public void scheduleRandomPkReminder(boolean pkEnabled) {
        Logger.logWarnTagged(logTag, "remind to enable pk random " + pkEnabled);
        mainHandler2.removeMessages(121);
        if (pkEnabled) {
            mainHandler2.sendEmptyMessageDelayed(121, 300000L);
        }
    }

    /**
     * Adds a bubble above the PK button, shows it with an animation and fades it out 5 s later. It
     * does nothing when the bottom bar has no PK button.
     */
    public void showPkBubble() {
        View pkButton = bottomArea.getBaseBottomButtonView().getPKSelectView();
        if (pkButton != null) {
            int[] location = new int[2];
            pkButton.getLocationOnScreen(location);
            pkButton.getMeasuredHeight();
            int width = pkButton.getMeasuredWidth();
            // Position: 78 dp above the button and centred on it minus 84 dp. Example at density 3
            // with the button at (500, 1800) and width 100: X = 500 + 50 - 252 = 298, Y = 1800 -
            // 234 = 1566.
            int toastY = location[1] - ServiceLocator.getDisplayInfo().dpToPx(78.0F);
            int toastX = location[0] + width / 2 - ServiceLocator.getDisplayInfo().dpToPx(84.0F);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(ServiceLocator.getDisplayInfo().dpToPx(163.33F),
                    ServiceLocator.getDisplayInfo().dpToPx(64.66F)));
            imageView.setTranslationX(toastX);
            imageView.setTranslationY(toastY);
            imageView.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_pk_bubble_bg_toast));

            containerView.addView(imageView);
            imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_alpha_in));
            // 5秒后收起气泡
            Observable.timer(5L, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new FadeOutConsumer(this, imageView),
                            throwable -> Logger.logWarnThrowable(logTag, throwable));
        }
    }

    /**
     * Builds the presenters and push processors in a fixed order; the base class dispatches
     * incoming room messages to each processor added. It runs after initDisplayView because
     * AnchorMicPresenter and the cover presenter take containerView. bottomAreaListener is still
     * null here; onRoomReady hands the share item to the record-share presenter later.
     */
    @Override
    protected void initPresenter() {
        linkMicController = new DialogController(this,
                new LiveCloseListener(this),
                (ViewStub) findViewById(R.id.live_line_control_vg),
                (RelativeLayout) findViewById(R.id.float_info_view_container)
        );
        addPushProcessor(linkMicController);
        dataController = new DialogPresenter(new LiveActivityPkListener(this));
        addPushProcessor(dataController);
        sceneController = new ScenePresenter(this, roomData, mainHandler2);
        addPushProcessor(sceneController);
        mAttachHelper = new RoomTextMsgPresenter(throttle, true, true);
        addPushProcessor(mAttachHelper);
        mBeautyPresenter = new BarrageMsgProcessor(throttle, false);
        addPushProcessor(mBeautyPresenter);
        filterController = new BarrageBlackPresenter(this, throttle, false);
        addPushProcessor(filterController);
        bottomController = new BarrageTipsController(throttle);
        addPushProcessor(bottomController);
        shareController = new ShareController(throttle, false);
        addPushProcessor(shareController);
        cameraController = new CameraController(throttle);
        addPushProcessor(cameraController);
        effectController = new WidgetMessageProcessor(liveEventListener, 2);
        addPushProcessor(effectController);

        gameLiveManager = new RoomMicStatePresenter(roomData);
        addPresent(gameLiveManager);

        bottomInfoController = new AnchorMicPresenter(this, roomData, containerView, this);
        addPresent(bottomInfoController);

        gradingPresenter = new LineAnchorToAnchorCoverPresenter(this, containerView);
        gradingPresenter.setListener(new LiveGradingCallback(this));
        addPresent(gradingPresenter);

        liveControl = new BarrageLinkMicHandler(new LiveStatusBridge(this));
        addPushProcessor(liveControl);

        liveRoomController = new SharePresenter();
        addPresent(liveRoomController);

        // The share presenter is attached before loading tags, so the tag tails come back through
        // notifyShareControlPanel.
        liveRoomController.attachView(this);
        liveRoomController.loadShareTags(MyUserInfoManager.getInstance().getUid(), RoleType.ANCHOR, PeriodType.PRE_LIVE);

        directorPresenter = new DirectorPresenter(new LiveDirectorCallback(this));
        addPresent(directorPresenter);

        // presenter is the base class's field; the record-share presenter gets the share helper
        // and its progress stub.
        presenter = new RecordSharePresenter(this, throttle, bottomAreaController, (ViewStub) findViewById(R.id.share_progress_bar_vs), bottomAreaListener);
        presenter.setShareListener(new RecordStateCallback(this));
        addPresent(presenter);

        directorPresenter.checkDirector();

        GiftManager.bindExpressionManager(chatManager);

        addPushProcessor(new BarrageMsgHandler(throttle));
        addPushProcessor(RankBarrageListener.getInstance());
        // A viewer's entry: the room's count applies and its viewers, which the top bar counts,
        // are fetched again.
        addPushProcessor(new ViewerPresenter(throttle, viewerCount -> {
            roomData.setViewerCnt(viewerCount);
            postRoomModel(roomData);
        }));
    }

    /**
     * PK end and start events tell the barrage area whether a PK is on.
     */
    @Subscribe
    public void onEvent(EventClass.PkEndEvent event) {
        barrageAreaContainerView.setIsPking(false);
    }

    @Subscribe
    public void onEvent(EventClass.PkStartEvent event) {
        barrageAreaContainerView.setIsPking(true);
    }

    /**
     * Builds the extra-video, extra-picture and player presenters on the engine made by
     * setupStreamer, so it must run after setupStreamer.
     */
    private void initStreamPresenters() {
        Logger.logVerboseTagged(logTag, "initStreamPresenter");
        bgController = new ExtraVideoPresenter(surfaceView, streamer, this, this);
        addPresent(bgController);
        // The picture controller gets two field names: deviceOrientationController and
        // audioController.
        deviceOrientationController = audioController = new ExtraPictureController(surfaceView, streamer, this);
        addPresent(audioController);
        audioPresenter = new LivePlayerController(surfaceView, streamer, this);
        addPresent(audioPresenter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EngineEvents.FrameEvent event) {
        Logger.logVerboseTagged(logTag, "LocalBindEvent");
        if (event != null && mActivityState != 1) {
            contentContainer.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventClass.IntValueEvent intEvent) {
        if (intEvent == null || giftManager == null) {
            return;
        }
        if (intEvent.value == 4 && giftManager.getExpressionList().size() > 0) {
            giftManager.downloadExpression(giftManager.getExpressionList().get(0), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.PkInviteEvent pkInviteEvent) {
        if (pkInviteEvent == null) {
            return;
        }
        if (CallStateManager.getInstance().isSpeaking()) {
            LinkPKSettingFragment.launch(this, Long.parseLong(AccountManager2.getInstance().getUuid()),
                    pkInviteEvent.id, roomData.getRoomId(), 0);
        } else {
            // 不在通话中，提示用户开通话再pk
            ServiceLocator.getToastUtil().showToast(getString(R.string.pk_quite_link));
        }
    }

    @Subscribe
    public void onRedSystemMsgEvent(EventClass.BarrageEvent barrageEvent) {
        dispatchMsg(barrageEvent.barrage, roomData);
    }

    @Override
    public void requestResetViews() {
        resetLiveViews();
    }

    @Override
    public void setMuted(boolean muted) {
        firstRunFlag = muted;
    }

    /**
     * Stream configuration builder shared by setupStreamer and startStreamer; destroy sets it to
     * null.
     */
    StreamConfig.Builder params;

    VideoStreamsView streamsView;

    MusicPanelView musicPanel;

    private BeautyGuidePresenter beautyGuidePresenter;

    PkGradingPresenter liveSignalHelper;

    AnchorMicPresenter anchorMicPresenter;

    private SharePresenter sharePresenter;

    Fragment currentFragment;

    private boolean headsetTipShown = false;

    //后台线程
    private CustomHandlerThread handlerThread = new LiveActivityMessageThread(this, "LiveActivity");

    /**
     * True while the pre-live share sequence is running; onResume either shares the next channel
     * or, when none is left, sends the start request.
     */
    private boolean isCountingDown = false;

    /**
     * screenOrientation2 and lastOrientation hold the width and height last given to
     * setupStreamer.
     */
    int screenOrientation2;

    int lastOrientation;

    private boolean hasPaused = false;

    boolean isMusicPlaying = false;

    /**
     * Scale applied to the preset bitrates. Each reconnect lowers it by 0.2 while it is above 0.6,
     * so the bitrate drops on a poor network.
     */
    private float bitrateScale = 1.0f;

    /**
     * Set at the end of initLiveViews; the orientation handlers touch the overlay views only once
     * it is true.
     */
    private boolean initialized = false;

    /**
     * Creates and wires every overlay view of the live. The order matters: initLinkPKView needs
     * gradingPresenter from initPresenter, initInfoTips needs bottomController, and initialized is
     * set last so orientation changes before then skip the views.
     */
    private void initLiveViews() {
        registerHeadsetReceiver();
        registerScreenReceiver();
        initLinkPKView();
        initComponents();
        initBarrageViews();
        initRoomChatMsg();
        initSharePresenter();
        initWatchTopInfo();
        initSpecialLevelAnim();
        initInputAreas();
        initInfoTips();
        initGiftAnimation();
        initVideoGift();
        initTreasureBox();
        initRedEnvelope();
        initPkGradingView();
        initDialogInteract();
        initMusicPanel();
        initDebugView();
        initWaterMark();
        initRadioControl();
        initBackgroundView();
        this.initialized = true;
    }

    private void initPkGradingView(){
        // Presenter for the PK grading change animation, inflated from its stub when needed.
        ViewStub viewStub = (ViewStub) findViewById(R.id.pk_grading_change);
        liveSignalHelper = new PkGradingPresenter(this, viewStub);
    }

    /**
     * Positions the PK view and its countdown image. The image's top margin is 0.4375 of the
     * screen width, for example 472 px on a 1080 px wide screen.
     */
    private void initLinkPKView(){
        linkPKView = (LinkPKView) findViewById(R.id.link_pk_view);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linkPKView.getLayoutParams();
        layoutParams.bottomMargin = LinkPKView.VIEW_HEIGHT;
        closeImage = (ImageView) findViewById(R.id.link_pk_countDown);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) closeImage.getLayoutParams();
        layoutParams1.topMargin = (int) (ServiceLocator.getDisplayInfo().getScreenWidth() * 0.4375);
        linkPKView.setCountDownTime(closeImage);
        linkPKView.setPresenter(gradingPresenter);
    }

    /**
     * Builds the bottom bar and tells the message manager whether this is a game live; both
     * onCreate and applyLiveArguments use it.
     */
    private void refreshLiveStatus() {
        logRoomType();

        initBottomArea();
        throttle.setGameLive(liveType == 6);
    }

    /**
     * For non-game lives, inflates the dark background behind the preview once. An
     * OutOfMemoryError while loading the drawable is logged and the background stays plain.
     */
    private void initBackgroundView() {
        if (liveType != 6) {
            ViewStub backgroundViewStub = (ViewStub) findViewById(R.id.live_background_view);
            // After the first inflate the stub is no longer in the view tree, so a second call
            // finds null and returns.
            if (backgroundViewStub == null) {
                return;
            }
            backgroundLayout = (FrameLayout) backgroundViewStub.inflate();

            if (backgroundLayout != null) {
                try {
                    backgroundLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.live_bg_black_fade));
                } catch (OutOfMemoryError outOfMemoryError) {
                    MyLog.e(outOfMemoryError.toString());
                }
            }
        }
    }

    /**
     * Opens the prepare page: the radio form for liveType 8, the normal form otherwise. Both
     * report back with callback code 1000 to onResult(int, int, Bundle), and while rxFragment is
     * set back presses and activity results go to it.
     */
    private void prepareLive() {
        MyLog.v(logTag, "prepareLive");
        if (liveType == 8) {
            rxFragment = PrepareRadioFragment.newInstance(this, 1000, this,
                    bottomListener.getStreamEngine(), barController);
        } else {
            rxFragment = NewPrepareLiveFragment.newInstance(this, 1000, this,
                    bottomListener.getStreamEngine(), barController);
        }
    }

    @Override
    protected void onResume() {
        MyLog.v(logTag, "onResume");
        super.onResume();
        if (awaitingResult) {
            awaitingResult = false;
            return;
        }

        if (!attachmentClicked) {
            if (liveType != 6) {
                resumeStreaming();
            } else {
                updateBottomButtons();
            }
        }
        if (liveType == 8 && radioController != null) {
            radioController.onForeground();
        }
        attachmentClicked = false;
        // The time in background since the last stop is added to accumulatedTime, keeping hotspot
        // costs to foreground time.
        if (lastStopTime != 0) {
            long temp = System.currentTimeMillis() - lastStopTime;
            accumulatedTime += temp;
        }

        KeyboardUtils.hideKeyboard(this);
        // During the pre-live share sequence each return from a share app shares the next channel;
        // once the mask is 0, the start request goes out.
        if (isCountingDown) {
            if (netState != 0) {
                preLiveShareSns();
                return;
            }
            startLiveRequest();
        }

        refreshLiveState();
    }

    @Override
    public boolean allowLandscape() {
        // 主播开电台的时候禁止横屏
        return liveType != 8;
    }

    /**
     * Button 13 shows whether the game live is running; needs both the bar and the game presenter.
     */
    private void updateBottomButtons() {
        if (bottomArea != null && gamePresenter != null) {
            bottomArea.getBaseBottomButtonView().updateButton(13,
                    gamePresenter.isGameLiving());
        }
    }

    /**
     * Brings the stream back after a pause. Camera lives restart recording, game lives resume
     * their presenters and mark the screen foreground, and during a live the server is told the
     * anchor entered again.
     */
    private void resumeStreaming() {
        if (awaitingResult) {
            awaitingResult = false;
            return;
        }
        if (lastStopTime != 0) {
            long temp = System.currentTimeMillis() - lastStopTime;
            accumulatedTime += temp;
        }

        if (liveType != 6) {
            if (liveStreamer != null) {
                liveStreamer.startRecording();
            }
        } else {
            gamePresenter.resume();
            liveFeaturePresenter.resume();
            mIsForeground = true;
        }
        barController.onAppResume();
        if (lineControlView != null) {
            lineControlView.notifyGuestRejoin();
        }

        if (!TextUtils.isEmpty(roomData.getRoomId()) && isLiveActive) {
            new EnterRoomRequest(roomData.getRoomId(), liveType).send();
            // Cancels the 10-minute background end scheduled by pauseStreaming.
            mainHandler2.removeMessages(211);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLog.w(logTag, " mInstance onDestroy: " + this);

        DeviceBeautifyManager.getInstance().destroy();
        BeautyMaterialManager.getInstance().destroy();
        MagicExpressionManager.getInstance().release();
        BeautyEffectHandler.getInstance().release(false);
    }

    @Override
    protected void onPause() {
        MyLog.v(logTag, "onPause");
        super.onPause();
        hasPaused = true;
        if (awaitingResult) {
            return;
        }
        EventBus.getDefault().post(new EventClass.ActivityPauseEvent());
        if (liveType != 6 && !attachmentClicked) {
            pauseStreaming();
        } else {
            mIsForeground = true;
        }
        if (liveType == 8 && radioController != null) {
            radioController.onBackground();
        }

        // During the pre-live share sequence the anchor is reported as leaving the room.
        if (isCountingDown && roomData != null) {
            if (!TextUtils.isEmpty(roomData.getRoomId())) {
                LeaveRoomRequest request = new LeaveRoomRequest(roomData.getRoomId(), liveType);
                request.send();
            }
        }

        // When the activity is finishing, teardown runs here instead of waiting for onDestroy, and
        // the flag keeps it from running twice.
        if (isFinishing() && !getIsDestroy()) {
            destroy();
            setIsDestroy(true);
        }
    }

    /**
     * Records the stop time, pauses the game presenters for game lives and tells a linked guest
     * the anchor left.
     */
    private void pauseStreaming() {
        if (awaitingResult) {
            return;
        }

        EventBus.getDefault().post(new EventClass.ActivityPauseEvent());
        lastStopTime = System.currentTimeMillis();
        if (liveType != 6) {
            if (liveStreamer != null) {
                liveStreamer.switchCamera();
            }
        } else {
            gamePresenter.pause();
            liveFeaturePresenter.pause();
            mIsForeground = false;
        }
        barController.onAppPause();
        if (lineControlView != null) {
            lineControlView.notifyGuestLeave();
        }

        // During a live the server hears the anchor left, and message 211 is armed for 600,000 ms
        // (10 minutes); if the anchor has not come back by then, the handler ends the live.
        // resumeStreaming removes it.
        if (!TextUtils.isEmpty(roomData.getRoomId()) && isLiveActive) {
            new LeaveRoomRequest(roomData.getRoomId(), liveType).send();
            mainHandler2.removeMessages(211);
            mainHandler2.sendEmptyMessageDelayed(211, 10 * 60 * 1000);
        }
    }

    @Override
    public void destroy() {
        MyLog.v(logTag, "destroy");
        TraceStatisticManager.INSTANCE.endRecord(20005);
        releaseStreamer();
        LineDataUtil.clearLineStates();
        if (barController != null){
            barController.resetMusicPanel();
        }
        if (headsetPlugReceiver != null) {
            headsetPlugReceiver.release();
        }
        if (screenStateReceiver != null) {
            unregisterReceiver(screenStateReceiver);
        }
        // stopLyricPanel accepts a null lyric view when the music panel was never created.
        // karaokeManager, bottomAreaController (the share helper), dnsManager and keyFlowReporter are @NonNull and are used
        // without checks.
        karaokeManager.stopLyricPanel(musicPanel==null?null:musicPanel.getLyricView());
        karaokeManager.destroy();
        if (handlerThread != null){
            handlerThread.destroy();
        }
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        if (params != null) {
            params = null;
        }
        RadioMusicManager.getInstance().release();

        // All pending timed messages are removed so no heartbeat or timeout fires after teardown.
        mainHandler2.removeCallbacksAndMessages(null);
        LocationHelper.getInstance().stopLocation();
        if (throttle != null) {
            throttle.release();
        }

        if (lineControlView != null){
            lineControlView.release();
        }

        if (chatManager != null) {
            chatManager.release();
            chatManager = null;
        }
        if (giftCache != null) {
            giftCache.release();
            giftCache = null;
        }

        bottomAreaController.release();
        dnsManager.stop();
        keyFlowReporter.stopReport();
        MyUserInfoManager.getInstance().setRoomId("");
        // Both static flags go false here, so a new instance starts from a clean state.
        isLiving = false;
        isLiveActive = false;
        MyUserInfoManager.getInstance().setSyncing(isLiveActive);
        preloadResources();
        if (connectionDisposable != null) {
            connectionDisposable.dispose();
        }
        if (inviteDialogView != null){
            inviteDialogView.onAttach();
        }
        if (announcementArea != null){
            announcementArea.unregister();
        }
        if (radioControlPanel != null) {
            radioControlPanel.destroy();
        }
        BigTurntableManager.getInstance().release();
        super.destroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Under memory pressure only the account info cache is cleared.
        AccountInfo.getInstance().clearCache();
    }

    /**
     * Stops music and destroys the engine, then clears the field, so calling it again does
     * nothing. stopStream, finish and destroy all call it.
     */
    private void releaseStreamer() {
        if (liveStreamer != null) {
            liveStreamer.stopMusic();
            liveStreamer.destroy();
            liveStreamer = null;
        }
    }

    /**
     * Clears the preview container, plays the slide-out transition, tells listeners the live
     * screen is gone and releases the engine. contentContainer must already be set by
     * initDisplayView.
     */
    public void finish() {
        MyLog.v(logTag, "finish");
        super.finish();
        CallStateManager.getInstance().setTimestamp(0L);
        contentContainer.removeAllViews();
        overridePendingTransition(R.anim.stay_room, R.anim.slide_out_to_bottom);
        EventBus.getDefault().post(new EventClass.LiveStatusEvent(false));
        keyFlowReporter.pauseReport();
        releaseStreamer();
    }

    /**
     * Shows the headset tip at most once per activity and hides it after 5,000 ms through message
     * 206.
     */
    final void showHint() {
        if (!headsetTipShown) {
            headsetTipShown = true;
            headsetTipsView.setVisibility(View.VISIBLE);
            mainHandler2.removeMessages(206);
            mainHandler2.sendEmptyMessageDelayed(206, 5000);
        }
    }

    /**
     * 点歌->显示歌曲伴奏界面
     */
    private void playMusic(Song song) {
        stopMusicPanel();

        musicPanel.setMusicVolumeListener(barController.getMusicPanelCallback());

        musicPanel.showSong(song, new MusicPanelListener(this, song));
        musicPanel.setFullScreen(isFullScreen());
        bottomArea.setMusicVolumePanel(musicPanel);
    }

    /**
     * Unhooks the music panel from the bottom bar and the volume listener, stops music in the
     * engine and the lyric adapter, and hides the headset tip. musicPanel, liveStreamer and
     * headsetTipsView must be set.
     */
    final void stopMusicPanel() {
        if (bottomArea != null) {
            bottomArea.setMusicVolumePanel(null);
        }
        musicPanel.setMusicVolumeListener(null);
        liveStreamer.stopMusic();
        musicPanel.reset();
        karaokeManager.stop();
        isMusicPlaying = false;
        headsetTipsView.setVisibility(View.GONE);
        watchTopInfoView.refreshRoomWidgets();
    }

    /**
     * Finds the main container and the display view, and sets the preview surface with the weak
     * touch listener. It adds the camera focus ring and makes touches on the display close the
     * bottom panels.
     */
    private void initDisplayView() {
        containerView = (ViewGroup) findViewById(R.id.main_act_container);

        displayView = (LiveDisplayView) findViewById(R.id.live_display_view);

        displayView.setCloseShareListener(() ->{
            // Closing the share view posts playback state 1 with the landscape flag and clears
            // ignoreShareClose.
            boolean stateChanged = mActivityState != 1;
            EventBus.getDefault().post(new EventClass.PlaybackStateEvent(1, stateChanged, stateChanged, true, false));
            ignoreShareClose = false;
        });
        contentContainer = displayView.getFirstContainer().getContainer();
        streamsView = (VideoStreamsView) contentContainer.findViewById(R.id.galileo_surface_view);
        streamsView.setOnTouchListener(touchListener);

        cameraFocusView = new CameraFocusImageView(this);
        containerView.addView(cameraFocusView);
        displayView.setOnTouchListener((view,event)->{
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (bottomArea != null) {
                                bottomArea.hideAllPanels();
                            }
                            break;
                    }

                    // Returning false lets the touch go on to the views below.
                    return false;
        });
        initTeamsEntry();
        initFragmentViewStub();
    }

    private void initTreasureBox() {
        treasureBoxView = (TreasureBoxAnimationView) findViewById(R.id.treasure_view);
        addBindActivityLifeCycle(treasureBoxView);
    }

    private void initGiftAnimation() {
        giftAnimationView = (GiftAnimationView) findViewById(R.id.gift_animation_player_view);
        addBindActivityLifeCycle(giftAnimationView, true);
    }

    /**
     * Wraps the video gift view in a player proxy bound to the activity lifecycle; the monitor
     * callback only logs.
     */
    private void initVideoGift() {
        videoGiftView = (VideoGiftView) findViewById(R.id.video_gift_view);
        VideoGiftPlayerProxy proxy = new VideoGiftPlayerProxy(videoGiftView, this);
        addBindActivityLifeCycle(proxy, true);
        proxy.initPlayerController(this, this,
                new AlphaAnimationCallback(this),
                (state, playType, what, extra, errorInfo) ->
                        MyLog.d(logTag,
                ("call monitor(), state: $state, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo")));
    }

    /**
     * The red packet presenter inflates its stub when needed and knows the anchor's uid.
     */
    private void initRedEnvelope() {
        ViewStub mRedPacketViewStub = (ViewStub) findViewById(R.id.red_envelope_view);
        mRedPacketView = new RedPacketPresenter();
        addBindActivityLifeCycle(mRedPacketView, true);
        mRedPacketView.setViewStub(mRedPacketViewStub, roomData.getUid());
    }

    /**
     * Builds the stream configuration and the engine. With videoRateMode true (camera), a user
     * bitrate above the first preset wins: audio is that minus 400 and video that times the scale.
     * Otherwise the width picks a preset. With videoRateMode false (game) fixed bitrates of 500,
     * 1000 or 2000 apply for widths 368, 468 or 720.
     */
    private void setupStreamer(int width, int height, boolean videoRateMode) {
        // The screen stays on and the keyguard is dismissed for the whole live.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        if (params == null) {
            params = new StreamConfig.Builder();
        }
        screenOrientation2 = width;
        lastOrientation = height;
        String streamer_bitrate = PreferenceUtils.getSettingString(ServiceLocator.getApplication(), "pref_key_video_rate", null);
        if (!TextUtils.isEmpty(streamer_bitrate)) {
            // Each comma-separated value replaces one preset in order; a preference with three
            // values replaces all three.
            String[] bitRate = streamer_bitrate.split(",");
            MyLog.v(logTag, Arrays.toString(bitRate));
            for (int i = 0; i < bitRate.length; ++i)
                bitratePresets[i] = Integer.valueOf(bitRate[i]);
        }

        if (videoRateMode) {
            if (UserSettingActivity.bitrateKbps > bitratePresets[0]) {
                params.setAudioBitrate(UserSettingActivity.bitrateKbps - 400);
                params.setVideoBitrate((int) (UserSettingActivity.bitrateKbps * bitrateScale));
            } else {
                switch (width) {
                    case 468:
                        // Example with the default presets and scale 1.0: width 468 gives audio
                        // 600 and video 1000.
                        params.setAudioBitrate((int) (bitratePresets[0] * bitrateScale));
                        params.setVideoBitrate((int) ((bitratePresets[0] + 400) * bitrateScale));
                        break;
                    case 540:
                        params.setAudioBitrate((int) (bitratePresets[1] * bitrateScale));
                        params.setVideoBitrate((int) ((bitratePresets[1] + 400) * bitrateScale));
                        break;
                    case 720:
                        params.setAudioBitrate((int) (bitratePresets[2] * bitrateScale));
                        params.setVideoBitrate((int) ((bitratePresets[2] + 400) * bitrateScale));
                        break;
                    // Widths other than 468, 540 and 720 use the 720 preset.
                    default:
                        params.setAudioBitrate((int) (bitratePresets[2] * bitrateScale));
                        params.setVideoBitrate((int) ((bitratePresets[2] + 400) * bitrateScale));
                        break;
                }
            }
            params.setHardwareEncoding(true);
        } else {
            // Game widths other than 368, 468 and 720 set no bitrate, leaving the builder's
            // previous values.
            switch (width) {
                case 368:
                    params.setAudioBitrate((int) (500 * bitrateScale));
                    params.setVideoBitrate((int) (500 * bitrateScale));
                    break;
                case 468:
                    params.setAudioBitrate((int) (1000 * bitrateScale));
                    params.setVideoBitrate((int) (1000 * bitrateScale));
                    break;
                case 720:
                    params.setAudioBitrate((int) (2000 * bitrateScale));
                    params.setVideoBitrate((int) (2000 * bitrateScale));
                    break;
            }
            params.setHardwareEncoding(true);
        }
        params.setFrameRate(15);
        params.setAudioSampleRate(44100);
        MyLog.v(logTag, "create streamer");
        MyLog.v(logTag, "setupConfig width = " + width + " height = " + height);
        // Radio gets its own engine with the line bitrate preference (default 600000) and does not
        // receive the configuration built above.
        if (liveType == 8) {
            liveStreamer = new GalileoRadioStreamer(AccountManager2.getInstance().getUuid(),
                    PreferenceUtils.getSettingInt("pref_key_line_bitrate", 600000));
            RadioMusicManager.getInstance().setPlayerListener((GalileoRadioStreamer) liveStreamer);
        } else {
            // The stream size is saved for other screens to read.
            PreferenceUtils.setSettingInt("live_push_stream_width", width);
            PreferenceUtils.setSettingInt("live_push_stream_height", height);
            ExtraPositionListener extraPostionListener;
            extraPostionListener = new ExtraPositionListener(AccountManager2.getInstance().getUuid(), width, height, videoRateMode, liveType == 6, StringStore.counter);
            // The zoom, the extra video presenters and the screen recording read it as streamer.
            liveStreamer = streamer = extraPostionListener;
            liveStreamer.setStreamConfig(params.build());
            // Mirroring is off when the camera panel reports flash enabled; otherwise it follows
            // the panel's mirror setting.
            liveStreamer.setMirror(barController.getCameraPanel().isFlashEnabled() ? false : barController.getCameraPanel().isMirrorEnabled());
            liveStreamer.setPreviewView(streamsView);
        }

        // A server-chosen video filter is applied when one is set.
        String filterType = PacketSender.getInstance().getVideoFilter();
        if (!TextUtils.isEmpty(filterType)) {
            liveStreamer.setVideoFilter(filterType);
        }
        MyLog.v(logTag, "MaxAverageVideoBitrate = " + params.getVideoBitrate());
        MyLog.v(logTag, "create streamer over");
    }

    /**
     * Re-applies bitrates to the existing engine without making a new one, by the same rules as
     * setupStreamer except that the user bitrate is not scaled. Used by reconnects and quality
     * changes, so liveStreamer must be set.
     */
    private void startStreamer(int width, boolean videoRateMode) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        if (params == null) {
            params = new StreamConfig.Builder();
        }
        String streamer_bitrate = PreferenceUtils.getSettingString(ServiceLocator.getApplication(), "pref_key_video_rate", null);
        if (!TextUtils.isEmpty(streamer_bitrate)) {
            String[] bitRate = streamer_bitrate.split(",");
            MyLog.v(logTag, Arrays.toString(bitRate));
            for (int i = 0; i < bitRate.length; ++i)
                bitratePresets[i] = Integer.valueOf(bitRate[i]);
        }

        if (videoRateMode) {
            if (UserSettingActivity.bitrateKbps > bitratePresets[0]) {
                params.setAudioBitrate(UserSettingActivity.bitrateKbps - 400);
                params.setVideoBitrate(UserSettingActivity.bitrateKbps);
            } else {
                switch (width) {
                    case 468:
                        params.setAudioBitrate((int) (bitratePresets[0] * bitrateScale));
                        params.setVideoBitrate((int) ((bitratePresets[0] + 400) * bitrateScale));
                        break;
                    case 540:
                        params.setAudioBitrate((int) (bitratePresets[1] * bitrateScale));
                        params.setVideoBitrate((int) ((bitratePresets[1] + 400) * bitrateScale));
                        break;
                    case 720:
                        params.setAudioBitrate((int) (bitratePresets[2] * bitrateScale));
                        params.setVideoBitrate((int) ((bitratePresets[2] + 400) * bitrateScale));
                        break;
                    default:
                        params.setAudioBitrate((int) (bitratePresets[2] * bitrateScale));
                        params.setVideoBitrate((int) ((bitratePresets[2] + 400) * bitrateScale));
                        break;
                }
            }
            params.setHardwareEncoding(true);
        } else {
            switch (width) {
                case 368:
                    params.setAudioBitrate((int) (500 * bitrateScale));
                    params.setVideoBitrate((int) (500 * bitrateScale));
                    break;
                case 468:
                    params.setAudioBitrate((int) (1000 * bitrateScale));
                    params.setVideoBitrate((int) (1000 * bitrateScale));
                    break;
                case 720:
                    params.setAudioBitrate((int) (2000 * bitrateScale));
                    params.setVideoBitrate((int) (2000 * bitrateScale));
                    break;
            }
            params.setHardwareEncoding(true);
        }
        params.setFrameRate(15);
        params.setAudioSampleRate(44100);
        MyLog.v(logTag, "create streamer");
        // The new configuration goes to the current engine before the preview is stopped.
        liveStreamer.setStreamConfig(params.build());
        liveStreamer.stopPreview();

        MyLog.v(logTag, "MaxAverageVideoBitrate = " + params.getVideoBitrate());
        MyLog.v(logTag, "create streamer over");
    }

    private static int cachedCount;

    private static int cachedIndex;

    RelativeLayout waterMarkLayout;

    LinearLayout milivLogoLayout;

    TextView miPlayLogoView;

    private RelativeLayout miPlayLogoTime;

    private TextView miPlayLogoTimeText;

    private TextView liveTypeWatermarkView;

    /**
     * openHeight and openWidth cache the display's short and long sides, filled by getStreamHeight
     * on first use.
     */
    private int openHeight;

    private int openWidth;

    /**
     * Makes the prepare result (code 1000) take effect only once.
     */
    private boolean alreadyPrepared = false;

    private ExtraPictureController deviceOrientationController;

    private ExpressionGiftInterceptor giftInterceptor;

    final String TAG = "LiveActivity@" + hashCode();

    int statusCount = 0;

    boolean hasPendingAction = false;

    private boolean isReleased = false;

    /**
     * True between starting an RTMP session and stopping or reconnecting it; doStartStream and
     * stopStream use it to avoid duplicate starts and stops.
     */
    private boolean isStreamStarted = false;

    /**
     * Posts a tip message to the handler: what 501 shows the text, what 502 hides it if still
     * shown. The text is formatted from a string resource with the given name; an empty name
     * leaves it null, and the handler ignores such messages.
     */
    public class LineSwitchTask implements Runnable {
        int messageWhat;
        String messageText;

        public LineSwitchTask(String str, int i) {
            messageWhat = i;
            if (!TextUtils.isEmpty(str)) {
                messageText = String.format(ServiceLocator.getApplication().getResources().getString(R.string.live_line_switch_to_anchor), str);
            }
        }

        @Override
        public void run() {
            Message msg = new Message();
            msg.what = messageWhat;
            msg.obj = messageText;
            mainHandler2.sendMessage(msg);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        this.updateRankViewMargin();

    }

    // places the rank container below the top rank view once layout has settled
    private void updateRankViewMargin() {

        MainThreadHandler.getMainHandler().postDelayed(() -> {


            int[] location = new int[2];
            View targetView = this.findViewById(R.id.watch_top_rank_view);
            if (targetView == null) {
                return;
            }

            targetView.getLocationInWindow(location);
            int topMargin = location[1];
            if (rankContainerView == null) {
                return;
            }

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.rankContainerView.getLayoutParams();
            layoutParams.topMargin = topMargin + targetView.getMeasuredHeight() + this.getResources().getDimensionPixelOffset(R.dimen.view_dimen_180);
            this.rankContainerView.setLayoutParams(layoutParams);
            this.rankContainerView.setVisibility(View.VISIBLE);

        }, 700L);


    }

    /**
     * Sets up the top info bar: rank clicks open the bottom web view, and the anchor's ticket
     * count is stored in roomData. initialStarCount is the baseline from which the end page counts
     * stars gained during this live.
     */
    private void initWatchTopInfo() {

        this.watchTopInfoView = (WatchTopInfoView) this.findViewById(R.id.watch_top_info_view);
        this.watchTopInfoView.setOnRankInfoClickListener((rankInfo, view) -> this.showBottomWebView(rankInfo.getUrl()));
        this.watchTopInfoView.setupInfoView(true);
        this.watchTopInfoView.setMyRoomDataSet(this.roomData);
        this.watchTopInfoView.setVisibility(View.VISIBLE);
        this.watchTopInfoView.initViewUseData();
        this.watchTopInfoView.setDataSource(this.getDataController(), this);
        this.roomData.setInitTicket(MyUserInfoManager.getInstance().getLiveTicketNum());
        this.roomData.setTicket(MyUserInfoManager.getInstance().getLiveTicketNum());
        this.initialStarCount = this.roomData.getTicket();
        this.refreshViewState();
        VfansInfoUtils.loadVfansDetails(MyUserInfoManager.getInstance().getUid());


    }

    private void initSpecialLevelAnim() {
        specialLevelAnimView = (SpecialLevelAnimPlayView) this.findViewById(R.id.special_level_anim_play_view);
        specialLevelAnimView.setRoomData(roomData);
        this.addBindActivityLifeCycle(specialLevelAnimView, true);
    }

    private void logRoomType() {
        int type = liveType;
    }

    /**
     * Builds the bottom bar through BottomAreaAdapter, so the button set follows liveType. Lottery
     * is forbidden for radio. The beauty guide shows for plain camera lives the first time, and
     * the incentive presenter is added only for liveType 0.
     */
    private void initBottomArea() {
        this.bottomArea = (BottomArea) this.$(R.id.bottom_area);
        this.bottomArea.setupBottomArea(new BottomAreaAdapter());
        this.bottomArea.setDataSource(this.getDataController());
        this.bottomArea.setRoomBaseDataModel(this.roomData);

        if (this.bottomArea.getBottomPanelContainer() != null) {
            this.bottomArea.getBottomPanelContainer().setForbiddenShowLottery(liveType == 8);
        }

        this.addBindActivityLifeCycle(this.bottomArea.getBaseBottomButtonView(), true);
        this.addBindActivityLifeCycle(this.bottomArea.getBottomPanelContainer(), true);

        this.bottomButtonView = this.bottomArea.getBaseBottomButtonView().getPlusControlView();
        int type = liveType;

        this.bottomArea.getBaseBottomButtonView().setMsgUnreadState(11);
        this.bottomArea.getBaseBottomButtonView().setMsgUnreadState(25);
        // The bar's buttons start hidden; they are laid out for the screen's orientation.
        this.bottomArea.refresh();
        this.bottomAreaCallback = this.bottomArea.getBaseBottomButtonView();
        // Static flag read elsewhere; each new bottom bar sets it back to allowed.
        RoomMicStatePresenter.micLinkAllowed = true;
        if (liveType == 0 && this.shouldShowBeautyGuide() && ComponentDefaults.isEnabled() && BottomPanelItems.isAlwaysEnabled()) {
            ViewStub viewStub = (ViewStub) $(R.id.stub_beauty_guide);
            beautyGuidePresenter = new BeautyGuidePresenter(viewStub);
            beautyGuidePresenter.startAnimation();
        }

        if (liveType == 0) {
            incentiveController = new OperationPresenter(((ViewStub) findViewById(R.id.operation_mall_viewstub)), 0);
            incentiveController.setRoomData(roomData);
            incentiveController.setCallback(this);
            addPresent(incentiveController);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BottomAreaToggleEvent event) {
        if (event != null) {
            if (event.flag) {
                this.resumeBottomArea();
            } else {
                this.pauseBottomArea();
            }
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(EventClass.AttachmentClickEvent event) {
        if (event != null) {
            if (event.flag) {
                this.attachmentClicked = true;
            } else {
                this.attachmentClicked = false;
            }
        }

    }

    /**
     * Found when the prepare result arrives (initPrepareViews), so startCountDown can only run
     * after that.
     */
    private void initCountDownView() {
        Logger.logVerboseTagged(TAG, "initCountDownView");
        countDownView = (CountDownView) findViewById(R.id.count_down_view);
    }

    /**
     * Starts the pre-live countdown and clears the share tails. Only plain camera lives get the
     * listener that acts when the countdown ends.
     */
    private void startCountDown() {
        Logger.logVerboseTagged(TAG, "startCountDown");
        isCountingDown = false;
        bottomAreaController.setShareOptions(2, false, null);
        bottomAreaController.clearTagTails();
        countDownView.startCountDown();
        if (roomData.getLiveType() == 0) {
            countDownView.setOnCountingEndListener(new CountdownStartListener(this));
        }
    }

    /**
     * The tips bar is the container the tips controller writes into; a click on it is handled by
     * InfoCloseClickListener.
     */
    private void initInfoTips() {
        this.infoTipsLayout = (RelativeLayout) this.findViewById(R.id.info_tips);
        this.bottomController.setContainer(this.infoTipsLayout);
        this.infoTipsLayout.setOnClickListener(new InfoCloseClickListener(this));
    }

    /**
     * Wires the music panel's stop and lyric-feedback buttons. The song and position are read when
     * feedback is pressed, so the report names the moment the anchor noticed the problem.
     */
    private void initMusicPanel() {
        this.musicPanel = (MusicPanelView) this.findViewById(R.id.music_panel);
        this.musicPanel.setStopSongListener((v) -> {
            this.stopMusicPanel();
        });
        this.musicPanel.setFeedBackListener((v) -> {
            Song song = karaokeManager.getSong();
            long songPosition = karaokeManager.getPlayPosition();
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
            builder.setTitle2(R.string.lyric_feed_back_title);
            builder.setMessage(R.string.lyric_feed_back_message);
            builder.setPositiveButton(R.string.lyric_feed_back_ok, (dialog, which) -> {
                LyricAdapter.reportSongError(song, songPosition);
                ServiceLocator.getToastUtil().showToast(R.string.lyric_feed_back_success);
            });
            builder.setNegativeButton(R.string.cancel, null);
            builder.show2();

        });
        // In profile mode the headset tip is pushed 20 dp down.
        this.headsetTipsView = (TextView) this.findViewById(R.id.headset_tips);
        if (this.isProfileMode()) {
            this.headsetTipsView.setPadding(0, ServiceLocator.getDisplayInfo().dpToPx(20.0F), 0, 0);
        }

    }

    private void initDebugView() {
        this.debugTextView = (TextView) this.findViewById(R.id.debug_tv);
    }

    private void initWaterMark() {
        // The recording layout (LiveLayoutListener, setRightMargin) reads the watermark under the
        // names leftContainer and infoLayout.
        this.waterMarkLayout = this.leftContainer = (RelativeLayout) this.$(R.id.water_mark);
        this.milivLogoLayout = this.infoLayout = (LinearLayout) this.$(R.id.miliv_logo);
        this.miPlayLogoView = this.idText = (TextView) this.$(R.id.mi_play_logo_iv);
        this.miPlayLogoTimeText = this.countdownText = (TextView) this.$(R.id.mi_play_logo_time_text);
        this.miPlayLogoTime = this.countdownLayout = (RelativeLayout) this.$(R.id.mi_play_logo_time);
        this.liveTypeWatermarkView = this.dialogText = (TextView) this.$(R.id.live_type_watermark_iv);
    }

    /**
     * Inflates the link-mic control once and wires it to the engine, the float info container and
     * the link dialog controller. Every link path calls it before using lineControlView, and later
     * calls do nothing.
     */
    final void initLiveLineControl() {

        if (this.lineControlView == null) {
            this.lineControlView = (LiveLineControlViewGroup) ((ViewStub) this.findViewById(R.id.live_line_control_vg)).inflate();
            // The second flag is true for liveType 1 or 2.
            this.lineControlView.initialize(true, liveType == 1 || liveType == 2, this.liveStreamer);
            this.lineControlView.setParentViewGroup((RelativeLayout) this.findViewById(R.id.float_info_view_container));
            this.lineControlView.setStatusObserver(new LiveLineListener(this));
            this.lineControlView.setDataSource(this.getDataController());
            this.linkMicController.setLineControlView(this.lineControlView);
        }

    }

    /**
     * Applies the current beauty item at once when the beauty data is ready, or registers a
     * listener to apply it when it arrives. Called from initComponents, after the prepare result
     * and on the first-frame event code 10.
     */
    private void initBeauty() {

        BeautyEffectHandler effectHandler = BeautyEffectHandler.getInstance();
        if (effectHandler.isDataReady()) {
            effectHandler.applyFullBeauty(effectHandler.getCurrentItem(true), false, true);
        } else {
            effectHandler.setDataListener(new BeautyPanelCallbackImpl(this, effectHandler));
        }

    }

    // 一切准备状态 start Record
    private void startRecord() {
        // The isLiveActive check makes the rest run once per live. It sets the flags, makes the
        // heartbeat executor and applies karaoke, volumes and loopback. It arms the periodic
        // messages and, for non-radio lives, starts the stream with a 10 s start timeout.
        Logger.logVerboseTagged(TAG, "startRecord");
        if (!isLiveActive) {
            keyFlowReporter.recordDnsParse(System.currentTimeMillis());
            isLiveActive = true;
            MyUserInfoManager.getInstance().setSyncing(isLiveActive);
            // The executor exists from here until stopRecord shuts it down; the heartbeat and
            // debug messages submit work to it.
            executor = Executors.newSingleThreadExecutor();
            liveStreamer.setKaraOkParams(StreamerUtils.getOptimalDefaultKaraOkParams());

            barController.setMusicVolume(barController.getMusicVolume());
            barController.setVoiceVolume(barController.getVoiceVolume());
            Logger.logVerboseTagged(TAG, "mAudioManager.isWiredHeadsetOn() =" + audioManager.isWiredHeadsetOn() + "\nmAudioManager.isBluetoothA2dpOn() =" + audioManager.isBluetoothA2dpOn());
            // Loopback is on when a wired or Bluetooth A2DP headset is in use.
            liveStreamer.setLoopback((audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn()));
            // With the debug preference on, message 207 refreshes the debug view every second.
            if (PreferenceUtils.getBoolean(this, "pref_debug_info", false)) {
                debugTextView.setVisibility(View.VISIBLE);
                mainHandler2.sendEmptyMessage(207);
            }

            if (!PreferenceUtils.getBoolean("key_is_random_pk_enable", true)) {
                scheduleRandomPkReminder(true);
            }
            if (liveType == 6) {
                if (gamePresenter != null) {
                    gamePresenter.startGame();

                }
                if (liveFeaturePresenter != null) {
                    liveFeaturePresenter.startFeature(this.roomData.getUid(), this.roomData.getRoomId());
                }
            }
            // Message 208 saves the live info now and every 10 minutes after.
            mainHandler2.sendEmptyMessage(208);
            // Radio streams through the radio controller joined in onStartRecord, so it skips the
            // RTMP start and the recording presenter.
            if (liveType != 8) {
                startStream();
                mainHandler2.sendEmptyMessageDelayed(203, 10000L);
                initLiveEffects();
            }
        }
    }

    /**
     * Sends the anchor to the home screen from the game-live home button, leaving this activity
     * and its stream running; started from the application context, so it needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private void goHome() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.HOME");
        setStatusColor(this, false);
        ServiceLocator.getApplication().startActivity(intent);
    }

    /**
     * A delay of 0 or less stops at once; otherwise an ActivityLogTask runs later.
     */
    private void stopRecordDelayed(int millis, String from) {
        if (millis <= 0) {
            this.stopRecord(from);
        } else {
            this.mainHandler2.postDelayed(new ActivityLogTask(this, from), (long) millis);
        }
    }

    /**
     * Three cases. During a link-mic call it only leaves the call and marks the stop pending; the
     * call's leaving event or message 205 runs the stop again. During a live it stops everything
     * and shows the end page when the end reply arrives or 3 s later. With no live it shows the
     * end page at once.
     */
    void stopRecord(String from) {
        Logger.logVerboseTagged(TAG, "stopRecord = " + isLiveActive + ",from:" + from);
        if (linkPKView != null && linkPKView.isPking()) {
            EventBus.getDefault().post(new EventClass.PkStopEvent(1));
        }
        if (this.isLinkMicActive) {
            // Trace: anchor stops during a call, the call is left, and 3 s later message 205 calls
            // endLive; isCallEndPending is set, so endLive clears the flags and calls stopRecord
            // again, now taking the live branch.
            this.isCallEndPending = true;
            CallManager.leaveCall(true);
            this.mainHandler2.removeMessages(205);
            this.mainHandler2.sendEmptyMessageDelayed(205, 3000L);
        } else if (isLiveActive) {
            isLiveActive = false;
            if (audioPresenter != null) {
                this.audioPresenter.stopPlayback();
            }

            MyUserInfoManager.getInstance().setSyncing(isLiveActive);
            if (this.bgController != null) {
                this.bgController.stopExtraVideo();
            }

            stopMusicPanel();

            if (liveType == 8) {
                this.radioController.leaveRoom();
            }

            this.stopStream();
            this.stopLiveRequest();
            // The live branch runs only while isLiveActive, which startRecord sets after making
            // the executor, so the executor exists here.
            this.executor.shutdownNow();
            // Clears heartbeats and timeouts, then arms 205 so the end page shows after 3 s even
            // if the end reply never arrives.
            this.mainHandler2.removeCallbacksAndMessages(null);
            this.mainHandler2.sendEmptyMessageDelayed(205, 3000L);
            // The saved live info is cleared, since this live is over.
            PreferenceUtils.setString("pref_key_live_info", "");
            if (this.deviceOrientationController != null) {
                this.deviceOrientationController.stopExtraPicture();
            }
            if (liveType == 6) {
                if (gamePresenter != null) {
                    gamePresenter.stopGame();
                    gamePresenter.releaseGame();
                }
                if (liveFeaturePresenter != null) {
                    liveFeaturePresenter.stopFeature();
                }
            }

        } else {
            this.showEndLive();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(DnsStatePresenter.TicketEmptyEvent event) {
        this.onDnsReady();
    }

    /**
     * Records the time and starts the stream only during a live; before that the later startRecord
     * starts it.
     */
    void onDnsReady() {
        Logger.logVerboseTagged(TAG, "onDnsReady");
        this.keyFlowReporter.recordAnchorId(System.currentTimeMillis());
        if (isLiveActive) {
            this.doStartStream();
        }

    }

    /**
     * Starts the RTMP session with the resolved server list, once per start; a second call while
     * started only logs. A pending retry (214) is removed first.
     */
    public void doStartStream() {
        if (liveStreamer != null && !isStreamStarted) {
            Logger.logVerboseTagged(this.TAG, "doStartStream");
            isDnsReady();
            mainHandler2.removeMessages(214);
            isStreamStarted = true;
            liveStreamer.startRtmpSession(dnsManager.getRtmpServerInfos());
            keyFlowReporter.beginRoomRecord(System.currentTimeMillis());
        } else {
            Logger.logVerboseTagged(this.TAG, "doStartStream is ignored, mIsStarted=" + isStreamStarted);
        }
    }

    /**
     * Starts the session when DNS is ready; otherwise message 214 calls this again after 5,000 ms,
     * so it keeps retrying every 5 s until DNS is ready.
     */
    public void startStream() {
        if (dnsManager.isReady()) {
            Logger.logVerboseTagged(TAG, "startStream");
            doStartStream();
        } else {
            mainHandler2.removeMessages(214);
            mainHandler2.sendEmptyMessageDelayed(214, 5000L);
            Logger.logVerboseTagged(TAG, "startStream but dns not ready");
        }
    }

    /**
     * Stops preview, reports the last server's address and bandwidth, marks the session stopped
     * and releases the engine. After it, liveStreamer is null.
     */
    public void stopStream() {
        if (liveStreamer != null && isStreamStarted) {
            Logger.logVerboseTagged(TAG, "stopStream");
            liveStreamer.setPreviewEnabled(false);
            ConnectedServerInfo csInfo = liveStreamer.getServerInfo();
            if (csInfo != null) {
                if (csInfo.port == 8080 && csInfo.domain != "udp.stream.example") {
                    csInfo.domain = "udp.stream.example";
                }
                this.keyFlowReporter.recordIp(csInfo.ip, dnsManager.resolveDomain(csInfo.ip), csInfo.domain);
                this.keyFlowReporter.recordErrorStatus(csInfo.bandwidth);
            }
            liveStreamer.startAudio();
            isStreamStarted = false;
            this.keyFlowReporter.endRoomRecord(System.currentTimeMillis());
            releaseStreamer();
        } else {
            Logger.logVerboseTagged(TAG, "stopStream is ignored, mIsStarted=" + isStreamStarted);
        }
    }

    /**
     * True when the DNS manager has resolved every address.
     */
    public final boolean isDnsReady() {
        return dnsManager.isAllResolved();
    }

    /**
     * Rebuilds the stream after an error. Only while a session runs: it lowers the bitrate scale,
     * applies the new configuration and marks the session stopped, then message 214 starts a new
     * session.
     */
    public void startReconnect(int type) {

        if (this.liveStreamer != null && this.isStreamStarted) {
            Logger.logVerboseTagged(TAG, "startReconnect, start real reconnect");
            ConnectedServerInfo csInfo = liveStreamer.getServerInfo();
            if (csInfo != null) {
                if (csInfo.port == 8080 && csInfo.domain != "udp.stream.example") {
                    csInfo.domain = "udp.stream.example";
                }
                Logger.logVerboseTagged(TAG, "serverInfo.domain = " + csInfo.domain + " , qualityRate = " + this.bitrateScale);
                // Example: a scale of 1.0 becomes 0.8 on the first reconnect.
                this.bitrateScale = this.bitrateScale > 0.6F ? this.bitrateScale - 0.2F : this.bitrateScale;

                Logger.logVerboseTagged(TAG, "startReconnect = " + this.bitrateScale);
                // Game lives rebuild the engine at the game quality's width and a height from the
                // display shape, and tell the game presenter the new size.
                if (liveType == 6) {
                    switch (defaultQuality) {
                        case 0:
                            setupStreamer(368, getStreamHeight(), false);
                            gamePresenter.updateResolution(368, getStreamHeight());
                            break;
                        case 1:
                            setupStreamer(468, getStreamHeight(), false);
                            gamePresenter.updateResolution(468, getStreamHeight());
                            break;
                        case 2:
                            setupStreamer(720, getStreamHeight(), false);
                            gamePresenter.updateResolution(720, getStreamHeight());
                            break;
                        default:
                            setupStreamer(720, getStreamHeight(), false);
                            gamePresenter.updateResolution(720, getStreamHeight());
                            break;

                    }
                    // The game update task runs 1 s later, or 6 s later for error type 5.
                    long delayTime = type == 5 ? 5000 : 0;
                    mainHandler2.postDelayed(new ActivityUpdateTask(this), delayTime + 1000L);
                } else {
                    // Camera lives keep their engine and only get new bitrates for their quality.
                    switch (this.prepareQuality) {
                        case 0:
                            this.startStreamer(468, true);
                            break;
                        case 1:
                            startStreamer(540, true);
                            break;
                        case 2:
                            startStreamer(720, true);
                            break;
                        default:
                            startStreamer(540, true);
                            break;
                    }
                }

            }
            liveStreamer.startAudio();
            isStreamStarted = false;
            mainHandler2.removeMessages(214);
            if (type == 5) {
                mainHandler2.sendEmptyMessageDelayed(214, 0L);
            } else {
                mainHandler2.sendEmptyMessage(214);
            }
            keyFlowReporter.endRoomRecord(System.currentTimeMillis());
        }
    }

    final void restartGameLiveStream2() {
        Logger.logVerboseTagged(TAG, "restartGameLiveStream()");
        gamePresenter.restart();

    }

    /**
     * Game stream height that keeps the display's aspect ratio for the quality's width. Example on
     * a 1080x2340 display: quality 2 gives 720 x 2340 / 1080 = 1560, quality 0 gives 368 x 2340 /
     * 1080 = 797 after integer division.
     */
    private int getStreamHeight() {

        if (openHeight == 0 || openWidth == 0) {
            Display display = this.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getRealMetrics(displayMetrics);

            // Whatever the current orientation, openHeight gets the short side and openWidth the
            // long side.
            if (displayMetrics.heightPixels > displayMetrics.widthPixels) {
                openHeight = displayMetrics.widthPixels;
                openWidth = displayMetrics.heightPixels;
            } else {
                openHeight = displayMetrics.heightPixels;
                openWidth = displayMetrics.widthPixels;
            }
        }

        int height;
        switch (defaultQuality) {
            case 0:
                height = 368 * openWidth / openHeight;
                break;
            case 1:
                height = 468 * openWidth / openHeight;
                break;
            case 2:
                height = 720 * openWidth / openHeight;
                break;
            default:
                height = 720 * openWidth / openHeight;
                break;
        }
        return height;
    }

    /**
     * Fills the debug view with the room id, the engine's stream URL and its configured bitrates,
     * frame rate and size. It touches views, so it runs on the main thread (refreshStreamStatus
     * posts it there).
     */
    private void updateDebugInfo() {
        String info = "RoomId: " + roomData.getRoomId() + "\n";
        info += "RtmpHostIp: " + liveStreamer.getStreamUrl() + "\n";
        info += "MinAverageVideoBitrate: " + liveStreamer.getStreamConfig().getMinAverageVideoBitrate() + "\n";
        info += "MaxAverageVideoBitrate: " + liveStreamer.getStreamConfig().getMaxAverageVideoBitrate() + "\n";
        info += "FrameRate: " + liveStreamer.getStreamConfig().getFrameRate() + "\n";
        info += "TargetWidth: " + liveStreamer.getStreamConfig().getTargetWidth() + "\n";
        info += "TargetHeight: " + liveStreamer.getStreamConfig().getTargetHeight();
        debugTextView.setText(info);
    }

    /**
     * Shows a tip and hides its close button; showInfoTipText leaves the close button as it is.
     */
    private void showInfoTip(String message) {
        TextView container = (TextView) this.infoTipsLayout.findViewById(R.id.tips_tv);
        container.setText(message);
        this.infoTipsLayout.setVisibility(View.VISIBLE);
        this.findViewById(R.id.info_close_btn).setVisibility(View.GONE);
    }

    private void showInfoTipText(CharSequence message) {
        TextView container = (TextView) this.infoTipsLayout.findViewById(R.id.tips_tv);
        container.setText(message);
        this.infoTipsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the tips bar only when it still shows this exact text, so hiding one tip leaves
     * another tip that replaced it.
     */
    private void hideInfoTip(String message) {
        if (message.equals(((TextView) this.infoTipsLayout.findViewById(R.id.tips_tv)).getText().toString())) {
            this.infoTipsLayout.setVisibility(View.GONE);
        }

    }

    private ScenePresenter getSceneControl() {
        return this.sceneController;
    }

    /**
     * The linked room's data (the other side of a PK or link) held by the base class.
     */
    private RoomBaseDataModel getRoomBaseData() {
        return this.linkedRoomData;
    }

    private String shareUrl;

    private int shareType;

    private boolean isPrivate;

    int clickCount = 0;

    int touchCount = 0;

    private String gradingLinkUrl;

    /**
     * The first unknown error from the room-id request retries once; later failures go straight to
     * startLiveIfReady.
     */
    private boolean errorShownFlag = false;

    RelativeLayout watermarkLayout;

    private RelativeLayout tokenPreLayout;

    private int liveStatus;

    /**
     * Starts the live after the views exist. Without a room reply it fetches a room id or uses the
     * one from the prepare page. With one it copies the reply's rule, password, invitees, engine
     * settings and room id. Game lives ask for screen capture first (request 2000), others push
     * after 3 s.
     */
    private void startLiveFlow() {
        if (myRoomRsp == null) {
            // A live begun on the prepare page: the room id it got (else a new one), then begin.
            initLiveViews();
            isPrivate = liveType == 1;
            if (TextUtils.isEmpty(roomData.getRoomId())) {
                scheduleRetryTask();
            } else {
                startLiveIfReady();
            }
            return;
        }
        roomData.setmMsgRule(new MessageRule(myRoomRsp.getMsgRule()));
        initLiveViews();
        isPrivate = liveType == 1;
        if (liveType == 2) {
            roomData.setPassword(myRoomRsp.getPassword());
        }

        // Only a private live with a non-empty invitee list replaces the current invitees.
        if (liveType == 1 && myRoomRsp.getInviteeList() != null && !myRoomRsp.getInviteeList().isEmpty()) {
            inviteeIds = new ArrayList<>(myRoomRsp.getInviteeList());
        }
        if (liveType == 8) {
            roomData.setConf(new EngineConf(myRoomRsp.getEngineConf()));
        }
        roomData.setRoomId(myRoomRsp.getLiveId());
        if (barrageGroup != null) {
            barrageGroup.setRoomID(myRoomRsp.getLiveId());
        }
        if (liveType == 6) {
            // The screen capture result arrives in onActivityResult as request 2000, which builds
            // the game presenters and calls startPushStream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
                Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
                startActivityForResult(captureIntent, 2000);
                return;
            }
        }

        // The push starts 3 s after the views are set up.
        mainHandler2.postDelayed(() -> startPushStream(), 3000);
    }

    /**
     * Starts pushing with the room reply's addresses. A reply with no address list but a single
     * URL becomes a one-entry list with weight 100. Then it refreshes the room model and tells the
     * server the anchor entered.
     */
    private void startPushStream() {
        List<UpStreamUrl> upstreamUrls = myRoomRsp.getNewUpStreamUrlList();
        if ((upstreamUrls == null || upstreamUrls.isEmpty()) && !TextUtils.isEmpty(myRoomRsp.getUpStreamUrl())) {
            upstreamUrls = new ArrayList<>();
            upstreamUrls.add(new UpStreamUrl.Builder()
                    .setUrl(myRoomRsp.getUpStreamUrl())
                    .setWeight(100)
                    .build());
        }

        if (liveType == 8) {
            setupRadioPanel();
        }

        // startAt 0: a reply-started live has no begin time from the server.
        onStartRecord(myRoomRsp.getLiveId(), 0, myRoomRsp.getShareUrl(),
                upstreamUrls, myRoomRsp.getUdpUpstreamUrl(), roomData.getConf());

        postRoomModelUpdate(roomData);

        new EnterRoomRequest(roomData.getRoomId(), liveType).send();
    }

    @Override
    public void onResult(String action, int errCode, Object... param) {
        Logger.logDebugTagged(logTag, "processAction : " + action + " , errCode : " + errCode);

        if (isFinishing()) {
            return;
        }

        switch (action) {
            case "zhibo.live.getroomid":
                handleGetRoomId(errCode, param);
                break;
            case "zhibo.live.begin":
                handleBeginLive(errCode, param);
                break;
            case "zhibo.live.end":
                handleEndLive(errCode, param);
                break;
            case "zhibo.live.viewertop":
                handleViewerTop(errCode, param);
                break;
            case "zhibo.live.viewerinfo":
                handleViewerInfo(errCode, param);
                postRoomModelRemove(roomData);
                break;
            case "zhibo.user.getuserinfobyid":
                handleUserInfo(errCode, param);
                break;
            case "zhibo.live.isInRoom":
                handleInRoom(errCode, param);
                break;
            case "zhibo.live.roominfo":
                handleRoomInfo(errCode, param);
                break;
            default:
                break;
        }
    }

    /**
     * Room id answer. Code 0 carries room id, share URL, upstream URLs and UDP URL, in that order.
     * 5028 to 5030 show the forbidden dialog, 5039 shows the level limit and finishes through its
     * listener, and other codes retry once.
     */
    private void handleGetRoomId(int errCode, Object... params) {
        switch (errCode) {
            case 0:
                onRoomReady((String) params[0], (String) params[1], (List<UpStreamUrl>) params[2], (String) params[3]);
                break;
            case 5028:
            case 5029:
            case 5030:
                if (ServiceLocator.getIntentUtils().canShowDialog()) {
                    showForbiddenDialog(this, errCode);
                }
                break;
            case 5039:
                int needLevel = 0;
                // The required level is used only when the first value is an Integer; otherwise
                // the default text is shown.
                if (params != null && params.length > 0 && params[0] instanceof Integer) {
                    needLevel = (int) params[0];
                }

                DialogUtils.createDialog(this,
                        "",
                        needLevel == 0 ? getString(R.string.begin_level_limit_default) : getString(R.string.begin_level_limit, needLevel),
                        R.string.i_know,
                        0,
                        new FinishDialogListener(this),
                        (DialogUtils.DialogClickAction) null);
                break;

            default:
                if (!errorShownFlag) {
                    errorShownFlag = true;
                    scheduleRetryTask();
                } else {
                    startLiveIfReady();
                }
                break;
        }
    }

    /**
     * Stores the room id and addresses, starts the live request and builds the share item for this
     * room. The share item is made after startLiveIfReady, so share code running inside that call
     * sees the old item.
     */
    private void onRoomReady(String roomID, String shareUrl, List<UpStreamUrl> upStreamUrl, String udpUrl) {
        roomData.setRoomId(roomID);
        if (barrageGroup != null) {
            barrageGroup.setRoomID(roomID);
        }

        this.shareUrl = shareUrl;
        dnsManager.updateUpstreamUrls(upStreamUrl, udpUrl);

        startLiveIfReady();
        bottomAreaListener = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()),
                String.valueOf(MyUserInfoManager.getInstance().getUid()),
                1, 1, 2, roomID);
        presenter.setSnsSelector(bottomAreaListener);
        reportStartLive(roomID);
    }

    /**
     * Begin-live answer. Code 0 starts recording with the values at positions 0 to 4 and the
     * engine settings at position 6. Forbidden codes show the dialog; 5040 toasts and finishes,
     * and 5041 and others only toast.
     */
    private void handleBeginLive(int errCode, Object... params) {
        switch (errCode) {
            case 0:
                onStartRecord((String) params[0], (long) params[1], (String) params[2],
                        (List<UpStreamUrl>) params[3], (String) params[4], (EngineConf) params[6]);
                break;

            case 5028:
            case 5029:
            case 5030:
                if (ServiceLocator.getIntentUtils().canShowDialog()) {
                    showForbiddenDialog(this, errCode);
                }
                break;

            case 5040:
                ServiceLocator.getToastUtil().showToast(R.string.ticket_no_permission_start_ticket_live_toast);
                Logger.logDebugTagged(logTag, "no permission for start ticket live");
                finish();
                break;

            case 5041:
                ServiceLocator.getToastUtil().showToast(R.string.live_failure);
                Logger.logDebugTagged(logTag, "set ticket fail");
                break;

            default:
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.live_failure);
                break;
        }
    }

    /**
     * Room info answer: code 5001 with an offline URL opens the replay and stores its share URL.
     */
    private void handleRoomInfo(int errCode, Object... params) {
        switch (errCode) {
            case 0:
                break;
            case 5001:
                String offlineUrl = (String) params[1];
                shareUrl = (String) params[2];
                if (!TextUtils.isEmpty(offlineUrl)) {
                    startReplay(offlineUrl);
                }
                break;

        }
    }

    /**
     * Opens the replay screen for this room's offline video and finishes this activity.
     */
    private void startReplay(String offlineUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_video_url", offlineUrl);
        bundle.putLong("extra_owner_id", roomData.getUid());
        bundle.putString("extra_live_id", roomData.getRoomId());
        bundle.putBoolean("extra_is_live", false);
        bundle.putBoolean("extra_is_lauch_from_out", true);
        Intent intent = new Intent(this, ReplayActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Runs once the server has a room: it stores room, addresses and share URL, sets the ID
     * watermark, starts the hourly clock and, for password lives, the password badge. Then it
     * starts recording, syncs system messages, loads gifts, enters the room and loads grading and
     * rank.
     */
    private void onStartRecord(String liveId, long startAt, String shareUrl,
                               List<UpStreamUrl> upStreamUrl, String udpUrl, EngineConf conf) {
        Logger.logDebugTagged(this.logTag, "processStartRecord liveType=" + liveType + ", isPrivate = " + isPrivate);

        roomData.setRoomId(liveId);
        roomData.setConf(conf);
        if (liveType == 8) {
            radioController.joinRoom(true);
        }
        if (barrageGroup != null) {
            barrageGroup.setRoomID(liveId);
        }
        CurrentLiveManager.getInstance().setCurrentLiveId(roomData.getRoomId());

        // 保存传回的开播时间
        lastEnterTime = startAt;
        this.shareUrl = shareUrl;

        // 更新推流地址
        dnsManager.updateUpstreamUrls(upStreamUrl, udpUrl);

        // 上报关键流程(开播+开播推流）
        keyFlowReporter.recordCreateRoom(roomData.getRoomId(), System.currentTimeMillis());
        keyFlowReporter.recordUrl(dnsManager.getUpstreamUrl());

        //靓号
        if (roomData.hasGoodNumber()) {
            // A good number replaces the uid in the watermark and gets its own background.
            idText.setText("\u9753\u53f7:" + roomData.getDisplayId());
            idText.setBackgroundResource(R.drawable.shape_goodid_bg_corner_100);
            idText.setCompoundDrawables(null, null, null, null);
        } else {
            idText.setText("ID:" + roomData.getUid());
        }
        currentLiveTag = getString(R.string.watermark, String.valueOf(roomData.getUid()));
        idText.setVisibility(View.VISIBLE);
        countdownText.setVisibility(View.GONE);
        // 定时刷新水印
        timer.schedule(new WatermarkRefreshTask(mainHandler2), TimeUtils.getNextRefreshDelay(), 1000 * 60 * 60); // 1个小时执行一次
        // Password lives show the password badge; a click expands it to show the password and
        // folds it back.
        if (liveType == 2) {
            notifyText = (TextView) $(R.id.token);
            notifyLayout = (RelativeLayout) $(R.id.water_token_pro);
            cornerText = (TextView) $(R.id.token_show);
            tokenPreLayout = (RelativeLayout) $(R.id.water_token_pre);
            cornerText.setText(roomData.getPassword());
            notifyLayout.setVisibility(View.VISIBLE);
            tokenPreLayout.setVisibility(View.VISIBLE);
            // Clicks are throttled to one per 4 s, the length of the animation.
            RxUtils.clicks(notifyLayout).throttleFirst(4, TimeUnit.SECONDS).subscribe(o -> {

                sCounter = notifyLayout.getWidth();
                sFlags = tokenPreLayout.getWidth() + ServiceLocator.getDisplayInfo().dpToPx(3.0F);

                // The value runs 0 to 18 over 4,000 ms, so each unit is about 222 ms. Below 1 the
                // badge grows and the texts slide in; between 1 and 17 nothing changes; above 17
                // it folds back. Example: value 0.5 gives a width halfway between collapsed and
                // expanded.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 18);
                valueAnimator.setDuration(4000);
                valueAnimator.addUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    if (value < 1) {
                        notifyLayout.getLayoutParams().width = (int) (sCounter + (sFlags - sCounter) * value);
                        notifyText.setTranslationX(ServiceLocator.getDisplayInfo().dpToPx(46.0F) - ServiceLocator.getDisplayInfo().dpToPx(46.0F) * value);
                        cornerText.setTranslationX(ServiceLocator.getDisplayInfo().dpToPx(46.0F) - ServiceLocator.getDisplayInfo().dpToPx(46.0F) * value);
                        notifyLayout.requestLayout();
                    } else if (value > 17) {
                        notifyLayout.getLayoutParams().width = (int) (sCounter + (sFlags - sCounter) * (18 - value));
                        notifyText.setTranslationX(ServiceLocator.getDisplayInfo().dpToPx(46.0F) - ServiceLocator.getDisplayInfo().dpToPx(46.0F) * (18 - value));
                        cornerText.setTranslationX(ServiceLocator.getDisplayInfo().dpToPx(46.0F) - ServiceLocator.getDisplayInfo().dpToPx(46.0F) * (18 - value));
                        notifyLayout.requestLayout();
                    }
                });
                valueAnimator.start();
            });
        }

        // Private lives hide some buttons and show the private watermark; ticket lives show the
        // ticket watermark.
        if (isPrivate) {
            bottomArea.getBaseBottomButtonView().setButtonMode(0);
            dialogText.setText(R.string.private_water);

            dialogText.setVisibility(View.VISIBLE);
        } else if (liveType == 3) {
            dialogText.setText(R.string.ticket_watermark);
            dialogText.setVisibility(View.VISIBLE);
        } else {
            dialogText.setVisibility(View.GONE);
        }

        // Gift resources are preloaded on the handler thread before recording starts.
        handlerThread.post(new GiftPreloadTask(this));
        startRecord();

        syncSysMessage();
        sendGift(roomData.getRoomId(), MyUserInfoManager.getInstance().getUid(), roomData.getUid(), null);
        enterLiveRoom(roomData.getRoomId(), roomData.getUid(), true, liveType);
        loadGradingInfo(roomData.getUid());
        loadRankInfo(roomData.getUid());
    }

    /**
     * 加载主播排名信息
     */
    private void loadRankInfo(long uid) {
        if (roomData.isGameMode() || roomData.isRadio()) {
            if (roomData.isRadio()) {
                updateRankViewMargin();
            }
            return;
        }
        Observable.fromCallable(() -> IncentiveStore.getAnchorRoomRank(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        queryRankRsp -> {
                            if (queryRankRsp != null && queryRankRsp.getCode() == 0) {
                                watchTopInfoView.updateRankList(queryRankRsp.getRankInfosList());
                                rankContainerView.setVisibility(View.VISIBLE);
                                updateRankViewMargin();
                            }
                        }, Logger::logMiLiveThrowable
                );
    }

    /**
     * 加载主播档位
     */
    private void loadGradingInfo(long uid) {
        if (roomData.isGameMode() || roomData.isRadio()) {
            //游戏直播和电台不拉档位
            return;
        }
        if (gradingPresenter != null) {
            gradingPresenter.updateGrading(null, null, false);
        }

        Observable.fromCallable(() -> IncentiveStore.getAnchorGrading(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        queryGradingRsp -> {
                            if (queryGradingRsp != null && queryGradingRsp.getRetCode() == 0) {
                                gradingLinkUrl = queryGradingRsp.getLinkUrl();
                                if (gradingPresenter != null) {
                                    gradingPresenter.updateGrading(queryGradingRsp.getGradingInfo(), gradingLinkUrl, true);
                                }
                            }
                        }, Logger::logMiLiveThrowable
                );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.GiftReloadEvent event) {
        sendGift(roomData.getRoomId(), MyUserInfoManager.getInstance().getUid(), roomData.getUid(), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.GradingInfoEvent event) {
        if (gradingPresenter != null) {
            gradingPresenter.updateGrading(event.gradingInfo, gradingLinkUrl, true);
        }
    }

    /**
     * Loads this room's gift info, retried through RetryWithDelay and dropped after destroy.
     */
    protected void sendGift(String roomId, long myUid, long ownerUid, LocationData location) {
        GiftManager.loadGiftInfo(roomId, myUid, ownerUid, location)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .retryWhen(new RetryWithDelay(3, 5, true))
                .subscribe(new GiftResultObserver(this));
    }

    /**
     * Computes the watermark date off the main thread and sets the text on the main thread.
     */
    public void updateCountdownText() {
        if (countdownLayout != null) {
            Observable.create(new WatermarkDateProvider(this))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent())
                    .subscribe((s) -> countdownText.setText(s));
        }
    }

    /**
     * End-live answer. A failure still shows the end page, with endLiveFlag true. Success stores
     * the viewer count (when positive) and the reply's values, and removes the live id. Both
     * cancel the 205 fallback so the page is not opened twice.
     */
    private void handleEndLive(int errCode, Object... params) {
        switch (errCode) {
            default:
                Logger.logDebugTagged(logTag, "endLiveToServer errCode = " + errCode);
                endLiveFlag = true;
                mainHandler2.removeMessages(205);
                showEndLive();
                break;
            case 0:
                int tempNum = (int) params[0];
                if (0 < tempNum) {
                    roomData.setViewerCnt(tempNum);
                }
                endLiveFlag = (boolean) params[1];
                endLiveMessage = (String) params[2];
                endLiveCode = (int) params[3];
                endLiveValueA = (long) params[4];
                endLiveValueB = (long) params[5];
                endLiveValueC = (long) params[6];

                CurrentLiveManager.getInstance().removeLiveId(roomData.getRoomId());
                mainHandler2.removeMessages(205);
                showEndLive();
                break;
        }
    }

    /**
     * Replaces the room's top viewer list and notifies its listeners.
     */
    private void handleViewerTop(int errCode, Object... params) {
        if (errCode == 0) {
            RoomBaseDataModel roomInfoModel = (RoomBaseDataModel) params[0];
            roomInfoModel.getViewersList().clear();
            roomInfoModel.getViewersList().addAll((List<ViewerInfo>) params[1]);
            roomInfoModel.notifyViewersChange("processViewerTop");
        }
    }

    /**
     * On success replaces viewer count and list and keeps the location from the reply.
     */
    private void handleViewerInfo(int errCode, Object... params) {
        RoomBaseDataModel roomInfoModel = (RoomBaseDataModel) params[0];
        if (errCode == 0) {
            roomInfoModel.setViewerCnt((int) params[1]);
            roomInfoModel.getViewersList().clear();
            roomInfoModel.getViewersList().addAll((List<ViewerInfo>) params[2]);
            roomInfoModel.notifyViewersChange("processViewerInfo");
            locationInfo = (LocationData) params[3];
        }
    }

    private void handleUserInfo(int errCode, Object... params) {
        RoomBaseDataModel roomInfoModel = (RoomBaseDataModel) params[0];
        if (errCode == 0) {
            String roomId = roomInfoModel.getRoomId();
            roomInfoModel.setUser((User) params[1]);
            // roomId 被清空时恢复原值
            if (TextUtils.isEmpty(roomInfoModel.getRoomId())) {
                roomInfoModel.setRoomId(roomId);
                if (barrageGroup != null) {
                    barrageGroup.setRoomID(roomId);
                }
            }
        }
    }

    /**
     * Marks each listed uid as an enabled anchor in KickManager.
     */
    private void handleInRoom(int errCode, Object... params) {
        if (errCode == 0) {
            List<Long> uidList = (List<Long>) params[0];
            for (long uid : uidList) {
                KickManager.getInstance().setAnchorEnabled(uid, true);
            }
            mainHandler2.sendEmptyMessage(107);
        }
    }

    /**
     * Toggles location for the prepare page. With permission, a known city is cleared (location
     * off); with no city, a fresh location is requested. Without permission the page is told it is
     * off and the permission dialog opens.
     */
    public void checkLocation() {
        if (PermissionUtils.checkAccessLocation(this)) {
            // 用户关闭定位
            if (locationInfo != null && !TextUtils.isEmpty(locationInfo.getCity())) {
                locationInfo = null;
                roomData.setLocation("");
                roomData.setAnchorLocation(null);
                EventBus.getDefault().post(new BasePrepareLiveFragment.PrepareEvent(true));
            } else {
                LocationHelper.getInstance().requestLocationWithAccuracy(false, new LocationCallbackImpl(this));
            }
        } else {
            EventBus.getDefault().post(new BasePrepareLiveFragment.PrepareEvent(false));
            PermissionUtils.requestPermissionDialog(this, PermissionUtils.PermissionType.ACCESS_COARSE_LOCATION, null);
        }
    }

    /**
     * The location found for this live, or null while none has been found.
     */
    public LocationData getLocationData() {
        return locationInfo;
    }

    /**
     * Empty string while no location is known.
     */
    public String getCity() {
        Logger.logDebugTagged(logTag, "getCity mLocation != null" + (locationInfo != null));
        if (locationInfo != null) {
            return locationInfo.getCity();
        } else {
            return "";
        }
    }

    /**
     * 判断网络
     */
    private boolean checkNetwork() {
        if (!NetworkUtils2.isNetworkConnected(this)) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.network_offline_warning);
            return false;
        }
        return true;
    }

    /**
     * 根据分享类型和分享地址选择开播流程
     */
    private void startLiveIfReady() {
        if (!checkNetwork()) {
            return;
        }
        if (shareType != 0 && !TextUtils.isEmpty(shareUrl)) {
            preLiveShare();
        } else {
            startLiveRequest();
        }
    }

    /**
     * Posts the room-code task for this live category on the handler thread; its answer returns
     * through onResult.
     */
    private void scheduleRetryTask() {
        handlerThread.post(LiveTasks.createCodeTask(new WeakReference<TaskCallback>(this), liveCategory));
    }

    LiveCommentView commentView;

    private float[] mOriginalAlphas;

    private String coverUrl;

    private boolean muteEnabled = false;

    /**
     * Collects the overlay views that hideUI and the other bulk show/hide methods change,
     * remembers each one's horizontal translation, and makes the display view receive touches
     * passed on by the touch delegate.
     */
    private void collectOverlayTranslations() {
        hideableViews = new View[]{
                watchTopInfoView,
                giftContinueView,
                commentView,
                giftAnimationView,
                bottomArea,
                bottomContainer,
                barrageArea.getSuperLevelUserBarrageAnimView(),
                specialLevelAnimView,
                rankContainerView,
        };

        mOriginalAlphas = new float[hideableViews.length];
        for (int i = 0; i < hideableViews.length; ++i) {
            if (hideableViews[i] != null) {
                mOriginalAlphas[i] = hideableViews[i].getTranslationX();
            }
        }
        touchDelegateView = (TouchDelegateView) findViewById(R.id.touch_delegate_view);
        touchDelegateView.addDispatchView(displayView);
    }

    /**
     * Sends the begin request. It starts key-flow reporting and the countdown and posts the task
     * variant for the live type: password lives add the password, ticket lives the ticket id and
     * glance flag, game lives also post a live-state event. 3 s later the screen recording
     * presenter checks whether recording is allowed.
     */
    private void startLiveRequest() {
        keyFlowReporter.startReport();
        long anchorId = roomData.getUid();

        keyFlowReporter.recordBeginTime(anchorId);

        long createTime = System.currentTimeMillis();
        keyFlowReporter.recordRoomId(createTime);

        startCountDown();

        // A non-zero app type from the intent is sent; otherwise 0.
        int appType = 0;
        if (mAppType != 0)
            appType = mAppType;
        switch (liveType) {
            case 2:
                handlerThread.post(LiveTasks.createEnterLiveTaskWithExtra(locationInfo, liveType, inviteeIds, addHistory, liveTitle, coverUrl, roomData.getRoomId(), roomData.getPassword(), roomTag, appType, true, new WeakReference<TaskCallback>(this), liveCategory, locationInfo));
                break;
            case 3:
                handlerThread.post(LiveTasks.createEnterLiveTaskWithFlags(locationInfo, liveType, inviteeIds, addHistory, liveTitle, coverUrl, roomData.getRoomId(), roomData.getTicketId(), roomData.isGlanceEnable(), roomTag, appType, true, new WeakReference<TaskCallback>(this), liveCategory, locationInfo));
                break;
            case 6:
                handlerThread.post(LiveTasks.createEnterLiveTask(locationInfo, liveType, inviteeIds, addHistory, liveTitle, coverUrl, roomData.getRoomId(), roomTag, appType, true, new WeakReference<TaskCallback>(this), liveCategory, locationInfo));
                EventBus.getDefault().post(new EventClass.LiveStateEvent(true));
                break;
            default:
                handlerThread.post(LiveTasks.createEnterLiveTask(locationInfo, liveType, inviteeIds, addHistory, liveTitle, coverUrl, roomData.getRoomId(), roomTag, appType, true, new WeakReference<TaskCallback>(this), liveCategory, locationInfo));
                break;
        }

        Observable.timer(3L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ret -> effectPresenter.judgeCanRecord(liveType), throwable -> {
                    Logger.logVerboseTagged(TAG, throwable.getMessage());
                });
    }

    /**
     * Posts the end-live task for this room; game lives also post a live-state event.
     */
    private void stopLiveRequest() {
        keyFlowReporter.recordEngineInit(System.currentTimeMillis());
        handlerThread.post(LiveTasks.createLiveIdTask(roomData.getRoomId(), new WeakReference<TaskCallback>(this)));

        if (liveType == 6) {
            EventBus.getDefault().post(new EventClass.LiveStateEvent(false));
        }
    }

    /**
     * The three post methods send the room status, room refresh and in-room tasks for a room
     * model; their answers come back through onResult.
     */
    private void postRoomModel(RoomBaseDataModel roomInfo) {
        handlerThread.post(LiveTasks.createRoomStatusTask(roomInfo, new WeakReference<TaskCallback>(this)));
    }

    private void postRoomModelUpdate(RoomBaseDataModel roomInfo) {
        handlerThread.post(LiveTasks.createRoomRefreshTask(roomInfo, new WeakReference<TaskCallback>(this)));
    }

    private void postRoomModelRemove(RoomBaseDataModel roomInfo) {
        handlerThread.post(LiveTasks.createIsInRoomTask(roomInfo, new WeakReference<TaskCallback>(this)));
    }

    /**
     * Opens the end-of-live page once. A headset-locked mute is undone first. The page gets the
     * viewer count, the end reply's values and the stars gained; endLiveValueA is cast to int.
     */
    private void showEndLive() {
        if (endLiveShown)
            return;

        endLiveShown = true;

        // 如果是锁屏状态，则需要取消 setAudioMute(true)
        if (muteEnabled && isLocked && liveStreamer != null) {
            liveStreamer.setAudioMute(false);
        }

        endLiveFragment = AnchorEndLiveFragment.openFragment(this, roomData.getUser(), R.id.main_act_container,
                anchorTitle,
                roomData.getLiveTitle(),
                roomData.getViewerCnt(),
                endLiveValueB,
                endLiveValueC,
                roomData.getTicket() - initialStarCount,
                roomData.getRoomId(),
                liveType,
                endLiveFlag, endLiveMessage, addHistory, (int) endLiveValueA);

        trackEndLive();
    }

    // 下播统计
    private void trackEndLive() {
        TrackController.INSTANCE.trackCustom(
                "EndLive",
                new TrackParams()
                        .putString("anchor_id", "" + roomData.getUid())
                        .putString("room_id", roomData.getRoomId())
                        .putString("live_duration", "" + endLiveValueB)
                        .putString("star_num", "" + (roomData.getTicket() - initialStarCount))
                        .putString("viewer_num", "" + roomData.getViewerCnt())
                        .putString("room_type", roomData.getRoomTypeForTrack())
                        .putString("live_type", roomData.getLiveTypeForTrack())
        );
    }

    /**
     * 显示个人卡片
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final WatchEvents.UserTicketEvent event) {
        // A card is shown only for a positive owner uid.
        if (event == null || event.getOwnerUid() <= 0) {
            return;
        }
        showFloatPersonInfo(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiObjectEvent event) {
        Logger.logErrorTagged(TAG, "EventClass.UserActionEvent");
        if (!mIsForeground) {
            return;
        }
        switch (event.value) {
            case 1:
                showFloatPersonInfo(new WatchEvents.UserTicketEvent(((Long) event.first).longValue()));
                break;
            case 2:
                resetBottomState();
                long ownerId = (long) event.first;
                int action = (int) event.second;
                String liveStatus = (String) event.third;
                RankingFragment.open(this, action, roomData.getInitTicket(),
                        ownerId, liveStatus, roomData.isTicketing() ? "current" : "total", true, isLandscape(), true);
                break;
            case 3:
                resetBottomState();
                long uuid = (long) event.first;
                int type = (int) event.second;
                String status = (String) event.third;
                RankingFragment.open(this, type, roomData.getInitTicket(),
                        uuid, status, roomData.isTicketing() ? "current" : "total", true, isLandscape(), true);
                break;
            case 5:
                resetBottomState();
                postRoomModel((RoomBaseDataModel) event.first);
                break;
            case 6:
                Bundle roomBundle = new Bundle();
                roomBundle.putString("INTENT_LIVE_ROOM_ID", roomData.getRoomId());
                roomBundle.putSerializable("key_room_send_msg_config", roomData.getmMsgRule() == null ? new MessageRule() : roomData.getmMsgRule());
                roomBundle.putLong("key_room_anchor_id", roomData == null ? 0L : roomData.getUid());
                roomBundle.putBoolean("key_room_is_private_live", liveType == 1);
                FragmentUtils.addFragmentWithRightAnim(this, R.id.main_act_container, RoomAdminFragment.class, roomBundle, true, true, true);
                bottomArea.hidePanel();
                break;
            // Invite from a picked user: the linked room gets the user's uid and the call starts
            // with invite type 3.
            case 10:
                LineDataUtil.sendInfoToVoip(0, new LineDataUtil.KeyValue[0]);
                User target1 = (User) event.first;
                linkedRoomData.setUid(target1.getUid());
                initLiveLineControl();
                lineControlView.setTarget((User) event.first);
                CallManager.startInvite(linkedRoomData.getUid(), true, 3);
                isLinkMicActive = true;

                break;
            case 12:
                long inviteId = (long) event.first;
                int mode = (int) event.second;
                boolean isAccepted = (boolean) event.third;

                // The line control positions are refreshed before their scale values are read and
                // sent.
                lineControlView.updateExtraPosition();
                lineControlView.updateScaleByMode();

                float scaleX = lineControlView.getScaleX();
                float scaleY = lineControlView.getScaleY();
                float scaleW = lineControlView.getScaleW();
                float scaleH = lineControlView.getScaleH();

                LineDataUtil.sendInfoToVoip(mode, new LineDataUtil.KeyValue("notifyLiveId", roomData.getRoomId()));

                // Only mode one reports the guest's window position to the server.
                if (LineDataUtil.isModeOne()) {
                    handlerThread.post(LiveTasks.createMicPositionTask(roomData.getUid(), roomData.getRoomId(), inviteId, scaleX, scaleY, scaleW, scaleH, mode == 2 ? 1 : 0));
                }
                bottomArea.hidePanel();
                Logger.logVerboseTagged(TAG, "EventClass.UserActionEvent.EVENT_TYPE_REQUEST_LINE_ACCEPT mode is" + mode);
                CallManager.acceptCall(isAccepted);
                break;
            case 13:
                LiveActivity.this.cancelCall((int) event.second);
                break;
            // With a first value the anchor must confirm before the call ends; without one it ends
            // at once.
            case 14: {
            /* 用户确认中断连麦与访客 */
                if (event.first != null) {
                    DialogUtils.showDialog(LiveActivity.this,
                            R.string.live_line_end,
                            R.string.live_line_end_query,
                            R.string.ok,
                            R.string.cancel, (dialog, which) -> {
                                LiveActivity.this.cancelCall((int) event.second);
                            }, null);
                } else {
                /* 直接中断连麦与访客 */
                    LiveActivity.this.cancelCall((int) event.second);
                }
            }
            break;
            case 15: {
                String schemeUrl = (String) event.first;
                // 链接是否需要添加额外参数
                boolean needAddArgument = (boolean) event.second;

                if (schemeUrl == null || schemeUrl.equals("")) {
                    Log.e(TAG, "EVENT_TYPE_CLICK_ATTACHMENT scheme is null");
                    break;
                }

                // Opening a link marks the attachment as clicked, so onPause and onResume leave
                // the stream alone.
                attachmentClicked = true;
                if (schemeUrl.startsWith("walilive:")) {
                    Uri uri = Uri.parse(schemeUrl);
                    if (uri.getScheme().equals("walilive")) {
                        String schemeType = uri.getQueryParameter("type");
                        String showType = uri.getQueryParameter("showtype");
                        String id = uri.getQueryParameter("id");
                        String linkUrl = uri.getQueryParameter("url");
                        String pid = uri.getQueryParameter("pid");

                        // Links that carry both "type" and "showtype" are not opened here.
                        if (schemeType != null && showType != null) {
                            break;
                        }

                        try {
                            if (uri.getBooleanQueryParameter("ishalf", false) && isLandscape()) {
                                setPortrait();
                            }
                            // The parsed intent is limited to this app's package with component
                            // and selector cleared, and URI grant flags are removed before it
                            // starts.
                            Intent schemeIntent = Intent.parseUri(schemeUrl, Intent.URI_INTENT_SCHEME);
                            schemeIntent.setComponent(null);
                            schemeIntent.setSelector(null);
                            schemeIntent.setPackage(getPackageName());
                            schemeIntent.setFlags(schemeIntent.getFlags()
                                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                            startActivity(schemeIntent);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }

                String url = schemeUrl;
                // The anchor uid, viewer uuid and live id are appended with "?" when the URL has
                // no query yet and with "&" when it has one.
                if (needAddArgument) {
                    if (url.indexOf("?") != -1) {
                        url = url + "&zuid=" +
                                roomData.getUid() +
                                "&uuid=" +
                                AccountManager2.getInstance().getUuidAsLong() +
                                "&lid=" +
                                roomData.getRoomId();
                    } else {
                        url = url + "?zuid=" +
                                roomData.getUid() + "&uuid="
                                + AccountManager2.getInstance().getUuidAsLong() +
                                "&lid=" +
                                roomData.getRoomId();
                    }
                }
                int showType = (int) event.third;
                Intent intent;
                // Show type 1 opens the half-screen web view, switching to portrait first; any
                // other value opens the full web view.
                if (showType == 1) {  //1代表半屏
                    if (isLandscape()) {
                        setPortrait();
                    }
                    intent = new Intent(LiveActivity.this, HalfWebViewActivity.class);
                    intent.putExtra("extra_display_type", true);
                } else {
                    intent = new Intent(LiveActivity.this, WebViewActivity.class);
                    intent.putExtra("extra_display_type", false);
                }
                intent.putExtra("extra_url", url);
                intent.putExtra("extra_zuid", (Long) event.fourth);
                startActivity(intent);
            }
            break;
            case 22: {
                // Builds a gift barrage from the gift id and pushes it to the local message
                // manager, so it shows in this room without a server round trip.
                Gift giftModel = GiftManager.findGiftById((int) event.first);
                if (giftModel != null) {
                    BarrageMsg msg = GiftManager.createGiftBarrage(giftModel.getGiftId(), giftModel.getName(), giftModel.getCategory().intValue(), giftModel.getLocalizedName(),
                            1, 0, System.currentTimeMillis(), -1L, roomData.getRoomId(), String.valueOf(roomData.getUid()), "", "", 0L, false, 1, "", 0, 0L, 0);
                    BarrageMessageManager.getInstance().pushMessage(msg);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (!ServiceLocator.getIntentUtils().isFastDoubleClick() && !clickBlocked) {
            int key = 0;
            try {
                if (v.getTag() != null) {
                    key = Integer.valueOf(String.valueOf(v.getTag()));
                }
            } catch (NumberFormatException e) {
                Logger.logWarnThrowable(TAG, e);
                return;
            }

            switch (key) {
                case 1326:
                    onLinkMicButtonClick();
                    break;
                default:
                    Logger.logVerboseTagged(TAG, "there is no this action = " + key);
                    break;
            }
        }
    }

    @Override
    protected void onStop() {
        Logger.logVerboseTagged(TAG, "onStop");
        // Stop time starts the background period counted by onResume.
        lastStopTime = System.currentTimeMillis();
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.logVerboseTagged(TAG, "onConfigurationChanged");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Logger.logVerboseTagged(TAG, "onPostCreate");
    }

    @Override
    public void onResult(int callbackCode, int resultCode, Bundle data) {
        if (resultCode != Activity.RESULT_OK) {
            Logger.logVerboseTagged(TAG, "resultCode != Activity.RESULT_OK");
            return;
        }
        switch (callbackCode) {
            // 选择图片分享
            case 100:
                if (data != null) {
                    HashMap objInfoDataList = (HashMap) data.getSerializable("extra_select_set");
                    if (objInfoDataList != null && objInfoDataList.size() > 0) {
                        // Only the first key of the selected set is shared.
                        String tp_Share_id = (String) new ArrayList<>(objInfoDataList.keySet()).get(0);
                        if (!TextUtils.isEmpty(tp_Share_id)) {
                            applyRightMargin(true);
                            StatisticsManager2.getInstance().recordCount("ml_app", "plus_image_share", 1L);
                            deviceOrientationController.show(tp_Share_id);
                            watchTopInfoView.hideBottomAttachment();

                            EventBus.getDefault().post(new EventClass.TripleEvent(4, "", 0));
                            EventBus.getDefault().post(new EventClass.ShareViewEvent(true));
                        }
                    }
                }
                break;
            // 准备完成
            case 1000:
                // The prepare result is applied once; a second one only logs.
                if (alreadyPrepared) {
                    Logger.logVerboseTagged(TAG, "onFragmentResult postPrepare mAlreadyPrepared return");
                    break;
                }
                Logger.logVerboseTagged(TAG, "onFragmentResult postPrepare ");
                alreadyPrepared = true;
                initPrepareViews();
                handlePrepareBundle(data);
                initAfterPrepare();
                // A room-id answer that arrived before this result is used now, if it is for this
                // room, instead of starting the flow again.
                if (roomData != null && !TextUtils.isEmpty(roomData.getRoomId()) && pendingSchemeData != null
                        && roomData.getRoomId().equals(pendingSchemeData.roomId)) {
                    Object[] args = pendingSchemeData.args;
                    handlePendingArgs((String) args[0], (String) args[1], (List) args[2], (String) args[3]);
                    pendingSchemeData = null;
                    break;
                }
                startLiveFlow();
                break;
            // 选歌返回
            case 1001:
                if (data != null) {
                    Song song = (Song) data.get("EXTRA_DATA_SONG");
                    if (song != null) {
                        Logger.logDebugTagged(TAG, "songUrl = " + song.getSongUrl() + " lyricUrl = " + song.getLyricUrl());
                        playMusic(song);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MuteEvent event) {
        if (event == null) {
            Logger.logWarnTagged("muteTest", "\u63a5\u6536\u5230event\uff1a\u7a7a\u7684");
            return;
        }
        Logger.logWarnTagged("muteTest", "\u63a5\u6536\u5230event\uff1a\u975e\u7a7a");
        if (event.flag) {
            Logger.logWarnTagged("muteTest", "mute()");
            liveStreamer.startPreview();
        } else {
            Logger.logWarnTagged("muteTest", "unmute()");
            liveStreamer.stopPreview();
        }
    }

    /**
     * True when a wired or Bluetooth A2DP headset is on; false for a null manager.
     */
    private boolean isHeadsetConnected(AudioManager audioManager) {
        return audioManager != null && (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn());
    }

    public boolean isHeadsetPlugged() {
        return isHeadsetConnected((AudioManager) getSystemService(AUDIO_SERVICE));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BooleanStringEvent event) {
        if (event == null) {
            return;
        }

        Logger.logVerboseTagged(TAG, "VideoCompressEvent mIsSuccess " + event.flag + "videoPath=" + event.text);
        if (event.flag && !TextUtils.isEmpty(event.text)) {
            bgController.startExtraVideo(event.text);
            applyRightMargin(false);
            bgController.showHeadsetWarning(this, isHeadsetConnected(audioManager));
            setStatusColor(this, isStatusBarDark());
        }
    }

    /**
     * Puts the plus control into or out of sharing and gives the comments the right margin of the
     * display layout.
     */
    private void applyRightMargin(boolean isSharing) {
        if (bottomButtonView != null) {
            bottomButtonView.switchToSharing(isSharing);
        }
        if (commentView != null) {
            commentView.setExtraRightMargin(DisplayLayoutHelper.rightMargin);
        }
    }

    /**
     * Returns the screen to its plain state: idle plus control, overlay shown, comment margin 0
     * and the bottom attachment visible.
     */
    private void resetLiveViews() {
        if (bottomButtonView != null) {
            bottomButtonView.switchToIdle();
        }

        showUiElements();

        if (commentView != null) {
            commentView.setExtraRightMargin(0);
        }

        if (watchTopInfoView != null) {
            watchTopInfoView.showBottomAttachment();
        }
    }

    public static boolean sIsLiving;

    private RelativeLayout rootContainer;

    GiftContinueViewGroup giftContinueViewGroup;

    private FrameLayout extraContainer;

    private TextView hintTextView;

    WatchTopInfoView topInfoView;

    private FrameLayout overlayFrame;

    private AnchorSignalPresenter signalPresenter;

    @NonNull
    LiveBottomOperator bottomOperator;

    int currentMode = 1;

    private boolean isFirstStart = true;

    private boolean needResetStream = false;

    boolean isPaused = false;

    private boolean isRestarting = false;

    private boolean hasQuestionMark = true;

    /**
     * Channel bit the next share starts searching from; it moves one bit left after each share.
     */
    private int sendState = 1;

    /**
     * Records whether a tap hid the overlay.
     */
    private Boolean isPanelHidden = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BooleanObjectEvent event) {
        if (event.flag != null) {
            if (isRequesting == event.flag.booleanValue()) {
                return;
            }
        }
        if (!isRequesting) {
            if (barrageArea != null && !bottomArea.getBottomPanelContainer().isHidden()) {
                bottomArea.getBottomPanelContainer().hide();
            } else {
                hideUI();
                isPanelHidden = true;
            }
        } else {
            showUI();
            isPanelHidden = false;
        }

    }

    /**
     * Hides every overlay view and tells the picture and video controllers to hide their controls
     * too.
     */
    private void hideUI() {
        for (View child : hideableViews) {
            if (child != null) {
                child.setVisibility(View.GONE);
            }
        }
        isRequesting = true;
        if (deviceOrientationController != null) {
            deviceOrientationController.setHideAll(isRequesting);
        }
        if (bgController != null) {
            bgController.setControlViewHidden(isRequesting);
        }
    }

    /**
     * Shows the overlay views again and lets the picture and video controllers show their
     * controls.
     */
    private void showUI() {
        if (hideableViews != null) {
            for (View child : hideableViews) {
                if (child != null) {
                    child.setVisibility(View.VISIBLE);
                }
            }
        }
        isRequesting = false;
        if (deviceOrientationController != null) {
            deviceOrientationController.setHideAll(isRequesting);
        }
        if (bgController != null) {
            bgController.setControlViewHidden(isRequesting);
        }
    }

    /**
     * Applies the prepare page's choices: type, title, cover, tag, category, quality, password and
     * ticket settings, saving the quality preference. It clears rxFragment, so back presses and
     * results no longer go to the prepare page, and builds the bottom bar. Game lives then set
     * their own engine; camera lives re-apply bitrates when the quality changed.
     */
    private void applyLiveArguments(Bundle data) {
        rxFragment = null;
        netState = data.getInt("extra_sns_type", 0);
        liveType = data.getInt("extra_live_type", 0);
        roomData.setLiveType(liveType);
        addHistory = data.getBoolean("extra_add_history", true);
        liveTitle = data.getString("extra_live_title");
        coverUrl = data.getString("extra_live_cover_url");
        roomTag = (RoomTag) data.getSerializable("extra_live_tag_info");
        liveCategory = data.getInt("extra_live_catergory");
        defaultQuality = data.getInt("extra_game_live_quality", 2);
        String roomId = data.getString("extra_room_id_key", "");
        PreferenceUtils.putInt("pref_key_prepare_live_quality_v5", defaultQuality);
        roomData.setCoverUrl(coverUrl);
        roomData.setLiveTitle(liveTitle);
        roomData.setRoomId(roomId);
        // The landscape flag follows the live type; liveType 1 starts landscape.
        isLandscape = liveType == 1;
        roomData.setPassword(data.getString("extra_live_password"));
        roomData.setTicketId(data.getInt("extra_live_ticket_id", -1));
        roomData.setTicketPrice(data.getInt("extra_live_ticket_price"));
        roomData.setGlanceEnable(data.getBoolean("extra_live_glance_enable"));
        refreshLiveStatus();
        if (liveType == 6) {
            // The blurred avatar cover is loaded once; its tag marks it as loaded.
            if (coverImage.getTag() == null) {
                coverImage.setVisibility(View.VISIBLE);
                String coverUrl = AvatarLoader.getAvatarUrl(AccountManager2.getInstance().getUuidAsLong(), 0);
                FrescoImageLoader.loadImage(coverImage, RequestFactory.fromUrl(coverUrl)
                        .withWidth(coverImage.getWidth()).withHeight(coverImage.getHeight())
                        .withPostprocessor(new BlurPostprocessor()).build());
                coverImage.setTag(coverUrl);
            }
            if (liveStreamer != null) {
                liveStreamer.enableFaceBeauty();
                liveStreamer.disableFaceBeauty();
            }
            boolean isGameMute = data.getBoolean("extra_game_live_mute", false);
            boolean isGiftMute = data.getBoolean("extra_game_live_mute_gift", false);
            boolean isSysMessageMute = data.getBoolean("extra_game_live_mute_sysmessage", false);
            boolean isNoteMute = data.getBoolean("extra_game_live_mute_chat", false);
            // Game mute options go to the message manager before the game presenters are built.
            throttle.setChatMuted(isNoteMute);
            throttle.setGiftMuted(isGiftMute);
            throttle.setSysMessageMuted(isSysMessageMute);

            initLivePresenters2();
            if (gamePresenter != null)
                gamePresenter.setMuted(isGameMute);
            if (bottomArea != null && gamePresenter != null)
                bottomArea.getBaseBottomButtonView().setButtonState(13, gamePresenter.isMuted());
            // Game lives stream the screen capture, so the camera preview is removed and
            // streamsView cleared.
            contentContainer.removeAllViews();
            streamsView = null;

        } else {
            // Example: prepare quality 1 changed to 2 re-applies bitrates for width 720.
            if (defaultQuality != prepareQuality) {
                prepareQuality = defaultQuality;
                applyVideoSize(getVideoHeightForMode(defaultQuality), true);
            }
        }

        if (liveType == 8) {
            setupRadioPanel();
            isPrepareDone = false;
            reportStartLive(roomData.getRoomId());
        }


        // Category 2 is an audio-only live: the bar shows the live state, the radio controller
        // goes audio-only and isBackground is set.
        if (liveCategory == 2) {
            if (bottomButtonView != null) {
                bottomButtonView.showLiveState();
            }
            if (radioController != null) {
                radioController.onAudioOnly();
            }
            isBackground = true;
        } else {
            isBackground = false;
        }
        CallStateManager.getInstance().setMyUid(AccountManager2.getInstance().getUuidAsLong());
        VfansInfoUtils.loadVfansDetails(MyUserInfoManager.getInstance().getUid());
        Logger.logDebugTagged(logTag, "prepare live, mSnsType ＝ " + netState + ", liveType:" + liveType);
    }

    /**
     * Reports StartLive once per live and only when a room id is known.
     */
    private void reportStartLive(String roomId) {
        if (isPrepareDone) {
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        isPrepareDone = true;
        TrackController.INSTANCE.trackCustom("StartLive", new TrackParams()
                .putString("anchor_id", "" + MyUserInfoManager.getInstance().getUid())
                .putString("room_id", roomId)
                .putString("room_type", RoomBaseDataModel.getRoomTypeForTrack(liveType))
                .putString("live_type", RoomBaseDataModel.getLiveTypeForTrack(liveType)));
    }

    /**
     * Inflates the radio panel once and wires it with anchor mode, room data, the current user,
     * the title listener and one signal presenter. After the inflate the stub is gone, so later
     * calls return at the null check and change nothing.
     */
    private void setupRadioPanel() {
        ViewStub radioPanelStub = (ViewStub) findViewById(R.id.radio_panel_stub);
        if (radioPanelStub == null) {
            return;
        }
        if (radioControlPanel == null) {
            radioControlPanel = (RadioControlPanelView) radioPanelStub.inflate().findViewById(R.id.panel_view);
        }
        radioControlPanel.setAnchor(true);
        radioControlPanel.setMyRoomData(roomData);
        radioControlPanel.setCurrentUser(new RadioUser(MyUserInfoManager.getInstance().getUser()));
        radioControlPanel.setChangeTitleListener(new TitleChangeCallback(this));
        if (signalPresenter == null) {
            // The engine is cast to a radio talker, so this needs the radio engine made for
            // liveType 8.
            signalPresenter = new AnchorSignalPresenter(this, (GalileoRadioTalker) liveStreamer, true, roomData, radioControlPanel);
            registerPresenter(signalPresenter);
        }
        radioControlPanel.setSignalPresenter(signalPresenter);
        refreshRadioPanel();
    }

    /**
     * Switches the camera live to the current quality: the engine gets the new size and restarts,
     * then bitrates are applied. Quality 0 gives 468x832, 2 gives 720x1280, anything else 540x960.
     */
    private void applyResolution() {
        int quality = this.prepareQuality;
        int videoHeight = 960;
        int videoWidth = 540;
        switch (quality) {
            case 0:
                videoWidth = 468;
                videoHeight = 832;
                break;
            case 2:
                videoWidth = 720;
                videoHeight = 1280;
                break;
            default:
                break;
        }
        liveStreamer.setAudioMode(videoWidth, videoHeight, true);
        liveStreamer.stopStreaming();
        liveStreamer.pause();
        liveStreamer.resume();
        applyVideoSize(videoWidth, true);
    }

    /**
     * Builds the game engine for the quality's width and the display-shaped height, then the game
     * presenter with that size, the screen capture intent held now, and the share objects. The
     * live feature presenter follows.
     */
    private void initLivePresenters2() {
        switch (defaultQuality) {
            case 0:
                setupStreamer(368, getStreamHeight(), false);
                gamePresenter = new GamePresenter(liveStreamer, throttle, roomData, 368, getStreamHeight(), gameLiveIntent, bottomAreaController, throttle.toString(), bottomAreaListener);
                break;
            case 1:
                setupStreamer(468, getStreamHeight(), false);
                gamePresenter = new GamePresenter(liveStreamer, throttle, roomData, 468, getStreamHeight(), gameLiveIntent, bottomAreaController, throttle.toString(), bottomAreaListener);
                break;
            case 2:
                setupStreamer(720, getStreamHeight(), false);
                gamePresenter = new GamePresenter(liveStreamer, throttle, roomData, 720, getStreamHeight(), gameLiveIntent, bottomAreaController, throttle.toString(), bottomAreaListener);
                break;
            default:
                setupStreamer(720, getStreamHeight(), false);
                gamePresenter = new GamePresenter(liveStreamer, throttle, roomData, 720, getStreamHeight(), gameLiveIntent, bottomAreaController, throttle.toString(), bottomAreaListener);
                break;
        }
        addPresent(gamePresenter);
        liveFeaturePresenter = new LiveFeaturePresenter(this, gamePresenter);
        addPresent(liveFeaturePresenter);
    }

    /**
     * Starts the pre-live share sequence when the anchor's uid and a channel mask are set.
     * isCountingDown makes each return to onResume share the next channel.
     */
    private void preLiveShare() {
        Logger.logDebugTagged(logTag, "preLiveShare mSnsType =" + netState);
        if (roomData.getUid() == 0L || netState == 0) {
            return;
        }
        isCountingDown = true;
        bottomAreaController.updateShareState(1, false, null);
        preLiveShareSns();
    }

    /**
     * Shares to the lowest channel bit still set, from sendState up. It clears that bit and moves
     * sendState past it, so the mask must be non-zero, as both callers check. Example: mask 20
     * (binary 10100) with sendState 1 moves to 4, shares channel 6, leaves mask 16 and sendState
     * 8; the next call finds 16 and shares channel 0.
     */
    private void preLiveShareSns() {
        Logger.logDebugTagged(logTag, "preLiveShareSNS ");
        // advance to the next channel bit that is still pending in the sns mask
        while ((netState & sendState) == 0) {
            Logger.logDebugTagged(logTag, "mSnsType = " + netState + " mSnsTypeFlag=" + sendState);
            sendState <<= 1;
        }
        hasQuestionMark = anchorTitle.contains("?");

        switch (sendState) {
            case 1:
                if (bottomAreaListener != null) {
                    bottomAreaListener.setState(0);
                }
                bottomAreaController.shareTo(8, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 2:
                if (bottomAreaListener != null) {
                    bottomAreaListener.setState(6);
                }
                bottomAreaController.shareTo(5, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 4:
                if (bottomAreaListener != null) {
                    bottomAreaListener.setState(8);
                }
                bottomAreaController.shareTo(6, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 8:
                if (bottomAreaListener != null) {
                    bottomAreaListener.setState(0);
                }
                bottomAreaController.shareTo(7, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 16:
                if (bottomAreaListener != null) {
                    bottomAreaListener.setState(1);
                }
                bottomAreaController.shareTo(0, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 32:
                if (bottomAreaListener != null) {
                    bottomAreaListener.setState(2);
                }
                bottomAreaController.shareTo(1, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 64:
                if (bottomAreaListener != null) {
                    bottomAreaListener.setState(3);
                }
                bottomAreaController.shareTo(2, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 128:
                if (bottomAreaListener != null) {
                    bottomAreaListener.setState(4);
                }
                bottomAreaController.shareTo(3, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 256:
                if (bottomAreaListener != null) {
                    bottomAreaListener.setState(5);
                }
                bottomAreaController.shareTo(4, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 512:
                if (bottomAreaListener != null) {
                    bottomAreaListener.setState(7);
                }
                bottomAreaController.shareTo(9, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            // Bit 1024 only sets the item state and shares nothing.
            case 1024:
                if (bottomAreaListener != null) {
                    bottomAreaListener.setState(7);
                }
                break;
            default:
                break;
        }
        netState = netState & (~sendState);
        sendState = sendState << 1;
        Logger.logDebugTagged(logTag, "mCountDownView state" + countDownView.getVisibility());
    }

    /**
     * 被拦截的返回事件
     *
     * @return
     */
    @Override
    public boolean onBackIntercepted() {
        if (contentView != null && contentView.getVisibility() == View.VISIBLE) {
            contentView.setVisibility(View.GONE);
        }else if (bottomWebFragment != null && bottomWebView != null && bottomWebView.getVisibility() == View.VISIBLE) {
            bottomWebFragment.onBackPressed();
        } else if(bottomArea!=null && !bottomArea.isPanelClosed()){
            bottomArea.closePanel();
        } else if (incentiveController != null && incentiveController.isShowing()) {
            EventBus.getDefault().post(new EventClass.CloseIncentivePanelEvent());
        }
        else {
            handleBack(true);
        }
        return true;
    }

    /**
     * Back handling below the panels. Input areas come first, then (only when goBack) the lottery,
     * then the top back-stack fragment, which may handle the press itself, else it is popped. With
     * no fragment the prepare page gets the press, or, when goBack, the stop dialog opens.
     * resetBottomState passes false so nothing asks to stop.
     */
    private void handleBack(boolean goBack) {
        if (inputArea != null && inputArea.processBack()) {
            return;
        }

        if (announcementArea != null && announcementArea.processBack()) {
            return;
        }

        if (goBack && lotteryGroup != null && lotteryGroup.getVisibility() == View.VISIBLE) {
            lotteryGroup.hideLottery();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count > 0) {
            String tag = fm.getBackStackEntryAt(count - 1).getName();
            if (!TextUtils.isEmpty(tag)) {
                Fragment topFragment = fm.findFragmentByTag(tag);
                if (topFragment != null && topFragment instanceof BackPressedListener && ((BackPressedListener) topFragment).handleBackPressed()) {
                    return;
                }
                try {
                    FragmentUtils.popBackStack2(this);
                } catch (Exception e) {
                    Logger.logMiLiveThrowable(e);
                }
            }
        } else {
            if (rxFragment != null) {
                rxFragment.onBackPressed();
            } else if (goBack) {
                showStopLiveDialog();
            }
        }
    }

    /**
     * Asks the anchor to confirm stopping the live; StopLiveDialogListener acts on confirm.
     */
    private void showStopLiveDialog() {
        DialogUtils.showDialog(this, 0,
                R.string.stop_live_dialog_message,
                R.string.ok, R.string.cancel,
                new StopLiveDialogListener(this),
                null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CodePayloadEvent event) {
        Logger.logDebugTagged(logTag, "onEventMainThread");
        if (event == null) {
            return;
        }
        switch (event.code) {
            case 1:
                Logger.logDebugTagged(logTag, "EVENT_TYPE_OPEN_STREAM_SUCC ");
                // An open event without a started session is ignored.
                if (!isStreamStarted) {
                    break;
                }
                lastStreamTime = System.currentTimeMillis();
                mainHandler2.removeMessages(214);
                mainHandler2.removeMessages(203);
                mainHandler2.removeMessages(106);
                // Opening hides the weak-network tip, starts the heartbeat at once and arms the
                // heartbeat timeout (202) at 120,000 ms; each good heartbeat pushes it back.
                mainHandler2.sendEmptyMessage(106);
                mainHandler2.removeMessages(201);
                mainHandler2.sendEmptyMessage(201);
                mainHandler2.removeMessages(202);
                mainHandler2.sendEmptyMessageDelayed(202, 120000L);

                dnsManager.resetTrackers();
                dnsManager.setReconnecting(false);
                if (gamePresenter != null) {
                    gamePresenter.setStreamError(false);
                }
                //通过这个流上报IP
                ConnectedServerInfo info = liveStreamer.getServerInfo();
                if (info != null) {
                    keyFlowReporter.recordIpWithLatency(info.ip, dnsManager.getDelay(info.ip), info.domain, System.currentTimeMillis());
                }
                break;
            case 2:
                Logger.logErrorTagged(logTag, "EVENT_TYPE_OPEN_CAMERA_FAILED");
                keyFlowReporter.recordErrno(-24100, "msg_open_camera_failed");
                mainHandler2.sendEmptyMessage(212);
                break;
            case 3:
                Logger.logErrorTagged(logTag, "EVENT_TYPE_OPEN_MIC_FAILED");
                keyFlowReporter.recordErrno(-24100, "msg_open_mic_failed");
                mainHandler2.sendEmptyMessage(213);
                break;
            case 4:
            case 5:
                Logger.logErrorTagged(logTag, event.code == 5 ? "EVENT_TYPE_ERROR" : "EVENT_TYPE_NEED_RECONNECT");
                onStreamError(event.code);
                break;
            case 6:
                String address = String.valueOf(event.data);
                Logger.logDebugTagged(logTag, "EVENT_TYPE_ON_STREAM_PUBLISHED, address is " + address);
                if (bottomButtonView != null) {
                    bottomButtonView.showLiveState();
                }
                StatisticsManager.getInstance().recordEvent("ml_app", "key", "dev_con_suc", "times", "1");
                StatisticsManager.getInstance().recordEvent("ml_app", "key", "dev_con_wifi_info", "wifi_state", "" + NetworkDash.getCurrState().getType());
                if (radioController != null) {
                    radioController.onStreamPublished(address);
                }
                if (commentView != null) {
                    commentView.setExtraRightMargin(DisplayLayoutHelper.rightMargin);
                }
                break;
            case 7:
                Logger.logDebugTagged(logTag, "EVENT_TYPE_ON_STREAM_CLOSED");
                if (NetworkUtils2.isNetworkAvailable(this)) {
                    bottomButtonView.showDisconnectState();
                    if (radioController != null) {
                        radioController.onStreamClosed();
                    }
                }
                break;
            case 8:
                // Only a reset that was asked for and only while the live runs audio-only.
                if (needResetStream && isBackground) {
                    liveStreamer.reset();
                    needResetStream = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reacts to a stream error. Only the first error of a reconnect run shows the weak-network
     * tip; later ones leave it. The start timeout is re-armed for 10 s and a reconnect starts,
     * passing the code on as its type (only 5 is special there).
     */
    private void onStreamError(int eventCode) {
        if (!dnsManager.isReconnecting()) {
            mainHandler2.sendEmptyMessage(105);
            mainHandler2.removeMessages(106);
        }
        mainHandler2.removeMessages(203);
        mainHandler2.sendEmptyMessageDelayed(203, 10000L);
        dnsManager.setReconnecting(true);
        if (gamePresenter != null) {
            gamePresenter.setStreamError(true);
        }
        mainHandler2.removeMessages(214);
        startReconnect(eventCode);
    }

    /**
     * Sets up the chat input and the announcement input with the bottom-bar host and their own
     * listeners.
     */
    private void initInputAreas() {
        announcementArea = (AnnouncementInputArea) findViewById(R.id.announcement_area);
        inputArea = (BaseInputArea) findViewById(R.id.input_area);
        inputArea.setup(inputArea.createInputMode(), bottomListener, new LiveInputAreaListener(this));
        announcementArea.bindArea(bottomListener, new SetBoardInputListener(this));
        addBindActivityLifeCycle(inputArea, true);
    }

    /**
     * Converts smileys, wraps the text with the anchor's sender info and VIP state, and sends it
     * as a barrage for this room.
     */
    void sendBarrageMessage(String content) {
        String emojiStr = SmileyManager.getInstance().convertSmileys(content, 1).toString();
        BarrageMsg.TextMsgExt note = new BarrageMsg.TextMsgExt();
        note.text = emojiStr;
        BarrageMsg.SenderInfo userInfo = throttle.buildSenderInfo(501);
        BarrageMsg msg = throttle.createBarrageMsg(306,
                roomData.getRoomId(),
                roomData.getUid(),
                null,
                note,
                userInfo,
                emojiStr,
                MyUserInfoManager.getInstance().getVipLevel(),
                MyUserInfoManager.getInstance().isVipFrozen());
        BarrageMessageManager.getInstance().sendBarrage(msg);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(BarrageBatches.RoomPageInfo event) {
        if (event == null) {
            return;
        }
        Logger.logInfo(logTag + " SendBarrageResponseEvent");
        BarrageMsg barrageMsg = MessageManager.pendingMessages.get(event.getStartId());
        if (barrageMsg == null) {
            return;
        }
        MessageManager.pendingMessages.remove(Long.valueOf(event.getStartId()));
        if (!barrageMsg.getRoomId().equals(this.roomData.getRoomId())) {
            return;
        }
        if ((event.getEndId() - barrageMsg.getTimestamp()) > 180000L) {
            barrageMsg.setTimestamp(event.getEndId());
        }
        updateHorn(event.getPriority(), event.getLimit());
    }

    /**
     * Updates horn counts from a reply; priority -1 means no horn data. When the count rises the
     * pending flag is set, and the toast shows once the counts meet again while the input is in
     * state 2.
     */
    private void updateHorn(int priority, int limit) {
        if (priority == -1) {
            return;
        }
        if (this.giftCounter - this.hornCurrent > 0) {
            hornPending = true;
        }
        this.hornCurrent = priority;
        this.barrageCounter = limit;
        if (this.giftCounter - this.hornCurrent == 0 && this.hornPending &&
                this.inputArea.getCurrentState() == 2) {
            this.hornPending = false;
            ServiceLocator.getToastUtil().showToast(getString(R.string.horn_coast_hint));
        }
        this.inputArea.updateHornHint(priority, limit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.HeadsetPlugEvent event) {
        if (event == null || this.liveStreamer == null) {
            return;
        }
        switch (event.value) {
            case 0: {
                Logger.logVerboseTagged(logTag, "EVENT_TYPE_HEADSET_PLUGGED isSupportLoopback()=" + supportLoopback);
                if (supportLoopback) {
                    this.liveStreamer.setAudioMute(true);
                    this.isLocked = true;
                }
                this.liveStreamer.setLoopback(true);
                if (this.showHeadsetTips) {
                    headsetTipsView.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                Logger.logVerboseTagged(logTag, "EVENT_TYPE_HEADSET_UNPLUGGED isSupportLoopback()=" + supportLoopback);
                if (supportLoopback && this.isLocked) {
                    this.liveStreamer.setAudioMute(false);
                    this.isLocked = false;
                }
                this.liveStreamer.setLoopback(false);
                if (this.showHeadsetTips) {
                    showHint();
                }
                break;
            }
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.CoverImageEvent event) {
        if (event == null) {
            return;
        }
        String uri = event.text;
        if (this.coverImage.getVisibility() != View.VISIBLE || TextUtils.isEmpty(uri)
                || this.coverImage.getTag() != null && uri.equals(String.valueOf(this.coverImage.getTag()))) {
            return;
        }
        FrescoImageLoader.load(this.coverImage,
                RequestFactory.fromUrl(uri).withWidth(this.coverImage.getWidth()).withHeight(this.coverImage.getHeight())
                        .withPostprocessor(new BlurPostprocessor()).build());
        this.coverImage.setTag(uri);
    }

    /**
     * Opens the floating user card for a positive uid, after hiding the keyboard and closing
     * panels.
     */
    private void showFloatPersonInfo(WatchEvents.UserTicketEvent userTicketEvent) {
        if (userTicketEvent.getOwnerUid() <= 0L) {
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        StatisticsManager2.getInstance().track("ml_app", "C-sard", 1L);
        resetBottomState();
        FloatPersonInfoFragment.show(this, userTicketEvent.getOwnerUid(), this.roomData.getUid(), this.roomData.getRoomId(),
                this.roomData.getVideoUrl(), this,
                liveType, -1L, userTicketEvent.isLiveRoom(), userTicketEvent.getRoomId(), userTicketEvent.getAvatarUrl());
    }

    private void registerHeadsetReceiver() {
        this.headsetPlugReceiver = new HeadsetPlugReceiver(liveType == 8);
    }

    /**
     * Listens for screen on and off; destroy unregisters it.
     */
    private void registerScreenReceiver() {
        this.screenStateReceiver = new ScreenStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenStateReceiver, intentFilter);
    }

    /**
     * Asks for this room's system messages once a room id exists.
     */
    private void syncSysMessage() {
        if (!TextUtils.isEmpty(this.roomData.getRoomId())) {
            long mUuid = AccountManager2.getInstance().getUuidAsLong();
            SyncSysMsgRequest request = new SyncSysMsgRequest.Builder()
                    .setCid(System.currentTimeMillis())
                    .setFromUser(mUuid)
                    .setRoomId(this.roomData.getRoomId())
                    .build();
            MessageManager.getInstance().sendSyncRequest(request);
        }
    }

    /**
     * Runs LoadManagersTask on the fallback pool so loading stays off the main thread.
     */
    public void scheduleUiUpdate() {
        AsyncTaskUtils.executeOnFallbackPool(new LoadManagersTask(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SelectResultEvent event) {
        // A picker's result delivered by event (not every rebroadcast activity result, which
        // onActivityResult posts again) takes the same path as a real activity result.
        onActivityResult(event.requestCode, event.resultCode, event.intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logVerboseTagged(logTag, "onActivityResult " + requestCode + " resultCode=" + resultCode + "data =" + data);
        if (this.endLiveFragment != null) {
            this.endLiveFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (this.bottomWebFragment != null && this.bottomWebView != null && this.bottomWebView.getVisibility() == View.VISIBLE) {
            this.bottomWebFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 107: {
                    if (this.personFragment != null && (this.personFragment instanceof PersonInformationFragment)) {
                        this.personFragment.onActivityResult(requestCode, resultCode, data);
                    }
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    if (fragmentManager.getBackStackEntryCount() > 0) {
                        Fragment vfansFragment = fragmentManager.findFragmentByTag(VfansFragment.class.getName());
                        if (vfansFragment != null && vfansFragment instanceof VfansFragment) {
                            vfansFragment.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                    break;
                }
                // The share helper gets the result first; only a result it does not take goes to
                // the end page.
                case 64207:
                    if (!this.bottomAreaController.onFacebookActivityResult(requestCode, resultCode, data)) {
                        if (this.endLiveFragment != null) {
                            this.endLiveFragment.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                    break;
                // A picked guest gets a mode-2 call with invite type 4 and the waiting state on
                // the bar.
                case 1006: {
                    User resultUser = (User) data.getSerializableExtra("RESULT_SINGLE_USER");
                    if (resultUser != null) {
                        Logger.logVerboseTagged(logTag, "REQUEST_CODE_PICK_LINE_VIEWER user:" + resultUser);
                        initLiveLineControl();
                        this.linkedRoomData.setUid(resultUser.getUid());
                        this.linkedRoomData.setNickname(resultUser.getNickname());
                        LineDataUtil.sendInfoToVoip(2
                                , new LineDataUtil.KeyValue("notifyLiveId", this.roomData.getRoomId()));

                        LineDataUtil.setVoipFlag(false);
                        resultUser.setRoomId(this.roomData.getRoomId());
                        this.lineControlView.setTarget(resultUser);
                        this.linkMicController.setInviteActive(true);
                        CallManager.startInvite(resultUser.getUid(), true, 4);
                        this.isLinkMicActive = true;
                        this.bottomButtonView.switchToLinkMicWaiting(true);
                        StatisticsManager2.getInstance().track("ml_app", "link_mic_invite", 1L);
                    }
                    break;
                }
                case 2000:
                    // The capture result is handled 50 ms later on the main thread. The home
                    // button is inflated once. With a room reply the game push starts here;
                    // otherwise the prepare page hears that capture was granted.
                    Observable.timer(50L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (this.gameHomeButton == null) {
                                    this.gameHomeButton = (TextView) ((ViewStub) findViewById(R.id.game_live_home_btn)).inflate();
                                    this.gameHomeButton.setTranslationY(ServiceLocator.getDisplayInfo().dpToPx(22.0F));
                                    this.gameHomeButton.setOnClickListener((v) -> goHome());

                                    ((ViewStub) $(R.id.game_live_home_tv)).inflate()
                                            .setTranslationY(ServiceLocator.getDisplayInfo().dpToPx(-22.0F));
                                }

                                this.gameLiveIntent = data;
                                if (this.myRoomRsp != null && this.liveType == 6) {
                                    Logger.logInfo("testGameLive aaa");
                                    initLivePresenters2();
                                    startPushStream();
                                } else {
                                    Logger.logInfo("testGameLive bb");
                                    EventBus.getDefault().post(new EventClass.MediaProjectionResultEvent(true));
                                }
                            }, error -> {
                                Logger.logVerboseThrowable(logTag, error);
                            });
                    break;
                case 1001: {
                    User resultUser = (User) data.getSerializableExtra("RESULT_SINGLE_USER");
                    if (resultUser != null) {
                        Logger.logDebugTagged(logTag,
                                "onActivityResult " + resultUser.getUid() + " " + resultUser.getNickname());
                        String roomId = TextUtils.isEmpty(this.roomData.getRoomId()) ? "" : this.roomData.getRoomId();
                        Logger.logDebugTagged(logTag, "onActivityResult  setTask");
                        // A picked user is added as anchor only while fewer than 5 are set and the
                        // user is not already one.
                        if (KickManager.getInstance().getAnchorCount() < 5
                                && !KickManager.getInstance().hasAnchor(resultUser.getUid())) {
                            KickManager.kickUser(this, resultUser, roomId, this.roomData.getUid(), true);
                        }
                    }
                    break;
                }
                case 1002: {
                    User user = (User) data.getSerializableExtra("RESULT_SINGLE_USER");
                    if (user == null) {
                        // A 1002 result without a user returns here, so neither the prepare page
                        // nor the share helper sees it.
                        return;
                    }
                    Observable.create(emitter -> {
                        emitter.onNext(UserRepository.loadUserInfo(user.getUid()));
                        emitter.onComplete();
                    })
                            .subscribeOn(Schedulers.io())
                            .compose(bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PickLineViewerObserver(this, user));
                    break;
                }
                default:
                    break;
            }
        } else if (requestCode == 2000) {
            ServiceLocator.getToastUtil().showToast(R.string.forbid_capture);
            EventBus.getDefault().post(new EventClass.MediaProjectionResultEvent(false));
        }
        if (this.rxFragment != null) {
            this.rxFragment.onActivityResult(requestCode, resultCode, data);
            return;
        }
        switch (requestCode) {
            case 1:
                this.bottomAreaController.onWeiboActivityResult(data);
                break;
            case 201:
                this.bottomAreaController.onTwitterActivityResult(requestCode, resultCode, data);
                break;
            case 2001:
                this.bottomAreaController.handleLegacyActivityResultD(requestCode, resultCode, data);
                break;
            case 3001:
                this.bottomAreaController.handleLegacyActivityResultE(requestCode, resultCode, data);
                break;
            case 10103:
                this.bottomAreaController.onQqActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    final void trackConnectionRequest() {
        TrackController.INSTANCE.trackCustom("ConnectionRequest"
                , new TrackParams()
                        .put("anchor_id", "" + roomData.getUid())
                        .put("room_id", roomData.getRoomId())
                        .put("live_type", roomData.getLiveTypeForTrack()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.VideoViewEvent pm) {
        if (!pm.flag) {
            mainHandler2.postDelayed(new LiveActivityRunnable(this), 100L);
        } else {
            hideVideoView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CallStateManager.CallStateEvent callStateEvent) {
        if (callStateEvent != null && callStateEvent.state != null) {
            initLiveLineControl();
            this.lineControlView.onCallStateChanged(callStateEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ListFlagsEvent listFlagsEvent) {
        if (listFlagsEvent != null && listFlagsEvent.flag) {
            List<KickManager.MemberInfo2> list = listFlagsEvent.list;
            List<ViewerInfo> managers = this.roomData.getManagerList();
            if (list != null && list.size() > 0) {
                ViewerInfo manager;
                if (listFlagsEvent.enabled) {
                    List<ViewerInfo> newManagers = new ArrayList<>(this.roomData.getManagerList());
                    for (KickManager.MemberInfo2 memberInfo : list) {
                        manager = new ViewerInfo(memberInfo.zuid, memberInfo.level, memberInfo.avatar, memberInfo.certificationType, memberInfo.isRedName);
                        if (!newManagers.contains(manager)) {
                            newManagers.add(manager);
                        }
                    }
                    managers.clear();
                    managers.addAll(newManagers);
                    this.roomData.notifyManagersChange();
                    if (listFlagsEvent.visible) {
                        ServiceLocator.getToastUtil().showResourceToast(this, R.string.setting_success);
                    }
                } else {
                    List<ViewerInfo> newManagers = new ArrayList<>(managers);
                    for (KickManager.MemberInfo2 vistor : list) {
                        for (ViewerInfo manager2 : managers) {
                            if (manager2.getUid() == vistor.zuid) {
                                newManagers.remove(manager2);
                                break;
                            }
                        }
                    }
                    managers.clear();
                    managers.addAll(newManagers);
                    this.roomData.notifyManagersChange();
                    if (listFlagsEvent.visible) {
                        ServiceLocator.getToastUtil().showResourceToast(this, R.string.cancel_success);
                    }
                }
            }
        }
    }

    /**
     * A scene controller invited a user: the line control is set up, VoIP hears the origin and
     * admin, and a mode-2 call starts with invite type 4.
     */
    public void inviteLineFromScene(long zuid, String adminName, long uid, String nickName) {
        User user = new User();
        user.setUid(uid);
        user.setNickname(nickName);
        if (user != null) {
            Logger.logVerboseTagged(logTag, "inviteLineFromSceneController user id is:" + uid + " nickname is " + nickName);
            initLiveLineControl();
            this.linkedRoomData.setUid(uid);
            this.linkedRoomData.setNickname(nickName);
            LineDataUtil.sendInfoToVoip(2, new LineDataUtil.KeyValue("notifyLiveId", this.roomData.getRoomId())
                    , new LineDataUtil.KeyValue("key_invite_origin", "from_scene_controller")
                    , new LineDataUtil.KeyValue("key_admin_id", Long.valueOf(zuid))
                    , new LineDataUtil.KeyValue("key_admin_name", adminName));
            user.setRoomId(this.roomData.getRoomId());
            this.lineControlView.setTarget(user);
            this.linkMicController.setInviteActive(true);
            CallManager.startInvite(uid, true, 4);
            this.isLinkMicActive = true;
            this.bottomButtonView.switchToLinkMicWaiting(true);
            StatisticsManager2.getInstance().track("ml_app", "link_mic_invite", 1L);
        }
    }

    /**
     * Closes panels, then opens the chat list.
     */
    private void openChatThreadList() {
        resetBottomState();
        if (this.bottomArea != null) {
            AllTypeChatThreadHalfFragment.openFragment(this, 1);
        }
    }

    final void pauseBottomArea() {
        if (this.bottomArea != null) {
            this.bottomArea.hideBottomView();
        }
    }

    /**
     * Shows the bottom bar 100 ms later, after the hiding view has gone.
     */
    final void resumeBottomArea() {
        this.mainHandler2.postDelayed(() -> {
            if (this.bottomArea != null) {
                this.bottomArea.showBottomView();
            }
        }, 100L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatThreadEvents.CountsEvent countsEvent) {
        if (countsEvent != null) {
            this.bottomArea.onUnreadCountLoaded((long) countsEvent.normalCount);
        }
    }

    private void closeCurrentFragment() {
        if (this.personFragment != null) {
            FragmentUtils.removeFragment(this.personFragment);
            this.personFragment = null;
        }
    }

    /**
     * Opens a half-screen chat with the user; uids of 0 or less are ignored.
     */
    public void openSingleChat(long uid, String nick, int followingType, boolean blocked, int certificationType
            , boolean fromTalkList, int activityEnter, int activityName, String fromTag) {
        if (uid <= 0L) {
            return;
        }
        SingleChatMessageHalfFragment.openFragmentSimple(this, uid, 1, nick, certificationType);
    }

    /**
     * Closes panels and unwinds input, lottery and fragments, without the stop dialog.
     */
    private void resetBottomState() {
        if (this.bottomArea != null) {
            this.bottomArea.hidePanel();
        }
        handleBack(false);
    }

    @Override
    public void onHomePageClick(User user) {
        if (user == null) {
            return;
        }

        KeyboardUtils.hideKeyboard(this);
        long uuid = user.getUid();
        Bundle bundle = new Bundle();
        bundle.putLong("extra_user_uuid", uuid);
        bundle.putInt("extra_user_certification_type", user.getCertificationType());
        bundle.putBoolean("forcePortrait", true);
        resetBottomState();
        if (this.personFragment == null) {
            this.personFragment = FragmentUtils.addFragmentWithRightAnim(this, R.id.main_act_container, PersonInformationFragment.class, bundle, true
                    , true, true);
        }
        if (this.personFragment != null && this.personFragment instanceof PersonInformationFragment) {
            ((PersonInformationFragment) this.personFragment).setActionListener(this);
        }
    }

    @Override
    public void onTopOneClick(User topUser) {
        if (topUser == null) {
            return;
        }
        if (topUser.getUid() == this.roomData.getUid()) {
            RankingFragment.open(this, topUser.getLiveTicketNum(), this.roomData.getInitTicket(), topUser.getUid(), this.roomData.getRoomId(),
                    "total", true, isLandscape(), true);
        } else {
            RankingFragment.open(this, topUser.getLiveTicketNum(), this.roomData.getInitTicket(), topUser.getUid(), this.roomData.getRoomId(),
                    "total", true, isLandscape(), false);
        }
    }

    @Override
    public void onAvatarClick(User user) {
        this.onHomePageClick(user);
    }

    @Override
    public void onMessageClick(User user) {
        if (user != null) {
            openSingleChat(user.getUid(), user.getNickname(), user.getFocusStatue(), user.isBlock(), user.getCertificationType(), false,
                    R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom, "personal");
        }
    }

    @Override
    public void onLineInvite(User user) {
        if (user != null) {
            Logger.logVerboseTagged(logTag, "REQUEST_CODE_PICK_LINE_VIEWER user:" + user);
            initLiveLineControl();
            this.linkedRoomData.setUid(user.getUid());
            this.linkedRoomData.setNickname(user.getNickname());
            LineDataUtil.sendInfoToVoip(8
                    , new LineDataUtil.KeyValue("notifyLiveId", this.roomData.getRoomId()));
            LineDataUtil.setVoipFlag(false);
            user.setRoomId(this.roomData.getRoomId());
            this.lineControlView.setTarget(user);
            this.linkMicController.setInviteActive(true);
            CallManager.startInvite(user.getUid(), true, 8);
            this.isLinkMicActive = true;
            StatisticsManager2.getInstance().track("ml_app", "link_mic_invite", 1L);
        }
    }

    @Override
    public void onLineCancel() {
        Logger.logWarnTagged(logTag, "cancelLadderPKCall");
        cancelCall(8);
    }

    @Override
    public void onClose() {
        if (this.personFragment != null) {
            FragmentUtils.removeFragment(this.personFragment);
            this.personFragment = null;
        }
    }

    static class MyTouch implements View.OnTouchListener {

        private WeakReference<View.OnTouchListener> mWr;

        public MyTouch(WeakReference<View.OnTouchListener> wr) {
            this.mWr = wr;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (mWr != null && mWr.get() != null) {
                return mWr.get().onTouch(v, event);
            }
            return false;
        }
    }

    /**
     * supportLoopback gates the headset mute in the headset handler; isLocked records that the
     * mute came from a headset.
     */
    private boolean isStopped = false, isStarted = false, isFirstResume = true, supportLoopback = false,
            isFloatFragmentShown = false;

    boolean showHeadsetTips = false;

    private Fragment personFragment = null;

    private int mSignalState;

    public boolean tipsEnabled = true;

    private boolean isFirstEnter = true;

    /**
     * Kept beside recentUserIds; neither is written in the code shown.
     */
    List<Long> idList = new ArrayList<>(10);

    @Override
    public void onUserLoaded(User user) {
        if (user == null) {
            MyLog.e(logTag + " onClickMyIcon mMyUser is null");
            return;
        }
        Intent intent = new Intent(this, LookupBigAvatarActivity.class);
        intent.putExtra("uuid", user.getUid());
        startActivity(intent);
    }

    @Override
    public void onSixinClicked(User user) {
        if (user == null) {
            return;
        }
        closeCurrentFragment();
        openSingleChat(user.getUid(),
                user.getNickname(),
                user.getFocusStatue(),
                user.isBlock(),
                user.getCertificationType(),
                false,
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom,
                "personal");
    }

    @Override
    public void onEditClicked(User user) {
        if (LiveActivity.isLiveActive) {
            ServiceLocator.getToastUtil().showToast(getString(R.string.edit_deny));
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReleaseFeedsResult(EventClass.ReleaseFeedsResult releaseEvent) {
        MyLog.v(logTag + " devTest onEventReleaseFeedsResult ReleaseFeedsResult ");
        if (releaseEvent != null && releaseEvent.feed != null) {
            if (!releaseEvent.feed.needDeletedImmediately) {
                if (releaseEvent.feed.ownerId == AccountManager2.getInstance().getUuidAsLong()) {
                    if (releaseEvent.feed.status == 2) {
                        FeedsNotifyMsgBiz.removeCreateFailedFeed(releaseEvent.feed.feedId);
                        String shareSnsPref = PreferenceUtils.getString(ServiceLocator.getApplication(), String.format("pref_key_editor_share_sns_%s", MyUserInfoManager.getInstance().getUid()), "");
                        if (!TextUtils.isEmpty(shareSnsPref) && releaseEvent.feed.type == 6) {
                            PostVideoPresenter postPresenter = new PostVideoPresenter();
                            this.addPresent(postPresenter);
                            PanelItem shareItem = new PanelItem(AccountManager2.getInstance().getUuid(), "-1", 3, 4, 3, releaseEvent.feed.feedId);
                            postPresenter.initShare(this, shareSnsPref, releaseEvent.feed, shareItem);
                        }
                    } else if (releaseEvent.feed.status == 0 && releaseEvent.feed.type != 6) {
                        FeedsNotifyMsgBiz.addCreateFailedFeed(releaseEvent.feed.feedId);
                    }
                }
            } else {
                MyLog.v(logTag + " onEventMainThread ReleaseFeedsResult event event.release.mNeedDeletedImmediately");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EngineEvents.StopEvent stopEvent) {
        if (stopEvent == null) {
            return;
        }
        RadioMusicManager.getInstance().playCurrent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScreenStateEvent stateEvent) {
        if (stateEvent != null) {
            MyLog.w(logTag, "onEvent ScreenStateEvent state=" + stateEvent.state);
            switch (stateEvent.state) {
                case 1:
                    if (ServiceLocator.getIntentUtils().isTopActivity(this, getClass().getName())) {
                        pauseStreaming();
                        return;
                    }
                    return;
                case 2:
                    if (ServiceLocator.getIntentUtils().isTopActivity(this, getClass().getName())) {
                        resumeStreaming();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IntentEvent intentEvent) {
        MyLog.w(logTag, "onEventMainThread WatchFromLiveEvent");
        if (intentEvent != null && intentEvent.intent != null) {
            if (isLiveActive) {
                DialogUtils.showDialog(this, R.string.warm_prompt,  R.string.watch_from_live_tips, R.string.watch_from_live_confirm, R.string.watch_from_live_cancel, (dialog, which) -> {
                    // While screen recording is on, a stop event is posted and the stop, the finish
                    // and the jump wait 500 ms; otherwise recording stops at once. Either way this
                    // activity finishes before jumping to the other room.
                    if (effectPresenter != null && effectPresenter.isRecording()) {
                        EventBus.getDefault().post(new EventClass.StopRecordEvent());
                        mainHandler2.postDelayed(() -> {
                            stopRecord("WatchFromLiveEvent");
                            finish();
                            JumpActivity.jumpToLiveRoom(intentEvent.intent, this);
                        }, 500L);
                    } else {
                        stopRecord("WatchFromLiveEvent");
                        finish();
                        JumpActivity.jumpToLiveRoom(intentEvent.intent, this);
                    }
                }, null);
            } else {
                finish();
                JumpActivity.jumpToLiveRoom(intentEvent.intent, this);
            }
        }
    }

    /**
     * 画质设置修改后重新读取并应用
     * @param viewStubEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveViewStub viewStubEvent) {
        // The quality preference is read again and used for both game and camera quality.
        this.prepareQuality = PreferenceUtils.getInt("pref_key_prepare_live_quality_v5", 2);
        this.defaultQuality = this.prepareQuality;
        ServiceLocator.getToastUtil().showToast("修改成功");
        applyResolution();
    }

    /**
     * Ends a call only when one is not idle: VoIP hears the mode and room first, then the call is
     * left.
     */
    private void cancelCall(int mode) {
        if (!CallStateManager.getInstance().isIdle()) {
            MyLog.w(logTag, "cancelCall(int mode) mode is " + mode);
            LineDataUtil.sendInfoToVoip(mode, new LineDataUtil.KeyValue("notifyLiveId", roomData.getRoomId()));
            CallManager.leaveCall(true);
        }
    }

    /** The link cover's close button (or the voice link's): the anchor ends the link in its current mode. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.CloseLineEvent event) {
        cancelCall(LineDataUtil.getMode());
    }

    /**
     * Link-mic button: without a link it opens the friend picker; with one it ends the call and
     * clears the flag.
     */
    private void onLinkMicButtonClick() {
        if (!isLinkMicActive) {
            LiveLineSelectFriendsFragment.startSelectFriends(this, R.id.main_act_container, 0, roomData.getRoomId());
        } else {
            ServiceLocator.getToastUtil().showContextToast(this, "结束pk");
            if (!CallStateManager.getInstance().isIdle()) {
                LineDataUtil.sendInfoToVoip(0, new LineDataUtil.KeyValue("notifyLiveId", roomData.getRoomId()));
                CallManager.leaveCall(true);
            }
            this.isLinkMicActive = false;
        }
    }

    @Override
    protected boolean allowRotate() {
        return !CallStateManager.getInstance().isSpeaking() || !LineDataUtil.isModeTwo();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LineEvent lineEvent) {

        if (lineEvent != null && this.rxFragment == null) {
            MyLog.w(logTag, "event:" + lineEvent);
            if (linkMicController.isLinking()) {
                if (4 == lineEvent.type) {
                    linkMicController.setLinking(false);
                    isLinkMicActive = false;
                    if (LineDataUtil.getVoipFlag() && LineDataUtil.isModeTwo()) {
                        sceneController.respondInvite(2);
                    }
                    return;
                }
                dispatchLineEvent(lineEvent);
            } else {
            	int mode;
                switch (lineEvent.type) {
                    case 1:
                        // While recording the screen a ring is declined: mode 2 for a mode-6 call,
                        // else 1.
                        if (effectPresenter != null && effectPresenter.isRecording()) {
                            mode = 2;
                            if (6 != lineEvent.mode) {
                                mode = 1;
                            }
                            MyLog.w(logTag, "onEvent(LineEvent event):LineEvent.VOIP_RING mode is" + mode);
                            LineDataUtil.sendInfoToVoip(mode, new LineDataUtil.KeyValue("notifyLiveId", roomData.getRoomId()));
                            CallManager.leaveCall(true);
                            return;
                        } else {
                            roomData.setIsLine(true);
                            MainThreadHandler.execute(new JoinUserRunnable(this));
                            return;
                        }
                    case 2:
                        dispatchLineEvent(lineEvent);
                        return;
                    case 3:
                        dispatchLineEvent(lineEvent);
                        this.linkMicController.setLinking(false);
                        isLinkMicActive = false;
                        return;
                    default:
                        return;
                }
            }
        }
    }

    //对连麦消息进行分流处理: mode==5为连麦, mode为6或8时为PK
    private void dispatchLineEvent(LineEvent lineEvent) {

        if (lineEvent.mode == 5) {
            isLinkMicActive = true;
            this.bottomButtonView.switchToLinkMicWaiting(true);
            handleLinkMicEvent(lineEvent);
            return;
        }
        if (lineEvent.mode == 6 || lineEvent.mode == 8) {
            handlePkEvent(lineEvent);
        }
    }

    //处理PK时的连麦事件
    private void handlePkEvent(LineEvent event) {
        MyLog.w(logTag, "onRecvPkEvent:" + event.toString());
        switch (event.type) {
            case 2:
                MyLog.w(logTag, "onRecvPkEvent: VOIP_SPEAKING");
                isLinkMicActive = true;
                isLinkMicSpeaking = true;
                this.bottomButtonView.switchToLinkMicSpeaking(true);
                this.lineControlView.updateExtraPosition();
                float scaleX = this.lineControlView.getScaleX();
                float scaleY = this.lineControlView.getScaleY();
                // With a pending invite the window is reported at 0.01 x 0.01 and flag 1.
                if (CallStateManager.getInstance().isInvitePending()) {
                    this.handlerThread.post(LiveTasks.createMicPositionTask(this.roomData.getUid(), this.roomData.getRoomId(), this.linkedRoomData.getUid(), scaleX, scaleY, 0.01F, 0.01F, 1));
                }
                EventBus.getDefault().post(new EventClass.RoomStateEvent(true, isLandscape(), this.linkedRoomData.getUid()));
                enterLinkMicLayout();
                this.streamsView.setVisibility(8);
                this.bottomInfoController.cancelWaiting();
                return;
            case 3:
                MyLog.i(logTag, "VOIP_LEAVING START");
                this.bottomButtonView.switchToIdle();
                if (isLinkMicSpeaking) {
                    this.streamsView.setVisibility(0);
                    // The inviter side shows the respect text; the other shows the guest's name,
                    // or a default when there is none.
                    if (LineDataUtil.getInviteFlag()) {
                        this.mainHandler2.post(new LineSwitchTask(ServiceLocator.getApplication().getResources().getString(R.string.respect_you), 501));
                        this.mainHandler2.postDelayed(new LineSwitchTask(ServiceLocator.getApplication().getResources().getString(R.string.respect_you), 502), 3000L);
                    } else {
                        String who;
                        if (TextUtils.isEmpty(this.linkedRoomData.getNickName())) {
                            who = ServiceLocator.getApplication().getString(R.string.guast);
                        } else {
                            who = this.linkedRoomData.getNickName() + " ";
                        }
                        this.mainHandler2.post(new LineSwitchTask(who, 501));
                        this.mainHandler2.postDelayed(new LineSwitchTask(who, 502), 3000L);
                    }
                    LineDataUtil.setInviteFlag(false);
                    this.mainHandler.post(new RenderSetupRunnable(this));
                } else if (LineDataUtil.isModeTwo() && LineDataUtil.getVoipFlag()) {
                    if (this.linkMicController.isLinking()) {
                        this.sceneController.resendInvite();
                    } else {
                        this.sceneController.dismissUserInviteDialog();
                        this.mainHandler2.removeMessages(503);
                    }
                }
                LineDataUtil.setVoipFlag(false);
                this.linkMicController.setLinking(false);
                isLinkMicSpeaking = false;
                isLinkMicActive = false;
                // A stop requested during the call runs now and cancels the 205 fallback.
                if (this.isCallEndPending) {
                    this.mainHandler2.removeMessages(205);
                    stopRecord("VOIP_LEAVING");
                }
                if (this.liveStreamer != null) {
                    this.liveStreamer.restart();
                }
                MyLog.i(this.logTag, "VOIP_LEAVING END");
                sendGiftWithRetry(this.roomData.getRoomId(), this.roomData.getUid(), true, liveType);
                this.handlerThread.post(LiveTasks.createTimedTask(this.roomData.getUid(), this.roomData.getRoomId(), this.linkedRoomData.getUid(), 1));
                this.lineControlView.resetLinkMic();
                EventBus.getDefault().post(new EventClass.RoomStateEvent(false, isLandscape()));
                exitLinkMicLayout();
                this.bottomInfoController.endOneLink();
                return;
            case 6:
                ServiceLocator.getToastUtil().showToast(R.string.anchor_link_mic_waiting);
                this.linkMicController.setLinking(false);
                isLinkMicActive = false;
                this.bottomButtonView.switchToIdle();
                this.bottomInfoController.endOneLink();
                return;
            default:
                return;
        }
    }

    //处理连麦事件
    private void handleLinkMicEvent(LineEvent event) {
        switch (event.type) {
            case 2:
                this.bottomButtonView.switchToLinkMicSpeaking(false);
                // TripleEvent 1 makes the hotspot handler send the linked guest's nickname.
                EventBus.getDefault().post(new EventClass.TripleEvent(1, "", 0));
                this.lineControlView.updateExtraPosition();
                float scaleX = this.lineControlView.getScaleX();
                float scaleY = this.lineControlView.getScaleY();
                float scaleW = this.lineControlView.getScaleW();
                float scaleH = this.lineControlView.getScaleH();
                if (CallStateManager.getInstance().isVideoMode()) {
                    this.watchTopInfoView.hideBottomAttachment();
                }
                if (this.connectionDisposable != null) {
                    this.connectionDisposable.dispose();
                }
                isLinkMicSpeaking = true;
                this.handlerThread.post(LiveTasks.createMicPositionTask(this.roomData.getUid(), this.roomData.getRoomId(), this.linkedRoomData.getUid(), scaleX, scaleY, scaleW, scaleH, 0));
                this.linkMicStartTime = System.currentTimeMillis();
                StatisticsManager2.getInstance().recordCount("ml_app", "link_mic_speaking", 1L);
                trackConnectionSuccess();
                return;
            case 3:
                this.linkMicController.setLinking(false);
                isLinkMicActive = false;
                this.bottomButtonView.switchToIdle();
                this.streamsView.setVisibility(0);
                this.liveStreamer.restart();
                isLinkMicSpeaking = false;
                LineDataUtil.setVoipFlag(false);
                sendGiftWithRetry(this.roomData.getRoomId(), this.roomData.getUid(), true, liveType);
                if (this.isCallEndPending) {
                    this.mainHandler2.removeMessages(205);
                    stopRecord("VOIP_LEAVING");
                }
                this.handlerThread.post(LiveTasks.createTimedTask(this.roomData.getUid(), this.roomData.getRoomId(), this.linkedRoomData.getUid(), 0));
                this.lineControlView.resetLinkMic();
                MyLog.i(this.logTag, "onRecvLineEvent VOIP_LEAVING hideLinkMicSmallWindow");
                if (this.linkMicStartTime != 0L) {
                    // Duration in whole seconds: started at 100,000 ms and ended at 160,500 ms
                    // gives 60.
                    long recordDuration = (System.currentTimeMillis() - this.linkMicStartTime) / 1000L;
                    TraceStatisticManager.INSTANCE.recordInfo(20005, "call_time", String.valueOf(System.currentTimeMillis() - this.linkMicStartTime));
                    StatisticsManager2.getInstance().recordDuration("ml_app", "link_mic_speaking_duration", recordDuration);
                    this.linkMicStartTime = 0L;
                }
                trackConnectionEnd();
                return;
            case 6:
                ServiceLocator.getToastUtil().showToast(R.string.anchor_link_mic_waiting);
                isLinkMicActive = false;
                this.bottomButtonView.switchToIdle();
                this.linkMicController.setLinking(false);
                return;
            default:
                return;
        }
    }

//跟踪用户连接成功-- customized event：ConnectionSuccess
    private void trackConnectionSuccess() {
        // Reports ConnectionSuccess and starts the connection clock.
        TrackController.INSTANCE.trackCustom("ConnectionSuccess", new TrackParams().put("anchor_id", roomData.getUid() + "").put("room_id", roomData.getRoomId()).put("live_type", roomData.getLiveTypeForTrack()));
        this.connectionStartTime = System.currentTimeMillis();
    }

//跟踪连接结束---customized event：ConnectionEnd
    private void trackConnectionEnd() {
        // Reports ConnectionEnd with the time since the success.
        TrackController.INSTANCE.trackCustom("ConnectionEnd", new TrackParams().put("anchor_id", roomData.getUid() + "").put("connection_duration", (System.currentTimeMillis() - this.connectionStartTime) + "").put("room_id", roomData.getRoomId()).put("live_type", roomData.getLiveTypeForTrack()));
    }

//跟踪PK开始--customized event：PKStart
    public void trackPkStart(GradingInfo info, boolean isInBoard) {
        if (this.isPkStarted) {
            return;
        }

        if (!isInBoard || info != null) {
            TrackController.INSTANCE.trackCustom("PKStart", new TrackParams().put("room_id", this.roomData.getRoomId()).put("anchor_id", this.roomData.getUid() + "").put("pk_level", info != null ? info.gradingName : "").put("live_type", this.roomData.getLiveTypeForTrack()));
            this.isPkStarted = true;
        }
    }

    //跟踪PK结束---customized event：PKEnd
    public void trackPkEnd(GradingInfo info, NewPKInfo pkInfo, boolean isFinished) {
        // Reports PKEnd with the grading name and the time since lastBeatTime.
        TrackController.INSTANCE.trackCustom("PKEnd", new TrackParams().put("room_id", this.roomData.getRoomId()).put("anchor_id", this.roomData.getUid() + "").put("is_runaway", isFinished).put("pk_level", info != null ? info.gradingName : "").put("PK_duration", (System.currentTimeMillis() - this.lastBeatTime) + "").put("live_type", this.roomData.getLiveTypeForTrack()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SelfLargeEvent boolEvent) {
        if (boolEvent != null) {
            this.lineControlView.setSelfLarge(boolEvent.flag);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.PositionEvent kickEvent) {
        // Positions 1 and 3 stop the live, disconnect the packet channel and finish; 2 only
        // finishes.
        MyLog.w(this.logTag, "KickEvent");
        if (kickEvent != null) {
            switch (kickEvent.getPosition()) {
                case 1:
                case 3:
                    stopRecord("EVENT_TYPE_ACCOUNT_FORBIDDEN");
                    PacketSender.getInstance().disconnect();
                    finish();
                    return;
                case 2:
                    finish();
                    return;
                default:
                    return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OrientEvent orientEvent) {
        MyLog.w(this.logTag, "OrientEvent");
        if (orientEvent != null && this.liveStreamer != null) {
            this.currentOrientation = orientEvent.value;
            if (liveType != 6) {
                this.liveStreamer.setResolution(this.currentOrientation, 0);
            }
            resetLineControlLayout();
            if (this.displayView != null) {
                this.displayView.onOrientationChanged(orientEvent.value);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.DeviceOrientEvent deviceEvent) {
        MyLog.w(this.logTag, "DeviceOrientEvent");
        if (deviceEvent != null && this.liveStreamer != null) {
            if (liveType != 6) {
                this.liveStreamer.setResolution(deviceEvent.value, ((this.currentOrientation - deviceEvent.value) + 360) % 360);
            }
            resetLineControlLayout();
            this.bgController.setLandscape(isLandscape(deviceEvent.value));
            this.deviceOrientationController.updateAddExtra();
        }
    }

    private void resetLineControlLayout() {
        if (this.lineControlView != null) {
            this.lineControlView.updateExtraPosition();
        }
    }

    @Override
    public String getTAG() {
        return logTag;
    }

    @Override
    public void notifyShareControlPanel(List<TagTail> tags) {
        bottomAreaController.setTagTails(tags);
    }

    CommonAlertDialog networkChangeDialog;

    ControlContracts.PlusControl mSpeedyGiftPanel;

    private int extraMode;

    private long mOpenTime;

    io.reactivex.disposables.Disposable giftTimerDisposable;

    private boolean useBackgroundVideo = false;

    private long lastEventTime = 0L;

    @Override
    protected void onLandscape() {
        super.onLandscape();
        if (this.delayTask != null) {
            this.mainHandler.removeCallbacks(this.delayTask);
            this.mainHandler.postDelayed(this.delayTask, 10000L);
        }
        this.mActivityState = 2;
        // With the share view open the playback state is reposted for the new orientation.
        if (this.ignoreShareClose) {
            EventBus.getDefault().post(new EventClass.PlaybackStateEvent(3, true, true, true, false));
        }
        if (this.initialized) {
            this.bottomArea.setBottomHidden(true);
            this.watchTopInfoView.onScreenOrientationChanged(isLandscape(), this);
            this.giftContinueView.setOrient(true);
            this.commentView.setExpanded(true);
            this.inputArea.onOrientationChanged(true);
        }
        this.barController.setLandscapeMode(true);
        if (this.lineControlView != null) {
            this.lineControlView.setLandscape(true);
        }
        if (this.mRedPacketView != null) {
            this.mRedPacketView.setLandscape(true);
        }
        if (this.musicPanel != null) {
            this.musicPanel.setFullScreen(true);
        }
        if (this.isLinkMicActive && CallStateManager.getInstance().isVideoMode()) {
            this.watchTopInfoView.hideBottomAttachment();
        }
        if (liveType == 6 && this.gamePresenter != null) {
            this.gamePresenter.setLandscape(true);
        }
        if (this.beautyGuidePresenter != null) {
            this.beautyGuidePresenter.cancelAnimation();
        }
        if (this.incentiveController != null) {
            this.incentiveController.showLandscape();
        }
    }

    @Override
    protected void onPortrait() {
        super.onPortrait();
        if (this.delayTask != null) {
            this.mainHandler.removeCallbacks(this.delayTask);
        }
        this.mActivityState = 1;
        if (this.ignoreShareClose) {
            EventBus.getDefault().post(new EventClass.PlaybackStateEvent(3, false, false, true, false));
        }
        if (this.initialized) {
            this.bottomArea.setBottomHidden(false);
            this.watchTopInfoView.onScreenOrientationChanged(isLandscape(), this);
            this.giftContinueView.setOrient(false);
            this.commentView.setExpanded(false);
            this.inputArea.onOrientationChanged(false);
        }
        this.barController.setLandscapeMode(false);
        if (this.lineControlView != null) {
            this.lineControlView.setLandscape(false);
        }
        if (this.musicPanel != null) {
            this.musicPanel.setFullScreen(false);
        }
        if (this.isLinkMicActive && CallStateManager.getInstance().isVideoMode()) {
            this.watchTopInfoView.hideBottomAttachment();
        }
        if (this.mRedPacketView != null) {
            this.mRedPacketView.setLandscape(false);
        }
        if (liveType == 6 && this.gamePresenter != null) {
            this.gamePresenter.setLandscape(false);
        }
        if (this.incentiveController != null) {
            this.incentiveController.showPortrait();
        }
    }

    @Override
    public LiveRoomPresenter getLiveRoomPresenter() {
        if (this.liveRoomPresenter == null) {
            this.liveRoomPresenter = new LiveRoomPresenter(this);
            addPresent(this.liveRoomPresenter);
        }
        return this.liveRoomPresenter;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.StopLiveEvent event) {
        // While live, ending goes through the bar controller so the broadcast is shut down first.
        // Otherwise the stop has already run and the end-of-live summary follows the end reply.
        if (isLiveActive) {
            this.barController.endLive();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.FinishLiveActivityEvent event) {
        Logger.logVerboseTagged(this.logTag, "EventClass.FinishLiveActivityEvent");
        stopRecord("FinishLiveActivityEvent");
        finish();
    }

    @Override
    protected void showTrafficDialog(boolean on) {
        if (on) {
            this.networkChangeDialog = DialogUtils.showMessageDialog(this, getResources().getString(R.string.warm_prompt),
                    getResources().getString(R.string.network_change_tip), getResources().getString(R.string.i_know));
        } else if (this.networkChangeDialog != null && this.networkChangeDialog.isShowing()) {
            this.networkChangeDialog.dismiss();
        }
    }

    /**
     * Builds the network-change dialog and lets the base class show it now or later.
     */
    protected void showNetworkChangeDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setTitle2(R.string.warm_prompt)
                .setMessage(R.string.network_change_tip)
                .setPositiveButton(R.string.i_know, new NoOpDialogClickListener(this));
        runOrShowDialog(null, builder.create());
    }

    /**
     * Sends a gift request for the room to the given target, retried through RetryWithDelay;
     * RoomInfoObserver gets the values.
     */
    private void sendGiftWithRetry(final String sendUuId, final long targetId, final boolean isBackpack, final int num) {
        GiftManager.sendGift(sendUuId, targetId, isBackpack, num, true).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 5, true))
                .subscribe(new RoomInfoObserver(this, targetId, sendUuId, num));
    }

    /**
     * Resends the gift after the given seconds, unless the activity is destroyed first; the timer
     * is kept in giftTimerDisposable.
     */
    void sendGiftAfterDelay(int delaySeconds, final String sendUuId, final long targetId, final int num) {
        this.giftTimerDisposable = Observable.timer(delaySeconds, TimeUnit.SECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> GiftManager.resendGift(sendUuId, targetId, num).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new PullIntervalConsumer(this, targetId, sendUuId, num)));
    }

    /**
     * Hides the preview, and the lyrics when music is playing.
     */
    private void hideVideoView() {
        streamsView.setVisibility(View.GONE);
        if (isMusicPlaying) {
            musicPanel.setLyricVisible(false);
        }
    }

    final void showVideoView() {
        streamsView.setVisibility(View.VISIBLE);
        if (isMusicPlaying) {
            musicPanel.setLyricVisible(true);
        }
    }

    public LocationData getRoomExtra() {
        return this.locationInfo;
    }

    public void showInputArea() {
        // Opens chat input; radio lives pass false.
        inputArea.showInputView(liveType != 8);
    }

    @Override
    public void handleActivityResult(int resultCode, Intent intent) {
        if (resultCode != 0 && intent != null) {
            this.effectPresenter.onScreenshotPermissionResult(resultCode, intent);
        } else if (this.bottomArea != null) {
            this.bottomArea.hidePanel();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The compat delegate also saves its state.
        getDelegate().onSaveInstanceState(bundle);
    }

    /**
     * Hides the top bar and gift combos under the keyboard; in landscape the watermark moves left
     * by the keyboard height.
     */
    public void onKeyboardShow(int height) {
        this.isKeyboardShown = true;
        hideViewsForKeyboard();
        if (isLandscape()) {
            updateRightMargin(height);
        }
    }

    /**
     * Restores the views and puts the watermark margin back to 20 px.
     */
    public void onKeyboardHide() {
        this.isKeyboardShown = false;
        restoreViewsForKeyboard();
        updateRightMargin(20);
    }

    /**
     * Hides every overlay view except the bottom bar for the audio controls.
     */
    public void hideOtherViews() {
        for (View view : this.hideableViews) {
            if (view != null && !view.equals(this.bottomArea)) {
                view.setVisibility(View.GONE);
            }
        }
        this.isAudioOn = true;
    }

    /**
     * Shows the overlay again, hiding the top views again if the keyboard is still up.
     */
    public void showOtherViews() {
        for (View view : this.hideableViews) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
        if (this.isKeyboardShown) {
            hideViewsForKeyboard();
        }
        this.isAudioOn = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.LiveSourceTypeSelectEvent event) {
        if (event != null) {
            Logger.logWarnTagged(this.logTag, "LiveSourceTypeSelectEvent : " + event.sourceType);
            this.lastLiveMode = event.sourceType;
            switch (event.sourceType) {
                case 0:
                case 2:
                    this.contentContainer.setVisibility(View.VISIBLE);
                    this.coverImage.setVisibility(View.GONE);
                    EventBus.getDefault().post(new EventClass.BackgroundSourceEvent(false));
                    break;
                case 1:
                    this.contentContainer.setVisibility(View.GONE);
                    this.coverImage.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new EventClass.BackgroundSourceEvent(true));
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.LinkMicSettingEvent event) {
        if (event != null && event.changed) {
            this.bottomArea.getBottomPanelContainer().setItemText(2,
                    event.enabled ? R.string.user_link_mic_enable : R.string.user_link_mic_disable);
            this.bottomArea.getBottomPanelContainer().setItemSelected(2, !event.enabled);
        }
    }

    /**
     * False while no headset receiver exists.
     */
    public boolean isHeadsetOn() {
        if (this.headsetPlugReceiver != null) {
            return this.headsetPlugReceiver.isRouteActive();
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.ChangeAudioModeEvent changeAudioModeEvent) {
        if (changeAudioModeEvent != null && this.audioPresenter != null) {
            this.audioPresenter.changeAudioMode();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showInputWithAt(BaseComponentActivity.LabeledTimestamp labeledTimestamp) {
        if (labeledTimestamp != null && !TextUtils.isEmpty(labeledTimestamp.label)
                && labeledTimestamp.timestamp > 0L
                && labeledTimestamp.timestamp != AccountManager2.getInstance().getUuidAsLong()
                && labeledTimestamp.timestamp != this.roomData.getUid()) {
            showInputArea();
            this.inputArea.showInputWithAt(labeledTimestamp.label, labeledTimestamp.timestamp);
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputStateEvents.InputModeEvent linkMemCountEvent) {
        if (linkMemCountEvent != null && this.roomData != null) {
            VfansFragment.startVfansFragment(this, this.roomData.getNickName(), this.roomData.getUid(),
                    this.roomData.getRoomId(), 5, -1, ServiceLocator.getDisplayInfo().dpToPx(434.0F),
                    false, linkMemCountEvent.isVisible, this.roomData.getLiveType());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventClass.BooleanStateEvent event) {
        if (event != null) {
            event.isFlag();
        }
    }

    /**
     * Sets the bottom buttons to alpha 25.
     */
    public void dimBottomButtons() {
        this.bottomArea.getBaseBottomButtonView().setButtonAlpha(25);
    }

    /**
     * Clears the quick-send state and hides the quick-send button.
     */
    private void resetGiftBar() {
        this.bottomArea.setSpeedyGiftStatus(0);
        this.bottomArea.updateFastSendWidget(null, null, -1, null);
        this.bottomArea.getBaseBottomButtonView().getFastSendBtn().setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EngineEvents.PayloadEvent onBcPlayFailEvent) {
        if (onBcPlayFailEvent != null) {
            int code = onBcPlayFailEvent.code;
            if (code != 1 && code == 23) {
                this.radioController.resetStream();
                doStartStream();
                this.mainHandler2.sendEmptyMessageDelayed(203, 10000L);
            }
        }
    }

    /**
     * The operation list was (re)loaded; the mall reads it the next time ShowOperationEvent opens it.
     */
    @Override
    public void onModelsReady() {
        Logger.logVerboseTagged(logTag, "operation models ready");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShowOperationEvent event) {
        if (this.incentiveController != null && this.bottomArea != null) {
            this.bottomArea.hideBottomView();
            this.incentiveController.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EngineEvents.CodePayloadEvent event) {
        Logger.logWarnTagged("DeviceManager", "-----LiveActivity----onFirstFrame: " + event.code);
        if (event.code == 10) {
            EventBus.getDefault().removeStickyEvent(event);
            initBeauty();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputStateEvents.LockEvent showChatInputViewEvent) {
        if (showChatInputViewEvent == null) {
            return;
        }
        if (!CallStateManager.getInstance().isIdle()) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.in_linking));
            return;
        }
        if (!LineDataUtil.isViewerIdle()) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.in_linking));
            return;
        }
        if (!LineDataUtil.isPlusControlIdle()) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.close_pic_video_first));
            return;
        }
        DialogHelper.showSelectPkModeDialog(this, new LinkInviteListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.HideOperationEvent event) {
        if (event != null && this.incentiveController != null && this.bottomArea != null) {
            this.incentiveController.hide();
            this.bottomArea.showBottomView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.PkModeEvent event) {
        if (event == null) {
            return;
        }
        if (!event.isOn && this.linkPKView != null) {
            this.linkPKView.stopPkDelayed(false, -1);
        }
    }

    @Deprecated
    private void legacySetup() {}

    @Deprecated
    private void legacyTeardown() {}

    @Deprecated
    private void legacyReset() {}

    // 0 -> 468, 2 -> 720, 其余 -> 540
    private int getVideoHeightForMode(int mode) {
        return mode != 0 ? mode != 2 ? 540 : 720 : 468;
    }

    @Override
    public void onOpen() {}

    @Override
    public void onUserUpdated(User user) {}

    @Override
    public void onLiveClicked(User user) {}

    @Override
    public boolean isKeyboardResize() {
        return false;
    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.BooleanToggleEvent event) {}

    /**
     * Used with the device rotation in degrees.
     */
    private static boolean isLandscape(int orientation) {
        // 90 and 270 degrees put the device on its side.
        return orientation == 90 || orientation == 270;
    }

    @Override
    public void refreshUi() {
        refreshViewState();
    }

    DialogPresenter getDataController() {
        return dataController;
    }

    /**
     * Brings the top info and the bottom buttons in line with the current room and live state.
     */
    private void refreshViewState() {
        if (watchTopInfoView != null) {
            watchTopInfoView.refreshRoomWidgets();
        }
        updateBottomButtons();
    }

    private boolean shouldShowBeautyGuide() {
        // True until the guide has been shown once.
        return !PreferenceUtils.getBoolean("pref_key_beauty_guide_shown", false);
    }

    /**
     * Comments start collapsed in landscape, where they would cover the picture.
     */
    private boolean isCommentExpanded() {
        return !isLandscape();
    }

    /**
     * Comments hide in landscape.
     */
    final boolean shouldHideComment() {
        return isLandscape();
    }

    /**
     * Restores the views only if the keyboard was marked up.
     */
    final void onInputHidden() {
        if (isKeyboardShown) {
            isKeyboardShown = false;
            restoreViewsForKeyboard();
        }
    }

    /**
     * Full screen means landscape or the overlay hidden by a tap.
     */
    public boolean isFullScreen() {
        return isLandscape() || isRequesting;
    }

    /**
     * Shows or hides the top bar and teams entry together.
     */
    final void setTopBarVisible(boolean visible) {
        if (watchTopInfoView != null) {
            watchTopInfoView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (rankContainerView != null) {
            rankContainerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void showUiElements() {
        showUI();
    }

    /**
     * INVISIBLE rather than GONE keeps their space, so the layout does not jump while the keyboard
     * is up.
     */
    private void hideViewsForKeyboard() {
        if (watchTopInfoView != null) {
            watchTopInfoView.setVisibility(View.INVISIBLE);
        }
        if (giftContinueView != null) {
            giftContinueView.setVisibility(View.INVISIBLE);
        }
    }

    private void restoreViewsForKeyboard() {
        if (watchTopInfoView != null) {
            watchTopInfoView.setVisibility(View.VISIBLE);
        }
        if (giftContinueView != null) {
            giftContinueView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only once the watermark container exists.
     */
    private void updateRightMargin(int marginRight) {
        if (leftContainer != null) {
            setRightMargin(marginRight);
        }
    }

    /**
     * Sets up the gift room effect view and applies beauty.
     */
    private void initComponents() {
        initGiftRoomEffectView();
        initBeauty();
    }

    /**
     * Fetches the room's system messages, so the comment list starts with them.
     */
    private void initRoomChatMsg() {
        syncSysMessage();
    }

    /**
     * The share presenter is the one made in initPresenter.
     */
    private void initSharePresenter() {
        sharePresenter = liveRoomController;
    }

    private void initDialogInteract() {
        if (bottomController != null && infoTipsLayout != null) {
            bottomController.setContainer(infoTipsLayout);
        }
    }

    /**
     * Only radio lives get the radio panel.
     */
    private void initRadioControl() {
        if (liveType == 8) {
            setupRadioPanel();
        }
    }

    /**
     * The signal presenter is both a presenter and a push processor, and becomes the radio
     * controller.
     */
    private void registerPresenter(AnchorSignalPresenter presenter) {
        radioController = presenter;
        addPresent(presenter);
        addPushProcessor(presenter);
    }

    private void refreshRadioPanel() {
        if (radioControlPanel != null) {
            radioControlPanel.showAnchorPanel();
        }
    }

    /**
     * The countdown view is found once the prepare page has finished.
     */
    private void initPrepareViews() {
        initCountDownView();
    }

    private void handlePrepareBundle(Bundle data) {
        applyLiveArguments(data);
    }

    private void initAfterPrepare() {
        initBeauty();
    }

    /**
     * Arguments of a scheme that asked to open this room: title, cover, invitees and tag name.
     */
    private void handlePendingArgs(String title, String cover, List invitees, String tagName) {
        if (!TextUtils.isEmpty(title)) {
            liveTitle = title;
            roomData.setLiveTitle(title);
        }
        if (!TextUtils.isEmpty(cover)) {
            coverUrl = cover;
            roomData.setCoverUrl(cover);
        }
        if (invitees != null && !invitees.isEmpty()) {
            inviteeIds = new ArrayList<>((List<Long>) invitees);
        }
        startLiveIfReady();
    }

    /**
     * Tells the server that the anchor is in the room again.
     */
    private void enterLiveRoom(String roomId, long anchorId, boolean isAnchor, int type) {
        if (!TextUtils.isEmpty(roomId) && isAnchor && anchorId == MyUserInfoManager.getInstance().getUid()) {
            new EnterRoomRequest(roomId, type).send();
        }
    }

    /**
     * Refreshes the buttons and gives the bar the current room data.
     */
    private void refreshLiveState() {
        updateBottomButtons();
        if (bottomArea != null) {
            bottomArea.setRoomBaseDataModel(roomData);
        }
    }

    /**
     * Reminds the anchor that random PK is off; the reminder comes back while it stays off.
     */
    final void checkLiveState() {
        if (!PreferenceUtils.getBoolean("key_is_random_pk_enable", true)) {
            showPkBubble();
            scheduleRandomPkReminder(true);
        }
    }

    /**
     * The punishment time is over: the fast-send button of the bottom bar goes away again.
     */
    final void onCheckTimeout() {
        if (bottomArea != null) {
            bottomArea.setSpeedyGiftStatus(0);
        }
    }

    /**
     * The stream did not come up in time. A retry count above 0 restarts the session once more;
     * otherwise the live ends with an error.
     */
    final void onStartStreamTimeout(int retries) {
        if (isStreamStarted && liveStreamer != null && liveStreamer.isStreaming()) {
            return;
        }
        if (retries > 0) {
            startReconnect(0);
        } else {
            onStreamError(R.string.start_stream_failure);
        }
    }

    /**
     * The lyric adapter is told of the end, then the music panel is reset.
     */
    final void onMusicCompleted() {
        karaokeManager.onError();
        stopMusicPanel();
    }

    /**
     * Re-applies bitrates for the given width on the current engine.
     */
    private void applyVideoSize(int width, boolean videoRateMode) {
        startStreamer(width, videoRateMode);
    }

    /**
     * Refreshes the watermark clock with the live's elapsed time.
     */
    final void refreshWatermark() {
        // Shows the engine's elapsed time in the watermark clock.
        if (miPlayLogoTimeText != null && liveStreamer != null) {
            miPlayLogoTimeText.setText(TimeUtils.formatDuration(liveStreamer.getElapsedTime()));
        }
    }

    /**
     * Runs off the main thread: collects the streamer state for the debug view.
     */
    final void refreshStreamStatus() {
        MainThreadHandler.runOnUiThread(this::updateDebugInfo);
    }

    /**
     * 1 normal, 2 while a PK link shows.
     */
    private int getRoomMode() {
        return roomMode;
    }

    /**
     * Switches to the link layout and shows the line control.
     */
    private void enterLinkMicLayout() {
        roomMode = 2;
        if (lineControlView != null) {
            lineControlView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back to the normal layout with the preview shown.
     */
    private void exitLinkMicLayout() {
        roomMode = 1;
        if (streamsView != null) {
            streamsView.setVisibility(View.VISIBLE);
        }
    }

    final void endLive() {
        // A link-mic call was still open when the live was stopped; the stop is run again now.
        if (isCallEndPending) {
            isCallEndPending = false;
            isLinkMicActive = false;
            stopRecord("MSG_END_LIVE");
            return;
        }
        showEndLive();
    }

    /**
     * Used by the handler's 10-minute background end.
     */
    static void endLiveWithReason(LiveActivity activity, String reason) {
        activity.stopRecord(reason);
    }

    /**
     * Host for the bottom bar, share helper, prepare fragments and input areas. It exposes the
     * activity's room, engine, presenters and bar, and passes the bar's actions back to the
     * activity. The BottomAreaDataProvider methods at the end delegate to the first group.
     */
    protected class BottomActionListener implements PresenterHost {
        final LiveActivity activity = LiveActivity.this;

        @Override
        public void onStopLive() {
            // Closes panels, then asks the anchor to confirm stopping.
            if (LiveActivity.this.bottomArea != null) {
                LiveActivity.this.bottomArea.hidePanel();
            }
            LiveActivity.this.showStopLiveDialog();
        }

        @Override
        public void showInput(boolean isNormalEdit) {
            LiveActivity.this.inputArea.showInputView(LiveActivity.liveType != 8);
        }

        @Override
        public void openChat(boolean isVfans) {
            LiveActivity.this.openChatThreadList();
        }

        @Override
        public BaseLiveActivity getActivity() {
            return LiveActivity.this;
        }

        @Override
        public ResultCallback getResultCallback() {
            return LiveActivity.this;
        }

        @Override
        public User getLinkTarget() {
            return LiveActivity.this.lineControlView == null ? null : LiveActivity.this.lineControlView.getTarget();
        }

        @Override
        public boolean isLinkMicActive() {
            return LiveActivity.this.isLinkMicActive;
        }

        @Override
        public RoomBaseDataModel getRoomData() {
            return LiveActivity.this.roomData;
        }

        @Override
        public String getRoomId() {
            return LiveActivity.this.roomData.getRoomId();
        }

        @Override
        public String getAnchorTitle() {
            return LiveActivity.this.anchorTitle;
        }

        @Override
        public ShareHelper getShareHelper() {
            return LiveActivity.this.bottomAreaController;
        }

        @Override
        public SharePresenter getSharePresenter() {
            return LiveActivity.this.liveRoomController;
        }

        @Override
        public PanelItem getPanelItem() {
            return LiveActivity.this.bottomAreaListener;
        }

        @Override
        public BottomArea.BottomButtonView getBottomButtonView() {
            // Returns null until the barrage area exists, then the bar's button view.
            if (LiveActivity.this.barrageArea == null) {
                return null;
            }
            return LiveActivity.this.bottomArea.getBaseBottomButtonView();
        }

        @Override
        public BottomArea.BottomPanelView getBottomPanelView() {
            if (LiveActivity.this.barrageArea == null) {
                return null;
            }
            return LiveActivity.this.bottomArea.getBottomPanelContainer();
        }

        @Override
        public boolean isLandscape() {
            return LiveActivity.this.isLandscape();
        }

        @Override
        public int getLiveType() {
            return LiveActivity.liveType;
        }

        @Override
        public StreamEngine getStreamEngine() {
            return LiveActivity.this.liveStreamer;
        }

        @Override
        public void stopExtraContent(boolean on) {
            LiveActivity.this.bgController.stopExtraVideo();
            LiveActivity.this.deviceOrientationController.stopExtraPicture();
            LiveActivity.this.resetLiveViews();
            LiveActivity.this.watchTopInfoView.showBottomAttachment();
        }

        @Override
        public void showLottery(boolean isNormalEdit) {
            // The lottery view is added to the main container the first time and bound to the
            // lifecycle; each call sets a new listener and shows it for this room.
            if (LiveActivity.this.lotteryGroup == null) {
                LiveActivity.this.lotteryGroup = new LotteryViewGroup(LiveActivity.this);
                new RelativeLayout.LayoutParams(-2, -2).addRule(13);
                LiveActivity.this.containerView.addView(LiveActivity.this.lotteryGroup);
                LiveActivity.this.mAttachHelper.setLotteryView(LiveActivity.this.lotteryGroup);
                LiveActivity.this.addBindActivityLifeCycle(LiveActivity.this.lotteryGroup, true);
            }
            LiveActivity.this.lotteryGroup.setOnLotteryListener(new LiveLotteryListener(this));
            LiveActivity.this.lotteryGroup.show(LiveActivity.this.roomData.getUid(),
                    LiveActivity.this.roomData.getRoomId(), LiveActivity.this.coverUrl,
                    LiveActivity.this.roomData.getLiveTitle(), LiveActivity.this.roomData.getAvatarTs(),
                    isLandscape());
        }

        @Override
        public void showAnnouncement(boolean on) {
            LiveActivity.this.announcementArea.showInputView();
        }

        @Override
        public void showAudioControl() {
            LiveActivity.this.audioPresenter.showControlPanel();
        }

        @Override
        public ExpressionCacheManager getExpressionCacheManager() {
            return LiveActivity.this.chatManager;
        }

        @Override
        public void setGrabRedPacketMode(boolean isGrabRedpackMode) {
            if (LiveActivity.this.barrageArea != null) {
                LiveActivity.this.barrageArea.setVisibility(isGrabRedpackMode ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public ViewGroup getBottomContainer() {
            return LiveActivity.this.bottomArea;
        }

        @Override
        public ScreenRecordPresenter getScreenRecordPresenter() {
            return LiveActivity.this.effectPresenter;
        }

        @Override
        public GamePresenter getGamePresenter() {
            return LiveActivity.this.gamePresenter;
        }

        @Override
        public BarrageDisplay getBarrageDisplay() {
            return LiveActivity.this.throttle;
        }

        @Override
        public void setAllowLinkMic(boolean isOpen) {
            PreferenceUtils.saveInt("allow_client_link_Mic", isOpen ? 1 : 2);
            LiveActivity.this.gameLiveManager.setMicState(isOpen);
        }

        @Override
        public void onExtraModeChanged(boolean on) {
        }

        @Override
        public void setShareMode(boolean isPhoto) {
            // Ends the shared photo (true) or the shared video (false).
            if (isPhoto) {
                LiveActivity.this.deviceOrientationController.stopExtraPicture();
            } else {
                LiveActivity.this.bgController.stopExtraVideo();
            }
        }

        @Override
        public void endLinkMic() {
            // Ends the link as the link-mic button does: VoIP is told first, then the call is left.
            if (!CallStateManager.getInstance().isIdle()) {
                LineDataUtil.sendInfoToVoip(0, new LineDataUtil.KeyValue("notifyLiveId", LiveActivity.this.roomData.getRoomId()));
                CallManager.leaveCall(true);
            }
            LiveActivity.this.isLinkMicActive = false;
        }

        private boolean flashLightOn = false;

        @Override
        public void setFlashLightEnabled(boolean enabled) {
            // The engine only toggles the flash, so it is called when the wanted state differs.
            if (LiveActivity.this.liveStreamer != null && this.flashLightOn != enabled) {
                LiveActivity.this.liveStreamer.toggleFlash();
                this.flashLightOn = enabled;
            }
        }

        @Override
        public void setMuted(boolean muted) {
            LiveActivity.this.setMuted(muted);
        }

        @Override
        public void showShopping(boolean on) {
            // The anchor's room has no shopping panel of its own.
            MyLog.v(LiveActivity.this.logTag, "showShopping " + on);
        }

        // ------------------------------------------------ BottomAreaDataProvider

        @Override
        public boolean isLiving() {
            return LiveActivity.isLiveActive;
        }

        /**
         * The bottom bar's close button (BaseOperator.closeBottomArea) lands here: for the anchor
         * it asks to end the live.
         */
        @Override
        public void onStartLive() {
            onStopLive();
        }

        @Override
        public void setMicMuted(boolean isMute) {
            if (LiveActivity.this.liveStreamer != null) {
                LiveActivity.this.liveStreamer.setAudioMute(isMute);
            }
        }

        @Override
        public void setCameraEnabled(boolean on) {
            if (LiveActivity.this.liveStreamer != null) {
                LiveActivity.this.liveStreamer.setPreviewEnabled(on);
            }
        }

        @Override
        public void setPlayerEnabled(boolean on) {
            // The anchor plays no stream, so there is no player to switch.
            MyLog.v(LiveActivity.this.logTag, "setPlayerEnabled " + on);
        }

        @Override
        public BaseLiveActivity getLiveActivity() {
            return getActivity();
        }

        @Override
        public ResultCallback getLiveListener() {
            return getResultCallback();
        }

        @Override
        public PanelItem getPlusMenuProvider() {
            return getPanelItem();
        }

        @Override
        public String getLiveRoomId() {
            return getRoomId();
        }

        @Override
        public ShareHelper getLiveInfo() {
            return getShareHelper();
        }

        @Override
        public RoomBaseDataModel getRoomBaseData() {
            return getRoomData();
        }

        @Override
        public SharePresenter getLiveStatusManager() {
            return getSharePresenter();
        }

        @Override
        public String getShareUrl() {
            return LiveActivity.this.shareUrl;
        }

        /**
         * The user a share names: the linked guest, as in the activity's own share calls.
         */
        @Override
        public User getCurrentUser() {
            return getLinkTarget();
        }

        @NonNull
        @Override
        public BottomArea.BottomButtonView getBottomViewCallback() {
            return getBottomButtonView();
        }

        @NonNull
        @Override
        public BottomArea.BottomPanelView getBottomPanelFactory() {
            return getBottomPanelView();
        }
    }

    /**
     * When it equals 1 the heartbeat carries the linked room's uid and live id.
     */
    int fetchCount = 0;

    /**
     * Factory the bottom bar asks for its parts; button set and panel factory follow the static
     * liveType.
     */
    public class BottomAreaAdapter implements BottomArea.BottomViewFactory {
        final LiveActivity activity = LiveActivity.this;

        @Override
        public BottomArea.BottomAreaCallback createCallback() {
            return barController;
        }

        @Override
        public BaseBottomButtonView createButtonView(Context context) {
            // 6: game live, 8: radio live
            if (LiveActivity.liveType == 6) {
                return new GameLiveBottomButton(context);
            }
            if (LiveActivity.liveType == 8) {
                return new RadioLiveBottomButton(context);
            }
            return new LiveBottomButton(context);
        }

        @Override
        public PanelFactory createPanelFactory() {
            // Game lives get the special panel factory, all others the default.
            if (LiveActivity.liveType == 6) {
                return new SpecialPanelFactory();
            }
            return new DefaultPanelFactory();
        }

        @Override
        public BottomArea.ButtonStatusListener createButtonListener(@NonNull BottomArea.BottomPanelView bottomPanel) {
            return new BottomAreaEventListener(bottomPanel, barController);
        }

        @Override
        public PlusControlBtnView.ControlStatusListener createPlusControlListener() {
            return new PlusControlListener(this);
        }

        @Override
        public BottomArea.PanelStatusListener createPanelListener(@NonNull BottomArea.BottomButtonView bottomButton) {
            return new PanelParams(bottomButton, barController);
        }
    }

    /**
     * Handler for the activity's timed messages, holding the activity weakly. Nothing runs once
     * the activity is gone or finishing. Only 205 (end page) is handled outside a live; everything
     * else needs isLiveActive. Message 400 asks the engine to focus at the last press point.
     */
    public static class LiveActivityHandler extends Handler {
        private final WeakReference<LiveActivity> activityRef;

        public LiveActivityHandler(LiveActivity activity) {
            activityRef = new WeakReference<LiveActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // 205 runs before the live check, because stopRecord clears isLiveActive before arming
            // it.
            if (msg.what == 205) {
                Logger.logDebugTagged("LiveActivity", "MSG_END_LIVE");
                activity.endLive();
            }
            if (!LiveActivity.isLiveActive) {
                return;
            }
            int what = msg.what;
            if (what != 400) {
                switch (what) {
                    case 105:
                        Logger.logDebugTagged("LiveActivity", "MSG_SHOW_TIPS");
                        activity.showInfoTip(activity.getString(R.string.network_not_good_tip));
                        break;
                    case 106:
                        Logger.logDebugTagged("LiveActivity", "MSG_HIDE_TIPS");
                        activity.hideInfoTip(activity.getString(R.string.network_not_good_tip));
                        break;
                    case 108:
                        Logger.logDebugTagged("LiveActivity", "MSG_SHOW_TIPS");
                        activity.showInfoTip(activity.getString(R.string.network_change_tip));
                        break;
                    case 109:
                        Logger.logDebugTagged("LiveActivity", "MSG_HIDE_TIPS");
                        activity.hideInfoTip(activity.getString(R.string.network_change_tip));
                        break;
                    case 110: {
                        String text = (String) msg.obj;
                        if (!TextUtils.isEmpty(text)) {
                            activity.showInfoTipText(Html.fromHtml(text));
                        }
                        break;
                    }
                    // 120 posts a room status event and repeats every 10 s.
                    case 120:
                        EventBus.getDefault().post(new EventClass.LiveRoomStatusEvent(2, null, null));
                        sendEmptyMessageDelayed(120, 10000L);
                        break;
                    case 121:
                        activity.checkLiveState();
                        break;
                    case 122:
                        activity.onCheckTimeout();
                        break;
                    case 201:
                        Logger.logVerboseTagged("LiveActivity", "MSG_HEARTBEAT");
                        // 201 heartbeat, every 10 s. The request runs on the executor: status 1
                        // when in background and not radio, with PK or mic fields when linked. A
                        // good reply pushes the 202 timeout out by 120,000 ms, and reply code 5001
                        // sends 204 (room gone).
                        if (!activity.executor.isShutdown()) {
                            // send the heartbeat off the main thread and reschedule the timeout on success
                            activity.executor.submit(() -> {
                                String hostIp = activity.liveStreamer.getRtmpHostIp();
                                if (!TextUtils.isEmpty(hostIp)
                                        && (TextUtils.isEmpty(activity.lastRtmpHostIp)
                                        || !activity.lastRtmpHostIp.equals(hostIp))) {
                                    activity.lastRtmpHostIp = hostIp;
                                    Logger.logVerboseTagged("LiveActivity",
                                            "ksy statistic: getRtmpHostIP is " + hostIp);
                                }
                                HeartBeatReq.Builder builder = new HeartBeatReq.Builder()
                                        .setLiveId(activity.roomData.getRoomId())
                                        .setStatus(!activity.mIsForeground && LiveActivity.liveType != 8 ? 1 : 0);
                                if (activity.fetchCount == 1) {
                                    builder.setPkuid(activity.linkedRoomData.getUid());
                                    builder.setPkLiveId(activity.linkedRoomData.getRoomId());
                                }
                                if (activity.isLinkMicActive && LineDataUtil.isModeOne()) {
                                    builder.setMicuid(activity.linkedRoomData.getUid());
                                    builder.setMicType(0);
                                }
                                if (activity.isLinkMicActive && LineDataUtil.isModeTwo()) {
                                    builder.setMicuid(activity.linkedRoomData.getUid());
                                    builder.setMicType(1);
                                }
                                if (activity.isLinkMicActive && LineDataUtil.isModeThree()) {
                                    builder.setMicuid(activity.linkedRoomData.getUid());
                                    builder.setMicType(1);
                                }
                                if (activity.lineControlView != null && activity.lineControlView.isShown()) {
                                    builder.setMicuidStatus(1);
                                } else {
                                    builder.setMicuidStatus(0);
                                }
                                PacketData data = new PacketData();
                                data.setCommand("zhibo.live.hb");
                                HeartBeatReq req = builder.build();
                                Logger.logVerboseTagged("LiveActivity", "LiveHeartbeat request : " + req.toString());
                                data.setData(req.toByteArray());
                                // The send waits up to 10,000 ms on the executor thread; a null
                                // response leaves the timeout armed.
                                PacketData response = PacketSender.getInstance().sendSync(data, 10000);
                                if (response != null) {
                                    try {
                                        HeartBeatRsp rsp = HeartBeatRsp.parseFrom(response.getData());
                                        Logger.logVerboseTagged("LiveActivity",
                                                "LiveHeartbeat response : " + rsp.toString());
                                        int retCode = rsp.getRetCode();
                                        if (retCode != 0) {
                                            if (retCode == 5001) {
                                                sendEmptyMessage(204);
                                            }
                                        } else {
                                            removeMessages(202);
                                            sendEmptyMessageDelayed(202, 120000L);
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        // The next heartbeat is scheduled even when the executor is shut down.
                        removeMessages(201);
                        sendEmptyMessageDelayed(201, 10000L);
                        break;
                    // No good heartbeat for 2 minutes: treated as a stream error and reported.
                    case 202:
                        Logger.logVerboseTagged("LiveActivity", "MSG_HEARTBEAT_TIMEOUT");
                        activity.onStreamError(R.string.network_offline_warning);
                        activity.keyFlowReporter.recordErrno(-24500, "msg_heartbeat_timeout");
                        break;
                    case 203:
                        Logger.logVerboseTagged("LiveActivity", "MSG_START_STREAM_TIMEOUT");
                        // Passes 0 retries, so onStartStreamTimeout goes to onStreamError when the
                        // stream is not up.
                        activity.onStartStreamTimeout(0);
                        break;
                    case 204:
                        Logger.logVerboseTagged("LiveActivity", "MSG_ROOM_NOT_EXIT");
                        activity.onStreamError(R.string.network_offline_warning);
                        activity.keyFlowReporter.recordErrno(-24200, "msg_room_not_exit");
                        break;
                    case 206:
                        Logger.logDebugTagged("LiveActivity", "MSG_HIDE_HEADSET_TIPS");
                        activity.headsetTipsView.setVisibility(View.GONE);
                        break;
                    case 207:
                        // 207 refreshes the debug view every second through the executor.
                        if (!activity.executor.isShutdown()) {
                            ExecutorService service = activity.executor;
                            service.submit(activity::refreshStreamStatus);
                        }
                        removeMessages(207);
                        sendEmptyMessageDelayed(207, 1000L);
                        break;
                    // 208 saves room id, time and quality to preferences every 600,000 ms (10
                    // minutes).
                    case 208:
                        // periodically persist the current live info
                        try {
                            JSONObject object = new JSONObject();
                            object.put("key_live_id", activity.roomData.getRoomId());
                            object.put("key_live_timestamp", System.currentTimeMillis());
                            object.put("key_live_clarity", activity.defaultQuality);
                            PreferenceUtils.putString("pref_key_live_info", object.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        removeMessages(208);
                        sendEmptyMessageDelayed(208, 600000L);
                        break;
                    case 210:
                        Logger.logVerboseTagged("LiveActivity", "MSG_START_STREAM_FAILED");
                        activity.onStreamError(R.string.start_stream_failure);
                        activity.keyFlowReporter.recordErrno(-24500, "msg_start_stream_failed");
                        break;
                    // The 10-minute background timer armed in pauseStreaming ran out: the live
                    // ends.
                    case 211:
                        LiveActivity.endLiveWithReason(activity, "MSG_END_LIVE_FOR_TIMEOUT");
                        break;
                    case 212:
                        DialogUtils.showMessageDialog(activity,
                                activity.getString(R.string.setting_dialog_black_title),
                                activity.getString(R.string.camera_occupy),
                                activity.getString(R.string.ok));
                        break;
                    case 213:
                        DialogUtils.showMessageDialog(activity,
                                activity.getString(R.string.setting_dialog_black_title),
                                activity.getString(R.string.mic_occupy),
                                activity.getString(R.string.ok));
                        break;
                    case 214:
                        Logger.logDebugTagged("LiveActivity", "MSG_START_STREAM");
                        activity.startStream();
                        break;
                    case 300:
                        Logger.logDebugTagged("LiveActivity", "MSG_MUSIC_STARTED");
                        // 300 to 305 pass music engine states to the lyric adapter; 304 also
                        // resets the music panel.
                        activity.karaokeManager.notifyMusicStarted();
                        break;
                    case 301:
                        Logger.logDebugTagged("LiveActivity", "MSG_MUSIC_RESUMED");
                        activity.karaokeManager.onStart();
                        break;
                    case 302:
                        Logger.logDebugTagged("LiveActivity",
                                "MSG_MUSIC_PROGRESS " + Long.parseLong(String.valueOf(msg.obj)));
                        // A progress value that is not a number is logged and skipped.
                        try {
                            activity.karaokeManager.onProgress(Long.parseLong(String.valueOf(msg.obj)));
                        } catch (NumberFormatException e) {
                            Logger.logMiLiveThrowable(e);
                        }
                        break;
                    case 303:
                        Logger.logDebugTagged("LiveActivity", "MSG_MUSIC_PAUSED");
                        activity.karaokeManager.onStop();
                        break;
                    case 304:
                        Logger.logDebugTagged("LiveActivity", "MSG_MUSIC_COMPLETED");
                        activity.onMusicCompleted();
                        break;
                    case 305:
                        Logger.logDebugTagged("LiveActivity", "MSG_MUSIC_STOPPED");
                        activity.karaokeManager.onFinish();
                        break;
                    case 306:
                        Logger.logDebugTagged("LiveActivity", "MSG_RECORDER_RESUMED");
                        break;
                    case 307:
                        Logger.logDebugTagged("LiveActivity", "MSG_RECORDER_PAUSED");
                        break;
                    // 500 comes from WatermarkRefreshTask.
                    case 500:
                        activity.refreshWatermark();
                        break;
                    // 501 and 502 come from LineSwitchTask and carry the tip text.
                    case 501:
                        if (msg.obj != null && msg.obj instanceof String) {
                            Logger.logVerboseTagged("LiveActivity", "MSG_SWITCH_TO_NORMAL_MSG");
                            activity.showInfoTip((String) msg.obj);
                        }
                        break;
                    case 502:
                        if (msg.obj != null && msg.obj instanceof String) {
                            Logger.logVerboseTagged("LiveActivity", "MSG_HIDE_SWITCH_TO_NORMAL_MSG");
                            activity.hideInfoTip((String) msg.obj);
                        }
                        break;
                    case 503:
                        Logger.logVerboseTagged("LiveActivity", "MSG_DISMISS_INVITE_DIALOG");
                        if (activity.sceneController != null) {
                            activity.sceneController.dismissUserInviteDialog();
                        }
                        break;
                    default:
                        break;
                }
            } else if (activity.liveStreamer.focusAt(activity.mTouchX, activity.mTouchY,
                    ServiceLocator.getDisplayInfo().getScreenWidth(),
                    ServiceLocator.getDisplayInfo().getScreenHeight())) {
                activity.cameraFocusView.playFocusAnimation();
            }
        }

        static final void runDeferredTask(LiveActivity activity) {
            activity.refreshStreamStatus();
        }
    }

    @Override
    public void onProgress(int i) {
        // The progress percent goes to the player of the extra video.
        if (audioPresenter != null) {
            audioPresenter.onPlayerProgress(i);
        }
    }

    @Override
    public void getTalker() {
        startStream();
    }

    @Override
    public void onStart4() {
        resumeStreaming();
    }

    @Override
    public void onSwitchCamera() {
        if (liveStreamer != null) {
            liveStreamer.switchCamera();
        }
    }
}
