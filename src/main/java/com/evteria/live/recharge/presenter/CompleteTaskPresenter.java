/*
 * Fetches the user's task info once for each fetchCompleteTask call and reports it through a
 * CompleteTaskListener. GetTaskHelper.getUserTaskInfo runs on an IO thread, and the result is
 * observed on the main thread and passed to CompleteTaskObserver, which reads the listener field
 * directly. The chain is bound to the presenter's DESTROY event.
 */
package com.evteria.live.recharge.presenter;

import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.incentive.data.GetTaskHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CompleteTaskPresenter extends BasePresenter {

    public interface CompleteTaskListener {
        void onCompleteTask(BarrageMsg.CompleteTask info);
    }

    /**
     * Package-private so that CompleteTaskObserver can read it; if it is null, results are
     * dropped.
     */
    CompleteTaskListener listener;

    public CompleteTaskPresenter(CompleteTaskListener listener) {
        this.listener = listener;
    }

    public void fetchCompleteTask() {
        Observable.create((ObservableOnSubscribe<BarrageMsg.CompleteTask>) emitter -> {
            BarrageMsg.CompleteTask info = GetTaskHelper.getUserTaskInfo();
            emitter.onNext(info);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BarrageMsg.CompleteTask>bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new CompleteTaskObserver(this));
    }
}
