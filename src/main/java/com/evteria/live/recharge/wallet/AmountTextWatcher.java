/*
 * Forwards each edit of the amount field to the owner's debouncer, which recomputes the gem
 * counts; a lone zero is wiped instead. Only afterTextChanged does any work.
 */
package com.evteria.live.recharge.wallet;

import android.text.Editable;
import android.text.TextWatcher;

import com.common.log.Logger;

class AmountTextWatcher implements TextWatcher {

    final AnyAmountRechargeDialog owner;

    AmountTextWatcher(AnyAmountRechargeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nothing to do
    }

    @Override
    public void afterTextChanged(Editable s) {
        String validNumber = s.toString();
        Logger.logWarnTagged(AnyAmountRechargeDialog.TAG, "text to be parse into unsigned integer is " + validNumber);
        // 首位不能为0
        if ("0".equals(validNumber)) {
            // Clearing the text fires afterTextChanged again with an empty string, which is then
            // submitted and parses to 0. Text such as "05" is not caught here; stripLeadingZeros
            // handles it later.
            owner.amountInput.setText("");
            return;
        }
        if (owner.inputDebouncer != null) {
            owner.inputDebouncer.submit(validNumber);
        }
    }
}
