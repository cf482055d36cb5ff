/*
 * Carries the arguments of one show request from DialogUtils to the main thread. It subscribes to
 * the one-item Observable and, when the item arrives, calls DialogUtils.showDialogNow with the
 * stored title, message, button ids, actions and dismiss callback. Every field is final and set
 * once, so each request needs its own consumer.
 */
package com.common.view.dialog;

import android.app.Activity;

import io.reactivex.functions.Consumer;

final class ShowDialogConsumer implements Consumer {
    final CommonAlertDialog.DismissCallback dismissCallback;
    final String message;
    final Activity activity;
    final int negativeResId;
    final DialogUtils.DialogClickAction negativeCallback;
    final int positiveResId;
    final DialogUtils.DialogClickAction positiveCallback;
    final String title;

    ShowDialogConsumer(Activity activity, String title, String message, int positiveResId, int negativeResId, DialogUtils.DialogClickAction positiveCallback, DialogUtils.DialogClickAction negativeCallback, CommonAlertDialog.DismissCallback dismissCallback) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.positiveResId = positiveResId;
        this.negativeResId = negativeResId;
        this.positiveCallback = positiveCallback;
        this.negativeCallback = negativeCallback;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void accept(Object value) throws Exception {
        // The value is the empty trigger string; the cast requires a String, and the value goes no
        // further than showDialog.
        showDialog((String) value);
    }

    public void showDialog(String value) throws Exception {
        DialogUtils.showDialogNow(this.activity, this.title, this.message, this.positiveResId, this.negativeResId, this.positiveCallback, this.negativeCallback, this.dismissCallback);
    }
}
