/*
 * Creates the background tasks of the live room layer, each returned as a Runnable, and holds the
 * two shared enter and begin flows. Most factories only forward their arguments, sometimes filling
 * in null app info and zero flags. The enter-room, open, close and leave factories also update
 * CurrentLiveManager when the task is created, before it ever runs. EnterLiveTask and
 * BeginLiveTask follow one pattern: a subclass builds the request, loadInBackground runs it and
 * copies the reply into fields, and deliverResult reports those fields with the server's retCode
 * to a weakly held TaskCallback under a fixed command name.
 */
package com.evteria.live.task;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.liverequest.EnterLiveRequest;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.query.model.MessageRule;
import com.mi.live.data.query.model.ViewerInfo;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.mi.live.data.room.model.EngineConfigModel;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.api.request2.BeginLiveRequest;
import com.evteria.live.proto.Account.AppInfo;
import com.evteria.live.proto.Common.Location;
import com.evteria.live.proto.Live.BeginLiveRsp;
import com.evteria.live.proto.Live.BoardInfo;
import com.evteria.live.proto.Live.EnterLiveRsp;
import com.evteria.live.proto.Live.LikeInfo;
import com.evteria.live.proto.Live.PkAdminInfo;
import com.evteria.live.proto.Live.ThirdPartyInfo;
import com.evteria.live.proto.LiveCommon.PKInfo;
import com.evteria.live.proto.LiveCommon.UpStreamUrl;
import com.evteria.live.proto.LiveCommon.Viewer;
import com.evteria.live.proto.LivePk.NewPKInfo;
import com.evteria.live.proto.LivePk.PkRewardAndPunishConfig;
import com.evteria.live.video.viewmodel.RoomTag;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LiveTasks {
    /**
     * Log tag shared by both task flows in this class.
     */
    final static String TAG = "w";

    public static Runnable createUserInfoTask(RoomBaseDataModel model, WeakReference<TaskCallback> callback) {
        return new GetUserInfoTask(model, callback);
    }

    public static Runnable createEnterLiveTask(LocationData position, int type, List<Long> forbidIds, boolean fromRetry, String title,
                                               String liveTitle, String fileId, RoomTag roomTag, int supportedOrientation,
                                               boolean needOpenViewerMic,
                                               WeakReference<TaskCallback> callback, int pkInitTicket, LocationData otherPosition) {
        // Leaves app info null and flags 0; the remaining arguments reach CreateLiveTask
        // unchanged.
        return createEnterLiveWithInfoTask(position, type, forbidIds, fromRetry, title, liveTitle, fileId, null, 0, roomTag, supportedOrientation, needOpenViewerMic, callback, pkInitTicket, otherPosition);
    }

    public static Runnable createEnterLiveTaskWithExtra(LocationData position, int type, List<Long> forbidIds, boolean fromRetry, String title,
                                                        String liveTitle, String fileId, String cameraSource, RoomTag roomTag, int supportedOrientation,
                                                        boolean needOpenViewerMic,
                                                        WeakReference<TaskCallback> callback, int pkInitTicket, LocationData otherPosition) {
        // Uses the same defaults as createEnterLiveTask and adds the camera source for
        // CreateLiveWithTagTask.
        return createEnterLiveWithInfoAndTitleTask(position, type, forbidIds, fromRetry, title, liveTitle, fileId, null, 0, cameraSource, roomTag, supportedOrientation, needOpenViewerMic, callback, pkInitTicket, otherPosition);
    }

    public static Runnable createEnterLiveTaskWithFlags(LocationData position, int type, List<Long> forbidIds, boolean fromRetry, String title,
                                                        String liveTitle, String fileId, int flags, boolean roughActivityId,
                                                        RoomTag roomTag, int supportedOrientation,
                                                        boolean needOpenViewerMic, WeakReference<TaskCallback> callback, int pkInitTicket, LocationData otherPosition) {
        // Fills in null app info and 0 for flags, so the caller's flags travel as extFlags.
        return createEnterLiveWithInfoAndFlagsTask(position, type, forbidIds, fromRetry, title, liveTitle, fileId, null, 0, flags, roughActivityId, roomTag, supportedOrientation, needOpenViewerMic, callback, pkInitTicket, otherPosition);
    }

    public static Runnable createEnterRoomTask(long uid, long actId, String host, int mstatToken, WeakReference<TaskCallback> callback) {
        // The host string is recorded as the current live id as soon as the task is created and
        // also becomes the task's room id; uid, actId and mstatToken map to ownerId, sessionId and
        // source.
        CurrentLiveManager.getInstance().setCurrentLiveId(host);
        return new EnterRoomTask(callback, host, uid, actId, mstatToken);
    }

    public static Runnable createOpenLiveTask(long uid, String title, String liveTitle, WeakReference<TaskCallback> callback) {
        // Registers title as the current live id at creation, even if the returned task never
        // runs.
        CurrentLiveManager.getInstance().setCurrentLiveId(title);
        return new DataQueryTask(callback, title, uid, liveTitle);
    }

    public static Runnable createCloseLiveTask(long uid, String roomId, WeakReference<TaskCallback> callback) {
        // The room id is dropped from CurrentLiveManager at creation, before the leave task has
        // run.
        CurrentLiveManager.getInstance().removeLiveId(roomId);
        return new LeaveLiveTask(roomId, uid, callback);
    }

    public static Runnable createLiveInfoTask(long uid, String title, String liveTitle, WeakReference<TaskCallback> callback) {
        return new GetRoomInfoTask(uid, title, liveTitle, callback);
    }

    public static Runnable createMicTask(long type, String fileName, String micInfo, WeakReference<TaskCallback> callback) {
        // The argument order changes here: fileName comes before type in the GetRoomInfoByIdTask
        // constructor.
        return new GetRoomInfoByIdTask(fileName, type, micInfo, callback);
    }

    public static Runnable createStringQueryTask(String roomId, WeakReference<TaskCallback> callback) {
        return new DeleteHistoryTask(roomId, callback);
    }

    public static Runnable createRoomStatusTask(RoomBaseDataModel roandRoom, WeakReference<TaskCallback> callback) {
        return new ViewerTopTask(roandRoom, callback);
    }

    public static Runnable createRoomRefreshTask(RoomBaseDataModel roandRoom, WeakReference<TaskCallback> callback) {
        return new ViewerInfoTask(roandRoom, callback);
    }

    public static Runnable createIsInRoomTask(RoomBaseDataModel roandRoom, WeakReference<TaskCallback> callback) {
        return new IsInRoomTask(roandRoom, callback);
    }

    public static Runnable createMicPositionTask(long uuid, String noticeMsg1, long noticeMsg2, float status, float reserved2, float reserved1, float extension, int count_5s) {
        // Neither this task nor the one from createTimedTask takes a callback, so no result comes
        // back through TaskCallback.
        return new RetryTask(uuid, noticeMsg1, noticeMsg2, status, reserved2, reserved1, extension, count_5s);
    }

    public static Runnable createTimedTask(long actId, String first, long mstatToken, int count_4s) {
        return new SimpleApiTask(actId, first, mstatToken, count_4s);
    }

    public static Runnable createAppInfoTask(AppInfo info, WeakReference<TaskCallback> callback) {
        return new GetRoomIdWithInfoTask(info, callback);
    }

    public static Runnable createDefaultAppInfoTask(WeakReference<TaskCallback> callback) {
        // Same as createAppInfoTask, with no app info.
        return createAppInfoTask(null, callback);
    }

    public static Runnable createCodeTask(WeakReference<TaskCallback> callback, int version) {
        return new GetRoomIdTask(version, callback);
    }

    public static Runnable createEnterLiveWithInfoTask(LocationData position, int type, List<Long> forbidIds, boolean fromRetry,
                                                       String title, String liveTitle, String fileId, AppInfo info, int flags,
                                                       RoomTag roomTag, int supportedOrientation,
                                                       boolean needOpenViewerMic,
                                                       WeakReference<TaskCallback> callback, int pkInitTicket, LocationData otherPosition) {
        // The constructor order differs from this method's parameter order: supportedOrientation
        // comes before roomTag.
        return new CreateLiveTask(callback, position, type, forbidIds, fromRetry, title, liveTitle, fileId, info, flags, supportedOrientation, roomTag, needOpenViewerMic, pkInitTicket, otherPosition);
    }

    public static Runnable createEnterLiveWithInfoAndTitleTask(LocationData position, int type, List<Long> forbidIds, boolean fromRetry,
                                                               String title, String liveTitle, String fileId, AppInfo info, int flags,
                                                               String cameraSource, RoomTag roomTag, int supportedOrientation,
                                                               boolean needOpenViewerMic,
                                                               WeakReference<TaskCallback> callback, int pkInitTicket, LocationData otherPosition) {
        // As in createEnterLiveWithInfoTask, supportedOrientation is passed before roomTag, and
        // cameraSource follows flags.
        return new CreateLiveWithTagTask(callback, position, type, forbidIds, fromRetry, title, liveTitle, fileId, info, flags, cameraSource, supportedOrientation, roomTag, needOpenViewerMic, pkInitTicket, otherPosition);
    }

    public static Runnable createEnterLiveWithInfoAndFlagsTask(LocationData position, int type, List<Long> forbidIds, boolean fromRetry,
                                                               String title, String liveTitle, String fileId, AppInfo info, int flags, int extFlags,
                                                               boolean needOpenViewerMic, RoomTag roomTag, int supportedOrientation,
                                                               boolean roughActivityId, WeakReference<TaskCallback> callback, int pkInitTicket, LocationData otherPosition) {
        return new CreateLiveWithOptionsTask(callback, position, type, forbidIds, fromRetry, title, liveTitle, fileId, info, flags, extFlags, needOpenViewerMic, supportedOrientation, roomTag, roughActivityId, pkInitTicket, otherPosition);
    }

    public static Runnable createLeaveLiveTask(String roomId, AppInfo info, WeakReference<TaskCallback> callback) {
        // Like createCloseLiveTask, this removes the room id at creation, but it takes app info
        // instead of a uid.
        CurrentLiveManager.getInstance().removeLiveId(roomId);
        return new EndLiveTask(info, roomId, callback);
    }

    public static Runnable createLiveIdTask(String msg, WeakReference<TaskCallback> callback) {
        // Passes null app info and uses msg as the room id, so msg is also removed from
        // CurrentLiveManager.
        return createLeaveLiveTask(msg, null, callback);
    }

    public static Runnable createMessageRuleTask(long uid, String roomId, MessageRule rule) {
        // No callback is involved; the task carries only the uid, room id and rule.
        return new SetMessageRuleTask(uid, roomId, rule);
    }

    /**
     * Shared enter-live flow: subclasses supply canEnter as a guard and buildRequest for the
     * request. loadInBackground runs the request and copies the reply into the fields below, and
     * deliverResult passes them to the callback in one fixed positional order, so a new field only
     * reaches the callback if it is added to that call.
     */
    static abstract class EnterLiveTask extends BaseAsyncTask {

        long timestamp;

        /**
         * Stays -1 when canEnter refuses or no reply arrives, and deliverResult then reports a
         * bare failure.
         */
        int retCode = -1;

        String downStreamUrl;

        int viewerCount;

        List<ViewerInfo> viewers;

        boolean isManager;

        boolean banSpeak;

        int type;

        String shareUrl;

        /**
         * Set by the constructor and read by subclasses when building the request; it is also sent
         * back in the success callback.
         */
        String roomId;

        String liveTitle;

        String liveCover;

        /**
         * Reset to false on a success reply without other PK info, so the other-side PK fields are
         * meaningful only when this is true.
         */
        boolean hasOtherPk = false;

        long otherPkUuid;
        String otherPkLiveId;

        /**
         * Both tickets are read only when the reply has other PK info; otherwise they stay 0.
         */
        int otherPkInitTicket;
        int pkInitTicket;

        boolean isShop;

        boolean enableViewerMic;

        boolean isPkAdmin;

        BarrageMsg.MicInfo micInfo;

        /**
         * Stays 0 until a success reply replaces it.
         */
        int messageMode = 0;

        long startTimestamp;

        NewPKInfo newPkInfo;

        MessageRule messageRule;

        LocationData location;

        boolean supportMagicFace;

        int hideIcon;

        boolean hideGift;

        PkAdminInfo pkAdminInfo;

        PkRewardAndPunishConfig pkRewardConfig;

        BoardInfo board;

        EngineConfigModel engineConfig;

        ThirdPartyInfo thirdPartyInfo;

        LikeInfo likeInfo;

        /**
         * Stays 0 unless the reply carries discount gift info.
         */
        long discountRemainTime;

        /**
         * Held weakly; once the referent is cleared, deliverResult reports nothing.
         */
        WeakReference<TaskCallback> callback;

        EnterLiveTask(WeakReference<TaskCallback> callback, String roomId) {
            this.callback = callback;
            this.roomId = roomId;
        }

        protected abstract EnterLiveRequest buildRequest();

        /**
         * Checked before any request is built; false skips the network call entirely, and the task
         * returns false.
         */
        protected abstract boolean canEnter();

        @Override
        protected Boolean loadInBackground(Void... params) {
            if (canEnter()) {
                EnterLiveRsp rsp = buildRequest().execute();
                // A null reply is logged and the task returns false with retCode still -1.
                if (rsp == null) {
                    Logger.logVerboseTagged(LiveTasks.TAG, "enterLive, but rsp is null");
                    return false;
                }
                Logger.logVerboseTagged(LiveTasks.TAG, "enterLive rsp.toString()=" + rsp.toString());
                // retCode is stored before branching, so deliverResult can report any code,
                // including ones other than 0 and 5001.
                retCode = rsp.getRetCode();
                if (retCode == 0) {
                    Logger.logDebug(LiveTasks.TAG + " enterLiveToServer roomId　" + roomId);
                    viewerCount = rsp.getViewerCnt();
                    viewers = new ArrayList<>();
                    // Each proto Viewer is wrapped in a ViewerInfo; an empty reply list gives an
                    // empty viewers list, not null.
                    for (Viewer viewer : rsp.getViewerList()) {
                        viewers.add(new ViewerInfo(viewer));
                    }
                    isManager = rsp.getIsManager();
                    banSpeak = rsp.getBanSpeak();
                    type = rsp.getType();
                    shareUrl = rsp.getShareUrl();
                    // The other side's PK data is copied only when present, and the top-level
                    // pkInitTicket is read only in this case as well.
                    if (rsp.hasOtherPKInfo()) {
                        PKInfo otherPKInfo = rsp.getOtherPKInfo();
                        hasOtherPk = true;
                        otherPkUuid = otherPKInfo.getUuid();
                        otherPkLiveId = otherPKInfo.getLiveId();
                        otherPkInitTicket = otherPKInfo.getPkInitTicket();
                        pkInitTicket = rsp.getPkInitTicket();
                    } else {
                        hasOtherPk = false;
                    }

                    // Mic info and its sub-view position scales are rebuilt as a
                    // BarrageMsg.MicInfo only when the reply has them; otherwise micInfo stays
                    // null.
                    if (rsp.hasMicInfo()) {
                        micInfo = new BarrageMsg.MicInfo();
                        micInfo.type = rsp.getMicInfo().getType();
                        micInfo.micLiveId = rsp.getMicInfo().getMicLiveid();
                        micInfo.micUid = rsp.getMicInfo().getMicuid();
                        micInfo.topXScale = rsp.getMicInfo().getSubViewPos().getTopXScale();
                        micInfo.topYScale = rsp.getMicInfo().getSubViewPos().getTopYScale();
                        micInfo.widthScale = rsp.getMicInfo().getSubViewPos().getWidthScale();
                        micInfo.heightScale = rsp.getMicInfo().getSubViewPos().getHeightScale();
                    }
                    timestamp = rsp.getTimestamp();
                    // liveCover stays null when the reply has no cover object.
                    if (rsp.getLiveCover() != null) {
                        liveCover = rsp.getLiveCover().getCoverUrl();
                    }
                    liveTitle = rsp.getLiveTitle();

                    messageMode = rsp.getMessageMode();
                    // A MessageRule is built from the reply's rule on every success, unlike the
                    // optional sections further down.
                    messageRule = new MessageRule(rsp.getMsgRule());

                    isShop = rsp.getIsShop();

                    hideGift = rsp.getHideGift();
                    hideIcon = rsp.getHideIcon();
                    enableViewerMic = rsp.getEnableViewerMic();

                    // The reply location is copied field by field into a new LocationData, and lat
                    // and lon are converted with doubleValue.
                    location = new LocationData();
                    Location locationInfo = rsp.getLocation();
                    location.setCity(locationInfo.getCity());
                    location.setCountry(locationInfo.getCountry());
                    location.setProvince(locationInfo.getProvince());
                    location.setLat(locationInfo.getLat().doubleValue());
                    location.setLon(locationInfo.getLon().doubleValue());

                    supportMagicFace = rsp.getSupportMagicFace();

                    // Optional sections from here on are copied only when present; otherwise their
                    // fields keep their initial null or 0.
                    if (rsp.hasNewPkInfo()) {
                        newPkInfo = rsp.getNewPkInfo();
                    }

                    if (rsp.hasPkAdminInfo()) {
                        pkAdminInfo = rsp.getPkAdminInfo();
                    }
                    isPkAdmin = rsp.getIsPkAdmin();
                    // Takes the same reply timestamp as timestamp; the callback receives both
                    // separately.
                    startTimestamp = rsp.getTimestamp();

                    if (rsp.hasBoard()) {
                        board = rsp.getBoard();
                    }

                    if (rsp.hasEngineConf()) {
                        engineConfig = new EngineConfigModel(rsp.getEngineConf());
                    }

                    if (rsp.hasThirdPartyInfo()) {
                        thirdPartyInfo = rsp.getThirdPartyInfo();
                    }

                    if (rsp.hasDiscountGiftInfo()) {
                        discountRemainTime = rsp.getDiscountGiftInfo().getRemainTime();
                    }

                    downStreamUrl = rsp.getDownStreamUrl();

                    if (rsp.hasLikeInfo()) {
                        likeInfo = rsp.getLikeInfo();
                    }

                    // Taken as the reply returns it, with no presence check.
                    pkRewardConfig = rsp.getPkRewardAndPunishConfig();

                    return true;
                } else if (retCode == 5001) {
                    shareUrl = rsp.getShareUrl();
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void deliverResult(Boolean result) {
            Logger.logErrorTagged(LiveTasks.TAG, "enterLive 1");
            if (callback != null && callback.get() != null) {
                Logger.logErrorTagged(LiveTasks.TAG, "enterLive 2");
                // Branches on retCode rather than on result, which is how the 5001 case gets its
                // own branch even though loadInBackground returned true for it.
                if (retCode == 0) {
                    Logger.logErrorTagged(LiveTasks.TAG, "enterLive 3");
                    Logger.logWarnTagged(LiveTasks.TAG, "liveCoverUrl =" + liveCover + " liveTitle" + liveTitle);
                    if (callback != null && callback.get() != null) {
                        // Example: a 0 reply with no other PK info sends hasOtherPk false,
                        // otherPkLiveId null and zeros for otherPkUuid and both tickets.
                        callback.get().onResult("zhibo.live.enter", retCode, viewerCount, viewers, isManager,
                                banSpeak, type, shareUrl, hasOtherPk, otherPkUuid, otherPkLiveId, otherPkInitTicket, pkInitTicket, micInfo,
                                timestamp, liveCover, liveTitle, messageMode, messageRule, isShop, hideGift, location,
                                hideIcon, supportMagicFace, enableViewerMic, newPkInfo, startTimestamp, isPkAdmin, pkAdminInfo,
                                board, roomId, engineConfig, thirdPartyInfo, discountRemainTime, downStreamUrl, likeInfo,
                                pkRewardConfig);
                    }
                } else if (retCode == 5001) {
                    Logger.logErrorTagged(LiveTasks.TAG, "enterLive 4");
                    // Only the share url accompanies 5001.
                    callback.get().onResult("zhibo.live.enter", retCode, shareUrl);
                } else {
                    // Any other code, including -1 from a skipped or missing reply, is sent alone.
                    callback.get().onResult("zhibo.live.enter", retCode);
                }
            }
        }
    }

    /**
     * Shared begin-live flow: a subclass builds the request, loadInBackground runs it and keeps
     * the stream details of a 0 reply, and deliverResult reports them under zhibo.live.begin and
     * records the live id as current.
     */
    static abstract class BeginLiveTask extends BaseAsyncTask {
        String liveId;
        long createTime;
        String shareUrl;
        String upStreamUrl;
        List<UpStreamUrl> upStreamUrls;
        String udpUpstreamUrl;
        /**
         * Stays -1 when no reply arrives.
         */
        int retCode = -1;
        EngineConfigModel engineConfig;

        WeakReference<TaskCallback> callback;

        protected BeginLiveTask(WeakReference<TaskCallback> callback) {
            this.callback = callback;
        }

        protected abstract BeginLiveRequest buildRequest();

        @Override
        protected Boolean loadInBackground(Void... params) {
            // Unlike EnterLiveTask there is no guard, so the request is always built and executed.
            BeginLiveRsp rsp = buildRequest().execute();
            if (rsp == null) {
                Logger.logVerboseTagged(LiveTasks.TAG, "beginLive, but rsp is null");
                return false;
            }
            Logger.logVerboseTagged(LiveTasks.TAG, "beginLive rsp.toString()=" + rsp.toString());
            retCode = rsp.getRetCode();
            if (retCode == 0) {
                liveId = rsp.getLiveId();
                createTime = rsp.getCreateTime();
                shareUrl = rsp.getShareUrl();
                upStreamUrl = rsp.getUpStreamUrl();
                udpUpstreamUrl = rsp.getUdpUpstreamUrl();
                upStreamUrls = rsp.getNewUpStreamUrlList();
                // Fall back to the single upstream url when no weighted list is given
                if ((upStreamUrls == null || upStreamUrls.isEmpty()) && !TextUtils.isEmpty(upStreamUrl)) {
                    upStreamUrls = new ArrayList<UpStreamUrl>();
                    // Example: an empty list with a non-empty upStreamUrl yields one entry for
                    // that url with weight 100; with an empty upStreamUrl the list is left as the
                    // reply gave it.
                    UpStreamUrl uu = new UpStreamUrl.Builder().setUrl(upStreamUrl).setWeight(100).build();
                    upStreamUrls.add(uu);
                }
                if (rsp.hasEngineConf()) {
                    // Engine config is built only when the reply has it; otherwise it stays null.
                    engineConfig = new EngineConfigModel(rsp.getEngineConf());
                }
                return true;
            }
            // Any nonzero code returns false, leaving liveId and the stream fields null.
            return false;
        }

        @Override
        protected void deliverResult(Boolean result) {
            if (callback != null && callback.get() != null) {
                // Success sends the weighted list and the single upstream url side by side, after
                // the UDP url.
                if (result) {
                    callback.get().onResult("zhibo.live.begin", retCode, liveId, createTime, shareUrl,
                            upStreamUrls, udpUpstreamUrl, upStreamUrl, engineConfig);
                } else {
                    callback.get().onResult("zhibo.live.begin", retCode);
                }
            }
            // Runs whether or not the callback is still held and whatever the outcome; after a
            // failure liveId is still null, and that null is what gets recorded.
            CurrentLiveManager.getInstance().setCurrentLiveId(liveId);
        }
    }
}
