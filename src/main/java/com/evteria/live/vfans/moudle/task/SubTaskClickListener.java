/*
 * Forwards a click on one watch-live sub-task button to the adapter's task callback, reporting it
 * as a VIEW_LIVE job under the parent task's name.
 */
package com.evteria.live.vfans.moudle.task;

import android.view.View;

import com.mi.live.data.repository.model.GroupJobWithViewsModel;
import com.evteria.live.proto.VFansComm.GroupJobType;

class SubTaskClickListener implements View.OnClickListener {
    final TaskRecyclerAdapter.LiveTaskViewHolder holder;
    final GroupJobWithViewsModel.ViewLiveJobModel subTask;

    SubTaskClickListener(TaskRecyclerAdapter.LiveTaskViewHolder holder, GroupJobWithViewsModel.ViewLiveJobModel subTask) {
        this.holder = holder;
        this.subTask = subTask;
    }

    @Override
    public void onClick(View v) {
        if (holder.owner.taskClickCallback != null) {
            // The sub-task's viewType (0 to 3) fills the subJobKey argument, and jobViews is an
            // empty string here rather than null.
            holder.owner.taskClickCallback.onTaskItemClick(GroupJobType.VIEW_LIVE.getValue(), subTask.owner.getJobName(), subTask.viewType, "");
        }
    }
}
