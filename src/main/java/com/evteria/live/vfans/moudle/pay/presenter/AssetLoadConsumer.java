/*
 * Receives the user value model from PayPresenter.loadUserAsset and hands it to the view, keeping
 * both ids so a failed load can be repeated.
 */
package com.evteria.live.vfans.moudle.pay.presenter;

import com.mi.live.data.repository.model.UserValueModel;

import io.reactivex.functions.Consumer;

class AssetLoadConsumer implements Consumer {
    final PayPresenter presenter;
    final long idFirst;
    final long idSecond;

    AssetLoadConsumer(PayPresenter payPresenter, long idFirst, long idSecond) {
        this.presenter = payPresenter;
        this.idFirst = idFirst;
        this.idSecond = idSecond;
    }

    @Override
    public void accept(Object userValueModel) throws Exception {
        onAssetLoaded((UserValueModel) userValueModel);
    }

    public void onAssetLoaded(UserValueModel userValueModel) {
        if (presenter.viewRef != null && presenter.viewRef.get() != null) {
            if (userValueModel != null) {
                presenter.viewRef.get().setUserValue(userValueModel);
            } else {
                // The counter lives on the presenter: nulls at counts 0 and 1 reload, and the
                // third null stops, giving at most three attempts per presenter.
                if (presenter.retryCount < 2) {
                    presenter.retryCount += 1;
                    presenter.loadUserAsset(idFirst, idSecond);
                }
            }
        }
    }
}
