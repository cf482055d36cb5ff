package com.evteria.live.video;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.common.log.MyLog;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;
import com.mi.live.engine.streamer.ExtraPositionListener;
import com.mi.live.engine.streamer.StreamConfig;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.live.engine.talker.GalileoRadioStreamer;
import com.mi.live.presentation.presenters.SharePresenter;
import com.mi.live.presentation.view.LiveView2;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.animation.PkGradingPresenter;
import com.evteria.live.api.request.live.EnterRoomRequest;
import com.evteria.live.api.request.live.LeaveRoomRequest;
import com.evteria.live.barrage.view.SpecialLevelAnimPlayView;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.dao.Song;
import com.evteria.live.dns.DnsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.fragment.PrepareRadioFragment;
import com.evteria.live.gift.view.GiftAnimationView;
import com.evteria.live.gift.view.TreasureBoxAnimationView;
import com.evteria.live.gift.view.videogift.VideoGiftView;
import com.evteria.live.incentive.operation.presenter.OperationPresenter;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.line.listener.LineListener;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.main.view.LiveDisplayView;
import com.evteria.live.presenter.BeautyGuidePresenter;
import com.evteria.live.presenter.LiveRoomPresenter;
import com.evteria.live.radio.control.RadioMusicManager;
import com.evteria.live.radio.presenter.AnchorSignalPresenter;
import com.evteria.live.receiver.HeadsetPlugReceiver;
import com.evteria.live.receiver.ScreenStateReceiver;
import com.evteria.live.redpacket.RedPacketPresenter;
import com.evteria.live.statistics.TraceStatisticManager;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.utils.StringStore;
import com.evteria.live.video.bigturntable.manager.BigTurntableManager;
import com.evteria.live.video.karaok.LyricAdapter;
import com.evteria.live.video.presenter.AnchorMicPresenter;
import com.evteria.live.video.presenter.AnchorToAnchorCoverPresenter;
import com.evteria.live.video.presenter.DialogPresenter;
import com.evteria.live.video.presenter.DirectorPresenter;
import com.evteria.live.video.presenter.ExpressionGiftInterceptor;
import com.evteria.live.video.presenter.ExtraPictureController;
import com.evteria.live.video.presenter.GamePresenter;
import com.evteria.live.video.presenter.LiveFeaturePresenter;
import com.evteria.live.video.presenter.LivePlayerController;
import com.evteria.live.video.presenter.LiveStatusListener;
import com.evteria.live.video.presenter.RoomMicStatePresenter;
import com.evteria.live.video.presenter.WidgetMessageProcessor;
import com.evteria.live.video.fragment.NewPrepareLiveFragment;
import com.evteria.live.video.view.AnnouncementInputArea;
import com.evteria.live.video.view.MusicPanelView;
import com.evteria.live.video.view.WatchTopInfoView;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.LiveBottomOperator;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.beauty.BeautyEffectHandler;
import com.evteria.live.video.view.bottom.beauty.BeautyMaterialManager;
import com.evteria.live.video.view.bottom.beauty.DeviceBeautifyManager;
import com.evteria.live.video.view.bottom.beauty.MagicExpressionManager;
import com.evteria.live.video.view.bottom.button.ControlContracts;
import com.evteria.live.view.CameraFocusImageView;
import com.evteria.live.view.LinkPKView;
import com.evteria.live.view.RadioControlPanelView;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;
import io.reactivex.disposables.Disposable;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

