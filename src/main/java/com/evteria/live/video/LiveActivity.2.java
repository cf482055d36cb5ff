package com.evteria.live.video;

import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;
import com.mi.live.engine.base.EngineEvents;
import com.mi.live.engine.recording.RecordingSessionListener;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.live.presentation.presenters.SharePresenter;
import com.mi.live.presentation.view.LiveView2;
import com.evteria.live.barrage.view.FlyBarrageViewGroup;
import com.evteria.live.barrage.view.SuperLevelUserBarrageAnimView;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.comment.view.LiveCommentView;
import com.evteria.live.dns.DnsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.fragment.LinkPKSettingFragment;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.gift.view.GiftContinueViewGroup;
import com.evteria.live.gift.view.videogift.VideoGiftView;
import com.evteria.live.incentive.operation.presenter.OperationPresenter;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.init.KickManager;
import com.evteria.live.line.listener.LineListener;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.main.view.LiveDisplayView;
import com.evteria.live.presenter.LiveRoomPresenter;
import com.evteria.live.presenter.RecordSharePresenter;
import com.evteria.live.proto.Live.MyRoomRsp;
import com.evteria.live.proto.Share.PeriodType;
import com.evteria.live.proto.Share.RoleType;
import com.evteria.live.rank.RankBarrageListener;
import com.evteria.live.receiver.ScreenStateReceiver;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.video.endlive.AnchorEndLiveFragment;
import com.evteria.live.video.karaok.LyricAdapter;
import com.evteria.live.video.presenter.AnchorLivePresenter;
import com.evteria.live.video.presenter.AnchorMicPresenter;
import com.evteria.live.video.presenter.AnchorToAnchorCoverPresenter;
import com.evteria.live.video.presenter.BarrageBlackPresenter;
import com.evteria.live.video.presenter.BarrageLinkMicHandler;
import com.evteria.live.video.presenter.BarrageMsgHandler;
import com.evteria.live.video.presenter.BarrageMsgProcessor;
import com.evteria.live.video.presenter.BarrageTipsController;
import com.evteria.live.video.presenter.CameraController;
import com.evteria.live.video.presenter.DialogController;
import com.evteria.live.video.presenter.DialogPresenter;
import com.evteria.live.video.presenter.DirectorPresenter;
import com.evteria.live.video.presenter.ExtraPictureController;
import com.evteria.live.video.presenter.ExtraVideoPresenter;
import com.evteria.live.video.presenter.LivePlayerController;
import com.evteria.live.video.presenter.LiveStatusListener;
import com.evteria.live.video.presenter.RoomMicStatePresenter;
import com.evteria.live.video.presenter.RoomTextMsgPresenter;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.presenter.ShareController;
import com.evteria.live.video.presenter.WidgetListener;
import com.evteria.live.video.presenter.WidgetMessageProcessor;
import com.evteria.live.video.scene_control.ScenePresenter;
import com.evteria.live.video.streamer.HotspotSender;
import com.evteria.live.video.streamer.StreamerUtils;
import com.evteria.live.video.view.AnnouncementInputArea;
import com.evteria.live.video.view.BaseBarrageArea;
import com.evteria.live.video.view.BaseInputArea;
import com.evteria.live.video.view.CountDownView;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.LiveBottomOperator;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.beauty.BeautyPrefs;
import com.evteria.live.video.view.bottom.listener.BottomAreaListener;
import com.evteria.live.view.CameraFocusImageView;
import com.evteria.live.view.LinkPKView;
import com.evteria.live.view.RadioControlPanelView;

