/*
 * Receives the result of a feeds cleanup stream for a FeedsListFragment and, only once the stream
 * completes, stores true under sp_key_clean_feeds_db in preferences, so an error leaves that flag
 * unset.
 */
package com.evteria.live.feeds.fragment;

import com.common.utils.PreferenceUtils;

class FeedsCleanObserver implements io.reactivex.Observer<Object> {
    final FeedsListFragment fragment;

    FeedsCleanObserver(FeedsListFragment fragment) {
        this.fragment = fragment;
    }

    public void onCleanResult(Void result) {

    }

    @Override
    public void onComplete() {
        PreferenceUtils.putBoolean(fragment.getActivity(), "sp_key_clean_feeds_db", true);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object result) {
        onCleanResult((Void) result);
    }


    @Override
    public void onError(Throwable e) {

    }
}
