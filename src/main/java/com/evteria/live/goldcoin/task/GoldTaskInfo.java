/*
 * Copies a GcTask protobuf message into a mutable model the UI can update. The constructor reads
 * every field once and wraps each GcTaskItem in a SubTaskInfo, so later changes to status or the
 * loaded flag live only in this object. Sub-tasks are kept in a list that is created empty and
 * filled in message order.
 */
package com.evteria.live.goldcoin.task;

import com.evteria.live.proto.GoldTask.GcTask;
import com.evteria.live.proto.GoldTask.GcTaskItem;

import java.util.ArrayList;
import java.util.List;

public class GoldTaskInfo {
    private int type;
    private String taskName;
    private int coinNum;
    private long timestamp;
    private int status;
    private String taskDesc;
    /**
     * Starts false and changes only through setLoaded; the constructor never sets it.
     */
    private boolean loaded;//是否加载过

    private String schema;// 跳转协议
    private List<SubTaskInfo> subTasks = new ArrayList<>();

    public GoldTaskInfo(GcTask gcTask) {
        type = gcTask.getType();
        taskName = gcTask.getTaskName();
        coinNum = gcTask.getGCoinNum();
        status = gcTask.getTaskStatus();
        timestamp = gcTask.getTimestamp();
        schema = gcTask.getSchema();
        taskDesc = gcTask.getTaskDesc();
        // A null item list leaves subTasks empty rather than null, so getSubTaskCount returns 0.
        if (gcTask.getGcTaskItemList() != null) {
            for (GcTaskItem item : gcTask.getGcTaskItemList()) {
                subTasks.add(new SubTaskInfo(item));
            }
        }
    }

    public boolean getLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public int getType() {
        return type;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changes only this copy; the GcTask it was built from is not touched.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getSchema() {
        return schema;
    }

    public List<SubTaskInfo> getSubTasks() {
        // Returns the live list, so callers that change it change this task's sub-tasks.
        return subTasks;
    }

    public int getSubTaskCount() {
        if (subTasks != null) {
            return subTasks.size();
        }
        return 0;
    }

}
