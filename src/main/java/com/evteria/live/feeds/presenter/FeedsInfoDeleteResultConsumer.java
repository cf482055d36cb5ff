/*
 * Maps the Boolean outcome of a delete to the view. True calls onDeleteSuccess. False calls
 * onDeleteError with type 1 and the message "error". Both pass the FeedsInfo captured when the
 * request started, and nothing is sent once the presenter's view is null.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.functions.Consumer;

class FeedsInfoDeleteResultConsumer implements Consumer<Object> {
    final FeedsInfoDeletePresenter presenter;
    final FeedsInfo baseModel;

    FeedsInfoDeleteResultConsumer(FeedsInfoDeletePresenter presenter, FeedsInfo baseModel) {
        this.presenter = presenter;
        this.baseModel = baseModel;
    }

    @Override
    public void accept(Object t) throws Exception {
        // The stream from FeedsInfoDeleteRepository.deleteFeeds is expected to emit Booleans; any
        // other type fails this cast.
        handleResult((Boolean) t);
    }


    public void handleResult(Boolean result) throws Exception {
        Logger.logVerbose("FeedsInfoDeletePresenter deleteFeedsInfo onNext result == " + result);
        // The Boolean is unboxed here, so the emitted value must not be null.
        if (result) {
            if (presenter.view != null) {
                presenter.view.onDeleteSuccess(this.baseModel);
            }
        } else {
            if (presenter.view != null) {
                presenter.view.onDeleteError(1, "error", this.baseModel);
            }
        }
    }
}
