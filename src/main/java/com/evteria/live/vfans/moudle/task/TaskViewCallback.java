/*
 * Bridges adapter clicks to the task view: each click asks the presenter to finish the job and
 * grant experience, then records the receive event for tracking.
 */
package com.evteria.live.vfans.moudle.task;

import com.mi.live.data.account.AccountManager2;

class TaskViewCallback implements TaskRecyclerAdapter.TaskClickCallback {
    final VfansTaskView taskView;

    TaskViewCallback(VfansTaskView taskView) {
        this.taskView = taskView;
    }

    @Override
    public void onTaskItemClick(int jobType, String jobName, int subJobKey, String jobViews) {
        // Sends the current user's uuid along with the view's zuid, the room id and the subJobKey.
        taskView.taskPresenter.finishJobGetExp(taskView.vfansCallBack.getZuid(), AccountManager2.getInstance().getUuidAsLong(), jobType, taskView.vfansCallBack.getRoomId(), subJobKey);
        taskView.trackReceiveTask(jobType, jobName, subJobKey, jobViews);
    }
}
