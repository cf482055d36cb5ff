/*
 * Handles the result code of a certification request on the main thread. A code of 0 counts as
 * success: a toast is shown and all four temporary image path lists the presenter tracks are
 * deleted from disk. Any other code is logged. Either way one MultiTypeEvent goes out on the
 * default EventBus, so listeners learn the outcome.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class ApplyConsumer implements Consumer {

    final IdentificationPresenter presenter;
    /**
     * Passed through unchanged as the first argument of the posted event.
     */
    final int resultType;
    ApplyConsumer(IdentificationPresenter presenter, int resultType) {
        this.presenter = presenter;
        this.resultType = resultType;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleApplyResult((Integer)o);
    }
    public void handleApplyResult(Integer response) throws Exception{
        boolean isFail = false;
        if (response == 0) {
            ServiceLocator.getToastUtil().showToast(R.string.upload_identification_info_success);
            // The files are deleted only in this branch, so a failed request leaves the local
            // images in place.
            presenter.deleteFiles(presenter.idCardPaths);
            presenter.deleteFiles(presenter.uploadedPaths);
            presenter.deleteFiles(presenter.otherCardPaths);
            presenter.deleteFiles(presenter.allOtherPaths);
        } else {
            isFail = true;
            Logger.logError(IdentificationPresenter.TAG + "  applyCertificationReq response : \n" + response);
        }
        EventBus.getDefault().post(new EventClass.MultiTypeEvent(resultType, 0L, isFail, response));
    }
}
