/*
 * Decodes PK messages carried inside type-354 room messages and hands them to the main thread.
 * onBarrageMessage checks the type and the PkMicExt extension. dispatch then switches on the
 * extension's kind, decodes the body with the matching message ADAPTER, pulls out the fields and
 * posts a task that calls whichever of the anchor or viewer callback this instance was built with.
 * Kinds with no case are ignored, and a body that fails to decode is logged and dropped. The only
 * state kept between messages is the begin time of the current PK, which splits PK_INFO messages
 * into one start followed by score updates.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.proto.LivePk.AnchorPkGradingInfo;
import com.evteria.live.proto.LivePk.NewPKInfo;
import com.evteria.live.proto.LivePk.PKAcceptMsg;
import com.evteria.live.proto.LivePk.PKCancelInviteReq;
import com.evteria.live.proto.LivePk.PKDeclineReq;
import com.evteria.live.proto.LivePk.PKInviteReq;
import com.evteria.live.proto.LivePk.PKNoHeartBeatMsg;
import com.evteria.live.proto.LivePk.PKSetting;
import com.evteria.live.proto.LivePk.PkRewardAndPunishConfig;
import com.evteria.live.proto.LivePk.PkRewardAndPunishMsg;

import java.io.IOException;

/**
 * The PK pushes of a live room. They come as PK/mic messages (type 354) whose extension names the
 * kind of PK message and carries it encoded; the mic kinds (5 to 10) are the scene presenter's.
 * Each PK message is decoded and handed, on the main thread, to the anchor's callback (invites,
 * begin, scores, end) or to a viewer's callback.
 */
public class DialogPresenter implements BarrageHandler {
    /**
     * Tag for the warning logged when a PK body fails to decode.
     */
    private static final String TAG = "DialogPresenter";

    /** PK/mic room messages. */
    public static final int MSG_TYPE_PK_MIC = 354;

    /** Kinds of PK message in the extension. */
    public static final int PK_INVITE = 1;
    public static final int PK_ACCEPT = 2;
    public static final int PK_DECLINE = 3;
    public static final int PK_CANCEL_INVITE = 4;
    public static final int PK_INFO = 11;
    public static final int PK_END = 12;
    public static final int PK_NO_HEARTBEAT = 13;
    public static final int PK_EXTEND = 14;
    public static final int PK_WIN_BOX = 15;
    public static final int PK_GRADING = 16;
    public static final int PK_REWARD_AND_PUNISH = 17;

    /**
     * The anchor's side of a PK.
     */
    public interface PkInviteCallback {
        void onPkInvite(long uuid, String liveId, long videoId, int pkType, String sponsorName, String remoteName,
                        String duration, String punish, long pkId, String adminID, String adminName,
                        PKSetting pkSetting, String pkSettingId);

        /** pkEffectTime 0: the PK starts; 1: the scores changed. */
        void onPkInfoUpdate(int pkEffectTime, NewPKInfo newPKInfo, long pkId);

        void onPkEnd(NewPKInfo newPKInfo, long reason, int bingo);

        void onPkBegin(long videoId, String liveId, long uuid, String sponsorName, String duration, long pkId);

        void onPkDeny(int resCode, long pkId, String liveId);

        void onPkInviteCancel(int pkType, long videoId, String liveId);

        void onPkExtended(long videoId);

        void onPkWinBox();

        void onGradingInfo(AnchorPkGradingInfo msg);

        void onRewardAndPunish(PkRewardAndPunishConfig msg);
    }

    /**
     * A viewer's side of a PK.
     */
    public interface Callback {
        /** type 0: the PK starts; 1: the scores changed. */
        void onPkUpdate(int type, NewPKInfo pKInfo, long timestamp);

        void onPkEnd(NewPKInfo pKInfo, long leaverUid, int endType);

        void onPkInviteReceived(long inviterUid, String inviterName, long inviteeUid, int type, String inviterAvatar,
                                String inviteeName, String inviterLiveId, String inviteeLiveId, long timestamp,
                                String title, String message, PKSetting pKSetting, String extra);

        void onPkInvite(long inviterUid, String inviterName, long inviteeUid, String inviterNickname,
                        String inviteeNickname, long operatorUid);

        void onPkReject(int type, long operatorUid, String nickname);

        void onPkCancel(int type, long operatorUid, String nickname);

        void onPkExtend(long time);

        void onPkWinBox();

        void onPkGradingInfo(AnchorPkGradingInfo info);

        void onRewardAndPunishConfig(PkRewardAndPunishConfig pkRewardAndPunishConfig);
    }

    /**
     * Exactly one of these is non-null, depending on the constructor used. Every posted task
     * null-checks both, so only the one present is called.
     */
    private final PkInviteCallback anchorCallback;
    private final Callback viewerCallback;

    /** The begin time of the PK whose scores are shown, to tell a start from an update. */
    private long currentPkBegin = -1;

