/*
 * Singleton that pulls the logged-in user's own profile and chat message settings from the server
 * with blocking request packets, then hands the raw responses to MyUserInfoManager to apply. Both
 * sync methods parse the account uuid, build a protobuf request, send it through sendSyncPacket
 * with a 10 second timeout and return whether the update succeeded. syncInBackground runs the
 * profile sync on an RxJava io thread. On Wi-Fi, a profile sync also queues a task whose phone
 * number result goes to OwnerInfoCallback.
 */
package com.evteria.live.init;

import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.LiveMessage.GetChatMsgSettingRequest;
import com.evteria.live.proto.User.GetOwnInfoReq;
import com.evteria.live.task.AccountTasks;

import io.reactivex.Observable;

public class SyncManager {
    /**
     * Shared with OwnerInfoCallback and SyncErrorObserver as their log tag.
     */
    static final String TAG = "com.evteria.live.l.ae";

    private static SyncManager instance = new SyncManager();

    public static SyncManager getInstance() {
        return instance;
    }

    @WorkerThread
    public void syncOwnerInfo() {
        syncMyOwnerInfo();
    }

    /**
     * Returns false without sending anything when the uuid is empty, not a decimal long, or not
     * positive. For example, "abc" fails Long.valueOf and "0" fails the range check. Must run off
     * the main thread because the send blocks.
     */
    @WorkerThread
    public boolean syncMyOwnerInfo() {
        String myUUid = AccountManager2.getInstance().getUuid();
        if (TextUtils.isEmpty(myUUid)) {
            Logger.logInfo(TAG + " syncMyOwnerInfo myUUid is null");
            return false;
        }
        long uuid = 0;
        try {
            uuid = Long.valueOf(myUUid);
        } catch (Throwable e) {
            Logger.logInfo(TAG + " syncMyOwnerInfo myUUid not number");
            return false;
        }
        if (uuid <= 0) {
            Logger.logInfo(TAG + " syncMyOwnerInfo myUUid <= 0 : " + uuid);
            return false;
        }
        GetOwnInfoReq req = new GetOwnInfoReq.Builder()
                .setZuid(uuid)
                .setGetTiantuanInfo(true) // 天团信息
                .setGetGcoinInfo(true)     //金币信息
                .build();

        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.user.getowninfo");
        packetData.setData(req.toByteArray());
        Logger.logDebug(TAG + "syncMyOwnerInfo request : \n" + req.toString());
        PacketData response = sendSyncPacket(packetData);
        if (response == null) {
            Logger.logWarnTagged(TAG, "syncMyOwnerInfo failed,packetdata is null");
            return false;
        }

        Logger.logDebug(TAG + "syncMyOwnerInfo rsp : \n" + response.toString());

        // The task is posted only on Wi-Fi and through the main-thread executor, so its callback
        // runs after this method has returned. The return value reflects only the profile update.
        if (NetworkUtils2.isWifi(ServiceLocator.getApplication())) {
            Runnable updateTask = AccountTasks.newUnbindTask(uuid,
                    new OwnerInfoCallback(this));
            MainThreadHandler.getExecutor().execute(updateTask);
        }
        return MyUserInfoManager.getInstance().updateUserFromServer(response);
    }

    //消息设置项
    @WorkerThread
    public boolean syncMessageSetting() {
        String myUUid = AccountManager2.getInstance().getUuid();
        if (TextUtils.isEmpty(myUUid)) {
            Logger.logInfo(TAG + " syncMessageSettingInfo myUUid is null");
            return false;
        }
        long uuid = 0;
        try {
            uuid = Long.valueOf(myUUid);
        } catch (Throwable e) {
            Logger.logInfo(TAG + " syncMessageSettingInfo myUUid not number");
            return false;
        }
        if (uuid <= 0) {
            Logger.logInfo(TAG + " syncMessageSettingInfo myUUid <= 0 : " + uuid);
            return false;
        }
        GetChatMsgSettingRequest request = new GetChatMsgSettingRequest.Builder()
                .setUuid(uuid).build();

        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.get.chatMsgSetting");
        packetData.setData(request.toByteArray());
        Logger.logDebug(TAG + "syncMessageSettingInfo request : \n" + request.toString());
        PacketData response = sendSyncPacket(packetData);
        if (response == null) {
            Logger.logWarnTagged(TAG, "syncMessageSettingInfo failed,packetdata is null");
            return false;
        }

        Logger.logDebug(TAG + "syncMessageSettingInfo request : \n" + response.toString());
        return MyUserInfoManager.getInstance().setChatMsgSetting(response);
    }

    /**
     * 后台自动同步
     */
    public void syncInBackground() {
        // The boolean result of the sync is discarded. An exception thrown inside the sync reaches
        // SyncErrorObserver.onError and is only logged.
        Observable.create(emitter -> {
            getInstance().syncMyOwnerInfo();
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new SyncErrorObserver(this));
    }

    /**
     * Null input returns null without sending. Otherwise it blocks for up to 10000 ms, and callers
     * treat a null response as failure.
     */
    public PacketData sendSyncPacket(PacketData packetData) {
        if (packetData == null) {
            Logger.logWarnTagged(TAG, "sendSyncData,data is null,please check it");
            return null;
        }
        return PacketSender.getInstance().sendSync(packetData, 10000);
    }

}
