/*
 * Builds the Runnable that updates a user's experience level and passes the partner id through as
 * the task's type.
 */
package com.evteria.live.task;

/**
 * 经验等级工厂
 */
public class ExpLevelTaskFactory {

    /**
     * This log tag is also used by UpdateExpLevelTask.
     */
    static final String TAG;

    static {
        TAG = "r";
    }

    public static Runnable createTask(long uuid, int addExp, int partnerId, TaskCallback callback) {
        return new UpdateExpLevelTask(uuid, addExp, partnerId, callback);
    }

}
