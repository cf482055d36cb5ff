/*
 * Watches the phone and country-code fields bound by ViewBindTask. After every edit it asks the
 * VeriCodeView reached through that task to recompute its enabled state. The before-change and
 * on-change callbacks only defer to the interface defaults.
 */
package com.evteria.live.view;

import android.text.Editable;

import com.common.view.widget.SimpleTextWatcher;

class VeriCodeTextWatcher
        implements SimpleTextWatcher {
    final ViewBindTask binder;

    VeriCodeTextWatcher(ViewBindTask ac) {
        binder = ac;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        binder.view.updateEnabledState();
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
        SimpleTextWatcher.super.beforeTextChanged(charsequence, i, j, k);
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        SimpleTextWatcher.super.onTextChanged(charsequence, i, j, k);
    }
}
