package com.mi.live.presentation.view;

/**
 * A profile view that also shows a loading state while its counters load.
 */
public interface MvpView extends PersonInfoView {
    void showLoading();

    void hideLoading();
}
