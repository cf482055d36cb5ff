/*
 * Runs the anchor's side of a one-to-one video call. The call starts from an order model handed
 * over in a static field; the activity rings while showing an accept view, then joins the call
 * through the line panel and pushes two RTMP recordings through a streamer whose bitrate comes
 * from a stored quality level. EventBus events drive the flow: line events mark speaking and the
 * two ways of leaving, engine payload events start recording and place streams, and engine code
 * events trigger reconnects. A weak-referenced Handler runs stream starts (message 214) and a
 * ten-second start timeout (message 203), so a failed or stalled start lowers qualityRate,
 * reconfigures the streamer and retries. Leaving closes the order through the presenter, with a
 * close type chosen by who left and whether speaking was ever reached, then tears the stream down.
 */
package com.evteria.live.videochat.activity;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.live.engine.base.EngineEvents.CodePayloadEvent;
import com.mi.live.engine.base.EngineEvents.PayloadEvent;
import com.mi.live.engine.base.EngineEvents.StartEvent;
import com.mi.live.engine.streamer.ExtraPositionListener;
import com.mi.live.engine.streamer.StreamConfig;
import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.live.engine.talker.GalileoTalker;
import com.mi.milink.sdk.base.os.info.NetworkDash;
import com.evteria.live.activity.UserSettingActivity;
import com.evteria.live.call.CallManager;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.communication.chat.common.utils.GameCountDownUtils;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.NewReportFragment;
import com.evteria.live.line.event.LineEvent;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.BuyGiftSource;
import com.evteria.live.proto.VideoChat.CloseType;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.BaseLiveActivity;
import com.evteria.live.video.streamer.StreamerUtils;
import com.evteria.live.video.view.MagicPanelController;
import com.evteria.live.videochat.api.FastChatOrderModel;
import com.evteria.live.videochat.fragment.VideoChatOrderEvaluationFragment;
import com.evteria.live.videochat.presenter.DatingChatPresenter;
import com.evteria.live.videochat.util.BlurredImageLoader;
import com.evteria.live.videochat.util.DialogHelper;
import com.evteria.live.videochat.util.RingingPlayer;
import com.evteria.live.videochat.view.AcceptCallView;
import com.evteria.live.videochat.view.DatingChatCountDownView;
import com.evteria.live.videochat.view.DatingChatGuideView;
import com.evteria.live.videochat.view.DatingChatMoreView;
import com.evteria.live.videochat.view.DatingChatRenewViewGroup;
import com.evteria.live.videochat.view.DatingChatTopView;
import com.evteria.live.videochat.view.PTPLineView;
import com.evteria.live.videochat.view.VideoChatController;
import com.xiaomi.broadcaster.dataStruct.ConnectedServerInfo;
import com.xiaomi.broadcaster.dataStruct.RtmpServerInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorChatActivity extends BaseLiveActivity implements AcceptCallView.AcceptCallListener, DatingChatMoreView.MoreActionListener, DatingChatTopView.TopViewCallback, VideoChatController, CallStatusChecker {
    /**
     * Default minimum, middle and maximum video bitrates in kbps, static and shared by every
     * instance. Each entry of the comma-separated "pref_key_video_rate" setting overwrites the
     * value at the same index, so an override persists for later streamer setups in the process. A
     * non-numeric entry makes Integer.valueOf throw.
     */
    public static final int[] bitrateLevels = new int[]{400, 600, 800};
    /**
     * Order handed from launch to the new instance. onCreate and several handlers dereference it,
     * so it must be set before the activity is created; destroy resets it to null.
     */
    static FastChatOrderModel fastChatOrderModel;
    /**
     * Set true in onCreate and false when either leave path finishes or destroy runs, so it reads
     * true only while a call screen is live.
     */
    public static boolean sIsActive = false;
    public static boolean sIsCreated;
    View actionContainer;
    ImageView endChatBlurBg;
    DatingChatGuideView guideView;
    public boolean isRecording = false;
    RelativeLayout mainContainer;
    ImageView moreButton;
    User guestUser;
    DatingChatPresenter chatPresenter;
    DatingChatTopView topView;
    TextView tipsLayout;
    AudioManager audioManager;
    DatingChatMoreView moreView;
    String[] otherStreamIds;
    String[] selfStreamIds;
    private long chatStartTime;
    PTPLineView linePanel;
    AcceptCallView acceptCallView;
    DatingChatCountDownView countDownView;
    ExtraPositionListener streamer;
    StreamConfig.Builder streamerConfig;

    /**
     * Volatile because the LineEvent handler writes it on the posting thread while the leave paths
     * read it on the main thread.
     */
    volatile boolean isEverSpeak = false;
    /**
     * Receives the start-stream (214) and start-timeout (203) messages, plus the camera and
     * microphone failure dialogs (212, 213) and the tip messages.
     */
    Handler handler = new MessageHandler(this);
    /**
     * Multiplier on the computed bitrate limits. It starts at 1.0 and each real reconnect lowers
     * it by 0.2 while it is above 0.6, so it goes 1.0, 0.8, 0.6 and then stays.
     */
    private float qualityRate = 1.0f;
    /**
     * Stored quality preset, 1 when unset; 0, 1 and 2 select 360, 468 and 720 pixel widths with
     * advanced settings, and any other value selects 720 without them.
     */
    private int qualityLevel = PreferenceUtils.getSettingInt("pref_key_prepare_live_quality_v5", 1);
    private boolean isStreamStarted = false;
    /**
     * Set by line event 8; if the caller side then leaves before speaking, the order is closed as
     * CALLEDCANCEL instead of CALLERCANCEL.
     */
    private boolean isCalledCancel = false;
    private boolean isMuted = false;

    /**
     * Stores the order in the static field, then starts the activity from the application context,
     * so the order never travels in the intent.
     */
    public static void launch(FastChatOrderModel order) {
        fastChatOrderModel = order;
        Logger.logInfoTagged("AnchorChatActivity", "startActivity fastChatOrderModel " + fastChatOrderModel);
        Intent intent = new Intent(ServiceLocator.getApplication(), AnchorChatActivity.class);
        // NEW_TASK is required when starting an activity from a non-activity context;
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ServiceLocator.getApplication().startActivity(intent);
    }

    /**
     * Setup order matters: applyVideoQuality creates the streamer before initLinePanel hands it to
     * the line panel, and initViews must find the accept view before loadGuestUser fills it in
     * onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameCountDownUtils.stopCountDown();
        // Unlocking runs before setContentView so an incoming call shows on a locked, dark screen.
        unlockScreen();
        sIsCreated = true;
        // Sticky so late subscribers still see the call started; destroy removes it again.
        EventBus.getDefault().postSticky(new StartEvent());
        isCalledCancel = false;
        // Placeholder guest with empty fields; loadGuestUser in onResume looks up the full profile
        // by this user's uid and replaces it.
        guestUser = new User(CallStateManager.getInstance().getStartTime(), "", 0, 0L, 0);
        setContentView(R.layout.anchor_chat_layout);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        chatPresenter = new DatingChatPresenter(this, this, fastChatOrderModel, true);
        addPresent(chatPresenter);
        sIsActive = true;
        initLiveComponents();
        applyVideoQuality();
        initViews();
        initLinePanel();
        LineDataUtil.addLineState(new WeakReference<>((CallStatusChecker) this));
        // Needs fastChatOrderModel and roomData to be ready, so it runs after the presenter is
        // built.
        initOrderInfo();
        setStatusColor(this, false);

        // Ringing continues until onAccept, onRefuse or destroy stops it.
        RingingPlayer.playRinging(this);
        Logger.logVerboseTagged("AnchorChatActivity", "onCreate, user id is " + guestUser.getUid());
    }

    /**
     * Drops the keyguard through KeyguardManager and logs any failure, then sets window flags that
     * dismiss the keyguard, show over the lock screen, turn the screen on and keep it on.
     */
    private void unlockScreen() {
        try {
            ((KeyguardManager) ServiceLocator.getApplication().getSystemService(Application.KEYGUARD_SERVICE)).newKeyguardLock("").disableKeyguard();
        } catch (Exception e) {
            Logger.logErrorTagged("AnchorChatActivity", "unlockScreen " + e.getMessage());
        }
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Derives the room id from the order id's first and third '_' segments, e.g. "a_b_c" gives
     * "a_c"; an order id with fewer than three segments throws ArrayIndexOutOfBoundsException.
     */
    private void initOrderInfo() {
        roomData.setUid(MyUserInfoManager.getInstance().getUid());
        String[] roomInfo = fastChatOrderModel.getOrderId().split("_");
        roomData.setRoomId(roomInfo[0] + "_" + roomInfo[2]);
        roomData.setGiftType(BuyGiftSource.ZHIBO_PPL_ROOM);
    }

    /**
     * Reloads the guest on every resume so the views pick up profile changes, and lets the line
     * panel resume from the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadGuestUser();
        linePanel.resumeFromBackground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        linePanel.pauseInBackground();
    }

    /**
     * Looks up the guest by uid on an io thread, retries through RetryWithDelay, and binds to the
     * activity lifecycle so a late result is dropped once the activity ends.
     */
    private void loadGuestUser() {
        Observable.create((ObservableEmitter<User> emitter) -> {
            User user = UserRepository.getUserByUid(guestUser.getUid());
            // A missing user is turned into an error so retryWhen tries the lookup again instead
            // of emitting null.
            if (user == null) {
                emitter.onError(new Throwable("user is null"));
                return;
            }
            emitter.onNext(user);
            emitter.onComplete();
        })
                .retryWhen(new RetryWithDelay(3, ""))
                .compose(this.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())

                .subscribe((User user) -> {
                    // On the main thread, pushes the loaded user into the accept view, top view,
                    // line panel and renew view group so all show the same guest.
                    if (user != null) {
                        guestUser = user;
                        acceptCallView.setUser(guestUser);
                        topView.bind(guestUser, true);
                        linePanel.setTarget(guestUser);
                        DatingChatRenewViewGroup datingChatRenewViewGroup = (DatingChatRenewViewGroup) findViewById(R.id.dating_chat_renew_view_group);
                        datingChatRenewViewGroup.setUser(guestUser);
                    }
                }, (Throwable throwable) -> Logger.logVerboseTagged("AnchorChatActivity", throwable.getMessage()));
    }

    /**
     * Only the true case acts: once chatting, the follow button is hidden; false leaves the top
     * view unchanged.
     */
    @Override
    public void setChatting(boolean isChatting) {
        if (isChatting) {
            topView.hideFollowButton();
        }
    }

    @Override
    public boolean isCallActive() {
        return CallStateManager.getInstance().isIdle();
    }

    @Override
    public FastChatOrderModel showEmpty() {
        return fastChatOrderModel;
    }

    /**
     * Updates the countdown only while the call manager reports speaking, so order updates that
     * arrive during ringing are not shown.
     */
    public void refreshCountDown(FastChatOrderModel fastChatOrderModel) {
        if (CallStateManager.getInstance().isSpeaking()) {
            countDownView.setSpeakTime(fastChatOrderModel.getDuration2());
        }
    }

    /**
     * Ignores updates for other orders. For the current order, either finishes the screen or
     * adopts the new model and refreshes the countdown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatThreadEvents.NoDisturbTarget model) {
        Logger.logInfoTagged("AnchorChatActivity", "onEventMainThread event.model=" + model.target);
        if (fastChatOrderModel.getOrderId().equals(model.target.getOrderId())) {
            // A status of 4 with one of the three listed close reasons ends the screen at once;
            // status 4 with any other reason falls through and updates the model.
            if (model.target.getStatus() == 4 && (model.target.getCloseReason() == CloseType.AUTOREFUND.getValue() || model.target.getCloseReason() == CloseType.CALLEDUNACCEPTED.getValue() || model.target.getCloseReason() == CloseType.CALLERUNTEL.getValue())) {
                finish();
                return;
            }
            // Replacing the static model means later closeOrder, countdown and evaluation calls
            // see the updated order.
            fastChatOrderModel = model.target;
            refreshCountDown(fastChatOrderModel);
        }
    }

    /**
     * Clears the per-call live state (stream, recording, speaking and mute flags) before the
     * streamer and views of a new call are set up.
     */
    private void initLiveComponents() {
        isStreamStarted = false;
        isRecording = false;
        isEverSpeak = false;
        isMuted = false;
    }

    /**
     * Maps qualityLevel to a capture size, e.g. the default 1 gives 468x832 with advanced
     * settings, and any unknown level gives 720x1280 without them.
     */
    private void applyVideoQuality() {
        switch (qualityLevel) {
            case 0:
                startStreamer(360, 640, true);
                break;
            case 1:
                startStreamer(468, 832, true);
                break;
            case 2:
                startStreamer(720, 1280, true);
                break;
            default:
                startStreamer(720, 1280, false);
                break;
        }
        EventBus.getDefault().removeStickyEvent(EventClass.BooleanStateEvent.class);
    }

    /**
     * Builds a fresh config and a new streamer. In advanced mode the bitrate comes from the user
     * setting or from the levels table; otherwise it comes from a fixed value per width. The
     * streamer is then initialised and handed to the magic panel.
     */
    private void startStreamer(int width, int height, boolean isLiveAdvance) {
        if (this.streamerConfig == null) {
            this.streamerConfig = new StreamConfig.Builder();
        }
        StreamConfig.Builder configBuilder = new StreamConfig.Builder();
        // Preference overrides are written into the shared static table before any bitrate is read
        // from it.
        String resu = PreferenceUtils.getSettingString(ServiceLocator.getApplication(), "pref_key_video_rate", null);
        if (!TextUtils.isEmpty(resu)) {
            String[] ss = resu.split(",");
            Logger.logVerboseTagged("AnchorChatActivity", Arrays.toString(ss));
            for (int i = 0; i < ss.length; i++) {
                bitrateLevels[i] = Integer.valueOf(ss[i]);
            }
        }

        if (isLiveAdvance) {
            // A user bitrate above the lowest level wins, e.g. 1000 kbps gives min 600 and max
            // 1000 at rate 1.0.
            if (UserSettingActivity.bitrateKbps > bitrateLevels[0]) {
                configBuilder.setMinAverageVideoBitrate(UserSettingActivity.bitrateKbps - 400);
                configBuilder.setMaxAverageVideoBitrate((int) (UserSettingActivity.bitrateKbps * qualityRate));
            } else {
                // Width 468 uses fixed 800 to 1200 kbps scaled by qualityRate; other advanced
                // widths use the lowest and highest levels, 400 to 800 by default.
                if (width == 468) {
                    configBuilder.setMinAverageVideoBitrate((int) (800 * qualityRate));
                    configBuilder.setMaxAverageVideoBitrate((int) (1200 * qualityRate));
                } else {
                    configBuilder.setMinAverageVideoBitrate((int) (bitrateLevels[0] * qualityRate));
                    configBuilder.setMaxAverageVideoBitrate((int) (bitrateLevels[2] * qualityRate));
                }
            }
        } else {

            // Only the default quality level reaches this branch, and always with width 720, so
            // min and max are both 2000 times qualityRate, e.g. 2000 at rate 1.0.
            switch (width) {
                case 720:
                    configBuilder.setMinAverageVideoBitrate((int) (2000 * qualityRate));
                    configBuilder.setMaxAverageVideoBitrate((int) (2000 * qualityRate));
                    break;
                case 468:
                    configBuilder.setMinAverageVideoBitrate((int) (1000 * qualityRate));
                    configBuilder.setMaxAverageVideoBitrate((int) (1000 * qualityRate));
                    break;
                case 368:
                    configBuilder.setMinAverageVideoBitrate((int) (500 * qualityRate));
                    configBuilder.setMaxAverageVideoBitrate((int) (500 * qualityRate));
                    break;
            }
        }

        // Auto bitrate adjustment moves the rate between the min and max set above; frame rate and
        // audio sample rate are fixed at 15 fps and 44100 Hz.
        configBuilder.setAutoAdjustBitrate(true);
        configBuilder.setFps(15);
        configBuilder.setAudioSampleRate(44100);

        Logger.logVerboseTagged("AnchorChatActivity", "create streamer");
        Logger.logVerboseTagged("AnchorChatActivity", "setupConfig width = " + width + " height = " + height);
        streamer = new ExtraPositionListener(AccountManager2.getInstance().getUuid(), width, height, isLiveAdvance, false, true, 0);
        streamer.setConfig(configBuilder.build());
        streamer.init();
        streamer.setFilterCategory(StreamerUtils.getFilterCategory());
        // The country code is applied only when the packet sender has one.
        String mccString = PacketSender.getInstance().getMcc();
        if (!TextUtils.isEmpty(mccString)) {
            streamer.setMcc(mccString);
        }
        Logger.logVerboseTagged("AnchorChatActivity", "MaxAverageVideoBitrate = " + configBuilder.getMaxAverageVideoBitrate());
        Logger.logVerboseTagged("AnchorChatActivity", "create streamer over");
        MagicPanelController.getInstance(streamer, (ViewGroup) $(R.id.pannel), width, height);
        // Posted after the streamer is fully set up, so subscribers can use it right away.
        EventBus.getDefault().post(new EventClass.StreamerCreatedEvent());
    }

    /**
     * Binds the views and wires the callbacks. The accept view and renew group get the placeholder
     * guest at first; loadGuestUser replaces it later.
     */
    private void initViews() {
        mainContainer = (RelativeLayout) findViewById(R.id.main_act_container);
        acceptCallView = (AcceptCallView) findViewById(R.id.accept_call_view);
        acceptCallView.setOnAnchorActionCallBack(this);
        acceptCallView.setUser(guestUser);
        DatingChatRenewViewGroup datingChatRenewViewGroup = (DatingChatRenewViewGroup) findViewById(R.id.dating_chat_renew_view_group);
        datingChatRenewViewGroup.setUser(guestUser);
        datingChatRenewViewGroup.setAnchorId(MyUserInfoManager.getInstance().getUid());


        actionContainer = findViewById(R.id.include_action_container);
        endChatBlurBg = (ImageView) findViewById(R.id.iv_end_chat_blur_bg);
        moreButton = (ImageView) findViewById(R.id.iv_more);
        countDownView = (DatingChatCountDownView) findViewById(R.id.dating_chat_count_down_view);
        topView = (DatingChatTopView) findViewById(R.id.top_view);
        topView.setDatingChatTopViewCallBack(this);
        // throttleFirst lets at most one click through per 300 ms, so a double tap opens one menu.
        // Each click builds a new menu that shows the current mute state.
        RxUtils.clicks(moreButton).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o -> {
            moreView = new DatingChatMoreView(this);
            moreView.show((RelativeLayout) findViewById(R.id.main_act_container), isMuted);
            moreView.setDatingMoreActionListener(this);
            // Reads linePanel, which initLinePanel has set by the time any click can arrive.
            moreView.updateEnabled(linePanel.isAudioTypeVisible(), true);
        });
    }

    /**
     * A login event ends the call screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.LoginEvent loginEvent) {
        Logger.logVerboseTagged("AnchorChatActivity", "onEventMainThread EventClass.LoginEvent = " + loginEvent + "LoginFloatFragment:" + this.toString());
        finish();
    }

    /**
     * Events with no state are dropped; otherwise the panel is created if needed, so a call state
     * change that arrives early still has a receiver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CallStateManager.CallStateEvent event) {
        if (event != null && event.state != null) {
            initLinePanel();
            linePanel.onCallStateEvent(event);
        }
    }

    /**
     * Waits five seconds after the time-end event, then hands off to AnchorChatTimeoutConsumer;
     * the lifecycle binding cancels the wait if the activity ends first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.DatingChatTimeEndEvent event) {
        Logger.logVerboseTagged("AnchorChatActivity", "onEventMainThread DatingChatTimeEndEvent, guest id is " + guestUser.getUid());

        Observable.timer(5, TimeUnit.SECONDS)
                .compose(this.bindUntilEvent())
                .subscribe(new AnchorChatTimeoutConsumer(this));
    }

    /**
     * Handles streamer status codes: failures to open the camera or mic post dialog messages,
     * errors and reconnect requests start a reconnect, success re-places the streams, and publish
     * success is reported to statistics.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CodePayloadEvent event) {
        Logger.logVerboseTagged("AnchorChatActivity", "onEventMainThread");
        if (event != null) {
            switch (event.code) {
                case 7:
                    Logger.logVerboseTagged("AnchorChatActivity", "EVENT_TYPE_ON_STREAM_CLOSED");
                    break;

                // The handler shows the camera dialog only while recording, because it ignores
                // non-logging messages otherwise.
                case 2:
                    Logger.logErrorTagged("AnchorChatActivity", "EVENT_TYPE_OPEN_CAMERA_FAILED");
                    handler.sendEmptyMessage(212);
                    break;

                case 3:
                    Logger.logErrorTagged("AnchorChatActivity", "EVENT_TYPE_OPEN_MIC_FAILED");
                    handler.sendEmptyMessage(213);
                    break;
                case 5:
                // Code 5 (error) and code 4 (reconnect needed) share one path and differ only in
                // the log tag.
                case 4:
                    Logger.logErrorTagged("AnchorChatActivity", event.code == 5 ? "EVENT_TYPE_ERROR" : "EVENT_TYPE_NEED_RECONNECT");
                    handleStreamError(event.code);
                    break;
                case 1:
                    Logger.logVerboseTagged("AnchorChatActivity", "EVENT_TYPE_OPEN_STREAM_SUCC ");
                    // A success reported while no start is pending returns without touching the
                    // positions or the pending messages.
                    if (!isStreamStarted) {
                        return;
                    }
                    updateExtraPosition(otherStreamIds);
                    updateExtraPosition(selfStreamIds);
                    // The stream is up, so the queued start (214) and the ten-second timeout (203)
                    // are both cancelled to keep another restart from firing.
                    handler.removeMessages(214);
                    handler.removeMessages(203);
                    break;

                case 6:
                    Logger.logVerboseTagged("AnchorChatActivity", "EVENT_TYPE_ON_STREAM_PUBLISHED, address is " + event.data);
                    StatisticsManager.getInstance().report("ml_app", "key", "dev_con_suc", "times", "1");
                    StatisticsManager.getInstance().report("ml_app", "key", "dev_con_wifi_info", "wifi_state", "" + NetworkDash.getCurrState().getType());
                    break;
            }
        }
    }

    /**
     * Shows a toast, stores the flag so the next menu opens in the right state, and passes the
     * same flag to the line panel's setVideoEnabled.
     */
    @Override
    public void onMuteToggled(boolean mute) {
        ServiceLocator.getToastUtil().showToast((mute ? ServiceLocator.getApplication().getString(R.string.is_mute_type) : ServiceLocator.getApplication().getString(R.string.is_unmute_type)));
        isMuted = mute;
        linePanel.setVideoEnabled(mute);
    }

    @Override
    public void onSwitchCamera() {
        linePanel.resumeTalker();
    }

    @Override
    public void onBeautyClicked() {
        showPanel("MAGIC_KEY");
    }

    /**
     * Re-arms the ten-second timeout and clears any queued start before reconnecting, so only one
     * timeout and one start are ever pending.
     */
    private void handleStreamError(int code) {
        handler.removeMessages(203);
        handler.sendEmptyMessageDelayed(203, 10000);
        handler.removeMessages(214);
        startReconnect(code);
    }


    @Override
    public GalileoTalker getTalker() {
        return linePanel.getGalileoTalker();
    }

    /**
     * The ViewStub can be inflated only once, so the null check keeps later calls, such as those
     * from call state events, from inflating it again.
     */
    private void initLinePanel() {
        if (linePanel == null) {
            linePanel = (PTPLineView) ((ViewStub) findViewById(R.id.st_line)).inflate();
            linePanel.setParentViewGroup((RelativeLayout) findViewById(R.id.float_info_view_container));
            linePanel.setTarget(guestUser);
            linePanel.setParentViewGroup(new AnchorChatLayout(this, this));
            // The line starts with the streamer that applyVideoQuality created, so that call must
            // come first.
            linePanel.startLine(true, streamer);
        }

    }

    /**
     * Runs on the poster's thread, so UI work is moved to the main thread through Observables.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LineEvent event) {
        Logger.logInfoTagged("AnchorChatActivity", "event:" + event);
        switch (event.type) {
            // Speaking: marks the call as ever spoken before onSpeaking runs on the main thread
            // and records the start time.
            case 2:
                linePanel.setLocalMute(true);
                isEverSpeak = true;
                Observable.just("").observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent())
                        .subscribe(s -> onSpeaking());
                break;
            // Event 3 leads to onLeavingPassive, which closes with the caller-side close types.
            case 3:
                Observable.timer(0, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> onLeavingPassive());
                break;
            // Event 7 leads to onLeavingActive, which closes with the called-side close types.
            case 7:
                Observable.timer(0, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> onLeavingActive());
                break;
            // Only records the flag; it takes effect if the passive leave path later runs before
            // speaking.
            case 8:
                isCalledCancel = true;
                break;
        }
    }


    /**
     * Whole seconds since onSpeaking, truncated, e.g. 90500 ms gives 90. A zero or negative
     * difference, such as a clock set back, gives 0.
     */
    final int getElapsedSeconds() {
        long current = System.currentTimeMillis();
        long elapsed = current - chatStartTime;
        int seconds = (int) (elapsed / 1000);
        if (elapsed > 0) {
            return seconds;
        } else {
            return 0;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShowRenewGuideEvent showEvent) {
        showRenewGuide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.HideRenewGuideEvent event) {
        removeGuideView();
    }

    /**
     * Removes the guide only while it is attached, so repeated calls and calls before any guide
     * exists do nothing.
     */
    public void removeGuideView() {
        if (guideView != null && guideView.getParent() != null) {
            mainContainer.removeView(guideView);
        }
    }

    /**
     * Removes any old guide first, so at most one overlay exists. It shows nothing unless
     * speaking, otherwise adds a full-screen guide pointing at the countdown view.
     */
    private void showRenewGuide() {
        removeGuideView();
        if (!CallStateManager.getInstance().isSpeaking()) {
            Logger.logVerboseTagged("AnchorChatActivity", "showRenewGuide is not speaking ");
            return;
        }
        guideView = new DatingChatGuideView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        guideView.setLayoutParams(layoutParams);
        mainContainer.addView(guideView);
        ArrayList<DatingChatGuideView.GuideTip> tips = new ArrayList<>(1);
        DatingChatGuideView.GuideTip tip = new DatingChatGuideView.GuideTip();
        tip.text = ServiceLocator.getApplication().getString(R.string.anchor_continue_chat);
        tip.anchorView = countDownView;
        tips.add(tip);
        guideView.showGuides(tips);
    }

    /**
     * Starts the speaking phase: the start time feeds getElapsedSeconds, the presenter begins
     * heartbeats, the top view appears and the countdown gets the order's duration.
     */
    private void onSpeaking() {
        Logger.logVerboseTagged("AnchorChatActivity", "onSpeaking, guest id is " + guestUser.getUid());
        chatStartTime = System.currentTimeMillis();
        chatPresenter.startHeartBeat();
        topView.setVisibility(View.VISIBLE);
        // Posted rather than called directly, so the countdown total is set on a later main-loop
        // pass.
        MainThreadHandler.getHandler().post(() -> countDownView.setTotalTime(fastChatOrderModel.getDuration2()));
    }

    /**
     * Leaving from this side after or before speaking. After speaking, the order is closed as
     * CALLEDHUNGUP with the elapsed seconds, and the stream, streamer, guide and line panel are
     * released. Before speaking, it is closed as CALLEDCANCEL and the screen shuts down.
     */
    private void onLeavingActive() {
        Logger.logVerboseTagged("AnchorChatActivity", "onLeavingActive, guest id is " + guestUser.getUid());
        isRecording = false;
        if (isEverSpeak) {
            Logger.logVerboseTagged("AnchorChatActivity", "onLeavingActive, isEverSpeak " + isEverSpeak + ", guest Id is " + guestUser.getUid());
            chatPresenter.stopHeartBeat();
            chatPresenter.closeOrder(CloseType.CALLEDHUNGUP.getValue(), getElapsedSeconds(), true);
            stopCountDown();
            showEndChatBlur();
            stopStream();
            releaseStreamer();
            removeGuideView();
            linePanel.release();
            // The screen stays visible behind the blur but no longer counts as an active call.
            sIsActive = false;
        } else {
            chatPresenter.closeOrder(CloseType.CALLEDCANCEL.getValue(), getElapsedSeconds(), false);
            shutDownWithNoSpeak();
        }
    }

    /**
     * Opens the evaluation screen for the current order, passing its ids, start time, sender name
     * and room id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShowOrderEvaluationEvent event) {
        if (event != null) {
            VideoChatOrderEvaluationFragment.start(this, fastChatOrderModel.getOrderId(), fastChatOrderModel.getFromId(), fastChatOrderModel.getOrderId(), fastChatOrderModel.getStartTime(), fastChatOrderModel.getFromNickName(), 0, fastChatOrderModel.getRoomId(), "[1对1视频聊天]1x5分钟", "AnchorChatActivity", VideoChatOrderEvaluationFragment.TYPE_BAD);
        }
    }

    private void stopCountDown() {
        countDownView.resetProgress();
    }

    /**
     * Same teardown as onLeavingActive, but closed as CALLERHUNGUP after speaking. Before speaking
     * it reports 0 seconds and picks the cancel type from isCalledCancel.
     */
    private void onLeavingPassive() {
        Logger.logVerboseTagged("AnchorChatActivity", "onLeavingPisitive, guest id is " + guestUser.getUid());
        isRecording = false;
        if (isEverSpeak) {
            Logger.logVerboseTagged("AnchorChatActivity", "onLeavingPisitive, isEverSpeak " + isEverSpeak + ", guest Id is " + guestUser.getUid());
            chatPresenter.stopHeartBeat();
            chatPresenter.closeOrder(CloseType.CALLERHUNGUP.getValue(), getElapsedSeconds(), true);
            showEndChatBlur();
            stopCountDown();
            stopStream();
            removeGuideView();
            releaseStreamer();
            linePanel.release();
            sIsActive = false;
        } else {
            if (isCalledCancel) {
                chatPresenter.closeOrder(CloseType.CALLEDCANCEL.getValue(), 0, false);
            } else {
                chatPresenter.closeOrder(CloseType.CALLERCANCEL.getValue(), 0, false);
            }
            shutDownWithNoSpeak();
        }
    }

    /**
     * Closes the more menu, loads the anchor's own blurred avatar on an io thread and shows it on
     * the main thread. On error the background stays hidden.
     */
    private void showEndChatBlur() {
        if (moreView != null) {
            moreView.hide2();
        }
        Observable.create((ObservableEmitter<Bitmap> emitter) -> {
            emitter.onNext(BlurredImageLoader.loadBlurredBitmap(AvatarLoader.getAvatarUrl(MyUserInfoManager.getInstance().getUid(), MyUserInfoManager.getInstance().getAvatarId()), 3));
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                bitmap -> {
                    endChatBlurBg.setVisibility(View.VISIBLE);
                    endChatBlurBg.setImageBitmap(bitmap);
                }, throwable -> {
                }
        );
    }

    @Override
    public void close() {
        showQuitConfirm();
    }

    @Override
    public void onAttentionClick() {
        NewReportFragment.openReport(this, guestUser.getUid(), "", "", "yuewan", "anchor");
    }

    @Override
    public void onFollowClick() {
        chatPresenter.followUser(guestUser.getUid());
    }

    /**
     * Shows the canceled state only if the accept view is still up, then finishes after two
     * seconds so that state stays visible.
     */
    private void shutDownWithNoSpeak() {
        Logger.logInfoTagged("AnchorChatActivity", "shutDownWithNoSpeak");
        if (acceptCallView != null && acceptCallView.getVisibility() == View.VISIBLE) {
            acceptCallView.showCanceled();
        }
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> finish());
    }


    /**
     * Each step that returns true consumes the back press; false lets the base class handle it.
     */
    @Override
    protected boolean onBackIntercepted() {
        if (handleBackStack()) {
            return true;
        } else if (hidePanel()) {
            return true;
        }

        if (showQuitConfirm()) {
            return true;
        }
        return false;
    }

    /**
     * While speaking, asks for confirmation before leaving and consumes the back press. While
     * ringing it consumes back with no dialog, so the user must accept or refuse.
     */
    public boolean showQuitConfirm() {
        if (CallStateManager.getInstance().isSpeaking()) {
            DialogHelper.showOkCancelDialog(this, ServiceLocator.getApplication().getString(R.string.anchor_chat_quit_comfirm), ServiceLocator.getApplication().getString(R.string.confirm), new AnchorChatPanelListener(this));
            return true;
        } else if (CallStateManager.getInstance().getCallState() == CallState.RINGING || CallStateManager.getInstance().getCallState() == CallState.SPEAKING) {
            return true;
        }
        return false;
    }

    /**
     * Closes an open panel first. Otherwise, looks at the top back-stack entry by name: a fragment
     * that can still load more keeps the press, and anything else is popped, with failures logged.
     */
    private boolean handleBackStack() {
        if (hidePanel()) {
            return true;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            String tag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            if (!TextUtils.isEmpty(tag)) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null && fragment instanceof LoadMoreListener && ((LoadMoreListener) fragment).canLoadMore()) {
                    return true;
                } else {
                    try {
                        FragmentUtils.popFragment(this);
                    } catch (Exception e) {
                        Logger.logMiLiveThrowable(e);
                    }
                }

            }
        }
        // Returns false even after popping, so onBackIntercepted goes on to hidePanel and the quit
        // check.
        return false;
    }

    /**
     * Showing a tip also hides the info close button.
     */
    private void showTips(String tip) {
        ((TextView) tipsLayout.findViewById(R.id.tips_tv)).setText(tip);
        tipsLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.info_close_btn).setVisibility(View.GONE);
    }

    /**
     * Hides only when the shown text matches, so hiding the "not good" tip leaves a newer "network
     * change" tip visible.
     */
    private void hideTips(String tip) {
        String oldText = ((TextView) tipsLayout.findViewById(R.id.tips_tv)).getText().toString();
        if (tip.equals(oldText)) {
            tipsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the ringing, swaps the accept view for the action controls, and accepts the call
     * through notifyCancel.
     */
    @Override
    public void onAccept() {
        RingingPlayer.stopRinging();
        acceptCallView.setVisibility(View.GONE);
        notifyCancel();
        actionContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the ringing at once but waits three seconds before leaving the call and finishing; the
     * lifecycle binding drops the wait if the activity ends sooner.
     */
    @Override
    public void onRefuse() {
        RingingPlayer.stopRinging();

        Observable.timer(3, TimeUnit.SECONDS)
                .compose(this.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    cancelCall();
                    finish();
                });
    }

    /**
     * Does nothing when the call manager is idle. Otherwise stops streaming, sends info code 3
     * with the room id to VoIP, and leaves the call.
     */
    final void cancelCall() {
        if (!CallStateManager.getInstance().isIdle()) {
            Logger.logVerboseTagged("AnchorChatActivity", "cancelCall(int mode) mode is ");
            stopStream();
            LineDataUtil.sendInfoToVoip(3, new LineDataUtil.KeyValue("notifyLiveId", CallStateManager.getInstance().getRoomId()));
            CallManager.leaveCall(true);
        }
    }

    /**
     * Sends the same code 3 room-id notice as cancelCall, then accepts the call instead of leaving
     * it.
     */
    private void notifyCancel() {
        LineDataUtil.sendInfoToVoip(3, new LineDataUtil.KeyValue("notifyLiveId", CallStateManager.getInstance().getRoomId()));
        CallManager.acceptCall(true);
    }

    /**
     * Runs once per recording session: the isRecording guard ignores repeated payload 28 events
     * until a leave path resets it.
     */
    private void startRecord() {
        Logger.logVerboseTagged("AnchorChatActivity", "startRecord " + isRecording);
        if (!isRecording) {
            isRecording = true;
            streamer.setKaraOkParams(StreamerUtils.getOptimalDefaultKaraOkParams());
            // The streamer is told a headset is present if either a wired headset or a Bluetooth
            // A2DP device is connected.
            streamer.setHeadsetPlugged(audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn());
            startStream();
            // If no stream success arrives within ten seconds, message 203 starts the reconnect
            // cycle.
            handler.sendEmptyMessageDelayed(203, 10 * 1000);
        }
    }


    /**
     * Starts both recordings only when a streamer exists and none is running. It clears any queued
     * 214 so a duplicate start cannot follow.
     */
    public void doStartStream() {
        Logger.logVerboseTagged("AnchorChatActivity", "doStartStream");
        if (streamer != null && !isStreamStarted) {
            Logger.logVerboseTagged("AnchorChatActivity", "doStartStream 2");
            handler.removeMessages(214);
            // The flag is set before recording starts, so a success event during startup passes
            // the check in the code handler.
            isStreamStarted = true;
            recordAnchorStream();
            recordAllStream();
        } else {
            Logger.logVerboseTagged("AnchorChatActivity", "doStartStream is ignored, mIsStarted=" + isStreamStarted);
        }
    }


    /**
     * Code 27 stores the stream ids and places them; code 28 starts recording, but only while
     * speaking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayloadEvent event) {
        if (event != null) {
            switch (event.code) {
                case 27:
                    // The payload is a ';'-separated list of stream ids, led by the owner's uid
                    String[] streamIds = ((String) event.data).split(";");
                    // Long.parseLong throws on a non-numeric first id; the first id picks whether
                    // the array is stored as this user's or the other side's.
                    if (MyUserInfoManager.getInstance().getUid() == Long.parseLong(streamIds[0])) {
                        selfStreamIds = streamIds;
                    } else {
                        otherStreamIds = streamIds;
                    }
                    Logger.logInfoTagged("AnchorChatActivity", "onEventMainThread ConferenceCallBackEvent " + streamIds);
                    updateExtraPosition(streamIds);
                    break;
                case 28:
                    if (CallStateManager.getInstance().isSpeaking()) {
                        startRecord();
                    }
                    break;
            }
        }
    }

    /**
     * Waits one second, then hands the ids to AnchorGuestStatusConsumer on the main thread. A null
     * or empty array is only logged, which covers the success path before any code 27 payload has
     * arrived.
     */
    private void updateExtraPosition(String[] streamIds) {
        if (streamIds == null || streamIds.length == 0) {
            Logger.logVerboseTagged("AnchorChatActivity", "updateExtraPosition streamIds is null");
            return;
        }
        Observable.timer(1, TimeUnit.SECONDS)
                .compose(this.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnchorGuestStatusConsumer(this, streamIds));
    }

    /**
     * Starts recording slot "0" to the order's up-stream URL with one server at weight 100 and
     * this user's uid as pullJid; an empty URL is logged and the slot is not started.
     */
    private void recordAnchorStream() {
        String url = fastChatOrderModel.getUpStreamUrl();
        if (TextUtils.isEmpty(url)) {
            Logger.logErrorTagged("AnchorChatActivity", "recordAnchorStream URL IS empty");
            return;
        }
        Logger.logVerboseTagged("AnchorChatActivity", "recordAnchorStream Url is " + url);
        RtmpServerInfo[] servers = {new RtmpServerInfo()};
        servers[0].rtmpUrl = url;
        servers[0].weight = 100;
        servers[0].pullJid = MyUserInfoManager.getInstance().getUid() + "";
        streamer.startRecording(servers, "0");
    }


    /**
     * Starts recording slot "1" to the order's audio stream URL; an empty URL is logged and the
     * slot is not started.
     */
    private void recordAllStream() {
        String url = fastChatOrderModel.getAudioStreamUrl();
        if (TextUtils.isEmpty(url)) {
            Logger.logErrorTagged("AnchorChatActivity", "recordAllStream URL IS empty");
            return;
        }

        Logger.logVerboseTagged("AnchorChatActivity", "recordAllStream Url is " + url);

        RtmpServerInfo[] servers = {new RtmpServerInfo()};
        servers[0].rtmpUrl = url;
        servers[0].weight = 100;
        streamer.startRecording(servers, "1");
    }

    public void startStream() {
        Logger.logVerboseTagged("AnchorChatActivity", "startStream");
        doStartStream();
    }

    /**
     * Disables the stream and stops both recording slots, then clears isStreamStarted so
     * doStartStream can run again.
     */
    public void stopStream() {
        if (streamer != null) {
            Logger.logVerboseTagged("AnchorChatActivity", "stopStream");
            streamer.setStreamEnabled(false);
            streamer.stopRecording("0");
            streamer.stopRecording("1");
            isStreamStarted = false;
        } else {
            Logger.logVerboseTagged("AnchorChatActivity", "stopStream is ignored, mIsStarted=" + isStreamStarted);
        }
    }

    /**
     * Stops and destroys the streamer, then nulls it, so the later null checks in stopStream,
     * doStartStream and startReconnect skip it.
     */
    private void releaseStreamer() {
        if (streamer != null) {
            streamer.stop();
            streamer.destroy();
            streamer = null;
        }
    }

    /**
     * Reconnects are driven through the handler. Only a running stream with known server info is
     * reconfigured at a lower qualityRate; every call then stops streaming and queues message 214
     * so doStartStream restarts it.
     */
    public void startReconnect(int type) {
        if (streamer != null && isStreamStarted) {
            Logger.logVerboseTagged("AnchorChatActivity", "startReconnect, start real reconnect");
            ConnectedServerInfo serverInfo = streamer.getConnectedServerInfo();
            if (serverInfo != null) {
                // A connection on port 8080 has its domain replaced with the fixed relay host.
                if (serverInfo.port == 8080 && serverInfo.domain != "relay.stream.example") {
                    serverInfo.domain = "relay.stream.example";
                }
                Logger.logVerboseTagged("AnchorChatActivity", "serverInfo.domain = " + serverInfo.domain + " , qualityRate = " + qualityRate);
                // Step the bitrate down on each reconnect until the floor is reached
                if (qualityRate > 0.6f) {
                    qualityRate = qualityRate - 0.2f;
                }
                Logger.logVerboseTagged("AnchorChatActivity", "startReconnect = " + qualityRate);

                // Same level to width mapping as applyVideoQuality, but it reconfigures the
                // existing streamer instead of building a new one.
                switch (qualityLevel) {
                    case 0:
                        createStreamer(360, true);
                        break;
                    case 1:
                        createStreamer(468, true);
                        break;
                    case 2:
                        createStreamer(720, true);
                        break;
                    default:
                        createStreamer(720, false);
                        break;
                }

            }
        }
        Logger.logVerboseTagged("AnchorChatActivity", "startReconnect 10");
        // Stopping clears isStreamStarted, which doStartStream needs before it will start again.
        stopStream();
        isStreamStarted = false;
        handler.removeMessages(214);
        // Both branches queue 214 with no delay.
        if (type == 5) {
            Logger.logVerboseTagged("AnchorChatActivity", "startReconnect 11");
            handler.sendEmptyMessageDelayed(214, 0);
        } else {
            Logger.logVerboseTagged("AnchorChatActivity", "startReconnect 12");
            handler.sendEmptyMessage(214);
        }
    }

    /**
     * Recomputes the bitrate limits into the long-lived streamerConfig builder and reconfigures
     * the running streamer. Unlike startStreamer, it has no 468 special case and does not scale a
     * user bitrate by qualityRate: at level 1 with rate 0.8 and default levels, the limits become
     * 320 to 640 kbps.
     */
    private void createStreamer(int width, boolean isLiveAdvance) {
        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // The field builder persists between reconnects, so settings from earlier calls stay
        // unless they are overwritten here.
        if (this.streamerConfig == null) {
            this.streamerConfig = new StreamConfig.Builder();
        }
        String resu = PreferenceUtils.getSettingString(ServiceLocator.getApplication(), "pref_key_video_rate", null);
        if (!TextUtils.isEmpty(resu)) {
            String[] ss = resu.split(",");
            Logger.logVerboseTagged("AnchorChatActivity", Arrays.toString(ss));
            for (int i = 0; i < ss.length; i++) {
                bitrateLevels[i] = Integer.valueOf(ss[i]);
            }
        }
        if (isLiveAdvance) {
            if (UserSettingActivity.bitrateKbps > bitrateLevels[0]) {
                streamerConfig.setMinAverageVideoBitrate(UserSettingActivity.bitrateKbps - 400);
                streamerConfig.setMaxAverageVideoBitrate(UserSettingActivity.bitrateKbps);
            } else {
                streamerConfig.setMinAverageVideoBitrate((int) (bitrateLevels[0] * qualityRate));
                streamerConfig.setMaxAverageVideoBitrate((int) (bitrateLevels[2] * qualityRate));
            }
        } else {
            switch (width) {
                case 720:
                    streamerConfig.setMinAverageVideoBitrate((int) (2000 * qualityRate));
                    streamerConfig.setMaxAverageVideoBitrate((int) (2000 * qualityRate));
                    break;
                case 468:
                    streamerConfig.setMinAverageVideoBitrate((int) (1000 * qualityRate));
                    streamerConfig.setMaxAverageVideoBitrate((int) (1000 * qualityRate));
                    break;
                case 368:
                    streamerConfig.setMinAverageVideoBitrate((int) (500 * qualityRate));
                    streamerConfig.setMaxAverageVideoBitrate((int) (500 * qualityRate));
                    break;
            }
        }
        streamerConfig.setAutoAdjustBitrate(true);
        streamerConfig.setFps(15);
        streamerConfig.setAudioSampleRate(44100);
        Logger.logVerboseTagged("AnchorChatActivity", "create streamer");
        // Assumes the streamer exists; startReconnect checks that before calling.
        streamer.setConfig(streamerConfig.build());
        streamer.reconfigure();
        Logger.logVerboseTagged("AnchorChatActivity", "MaxAverageVideoBitrate = " + streamerConfig.getMaxAverageVideoBitrate());
        Logger.logVerboseTagged("AnchorChatActivity", "create streamer over");
    }

    /**
     * Removes the sticky StartEvent from onCreate, leaves the call if still speaking, and clears
     * the static order. It stops the stream before releasing the streamer, then stops ringing and
     * releases the line panel.
     */
    @Override
    public void destroy() {
        super.destroy();
        sIsCreated = false;
        StartEvent event = EventBus.getDefault().getStickyEvent(StartEvent.class);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
        }

        Logger.logVerboseTagged("AnchorChatActivity", "destroy, user id is " + guestUser.getUid());
        if (CallStateManager.getInstance().isSpeaking()) {
            cancelCall();
        }
        fastChatOrderModel = null;
        stopStream();
        LineDataUtil.clearLineStates();
        releaseStreamer();
        RingingPlayer.stopRinging();
        if (linePanel != null) {
            linePanel.release();
        }
        sIsActive = false;

    }

    @Override
    public boolean isBusy() {
        return false;
    }

    @Override
    public void onStatusChanged() {
    }

    /**
     * Holds the activity weakly, so delayed messages such as the ten-second timeout do not keep a
     * finished activity alive.
     */
    public static class MessageHandler extends Handler {
        private final WeakReference<AnchorChatActivity> activityRef;

        public MessageHandler(AnchorChatActivity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AnchorChatActivity activity = activityRef.get();
            // Messages that arrive after the activity is gone or finishing are dropped.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (msg.what == 205) {
                Logger.logDebugTagged("AnchorChatActivity", "MSG_END_LIVE");
            }
            // Apart from logging 205, every message is ignored while not recording, including
            // stream starts and the failure dialogs.
            if (!activity.isRecording) {
                return;
            }
            switch (msg.what) {

                case 106:
                    Logger.logDebugTagged("AnchorChatActivity", "MSG_HIDE_TIPS");
                    activity.hideTips(activity.getString(R.string.network_not_good_tip));
                    break;
                case 105:
                    Logger.logDebugTagged("AnchorChatActivity", "MSG_SHOW_TIPS");
                    activity.showTips(activity.getString(R.string.network_not_good_tip));
                    break;
                case 108:
                    Logger.logDebugTagged("AnchorChatActivity", "MSG_SHOW_TIPS");
                    activity.showTips(activity.getString(R.string.network_change_tip));
                    break;
                case 109:
                    Logger.logDebugTagged("AnchorChatActivity", "MSG_HIDE_TIPS");
                    activity.hideTips(activity.getString(R.string.network_change_tip));
                    break;
                // Restarts the stream; doStartStream itself ignores the request if a stream is
                // already running.
                case 214:
                    Logger.logDebugTagged("AnchorChatActivity", "MSG_START_STREAM");
                    activity.doStartStream();
                    break;
                case 201:
                    Logger.logVerboseTagged("AnchorChatActivity", "MSG_HEARTBEAT");
                    break;
                case 212:
                    DialogUtils.showMessageDialog(activity, activity.getString(R.string.setting_dialog_black_title), activity.getString(R.string.camera_occupy), activity.getString(R.string.ok));
                    break;
                case 213:
                    DialogUtils.showMessageDialog(activity, activity.getString(R.string.setting_dialog_black_title), activity.getString(R.string.mic_occupy), activity.getString(R.string.ok));
                    break;
                // No success came within ten seconds, so the error path runs again with code 0,
                // which re-arms the timeout and queues another start.
                case 203:
                    Logger.logVerboseTagged("AnchorChatActivity", "MSG_START_STREAM_TIMEOUT");
                    activity.handleStreamError(0);
                    break;
            }
        }
    }
}
