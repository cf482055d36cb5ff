/*
 * Runnable that pushes group details into the task adapter: anchor status, VIP level, and today's
 * experience as the header charm value.
 */
package com.evteria.live.vfans.moudle.task;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.model.GroupDetailModel;

class TaskViewUpdater implements Runnable {
    final VfansTaskView taskView;
    final GroupDetailModel model;

    TaskViewUpdater(VfansTaskView taskView, GroupDetailModel model) {
        this.taskView = taskView;
        this.model = model;
    }

    @Override
    public void run() {
        if (taskView.taskAdapter != null) {
            // The user counts as anchor when the view's zuid equals the current user's uid;
            // nothing happens while the adapter is null.
            taskView.taskAdapter.updateUserInfo(taskView.vfansCallBack.getZuid() == MyUserInfoManager.getInstance().getUid(),
                    model.getVipLevel(),
                    model.getTodayExp());
        }
    }
}
