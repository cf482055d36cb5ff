/*
 * Holds one task record copied field by field from a ConsumeTaskItem message when constructed.
 * After that, only taskStatus can change, through setTaskStatus. Getters expose only the id,
 * description, progress, needed amount and status. toString prints every field, each on its own
 * line.
 */
package com.evteria.live.data;

import com.evteria.live.proto.Gift.ConsumeTaskItem;

public class ConsumeTask {

    /**
     * taskId	积攒礼物任务序列id
     * uuid	任务id
     * taskType	任务类型
     * taskDesc	任务描述
     * progress	当前进度
     * taskNeedNum	任务需要的积攒货币
     * rewardDesc	奖励描述
     * rewardAvailTimes	可领奖次数
     * rewardType	领奖类型
     * rewardGiftId	奖励礼物id
     * taskStatus	task状态
     */

    private int taskId;
    private long uuid;
    private String taskType;
    private String taskDesc;
    private int progress;
    private int taskNeedNum;
    private String rewardDesc;
    /**
     * Kept as a String, unlike the other counts, because that is the type getRewardAvailTimes
     * returns.
     */
    private String rewardAvailTimes;
    private int rewardType;
    private int rewardGiftId;
    private int taskStatus;

    /**
     * taskItem must not be null, since every field is read from it without a check.
     */
    public ConsumeTask(ConsumeTaskItem taskItem) {
        taskId = taskItem.getTaskId();
        uuid = taskItem.getUuid();
        taskType = taskItem.getTaskType();
        taskDesc = taskItem.getTaskDesc();
        progress = taskItem.getProgress();
        taskNeedNum = taskItem.getTaskNeedNum();
        rewardDesc = taskItem.getRewardDesc();
        rewardAvailTimes = taskItem.getRewardAvailTimes();
        rewardType = taskItem.getRewardType();
        rewardGiftId = taskItem.getRewardGiftId();
        taskStatus = taskItem.getTaskStatus();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Only the first entry uses " == "; the rest use "=". For example, taskId 5 and uuid 9
        // start the text as "[taskId == 5\nuuid=9".
        stringBuilder.append("[")
                .append("taskId == ").append(taskId)
                .append("\nuuid=").append(uuid)
                .append("\ntaskType=").append(taskType)
                .append("\ntaskDesc=").append(taskDesc)
                .append("\nprogress=").append(progress)
                .append("\ntaskNeedNum=").append(taskNeedNum)
                .append("\nrewardDesc=").append(rewardDesc)
                .append("\nrewardAvailTimes=").append(rewardAvailTimes)
                .append("\nrewardType=").append(rewardType)
                .append("\nrewardGiftId=").append(rewardGiftId)
                .append("\ntaskStatus=").append(taskStatus)
                .append("]");
        return stringBuilder.toString();
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public int getProgress() {
        return progress;
    }

    public int getTaskNeedNum() {
        return taskNeedNum;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    /**
     * This is the only mutator, so status changes made after construction happen here and not
     * through the message.
     */
    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * Leaves every int field at 0, the uuid at 0 and every String field null.
     */
    public ConsumeTask() {
    }
}
