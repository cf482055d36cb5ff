package com.evteria.live.video;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.presentation.view.LiveView2;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.incentive.operation.presenter.OperationPresenter;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.line.listener.LineListener;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.presenter.LiveRoomPresenter;
import com.evteria.live.proto.Live.HeartBeatReq;
import com.evteria.live.proto.Live.HeartBeatRsp;
import com.evteria.live.receiver.ScreenStateReceiver;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.token_live.TokenLiveManager;
import com.evteria.live.video.presenter.BarrageLinkMicHandler;
import com.evteria.live.video.presenter.ExpressionGiftInterceptor;
import com.evteria.live.video.presenter.LiveStatusListener;
import com.evteria.live.video.karaok.LyricAdapter;
import com.evteria.live.video.view.bottom.BaseBottomButtonView;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.GameLiveBottomButton;
import com.evteria.live.video.view.bottom.LiveBottomButton;
import com.evteria.live.video.view.bottom.LiveBottomOperator;
import com.evteria.live.video.view.bottom.RadioLiveBottomButton;
import com.evteria.live.video.view.bottom.button.PlusControlBtnView;
import com.evteria.live.video.view.bottom.factory.DefaultPanelFactory;
import com.evteria.live.video.view.bottom.factory.PanelFactory;
import com.evteria.live.video.view.bottom.factory.SpecialPanelFactory;
import com.evteria.live.video.view.bottom.handler.ButtonStatusHandler;
import com.evteria.live.video.view.bottom.handler.PanelParams;
import com.evteria.live.view.CameraFocusImageView;
import com.evteria.live.view.LinkPKView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveActivity extends BaseComponentActivity implements View.OnClickListener
        , View.OnTouchListener
        , LiveView2
        , OperationPresenter.OperationCallback
        , FloatPersonInfoFragment.UserActionListener
        , PersonInformationFragment.PersonInfoActionListener
        , LineListener
        , ResultCallback
        , LiveRoomPresenter.LiveRoomListener
        , TaskCallback
        , TokenLiveManager.InviteeCallback
        , LiveStatusListener
        , PlaybackCallback
        , CallStatusChecker {

    /**
     * Static, so the value is shared by every instance. The handler reads isLiveActive to decide
     * whether to act on messages other than 205.
     */
    public static boolean isLiveActive = false;
    public static int liveType = 0;
    private static String currentLiveTag;
    LinkPKView linkPKView;
    BarrageLinkMicHandler liveControl;
    StreamEngine liveStreamer;
    @NonNull
    LyricAdapter karaokeManager;
    private boolean isLocked;
    private CameraFocusImageView cameraFocusView;
    private TextView headsetTipsView;
    LiveLineControlViewGroup lineControlView;
    private ScreenStateReceiver screenStateReceiver;
    private ExpressionGiftInterceptor inviteDialogView;
    @NonNull
    private BottomActionListener bottomListener;
    @NonNull
    LiveBottomOperator barController;
    private String lastRtmpHostIp;
    @NonNull
    private KeyFlowReportWrapper keyFlowReporter;
    private float mTouchX;
    private float mTouchY;
    private ExecutorService executor;
    private View contentView;
    /**
     * All timers and tips go through this one handler. Removing its messages is how the periodic
     * loops (120, 201, 207, 208) get stopped.
     */
    final LiveActivityHandler mainHandler2 = new LiveActivityHandler(this);
    int displayMode = 1;
    private boolean alreadyPrepared = false;
    int fetchCount = 0;
    boolean isLinkMicActive = false;
    /**
     * Written into the saved live info as key_live_clarity.
     */
    private int defaultQuality = 2;

    /**
     * Picks the bottom-bar views from the static liveType. Type 6 gets the game button and the
     * special panel factory, type 8 gets the radio button with the default panels, and every other
     * type gets the standard button. Because liveType is static, it must be set before these
     * factories are called.
     */
    public class BottomAreaAdapter implements BottomArea.BottomViewFactory {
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
            if (LiveActivity.liveType == 6) {
                return new SpecialPanelFactory();
            }
            return new DefaultPanelFactory();
        }

        @Override
        public BottomArea.ButtonStatusListener createButtonListener(@NonNull BottomArea.BottomPanelView bottomPanel) {
            return new ButtonStatusHandler(bottomPanel, barController);
        }

        @Override
        public PlusControlBtnView.ControlStatusListener createPlusControlListener() {
            return new MvpContributorAdapter(this);
        }

        @Override
        public BottomArea.PanelStatusListener createPanelListener(@NonNull BottomArea.BottomButtonView bottomButton) {
            return new PanelParams(bottomButton, barController);
        }
    }

    /**
     * When built with an empty name, messageText stays null. Case 110 then skips showing the tip,
     * because it ignores empty text.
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
            // Posting through mainHandler2 moves the tip display onto the handler's thread,
            // whichever thread runs this task.
            Message msg = new Message();
            msg.what = messageWhat;
            msg.obj = messageText;
            mainHandler2.sendMessage(msg);
        }
    }

    /**
     * Tagged "WatchActivity" in the log even though it is nested in this activity.
     */
    private static class WatermarkRefreshTask extends TimerTask {
        WeakReference<Handler> handlerRef;

        private WatermarkRefreshTask(Handler handler) {
            handlerRef = new WeakReference<Handler>(handler);
        }

        @Override
        public void run() {
            // The handler is held weakly so the timer cannot keep it alive. Once it is collected,
            // ticks become no-ops. Message 500 makes the handler refresh the watermark.
            if (this.handlerRef != null && this.handlerRef.get() != null) {
                this.handlerRef.get().sendEmptyMessage(500);
                Logger.logVerboseTagged("WatchActivity", "send gotoRefresh watermark message");
            }
        }
    }

    /**
     * Forwards touches to a weakly held listener. It reports the touch as unhandled (false) once
     * that listener is gone.
     */
    static class WeakTouchListener implements View.OnTouchListener {
        private WeakReference listenerRef;

        public WeakTouchListener(WeakReference<View.OnTouchListener> weakReference) {
            this.listenerRef = weakReference;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (this.listenerRef == null || (this.listenerRef.get()) == null) {
                return false;
            } else {
                return ((View.OnTouchListener) this.listenerRef.get()).onTouch(view, event);
            }
        }
    }

    /**
     * Holds the activity weakly so pending delayed messages, such as the 10 s heartbeat and the 10
     * min info save, do not keep a finished activity alive.
     */
    public static class LiveActivityHandler extends Handler {
        private final WeakReference<LiveActivity> activityRef;

        public LiveActivityHandler(LiveActivity activity) {
            activityRef = new WeakReference<LiveActivity>(activity);
        }

        /**
         * Drops every message once the activity is gone or finishing. Message 205 (end live) is
         * handled before the isLiveActive check, so a live can still be ended after that flag is
         * cleared; every other message needs isLiveActive to be true.
         */
        @Override
        public void handleMessage(Message msg) {
            LiveActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // This is not an else-branch: after endLive, a 205 message still falls through to the
            // isLiveActive check and the switch, which has no case for 205.
            if (msg.what == 205) {
                Logger.logDebugTagged("LiveActivity", "MSG_END_LIVE");
                activity.endLive();
            }
            if (!LiveActivity.isLiveActive) {
                return;
            }
            int what = msg.what;
            // Message 400 skips the switch and instead asks the streamer to focus at the last
            // touch point, scaled to the full screen size. The focus animation plays only when
            // focusAt returns true.
            if (what != 400) {
                switch (what) {
                    case 105:
                        Logger.logDebugTagged("LiveActivity", "MSG_SHOW_TIPS");
                        activity.showTip(activity.getString(R.string.network_not_good_tip));
                        break;
                    case 106:
                        Logger.logDebugTagged("LiveActivity", "MSG_HIDE_TIPS");
                        activity.hideTip(activity.getString(R.string.network_not_good_tip));
                        break;
                    case 108:
                        Logger.logDebugTagged("LiveActivity", "MSG_SHOW_TIPS");
                        activity.showTip(activity.getString(R.string.network_change_tip));
                        break;
                    case 109:
                        Logger.logDebugTagged("LiveActivity", "MSG_HIDE_TIPS");
                        activity.hideTip(activity.getString(R.string.network_change_tip));
                        break;
                    case 110: {
                        String text = (String) msg.obj;
                        if (!TextUtils.isEmpty(text)) {
                            activity.showSpannedTip(Html.fromHtml(text));
                        }
                        break;
                    }
                    case 120:
                        EventBus.getDefault().post(new EventClass.LiveRoomStatusEvent(2, null, null));
                        // Re-posts itself, so the room status event goes out every 10 s for as
                        // long as the live is active.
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
                        if (!activity.executor.isShutdown()) {
                            // send the heartbeat off the main thread and reschedule the timeout on success
                            activity.executor.submit(() -> {
                                // Only logs the RTMP host IP when it is non-empty and differs from
                                // the last one logged, so repeated heartbeats do not spam the log.
                                // This field is written from the executor thread.
                                String hostIp = activity.liveStreamer.getRtmpHostIp();
                                if (!TextUtils.isEmpty(hostIp)
                                        && (TextUtils.isEmpty(activity.lastRtmpHostIp)
                                        || !activity.lastRtmpHostIp.equals(hostIp))) {
                                    activity.lastRtmpHostIp = hostIp;
                                    Logger.logVerboseTagged("LiveActivity",
                                            "ksy statistic: getRtmpHostIP is " + hostIp);
                                }
                                HeartBeatReq.Builder builder = new HeartBeatReq.Builder()
                                        .setLiveId(activity.roomDataModel.getRoomId())
                                        .setStatus(!activity.mIsForeground && LiveActivity.liveType != 8 ? 1 : 0);
                                // Peer PK fields are attached only when fetchCount is exactly 1.
                                if (activity.fetchCount == 1) {
                                    builder.setPkuid(activity.peerRoomDataModel.getUid());
                                    builder.setPkLiveId(activity.peerRoomDataModel.getRoomId());
                                }
                                // These three checks run in sequence, so if more than one line
                                // mode reports true, the last matching one sets micType. Voice
                                // sends 0; video and screen both send 1.
                                if (activity.isLinkMicActive && LineDataUtil.isVoiceLineMode()) {
                                    builder.setMicuid(activity.peerRoomDataModel.getUid());
                                    builder.setMicType(0);
                                }
                                if (activity.isLinkMicActive && LineDataUtil.isVideoLineMode()) {
                                    builder.setMicuid(activity.peerRoomDataModel.getUid());
                                    builder.setMicType(1);
                                }
                                if (activity.isLinkMicActive && LineDataUtil.isScreenLineMode()) {
                                    builder.setMicuid(activity.peerRoomDataModel.getUid());
                                    builder.setMicType(1);
                                }
                                if (activity.lineControlView != null && activity.lineControlView.isShowing()) {
                                    builder.setMicuidStatus(1);
                                } else {
                                    builder.setMicuidStatus(0);
                                }
                                PacketData data = new PacketData();
                                data.setCommand("zhibo.live.hb");
                                HeartBeatReq req = builder.build();
                                Logger.logVerboseTagged("LiveActivity", "LiveHeartbeat request : " + req.toString());
                                data.setData(req.toByteArray());
                                PacketData response = PacketSender.getInstance().sendSync(data, 10000);
                                // A null response (no reply within the 10 s sendSync limit) and a
                                // parse failure both leave the 202 timeout in place.
                                if (response != null) {
                                    try {
                                        HeartBeatRsp rsp = HeartBeatRsp.parseFrom(response.getData());
                                        Logger.logVerboseTagged("LiveActivity",
                                                "LiveHeartbeat response : " + rsp.toString());
                                        int retCode = rsp.getRetCode();
                                        if (retCode != 0) {
                                            // Of the non-zero codes, only 5001 is acted on; it
                                            // posts 204, the room-not-exist error. Any other
                                            // non-zero code neither reports an error nor extends
                                            // the timeout.
                                            if (retCode == 5001) {
                                                sendEmptyMessage(204);
                                            }
                                        } else {
                                            // A successful heartbeat pushes the 202 timeout back
                                            // to 120 s from now. If no reply succeeds for two
                                            // minutes, 202 fires and reports a stream error. With
                                            // a 10 s interval that allows about 12 missed or
                                            // failed beats.
                                            removeMessages(202);
                                            sendEmptyMessageDelayed(202, 120000L);
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        // Rescheduled on every tick, even when the executor is shut down, so the
                        // heartbeat repeats every 10 s until the messages are removed. Calling
                        // removeMessages first keeps at most one pending heartbeat.
                        removeMessages(201);
                        sendEmptyMessageDelayed(201, 10000L);
                        break;
                    case 202:
                        Logger.logVerboseTagged("LiveActivity", "MSG_HEARTBEAT_TIMEOUT");
                        activity.onStreamError(R.string.network_offline_warning);
                        activity.keyFlowReporter.reportError(-24500, "msg_heartbeat_timeout");
                        break;
                    case 203:
                        Logger.logVerboseTagged("LiveActivity", "MSG_START_STREAM_TIMEOUT");
                        activity.onStartStreamTimeout(0);
                        break;
                    case 204:
                        Logger.logVerboseTagged("LiveActivity", "MSG_ROOM_NOT_EXIT");
                        activity.onStreamError(R.string.network_offline_warning);
                        activity.keyFlowReporter.reportError(-24200, "msg_room_not_exit");
                        break;
                    case 206:
                        Logger.logDebugTagged("LiveActivity", "MSG_HIDE_HEADSET_TIPS");
                        activity.headsetTipsView.setVisibility(View.GONE);
                        break;
                    case 207:
                        if (!activity.executor.isShutdown()) {
                            ExecutorService service = activity.executor;
                            // Stream status is refreshed off the main thread once per second. The
                            // reschedule below happens even if the executor is shut down.
                            service.submit(activity::refreshStreamStatus);
                        }
                        removeMessages(207);
                        sendEmptyMessageDelayed(207, 1000L);
                        break;
                    case 208:
                        // periodically persist the current live info
                        try {
                            JSONObject object = new JSONObject();
                            object.put("key_live_id", activity.roomDataModel.getRoomId());
                            object.put("key_live_timestamp", System.currentTimeMillis());
                            object.put("key_live_clarity", activity.defaultQuality);
                            // Stored as JSON under pref_key_live_info and rewritten every 600000
                            // ms (10 minutes). The timestamp records when the entry was last
                            // refreshed.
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
                        activity.keyFlowReporter.reportError(-24500, "msg_start_stream_failed");
                        break;
                    case 211:
                        LiveActivity.endLiveWithReason(activity, "MSG_END_LIVE_FOR_TIMEOUT");
                        break;
                    case 212:
                        DialogUtils.showAlertDialog(activity,
                                activity.getString(R.string.setting_dialog_black_title),
                                activity.getString(R.string.camera_occupy),
                                activity.getString(R.string.ok));
                        break;
                    case 213:
                        DialogUtils.showAlertDialog(activity,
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
                        activity.karaokeManager.onMusicStarted();
                        break;
                    case 301:
                        Logger.logDebugTagged("LiveActivity", "MSG_MUSIC_RESUMED");
                        activity.karaokeManager.onMusicResumed();
                        break;
                    case 302:
                        Logger.logDebugTagged("LiveActivity",
                                "MSG_MUSIC_PROGRESS " + Long.parseLong(String.valueOf(msg.obj)));
                        try {
                            activity.karaokeManager.onMusicProgress(Long.parseLong(String.valueOf(msg.obj)));
                        } catch (NumberFormatException e) {
                            Logger.logException(e);
                        }
                        break;
                    case 303:
                        Logger.logDebugTagged("LiveActivity", "MSG_MUSIC_PAUSED");
                        activity.karaokeManager.onMusicPaused();
                        break;
                    case 304:
                        Logger.logDebugTagged("LiveActivity", "MSG_MUSIC_COMPLETED");
                        activity.onMusicCompleted();
                        break;
                    case 305:
                        Logger.logDebugTagged("LiveActivity", "MSG_MUSIC_STOPPED");
                        activity.karaokeManager.onMusicStopped();
                        break;
                    case 306:
                        Logger.logDebugTagged("LiveActivity", "MSG_RECORDER_RESUMED");
                        break;
                    case 307:
                        Logger.logDebugTagged("LiveActivity", "MSG_RECORDER_PAUSED");
                        break;
                    case 500:
                        activity.refreshWatermark();
                        break;
                    case 501:
                        // Messages 501 and 502 ignore any obj that is not a String.
                        if (msg.obj != null && msg.obj instanceof String) {
                            Logger.logVerboseTagged("LiveActivity", "MSG_SWITCH_TO_NORMAL_MSG");
                            activity.showTip((String) msg.obj);
                        }
                        break;
                    case 502:
                        if (msg.obj != null && msg.obj instanceof String) {
                            Logger.logVerboseTagged("LiveActivity", "MSG_HIDE_SWITCH_TO_NORMAL_MSG");
                            activity.hideTip((String) msg.obj);
                        }
                        break;
                    case 503:
                        Logger.logVerboseTagged("LiveActivity", "MSG_DISMISS_INVITE_DIALOG");
                        // Dismisses the invite dialog first and then hands it the current room
                        // data.
                        if (activity.getInviteDialog() != null) {
                            activity.getInviteDialog().dismiss();
                            activity.getInviteDialog().updateRoomData(activity.getRoomDataModel());
                        }
                        break;
                    default:
                        break;
                }
            } else if (activity.liveStreamer.focusAt(activity.mTouchX, activity.mTouchY,
                    ServiceLocator.getDisplayInfo().getScreenWidth(),
                    ServiceLocator.getDisplayInfo().getScreenHeight())) {
                activity.cameraFocusView.startFocusAnimation();
            }
        }

        static final void runDeferredTask(LiveActivity activity) {
            activity.refreshStreamStatus();
        }
    }
}
