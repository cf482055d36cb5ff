/*
 * Sends the result of a feed-detail load to the detail presenter's view. A FeedsInfo goes to
 * onDetailLoaded. A null result, or one whose ret code is 17601, goes to onDetailError as a type-1
 * error. Nothing is sent while the view is null.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.functions.Consumer;

class FeedsDetailResultConsumer implements Consumer<Object> {
    final FeedsInfoDetailPresenter presenter;

    FeedsDetailResultConsumer(FeedsInfoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        handleDetailResult((FeedsInfo) t);

    }


    public void handleDetailResult(FeedsInfo infoModel) throws Exception {
        // A null result gets its own message, "result == null", which sets it apart from a failed
        // request.
        if (infoModel == null) {
            if (presenter.view != null) {
                presenter.view.onDetailError(1, "result == null", new Throwable("result == null"));
            }
        } else {
            // Example: if getRet() returns 17601, the view gets onDetailError with a Throwable
            // whose message is "17601". Any other code, such as 0, reaches onDetailLoaded with the
            // model unchanged.
            boolean isDeleted = infoModel.getRet() == 17601 ;
            if (presenter.view != null && isDeleted) {
                presenter.view.onDetailError(1, "on Error", new Throwable("17601"));
            } else {
                if (presenter.view != null) {
                    presenter.view.onDetailLoaded(infoModel);
                }
            }
        }

    }
}
