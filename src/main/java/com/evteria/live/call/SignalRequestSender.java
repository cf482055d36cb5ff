/*
 * Singleton handler thread that sends serialized signal requests through PacketSender and runs
 * call timers driven by call-state changes. The static builders fill in the current account, an
 * optional room and target, and a hashed sequence. Requests go out asynchronously through
 * postSignalRequest, or synchronously through sendSignalRequestWithResponse. onEventMainThread is
 * an EventBus subscriber that schedules or cancels delayed handler messages as the shared
 * CallStateManager state changes. When a message fires, processMessage re-checks the current state
 * before it moves the call to a timeout state, leaves the call, or shows a toast.
 */
package com.evteria.live.call;

import android.os.Message;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.AppConstants;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.api.LiveApi;
import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.main.R;
import com.evteria.live.proto.Signal.AccountType;
import com.evteria.live.proto.Signal.SignalAction;
import com.evteria.live.proto.Signal.SignalRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignalRequestSender extends CustomHandlerThread {
    private static final String TAG = "y";

    /**
     * Handler what codes. Each one scheduled in this class is removed before it is sent again, so
     * at most one of a kind is pending.
     */
    private static final int EVENT_SEND_INVITE_TIME_OUT_CHECK = 1100; //自己有没有发送invite消息
    private static final int EVENT_CALL_TIME_OUT_CHECK = 1102;
    private static final int EVENT_INVITE_TIME_OUT_CHECK = 1101;
    private static final int EVENT_JOIN_ROOM_TIME_OUT_CHECK = 1103;
    private static final int EVENT_ENGINE_INIT_TIME_OUT_CHECK = 1104;
    private static final int EVENT_ACCEPT_TIME_OUT_CHECK = 1105;
    private static final int EVENT_HEART_BEAT_TIME_OUT_CHECK = 1106;
    private static final int EVENT_SEND_TASK = 1113;

    /**
     * Delays in milliseconds: 10 s for SEND_INVITE and for the accept check, 8 s before INVITING
     * becomes INVITING_RING, and 45 s for ringing.
     */
    private static final long SEND_INVITE_TIMEOUT = 10 * 1000;
    private static final long SEND_ACCEPT_TIMEOUT = 10 * 1000;
    private static final long INVITE_WAIT_TIMEOUT = 8 * 1000;
    private static final long CALL_WAIT_TIMEOUT = 45 * 1000;  //对方响铃的等待时间

    /**
     * Created when the class loads. The constructor registers it with EventBus, so the subscriber
     * is live from then on.
     */
    private static SignalRequestSender sInstance = new SignalRequestSender();

    private SignalRequestSender() {
        super("SignalSenderWorker", -19);
        EventBus.getDefault().register(this);
    }

    public static SignalRequestSender getInstance() {
        return sInstance;
    }

    /**
     * Runs on the main thread for each call-state event, and a null event is ignored. Each branch
     * removes the timers its state replaces before it schedules its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CallStateManager.CallStateEvent event) {
        if (event == null) {
            return;
        }
        switch (event.state) {
            case SEND_INVITE:
                mHandler.removeMessages(EVENT_SEND_INVITE_TIME_OUT_CHECK);
                Message msg = mHandler.obtainMessage();
                msg.what = EVENT_SEND_INVITE_TIME_OUT_CHECK;
                mHandler.sendMessageDelayed(msg, SEND_INVITE_TIMEOUT); // 发送invite超时的message
                break;
            case INVITING:
                mHandler.removeMessages(EVENT_SEND_INVITE_TIME_OUT_CHECK);
                mHandler.removeMessages(EVENT_INVITE_TIME_OUT_CHECK);
                Message invite = mHandler.obtainMessage();
                invite.what = EVENT_INVITE_TIME_OUT_CHECK;
                mHandler.sendMessageDelayed(invite, INVITE_WAIT_TIMEOUT);
                break;
            // RINGING and INVITING_RING start the same 45 s timer, and processMessage tells them
            // apart when it fires.
            case RINGING:
            case INVITING_RING:
                mHandler.removeMessages(EVENT_SEND_INVITE_TIME_OUT_CHECK);
                mHandler.removeMessages(EVENT_INVITE_TIME_OUT_CHECK);
                mHandler.removeMessages(EVENT_CALL_TIME_OUT_CHECK);
                Message ring = mHandler.obtainMessage();
                ring.what = EVENT_CALL_TIME_OUT_CHECK;
                mHandler.sendMessageDelayed(ring, CALL_WAIT_TIMEOUT);
                break;
            // IDLE clears only the join-room and engine-init checks. Other pending timers are
            // discarded by their own state re-checks when they fire.
            case IDLE:
                mHandler.removeMessages(EVENT_JOIN_ROOM_TIME_OUT_CHECK);
                mHandler.removeMessages(EVENT_ENGINE_INIT_TIME_OUT_CHECK);
                break;
            // Every other state, SPEAKING included, cancels the call and heartbeat checks but not
            // join-room or engine-init.
            default:
                mHandler.removeMessages(EVENT_SEND_INVITE_TIME_OUT_CHECK);
                mHandler.removeMessages(EVENT_CALL_TIME_OUT_CHECK);
                mHandler.removeMessages(EVENT_INVITE_TIME_OUT_CHECK);
                mHandler.removeMessages(EVENT_ACCEPT_TIME_OUT_CHECK);
                mHandler.removeMessages(EVENT_HEART_BEAT_TIME_OUT_CHECK);
                break;
        }
    }

    /**
     * Restarts the 10 s accept check and drops any pending one. It is cancelled by
     * removeAcceptTimeOutCheck or by a state that reaches the default branch.
     */
    public void sendAcceptTimeOutCheck() {
        mHandler.removeMessages(EVENT_ACCEPT_TIME_OUT_CHECK);
        Message msg = mHandler.obtainMessage();
        msg.what = EVENT_ACCEPT_TIME_OUT_CHECK;
        mHandler.sendMessageDelayed(msg, SEND_ACCEPT_TIMEOUT);
    }

    /**
     * A non-null request is handed to post as a SignalSendTask, which later calls
     * sendSignalRequest. A null request is dropped, and true is returned either way.
     */
    public boolean postSignalRequest(final SignalRequest signalRequest) {
        if (signalRequest != null) {
            post(new SignalSendTask(this, signalRequest));
        }
        return true;
    }

    /**
     * Starts a MiLink connect when the channel is down, so a synchronous send that follows has a
     * connection to go through.
     */
    public void checkConnection() {
        if (!PacketSender.getInstance().isConnected()) {
            PacketSender.getInstance().connect();
        }
    }

    /**
     * Blocks the calling thread for up to 10 s. If the action has no command name, it sends
     * nothing and returns null; otherwise it returns whatever sendSync gives back.
     */
    public PacketData sendSignalRequestWithResponse(SignalRequest signalRequest) {
        PacketData data = new PacketData();
        String cmd = LiveApi.signalActionName(signalRequest.action);
        PacketData response = null;

        if (TextUtils.isEmpty(cmd)) {
            Logger.logVerbose("SignalSenderWorker sendSignalRequestWithResponse but cmd is Empty! request=" + signalRequest);
        } else {
            data.setCommand(cmd);
            data.setData(signalRequest.toByteArray());
            data.setNeedCached(true);
            data.setValidTime(10 * 1000);
            response = PacketSender.getInstance().sendSync(data, 10 * 1000); // 发送信令
            Logger.logDebugTagged(TAG, "sendSignalRequest sendSignalRequestWithResponse=" + signalRequest.toString());
        }
        return response;
    }

    /**
     * Asynchronous counterpart of sendSignalRequestWithResponse with the same packet settings. The
     * request must be non-null, and an action with an empty command name is logged and not sent.
     */
    final void sendSignalRequest(final SignalRequest signalRequest) {
        PacketData data = new PacketData();
        String cmd = LiveApi.signalActionName(signalRequest.action);

        if (TextUtils.isEmpty(cmd)) {
            Logger.logVerbose("SignalSenderWorker sendRequest but cmd is Empty! request=" + signalRequest);
        } else {
            data.setCommand(cmd);
            data.setData(signalRequest.toByteArray());
            data.setNeedCached(true);
            data.setValidTime(10 * 1000);
            PacketSender.getInstance().sendAsync(data); // 发送信令
            Logger.logDebugTagged(TAG, "sendSignalRequest signalRequest=" + signalRequest.toString());
        }
    }

    /**
     * Hashes fromId_toId_nanoTime, so repeated calls with the same ids still differ. For ids a and
     * b at nanoTime 123, the input is a_b_123, and a null id is concatenated as the text null.
     */
    public static String generateSignalSeq(String fromId, String toId) {
        String seq = fromId + "_" + toId + "_" + System.nanoTime();
        return ServiceLocator.getScreenUtils().hash(seq);
    }

    /**
     * Builds a request for the current account with no target or sequence. A roomId of 0 or less
     * leaves the room unset.
     */
    public static SignalRequest.Builder newSignalRequestBuilder(SignalAction cmd, long roomId) {
        SignalRequest.Builder builder = new SignalRequest.Builder()
                .setAction(cmd)
                .setFromId(AccountManager2.getInstance().getUuid())
                .setFromAccountType(AccountType.VUID)
                .setFromVuid(AccountManager2.getInstance().getUuidAsLong());
        if (roomId > 0) {
            builder.setRoomId(roomId);
        }
        builder.setEngine("vidyo");
        return builder;
    }

    /**
     * Adds a target, a sequence and pass-through config to the base fields. The target is set only
     * when toId is non-empty and toType is non-null, but the sequence is always generated from
     * toId as passed.
     */
    public static SignalRequest.Builder newTargetedSignalRequestBuilder(SignalAction cmd, String toId, AccountType
            toType, long roomId) {
        SignalRequest.Builder targetedBuilder = new SignalRequest.Builder()
                .setAction(cmd)
                .setFromVuid(AccountManager2.getInstance().getUuidAsLong());
        if (roomId > 0) {
            targetedBuilder.setRoomId(roomId);
        }
        //vuid
        targetedBuilder.setFromId(AccountManager2.getInstance().getUuid())
                .setFromAccountType(AccountType.VUID);
        //uuid
        if (!TextUtils.isEmpty(toId) && toType != null) {
            targetedBuilder.setToId(toId)
                    .setToAccountType(toType);
        }

        String seq = generateSignalSeq(AccountManager2.getInstance().getUuid(), toId);
        targetedBuilder.setSignalSeq(seq);
        targetedBuilder.setEngine("vidyo");

        String configJson = CallStateManager.getInstance().getConfigJson();
        if (!TextUtils.isEmpty(configJson)) {
            targetedBuilder.setClientPassThrough(configJson);
        }

        return targetedBuilder;
    }

    /**
     * Runs on this handler thread. Each state check re-reads CallStateManager, so a timer that
     * outlived its state only logs. For example, INVITING becomes INVITING_RING after 8 s. If that
     * change arrives as an event, the 45 s timer starts, so CALL_TIMEOUT comes no sooner than 53 s
     * after INVITING.
     */
    @Override
    protected void processMessage(Message msg) {
        switch (msg.what) {
            case EVENT_SEND_INVITE_TIME_OUT_CHECK: {
                if (CallStateManager.getInstance().getCallState().equals(CallState.SEND_INVITE)) {
                    Logger.logDebugTagged(TAG, "EVENT_SEND_INVITE_TIME_OUT_CHECK");
                    CallStateManager.getInstance().setCallState(CallState.SEND_INVITE_TIMEOUT);
                } else {
                    Logger.logDebugTagged(TAG, "EVENT_SEND_INVITE_TIME_OUT_CHECK callState=" + CallStateManager.getInstance().getCallState());
                }
                break;
            }
            case EVENT_INVITE_TIME_OUT_CHECK:
                Logger.logDebugTagged(TAG, "EVENT_INVITE_TIME_OUT_CHECK");
                if (CallStateManager.getInstance().getCallState() == CallState.INVITING) {
                    CallStateManager.getInstance().setCallState(CallState.INVITING_RING);
                } else {
                    Logger.logDebugTagged(TAG, "EVENT_INVITE_TIME_OUT_CHECK callState=" + CallStateManager.getInstance().getCallState());
                }
                break;
            case EVENT_CALL_TIME_OUT_CHECK:
                Logger.logDebugTagged(TAG, "EVENT_CALL_TIME_OUT_CHECK");
                if (CallStateManager.getInstance().getCallState() == CallState.INVITING_RING) {
                    CallStateManager.getInstance().setCallState(CallState.CALL_TIMEOUT);
                } else if (CallStateManager.getInstance().getCallState() == CallState.RINGING) {
                    CallStateManager.getInstance().setCallState(CallState.CALLED_TIMEOUT);
                    CallStateManager.getInstance().setCallState(CallState.LEAVING_POSITIVE);
                    CallStateManager.getInstance().setCallState(CallState.IDLE);
                }
                break;
            // msg.obj must be a TimeoutCheckTask or null. A null obj is skipped, and the task's
            // shouldRun decides whether execute runs.
            case EVENT_SEND_TASK: {
                TimeoutCheckTask task = (TimeoutCheckTask) msg.obj;
                if (task != null) {
                    task.run();
                }
                break;
            }
            // String.valueOf turns a null obj into the text null.
            case EVENT_ENGINE_INIT_TIME_OUT_CHECK: {
                onEngineInitTimeOut(String.valueOf(msg.obj));
                break;
            }
            // The join-room toast shows whether or not an engine exists; the engine check only
            // adds a log line.
            case EVENT_JOIN_ROOM_TIME_OUT_CHECK: {
                if (CallStateManager.getInstance().getEngine() != null) {
                    Logger.logDebug("onEngineJoinRoomOutOrFailed");
                }
                Logger.logDebugTagged(TAG, "EVENT_JOIN_ROOM_TIME_OUT_CHECK");
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.join_room_error);
                break;
            }
            case EVENT_ACCEPT_TIME_OUT_CHECK: {
                Logger.logDebugTagged(TAG, "EVENT_ACCEPT_TIME_OUT_CHECK");
                break;
            }

            // A missed heartbeat shows a toast and leaves the call only while speaking. In any
            // other state it just logs.
            case EVENT_HEART_BEAT_TIME_OUT_CHECK: {
                Logger.logDebugTagged(TAG, "EVENT_HEART_BEAT_TIME_OUT_CHECK");
                if (CallStateManager.getInstance().isSpeaking()) {
                    ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.voip_not_online);
                    Logger.logInfo("cancel for miss heartbeat");
                    CallManager.leaveCall(true);
                } else {
                    Logger.logDebugTagged(TAG, "EVENT_HEART_BEAT_TIME_OUT_CHECK but the call state is illegal");
                }
                break;
            }
        }
    }

    /**
     * 引擎初始化超时
     */
    public static void onEngineInitTimeOut(String source) {
        // Does nothing without an engine. With one it logs, and it shows the toast only in debug
        // or test builds.
        if (CallStateManager.getInstance().getEngine() != null) {
            Logger.logDebug("onEngineInitTimeOutOrFailed");
            Logger.logDebugTagged(TAG, "EVENT_ENGINE_INIT_TIME_OUT_CHECK + engine=" + source);
            if (AppConstants.isDebugBuild || AppConstants.isTestBuild) {
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.engine_init_timeout);
            }
        }
    }

    public void removeHeartBeatTimeOutCheck() {
        Logger.logInfo("removeHeartBeatTimeOutCheck");
        mHandler.removeMessages(EVENT_HEART_BEAT_TIME_OUT_CHECK);
    }

    public void removeAcceptTimeOutCheck() {
        Logger.logInfo("removeAcceptTimeOutCheck");
        mHandler.removeMessages(EVENT_ACCEPT_TIME_OUT_CHECK);
    }

    /**
     * run calls execute only if shouldRun returns true at that moment.
     */
    private static abstract class TimeoutCheckTask implements Runnable {

        @Override
        public void run() {
            if (shouldRun()) {
                execute();
            }
        }

        public abstract boolean shouldRun();

        public abstract void execute();
    }
}
