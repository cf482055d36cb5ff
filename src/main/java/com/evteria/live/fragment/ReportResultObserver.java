/*
 * Shows the outcome of sending a report, emitted as a boolean by an RxJava stream. True shows a
 * success toast, hides the keyboard and closes the report through the fragment. False shows a
 * failure toast and leaves the report screen open.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ReportResultObserver implements Observer {
    final NewReportFragment owner;

    ReportResultObserver(NewReportFragment newreportfragment) {
        owner = newreportfragment;
    }

    @Override
    public void onNext(Object obj) {
        handleReportResult((Boolean) obj);
    }

    public void handleReportResult(Boolean flag) {
        Logger.logDebugTagged(NewReportFragment.TAG, " sendReport res : " + flag);
        if (flag.booleanValue()) {
            ServiceLocator.getToastUtil().showResourceToast(owner.getContext(), R.string.report_success);
            KeyboardUtils.hideKeyboard(owner.getActivity());
            owner.closeReport();
            return;
        } else {
            ServiceLocator.getToastUtil().showResourceToast(owner.getContext(), R.string.report_fail);
            return;
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Errors are ignored here, so a request that fails with an error shows neither toast.
     */
    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
