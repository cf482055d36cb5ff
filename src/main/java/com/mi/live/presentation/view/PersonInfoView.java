package com.mi.live.presentation.view;

import io.reactivex.ObservableTransformer;

/**
 * The counters of a profile: lives, feeds and works, loaded by PersonInfoPresenter while the view
 * is alive.
 */
public interface PersonInfoView {
    void renderTabNum(int liveTimes);

    void renderFeedsNum(int times);

    void renderWorksNum(int times);

    /**
     * Ends a request when the view's host goes away.
     */
    <T> ObservableTransformer<T, T> bindUntilEvent();
}
