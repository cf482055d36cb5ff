/*
 * Applies the text typed in the custom-input dialog to the dialog's bound target view when its
 * button is clicked, or shows a prompt toast if the trimmed input is blank.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.common.keyboard.KeyboardUtils;

class CustomInputApplyListener implements View.OnClickListener {
    final LinkPKSettingFragment.PkDefinedDialog dialog;

    CustomInputApplyListener(LinkPKSettingFragment.PkDefinedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only input counts as empty because of trim, so nothing is selected, the
        // dialog stays open and the keyboard stays up.
        if (dialog.inputEdit.getText().toString().trim().equals("")) {
            ServiceLocator.getToastUtil().showToast("请输入您要自定义的内容");
        } else {
            // The slot is marked selected first and then receives the trimmed text, so the chosen
            // view both shows the custom text and carries the selection.
            dialog.fragment.selectItem(dialog.targetViews, dialog.targetIndex);
            dialog.targetViews[dialog.targetIndex].setText(dialog.inputEdit.getText().toString().trim());
            KeyboardUtils.hideSoftInput(dialog.getContext(), dialog.inputEdit);
            dialog.dismiss();
        }
    }
}