public class LiveActivity extends BaseComponentActivity implements View.OnClickListener,
        View.OnTouchListener,
        LiveView2,
        OperationPresenter.OperationCallback,
        FloatPersonInfoFragment.UserActionListener,
        PersonInformationFragment.PersonInfoActionListener,
        LineListener,
        ResultCallback,
        LiveRoomPresenter.LiveRoomListener,
        TaskCallback,
        InviteeAdapter.InviteeCallback,
        LiveStatusListener,
        PlaybackCallback,
        CallStatusChecker {
    public static boolean isLiving;
    public static boolean isLiveActive;
    public static int liveType;

    /**
     * Default per-width presets for video-rate mode, in order for widths 468, 540 and 720 and
     * above. The array is static and setupStreamer/startStreamer overwrite it from
     * "pref_key_video_rate", so the overwritten values last for the rest of the process, across
     * activity instances.
     */
    public static final int[] bitratePresets = {600, 800, 1000};

    StreamConfig.Builder params;
    StreamEngine liveStreamer;

    TextView idText;
    // 背景
    private FrameLayout backgroundLayout;
    LivePlayerController livePlayerController;

    RelativeLayout contentContainer;
    VideoStreamsView streamsView;
    private CameraFocusImageView cameraFocusView;
    private LiveDisplayView displayView;
    private ImageView closeImage;

    LinearLayout infoLayout;
    WatchTopInfoView watchTopInfoView;

    private SpecialLevelAnimPlayView specialLevelAnimView;
    private GiftAnimationView giftAnimationView;
    private TreasureBoxAnimationView treasureBoxView;

    private VideoGiftView videoGiftView;

    private RedPacketPresenter mRedPacketView;

    private TextView cornerText;
    private RelativeLayout cornerLayout;
    private TextView countdownText;
    private RelativeLayout countdownLayout;
    private TextView notifyText;
    private RelativeLayout notifyLayout;
    private TextView dialogText;
    ControlContracts.PlusControl bottomButtonView;
    RelativeLayout leftContainer;
    ViewGroup containerView;

    MusicPanelView musicPanel;
    private TextView headsetTipsView;

    int displayMode = 1;

    LinkPKView linkPKView;
    LiveFeaturePresenter liveFeaturePresenter;

    AnnouncementInputArea announcementArea;

    DirectorPresenter directorPresenter;

    private HeadsetPlugReceiver headsetPlugReceiver;

    private int netState;

    MyRxFragment rxFragment;
    BottomArea bottomArea;
    private BeautyGuidePresenter beautyGuidePresenter;
    private AnchorSignalPresenter radioController;
    LiveLineControlViewGroup lineControlView;
    RadioControlPanelView radioControlPanel;
    private GamePresenter gamePresenter;
    private WidgetMessageProcessor widgetMessageProcessor;
    ExpressionCacheManager chatManager;
    OperationPresenter incentiveController;
    ExpressionCacheManager giftCache;
    ExtraPictureController extraPictureController;
    private ScreenStateReceiver screenStateReceiver;
    @NonNull
    private KeyFlowReportWrapper keyFlowReporter;
    @NonNull
    private DnsManager dnsManager;
    private ExpressionGiftInterceptor inviteDialogView;
    PkGradingPresenter liveSignalHelper;
    AnchorToAnchorCoverPresenter gradingPresenter;
    AnchorMicPresenter anchorMicPresenter;
    @NonNull
    LiveBottomOperator barController;
    @NonNull
    private ShareHelper shareHelper;
    private DialogPresenter dialogPresenter;
    private RoomMicStatePresenter roomMicStatePresenter;
    private SharePresenter sharePresenter;
    Fragment currentFragment;
    Disposable connectionDisposable;

    /**
     * Touch events reach this activity only through a WeakReference, so the surface view does not
     * keep the activity alive. Once the activity is collected, touches return false and are not
     * consumed.
     */
    WeakTouchListener touchListener = new WeakTouchListener(new WeakReference<View.OnTouchListener>(this));
    @NonNull
    LyricAdapter karaokeManager;

    @NonNull
    private BottomActionListener bottomListener;
    private LinearLayout bottomContainer;
    int giftCounter = 0;
    private boolean headsetTipShown = false;

    private CustomHandlerThread handlerThread = new LiveActivityMessageThread(this, "LiveActivity");

    private boolean isCountingDown = false;
    int screenOrientation2;
    int lastOrientation;
    private boolean hasPaused = false;
    boolean isMusicPlaying = false;

    private Timer timer = new Timer();

    private float bitrateScale = 1.0f;

    private boolean initialized = false;

    private boolean ignoreShareClose = false;

    private int mActivityState = 1;

    boolean attachmentClicked = false;
    private long lastStreamTime = 0L;
    private long lastStopTime = 0L;
    private long accumulatedTime = 0L;

    /**
     * hashCode is appended so log lines from overlapping instances, such as a finishing one and a
     * new one, can be told apart.
     */
    final String logTag = "LiveActivity@" + hashCode();
    final LiveActivityHandler mainHandler2 = new LiveActivityHandler(this);

    /**
     * Forwards onTouch to the referenced listener while it still exists. It returns false when the
     * reference or its target is null, so the event falls through to other handlers.
     */
    static class WeakTouchListener implements View.OnTouchListener {
        private WeakReference listenerRef;
        public WeakTouchListener(WeakReference<View.OnTouchListener> listener) {
            this.listenerRef = listener;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (listenerRef != null && listenerRef.get() != null) {
                return ((View.OnTouchListener)listenerRef.get()).onTouch(v, event);
            }

            return false;
        }
    }

    /**
     * initialized is set only after every view and presenter below exists. Code that checks it can
     * rely on all of them having been created.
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
        ViewStub viewStub = (ViewStub) findViewById(R.id.pk_grading_change);
        liveSignalHelper = new PkGradingPresenter(this, viewStub);
    }

    private void initLinkPKView(){
        linkPKView = (LinkPKView) findViewById(R.id.link_pk_view);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linkPKView.getLayoutParams();
        // A bottom margin of LinkPKView.VIEW_HEIGHT reserves room equal to the view's own height
        // below it.
        layoutParams.bottomMargin = LinkPKView.VIEW_HEIGHT;
        closeImage = (ImageView) findViewById(R.id.link_pk_countDown);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) closeImage.getLayoutParams();
        // The countdown image sits at 0.4375 of the screen width from the top. On a 1080 px wide
        // screen that is a topMargin of 472 px.
        layoutParams1.topMargin = (int) (ServiceLocator.getDisplayInfo().getScreenWidth() * 0.4375);
        linkPKView.setCountDownTime(closeImage);
        linkPKView.setPresenter(gradingPresenter);
    }

    private void refreshLiveStatus() {
        logRoomType();

        initBottomArea();
        // liveType 6 is the branch that uses gamePresenter instead of liveStreamer throughout this
        // class, and the room controller is told the same.
        roomController.setGameLive(liveType == 6);
    }

    /**
     * Type 6 gets no background. If the stub is absent, for example because it was already
     * inflated, nothing is done. An OutOfMemoryError while loading the drawable is only logged, so
     * the room still opens without the fade background.
     */
    private void initBackgroundView() {
        if (liveType != 6) {
            ViewStub backgroundViewStub = (ViewStub) findViewById(R.id.live_background_view);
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

    private void prepareLive() {
        MyLog.v(logTag, "prepareLive");
        // liveType 8 is the radio mode. It gets the radio prepare fragment and, in setupStreamer,
        // the radio streamer, while every other type uses the video prepare fragment.
        if (liveType == 8) {
            rxFragment = PrepareRadioFragment.newInstance(this, 1000, this,
                    bottomListener.getBottomPresenter(), barController);
        } else {
            rxFragment = NewPrepareLiveFragment.newInstance(this, 1000, this,
                    bottomListener.getBottomPresenter(), barController);
        }
    }

    @Override
    protected void onResume() {
        MyLog.v(logTag, "onResume");
        super.onResume();
        // Returning from an activity started for a result skips all resume work exactly once; the
        // flag is cleared so the next resume runs normally.
        if (awaitingResult) {
            awaitingResult = false;
            return;
        }

        // When attachmentClicked is set, streaming was never paused in onPause, so it must not be
        // resumed here. The flag is cleared below in either case.
        if (!attachmentClicked) {
            if (liveType != 6) {
                resumeStreaming();
            } else {
                updateBottomButtons();
            }
        }
        if (liveType == 8 && radioController != null) {
            radioController.resume();
        }
        attachmentClicked = false;
        // Adds the time spent stopped to accumulatedTime. For example, a stop at 10 000 ms and a
        // resume at 13 500 ms add 3 500 ms. resumeStreaming does the same addition, so one resume
        // through both paths counts the gap twice.
        if (lastStopTime != 0) {
            long temp = System.currentTimeMillis() - lastStopTime;
            accumulatedTime += temp;
        }

        KeyboardUtils.hideKeyboard(this);
        // During the pre-live countdown, a non-zero netState sends the user through the share step
        // and returns early. Only with netState 0 does the live request start directly, followed
        // by refreshLiveState.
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
     * Button id 13 reflects whether the game live is running. Nothing is done until both
     * bottomArea and gamePresenter exist.
     */
    private void updateBottomButtons() {
        if (bottomArea != null && gamePresenter != null) {
            bottomArea.getBaseBottomButtonView().updateButton(13,
                    gamePresenter.isGameLiving());
        }
    }

    /**
     * Resumes capture or game playback and tells the guest line and bottom bar that the host is
     * back. It also re-enters the room, provided a room id exists and the live is active.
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
            // For type 6, gamePresenter and liveFeaturePresenter must already be initialised,
            // because they are not null-checked here.
            gamePresenter.resume();
            liveFeaturePresenter.resume();
            mIsForeground = true;
        }
        barController.onAppResume();
        if (lineControlView != null) {
            lineControlView.notifyGuestRejoin();
        }

        // Re-entering the room cancels the pending message 211 that pauseStreaming scheduled, so
        // the delayed action for a long absence does not fire after the host has returned.
        if (!TextUtils.isEmpty(roomData.getRoomId()) && isLiveActive) {
            new EnterRoomRequest(roomData.getRoomId(), liveType).send();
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

    /**
     * hasPaused is set even when the pause is caused by a for-result launch. All other pause work
     * is skipped in that case, matching the early return in onResume.
     */
    @Override
    protected void onPause() {
        MyLog.v(logTag, "onPause");
        super.onPause();
        hasPaused = true;
        if (awaitingResult) {
            return;
        }
        EventBus.getDefault().post(new EventClass.ActivityPauseEvent());
        // Type 6 and attachment-triggered pauses keep the activity marked as foreground. Every
        // other pause stops streaming.
        if (liveType != 6 && !attachmentClicked) {
            pauseStreaming();
        } else {
            mIsForeground = true;
        }
        if (liveType == 8 && radioController != null) {
            radioController.pause();
        }

        // Leaving during the countdown sends a LeaveRoomRequest so the server does not keep the
        // host in a room that has not started.
        if (isCountingDown && roomData != null) {
            if (!TextUtils.isEmpty(roomData.getRoomId())) {
                LeaveRoomRequest request = new LeaveRoomRequest(roomData.getRoomId(), liveType);
                request.send();
            }
        }

        // Teardown happens here when finishing rather than waiting for onDestroy. setIsDestroy
        // guards against destroy running a second time.
        if (isFinishing() && !getIsDestroy()) {
            destroy();
            setIsDestroy(true);
        }
    }

    /**
     * Records lastStopTime, which resume uses to measure the time spent away. It also leaves the
     * room while the live is active.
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

        if (!TextUtils.isEmpty(roomData.getRoomId()) && isLiveActive) {
            new LeaveRoomRequest(roomData.getRoomId(), liveType).send();
            mainHandler2.removeMessages(211);
            // Message 211 is re-armed for 10 minutes (10 * 60 * 1000 = 600 000 ms) after leaving.
            // removeMessages first keeps at most one pending copy, and resumeStreaming cancels it.
            mainHandler2.sendEmptyMessageDelayed(211, 10 * 60 * 1000);
        }
    }

    /**
     * Order matters. The streamer is released before shared state is cleared, and the static
     * isLiving/isLiveActive flags are reset before syncing is turned off, which passes false.
     * super.destroy runs last.
     */
    @Override
    protected void destroy() {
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
        // karaokeManager, shareHelper, dnsManager and keyFlowReporter are @NonNull and are used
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

        mainHandler2.removeCallbacksAndMessages(null);
        LocationHelper.getInstance().stopLocation();
        if (roomController != null) {
            roomController.release();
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

        shareHelper.destroy();
        dnsManager.stop();
        keyFlowReporter.stopReport();
        // An empty room id marks the user as no longer in any room.
        MyUserInfoManager.getInstance().setRoomId("");
        isLiving = false;
        isLiveActive = false;
        MyUserInfoManager.getInstance().setSyncing(isLiveActive);
        preloadResources();
        if (connectionDisposable != null) {
            connectionDisposable.dispose();
        }
        if (inviteDialogView != null){
            inviteDialogView.release();
        }
        if (announcementArea != null){
            announcementArea.release();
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
        AccountInfo.getInstance().clearCache();
    }

    /**
     * The music is stopped before destroy, and the field is nulled so later calls to
     * releaseStreamer, from finish and from destroy, do nothing.
     */
    private void releaseStreamer() {
        if (liveStreamer != null) {
            liveStreamer.stopMusic();
            liveStreamer.destroy();
            liveStreamer = null;
        }
    }

    /**
     * finish also releases the streamer right away, so capture stops before the slide-out
     * animation. Listeners get a LiveStatusEvent(false), and key-flow reporting is paused rather
     * than stopped; it is stopped in destroy.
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
     * The headset tip is shown at most once per activity. Message 206 is scheduled 5 000 ms later,
     * and any earlier pending 206 is removed first.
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
        // Any song already playing is stopped first, so only one accompaniment and one volume
        // listener are active.
        stopMusicPanel();

        musicPanel.setMusicVolumeListener(barController.getMusicPanelCallback());

        musicPanel.showSong(song, new MusicPanelListener(this, song));
        musicPanel.setFullScreen(isFullScreen());
        bottomArea.setMusicVolumePanel(musicPanel);
    }

    /**
     * This requires musicPanel, liveStreamer, headsetTipsView and watchTopInfoView to exist. Only
     * bottomArea is null-checked.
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

    private void initDisplayView() {
        containerView = (ViewGroup) findViewById(R.id.main_act_container);

        displayView = (LiveDisplayView) findViewById(R.id.live_display_view);

        // When the share overlay closes, a playback-state event is posted. Its two flags are true
        // only when mActivityState has left its initial value of 1.
        displayView.setCloseShareListener(() ->{
            boolean stateChanged = mActivityState != 1;
            EventBus.getDefault().post(new EventClass.PlaybackStateEvent(1, stateChanged, stateChanged, true, false));
            ignoreShareClose = false;
        });
        contentContainer = displayView.getFirstContainer().getContainer();
        streamsView = (VideoStreamsView) contentContainer.findViewById(R.id.galileo_surface_view);
        streamsView.setOnTouchListener(touchListener);

        cameraFocusView = new CameraFocusImageView(this);
        containerView.addView(cameraFocusView);
        // Lifting or cancelling a touch anywhere on the display hides every bottom panel.
        // Returning false lets the touch continue to other handlers.
        displayView.setOnTouchListener((view,event)->{
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (bottomArea != null) {
                                bottomArea.hideAllPanels();
                            }
                            break;
                    }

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

    private void initRedEnvelope() {
        ViewStub mRedPacketViewStub = (ViewStub) findViewById(R.id.red_envelope_view);
        mRedPacketView = new RedPacketPresenter();
        addBindActivityLifeCycle(mRedPacketView, true);
        mRedPacketView.setViewStub(mRedPacketViewStub, roomData.getUid());
    }

    /**
     * Builds the stream config and creates the streamer. Width picks the bitrate tier, and height
     * is only stored and logged. bitrateScale multiplies every preset.
     */
    private void setupStreamer(int width, int height, boolean videoRateMode) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        if (params == null) {
            params = new StreamConfig.Builder();
        }
        // screenOrientation2 and lastOrientation receive the stream width and height, not
        // orientations.
        screenOrientation2 = width;
        lastOrientation = height;
        String streamer_bitrate = PreferenceUtils.getSettingString(ServiceLocator.getApplication(), "pref_key_video_rate", null);
        // The preference is a comma list of integers that replaces the presets starting at index
        // 0. For example, "700,900" gives {700, 900, 1000}.
        if (!TextUtils.isEmpty(streamer_bitrate)) {
            String[] bitRate = streamer_bitrate.split(",");
            MyLog.v(logTag, Arrays.toString(bitRate));
            for (int i = 0; i < bitRate.length; ++i)
                bitratePresets[i] = Integer.valueOf(bitRate[i]);
        }

        if (videoRateMode) {
            // A user-chosen bitrate above the first preset overrides the presets: audio is set 400
            // below it and video to it times bitrateScale. For example, 1200 gives audio 800 and
            // video 1200 at scale 1.0.
            if (UserSettingActivity.bitrateKbps > bitratePresets[0]) {
                params.setAudioBitrate(UserSettingActivity.bitrateKbps - 400);
                params.setVideoBitrate((int) (UserSettingActivity.bitrateKbps * bitrateScale));
            } else {
                // Width 540 with default presets and scale 1.0 gives audio 800 and video 1200. Any
                // width other than 468 or 540 uses the 720 tier.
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
            // Outside video-rate mode, widths other than 368, 468 and 720 leave whatever bitrates
            // the reused params already hold.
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
        // Radio mode builds its streamer from "pref_key_line_bitrate" (default 600000) and does
        // not apply the config built above. It also gets no preview view or mirror setting.
        if (liveType == 8) {
            liveStreamer = new GalileoRadioStreamer(AccountManager2.getInstance().getUuid(),
                    PreferenceUtils.getSettingInt("pref_key_line_bitrate", 600000));
            RadioMusicManager.getInstance().setPlayerListener((GalileoRadioStreamer) liveStreamer);
        } else {
            // The pushed resolution is persisted so later readers of these preferences see the
            // current stream size.
            PreferenceUtils.setSettingInt("live_push_stream_width", width);
            PreferenceUtils.setSettingInt("live_push_stream_height", height);
            ExtraPositionListener extraPostionListener;
            extraPostionListener = new ExtraPositionListener(AccountManager2.getInstance().getUuid(), width, height, videoRateMode, liveType == 6, StringStore.counter);
            liveStreamer = extraPostionListener;
            liveStreamer.setStreamConfig(params.build());
            // Mirroring applies only to the front camera. With the rear camera active it is always
            // off.
            liveStreamer.setMirror(barController.getCameraPanel().isRearCamera() ? false : barController.getCameraPanel().isMirrorEnabled());
            liveStreamer.setPreviewView(streamsView);
        }

        String filterType = PacketSender.getInstance().getVideoFilter();
        if (!TextUtils.isEmpty(filterType)) {
            liveStreamer.setVideoFilter(filterType);
        }
        MyLog.v(logTag, "MaxAverageVideoBitrate = " + params.getVideoBitrate());
        MyLog.v(logTag, "create streamer over");
    }

    /**
     * Reapplies the bitrate config to the existing liveStreamer, which must already be non-null,
     * and then stops its preview. Unlike setupStreamer, the user-chosen video bitrate here is not
     * scaled by bitrateScale.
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
        liveStreamer.setStreamConfig(params.build());
        liveStreamer.stopPreview();

        MyLog.v(logTag, "MaxAverageVideoBitrate = " + params.getVideoBitrate());
        MyLog.v(logTag, "create streamer over");
    }
}
