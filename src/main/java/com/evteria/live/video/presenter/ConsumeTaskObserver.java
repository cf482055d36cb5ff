/*
 * Reads the consume-task list for WatchPresenter. When retCode is 0 and any task has status 3, the
 * bottom area and the menu view are marked done, each only if it is not null. If no task has
 * status 3, nothing changes, and nothing here ever resets the flag to false. A non-zero retCode is
 * only logged, and stream errors are ignored.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.evteria.live.proto.Gift.ConsumeTaskItem;
import com.evteria.live.proto.Gift.GetConsumeTaskListRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;

class ConsumeTaskObserver implements Observer {
    final WatchPresenter presenter;

    ConsumeTaskObserver(WatchPresenter watchPresenter) {
        this.presenter = watchPresenter;
    }

    public void onSubscribe(Disposable disposable) {
    }

    /**
     * Casts without checking, so another response type throws ClassCastException.
     */
    public void onNext(Object response) {
        this.handleTaskList((GetConsumeTaskListRsp) response);
    }

    public void handleTaskList(GetConsumeTaskListRsp response) {
        if (response.getRetCode().intValue() == 0) {
            Iterator it = response.getConsumeTaskList().iterator();
            while (it.hasNext()) {
                // the first finished task is enough to mark the task state as done
                if (((ConsumeTaskItem) it.next()).getTaskStatus().intValue() == 3) {
                    if (this.presenter.bottomArea != null) {
                        this.presenter.bottomArea.setTaskDone(true);
                    }
                    if (this.presenter.menuView != null) {
                        this.presenter.menuView.setTaskDone(true);
                    }
                    return;
                }
            }
            return;
        }
        Logger.logErrorTagged("WatchPresenter", "get user task error ,code = " + response.getRetCode().intValue());
    }

    public void onError(Throwable e) {
    }

    public void onComplete() {
    }
}
