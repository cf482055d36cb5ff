/*
 * Watches a small video cleanup stream for SmallVideoWorksListFragment. On completion it stores
 * true under sp_key_clean_small_video_db in preferences. Items go to an empty handler, and errors
 * are ignored, leaving the flag unset.
 */
package com.evteria.live.feeds.fragment;

import com.common.utils.PreferenceUtils;

class SmallVideoCleanObserver implements io.reactivex.Observer<Object> {
    final SmallVideoWorksListFragment fragment;

    SmallVideoCleanObserver(SmallVideoWorksListFragment fragment) {
        this.fragment = fragment;
    }

    public void onCleanResult(Void result) {

    }

    @Override
    public void onComplete() {
        PreferenceUtils.putBoolean(fragment.getActivity(), "sp_key_clean_small_video_db", true);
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
