/*
 * Receives the device's record-capability result from judgeCanRecord and turns it into the
 * presenter's maximum recording length. When recording is allowed it also tells the activity the
 * player is ready. Every path sets maxRecordMillis, including errors and a null activity or
 * result.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class JudgeRecordObserver implements Observer {
    final ScreenRecordPresenter presenter;

    JudgeRecordObserver(ScreenRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object object) {
        this.handleJudgeResult((ScreenRecordPresenter.JudgeResult) object);
    }

    @Override
    public void onComplete() {
        Logger.logVerboseTagged(ScreenRecordPresenter.TAG, "judgeCanRecord onCompleted");
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.maxRecordMillis = 17 * 1000;
        Logger.logInfoTaggedThrowable(ScreenRecordPresenter.TAG, "judge can record error", throwable);
    }

    /**
     * A duration of 10 seconds gives (10 + 1) * 1000 = 11000 ms. A duration of 0, a null result or
     * a destroyed presenter (activity null) falls back to 17000 ms.
     */
    public void handleJudgeResult(ScreenRecordPresenter.JudgeResult result) {
        if (presenter.activity != null && result != null) {
            if (result.getCanRecord()) {
                presenter.activity.onPlayerReady();
            }
            if (result.getDurationSeconds() != 0) {
                presenter.maxRecordMillis = (result.getDurationSeconds() + 1) * 1000;
            } else {
                presenter.maxRecordMillis = 17 * 1000;
            }
        } else {
            presenter.maxRecordMillis = 17 * 1000;
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
