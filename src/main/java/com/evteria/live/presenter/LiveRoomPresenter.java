/*
 * Sends live room moderation requests over MiLink and hands each result to the attached view. Each
 * of the three public methods follows the same path: on an io thread it builds a proto request
 * naming a single target, wraps its bytes in a PacketData under the matching command, sends it
 * synchronously and parses the reply for its return code. That code, or -1 when any step throws,
 * then reaches the matching ForbidSpeakView callback on the main thread. The view is read only
 * when the result arrives, so it can be set at any time, and results that arrive while it is null
 * are dropped.
 */
package com.evteria.live.presenter;

import com.common.mvp.BasePresenter;
import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Live.CancelBanSpeakerReq;
import com.evteria.live.proto.Live.CancelBanSpeakerRsp;
import com.evteria.live.proto.Live.SetBanSpeakerReq;
import com.evteria.live.proto.Live.SetBanSpeakerRsp;
import com.evteria.live.proto.Relation.RoomKickViewerReq;
import com.evteria.live.proto.Relation.RoomKickViewerRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

/**
 * Bans a viewer from speaking in a live room, or lifts the ban, or kicks the viewer out, and
 * reports the server's return code to the attached view. A missing or unreadable response is reported as -1.
 */
public class LiveRoomPresenter extends BasePresenter {
    // The tree names no MiLink command for the ban-speaker protos; these follow the names of
    // Live/SetBanSpeakerReq and Live/CancelBanSpeakerReq.
    static final String CMD_SET_BAN_SPEAKER = "zhibo.live.setbanspeaker";
    static final String CMD_CANCEL_BAN_SPEAKER = "zhibo.live.cancelbanspeaker";
    /**
     * Used with RoomKickViewerReq by the forbidSpeak overload that takes a long target.
     */
    static final String CMD_KICK_VIEWER = "zhibo.relation.kickviewer";
    /**
     * Passed as the timeout of every sendSync call.
     */
    private static final int TIMEOUT = 10000;

    LiveRoomListener listener;
    /**
     * Set through setView and may stay null; every result path checks it before calling.
     */
    ForbidSpeakView view;

    /**
     * Implemented by activities that hold a LiveRoomPresenter for their fragments.
     */
    public interface Provider {
        LiveRoomPresenter getLiveRoomPresenter();
    }

    public interface LiveRoomListener extends Provider {
    }

    /**
     * Each callback gets the target and either the server's return code or -1.
     */
    public interface ForbidSpeakView {
        void onForbidSpeakDone(User targetInfo, int err);

        void onCancelForbidSpeakDone(long targetId, int err);

        void onRequestDone(long targetId, int err, Boolean abandon);

        void onKickViewerDone(long targetId, int err);
    }

    public LiveRoomPresenter(LiveRoomListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect for requests already running as well, because the callbacks read the field on
     * arrival.
     */
    public void setView(ForbidSpeakView view) {
        this.view = view;
    }

    /**
     * Bans target from speaking in roomId. ownerUid is the room owner, myUid the operator.
     */
    public void forbidSpeak(String roomId, long ownerUid, long myUid, User target) {
        // fromCallable defers building, sending and parsing until subscription; subscribeOn keeps
        // the blocking send off the main thread, and observeOn brings the code back to it for the
        // view.
        Observable.fromCallable(() -> {
            // The ban list carries just the one target uid, and uuid carries the operator.
            SetBanSpeakerReq req = new SetBanSpeakerReq.Builder()
                    .setLiveId(roomId)
                    .setZuid(ownerUid)
                    .setUuid(myUid)
                    .addAllBanSpeaker(Collections.singletonList(target.getUid()))
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand(CMD_SET_BAN_SPEAKER);
            packetData.setData(req.toByteArray());
            // Blocks this io thread until a reply comes or the timeout passes.
            PacketData response = PacketSender.getInstance().sendSync(packetData, TIMEOUT);
            // A null reply is returned as the code -1, so it arrives on the success path rather
            // than as an error.
            if (response == null) {
                return -1;
            }
            // parseFrom throws IOException on bytes that do not decode; the stream turns that into
            // onError, which reports -1.
            SetBanSpeakerRsp rsp = SetBanSpeakerRsp.parseFrom(response.getData());
            return rsp.getRetCode();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent())
                .subscribe(err -> {
                    if (view != null) {
                        view.onForbidSpeakDone(target, err);
                    }
                }, throwable -> {
                    Logger.logVerboseThrowable(tag, throwable);
                    if (view != null) {
                        view.onForbidSpeakDone(target, -1);
                    }
                });
    }

    /**
     * Kicks viewer targetUid out of roomId (the user card's kick button). ownerUid is the room
     * owner, myUid the operator.
     */
    public void forbidSpeak(String roomId, long ownerUid, long myUid, long targetUid) {
        // Same flow as the ban request, but a kick: RoomKickViewerReq goes under CMD_KICK_VIEWER
        // and the result goes to onKickViewerDone.
        Observable.fromCallable(() -> {
            // The operator goes in operatorId here, where the ban request puts it in uuid.
            RoomKickViewerReq req = new RoomKickViewerReq.Builder()
                    .setZuid(ownerUid)
                    .setOperatorId(myUid)
                    .setLiveId(roomId)
                    .addAllKickedId(Collections.singletonList(targetUid))
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand(CMD_KICK_VIEWER);
            packetData.setData(req.toByteArray());
            PacketData response = PacketSender.getInstance().sendSync(packetData, TIMEOUT);
            if (response == null) {
                return -1;
            }
            RoomKickViewerRsp rsp = RoomKickViewerRsp.parseFrom(response.getData());
            return rsp.getRetCode();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent())
                .subscribe(err -> {
                    if (view != null) {
                        view.onKickViewerDone(targetUid, err);
                    }
                }, throwable -> {
                    Logger.logVerboseThrowable(tag, throwable);
                    if (view != null) {
                        view.onKickViewerDone(targetUid, -1);
                    }
                });
    }

    /**
     * Lifts the speaking ban on targetUid in roomId. The cancel request carries no operator id, so
     * myUid is only logged.
     */
    public void cancelForbidSpeak(String roomId, long ownerUid, long myUid, long targetUid) {
        Logger.logDebugTagged(tag, "cancelForbidSpeak roomId=" + roomId + ", operator=" + myUid + ", target=" + targetUid);
        Observable.fromCallable(() -> {
            CancelBanSpeakerReq req = new CancelBanSpeakerReq.Builder()
                    .setLiveId(roomId)
                    .setZuid(ownerUid)
                    .addAllBanSpeaker(Collections.singletonList(targetUid))
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand(CMD_CANCEL_BAN_SPEAKER);
            packetData.setData(req.toByteArray());
            PacketData response = PacketSender.getInstance().sendSync(packetData, TIMEOUT);
            if (response == null) {
                return -1;
            }
            // Parsed as CancelBanSpeakerRsp to match the command that was sent.
            CancelBanSpeakerRsp rsp = CancelBanSpeakerRsp.parseFrom(response.getData());
            return rsp.getRetCode();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent())
                .subscribe(err -> {
                    if (view != null) {
                        view.onCancelForbidSpeakDone(targetUid, err);
                    }
                }, throwable -> {
                    Logger.logVerboseThrowable(tag, throwable);
                    if (view != null) {
                        view.onCancelForbidSpeakDone(targetUid, -1);
                    }
                });
    }
}
