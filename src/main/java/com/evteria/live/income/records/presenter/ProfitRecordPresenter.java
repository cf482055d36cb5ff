/*
 * Loads a month profit record off the main thread and hands it to the current view. The repository
 * call runs on the io scheduler, the view's transformer is composed in, and results are observed
 * on the main thread by a ProfitRecordSubscriber, which reads the presenter's view field when each
 * result arrives.
 */
package com.evteria.live.income.records.presenter;

import com.common.mvp.PresenterLifecycle;
import com.evteria.live.income.records.model.ProfitRecord;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 月收益明细
 */
public class ProfitRecordPresenter implements PresenterLifecycle {
    /**
     * Package-visible so ProfitRecordSubscriber can read it; loadProfitRecords replaces it.
     */
    ProfitRecordView view;
    private ProfitRecordRepository model;

    public ProfitRecordPresenter(ProfitRecordView view, ProfitRecordRepository model) {
        this.view = view;
        this.model = model;
    }

    public void loadProfitRecord(long uuid, int year, int month, int token, int type) {
        Observable.create(emitter -> {
            ProfitRecord monthDetail = model.getProfitRecord(uuid, year, month, token, type);
            // A null record becomes an error so the view shows its error state; an exception
            // thrown by getProfitRecord also reaches onError, since Observable.create routes it
            // there.
            if (monthDetail != null) {
                emitter.onNext(monthDetail);
                emitter.onComplete();
            } else {
                emitter.onError(new Throwable("monthDetail is null"));
            }
        })
                .subscribeOn(Schedulers.io())
                .compose(view.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfitRecordSubscriber(this));
    }

    /**
     * Loads one month of the default category for the given sign state and reports it to
     * listener, which becomes the presenter's view.
     */
    public void loadProfitRecords(long uuid, int year, int month, int sign, ProfitRecordView listener) {
        this.view = listener;
        loadProfitRecord(uuid, year, month, sign, 0);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
