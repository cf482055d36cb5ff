package com.evteria.live.barcode.view;

import android.content.Context;

import com.common.utils.ServiceLocator;

/**
 * What the QR-code login presenter reports to: the outcome of a scan or a confirm (showResult) and
 * the loading and error states, which a screen shows only if it overrides them.
 */
public interface BarcodeView {

    default Context context() {
        return ServiceLocator.getApplication();
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showRetry() {
    }

    default void hideRetry() {
    }

    /** After a scan: the login code; after a confirm: nothing. */
    void showResult(Object... params);

    default void showError(String message) {
    }
}
