/*
 * Observer that forwards a loaded ProfitRecord to the presenter's view, or tells the view to show
 * an error; the view is read at callback time, not at subscription.
 */
package com.evteria.live.income.records.presenter;

import com.evteria.live.income.records.model.ProfitRecord;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ProfitRecordSubscriber implements Observer {

    final ProfitRecordPresenter presenter;

    ProfitRecordSubscriber(ProfitRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        // loadProfitRecord emits only ProfitRecord values, so the cast holds.
        deliverRecord((ProfitRecord) o);
    }

    @Override
    public void onError(Throwable t) {
        presenter.view.showError();
    }

    @Override
    public void onComplete() {
    }

    public void deliverRecord(ProfitRecord profitRecord) {
        presenter.view.showProfitRecord(profitRecord);
    }
}
