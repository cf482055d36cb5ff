/*
 * Wraps a GoldTaskInfo as a list row of view type 0, which GoldTaskAdapter2 binds as a task.
 */
package com.evteria.live.goldcoin.adapter;

import com.evteria.live.goldcoin.task.GoldTaskInfo;

/**
 * Description : 标记任务,与TaskViewHolder对应
 */

public class TaskItem extends ListItem {
    public TaskItem(GoldTaskInfo task) {
        super(task);
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
