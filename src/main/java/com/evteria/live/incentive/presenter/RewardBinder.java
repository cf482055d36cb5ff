/*
 * Lets the reward task started in NewUserPresenter.loadReward use the presenter fragment's
 * bindUntilEvent transformer, which ties that task's stream to the fragment's lifecycle.
 */
package com.evteria.live.incentive.presenter;

import android.support.annotation.NonNull;

import com.common.utils.rx.LifecycleBinder;

import io.reactivex.ObservableTransformer;

class RewardBinder implements LifecycleBinder {
    final NewUserPresenter presenter;

    RewardBinder(NewUserPresenter presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        return presenter.fragment.bindUntilEvent();
    }
}
