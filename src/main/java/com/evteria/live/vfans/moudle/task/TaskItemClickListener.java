/*
 * Forwards a click on an ordinary task's receive button to the adapter's task callback, using the
 * task's own job type and name.
 */
package com.evteria.live.vfans.moudle.task;

import android.view.View;

import com.mi.live.data.repository.model.GroupJobInfoModel;

class TaskItemClickListener implements View.OnClickListener {
    final TaskRecyclerAdapter.ItemTaskViewHolder holder;
    final GroupJobInfoModel task;

    TaskItemClickListener(TaskRecyclerAdapter.ItemTaskViewHolder holder, GroupJobInfoModel task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // The callback is read when the click happens. For plain tasks, subJobKey is 0 and
        // jobViews is null.
        if (holder.owner.taskClickCallback != null) {
            holder.owner.taskClickCallback.onTaskItemClick(task.getJobType(), task.getJobName(), 0, null);
        }
    }
}
