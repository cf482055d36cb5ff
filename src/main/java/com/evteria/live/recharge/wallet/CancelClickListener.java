/*
 * Closes the amount dialog when its cancel button is tapped, hiding the soft keyboard first.
 */
package com.evteria.live.recharge.wallet;

import android.app.Activity;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.common.keyboard.KeyboardUtils;

class CancelClickListener implements View.OnClickListener {

    final AnyAmountRechargeDialog owner;

    CancelClickListener(AnyAmountRechargeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Taps that isFastDoubleClick reports as repeats are ignored.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        Activity activity = owner.getActivity();
        // All three exist only after show() has built the dialog.
        if (activity == null || owner.dialog == null || owner.amountInput == null) {
            return;
        }
        KeyboardUtils.hideKeyboard(activity);
        if (owner.dialog != null) {
            // cancel() ends in a dismissal, so DismissListener's cleanup runs as well.
            owner.dialog.cancel();
        }
    }
}
