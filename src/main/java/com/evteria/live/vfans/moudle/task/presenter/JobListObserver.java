/*
 * Delivers the outcome of a group job list load to the presenter's view: an emitted list goes to
 * setTaskList, and any error, including the null or empty list that loadJobList turns into an
 * error, is logged and clears the view's tasks.
 */
package com.evteria.live.vfans.moudle.task.presenter;

import com.common.log.Logger;
import com.mi.live.data.repository.model.GroupJobInfoModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class JobListObserver implements Observer<Object> {
    final VfansTaskPresenter presenter;

    JobListObserver(VfansTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The upstream in loadJobList is typed List<GroupJobInfoModel>, so this unchecked cast
        // matches what it emits.
        List<GroupJobInfoModel> taskList = (List<GroupJobInfoModel>) o;
        showJobList(taskList);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(VfansTaskPresenter.class.getSimpleName(), "onError getGroupJobList is null");
        presenter.viewRef.get().clearTasks();
    }

    @Override
    public void onComplete() {

    }

    public void showJobList(List<GroupJobInfoModel> taskList) {
        presenter.viewRef.get().setTaskList(taskList);
    }
}
