/*
 * Loads the gold-coin task list, filters it by whether the account is new, sorts it by task type,
 * and hands it to a single view. The view is fixed at construction. loadTasks fetches on the io
 * scheduler, observes on the main thread, and stops at this presenter's own DESTROY event through
 * bindUntilEvent2, not at an activity lifecycle event. Errors follow the same codes as the other
 * presenters: -2 for a null response, the server retCode when it is nonzero, and -1 for a thrown
 * error.
 */
package com.evteria.live.goldcoin.presenter;

import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.common.mvp.PresenterEvent;
import com.common.mvp.BasePresenter;
import com.evteria.live.goldcoin.TaskServerStore;
import com.evteria.live.proto.GoldTask.GcTask;
import com.evteria.live.proto.GoldTask.GetGcoinTaskRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoldTaskPresenter extends BasePresenter {
    private GoldTaskView2 view;

    /**
     * Orders tasks by ascending type; for example, types 610, 2 and 601 come out as 2, 601, 610.
     * Collections.sort is stable, so tasks with equal type keep the server's order.
     */
    private Comparator<GcTask> taskComparator = (GcTask lhs, GcTask rhs) ->
            lhs.getType() - rhs.getType();

    public GoldTaskPresenter(@NonNull GoldTaskView2 view) {
        this.view = view;
    }

    public interface GoldTaskView2 {
        void onError(int errorcode);

        void onTasksLoaded(List<GcTask> gJustTasks);
    }

    public void loadTasks() {
        Observable.fromCallable(TaskServerStore::fetchTaskList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe((GetGcoinTaskRsp rsp) -> {
                    if (rsp == null) {
                        view.onError(-2);
                    } else if (rsp.getRetCode().intValue() != 0) {
                        view.onError(rsp.getRetCode());
                    } else {
                        boolean isNewAccount = rsp.getIsNewAccount();
                        // A new list is built so the response's own gcTask list is never changed;
                        // the sort below works on this copy.
                        List<GcTask> showTaskList = new ArrayList<>();
                        for (GcTask gCoinTask : rsp.gcTask) {
                            // tasks with a type below 600 are only shown to new accounts
                            if (!isNewAccount && gCoinTask.getType() < 600) {
                                // For example, with types 5 and 700 an existing account keeps only
                                // 700, while a new account keeps both.
                                continue;
                            } else {
                                showTaskList.add(gCoinTask);
                            }
                        }
                        Collections.sort(showTaskList, taskComparator);
                        view.onTasksLoaded(showTaskList);
                    }
                }, (Throwable error) -> {
                    Logger.logVerboseThrowable("Presenter", error);
                    view.onError(-1);
                });
    }


}
