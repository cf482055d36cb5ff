/*
 * Exchanges gold-coin task data with the server through blocking request/reply calls.
 * fetchTaskList asks for the current user's task list, and finishTask reports one task type as
 * done. Both send the uid from MyUserInfoManager as zuid through PacketSender.sendSync with a
 * timeout argument of 10000, then decode the reply with the matching ADAPTER.
 */
package com.evteria.live.goldcoin;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.GoldTask.FinishGcTaskReq;
import com.evteria.live.proto.GoldTask.FinishGcTaskRsp;
import com.evteria.live.proto.GoldTask.GetGcoinTaskReq;
import com.evteria.live.proto.GoldTask.GetGcoinTaskRsp;

import java.io.IOException;

/**
 * Description : 主要是拉取任务列表用
 */
public class TaskServerStore {

    /**
     * Returns the decoded reply, or null when no reply arrives or decoding throws an IOException,
     * so callers must check for null.
     */
    public static GetGcoinTaskRsp fetchTaskList() {
        GetGcoinTaskReq request = new GetGcoinTaskReq.Builder()
                .setZuid(MyUserInfoManager.getInstance().getUid())
                .build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.gctask.getgcointasklist");
        packetData.setData(request.encode());
        PacketData originData = PacketSender.getInstance().sendSync(packetData, 10000);

        if (originData != null) {
            try {
                return GetGcoinTaskRsp.ADAPTER.decode(originData.getData());
            } catch (IOException e) {
                Logger.logVerboseThrowable("TaskServerStore", e);
            }
        } else {
            Logger.logVerboseTagged("TaskServerStore", "getTaskList response is null!");
        }

        return null;
    }

    /**
     * Collapses every outcome to a boolean. It returns true only when the reply decodes and its
     * retCode is 0. A missing reply, a decode IOException or any other code all give false, and
     * the other code is logged.
     */
    public static boolean finishTask(int taskType) {
        FinishGcTaskReq request = new FinishGcTaskReq.Builder()
                .setZuid(MyUserInfoManager.getInstance().getUid())
                .setTaskType(taskType)
                .build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.gctask.finishgcointask");
        packetData.setData(request.encode());
        PacketData originData = PacketSender.getInstance().sendSync(packetData, 10000);
        if (originData != null) {
            try {
                FinishGcTaskRsp finishGcTaskRsp = FinishGcTaskRsp.ADAPTER.decode(originData.getData());
                if (finishGcTaskRsp.getRetCode() == 0) {
                    return true;
                } else {
                    Logger.logVerboseTagged("TaskServerStore", "finishTask return code=" + finishGcTaskRsp.retCode);
                }
            } catch (IOException e) {
                Logger.logVerboseThrowable("TaskServerStore", e);
            }
        } else {
            Logger.logVerboseTagged("TaskServerStore", "finishTask response is null!");
        }

        return false;
    }
}
