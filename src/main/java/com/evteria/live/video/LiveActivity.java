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
import com.evteria.live.beauty.BeautyPresenter;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.comment.view.LiveCommentView;
import com.evteria.live.dao.Expression;
import com.evteria.live.dns.DnsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.expression.model.normal.NormalExpression;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.gift.model.entity.GiftMessage2;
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
import com.evteria.live.radio.presenter.RadioPresenter;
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
import com.evteria.live.video.presenter.AnchorToAnchorCoverPresenter;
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
import com.evteria.live.video.view.bottom.item.PanelItemAdapter;
import com.evteria.live.video.viewmodel.RoomTag;
import com.evteria.live.view.CameraFocusImageView;
import com.evteria.live.view.LinkPKView;
import com.evteria.live.view.RadioControlPanelView;
import com.evteria.live.view.webview.BottomWebViewFragment;
import com.xiaomi.businesslib.statistic.TrackController;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

import io.reactivex.z;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
     * Timer task that posts a watermark refresh to a handler. It holds the handler weakly so the
     * timer thread does not keep it alive; once the handler is collected, run does nothing.
     */
    private static class WatermarkRefreshTask extends TimerTask {
        WeakReference<Handler> handlerRef;

        private WatermarkRefreshTask(Handler handler) {
            this.handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void run() {
            if (handlerRef != null && handlerRef.get() != null) {
                // message 500 asks the handler to refresh the watermark
                handlerRef.get().sendEmptyMessage(500);
                Logger.logVerboseTagged("WatchActivity", "send gotoRefresh watermark message");
            }
        }
    }

    /**
     * Forwards touch events to a listener held only by a weak reference. Once that listener is
     * gone, it reports the event as unhandled.
     */
    static class WeakTouchListener implements View.OnTouchListener {
        private WeakReference listenerRef;

        public WeakTouchListener(WeakReference<View.OnTouchListener> listenerRef) {
            this.listenerRef = listenerRef;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Returns false when the reference or its target is null, so the view falls back to
            // its default touch handling.
            return this.listenerRef != null && this.listenerRef.get() != null ? ((View.OnTouchListener) this.listenerRef.get()).onTouch(view, event) : false;
        }
    }

    public static boolean isLiving;
    public static boolean isLiveActive;
    public static int liveType;
    private static String currentLiveTag;
    private static int sFlags;
    private static int sCounter;
    public static final int[] bitratePresets = {600, 800, 1000};
    StreamConfig.Builder streamConfigBuilder;
    DirectorPresenter directorPresenter;
    BarrageMsgProcessor barrageMsgProcessor;
    BarrageBlackPresenter barrageBlackPresenter;
    RoomTextMsgPresenter roomTextMsgPresenter;
    WidgetMessageProcessor widgetMessageProcessor;
    ShareController shareController;
    DialogPresenter dialogPresenter;
    DialogController dialogController;
    ScenePresenter sceneController;
    ExpressionCacheManager chatManager;
    PanelItemAdapter panelItemAdapter;
    MyRxFragment rxFragment;
    CommonAlertDialog progressDialog;
    int defaultOrientation;
    int previousOrientation;
    CommonAlertDialog loadingDialog;
    BottomArea.BottomButtonView bottomAreaCallback;
    ControlContracts.PlusControl bottomButtonView;
    ViewGroup containerView;
    RelativeLayout leftContainer;
    private LiveDisplayView displayView;
    private BaseImageView coverImage;
    RelativeLayout contentContainer;
    LinearLayout bottomContainer;
    TextView idText;
    private RelativeLayout cornerLayout;
    private TextView cornerText;
    private RelativeLayout countdownLayout;
    private TextView countdownText;
    private RelativeLayout notifyLayout;
    private TextView notifyText;
    private TextView dialogText;
    private LinearLayout infoLayout;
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
    StreamEngine liveStreamer;
    @NonNull
    LyricAdapter karaokeManager;
    LiveCommentView liveCommentView;
    BottomArea bottomArea;
    private boolean isLinkMicActive;
    private CountDownView countDownView;
    private CameraFocusImageView cameraFocusView;
    GiftContinueViewGroup giftContinueView;
    RelativeLayout infoTipsLayout;
    MusicPanelView musicPanelView;
    private TextView gameHomeButton;
    WatchTopInfoView watchTopInfoView;
    private FrameLayout backgroundLayout;
    private SpecialLevelAnimPlayView specialLevelAnimView;
    private GiftAnimationView giftAnimationView;
    private TreasureBoxAnimationView treasureBoxView;
    private FlyBarrageViewGroup barrageGroup;
    LiveLineControlViewGroup mLiveLineControl;
    RadioControlPanelView mRadioShowPanel;
    private long lastEnterTime;
    private String lastRtmpHostIp;
    private boolean endLiveShown;
    private int liveMode;
    private BaseBarrageArea barrageArea;
    BaseInputArea inputArea;
    AnnouncementInputArea announcementArea;
    CameraController cameraController;
    private GamePresenter gamePresenter;
    private ScreenRecordPresenter screenRecordPresenter;
    private RoomMicStatePresenter roomMicStatePresenter;
    private LiveFeaturePresenter liveFeaturePresenter;
    LivePlayerController livePlayerController;
    private ExtraPictureController extraPictureController;
    private RecordSharePresenter recordSharePresenter;
    private RadioPresenter radioController;
    OperationPresenter incentiveController;
    BeautyPresenter beautyPresenter;
    boolean isFlagSet;
    private ScreenStateReceiver screenStateReceiver;
    private ExpressionGiftInterceptor inviteDialogView;
    @NonNull
    private BottomActionListener bottomAreaController;
    @NonNull
    LiveBottomOperator barController;
    @NonNull
    private ShareHelper shareHelper;
    Fragment contentFragment;
    private TextView headsetTipsView;
    private String anchorTitle;
    CommonAlertDialog confirmDialog;
    @NonNull
    private KeyFlowReportWrapper keyFlowReporter;
    @NonNull
    private DnsManager dnsManager;
    LotteryViewGroup lotteryGroup;
    private RedPacketPresenter mRedPacketView;
    AnchorToAnchorCoverPresenter gradingPresenter;
    private Intent gameLiveIntent;
    private float mTouchX;
    private float mTouchY;
    private long connectionStartTime;
    private TextView debugTextView;
    private AnchorEndLiveFragment anchorEndLiveFragment;
    private HeadsetPlugReceiver headsetPlugReceiver;
    AudioManager audioManager;
    private boolean isCallEndPending;
    private String endLiveMessage;
    private int endLiveCode;
    private long endLiveValueA;
    private long endLiveValueB;
    private long endLiveValueC;
    private int netState;
    private String liveTitle;
    private String liveCoverUrl;
    private RoomTag roomTag;
    private int liveRoomType;
    private boolean isLandscape;
    private ExecutorService executor;
    private TouchDelegateView touchDelegateView;
    private View[] hideableViews;
    private float[] hideableViewOffsets;
    private LiveRoomPresenter liveRoomPresenter;
    io.reactivex.b.b connectionDisposable;
    private View rankContainerView;
    private ViewStub mLiveLineStub;
    private View contentView;
    private RoomTeamsFragment teamsFragment;
    private ViewStub fragmentViewStub;
    private View bottomWebView;
    private BottomWebViewFragment bottomWebFragment;
    private VideoGiftView videoGiftView;
    GradingInfo gradingInfo;
    private EventClass.PrepareLiveGetRoomIDEvent pendingSchemeData;
    private String pendingUrl;
    private boolean endLiveFlag;
    boolean isPkStarted;
    long lastBeatTime;
    final String logTag = "LiveActivity@" + hashCode();
    final LiveActivityHandler mainHandler2 = new LiveActivityHandler(this);
    public boolean addHistory = true;
    protected int currentOrientation = 0;
    boolean isEnteringRoom = false;
    WeakTouchListener touchListener = new WeakTouchListener(new WeakReference<>(this));
    boolean hornPending = false;
    int displayMode = 1;
    private AlphaAnimation mFadeAnimation = null;
    private AlphaAnimation fadeOutAnim = null;
    private TranslateAnimation slideInAnim = null;
    private TranslateAnimation slideOutAnim = null;
    long lastTouchTime = 0L;
    boolean attachmentClicked = false;
    private Timer timer = new Timer();
    private int streamMode = 1;
    private long lastStreamTime = 0L;
    private long lastStopTime = 0L;
    private long accumulatedTime = 0L;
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
    private List<Long> inviteeIds = new ArrayList<>();
    private int roomMode = 1;
    private boolean isRecording = false;
    LocationData locationInfo = null;
    private Fragment floatFragment = null;
    private boolean isFragmentShown = false;
    private Fragment topFragment = null;
    List<Long> recentUserIds = new ArrayList<>(10);
    private boolean isKeyboardShown = false;
    private Boolean isNetworkLost = false;
    private float brightness = 1.0F;
    int retryCount = 0;
    boolean hasPendingRetry = false;
    private boolean ignoreShareClose = false;
    private float zoomScale = 1.0F;
    private int defaultQuality = 2;
    private int prepareQuality = PreferenceUtils.getSettingInt("pref_key_prepare_live_quality_v5", 2);
    private MyRoomRsp myRoomRsp = null;
    private boolean isRoomInfoLoaded = false;
    private boolean isPrepareDone = false;
    private boolean isRequesting = false;
    private boolean clickBlocked = false;
    private boolean isLinkMicSpeaking = false;
    private long linkMicStartTime = 0L;
    Runnable delayTask = new LandscapeTimesRunnable(this);
    private boolean isLocked = false;
    private long lastClickTime = 0L;

    /**
     * Distance between the first two pointers, used for pinch gestures. The event must carry at
     * least two pointers, or getX(1) and getY(1) fail.
     */
    private static float calcPinchDistance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((double) (dx * dx + dy * dy));
    }

    /**
     * Runs the intent utils preload on a background scheduler. The emitter never signals, so the
     * subscription only drives the side effect.
     */
    static void preloadResources() {
        z.create(emitter -> ServiceLocator.getIntentUtils().preload())
                .subscribeOn(io.reactivex.h.a_2.b())
                .subscribe();
    }

    /**
     * Reads the "url" and "height" query parameters of a bottom-web scheme URI and returns the
     * panel height in pixels, or 0 when either is unusable. The activity argument is not read.
     */
    private static int parseVideoHeight(Uri uri, BaseAppActivity activity) {
        String url = Uri.decode(uri.getQueryParameter("url"));
        int height;
        try {
            String heightParam = uri.getQueryParameter("height");
            // A value ending in "p" is a percentage of the screen height, so "40p" on a 2000 px
            // screen gives 2000 * 40 / 100 = 800 px. Integer division drops any fraction.
            if (heightParam.endsWith("p")) {
                // a trailing "p" gives the height as a percentage of the screen
                height = ServiceLocator.getDisplayInfo().getScreenHeight() * Integer.parseInt(heightParam.substring(0, heightParam.length() - 1)) / 100;
            } else {
                // Without the suffix, the value is taken as dp and converted to pixels, so the
                // result depends on screen density.
                height = ServiceLocator.getDisplayInfo().dpToPx(Integer.parseInt(heightParam));
            }
        } catch (Exception e) {
            return 0;
        }
        // A height is returned only when a url is present and the height is positive. A zero or
        // negative percentage therefore also yields 0.
        if (!TextUtils.isEmpty(url) && height > 0) {
            return height;
        }
        return 0;
    }

    private void showBottomWebView(String bottomUrl) {
        if (TextUtils.isEmpty(bottomUrl)) {
            return;
        }
        Uri uri = Uri.parse(bottomUrl);
        // Only URIs that match the "/bottomweb" path are handled. Any other URI is ignored without
        // changes to the view.
        if (!SchemeRouter.checkPath(uri, "processBottomUrl", "/bottomweb")) {
            return;
        }
        String url = Uri.decode(uri.getQueryParameter("url"));
        // The stub can be inflated only once, so the first call inflates it and adds the fragment.
        // Later calls reuse the same view and fragment and only load the new url. The height is
        // read only on that first call.
        if (this.bottomWebView == null) {
            this.bottomWebView = this.fragmentViewStub.inflate();
            this.bottomWebFragment = BottomWebViewFragment.newInstance(url, parseVideoHeight(uri, this));
            // Closing hides the view instead of removing the fragment. This keeps the else branch
            // valid for later URLs.
            this.bottomWebFragment.setOnCloseListener(() -> bottomWebView.setVisibility(8));
            this.getSupportFragmentManager().beginTransaction().add(R.id.fragment, this.bottomWebFragment).commit();
        } else {
            this.bottomWebView.setVisibility(0);
            this.bottomWebFragment.loadUrl(url);
        }
    }

    private void initFragmentViewStub() {
        this.fragmentViewStub = (ViewStub) this.findViewById(R.id.fragment_container_view_stub);
    }

    private void initTeamsEntry() {
        this.rankContainerView = findViewById(R.id.teams);
        this.rankContainerView.setVisibility(8);
        this.rankContainerView.setOnClickListener((view) -> {
            // contentView stays null until the stub is first inflated by showTeamsFragment. After
            // that, clicks only refresh the ids and show the existing view again, since a ViewStub
            // cannot be inflated twice.
            if (contentView == null) {
                showTeamsFragment();
            } else {
                teamsFragment.updateIds("" + MyUserInfoManager.getInstance().getUid(), roomData.getRoomId());
                contentView.setVisibility(0);
            }

            trackTeamEntranceClick();
        });

        this.mLiveLineStub = (ViewStub) this.findViewById(R.id.teams_view_stub);
    }

    private void trackTeamEntranceClick() {
        TrackController.INSTANCE.trackCustom("TianTuanEntranceClick",
                new TrackParams().putString("click_entrance", "live"));
    }

    private void showTeamsFragment() {
        this.contentView = this.mLiveLineStub.inflate();
        this.teamsFragment = RoomTeamsFragment
                .newInstance("" + MyUserInfoManager.getInstance().getUid(), this.roomData.getRoomId());
        this.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, this.teamsFragment).commit();
        // Tapping the blank area hides the teams view but keeps the fragment, so the next entry
        // click can reuse it.
        findViewById(R.id.blank_view).setOnClickListener((view) -> contentView.setVisibility(8));
    }

    /**
     * Shows a dialog for a forbidden-start code and finishes the activity when its button is
     * pressed. It does nothing when the activity is null or already finishing. Codes other than
     * 5028, 5029 and 5030 get only the default button text.
     */
    public static void showForbiddenDialog(final Activity activity, final int code) {
        if (activity != null && !activity.isFinishing()) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
            Logger.logVerboseTagged("LiveActivity", "showForbiddenDialog");
            // Type 6 rooms are also told through the event bus that live is forbidden before the
            // dialog appears.
            if (liveType == 6) {
                EventBus.a().d(new EventClass.LiveForbiddenEvent(false));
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

            builder.setDismissCallback(
                    new ForbiddenDialogCancelListener(code, activity));
            builder.setNeutralButton(buttonText, (dialog, which) -> {
                Logger.logVerboseTagged("LiveActivity", "showForbiddenDialog setNeutralButton");
                dialog.dismiss();
                // Only code 5028 posts the certificate confirmation event, and it is posted before
                // the activity finishes.
                if (code == 5028) {
                    EventBus.a().d(new EventClass.CertificateTipsConfirmEvent());
                }

                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }

            });
            // Clicks do not dismiss on their own. The neutral button dismisses explicitly and then
            // finishes, so the dialog and the activity close together.
            builder.setDismissOnClick(false).show2();
        }
    }

    public static void startLive(Activity context) {
        context.startActivity(new Intent(context, LiveActivity.class));
    }

    public static void startLiveWithBundle(Activity context, Bundle extraBundle) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtras(extraBundle);
        context.startActivity(intent);
    }

    /**
     * Reuses a lottery list fragment found by its class-name tag instead of adding a second one,
     * and attaches the listener in both cases.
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

        // The callback is set again on every show, because a fragment found by tag may have been
        // created earlier.
        if (this.contentFragment != null && this.contentFragment instanceof LotteryListFragment) {
            ((LotteryListFragment) this.contentFragment).setCallback(this.lotteryListListener);
        }

    }

    /**
     * On networks that are not 2G, 3G or 4G, message 109 is reposted after pending copies are
     * removed, so only one stays queued. Any available network notifies the DNS manager. Radio
     * rooms also get message 106 when the network comes up and 105 when it goes down.
     */
    @Override
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(EventClass.NetWorkChangeEvent event) {
        super.onEventMainThread(event);
        if (event != null) {
            NetworkReceiver.NetState state = event.getNetState();
            if (state != NetworkReceiver.NetState.NET_NO) {
                // Only networks other than cellular, such as Wi-Fi, trigger message 109.
                if (state != NetworkReceiver.NetState.NET_2G && state != NetworkReceiver.NetState.NET_3G
                        && state != NetworkReceiver.NetState.NET_4G) {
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
            // A missing local resource path means the gift assets are not available yet, so
            // playback is postponed.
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
     * Only NormalExpression instances are played. isGift selects the gift queue or the PK
     * punishment queue, and other expression types are ignored.
     */
    private void handleExpressionEvent(boolean isGift, Expression expression, long delayTime) {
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
                ServiceLocator.getToastUtils().showToast(ServiceLocator.getApplication().getApplicationContext(), this.getString(R.string.change_room_setting_success));
            } else {
                ServiceLocator.getToastUtils().showToast(ServiceLocator.getApplication().getApplicationContext(), this.getString(R.string.change_room_setting_fail));
            }

            Logger.logVerboseTagged(this.logTag, "recevie UpdateMsgRuleEvent:" + event.toString());
        }

    }
}