    /**
     * Anchor-side instance: only PkInviteCallback methods are called.
     */
    public DialogPresenter(PkInviteCallback callback) {
        this.anchorCallback = callback;
        this.viewerCallback = null;
    }

    /**
     * Viewer-side instance: only Callback methods are called. PK_ACCEPT has no viewer branch, so a
     * viewer is never told of it.
     */
    public DialogPresenter(Callback callback) {
        this.anchorCallback = null;
        this.viewerCallback = callback;
    }

    @Override
    public int[] getMessageTypes() {
        return new int[]{MSG_TYPE_PK_MIC};
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel data) {
        // instanceof is also false for a missing extension, so messages without a PK extension are
        // dropped here.
        if (msg == null || msg.getMsgType() != MSG_TYPE_PK_MIC || !(msg.getMsgExt() instanceof BarrageMsg.PkMicExt)) {
            return;
        }
        BarrageMsg.PkMicExt ext = (BarrageMsg.PkMicExt) msg.getMsgExt();
        // An extension with no body carries nothing to decode.
        if (ext.body == null) {
            return;
        }
        try {
            // The body is turned into a byte array because each ADAPTER decodes from bytes.
            dispatch(msg, ext.type, ext.body.toByteArray());
        } catch (IOException e) {
            // A decoding error only produces this warning, which includes the kind; no callback
            // runs.
            Logger.logWarnTagged(TAG, "bad pk message of kind " + ext.type + ": " + e);
        }
    }

