/*
 * Apply-join dialog callback for the fragment: dismissing the dialog hides the soft keyboard for
 * the fragment's activity, while confirming does nothing here.
 */
package com.evteria.live.vfans;

import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.vfans.join.ApplyJoinDialog;

class VfansDialogCallbackAdapter implements ApplyJoinDialog.ApplyCallback {
    final VfansFragment fragment;

    VfansDialogCallbackAdapter(VfansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed() {
        KeyboardUtils.hideSoftInput(fragment.getActivity());
    }

    @Override
    public void onConfirmed() {

    }
}