import io.reactivex.z;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveActivity extends BaseComponentActivity implements
        View.OnClickListener,
        View.OnTouchListener,
        LiveView2,
        OperationPresenter.OperationCallback,
        FloatPersonInfoFragment.UserActionListener,
        PersonInformationFragment.PersonInfoActionListener,
        LineListener, ResultCallback, LiveRoomPresenter.LiveRoomListener, TaskCallback,
        InviteeAdapter.InviteeCallback, LiveStatusListener, PlaybackCallback, CallStatusChecker {

    public static boolean isLiving;
    public static int liveType;

    private static String currentLiveTag;

    RoomTextMsgPresenter mAttachHelper;
    BarrageMsgProcessor mBeautyPresenter;
    CameraController cameraController;
    BarrageBlackPresenter filterController;
    BarrageTipsController bottomController;
    ShareController shareController;
    DialogController linkMicController;
    DialogPresenter dataController;
    ScenePresenter sceneController;

    ExpressionCacheManager chatManager;

    BottomAreaListener bottomAreaListener;

    ViewGroup containerView;

    RelativeLayout contentContainer;

    private LiveDisplayView surfaceView;

    private BaseImageView coverImage;

    RelativeLayout leftContainer;

    private RelativeLayout cornerLayout;
    private RelativeLayout countdownLayout;

    private LinearLayout bottomContainer;

    LinkPKView linkPkView;

    private ImageView closeImage;

    private SharePresenter liveRoomController;
    private ExtraVideoPresenter bgController;

    WidgetMessageProcessor effectController;
    DirectorPresenter directorPresenter;
    BarrageLinkMicHandler liveControl;

    private int mAppType;

    private int mActivityState;

    ExpressionCacheManager giftManager;

    private int lastLiveMode;

    StreamEngine streamer;

    // 播放歌词
    @NonNull
    LyricAdapter karaokeManager;

    LiveCommentView commentContainerView;

    BottomArea bottomView;

    private CountDownView countDownView;

    private CameraFocusImageView cameraFocusView;

    GiftContinueViewGroup giftContinueView;

    private FlyBarrageViewGroup barrageGroup;

    LiveLineControlViewGroup lineControlView;

    RadioControlPanelView radioControlPanel;

    private BaseBarrageArea barrageAreaContainerView;

    BaseInputArea inputAreaView;

    AnnouncementInputArea announcementInputArea;

    AnchorMicPresenter bottomInfoController;

    private ExtraPictureController audioController;
    private LivePlayerController audioPresenter;
    private ScreenRecordPresenter effectPresenter;
    private RoomMicStatePresenter gameLiveManager;

    boolean isFlagSet;

    private ScreenStateReceiver screenStateReceiver;

    private AnchorLivePresenter anchorLivePresenter;

    @NonNull
    private BottomActionListener bottomListener;

    @NonNull
    LiveBottomOperator barController;

    @NonNull
    private ShareHelper bottomAreaController;

    /**
     * 直播key flow上报
     */
    @NonNull
    private KeyFlowReportWrapper keyFlowReporter;

    //dns解析服务器地址
    @NonNull
    private DnsManager dnsManager;

    AnchorToAnchorCoverPresenter gradingPresenter;

    /**
     * 缩放相关
     **/
    private float mTouchX;
    private float mTouchY;
    private long mLastZoomTime;

    private AnchorEndLiveFragment endLiveFragment;

    AudioManager audioManager;

    private LiveRoomPresenter liveRoomPresenter;

    io.reactivex.b.b connectionDisposable;

    private ViewStub lazyViewStub;

    private VideoGiftView videoGiftView;

    final String logTag = "LiveActivity@" + this.hashCode();

    final LiveActivityHandler mainHandler2 = new LiveActivityHandler(this);

    int liveMode = 1;

    private AlphaAnimation mFadeAnimation = null;

    private int displayMode = 1;

    private long lastStreamTime = 0L;

    private long accumulatedTime = 0L;

    private boolean firstRunFlag = true;

    boolean isAudioOn = false;

    public WidgetListener liveEventListener = new LiveMessageCallback(this);

    private boolean loopBackSupported = false;
    private List<Long> inviteeIds = new ArrayList<>();

    private float brightness = 1.0F;

    //默认的推流分辨率
    private int defaultQuality = 2;
    //上次选择的分辨率
    private int prepareQuality = PreferenceUtils.getInt("pref_key_prepare_live_quality_v5", 2);

    private MyRoomRsp myRoomRsp = null;
    private boolean ignoreShareClose = false;

    /**
     * 注意用 static, 避免内存泄漏
     */
    private static class WatermarkRefreshTask extends TimerTask {
        WeakReference<Handler> handlerRef;

        private WatermarkRefreshTask(Handler handler) {
            handlerRef = new WeakReference<Handler>(handler);
        }

        @Override
        public void run() {
            if (handlerRef != null && handlerRef.get() != null) {
                handlerRef.get().sendEmptyMessage(500);
                Logger.logVerboseTagged("WatchActivity", "send gotoRefresh watermark message");
            }
        }
    }

    /**
     * 注意用 static, 避免内存泄漏
     */
    static class WeakTouchListener implements View.OnTouchListener {
        private WeakReference listenerRef;

        public WeakTouchListener(WeakReference<View.OnTouchListener> weakReference) {
            listenerRef = weakReference;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (listenerRef != null && listenerRef.get() != null) {
                return ((View.OnTouchListener) listenerRef.get()).onTouch(view, motionEvent);
            }
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(EventClass.TripleEvent event) {
        Logger.logInfoTagged(logTag, "onEventMainThread EventClass.HotSpotEvent " + event.getFirst());
        // Elapsed time for the hotspot report: now minus lastStreamTime minus accumulatedTime.
        // With lastStreamTime 1000, accumulatedTime 200 and now 5000, cost is 3800 ms. The same
        // cost value is sent for every event kind in the switch below.
        long cost = System.currentTimeMillis() - lastStreamTime - accumulatedTime;
        // Kinds 3 and 4 also post a PlaybackStateEvent and set ignoreShareClose before the report
        // is sent. This step reads event before the null check below, so a null event fails here
        // first.
        if (event.getFirst() == 3 || event.getFirst() == 4) {
            // The playback event's active flags are true for any displayMode other than 1.
            boolean actived = displayMode != 1;
            EventBus.a().d(new EventClass.PlaybackStateEvent(3, actived, actived, true, false));
            ignoreShareClose = true;
        }
        if (event != null) {
            switch (event.getFirst()) {
                case 1:
                    // Kind 1 reports the nickname of the current line target. This assumes
                    // lineControlView and its target are non-null when this kind arrives.
                    HotspotSender.sendHotspot(MyUserInfoManager.getInstance().getUid(), roomData.getUid(), roomData.getRoomId(),
                            1, cost, lineControlView.getTarget().getNickname(),
                            "", Build.MODEL, 0);
                    break;
                case 2:
                    // Kind 2 carries the event's second value as the report's text field.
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
                    // Only kind 7 forwards the event's third value as the last argument. Every
                    // other kind sends 0 there.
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
        inviteeIds.remove(inviteU);
    }

    @Override
    public List<Long> getInviteeIds() {
        return inviteeIds;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While firstRunFlag is false, every touch is consumed here and does nothing. setMuted is
        // the only place shown that changes this flag.
        if (!firstRunFlag) return true;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = event.getRawX();
                mTouchY = event.getRawY();

                cameraFocusView.hide();
                cameraFocusView.setFocusPosition(mTouchX, mTouchY);

                // A long press is detected by a delayed message 400 after 800 ms. Lifting the
                // finger, moving more than 30 px, or a second finger removes it before it fires.
                mainHandler2.sendEmptyMessageDelayed(400, 800L);

                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (bottomView != null) {
                    bottomView.hideAllPanels();
                }

                inputAreaView.hideInputArea();
                announcementInputArea.hideKeyboard();
                mainHandler2.removeMessages(400);

                if (radioControlPanel != null) {
                    radioControlPanel.pause();
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                // When more than one pointer is down, the gesture is treated as a pinch-zoom
                // instead of a long press.
                if (event.getPointerCount() > 1) { // 手指>1时认为在缩放
                    float newTouchDistance = calcPinchDistance(event);
                    long current = System.currentTimeMillis();
                    // 50 ms 最多改变焦距一次
                    if ((current - mLastZoomTime) > 50L) {
                        // The zoom factor is the relative change in pinch distance since the last
                        // applied step. The field named brightness holds that last distance. From
                        // 200 px to 250 px gives (250 - 200) / 200 = 0.25. This assumes the
                        // distance saved at pointer-down is non-zero; a zero distance would divide
                        // by zero.
                        streamer.setZoomFactor((double) ((newTouchDistance - brightness) / brightness));
                        // The current distance becomes the new base, so each step is relative to
                        // the previous step rather than to the gesture start.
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
                    // The base distance is captured when the second finger lands, so the first
                    // MOVE measures change from that point.
                    brightness = calcPinchDistance(event);
                    // Resetting mLastZoomTime here means the first zoom step can only come more
                    // than 50 ms after the second finger lands.
                    mLastZoomTime = System.currentTimeMillis();
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                mainHandler2.removeMessages(400);
                break;

            default:
                break;
        }
        // Pointer down, pointer up and other actions fall through to false, so those events are
        // not consumed.
        return false;
    }

    /**
     * 提示错误后结束直播
     */
    private void endLiveWithError(int error) {
        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication(), error);
        // The error toast is shown first, then the stream is stopped with the reason
        // "endLiveUnexpected".
        stopRecord("endLiveUnexpected");
    }

    protected void initBarrageViews() {
        barrageAreaContainerView = (BaseBarrageArea) findViewById(R.id.barrage_area);
        barrageAreaContainerView.setupInputArea(new BarrageAreaListener(this));

        barrageGroup = barrageAreaContainerView.getFlyBarrageViewGroup();
        // The fly barrage, comment and gift views are bound to the activity lifecycle, so they
        // follow its pause and destroy.
        addBindActivityLifeCycle(barrageGroup, true);

        commentContainerView = barrageAreaContainerView.getLiveCommentView();
        commentContainerView.setRoomChatMsgManager(chatMsgManager);
        commentContainerView.setExpanded(isCommentExpanded());
        addBindActivityLifeCycle(commentContainerView, true);
        // The comment view's token is the chat message manager's string form, which ties the view
        // to this manager instance.
        commentContainerView.setToken(chatMsgManager.toString());

        giftContinueView = barrageAreaContainerView.getGiftContinueViewGroup();
        addBindActivityLifeCycle(giftContinueView, true);

        bottomContainer = barrageAreaContainerView.getAddPushShopView();

        // The anchor's own id is broadcast so the super-level barrage animation can tell the
        // anchor apart from other users.
        EventBus.a().d(SuperLevelUserBarrageAnimView.AnchorIdEvent.of(AccountManager2.getInstance().getUuidAsLong()));
    }

    private void initLiveEffects() {
        // Screen recording is set up only when the streamer also implements
        // RecordingSessionListener. Otherwise effectPresenter stays null and only an error is
        // logged.
        if (streamer != null && streamer instanceof RecordingSessionListener) {
            effectPresenter = new ScreenRecordPresenter(this, (RecordingSessionListener) streamer,
                    roomData, new LiveLayoutListener(this));
            addPresent(effectPresenter);
            Logger.logVerboseTagged(logTag, "live type is :" + roomData.getLiveType());
            // The static liveType is passed here, not roomData's live type, though the log line
            // above prints the latter.
            effectPresenter.judgeCanRecord(liveType);
        } else {
            Logger.logErrorTagged(logTag, "mStreamer not instanceof GalileoStreamer");
        }
    }

    @Override
    public boolean isCallActive() {
        Logger.logVerboseTagged(logTag, "isLineIdle, mLiveType is " + liveType);
        // Returns true only for live types 0, 2 and 3, with no end-live screen showing and the
        // scene presenter idle.
        return (liveType == 0 || liveType == 2 || liveType == 3) && endLiveFragment == null && sceneController.isIdle();
    }

    public void setRightMargin(int marginRight) {
        ((RelativeLayout.LayoutParams) this.leftContainer.getLayoutParams()).rightMargin = marginRight;
    }

    @Override
    public void onPlayerReady() {
        if (bottomView != null)
            bottomView.getBaseBottomButtonView().setButtonState(11);

        // isFlagSet is set even when bottomView is still null.
        isFlagSet = true;
    }

    private void initBaseObjects() {
        bottomListener = new BottomActionListener();
        barController = new LiveBottomOperator(bottomListener);
        bottomAreaController = new ShareHelper(this, bottomListener);
        keyFlowReporter = new KeyFlowReportWrapper("live");
        dnsManager = new DnsManager(keyFlowReporter);

        // The lyric load-failure callback may run off the main thread, so the toast and panel
        // close are posted to the UI thread.
        karaokeManager = new LyricAdapter(song -> MainThreadHandler.runOnUiThread(() -> {
                    ServiceLocator.getToastUtil().showToast(R.string.load_lyric_failed);
                    stopMusicPanel();
                }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.a().d(new EventClass.EditorStartedEvent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Soft input modes: 18 on MIUI V6, 34 otherwise.
        if (isMIUIV6()) {
            getWindow().setSoftInputMode(18);
        } else {
            getWindow().setSoftInputMode(34);
        }

        Logger.logVerboseTagged(logTag, "onCreate");

        // isLiving is static, so it is set to true for the whole process before super.onCreate
        // runs.
        isLiving = true;
        super.onCreate(savedInstanceState);
        // Must run before initLivePresenters, because RecordSharePresenter needs
        // bottomAreaController and the streamer listeners need the bottom listener.
        initBaseObjects();
        // setContentView 之前调用
        loopBackSupported = StreamerUtils.supportLoopBackAudio();
        // setContentView 之前调用
        StreamerUtils.fetchKaraOkParams();
        // setContentView 之前调用
        StreamerUtils.fetchFaceBeautyParams();

        setContentView(R.layout.uplive_layout);
        // The string "audio" is the value of Context.AUDIO_SERVICE.
        audioManager = (AudioManager) getSystemService("audio");

        // The display views must exist before the presenters are built, because presenters receive
        // containerView and surfaceView.
        initDisplayView();
        initLivePresenters();

        roomData.setUser(MyUserInfoManager.getInstance().getUser());

        // Clears any stored signal room id from an earlier session before this live starts.
        PreferenceUtils.putLong("sp_signal_room_id", 0L);

        KickManager.getInstance().clear();

        scheduleUiUpdate();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras fall back to live type 0, clarity 2 and app type 0. Without a bundle,
            // myRoomRsp stays null and prepareLive runs below.
            liveType = bundle.getInt("live_type", 0);
            defaultQuality = bundle.getInt("live_clarity", 2);
            mAppType = bundle.getInt("app_type", 0);
            myRoomRsp = (MyRoomRsp) bundle.getSerializable("room_rsp");
        } else {
            liveType = 0;
        }

        roomData.setLiveType(liveType);

        // Live type 6 skips the streamer, stream presenters and expression caches entirely. Code
        // that uses streamer, chatManager or giftManager must allow for them being null in that
        // mode.
        if (liveType != 6) {
            // The saved quality chooses the push resolution: 0 is 468x832, 1 is 540x960, 2 is
            // 720x1280, and any other value falls back to 540x960. defaultQuality, read from the
            // intent, is not used here.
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

            // Must come after setupStreamer, since these presenters take the streamer as an
            // argument.
            initStreamPresenters();

            EventBus.a().b(EventClass.StateChangeEvent.class);

            chatManager = new ExpressionCacheManager(0);
            chatManager.startSync(false);
            // Type 0 is used for the chat cache and type 4 for the gift cache. Event value 4 in
            // onEventMain triggers a download from the gift cache.
            giftManager = new ExpressionCacheManager(4);
            giftManager.startSync(false);
        }

        // When a room response was passed in, the live resumes straight into the flow. Otherwise
        // the preparation screen is shown.
        if (myRoomRsp != null) {
            refreshLiveStatus();
            startLiveFlow();
        } else {
            prepareLive();
        }

        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.stay_room);

        coverImage = (BaseImageView) $(R.id.mask_view);

        z.just(Integer.valueOf(0))
                .observeOn(io.reactivex.h.a_2.b())
                .subscribe(integer -> ServiceLocator.getIntentUtils().preload());

        Logger.logVerboseTagged(logTag, "onCreate Over");

        CallStateManager.PermissionEvent2 event = new CallStateManager.PermissionEvent2(true);
        // A sticky PermissionEvent2 of the same class is removed before the new one is posted, so
        // late subscribers see only the latest.
        EventBus.a().b(event.getClass());
        EventBus.a().e(event);

        // Registered through a WeakReference, so the line-state registry does not keep this
        // activity alive.
        LineDataUtil.addLineState(new WeakReference<CallStatusChecker>(this));

        BeautyPrefs.clearCurrentStickerItem(true);
    }

    public void scheduleRandomPkReminder(boolean pkEnabled) {
        Logger.logWarnTagged(logTag, "remind to enable pk random " + pkEnabled);
        // Any pending reminder is cancelled first, so repeated calls never stack. When enabled,
        // the next reminder fires after 300000 ms, which is 5 minutes.
        mainHandler2.removeMessages(121);
        if (pkEnabled) {
            mainHandler2.sendEmptyMessageDelayed(121, 300000L);
        }
    }

    public void showPkBubble() {
        View pkButton = bottomView.getBaseBottomButtonView().getPKSelectView();
        if (pkButton != null) {
            int[] location = new int[2];
            pkButton.getLocationOnScreen(location);
            // The measured height is read but its result is not used.
            pkButton.getMeasuredHeight();
            int width = pkButton.getMeasuredWidth();
            // The bubble sits 78 dp above the PK button, and its left edge is 84 dp left of the
            // button's center, roughly centering the 163.33 dp wide image.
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
            z.timer(5L, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.a.b.a_2.a())
                    .compose(bindToLifecycle())
                    .subscribe(new PkBubbleDismissConsumer(this, imageView),
                            throwable -> Logger.logWarnThrowable(logTag, throwable));
        }
    }

    private void initLivePresenters() {
        linkMicController = new DialogController(this,
                new LiveCloseListener(this),
                (ViewStub) findViewById(R.id.live_line_control_vg),
                (RelativeLayout) findViewById(R.id.float_info_view_container)
        );
        // Push processors are registered in this order; the order of dispatch follows the
        // registration order set by the base class.
        addPushProcessor(linkMicController);
        dataController = new DialogPresenter(new LiveActivityPkListener(this));
        addPushProcessor(dataController);
        sceneController = new ScenePresenter(this, roomData, mainHandler2);
        addPushProcessor(sceneController);
        mAttachHelper = new RoomTextMsgPresenter(chatMsgManager, true, true);
        addPushProcessor(mAttachHelper);
        mBeautyPresenter = new BarrageMsgProcessor(chatMsgManager, false);
        addPushProcessor(mBeautyPresenter);
        filterController = new BarrageBlackPresenter(this, chatMsgManager, false);
        addPushProcessor(filterController);
        bottomController = new BarrageTipsController(chatMsgManager);
        addPushProcessor(bottomController);
        shareController = new ShareController(chatMsgManager, false);
        addPushProcessor(shareController);
        cameraController = new CameraController(chatMsgManager);
        addPushProcessor(cameraController);
        effectController = new WidgetMessageProcessor(liveEventListener, 2);
        addPushProcessor(effectController);

        gameLiveManager = new RoomMicStatePresenter(roomData);
        addPresent(gameLiveManager);

        // containerView is passed here, so it must already be set by initDisplayView.
        bottomInfoController = new AnchorMicPresenter(this, roomData, containerView, this);
        addPresent(bottomInfoController);

        gradingPresenter = new AnchorToAnchorCoverPresenter(this, containerView);
        gradingPresenter.setListener(new LiveGradingCallback(this));
        addPresent(gradingPresenter);

        liveControl = new BarrageLinkMicHandler(new LiveStatusBridge(this));
        addPushProcessor(liveControl);

        liveRoomController = new SharePresenter();
        addPresent(liveRoomController);

        // The view is attached before share tags are loaded, so the result has a view to deliver
        // to.
        liveRoomController.attachView(this);
        liveRoomController.loadShareTags(MyUserInfoManager.getInstance().getUid(), RoleType.ANCHOR, PeriodType.PRE_LIVE);

        directorPresenter = new DirectorPresenter(new LiveDirectorCallback(this));
        addPresent(directorPresenter);

        presenter = new RecordSharePresenter(this, chatMsgManager, bottomAreaController, (ViewStub) findViewById(R.id.share_progress_bar_vs), bottomAreaListener);
        presenter.setShareListener(new RecordStateCallback(this));
        addPresent(presenter);

        directorPresenter.checkDirector();

        // The caller creates chatManager only after this runs, so at this point it is still null
        // on first creation.
        GiftManager.bindExpressionManager(chatManager);

        addPushProcessor(new BarrageMsgHandler(chatMsgManager));
        addPushProcessor(RankBarrageListener.getInstance());
    }

    @Subscribe
    public void onEvent(EventClass.PkEndEvent event) {
        barrageAreaContainerView.setIsPking(false);
    }

    @Subscribe
    public void onEvent(EventClass.PkStartEvent event) {
        barrageAreaContainerView.setIsPking(true);
    }

    private void initStreamPresenters() {
        Logger.logVerboseTagged(logTag, "initStreamPresenter");
        bgController = new ExtraVideoPresenter(surfaceView, streamer, this, this);
        addPresent(bgController);
        audioController = new ExtraPictureController(surfaceView, streamer, this);
        addPresent(audioController);
        audioPresenter = new LivePlayerController(surfaceView, streamer, this);
        addPresent(audioPresenter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EngineEvents.FrameEvent event) {
        Logger.logVerboseTagged(logTag, "LocalBindEvent");
        // The camera preview is revealed and the cover image hidden on a frame event, except while
        // mActivityState is 1.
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
        // Only value 4 downloads, and only the first gift expression. An empty list is ignored.
        if (intEvent.value == 4 && giftManager.getExpressionList().size() > 0) {
            giftManager.downloadExpression((ExpressionEx) giftManager.getExpressionList().get(0), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.PkInviteEvent pkInviteEvent) {
        if (pkInviteEvent == null) {
            return;
        }
        // PK setup opens only while a call is active.
        if (CallStateManager.getInstance().isSpeaking()) {
            // This assumes the account uuid is numeric; otherwise parseLong throws.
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
        // Despite the name, the argument is stored in firstRunFlag. False makes onTouch swallow
        // all touches.
        firstRunFlag = muted;
    }
}
