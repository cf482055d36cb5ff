/*
 * Loads the job list for a group and reports job completion to a TaskCallback view. Each request
 * runs the repository call on an io scheduler, is bound to the view's lifecycle through
 * bindLifecycle, and is observed on the Android main thread, where JobListObserver or ExpObserver
 * forwards the outcome to the view. The view is held through a WeakReference, and both requests
 * return without doing anything if it is already gone. onStart triggers the first list load with
 * the current account's uuid; the other lifecycle hooks do nothing.
 */
package com.evteria.live.vfans.moudle.task.presenter;

import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.repository.VFansRepository;
import com.mi.live.data.repository.model.GroupJobInfoModel;
import com.evteria.live.vfans.moudle.task.TaskCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.List;

public class VfansTaskPresenter implements PresenterLifecycle {
    /**
     * Package-private so JobListObserver and ExpObserver can reach the view; the weak reference
     * lets the view be collected while a request is still in flight.
     */
    WeakReference<TaskCallback> viewRef;
    private VFansRepository jobRepository;
    private long groupId;

    public VfansTaskPresenter(TaskCallback callback, long groupId) {
        this.viewRef = new WeakReference(callback);
        this.groupId = groupId;
        jobRepository = new VFansRepository();
    }

    @Override
    public void onStart() {
        loadJobList(groupId, AccountManager2.getInstance().getUuidAsLong());
    }

    public void loadJobList(long groupId, long uuid) {
        // The chain below calls viewRef.get().bindLifecycle(), so no request is started once the
        // view is gone.
        if (viewRef == null || viewRef.get() == null) {
            return;
        }

        Observable.create(new ObservableOnSubscribe<List<GroupJobInfoModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupJobInfoModel>> e) {
                List<GroupJobInfoModel> taskList = jobRepository.getGroupJobList(groupId, uuid);
                // A null or empty list is reported as an error, so the view receives clearTasks
                // rather than an empty setTaskList.
                if (taskList == null || taskList.isEmpty()) {
                    e.onError(new Throwable("getGroupJobList is null "));
                    return;
                }
                e.onNext(taskList);
                e.onComplete();
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(viewRef.get().bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JobListObserver(VfansTaskPresenter.this));
    }

    /**
     * roleId and jobLevel go both to the repository and to ExpObserver, so the reward result names
     * the job it belongs to; jobCode is only sent to the repository.
     */
    public void finishJobGetExp(long groupId, long uuid, int roleId, String jobCode, int jobLevel) {
        if (viewRef == null || viewRef.get() == null) {
            return;
        }

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) {
                Boolean success = jobRepository.finishJob(groupId, uuid, roleId, jobCode, jobLevel);
                e.onNext(success);
                e.onComplete();
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(viewRef.get().bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExpObserver(VfansTaskPresenter.this, roleId, jobLevel));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onDestroy3() {

    }
}
