/*
 * Static entry points that turn call actions into signal requests: invite, accept, cancel, busy,
 * event notify and stale-room cleanup each build a targeted SignalRequest for a VUID peer and hand
 * it to SignalRequestSender. They share state through the CallStateManager singleton, where the
 * peer id stored via setStartTime and the room id gate most actions. Accept performs a blocking
 * send on an IO thread and delivers the reply to AcceptResponseObserver on the main thread. The
 * other requests are posted without awaiting a reply.
 */
package com.evteria.live.call;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Signal.AccountType;
import com.evteria.live.proto.Signal.SignalAction;
import com.evteria.live.proto.Signal.SignalRequest;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.statistics.TraceStatisticManager;
import com.evteria.live.videochat.api.FastChatLocalDataStore;
import com.evteria.live.videochat.api.FastChatOrderModel;
import com.xiaomi.conferencemanager.ConferenceManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CallManager {
    /**
     * Package-visible so AcceptResponseObserver logs under the same tag.
     */
    final static String TAG = "c";


    public static void startInvite(long lineUserId, boolean isVideo, int inviteType) {
        // The peer id is kept via setStartTime and read back through getStartTime by acceptCall
        // and leaveSingle2 as the target user.
        CallStateManager.getInstance().setStartTime(lineUserId);
        // The state is set before the zero-id check in sendInviteSignal, so an invite to user 0
        // still changes state but sends nothing.
        CallStateManager.getInstance().setCallState(CallState.SEND_INVITE);
        sendInviteSignal(lineUserId, isVideo, inviteType);
    }

    private static void sendInviteSignal(long lineUserId, boolean isVideo, int inviteType) {
        if (lineUserId == 0) {
            return;
        }
        // Mode 2 marks video and 1 audio; acceptCall and sendEvent use the same mapping.
        int mode = isVideo ? 2 : 1;

        //拨打方发起请求上报
        SignalRequest.Builder builder = SignalRequestSender.newTargetedSignalRequestBuilder(SignalAction.INVITE, String.valueOf(lineUserId), AccountType.VUID, 0)
                .setMode(mode)
                .setInviteType(inviteType)
                .setEngineVersion(ConferenceManager.getEngineVersion());

        // Trace id 20005 is the same record that AcceptResponseObserver later adds the callee-side
        // accept result to.
        TraceStatisticManager.INSTANCE.endRecord(20005);
        TraceStatisticManager.INSTANCE.recordInfo(20005, "call_type", String.valueOf(inviteType));

        SignalRequest request = builder.build();
        // The sequence number is stored in the shared state before the request is handed off for
        // sending.
        CallStateManager.getInstance().setSignalSeq(request.signalSeq);
        SignalRequestSender.getInstance().postSignalRequest(request);

    }

    public static void leaveCall(boolean isPositive) {

        // The cancel goes out first, while the state is not yet IDLE; leaveSingle2 returns early
        // when idle, so doing this after the IDLE change would send nothing.
        leaveSingle2();
        // isPositive true sets LEAVING_ACTIVE and false sets LEAVING_POSITIVE; either one is
        // immediately replaced by IDLE.
        if (isPositive) {
            CallStateManager.getInstance().setCallState(CallState.LEAVING_ACTIVE);
        } else {
            CallStateManager.getInstance().setCallState(CallState.LEAVING_POSITIVE);
        }
        CallStateManager.getInstance().setCallState(CallState.IDLE);

    }


    public static void openGuessChat(final String orderId) {
        // The order lookup runs on an IO thread and the chat screen opens on the main thread; a
        // null result from queryById reaches the error consumer, since RxJava 2 rejects null
        // items, and is only logged.
        Observable.create(new ObservableOnSubscribe<FastChatOrderModel>() {
            @Override
            public void subscribe(ObservableEmitter<FastChatOrderModel> e) throws Exception {
                e.onNext(FastChatLocalDataStore.queryById(orderId));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnchorChatConsumer(), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.logVerboseTagged(TAG, "openGuesChatActivity " + throwable.getMessage());
                    }
                });
    }

    public static void acceptCall(final boolean isTextRingSupport) {
        Logger.logDebugTagged(TAG, "acceptCall");
        // Accept needs a positive room id and a positive stored peer id; otherwise nothing is sent
        // and the state is unchanged.
        if (CallStateManager.getInstance().getRoomId() > 0) {
            final long userId = CallStateManager.getInstance().getStartTime();
            if (userId > 0) {
                // isTextRingSupport acts as the video flag here: it picks the video or audio
                // counter, mode 2 or 1, and the stored call mode.
                if (isTextRingSupport) {
                    StatisticsManager2.getInstance().recordCount("ml_app", "video_con", 1);
                } else {
                    StatisticsManager2.getInstance().recordCount("ml_app", "audio_con", 1);
                }

                int mode = isTextRingSupport ? 2 : 1;

                CallStateManager.getInstance().setCallMode(isTextRingSupport);
                SignalRequest request = SignalRequestSender.newTargetedSignalRequestBuilder(SignalAction.ACCEPT, String.valueOf(userId), AccountType.VUID, CallStateManager.getInstance().getRoomId())
                        .setEngineVersion(ConferenceManager.getEngineVersion())
                        .setMode(mode)
                        .build();
                // checkConnection and the blocking sendSignalRequestWithResponse run on an IO
                // thread; a null reply would go to AcceptResponseObserver.onError rather than
                // handleAcceptResponse, leaving the state unchanged.
                Observable.create(new ObservableOnSubscribe<PacketData>() {
                    @Override
                    public void subscribe(ObservableEmitter<PacketData> e) throws Exception {
                        SignalRequestSender.getInstance().checkConnection();
                        e.onNext(SignalRequestSender.getInstance().sendSignalRequestWithResponse(request));
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AcceptResponseObserver());
            } else {
                Logger.logVerboseTagged(TAG, "acceptCall user.uuid is Empty!");
            }

        }
    }

    public static void sendEvent(long toUserId, boolean isTextRingSupport, String clientPassThrough) {
        // Event notify is sent only inside an existing room; with no positive room id nothing
        // happens, and toUserId itself is not checked.
        long roomId = CallStateManager.getInstance().getRoomId();
        if (roomId > 0) {
            int mode = isTextRingSupport ? 2 : 1;

            SignalRequest.Builder builder = SignalRequestSender.newTargetedSignalRequestBuilder(SignalAction.EVENT_NOTIFY, String.valueOf(toUserId), AccountType.VUID, roomId);

            // The pass-through text is attached only when non-empty, so the field stays unset for
            // null or "".
            if (!TextUtils.isEmpty(clientPassThrough)) {
                builder.setClientPassThrough(clientPassThrough);
            }

            builder.setMode(mode);

            SignalRequestSender.getInstance().postSignalRequest(builder.build());
        }
    }


    /**
     * 取消当前通话请求
     */
    public static void leaveSingle2() {
        Logger.logWarnTagged(TAG, "leaveSingle()");
        // Leaving while idle sends nothing, which is why leaveCall calls this before switching to
        // IDLE.
        if (CallStateManager.getInstance().isIdle()) {
            Logger.logVerboseTagged(TAG, "leaveRoom but now is idel!");
            return;
        }
        long lineUserId = CallStateManager.getInstance().getStartTime();
        Logger.logWarnTagged(TAG, "leaveSingle userId: " + lineUserId);
        // A cancel needs both a positive peer id and a positive room id; a missing peer returns
        // silently, while a missing room is logged.
        if (lineUserId > 0) {
            if (CallStateManager.getInstance().getRoomId() > 0) {
                SignalRequest request = SignalRequestSender.newTargetedSignalRequestBuilder(SignalAction.CANCEL, String.valueOf(lineUserId), AccountType.VUID, CallStateManager.getInstance().getRoomId())
                        .build();
                Logger.logWarnTagged(TAG, "leaveSingle cancel");
                SignalRequestSender.getInstance().postSignalRequest(request);
            } else {
                Logger.logVerboseTagged(TAG, "leaveRoom but room id is illegal!");
            }
        }

    }

    /**
     * 向指定用户发送取消信令
     */
    public static void cancelCall(long lineUserId, long roomId) {
        // Unlike leaveSingle2, no ids or state are checked: the caller supplies both and the
        // cancel is always posted.
        Logger.logWarnTagged(TAG, "leaveSingle cancel lineUserId: " + lineUserId + " roomId: " + roomId);
        SignalRequest request = SignalRequestSender.newTargetedSignalRequestBuilder(SignalAction.CANCEL, String.valueOf(lineUserId), AccountType.VUID, roomId)
                .build();
        SignalRequestSender.getInstance().postSignalRequest(request);

    }


    /**
     * 通知对方当前处于忙碌状态
     */
    public static void notifyUserBusy(long userId, long roomId) {
        // A non-positive user id returns silently; a non-positive room id is logged and no busy
        // signal is sent.
        if (userId <= 0) {
            return;
        }

        if (roomId > 0) {
            SignalRequest request = SignalRequestSender.newTargetedSignalRequestBuilder(SignalAction.BUSY, String.valueOf(userId), AccountType.VUID, roomId)
                    .build();
            Logger.logWarnTagged(TAG, "notifyUserBusy cancel");
            SignalRequestSender.getInstance().postSignalRequest(request);
        } else {
            Logger.logVerboseTagged(TAG, "leaveRoom but room id is illegal!");
        }
    }


    /**
     * 清理上次未正常结束的信令房间：向对方发送取消信令，并清除保存的房间号
     */
    public static void checkSignalRoom(long lineUserId, long signalRoomId) {
        Logger.logWarnTagged(TAG, "checkSignalRoom lineUserId: " + lineUserId + " roomId: " + signalRoomId);
        // A room id of 0 or less means there is nothing to clean up, and the stored room id is
        // left untouched.
        if (signalRoomId <= 0) {
            return;
        }
        // With a positive room but no positive peer, no cancel is sent, yet the stored room id is
        // still cleared below.
        if (lineUserId > 0) {
            cancelCall(lineUserId, signalRoomId);
        }
        PreferenceUtils.putLong("sp_signal_room_id", 0L);
    }
}
