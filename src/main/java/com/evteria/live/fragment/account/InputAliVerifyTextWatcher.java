/*
 * Updates the verify button and a hint view after each edit, based on the two input fields and the
 * agreement checkbox.
 */
package com.evteria.live.fragment.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

class InputAliVerifyTextWatcher implements TextWatcher{
    private final InputAliVerifyFragment fragment;
    private final View view;
    private final CheckBox checkBox;

    InputAliVerifyTextWatcher(InputAliVerifyFragment fragment, View view, CheckBox checkBox){
        this.fragment = fragment;
        this.view = view;
        this.checkBox = checkBox;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields filled with the box ticked enables the button and hides the view. Both
        // filled with the box unticked changes nothing, so the button keeps its earlier state. Any
        // empty field disables the button and shows the view.
        if ((!TextUtils.isEmpty(this.fragment.mRealNameEdt.getText())) && (!TextUtils.isEmpty(this.fragment.mIdCardEdt.getText()))) {
            if (this.checkBox.isChecked()) {
                this.fragment.mVerifButton.setEnabled(true);
                this.view.setVisibility(View.GONE);
            }
        } else {
            this.fragment.mVerifButton.setEnabled(false);
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
