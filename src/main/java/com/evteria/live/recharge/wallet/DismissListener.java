/*
 * Releases the dialog's input machinery each time the dialog is dismissed.
 */
package com.evteria.live.recharge.wallet;

import android.content.DialogInterface;

import com.evteria.live.common.keyboard.KeyboardUtils;

class DismissListener implements DialogInterface.OnDismissListener {

    final AnyAmountRechargeDialog owner;

    DismissListener(AnyAmountRechargeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner.inputDebouncer != null) {
            // Nulling the field makes AmountTextWatcher's null check skip any later edits.
            owner.inputDebouncer.cancel();
            owner.inputDebouncer = null;
        }
        if (owner.amountInput != null && owner.amountWatcher != null) {
            owner.amountInput.removeTextChangedListener(owner.amountWatcher);
        }
        // getActivity() may return null here.
        KeyboardUtils.hideKeyboard(owner.getActivity());
    }
}
