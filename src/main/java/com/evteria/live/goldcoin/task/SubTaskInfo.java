/*
 * Holds one task item copied from a GcTaskItem protobuf message. Every field is read once in the
 * constructor. Only status can change afterwards, through setStatus, and toString prints every
 * field for logging.
 */
package com.evteria.live.goldcoin.task;

import com.evteria.live.proto.GoldTask.GcTaskItem;

public class SubTaskInfo {
    private int type;
    private int coinNum;
    private int status;
    private String taskName;
    private String taskDesc;
    /**
     * taskName and timestamp have no getters and are read only by toString.
     */
    private long timestamp;

    public String getDesc() {
        return taskDesc;
    }

    public int getType() {
        return type;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public int getStatus() {
        return status;
    }

    public SubTaskInfo(GcTaskItem item) {
        type = item.getType();
        coinNum = item.getGCoinNum();
        status = item.getTaskStatus();
        taskName = item.getTaskName();
        timestamp = item.getTimestamp();
        taskDesc = item.getTaskDesc();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The printed labels differ from some field names: coinNum prints as goldAmount, taskName
        // as name and taskDesc as desc. Search logs by the printed labels.
        return "SubTask{" +
                "type=" + type +
                ", goldAmount=" + coinNum +
                ", status=" + status +
                ", name='" + taskName + '\'' +
                ", timestamp=" + timestamp +
                ", desc='" + taskDesc + '\'' +
                '}';
    }
}
