/*
 * Turns a count array into a red dot update: onNext sums the first three entries and runs a
 * RedDotTask with the total through RxUtils.execute. Errors and completion are ignored.
 */
package com.evteria.live.main;

import com.common.utils.rx.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BadgeCountObserver implements Observer<int[]> {
    final LiveMainActivity activity;

    BadgeCountObserver(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(int[] value) {
        updateRedDot(value);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public void updateRedDot(int[] values) {
        // The array must hold at least three entries; any beyond the third are left out of the
        // sum, so {2, 0, 5, 9} gives 7.
        int count = values[0] + values[1] + values[2];
        RxUtils.execute(new RedDotTask(this, count));
    }
}