    private void dispatch(BarrageMsg msg, int kind, byte[] body) throws IOException {
        switch (kind) {
            case PK_INVITE: {
                // Decoding and field extraction happen on the calling thread, and only the
                // callback calls are posted to the main thread.
                PKInviteReq req = PKInviteReq.ADAPTER.decode(body);
                // val turns absent Long fields into 0, so a missing admin uuid gives 0.
                final long inviter = val(req.uuid);
                final long invitee = val(req.pk_uuid);
                final long admin = val(req.admin_uuid);
                // The sender's name becomes the sponsor name, or "" when it is null.
                final String sponsor = msg.getSenderName() == null ? "" : msg.getSenderName();
                // The remote name is the current user's own nickname, read when the message is
                // decoded.
                final String remote = MyUserInfoManager.getInstance().getNickname();
                final PKSetting setting = req.setting;
                // Each setting name falls back to "" when the setting or that part of it is
                // absent. content is passed later as the pkSettingId.
                final String duration = setting != null && setting.duration != null ? setting.duration.name : "";
                final String punish = setting != null && setting.punish != null ? setting.punish.name : "";
                final String content = setting != null && setting.content != null ? setting.content.name : "";
                // An absent type is treated as 0.
                final int type = req.type == null ? 0 : req.type;
                post(() -> {
                    if (anchorCallback != null) {
                        // Argument mapping: uuid gets the invitee and videoId gets the inviter.
                        // pkId gets the admin uuid, and adminID gets the same uuid as text, or ""
                        // when it is 0. adminName is always "".
                        anchorCallback.onPkInvite(invitee, req.liveid, inviter, type, sponsor, remote, duration,
                                punish, admin, admin == 0 ? "" : String.valueOf(admin), "", setting, content);
                    }
                    if (viewerCallback != null) {
                        // The viewer gets the sponsor name twice, as both inviterName and
                        // inviterNickname.
                        viewerCallback.onPkInvite(inviter, sponsor, invitee, sponsor, remote, admin);
                    }
                });
                break;
            }
            case PK_ACCEPT: {
                PKAcceptMsg accept = PKAcceptMsg.ADAPTER.decode(body);
                post(() -> {
                    if (anchorCallback != null) {
                        // Mapping for the begin callback: pk_uuid goes to videoId, uuid to uuid
                        // and admin_uuid to pkId. duration is always "".
                        anchorCallback.onPkBegin(val(accept.pk_uuid), accept.pk_liveid, val(accept.uuid),
                                accept.pk_nickname, "", val(accept.admin_uuid));
                    }
                });
                break;
            }
            case PK_DECLINE: {
                PKDeclineReq decline = PKDeclineReq.ADAPTER.decode(body);
                post(() -> {
                    if (anchorCallback != null) {
                        // resCode takes the decline type, with 0 when absent, and pkId takes the
                        // admin uuid.
                        anchorCallback.onPkDeny(decline.type == null ? 0 : decline.type, val(decline.admin_uuid),
                                decline.pk_liveid);
                    }
                    if (viewerCallback != null) {
                        // The operator is the decline's uuid. The nickname is the raw sender name,
                        // which is not replaced when null here.
                        viewerCallback.onPkReject(decline.type == null ? 0 : decline.type, val(decline.uuid),
                                msg.getSenderName());
                    }
                });
                break;
            }
            case PK_CANCEL_INVITE: {
                PKCancelInviteReq cancel = PKCancelInviteReq.ADAPTER.decode(body);
                post(() -> {
                    if (anchorCallback != null) {
                        // The cancel's uuid fills the videoId slot for the anchor and the
                        // operatorUid slot for the viewer.
                        anchorCallback.onPkInviteCancel(cancel.type == null ? 0 : cancel.type, val(cancel.uuid),
                                cancel.liveid);
                    }
                    if (viewerCallback != null) {
                        viewerCallback.onPkCancel(cancel.type == null ? 0 : cancel.type, val(cancel.uuid),
                                msg.getSenderName());
                    }
                });
                break;
            }
            case PK_INFO: {
                NewPKInfo info = NewPKInfo.ADAPTER.decode(body);
                // An absent begin_ts becomes 0.
                long begin = val(info.begin_ts);
                // The first message of a PK starts it, the later ones carry its scores.
                final int effect = begin == currentPkBegin ? 1 : 0;
                // Example: with currentPkBegin at -1, a first PK_INFO with begin 1000 gives effect
                // 0 and stores 1000. The next one with 1000 gives 1. A new PK with begin 2000
                // gives 0 again. Because the start value -1 never equals a decoded begin, the
                // first message after construction or after an end always counts as a start.
                currentPkBegin = begin;
                post(() -> {
                    if (anchorCallback != null) {
                        // The anchor gets admin_uuid in the pkId slot, and the viewer gets seq as
                        // the timestamp.
                        anchorCallback.onPkInfoUpdate(effect, info, val(info.admin_uuid));
                    }
                    if (viewerCallback != null) {
                        viewerCallback.onPkUpdate(effect, info, val(info.seq));
                    }
                });
                break;
            }
            case PK_END: {
                NewPKInfo info = NewPKInfo.ADAPTER.decode(body);
                // Reset so the next PK_INFO counts as a start, even if it repeats the old begin
                // time.
                currentPkBegin = -1;
                post(() -> {
                    if (anchorCallback != null) {
                        anchorCallback.onPkEnd(info, 0, 0);
                    }
                    if (viewerCallback != null) {
                        viewerCallback.onPkEnd(info, 0, 0);
                    }
                });
                break;
            }
            case PK_NO_HEARTBEAT: {
                PKNoHeartBeatMsg lost = PKNoHeartBeatMsg.ADAPTER.decode(body);
                // A PK lost through a missing heartbeat also ends it and resets the begin time.
                currentPkBegin = -1;
                post(() -> {
                    if (anchorCallback != null) {
                        // Reported as an end: the crashed uuid becomes the reason or leaver, and
                        // the third argument is 1, while a normal PK_END passes 0 and 0.
                        anchorCallback.onPkEnd(lost.pk_info, val(lost.crash_uuid), 1);
                    }
                    if (viewerCallback != null) {
                        viewerCallback.onPkEnd(lost.pk_info, val(lost.crash_uuid), 1);
                    }
                });
                break;
            }
            case PK_EXTEND: {
                // The body of an extension is decoded as a NewPKInfo, and only its end time is
                // passed on.
                NewPKInfo info = NewPKInfo.ADAPTER.decode(body);
                post(() -> {
                    if (anchorCallback != null) {
                        anchorCallback.onPkExtended(val(info.end_ts));
                    }
                    if (viewerCallback != null) {
                        viewerCallback.onPkExtend(val(info.end_ts));
                    }
                });
                break;
            }
            // The body is not decoded; the kind alone triggers the callbacks.
            case PK_WIN_BOX:
                post(() -> {
                    if (anchorCallback != null) {
                        anchorCallback.onPkWinBox();
                    }
                    if (viewerCallback != null) {
                        viewerCallback.onPkWinBox();
                    }
                });
                break;
            case PK_GRADING: {
                AnchorPkGradingInfo grading = AnchorPkGradingInfo.ADAPTER.decode(body);
                post(() -> {
                    if (anchorCallback != null) {
                        anchorCallback.onGradingInfo(grading);
                    }
                    if (viewerCallback != null) {
                        viewerCallback.onPkGradingInfo(grading);
                    }
                });
                break;
            }
            case PK_REWARD_AND_PUNISH: {
                // The body is decoded as a PkRewardAndPunishMsg, and only the config inside it is
                // passed on.
                PkRewardAndPunishConfig config = PkRewardAndPunishMsg.ADAPTER.decode(body).pkRewardAndPunishConfig;
                post(() -> {
                    if (anchorCallback != null) {
                        anchorCallback.onRewardAndPunish(config);
                    }
                    if (viewerCallback != null) {
                        viewerCallback.onRewardAndPunishConfig(config);
                    }
                });
                break;
            }
            // Kinds without a case, including the mic kinds 5 to 10, are dropped without a log.
            default:
                break;
        }
    }

    /**
     * Unboxes an optional field, so 0 stands both for a real 0 and for a field that is absent.
     */
    private static long val(Long value) {
        return value == null ? 0 : value;
    }

    /**
     * Every callback task in dispatch goes through this one helper to MainThreadHandler.
     */
    private static void post(Runnable runnable) {
        MainThreadHandler.post(runnable);
    }
}
