package com.evteria.live.video;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.presentation.view.LiveView2;
import com.evteria.live.barrage.view.SpecialLevelAnimPlayView;
import com.evteria.live.call.CallManager;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.dao.Song;
import com.evteria.live.dns.DnsManager;
import com.evteria.live.editor.component.config.ComponentDefaults;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.incentive.operation.presenter.OperationPresenter;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.line.listener.LineListener;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.presenter.BeautyGuidePresenter;
import com.evteria.live.presenter.LiveRoomPresenter;
import com.evteria.live.radio.presenter.AnchorSignalPresenter;
import com.evteria.live.receiver.HeadsetPlugReceiver;
import com.evteria.live.receiver.ScreenStateReceiver;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;
import com.evteria.live.video.karaok.LyricAdapter;
import com.evteria.live.video.presenter.AnchorMicPresenter;
import com.evteria.live.video.presenter.BarrageTipsController;
import com.evteria.live.video.presenter.DialogController;
import com.evteria.live.video.presenter.DialogPresenter;
import com.evteria.live.video.presenter.DnsStatePresenter;
import com.evteria.live.video.presenter.ExpressionGiftInterceptor;
import com.evteria.live.video.presenter.ExtraPictureController;
import com.evteria.live.video.presenter.ExtraVideoPresenter;
import com.evteria.live.video.presenter.GamePresenter;
import com.evteria.live.video.presenter.LiveFeaturePresenter;
import com.evteria.live.video.presenter.LivePlayerController;
import com.evteria.live.video.presenter.LiveStatusListener;
import com.evteria.live.video.presenter.RoomMicStatePresenter;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.scene_control.ScenePresenter;
import com.evteria.live.video.streamer.StreamerUtils;
import com.evteria.live.video.view.CountDownView;
import com.evteria.live.video.view.MusicPanelView;
import com.evteria.live.video.view.WatchTopInfoView;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.LiveBottomOperator;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.beauty.BeautyEffectHandler;
import com.evteria.live.video.view.bottom.button.ControlContracts;
import com.evteria.live.video.view.bottom.presenter.BottomPanelItems;
import com.evteria.live.view.LinkPKView;
import com.xiaomi.broadcaster.dataStruct.ConnectedServerInfo;
import java.lang.ref.WeakReference;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
        LineListener,
        ResultCallback,
        LiveRoomPresenter.LiveRoomListener,
        TaskCallback,
        InviteeAdapter.InviteeCallback,
        LiveStatusListener,
        PlaybackCallback,
        CallStatusChecker {

    /**
     * Static, so it is shared by every instance of this activity. startRecord and stopRecord use
     * it as the guard against starting or stopping the broadcast twice.
     */
    public static boolean isLiveActive = false;   //是否处于直播中

    public static int liveType;
    private static String currentLiveTag;
    private static int cachedCount;
    private static int cachedIndex;

    BarrageTipsController bottomController;
    DialogController linkMicController;
    DialogPresenter dataController;
    ScenePresenter sceneController;
    BottomArea.BottomButtonView bottomAreaCallback;
    ControlContracts.PlusControl bottomButtonView;
    ViewGroup contentContainer;
    RelativeLayout waterMarkLayout;
    LinearLayout milivLogoLayout;
    TextView miPlayLogoView;
    private RelativeLayout miPlayLogoTime;
    private TextView miPlayLogoTimeText;
    private TextView liveTypeWatermarkView;
    LinkPKView linkPKView;
    private ExtraVideoPresenter bgController;
    private int openHeight;
    private int openWidth;
    StreamEngine liveStreamer;
    @NonNull
    LyricAdapter karaokeManager;
    BottomArea bottomArea;
    private boolean alreadyPrepared;
    private CountDownView countDownView;
    RelativeLayout infoTipsLayout;
    MusicPanelView musicPanel;
    private TextView headsetTipsView;
    WatchTopInfoView watchTopInfoView;
    private SpecialLevelAnimPlayView specialLevelAnimView;
    LiveLineControlViewGroup lineControlView;
    private long lastEnterTime;
    private String anchorTitle;
    private int initialStarCount;
    AnchorMicPresenter bottomInfoController;
    private ExtraPictureController deviceOrientationController;
    private LivePlayerController audioPresenter;
    private GamePresenter gamePresenter;
    private ExpressionGiftInterceptor giftInterceptor;
    LiveFeaturePresenter liveFeaturePresenter;
    private RoomMicStatePresenter gameLiveManager;
    private BeautyGuidePresenter beautyGuidePresenter;
    private AnchorSignalPresenter radioController;
    OperationPresenter incentiveController;
    boolean isFlagSet;
    private ScreenStateReceiver screenStateReceiver;
    private ScreenRecordPresenter gestureController;
    @NonNull
    private BottomControlCallback bottomControlCallback;
    @NonNull
    LiveBottomOperator barController;
    @NonNull
    private ShareHelper bottomAreaController;
    private TextView debugTextView;
    @NonNull
    private KeyFlowReportWrapper keyFlowReporter;
    @NonNull
    private DnsManager dnsManager;
    private HeadsetPlugReceiver headsetPlugReceiver;
    AudioManager audioManager;
    private ExecutorService executor;
    private View rankContainerView;
    final String TAG = "LiveActivity@" + hashCode();
    final LiveHandler mainHandler2 = new LiveHandler(this);
    int displayMode = 1;
    boolean attachmentClicked = false;
    private boolean firstRunFlag = true;
    private boolean isBackground = false;
    private boolean isLocked = false;
    boolean isAudioOn = false;
    int hornCurrent = 0;
    int statusCount = 0;
    boolean hasPendingAction = false;
    private boolean isReleased = false;
    private boolean isCountingDown = false;
    /**
     * Scale applied on reconnects. startReconnect lowers it by 0.2 per call while it is above 0.6,
     * so it falls from 1.0 to about 0.8, then about 0.6, and stays there.
     */
    private float bitrateScale = 1.0f;
    boolean isLinkMicActive = false;
    private boolean isStreamStarted = false;
    /**
     * Quality index used for game lives (liveType 6): 0, 1 and 2 select widths 368, 468 and 720.
     * Any other value falls back to 720.
     */
    private int defaultQuality = 2;
    /**
     * Quality index used for other lives on reconnect: 0, 1 and 2 select 468, 540 and 720. Any
     * other value falls back to 540.
     */
    private int prepareQuality = PreferenceUtils.getInt("pref_key_prepare_live_quality_v5", 2);
    private boolean isCallEndPending = false;

    /**
     * Holds the real listener only weakly, so a view keeping this wrapper does not keep the
     * listener alive.
     */
    static class WeakTouchListener implements View.OnTouchListener {
        private WeakReference listenerRef;

        public WeakTouchListener(WeakReference<View.OnTouchListener> listenerRef) {
            this.listenerRef = listenerRef;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Once the referent is cleared, the touch is reported as not consumed (false) instead
            // of failing.
            return listenerRef != null && listenerRef.get() != null && ((View.OnTouchListener) listenerRef.get()).onTouch(v, event);

        }
    }

    /**
     * Runs on the timer's thread. It only posts message 500 so the watermark work happens on the
     * handler's thread. The weak reference lets the handler be collected while the task is still
     * scheduled.
     */
    private static class WatermarkRefreshTask extends TimerTask {
        WeakReference<Handler> handlerRef;

        private WatermarkRefreshTask(Handler handler) {
            handlerRef = new WeakReference<>(handler);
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
     * Delivers a line-switch message through mainHandler2 so it is handled on that handler's
     * thread.
     */
    public class LineSwitchTask implements Runnable {
        int messageWhat;
        String messageText;

        public LineSwitchTask(String name, int what) {
            this.messageWhat = what;

            // With an empty name, messageText stays null and the message is sent with a null obj.
            if (!TextUtils.isEmpty(name)) {
                this.messageText = String.format(ServiceLocator.getApplication().getResources().getString(R.string.live_line_switch_to_anchor), name);
            }
        }

        @Override
        public void run() {
            Message message = new Message();
            message.what = this.messageWhat;
            message.obj = this.messageText;
            LiveActivity.this.mainHandler2.sendMessage(message);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        this.updateRankViewMargin();

    }

    // places the rank container below the top rank view once layout has settled
    private void updateRankViewMargin() {

        // Deferred by 700 ms so the top rank view has been laid out and measured. Until then, its
        // window location and height can still be zero.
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
            // Top margin = the rank view's top in the window + its measured height + the
            // view_dimen_180 offset. For example, 60 + 120 + 180 puts the container 360 px down.
            layoutParams.topMargin = topMargin + targetView.getMeasuredHeight() + this.getResources().getDimensionPixelOffset(R.dimen.view_dimen_180);
            this.rankContainerView.setLayoutParams(layoutParams);
            // The container only becomes visible once it has been positioned, so it never shows at
            // a stale margin.
            this.rankContainerView.setVisibility(View.VISIBLE);

        }, 700L);


    }


    private void initWatchTopInfo() {

        this.watchTopInfoView = (WatchTopInfoView) this.findViewById(R.id.watch_top_info_view);
        this.watchTopInfoView.setOnRankInfoClickListener((rankInfo, view) -> this.showBottomWebView(rankInfo.getUrl()));
        this.watchTopInfoView.setupInfoView(true);
        this.watchTopInfoView.setMyRoomDataSet(this.roomData);
        this.watchTopInfoView.setVisibility(View.VISIBLE);
        this.watchTopInfoView.initViewUseData();
        this.watchTopInfoView.setDataSource(this.getDataController(), this);
        // Both the initial and the current ticket counts start from the user's live ticket number.
        // initialStarCount snapshots that starting value.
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

    private void initBottomArea() {
        this.bottomArea = (BottomArea) this.$(R.id.bottom_area);
        this.bottomArea.setupBottomArea(new BottomAreaAdapter());
        this.bottomArea.setDataSource(this.getDataController());
        this.bottomArea.setRoomBaseDataModel(this.roomData);

        if (this.bottomArea.getBottomPanelContainer() != null) {
            // Lottery is turned off in the bottom panel for liveType 8.
            this.bottomArea.getBottomPanelContainer().setForbiddenShowLottery(liveType == 8);
        }

        this.addBindActivityLifeCycle(this.bottomArea.getBaseBottomButtonView(), true);
        this.addBindActivityLifeCycle(this.bottomArea.getBottomPanelContainer(), true);

        this.bottomButtonView = this.bottomArea.getBaseBottomButtonView().getPlusControlView();
        int type = liveType;

        this.bottomArea.getBaseBottomButtonView().setMsgUnreadState(11);
        this.bottomArea.getBaseBottomButtonView().setMsgUnreadState(25);
        this.bottomAreaCallback = this.bottomArea.getBaseBottomButtonView();
        // Static flag, so setting it affects every user of RoomMicStatePresenter and not only this
        // screen.
        RoomMicStatePresenter.micLinkAllowed = true;
        // The beauty guide appears only for liveType 0 and only when all three switches allow it.
        if (liveType == 0 && this.shouldShowBeautyGuide() && ComponentDefaults.isEnabled() && BottomPanelItems.isAlwaysEnabled()) {
            ViewStub viewStub = (ViewStub) $(R.id.stub_beauty_guide);
            beautyGuidePresenter = new BeautyGuidePresenter(viewStub);
            beautyGuidePresenter.startAnimation();
        }

        // The operation presenter exists only for liveType 0. Elsewhere incentiveController stays
        // null.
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

    private void initCountDownView() {
        Logger.logVerboseTagged(TAG, "initCountDownView");
        countDownView = (CountDownView) findViewById(R.id.count_down_view);
    }

    private void startCountDown() {
        Logger.logVerboseTagged(TAG, "startCountDown");
        // isCountingDown is cleared before the countdown starts.
        isCountingDown = false;
        bottomAreaController.setShareOptions(2, false, null);
        bottomAreaController.clearTagTails();
        countDownView.start();
        // Only liveType 0 gets a listener for the end of the countdown.
        if (roomData.getLiveType() == 0) {
            countDownView.setOnCountingEndListener(new CountdownStartListener(this));
        }
    }

    private void initInfoTips() {
        this.infoTipsLayout = (RelativeLayout) this.findViewById(R.id.info_tips);
        this.bottomController.setContainer(this.infoTipsLayout);
        this.infoTipsLayout.setOnClickListener(new InfoCloseClickListener(this));
    }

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
                ServiceLocator.getToastUtil().show(R.string.lyric_feed_back_success);
            });
            builder.setNegativeButton(R.string.cancel, null);
            builder.show2();

        });
        this.headsetTipsView = (TextView) this.findViewById(R.id.headset_tips);
        if (this.isProfileMode()) {
            this.headsetTipsView.setPadding(0, ServiceLocator.getDisplayInfo().dpToPx(20.0F), 0, 0);
        }

    }

    private void initDebugView() {
        this.debugTextView = (TextView) this.findViewById(R.id.debug_tv);
    }

    private void initWaterMark() {
        this.waterMarkLayout = (RelativeLayout) this.$(R.id.water_mark);
        this.milivLogoLayout = (LinearLayout) this.$(R.id.miliv_logo);
        this.miPlayLogoView = (TextView) this.$(R.id.mi_play_logo_iv);
        this.miPlayLogoTimeText = (TextView) this.$(R.id.mi_play_logo_time_text);
        this.miPlayLogoTime = (RelativeLayout) this.$(R.id.mi_play_logo_time);
        this.liveTypeWatermarkView = (TextView) this.$(R.id.live_type_watermark_iv);
    }

    final void initLiveLineControl() {

        if (this.lineControlView == null) {
            // A ViewStub can be inflated only once. The null check makes repeated calls reuse the
            // first inflated view.
            this.lineControlView = (LiveLineControlViewGroup) ((ViewStub) this.findViewById(R.id.live_line_control_vg)).inflate();
            // The second argument is true only for liveType 1 or 2.
            this.lineControlView.initialize(true, liveType == 1 || liveType == 2, this.liveStreamer);
            this.lineControlView.setParentViewGroup((RelativeLayout) this.findViewById(R.id.float_info_view_container));
            this.lineControlView.setStatusObserver(new LiveLineListener(this));
            this.lineControlView.setDataSource(this.getDataController());
            this.linkMicController.setLineControlView(this.lineControlView);
        }

    }

    private void initBeauty() {

        BeautyEffectHandler effectHandler = BeautyEffectHandler.getInstance();
        // If the beauty data is not loaded yet, applying it waits for the listener callback.
        if (effectHandler.isDataReady()) {
            effectHandler.applyFullBeauty(effectHandler.getCurrentItem(true), false, true);
        } else {
            effectHandler.setDataListener(new BeautyPanelCallbackImpl(this, effectHandler));
        }

    }

    // 一切准备状态 start Record
    private void startRecord() {
        Logger.logVerboseTagged(TAG, "startRecord");
        // A second call while already live does nothing. This prevents a second executor and a
        // second stream start.
        if (!isLiveActive) {
            keyFlowReporter.recordDnsParse(System.currentTimeMillis());
            isLiveActive = true;
            MyUserInfoManager.getInstance().setSyncing(isLiveActive);
            // A new executor is made for each live session. stopRecord shuts it down with
            // shutdownNow.
            executor = Executors.newSingleThreadExecutor();
            liveStreamer.setStreamConfig(StreamerUtils.getOptimalDefaultKaraOkParams());

            barController.setMusicVolume(barController.getMusicVolume());
            barController.setVoiceVolume(barController.getVoiceVolume());
            Logger.logVerboseTagged(TAG, "mAudioManager.isWiredHeadsetOn() =" + audioManager.isWiredHeadsetOn() + "\nmAudioManager.isBluetoothA2dpOn() =" + audioManager.isBluetoothA2dpOn());
            // Loopback is on only while audio goes to a wired headset or an A2DP Bluetooth device.
            liveStreamer.setLoopback((audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn()));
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
            mainHandler2.sendEmptyMessage(208);
            // liveType 8 skips the video stream entirely. For it, stopRecord instead leaves the
            // room through radioController.
            if (liveType != 8) {
                startStream();
                // Message 203 is scheduled 10 s after the stream is started.
                mainHandler2.sendEmptyMessageDelayed(203, 10000L);
                initLiveEffects();
            }
        }
    }

    private void goHome() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.HOME");
        setStatusColor(this, false);
        ServiceLocator.getApplication().startActivity(intent);
    }



    private void stopRecordDelayed(int millis, String from) {
        // A zero or negative delay stops at once, in the caller's call stack.
        if (millis <= 0) {
            this.stopRecord(from);
        } else {
            this.mainHandler2.postDelayed(new ActivityLogTask(this, from), (long) millis);
        }
    }

    private void stopRecord(String from) {
        Logger.logVerboseTagged(TAG, "stopRecord = " + isLiveActive + ",from:" + from);
        if (linkPKView != null && linkPKView.isPking()) {
            EventBus.getDefault().d(new EventClass.PkStopEvent(1));
        }
        // While a link-mic call is active, the session is not torn down here. The call is left
        // first, and message 205 is re-armed for 3 s later, so only one 205 is pending.
        if (this.isLinkMicActive) {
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
            // The executor exists only if startRecord ran, and this branch is reached only after
            // that, because isLiveActive was true.
            this.executor.shutdownNow();
            // All pending handler work, including retries 214 and 203, is dropped before 205 is
            // scheduled. After this point, 205 is the only pending message.
            this.mainHandler2.removeCallbacksAndMessages(null);
            this.mainHandler2.sendEmptyMessageDelayed(205, 3000L);
            // The saved live info is cleared so the ended session is not treated as still running.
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
            // Reached when no session is live: only the end-of-live view is shown.
            this.showEndLive();
        }
    }

    /**
     * POSTING mode runs this on whichever thread posted the event, not necessarily the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(DnsStatePresenter.TicketEmptyEvent event) {
        this.onDnsReady();
    }

    void onDnsReady() {
        Logger.logVerboseTagged(TAG, "onDnsReady");
        this.keyFlowReporter.recordAnchorId(System.currentTimeMillis());
        // DNS can become ready after the live has ended. The stream then starts only if a session
        // is still active.
        if (isLiveActive) {
            this.doStartStream();
        }

    }

    public void doStartStream() {
        // isStreamStarted makes this idempotent: a second DNS-ready event or a 214 retry cannot
        // open a second RTMP session.
        if (liveStreamer != null && !isStreamStarted) {
            Logger.logVerboseTagged(this.TAG, "doStartStream");
            isDnsReady();
            // A pending 214 retry is cancelled because the stream is starting now.
            mainHandler2.removeMessages(214);
            isStreamStarted = true;
            liveStreamer.startRtmpSession(dnsManager.getRtmpServerInfos());
            keyFlowReporter.beginRoomRecord(System.currentTimeMillis());
        } else {
            Logger.logVerboseTagged(this.TAG, "doStartStream is ignored, mIsStarted=" + isStreamStarted);
        }
    }

    public void startStream() {
        // Without resolved servers, the start is retried through message 214 after 5 s. Only one
        // retry is kept pending.
        if (dnsManager.isReady()) {
            Logger.logVerboseTagged(TAG, "startStream");
            doStartStream();
        } else {
            mainHandler2.removeMessages(214);
            mainHandler2.sendEmptyMessageDelayed(214, 5000L);
            Logger.logVerboseTagged(TAG, "startStream but dns not ready");
        }
    }

    public void stopStream() {
        // Does nothing unless a stream is running, so it is safe to reach from several teardown
        // paths.
        if (liveStreamer != null && isStreamStarted) {
            Logger.logVerboseTagged(TAG, "stopStream");
            liveStreamer.setPreviewEnabled(false);
            ConnectedServerInfo csInfo = liveStreamer.getServerInfo();
            if (csInfo != null) {
                if (csInfo.port == 8080 && csInfo.domain != "udp.stream.example") {
                    csInfo.domain = "udp.stream.example";
                }
                // Server details are reported before the streamer is released, while getServerInfo
                // is still available.
                this.keyFlowReporter.recordIp(csInfo.ip, dnsManager.resolveDomain(csInfo.ip), csInfo.domain);
                this.keyFlowReporter.recordErrorStatus(csInfo.bandwidth);
            }
            liveStreamer.startAudio();
            // The flag is cleared before release, so a later doStartStream can open a new session.
            isStreamStarted = false;
            this.keyFlowReporter.endRoomRecord(System.currentTimeMillis());
            releaseStreamer();
        } else {
            Logger.logVerboseTagged(TAG, "stopStream is ignored, mIsStarted=" + isStreamStarted);
        }
    }

    public final boolean isDnsReady() {
        return dnsManager.isAllResolved();
    }

    public void startReconnect(int type) {

        // A reconnect happens only while a stream is marked as started. Otherwise the call does
        // nothing.
        if (this.liveStreamer != null && this.isStreamStarted) {
            Logger.logVerboseTagged(TAG, "startReconnect, start real reconnect");
            ConnectedServerInfo csInfo = liveStreamer.getServerInfo();
            if (csInfo != null) {
                if (csInfo.port == 8080 && csInfo.domain != "udp.stream.example") {
                    csInfo.domain = "udp.stream.example";
                }
                Logger.logVerboseTagged(TAG, "serverInfo.domain = " + csInfo.domain + " , qualityRate = " + this.bitrateScale);
                this.bitrateScale = this.bitrateScale > 0.6F ? this.bitrateScale - 0.2F : this.bitrateScale;

                Logger.logVerboseTagged(TAG, "startReconnect = " + this.bitrateScale);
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
                    // Type 5 waits an extra 5 s before the game update task. Other types wait only
                    // the 1 s base delay.
                    long delayTime = type == 5 ? 5000 : 0;
                    mainHandler2.postDelayed(new ActivityUpdateTask(this), delayTime + 1000L);
                } else {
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
            // The flag is cleared here so the 214 message sent next can pass the doStartStream
            // guard and reconnect.
            isStreamStarted = false;
            mainHandler2.removeMessages(214);
            // Both branches queue 214 with no delay. Any earlier pending 214 was removed just
            // before.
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
     * The height is scaled from the chosen width by the screen's long/short ratio. For example, on
     * a 1080x2340 screen at quality 2, it is 720*2340/1080 = 1560.
     */
    private int getStreamHeight() {

        // The screen size is read once and cached. openHeight always holds the shorter side and
        // openWidth the longer side, whatever the current orientation.
        if (openHeight == 0 || openWidth == 0) {
            Display display = this.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getRealMetrics(displayMetrics);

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
                // Integer arithmetic: the multiplication happens before the division, so the
                // result truncates toward zero.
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
     * Reads the streamer's live config, so it needs liveStreamer to be set. It runs only when the
     * debug preference is on.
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
     * Unlike showInfoTipText, this hides the close button, so the tip cannot be dismissed by the
     * user.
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
     * Hides the tip only if it still shows this exact text, so a newer tip is not closed by an
     * older caller.
     */
    private void hideInfoTip(String message) {
        if (message.equals(((TextView) this.infoTipsLayout.findViewById(R.id.tips_tv)).getText().toString())) {
            this.infoTipsLayout.setVisibility(View.GONE);
        }

    }

    private ScenePresenter getSceneControl() {
        return this.sceneController;
    }

    private RoomBaseDataModel getRoomBaseData() {
        return this.linkedRoomData;
    }

}
