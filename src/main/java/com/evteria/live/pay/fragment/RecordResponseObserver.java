package com.evteria.live.pay.fragment;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.proto.Pay.RechargeRecordResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers on the main thread; each outcome resets the loading flag so the next page can be
 * fetched.
 */
class RecordResponseObserver implements Observer<RechargeRecordResponse> {
    final RechargeRecordFragment fragment;

    RecordResponseObserver(RechargeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(RechargeRecordResponse result) {
        handleResponse(result);
    }

    @Override
    public void onError(Throwable e) {
        fragment.hideLoading(1000L);
        ServiceLocator.getToastUtil().showContextToast(this.fragment.getActivity(), ServiceLocator.getApplication().getString(R.string.live_network_error));
        this.fragment.loading = false;
        // A failure left after retries closes the screen only when no record is shown yet; for a
        // further page it just ends that page load and keeps the records already shown.
        if (this.fragment.records.isEmpty()) {
            this.fragment.goBack();
        }
    }

    @Override
    public void onComplete() {
        this.fragment.loading = false;
    }


    /**
     * The dialog is hidden before the records are handled.
     */
    public void handleResponse(RechargeRecordResponse result) {
        fragment.hideLoading(1000L);
        fragment.handleRecords(result);
    }
}
