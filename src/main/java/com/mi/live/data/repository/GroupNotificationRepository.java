/*
 * Keeps the client's copy of group and vfans notifications in step with the server and handles
 * join requests. requestGroupNotifications sends an async pull. The reply, and any pushed
 * notifications, come back through GroupNotificationPacketProcessor into handleGroupNotifyResponse
 * or handlePushNotification. Those handlers save models into GroupNotifyRepository, post a
 * GroupNotifyState on EventBus, advance the last-pull timestamp and acknowledge to the server. For
 * scene 0 that timestamp lives in LiveSettings under a key per account uuid. handleApplyJoin
 * answers a join request and updates or deletes the local notification depending on the server's
 * code.
 */
package com.mi.live.data.repository;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event2.GroupNotifyState;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.milink.push.PushRegistry.PacketListener;
import com.mi.live.data.repository.datasource.GroupNotifyRepository;
import com.mi.live.data.settings.LiveSettings;
import com.mi.live.data.sixingroup.mapper.GroupNotifyMapper;
import com.mi.live.data.sixingroup.model.ErrorResult;
import com.mi.live.data.sixingroup.model.GroupNotifyPage;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyApplyJoinFansModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyHandleJoinFansGroupNotifyModel;
import com.mi.milink.sdk.aidl.PacketData;
import com.common.log.Logger;
import com.evteria.live.proto.GroupCommon.HandleFGResultType;
import com.evteria.live.proto.GroupManager.HandleJoinFansGroupReq;
import com.evteria.live.proto.GroupManager.HandleJoinFansGroupRsp;
import com.evteria.live.proto.GroupMessage.AckGroupNotificationRequest;
import com.evteria.live.proto.GroupMessage.GetGroupNotificationRequest;
import com.evteria.live.proto.GroupMessage.GetGroupNotificationResponse;
import com.evteria.live.proto.GroupMessage.GroupNotification;
import com.evteria.live.proto.VFans.HandleJoinGroupReq;
import com.evteria.live.proto.VFans.HandleJoinGroupRsp;
import com.evteria.live.proto.VFansComm.ApplyJoinResult;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupNotificationRepository {

    public static final String TAG = "b";

    /**
     * Stores ts only if it is later than the stored value, so the timestamp never moves backward.
     * For example, with 500 stored, saving 400 keeps 500 and saving 600 stores 600. The key is
     * suffixed with the current account's uuid, so each account keeps its own value.
     */
    public static void saveLastPullTs(long ts) {
        if (ts > getLastPullTs()) {
            LiveSettings.putLong("key_pull_group_notification_ts_" +
                    AccountManager2.getInstance().getUuidAsLong(), ts);
        }
    }

    /**
     * Returns 0 when nothing has been stored for the current account, so a first pull asks from
     * timestamp 0.
     */
    public static long getLastPullTs() {
        return LiveSettings.getLong("key_pull_group_notification_ts_" +
                AccountManager2.getInstance().getUuidAsLong(), 0L);
    }

    /**
     * Returns a cold Observable that runs on the io scheduler once subscribed. It emits one
     * ErrorResult with the server's code and message, or an error on timeout or parse failure.
     * Scene 0 sends the fans-group request carrying handleAnswerResult, and any other scene sends
     * the vfans request carrying applyJoinResult. Both results are still passed to
     * removeApplyJoinNotify.
     */
    public static io.reactivex.Observable<ErrorResult> handleApplyJoin(GroupNotifyApplyJoinFansModel model,
                                                 HandleFGResultType handleAnswerResult, ApplyJoinResult applyJoinResult, long referrer, long handleNotifyId) {
        return io.reactivex.Observable.create((ObservableEmitter<ErrorResult> emitter) -> {
            PacketData data = new PacketData();
            if (model.getSence() == 0) {
                HandleJoinFansGroupReq.Builder builder = new HandleJoinFansGroupReq.Builder()
                        .setHandler(AccountManager2.getInstance().getUuidAsLong())
                        .setCandidate(model.getCandidate())
                        .setFgId(model.getGroupId())
                        .setHandleResult(handleAnswerResult)
                        .setMemType(model.getFansGroupMemType())
                        .setJoinType(model.getJoinFGItentionType());
                // A referrer of 0 or below leaves the field unset in the request.
                if (referrer > 0) {
                    builder.setReferrer(referrer);
                }

                builder.setHandleNotifyId(handleNotifyId);
                HandleJoinFansGroupReq request = builder.build();
                data.setCommand("zhibo.fansgroup.handlejoin");
                data.setData(request.toByteArray());
                Logger.logVerboseTagged(TAG, "handleJoinGroup req:" + request);
            } else {
                HandleJoinGroupReq.Builder builder = new HandleJoinGroupReq.Builder()
                        .setZuid(model.getGroupId())
                        .setAdminId(MyUserInfoManager.getInstance().getUid())
                        .setMemId(model.getCandidate())
                        .setJoinResult(applyJoinResult)
                        .setNotifyId(handleNotifyId);

                HandleJoinGroupReq request = builder.build();
                data.setCommand("zhibo.vfans.handle_joingroup");
                data.setData(request.toByteArray());
            }

            data.setNeedCached(true);
            // Blocks the io thread for up to the 10000 timeout. A null reply is reported through
            // onError and the method returns before onComplete.
            PacketData packetData = PacketSender.getInstance().sendSync(data, 10000);
            if (packetData == null) {
                emitter.onError(new Exception("handleJoinGroup timeout"));
                return;
            }

            try {
                ErrorResult errorResult = new ErrorResult();
                if (model.getSence() == 0) {
                    HandleJoinFansGroupRsp response = HandleJoinFansGroupRsp.parseFrom(packetData.getData());
                    Logger.logVerboseTagged(TAG, "handleJoinGroup rsp:" + response);
                    // On code 0 the local apply-join notification is updated. A fresh state for
                    // this scene is posted only if the store reports a change. On code 22514 the
                    // model is deleted locally instead.
                    if (response.getRetCode() == 0) {
                        boolean updated = GroupNotifyRepository.getInstance().removeApplyJoinNotify(
                                model.getCandidate(), model.getGroupId(), model.getSence(),
                                handleAnswerResult, applyJoinResult);
                        if (updated) {
                            GroupNotifyState notifyState = GroupNotifyRepository.getInstance().buildEventByScene(model.getSence());
                            EventBus.getDefault().post(notifyState);
                        }
                    } else if (response.getRetCode() == 22514) {
                        GroupNotifyRepository.getInstance().deleteModel(model);
                    }

                    // Code and message are passed to the subscriber for every parsed reply,
                    // including non-zero codes, so callers must check the code themselves.
                    errorResult.code = response.getRetCode();
                    errorResult.msg = response.getRetMsg();
                } else {
                    HandleJoinGroupRsp response = HandleJoinGroupRsp.parseFrom(packetData.getData());
                    Logger.logVerboseTagged(TAG, "handleJoinGroup rsp:" + response);
                    if (response.getErrCode() == 0) {
                        boolean updated = GroupNotifyRepository.getInstance().removeApplyJoinNotify(
                                model.getCandidate(), model.getGroupId(), model.getSence(),
                                handleAnswerResult, applyJoinResult);
                        if (updated) {
                            GroupNotifyState notifyState = GroupNotifyRepository.getInstance().buildEventByScene(model.getSence());
                            EventBus.getDefault().post(notifyState);
                        }
                    } else if (response.getErrCode() == 22514) {
                        GroupNotifyRepository.getInstance().deleteModel(model);
                    }

                    errorResult.code = response.getErrCode();
                    errorResult.msg = response.getErrMsg();
                }

                emitter.onNext(errorResult);
            } catch (Exception e) {
                Logger.logVerboseThrowable(TAG, e);
                emitter.onError(e);
            }
            // After onError from the catch block, this call has no effect, since RxJava's create
            // emitter ignores events after a terminal one.
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Sends the pull without waiting. The reply later arrives as a zhibo.group.getnotification
     * packet, which the processor routes to handleGroupNotifyResponse with scene 0. The stored
     * last-pull timestamp goes out as lastTs, and the current time in milliseconds goes out as
     * cid.
     */
    public static void requestGroupNotifications() {
        if (processor == null) {
            createProcessor();
        }

        GetGroupNotificationRequest request = new GetGroupNotificationRequest.Builder()
                .setUserId(AccountManager2.getInstance().getUuidAsLong())
                .setLastTs(getLastPullTs())
                .setCid(System.currentTimeMillis())
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.group.getnotification");
        data.setData(request.toByteArray());
        data.setNeedCached(true);

        Logger.logVerboseTagged(TAG, "requestGroupNotificationFromServe req:" + request);
        PacketSender.getInstance().sendAsync(data);
    }

    /**
     * Assigned when the class is initialized. It is the listener that routes notification replies
     * and pushes back into this class.
     */
    public static PacketListener processor = createProcessor();

    private static synchronized PacketListener createProcessor() {
        return new GroupNotificationPacketProcessor();
    }

    /**
     * Fire-and-forget acknowledgement of the notification with this id, cid and ts, sent with the
     * current account's uuid.
     */
    public static void ackGroupNotification(long id, long cid, long ts) {
        AckGroupNotificationRequest request = new AckGroupNotificationRequest.Builder()
                .setId(id)
                .setCid(cid)
                .setTs(ts)
                .setUserId(AccountManager2.getInstance().getUuidAsLong())
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.group.acknotification");
        data.setData(request.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged(TAG, "sendGroupNotifyAck req:" + request);
        PacketSender.getInstance().sendAsync(data);
    }

    /**
     * Runs updateModelList on the io scheduler and returns at once, so callers get neither a
     * result nor an error signal.
     */
    public static void saveGroupNotifications(List<GroupNotifyBaseModel> notifyList) {
        io.reactivex.Observable.create((ObservableEmitter<Object> emitter) -> {
            GroupNotifyRepository.getInstance().updateModelList(notifyList);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    /**
     * Builds the state synchronously on the calling thread, unlike the save and clear helpers.
     */
    public static GroupNotifyState getNotifyInfo(int sence) {
        return GroupNotifyRepository.getInstance().buildEventByScene(sence);
    }

    /**
     * Deletes this scene's notifications on the io scheduler. The caller is not told when the
     * deletion finishes.
     */
    public static void clearNotifications(int sence) {
        io.reactivex.Observable.create((ObservableEmitter<Object> emitter) -> {
            GroupNotifyRepository.getInstance().deleteAllByScene(sence);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    /**
     * Parses a pull reply into a page for the given scene. Only a non-empty page that
     * saveModelList reports as saved causes a state post, a timestamp advance and an ack of the
     * page's last notification. An empty page or a failed save leaves the timestamp as it was, so
     * the next pull asks from the same point. Parse failures are printed and dropped.
     */
    static void handleGroupNotifyResponse(PacketData data, int sence) {
        try {
            GetGroupNotificationResponse response = GetGroupNotificationResponse.parseFrom(data.getData());
            GroupNotifyPage pageInfo = GroupNotifyPage.fromResponse(response, sence);

            List<GroupNotifyBaseModel> notifications = pageInfo.getNotifications();
            // The && short-circuits, so saveModelList is never called for an empty page.
            boolean ret = !notifications.isEmpty() && GroupNotifyRepository.getInstance().saveModelList(notifications);
            if (ret) {
                GroupNotifyState notifyState = GroupNotifyRepository.getInstance().buildEventByScene(sence);
                EventBus.getDefault().post(notifyState);
                // Scene 0 uses this class's timestamp and ack. Any other scene uses a new
                // VfansNotifyRepository for both.
                if (sence == 0) {
                    saveLastPullTs(response.getMaxTs());
                    GroupNotificationRepository.ackGroupNotification(pageInfo.getLastNotifyId(), pageInfo.getCid(), pageInfo.getMaxTs());
                } else {
                    VfansNotifyRepository repository = new VfansNotifyRepository();
                    repository.setLastPullTs(response.getMaxTs());
                    repository.ackNotification(pageInfo.getLastNotifyId(), pageInfo.getCid(), pageInfo.getMaxTs());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles one pushed notification for the scene. It is dropped when the mapper returns null or
     * when isAutoProcessModel matches it. Otherwise it is saved, and a successful save posts the
     * state, moves the pull timestamp to the notification's ts and acks it with cid 0. Parse
     * failures are ignored.
     */
    static void handlePushNotification(PacketData data, int sence) {
        try {
            GroupNotification notification = GroupNotification.parseFrom(data.getData());
            GroupNotifyBaseModel model = GroupNotifyMapper.fromNotification(notification, sence);
            if (model != null && !isAutoProcessModel(model)) {
                boolean ret = GroupNotifyRepository.getInstance().saveModel(model);
                if (ret) {
                    GroupNotifyState notifyState = GroupNotifyRepository.getInstance().buildEventByScene(sence);
                    EventBus.getDefault().post(notifyState);
                    if (sence == 0) {
                        saveLastPullTs(model.getTs());
                        ackGroupNotification(model.getId(), 0, model.getTs());
                    } else {
                        VfansNotifyRepository repository = new VfansNotifyRepository();
                        repository.setLastPullTs(model.getTs());
                        repository.ackNotification(model.getId(), 0, model.getTs());
                    }
                }
            }
        } catch (IOException ex) {
            // ignore
        }
    }

    // notifications of type 101/102 handled by the current user are skipped
    private static boolean isAutoProcessModel(GroupNotifyBaseModel model) {
        // The && evaluates the cast only for types 101 and 102, so other types never reach it. The
        // handler is compared with MyUserInfoManager's uid, not the AccountManager2 uuid used
        // elsewhere in this class.
        return (model.getNotificationType() == 101 || model.getNotificationType() == 102) &&
                ((GroupNotifyHandleJoinFansGroupNotifyModel) model).getHandler() == MyUserInfoManager.getInstance().getUid();
    }

}
