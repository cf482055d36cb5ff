/*
 * Keeps the bill view's exchange control in step with the amount field. Each text change calls
 * updateExchangeEnabled on the view, while the before and after callbacks do nothing.
 */
package com.evteria.live.goldcoin.activity;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
    final GoldBillView view;

    AmountTextWatcher(GoldBillView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.view.updateExchangeEnabled();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
