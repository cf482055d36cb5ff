/*
 * Passes the link dialog's two fields to addLink when any of its buttons fires. The title goes as
 * typed and the content with surrounding whitespace trimmed. The which value is not checked, so
 * every button wired to this listener adds a link.
 */
package com.evteria.live.feeds.activity;

import android.content.DialogInterface;
import android.widget.EditText;

class LongTextEditorLinkDialogListener implements DialogInterface.OnClickListener {
    final LongTextEditorActivity activity;
    final EditText titleField;
    final EditText contentField;

    LongTextEditorLinkDialogListener(LongTextEditorActivity activity,
                                     EditText titleField,
                                     EditText contentField) {
        this.activity = activity;
        this.titleField = titleField;
        this.contentField = contentField;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.addLink(this.titleField.getText().toString(), this.contentField.getText().toString().trim());
    }
}
