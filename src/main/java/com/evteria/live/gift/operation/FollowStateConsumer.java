/*
 * Receives the boolean outcome of a follow query or follow request and calls the presenter view's
 * onComplete only when it is true; false leaves the view untouched.
 */
package com.evteria.live.gift.operation;

import io.reactivex.functions.Consumer;

class FollowStateConsumer implements Consumer<Boolean> {
    final FollowStatePresenter presenter;

    FollowStateConsumer(FollowStatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        onFollowChecked(aBoolean);
    }

    private void onFollowChecked(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            presenter.view.onComplete();
        }
    }
}
