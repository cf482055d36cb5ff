package com.evteria.live.video.fragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class FetchCountsObserver implements Observer<int[]> {
    final PersonInfoFragment fragment;

    FetchCountsObserver(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(int[] ints) {
        onCountsReceived(ints);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Sums the first three counts, so the array must have at least three entries. For example, {2,
     * 0, 5} gives 7.
     */
    public void onCountsReceived(int[] ints) {
        int l = ints[0] + ints[1] + ints[2];
        fragment.updateUnreadCount(l);
    }
}
