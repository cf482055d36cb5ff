/*
 * Closes the custom-input dialog, first marking the bound target slot as selected when the trimmed
 * input is non-empty.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class CustomInputSaveListener implements View.OnClickListener {
    final LinkPKSettingFragment.PkDefinedDialog dialog;

    CustomInputSaveListener(LinkPKSettingFragment.PkDefinedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!dialog.inputEdit.getText().toString().trim().equals(""))
            dialog.fragment.selectItem(dialog.targetViews, dialog.targetIndex);
        // Unlike the apply listener, the target view's text is not changed here, and the keyboard
        // is hidden and the dialog dismissed even for blank input.
        KeyboardUtils.hideSoftInput(dialog.getContext(), dialog.inputEdit);
        dialog.dismiss();
    }
}
