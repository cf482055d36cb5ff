/*
 * Observer for the report submission result. True shows a success toast, hides the keyboard and
 * animates the report screen away; false shows a failure toast. Subscription, errors and
 * completion do nothing, so an error in the stream shows no toast.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ReportResultObserver2 implements Observer {
    final ReportFragment fragment;

    ReportResultObserver2(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        handleReportResult((Boolean) value);
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }

    public void handleReportResult(Boolean result) {
        Logger.logDebugTagged(ReportFragment.TAG, " sendReport res : " + result);
        // The value is unboxed here, so a null result would throw NullPointerException.
        if (result.booleanValue()) {
            ServiceLocator.getToastUtil().showResourceToast(fragment.getContext(), R.string.report_success);
            KeyboardUtils.hideKeyboard(fragment.getActivity());
            fragment.hideWithAnimation();
        } else {
            ServiceLocator.getToastUtil().showResourceToast(fragment.getContext(), R.string.report_fail);
        }
    }
}
