/*
 * Tracks incentive tasks and allowance status. A single EventBus-registered instance merges pushed
 * task completions into pendingTask. It then schedules FlushTaskRunnable on the main looper to
 * show them. Static methods make blocking requests for the user's task info and allowance status.
 * The static profitStatus is shared: getProfitStatus fills it on its first success and
 * clearProfitStatus zeroes it and posts SignalEventAg. Pushes are merged only after register has
 * created and subscribed the instance.
 */
package com.evteria.live.incentive.data;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.WorkerThread;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.push.barrage.BarrageBatches;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.view.GiftSendView;
import com.evteria.live.proto.Gift.GiftProto;
import com.evteria.live.proto.LiveShow.GetAllowanceStatusReq;
import com.evteria.live.proto.LiveShow.GetAllowanceStatusRsp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetTaskHelper {
    /**
     * -1 means not fetched yet. getProfitStatus writes it only while it is negative, so once a
     * fetch or clearProfitStatus sets it, later fetches leave it alone.
     */
    public static int profitStatus = -1;
    private static GetTaskHelper sInstance;

    /**
     * Bound to the main looper, so flushRunnable starts its activity on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The merged task that FlushTaskRunnable reads and then nulls. It is package-visible so that
     * runnable can reach it.
     */
    BarrageMsg.CompleteTask pendingTask;
    /**
     * Largest curReward among merged pushes. It decides which push supplies the merged task's
     * nextReward and nextTarget.
     */
    private int maxReward = 0;

    /**
     * Kept as a single instance so removeCallbacks in onEvent can cancel the flush scheduled
     * earlier.
     */
    private Runnable flushRunnable = new FlushTaskRunnable(this);

    public static void register() {
        // Later calls do nothing, which keeps the instance from being registered twice and getting
        // each event twice.
        if (sInstance == null) {
            sInstance = new GetTaskHelper();
            EventBus.getDefault().register(sInstance);
        }
    }

    public static void clearProfitStatus() {
        Logger.logWarnTagged("GetTaskHelper","clearProfitStatus");
        // Posts only when the value actually changes, so repeated calls emit one event.
        if (profitStatus != 0) {
            profitStatus = 0;
            EventBus.getDefault().post(new EventClass.SignalEventAg());
        }
    }

    @WorkerThread
    public static BarrageMsg.CompleteTask getUserTaskInfo() {
        GiftProto.GetUserTaskInfoReq req = GiftProto.GetUserTaskInfoReq.newBuilder().setUuid(MyUserInfoManager.getInstance().getUid()).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.activity.getUserRewardInfo");
        packetData.setData(req.toByteArray());
        Logger.logVerboseTagged("GetTaskHelper", "GetUserTaskInfoReq request:" + req.toString());
        // Blocking send with a 10000 timeout, hence the worker-thread requirement.
        PacketData response = PacketSender.getInstance().sendSync(packetData, 10000);
        GiftProto.GetUserTaskInfoRsp rsp = null;
        try {
            // If the response is null, getData throws inside this try. The catch prints it and the
            // method returns null.
            rsp = GiftProto.GetUserTaskInfoRsp.parseFrom(response.getData());
            Logger.logVerboseTagged("GetTaskHelper", "getUserTaskInfoRsp response:" + rsp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rsp != null && rsp.getRetCode() == 0) {
            return new BarrageMsg.CompleteTask(rsp.getInfo());
        } else {
            return null;
        }
    }

    /**
     * Returns 0 when there is no response, the result code on success, otherwise -1.
     */
    public static int queryProfit() {
        // Same command and payload as getProfitStatus except for setAction(1).
        GetAllowanceStatusReq req = new GetAllowanceStatusReq.Builder().setUuid(MyUserInfoManager.getInstance().getUid()).setAction(1).setVersion(1).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.allowance.getstatus");
        packetData.setData(req.toByteArray());
        Logger.logVerboseTagged("GetTaskHelper", "getHaveProfit request:" + req.toString());
        PacketData response = PacketSender.getInstance().sendSync(packetData, 10000);
        if (response == null) {
            return 0;
        }
        GetAllowanceStatusRsp rsp = null;
        try {
            rsp = GetAllowanceStatusRsp.parseFrom(response.getData());
            Logger.logVerboseTagged("GetTaskHelper", "getHaveProfit response:" + rsp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only retCode 0 gets past this check, so success returns 0, the same value as a missing
        // response. A parse failure or a nonzero code returns -1.
        if (rsp != null && rsp.getRetCode().intValue() == 0) {
            return rsp.getRetCode();
        }
        return -1;
    }

    /**
     * Fetches the allowance status; the first successful result is cached in profitStatus.
     */
    @WorkerThread
    public static int getProfitStatus() {
        GetAllowanceStatusReq req = new GetAllowanceStatusReq.Builder().setUuid(MyUserInfoManager.getInstance().getUid()).setVersion(1).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.allowance.getstatus");
        packetData.setData(req.toByteArray());
        Logger.logVerboseTagged("GetTaskHelper", "getHaveProfit request:" + req.toString());
        PacketData response = PacketSender.getInstance().sendSync(packetData, 10000);
        // A missing response returns 0 and leaves the profitStatus cache untouched.
        if (response == null) {
            return 0;
        }
        GetAllowanceStatusRsp rsp = null;
        try {
            rsp = GetAllowanceStatusRsp.parseFrom(response.getData());
            Logger.logVerboseTagged("GetTaskHelper", "getHaveProfit response:" + rsp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rsp != null && rsp.getRetCode().intValue() == 0) {
            // Example: cache -1 and server status 2 sets the cache to 2. A later status 3 is
            // returned, but the cache stays at 2.
            if (profitStatus < 0) {
                profitStatus = rsp.getStatus();
            }
            return rsp.getStatus();
        }
        // A parse failure or a nonzero retCode also returns 0, so callers cannot tell it from a
        // real status of 0.
        return 0;
    }

    /**
     * Merges pushed task completions and shows them once no new push arrived for two seconds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BarrageBatches.BarrageBatch event) {
        // Pushes that arrive while the gift view is showing are dropped, not merged.
        if (event == null || GiftSendView.isShowing) {
            return;
        }
        List<BarrageMsg> barrageList = event.getMessages();
        if (barrageList == null) {
            return;
        }
        for (BarrageMsg msg : barrageList) {
            // Only type 351 messages are treated as tasks. A failed cast of their ext is caught
            // below, and the loop goes on to the next message.
            if (msg != null && msg.getMsgType() == 351) {
                Logger.logVerboseTagged("GetTaskHelper", "got a task push ");
                try {
                    BarrageMsg.CompleteTask task = (BarrageMsg.CompleteTask) msg.getMsgExt();
                    if (task != null) {
                        // The first push becomes the merged object itself, so later pushes change
                        // that same instance.
                        if (pendingTask == null) {
                            pendingTask = task;
                        } else {
                            // Rewards add up: pushes with curReward 10 and then 5 leave
                            // pendingTask.curReward at 15.
                            pendingTask.curReward += task.curReward;
                        }
                        // With maxReward 0 and pushes of 10 then 5, the first sets maxReward to 10
                        // and supplies the next-step fields. The second, 5, is less than 10 and
                        // leaves them as they are.
                        if (task.curReward >= maxReward) {
                            maxReward = task.curReward;
                            pendingTask.nextReward = task.nextReward;
                            pendingTask.nextTarget = task.nextTarget;
                        }
                        // Removing and then reposting restarts the 2000 ms wait, so a burst of
                        // pushes is shown once, two seconds after the last one.
                        handler.removeCallbacks(flushRunnable);
                        handler.postDelayed(flushRunnable, 2 * 1000);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
