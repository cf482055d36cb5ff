/*
 * Confirm click handler that hides the soft keyboard, sets RESULT_OK and finishes the PayPal
 * account activity, so the caller receives an OK result.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class PayPalConfirmClickListener implements View.OnClickListener {
    PayPalConfirmClickListener(FillPayPalAccountActivity fillPayPalAccountActivity) {
        this.activity = fillPayPalAccountActivity;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(this.activity);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    final FillPayPalAccountActivity activity;
}
