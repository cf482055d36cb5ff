/*
 * Rx consumer that asks the fragment's host activity to handle a back press whenever its stream
 * emits; the emitted track name is not used.
 */
package com.evteria.live.recharge.view;

import android.app.Activity;

import io.reactivex.functions.Consumer;

class BackPressConsumer implements Consumer<String> {
    final QuickRechargeFragment fragment;

    BackPressConsumer(QuickRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String trackName) throws Exception {
        this.goBack(trackName);
    }

    public void goBack(String trackName) {
        Activity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and then nothing happens.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
