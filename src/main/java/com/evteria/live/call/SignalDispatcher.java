/*
 * Turns call-signalling packets into transitions of the shared CallStateManager for invite, ring,
 * accept, busy, cancel, event and heartbeat signals. processPacketData only queues a
 * PacketDataRunnable on SignalRequestSender, which decodes the packet and calls
 * handleSignalResponse for replies to this client's requests or onSignalPush for server pushes.
 * Both paths drop any signal sequence already seen, using one static map. Ring, accept and busy
 * pushes for a room that is not yet current are parked and replayed when a successful invite
 * response sets that room. Most state changes are posted to the main thread as small runnables.
 */
package com.evteria.live.call;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.communication.chat.common.utils.GameCountDownUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.init.DynamicLoadManager;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.proto.Signal.AccountType;
import com.evteria.live.proto.Signal.SignalAction;
import com.evteria.live.proto.Signal.SignalPush;
import com.evteria.live.proto.Signal.SignalRequest;
import com.evteria.live.proto.Signal.SignalResponse;
import com.evteria.live.statistics.StatisticJson;
import com.evteria.live.statistics.TraceStatisticManager;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.video.scene_control.request.SceneLineRequest;
import com.evteria.live.videochat.api.FastChatOrderManager;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SignalDispatcher implements PushRegistry.PacketListener {

	/**
	 * Log tag shared with PacketDataRunnable.
	 */
	static final String TAG = "i";

	// call start time for statistic
	public static long callStartTime;
	// 处理过的SignalSeq
	private static ConcurrentMap<String, String> processedSignalSeqs = new ConcurrentHashMap<>(100);

	// 记录临时连接Signal信息
	private static ConcurrentMap<Long, SignalPush> ringPushes = new ConcurrentHashMap<>(5);
	/**
	 * Keyed by room id like ringPushes: keeps the latest accept push that arrived for a
	 * non-current room until a successful INVITE response replays it and clears the map.
	 */
	private static ConcurrentMap<Long, SignalPush> acceptPushes = new ConcurrentHashMap<>(5);
	/**
	 * Same parking rule for busy pushes; these are replayed last, after ring and accept, then
	 * cleared.
	 */
	private static ConcurrentMap<Long, SignalPush> busyPushes = new ConcurrentHashMap<>(5);

    /**
     * Command names this listener hands to PushRegistry; PacketDataRunnable applies its own
     * zhibo.signal prefix filter when decoding.
     */
    @Override
	public String[] getCommands() {
        return new String[]{
                "zhibo.signal.invite",
                "zhibo.signal.accept",
                "zhibo.signal.busy",
                "zhibo.signal.cancel",
                "zhibo.signal.check",
                "zhibo.signal.ring",
                "zhibo.signal.event_notify",
                "zhibo.signal.push_ack"
        };
    }

	@Override
	public boolean processPacketData(PacketData data) {
		// A null packet is ignored; any other is decoded and dispatched later on
		// SignalRequestSender's queue, not on the caller's thread, and true is returned in both
		// cases.
		if (data != null) {
			SignalRequestSender.getInstance().post(new PacketDataRunnable(this, data));
		}

		return true;
	}

    public static void onErrorCode(int errorCode) {
    }

    /**
     * Handles replies to requests this client sent, once per signal sequence. INVITE either
     * cancels a stale invite or, on success, stores the callee, session key and room, posts
     * INVITING and replays parked pushes. ACCEPT clears the accept timeout and leaves the call on
     * error. CANCEL records call time and resets the saved room id. MEMBERISALIVE goes to
     * heartbeat handling, and other actions are ignored. A null response is ignored.
     */
    static void handleSignalResponse(SignalResponse signalResponse, int mnsCode) {
        if (signalResponse == null) {
            return;
        }

        // 消息去重
        String processedKey = signalResponse.getSignalSeq();
        if (processedSignalSeqs.containsKey(processedKey)) {
            Logger.logVerboseTagged(TAG, "received a packet has been processed! data=" + signalResponse.toString());
            return;
        }
        // The sequence is marked before handling, so it is not handled again even if the handling
        // below throws.
        processedSignalSeqs.put(processedKey, processedKey);

        Logger.logVerboseTagged(TAG, "onSignalResponse response=" + signalResponse.toString());

        switch (signalResponse.getAction()) {
        case INVITE:
            // Statistics for the invite result, room, caller and callee are recorded under 20005
            // before the staleness check, so stale responses are traced too.
            TraceStatisticManager.INSTANCE.recordInfo(20005,
                    "signal_caller_invite_response", StatisticJson.buildResultJson(signalResponse.getErrorCode(), mnsCode, System.currentTimeMillis()));
            TraceStatisticManager.INSTANCE.recordInfo(20005, "room_id", signalResponse.getRoomId().toString());
            TraceStatisticManager.INSTANCE.recordInfo(20005, "caller_id", AccountManager2.getInstance().getUuid());
            TraceStatisticManager.INSTANCE.recordInfo(20005, "calleed_id",
                    signalResponse.getToVuid().toString());

            // If CallStateManager is no longer tracking this response's sequence, the response is
            // not applied; a CANCEL is sent to the callee's VUID for the response's room instead,
            // and nothing is stored.
            if (!CallStateManager.getInstance().isCurrentSignalSeq(signalResponse.getSignalSeq())) {
                Logger.logVerboseTagged(TAG, "onSignalResponse but now can't receiveInviteResponse, callState=" + CallStateManager.getInstance().getCallState());
                // 发送cancel
                SignalRequest signalRequest = SignalRequestSender.newTargetedSignalRequestBuilder(SignalAction.CANCEL,
                        String.valueOf(signalResponse.getToVuid()),
                        AccountType.VUID,
                        signalResponse.getRoomId()).build();
                Logger.logWarnTagged(TAG, "onSignalResponse cancel");
                SignalRequestSender.getInstance().postSignalRequest(signalRequest);
                break;
            }

            int errorCode = signalResponse.getErrorCode();
            // Success needs error code 0, a positive room id and a positive callee VUID; a failed
            // id check only logs, while a non-zero code is passed to onErrorCode.
            if (errorCode == 0) {
                if (isValidRoomId(signalResponse.getRoomId())) {
                    if (signalResponse.getToVuid() > 0) {
                        // Callee VUID, the GSLB info bytes as session key and the room id are
                        // stored synchronously, so isCurrentRoom already matches this room when
                        // the parked pushes are replayed below.
                        CallStateManager.getInstance().setStartTime(signalResponse.getToVuid());
                        Logger.logVerboseTagged(TAG, "onSignalResponse gslb=" + signalResponse.getGslbInfo());
                        CallStateManager.getInstance().setSessionKey(signalResponse.getGslbInfo().toByteArray());
                        CallStateManager.getInstance().setRoomId(signalResponse.getRoomId());

                        // INVITING is applied later on the main thread, while the replays below
                        // run now on this thread and each check the call state themselves.
                        MainThreadHandler.getHandler().post(new InvitingStateRunnable());
                        // 后续signal消息在inviting状态后处理
                        SignalPush ringPush = ringPushes.get(signalResponse.getRoomId());
                        if (ringPush != null) {
                            processRingSignalPush(ringPush);
                        }
                        ringPushes.clear();

                        // Replays always run in ring, accept, busy order, whatever order the
                        // pushes arrived in.
                        SignalPush acceptPush = acceptPushes.get(signalResponse.getRoomId());
                        if (acceptPush != null) {
                            processAcceptSignalPush(acceptPush);
                        }
                        acceptPushes.clear();

                        SignalPush busyPush = busyPushes.get(signalResponse.getRoomId());
                        if (busyPush != null) {
                            processBusySignalPush(busyPush);
                        }
                        busyPushes.clear();
                    } else {
                        Logger.logVerboseTagged(TAG, "onSignalResponse but response.getToVuid()=0");
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "onSignalResponse but roomId is Empty!");
                }
            } else {
                Logger.logVerboseTagged(TAG, "onSignalResponse but error");

                onErrorCode(errorCode);
            }
            break;

        case ACCEPT:
            int code = signalResponse.getErrorCode();
            // The accept timeout check is removed on both outcomes; only a non-zero code also
            // leaves the call through LeaveCallRunnable, which passes false to leaveCall.
            if (code != 0) {
                SignalRequestSender.getInstance().removeAcceptTimeOutCheck();
                Logger.logVerboseTagged(TAG, "accept error :" + signalResponse.getErrorCode());
                MainThreadHandler.getHandler().post(new LeaveCallRunnable());
            } else {
                SignalRequestSender.getInstance().removeAcceptTimeOutCheck();
            }
            break;

        case CANCEL:
            //接听方取消
            if (callStartTime != 0) {
                TraceStatisticManager.INSTANCE.recordInfo(20005,
                        "call_time", String.valueOf(System.currentTimeMillis() - callStartTime));
                callStartTime = 0;
            }
            TraceStatisticManager.INSTANCE.recordInfo(20005,
                    "signal_callee_receive_cancel_response", StatisticJson.buildResultJson(signalResponse.getErrorCode(), mnsCode, System.currentTimeMillis()));
            // Resets the room id kept in preferences under sp_signal_room_id to 0.
            PreferenceUtils.setLong("sp_signal_room_id", 0L);
            break;

        case MEMBERISALIVE:
            handleHeartBeatResponse(signalResponse);
            break;

        default:
            break;

        }
    }

    /**
     * Applies a heartbeat reply only when its room id is positive, equals the current room and the
     * call is active. In that case the heartbeat timeout check is removed, and a non-zero code
     * while ringing or speaking leaves the call. Code 5001 is logged as the other side missing
     * heartbeats and posts MissedHeartbeatLeaveRunnable; any other non-zero code posts
     * HeartbeatErrorLeaveRunnable, and both pass true to leaveCall. A zero code only clears the
     * timeout.
     */
    private static void handleHeartBeatResponse(SignalResponse signalResponse) {
        if (signalResponse == null) {
            return;
        }

        if (signalResponse.getRoomId() > 0) {
            if (isCurrentRoom(signalResponse.getRoomId())) {
                if (CallStateManager.getInstance().isCallActive()) {
                    SignalRequestSender.getInstance().removeHeartBeatTimeOutCheck();
                    if (signalResponse.getErrorCode() != 0) {
                        if (CallStateManager.getInstance().isRingingOrSpeaking()) {
                            if (signalResponse.getErrorCode() == 5001) {
                                Logger.logVerboseTagged(TAG, "cancel for the other miss heartbeat");
                                MainThreadHandler.getHandler().post(new MissedHeartbeatLeaveRunnable());
                            } else {
                                Logger.logVerboseTagged(TAG, "cancel for heartbeat error, the error code is " + signalResponse.getErrorCode());
                                MainThreadHandler.getHandler().post(new HeartbeatErrorLeaveRunnable());
                            }
                        }
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "processHeartBeatResponse can't ReceiveHeartBeatResponse! callState="
                                    + CallStateManager.getInstance().getCallState());
                }
            } else {
                Logger.logVerboseTagged(TAG, "processHeartBeatResponse receive roomId not equals current roomId!");
            }
        } else {
            Logger.logVerboseTagged(TAG, "processHeartBeatResponse but roomId is Empty!");
        }
    }

	/**
	 * Handles server pushes once per signal sequence; a duplicate returns before dispatch and
	 * before any ack. A ring, accept or busy push for a valid room that is not current is parked
	 * for replay. It still passes through its handler below, which then only logs the room
	 * mismatch. After dispatch, a PUSHACK goes to the sender's VUID whenever the push asks for
	 * one, whatever the handler decided. A null push is logged and ignored.
	 */
	public static void onSignalPush(SignalPush signalPush) {
        if (signalPush == null) {
            Logger.logVerboseTagged(TAG, "onSignalPushEvent signalPush is null!");
            return;
        }

        String processedKey = signalPush.getSignalSeq();
        if (processedSignalSeqs.containsKey(processedKey)) {
            Logger.logVerboseTagged(TAG, "received a packet has been processed! data=" + signalPush.toString());
            return;
        }

        // Each map keeps one push per room, so a second ring for room 42 replaces the first before
        // either is replayed.
        if (isValidRoomId(signalPush.getRoomId()) && !isCurrentRoom(signalPush.getRoomId())) {
            if (signalPush.getAction() == SignalAction.RING) {
                ringPushes.put(signalPush.getRoomId(), signalPush);
            } else if (signalPush.getAction() == SignalAction.ACCEPT) {
                acceptPushes.put(signalPush.getRoomId(), signalPush);
            } else if (signalPush.getAction() == SignalAction.BUSY) {
                busyPushes.put(signalPush.getRoomId(), signalPush);
            }
        }

        // Unlike responses, the sequence is marked after parking but still before dispatch.
        processedSignalSeqs.put(processedKey, processedKey);

        Logger.logVerboseTagged(TAG, "onSignalPushEvent signalPush=" + signalPush.toString());

        switch (signalPush.getAction()) {
            case INVITE:
                // endRecord and the fresh invite statistics run only when idle; the invite itself
                // is processed in every state, so the busy path still runs when not idle.
                if (CallStateManager.getInstance().getCallState() == CallState.IDLE) {
                    TraceStatisticManager.INSTANCE.endRecord(20005);
                    TraceStatisticManager.INSTANCE.recordInfo(20005,
                            "call_type", String.valueOf(signalPush.getInviteType()));
                    TraceStatisticManager.INSTANCE.recordInfo(20005,
                            "signal_callee_receive_invite_push", String.valueOf(System.currentTimeMillis()));
                    TraceStatisticManager.INSTANCE.recordInfo(20005, "room_id", signalPush.getRoomId().toString());
                    TraceStatisticManager.INSTANCE.recordInfo(20005,
                            "caller_id", String.valueOf(signalPush.getFromVuid()));
                    TraceStatisticManager.INSTANCE.recordInfo(20005,
                            "calleed_id", AccountManager2.getInstance().getUuid());
                }

                processInviteSignalPush(signalPush);
                break;

            case RING:
                TraceStatisticManager.INSTANCE.recordInfo(20005,
                        "signal_ring_or_busy", String.valueOf(System.currentTimeMillis()));
                processRingSignalPush(signalPush);
                break;
            case CANCEL:
                if (callStartTime != 0) {
                    TraceStatisticManager.INSTANCE.recordInfo(20005,
                            "call_time", String.valueOf(System.currentTimeMillis() - callStartTime));
                    callStartTime = 0;
                }
                TraceStatisticManager.INSTANCE.recordInfo(20005,
                        "signal_callee_receive_cancel_push", String.valueOf(System.currentTimeMillis()));
                processCancelSignalPush(signalPush);
                break;
            case ACCEPT:
                // Timing starts on every accept push, including one parked for a non-current room;
                // mode 1 and mode 2 pick which receipt is traced, and other modes trace nothing.
                callStartTime = System.currentTimeMillis();
                if (signalPush.getMode() == 1) {
                    TraceStatisticManager.INSTANCE.recordInfo(20005,
                            "signal_caller_receive_accept", String.valueOf(System.currentTimeMillis()));
                } else if (signalPush.getMode() == 2) {
                    TraceStatisticManager.INSTANCE.recordInfo(20005,
                            "signal_caller_receive_accept_video", String.valueOf(System.currentTimeMillis()));
                }
                processAcceptSignalPush(signalPush);
                break;
            case BUSY:
                TraceStatisticManager.INSTANCE.recordInfo(20005,
                        "signal_ring_or_busy", String.valueOf(System.currentTimeMillis()));
                processBusySignalPush(signalPush);
                break;
            case EVENT_NOTIFY:
                processEventNotifySignalPush(signalPush);
                break;
            default:
                Logger.logVerboseTagged(TAG, "onSignalPushEvent unknown signalAction=" + signalPush.getAction());
                break;
        }

        // The ack carries the push's room, sequence and action and targets the sender's VUID.
        if (signalPush.getNeedAck()) {
            SignalRequest ackRequest = SignalRequestSender.newSignalRequestBuilder(SignalAction.PUSHACK,
                    signalPush.getRoomId())
                    .setToId(String.valueOf(signalPush.getFromVuid()))
                    .setToAccountType(AccountType.VUID)
                    .setSignalSeq(signalPush.getSignalSeq())
                    .setPushAckType(signalPush.getAction())
                    .build();
            SignalRequestSender.getInstance().postSignalRequest(ackRequest);
        }
    }

	/**
	 * Room ids count as valid only when strictly positive, so 0 and negatives are rejected.
	 */
	private static boolean isValidRoomId(long roomId) {
		return roomId > 0;
	}

    /**
     * 收到邀请，被叫处理
     */
    private static void processInviteSignalPush(final SignalPush signalPush) {
        Logger.logVerboseTagged(TAG, "processInviteSignalPush ,callState=" + CallStateManager.getInstance().getCallState());
        // The invite is taken up only when the call state is IDLE and the line is idle. Otherwise
        // the caller is told this user is busy. If the pass-through JSON also has
        // key_invite_origin set to from_scene_controller, a busy request naming key_admin_id is
        // sent with retries.
        if (CallStateManager.getInstance().getCallState() == CallState.IDLE
                && LineDataUtil.isLineIdle()) {

            if (isValidRoomId(signalPush.getRoomId())) {
                // The checks below run on the main thread after posting; an invite of type 7 is
                // answered busy while LiveActivity.isLiving is set, while WatchActivity runs with
                // a sticky LinkingEvent, or while DynamicLoadManager has not loaded successfully.
                MainThreadHandler.getHandler().post(() -> {
                    if (7 == signalPush.getInviteType() && LiveActivity.isLiving) {
                        CallManager.notifyUserBusy(signalPush.getFromVuid(), signalPush.getRoomId());
                        return;
                    }
                    if (7 == signalPush.getInviteType() && WatchActivity.sIsRunning
                            && EventBus.getDefault().getStickyEvent(EventClass.LinkingEvent.class) != null) {
                        CallManager.notifyUserBusy(signalPush.getFromVuid(), signalPush.getRoomId());
                        return;
                    }
                    if (7 == signalPush.getInviteType() && LiveActivity.isLiving
                            && EventBus.getDefault().getStickyEvent(EventClass.LinkingEvent.class) != null) {
                        CallManager.notifyUserBusy(signalPush.getFromVuid(), signalPush.getRoomId());
                        return;
                    }

                    if (7 == signalPush.getInviteType()
                            && !DynamicLoadManager.getInstance().isLoadSuccess()) {
                        CallManager.notifyUserBusy(signalPush.getFromVuid(), signalPush.getRoomId());
                        return;
                    }

                    // If the state left idle meanwhile, it is forced through LEAVING_POSITIVE to
                    // IDLE and setup continues instead of refusing the invite.
                    if (!CallStateManager.getInstance().isIdleState()) {
                        Logger.logVerboseTagged(TAG, "processInviteSignalPush but call will not be established");
                        CallStateManager.getInstance().setCallState(CallState.LEAVING_POSITIVE);
                        CallStateManager.getInstance().setCallState(CallState.IDLE);
                    }

                    // Type 7 first posts StopLinkEvent and delays setup by 1000 ms on
                    // SignalRequestSender; every other type is set up with zero delay on that
                    // queue.
                    long delayTime = 0;
                    if (7 == signalPush.getInviteType()) {
                        EventBus.getDefault().post(new EventClass.StopLinkEvent());
                        delayTime = 1000;
                    }
                    SignalRequestSender.getInstance().postDelayed(() -> {
                        // Non-empty pass-through JSON is applied first, so the sessionkey value
                        // read next comes from this invite; an order FastChatOrderManager reports
                        // closed stops the countdown, shows a toast and abandons setup without
                        // touching the call state.
                        String configJson = signalPush.getClientPassThrough();
                        if (!TextUtils.isEmpty(configJson)) {
                            CallStateManager.getInstance().setConfigJson(configJson);
                        }

                        String orderId = CallStateManager.getInstance().getConfigValue("sessionkey");
                        if (!TextUtils.isEmpty(orderId) && FastChatOrderManager.getInstance().isOrderClosed(
                                signalPush.getFromVuid(), MyUserInfoManager.getInstance().getUid(), orderId)) {
                            GameCountDownUtils.stopCountDown();
                            ServiceLocator.getToastUtil().showToast("订单已取消");
                            return;
                        }
                        // Session key, room and caller VUID are stored before RINGING is posted,
                        // so cancel, accept and event pushes for this room pass isCurrentRoom.
                        CallStateManager.getInstance().setSessionKey(signalPush.getGslbInfo().toByteArray());
                        CallStateManager.getInstance().setRoomId(signalPush.getRoomId());
                        CallStateManager.getInstance().setStartTime(signalPush.getFromVuid());

                        int inviteType = signalPush.getInviteType();
                        // Invite types map to VOIP info codes: 1 and 2 send 1, 4 sends 2, 7 sends
                        // 3, 8 sends 8; any other type sends nothing.
                        if (2 == inviteType ||
                                1 == inviteType) {
                            LineDataUtil.sendInfoToVoip(1, new LineDataUtil.KeyValue[0]);
                        } else if (4 == inviteType) {
                            LineDataUtil.sendInfoToVoip(2, new LineDataUtil.KeyValue[0]);
                        } else if (7 == inviteType) {
                            LineDataUtil.sendInfoToVoip(3, new LineDataUtil.KeyValue[0]);
                        } else if (8 == inviteType) {
                            LineDataUtil.sendInfoToVoip(8, new LineDataUtil.KeyValue[0]);
                        }

                        Logger.logWarnTagged(TAG, "processInviteSignalPush InviteType is " + signalPush.getInviteType());
                        // Mode 1 passes false and mode 2 passes true to setCallMode; any other
                        // mode leaves the call mode as it was.
                        if (signalPush.getMode() == 1) {
                            CallStateManager.getInstance().setCallMode(false);
                        } else if (signalPush.getMode() == 2) {
                            CallStateManager.getInstance().setCallMode(true);
                        } else {
                            Logger.logVerboseTagged(TAG, "processAcceptSignalPush mode is unknown!");
                        }
                        if (!TextUtils.isEmpty(configJson)) {
                            CallStateManager.getInstance().setConfigJson(configJson);
                        }
                        // RINGING is set on the main thread, after this delayed setup on
                        // SignalRequestSender.
                        MainThreadHandler.getHandler().post(() -> CallStateManager.getInstance().setCallState(CallState.RINGING));

                        // When LineDataUtil.isModeThree() holds, the guess chat opens with the
                        // sessionkey from the config applied above.
                        if (LineDataUtil.isModeThree()) {
                            CallManager.openGuessChat(CallStateManager.getInstance().getConfigValue("sessionkey"));
                        }
                    }, delayTime);
                });
            } else {
                Logger.logVerboseTagged(TAG, "processInviteSignalPush but roomId is Empty!");
            }
        } else {
            CallManager.notifyUserBusy(signalPush.getFromVuid(), signalPush.getRoomId());

            // 处理从场控发来的请求
            String configJson = signalPush.getClientPassThrough();
            // new JSONObject throws JSONException for an empty or malformed pass-through string;
            // the exception is printed and only the scene-controller request is skipped, since the
            // busy reply has already gone out.
            try {
                JSONObject jsonObject = new JSONObject(configJson);
                if (jsonObject != null) {
                    String inviteOrigin = jsonObject.optString("key_invite_origin");
                    // optLong gives 0 when key_admin_id is absent, and that 0 is sent as is.
                    long adminId = jsonObject.optLong("key_admin_id");
                    if (!TextUtils.isEmpty(inviteOrigin) && inviteOrigin.equals
                            ("from_scene_controller")) {
                        Logger.logVerboseTagged(TAG, "is from scene controller");
                        // The busy request carries this user's uid and room, the admin id and the
                        // caller's VUID.
                        SceneLineRequest.runWithRetry(() -> {
                            SceneLineRequest.sendBusyRequest(MyUserInfoManager.getInstance().getUid(),
                                    MyUserInfoManager.getInstance().getRoomId(), adminId, signalPush.getFromVuid());
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Logger.logVerboseTagged(TAG, "drop link request, linking");
        }
    }

    /**
     * A ring is applied only for a valid current room while CallStateManager reports inviting; it
     * stores any non-empty pass-through JSON and posts INVITING_RING, and every failed check only
     * logs.
     */
    private static void processRingSignalPush(SignalPush signalPush) {
        if (isValidRoomId(signalPush.getRoomId())) {
            if (isCurrentRoom(signalPush.getRoomId())) {
                if (CallStateManager.getInstance().isInviting()) {
                    String configJson = signalPush.getClientPassThrough();
                    if (!TextUtils.isEmpty(configJson)) {
                        CallStateManager.getInstance().setConfigJson(configJson);
                    }
                    MainThreadHandler.getHandler().post(new InvitingRingRunnable());
                } else {
                    Logger.logVerboseTagged(TAG, "processRingSignalPush can not receive ring push");
                }
            } else {
                Logger.logVerboseTagged(TAG, "processRingSignalPush receive roomId not equals current roomId!");
            }
        } else {
            Logger.logVerboseTagged(TAG, "processRingSignalPush but roomId is Empty!");
        }
    }

    /**
     * Cancel needs only a valid current room, with no call state check: the invite is cancelled
     * synchronously, any pass-through JSON is stored, and LeavingIdleRunnable then moves the state
     * to IDLE on the main thread.
     */
    private static void processCancelSignalPush(SignalPush signalPush) {
        if (isValidRoomId(signalPush.getRoomId())) {
            if (isCurrentRoom(signalPush.getRoomId())) {
                CallStateManager.getInstance().cancelInvite();
                String configJson = signalPush.getClientPassThrough();
                if (!TextUtils.isEmpty(configJson)) {
                    CallStateManager.getInstance().setConfigJson(configJson);
                }
                MainThreadHandler.getHandler().post(new LeavingIdleRunnable());
            } else {
                Logger.logVerboseTagged(TAG, "processCancelSignalPush receive roomId not equals current roomId!");
            }
        } else {
            Logger.logVerboseTagged(TAG, "processCancelSignalPush but roomId is Empty!");
        }
    }

    /**
     * Accept is applied while inviting or ringing: the sender's VUID goes to setStartTime, mode 1
     * or 2 sets the call mode, non-empty pass-through JSON is stored, and AcceptSignalTask gets
     * the push on the main thread.
     */
    private static void processAcceptSignalPush(SignalPush signalPush) {
        if (isValidRoomId(signalPush.getRoomId())) {
            if (isCurrentRoom(signalPush.getRoomId())) {
                if (CallStateManager.getInstance().isInvitingOrRinging()) {
                    CallStateManager.getInstance().setStartTime(signalPush.getFromVuid());
                    if (signalPush.getMode() == 1) {
                        CallStateManager.getInstance().setCallMode(false);
                    } else if (signalPush.getMode() == 2) {
                        CallStateManager.getInstance().setCallMode(true);
                    } else {
                        Logger.logVerboseTagged(TAG, "processAcceptSignalPush mode is unknown!");
                    }
                    String configJson = signalPush.getClientPassThrough();
                    if (!TextUtils.isEmpty(configJson)) {
                        CallStateManager.getInstance().setConfigJson(configJson);
                    }
                    MainThreadHandler.getHandler().post(new AcceptSignalTask(signalPush));
                } else {
                    Logger.logVerboseTagged(TAG, "processAcceptSignalPush cann't ReceiveAcceptPush! callState=" + CallStateManager.getInstance().getCallState());
                }
            } else {
                Logger.logVerboseTagged(TAG, "processAcceptSignalPush receive roomId not equals current roomId!");
            }
        } else {
            Logger.logVerboseTagged(TAG, "processAcceptSignalPush but roomId is Empty!");
        }

    }

    /**
     * Busy is applied only while isSendingInvite reports true; BusyStateTask is posted at once and
     * IdleStateTask 1000 ms later, both on the main thread.
     */
    private static void processBusySignalPush(SignalPush signalPush) {
        if (isValidRoomId(signalPush.getRoomId())) {
            if (isCurrentRoom(signalPush.getRoomId())) {
                if (CallStateManager.getInstance().isSendingInvite()) {
                    String configJson = signalPush.getClientPassThrough();
                    if (!TextUtils.isEmpty(configJson)) {
                        CallStateManager.getInstance().setConfigJson(configJson);
                    }
                    MainThreadHandler.getHandler().post(new BusyStateTask());
                    MainThreadHandler.getHandler().postDelayed(new IdleStateTask(), 1000);
                } else {
                    Logger.logVerboseTagged(TAG, "processBusySignalPush current state can't receive busy push!");
                }
            } else {
                Logger.logVerboseTagged(TAG, "processBusySignalPush receive roomId not equals current roomId!");
            }
        } else {
            Logger.logVerboseTagged(TAG, "processBusySignalPush but roomId is Empty!");
        }
    }

    /**
     * Any non-idle state in the current room forwards the push to CallEventPoster with the
     * sender's VUID and pass-through string; mode 2 passes true, every other mode false.
     */
    private static void processEventNotifySignalPush(SignalPush signalPush) {
        if (isValidRoomId(signalPush.getRoomId())) {
            if (isCurrentRoom(signalPush.getRoomId())) {
                if (!CallStateManager.getInstance().isIdle()) {
                    if (signalPush.getMode() == 2) {
                        CallEventPoster.postCallEvent(true, signalPush.getFromVuid(),
                                signalPush.getClientPassThrough());
                    } else {
                        CallEventPoster.postCallEvent(false, signalPush.getFromVuid(),
                                signalPush.getClientPassThrough());
                    }
                } else {
                    Logger.logVerboseTagged(TAG, "processEventNotifySignalPush current state can't receive event notify push!");
                }
            } else {
                Logger.logVerboseTagged(TAG, "processEventNotifySignalPush receive roomId not equals current roomId!");
            }
        } else {
            Logger.logVerboseTagged(TAG, "processEventNotifySignalPush but roomId is Empty!");
        }
    }

    /**
     * Matches against the room id last stored in CallStateManager; in this class that happens on a
     * successful invite response or during invite setup for the callee.
     */
    private static boolean isCurrentRoom(long roomId) {
        return roomId == CallStateManager.getInstance().getRoomId();
    }
}
