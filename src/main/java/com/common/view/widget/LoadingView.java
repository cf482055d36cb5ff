package com.common.view.widget;

import com.common.utils.rx.LifecycleBinder;

/**
 * A screen that can show and hide its loading state and bind streams to its lifecycle.
 */
public interface LoadingView extends LifecycleBinder {
    void showLoading();

    void hideLoading();
}
