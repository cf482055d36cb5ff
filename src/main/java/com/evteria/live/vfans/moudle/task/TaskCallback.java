/*
 * Callbacks that VfansTaskView implements and hands to VfansTaskPresenter: task lists, reward
 * outcomes and a lifecycle transformer for its streams.
 */
package com.evteria.live.vfans.moudle.task;

import com.mi.live.data.repository.model.GroupJobInfoModel;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 任务数据回调
 */
public interface TaskCallback {

    /**
     * 更新任务
     */
    void setTaskList(List<GroupJobInfoModel> taskList);

    void clearTasks();

    void onRewardResult(boolean success, int taskId, int type);

    <T> ObservableTransformer<T, T> bindLifecycle();
}
