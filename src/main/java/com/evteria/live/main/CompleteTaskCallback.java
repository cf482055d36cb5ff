/*
 * Fetches the user's task info in doInBackground and, if it carries a positive current reward,
 * opens FloatSignActivity with it. onResult hands the value to showSigninBubble, and onError
 * defers to IgnoreErrorHandler. While the guide is showing, the launch is put off by a polling
 * subscription held in activity.loginDisposable, a field shared with the activity.
 */
package com.evteria.live.main;

import com.common.log.Logger;
import com.common.utils.rx.IgnoreErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.incentive.activity.FloatSignActivity;
import com.evteria.live.incentive.data.GetTaskHelper;
import com.evteria.live.main.fragment.GuideFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class CompleteTaskCallback implements RxUtils.ErrorIgnoringCallback {
    final LiveMainActivity activity;

    CompleteTaskCallback(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object doInBackground() {
        return queryCompleteTask();
    }

    public BarrageMsg.CompleteTask queryCompleteTask() {
        return GetTaskHelper.getUserTaskInfo();
    }

    @Override
    public void onResult(Object obj) {
        showSigninBubble((BarrageMsg.CompleteTask) obj);
    }

    public void showSigninBubble(BarrageMsg.CompleteTask task) {
        if (task == null || task.curReward <= 0) {
            return;
        }
        if (!GuideFragment.guideState.isShowing()) {
            FloatSignActivity.startWithTask(activity, task);
            return;
        }
        // Any earlier poll is disposed first, so two pollers never both wait to open the view.
        if (activity.loginDisposable != null && !activity.loginDisposable.isDisposed()) {
            activity.loginDisposable.dispose();
        }
        // Wait until the guide is no longer showing before opening the sign-in view
        activity.loginDisposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> {
                            // Ticks come every 5 s after a first 5 s wait, so a guide that closes
                            // at 12 s is noticed on the 15 s tick. Disposing right after the
                            // launch stops the poll, so the view opens only once.
                            if (!GuideFragment.guideState.isShowing()) {
                                FloatSignActivity.startWithTask(activity, task);
                                this.activity.loginDisposable.dispose();
                            }
                        }, Logger::logMiLiveThrowable);
    }

    @Override
    public boolean onError(Throwable e) {
        return IgnoreErrorHandler.handleIgnoredError(this, e);
    }
}
