/*
 * Handles the consume-task list reply for UserTaskHalfFragment by passing the banner URL and task
 * items to the fragment's onTasksLoaded, which subclasses may override. Other observer events are
 * left to the LoggingObserver base class.
 */
package com.evteria.live.main.fragment;

import com.common.log.MyLog;
import com.common.utils.rx.LoggingObserver;
import com.evteria.live.proto.Gift.ConsumeTaskItem;
import com.evteria.live.proto.Gift.GetConsumeTaskListRsp;

import java.util.List;

class ConsumeTaskObserver extends LoggingObserver {
    final UserTaskHalfFragment fragment;

    ConsumeTaskObserver(UserTaskHalfFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object response) {
        applyTaskList((GetConsumeTaskListRsp) response);
    }

    public void applyTaskList(GetConsumeTaskListRsp rsp) {
        // A null reply or any non-zero return code is logged and dropped, so no adapter is set.
        if (rsp == null || rsp.getRetCode().intValue() != 0) {
            MyLog.e(fragment.TAG, "get user task error ,GetConsumeTaskListRsp = " + rsp);
            return;
        }

        List<ConsumeTaskItem> taskItemList = rsp.getConsumeTaskList();
        this.fragment.onTasksLoaded(rsp.getBannerImgUrl(), taskItemList);
    }
}
