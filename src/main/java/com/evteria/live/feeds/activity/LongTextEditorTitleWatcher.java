/*
 * Enables the link dialog's positive button only while both the title and content fields hold text
 * other than whitespace. afterTextChanged re-reads both fields on each edit, so the check holds
 * whichever field this watcher is attached to.
 */
package com.evteria.live.feeds.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.common.view.dialog.CommonAlertDialog;

class LongTextEditorTitleWatcher implements TextWatcher {
    final LongTextEditorActivity activity;
    final EditText titleField;
    final EditText contentField;
    final CommonAlertDialog dialog;

    LongTextEditorTitleWatcher(LongTextEditorActivity activity,
                               EditText titleField,
                               EditText contentField,
                               CommonAlertDialog dialog) {
        this.activity = activity;
        this.titleField = titleField;
        this.contentField = contentField;
        this.dialog = dialog;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(this.titleField.getText().toString().trim()) && !TextUtils.isEmpty(this.contentField.getText().toString().trim())) {
            // Button -1 is the DialogInterface.BUTTON_POSITIVE value. For example, title "x" with
            // content "  " leaves the button disabled, because the trimmed content is empty.
            this.dialog.getButton(-1).setEnabled(true);
        } else if (TextUtils.isEmpty(this.titleField.getText().toString().trim()) || TextUtils.isEmpty(this.contentField.getText().toString().trim())) {
            this.dialog.getButton(-1).setEnabled(false);
        }
    }
}
