/*
 * Send-button handler for EditorInputView: trimmed, non-empty text goes to the send callback with
 * the flag set to false, and the field is then cleared.
 */
package com.evteria.live.editor.editor.view;

import android.text.TextUtils;
import android.view.View;

class InputSendClickListener implements View.OnClickListener {
    final EditorInputView inputView;

    InputSendClickListener(EditorInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onClick(View v) {
        String content = inputView.editText.getText().toString().trim();
        // Blank or whitespace-only input is ignored and left in place; otherwise the field is
        // cleared even when no callback is set.
        if (!TextUtils.isEmpty(content)) {
            if (inputView.sendCallback != null) {
                inputView.sendCallback.onInputFinished(content, false);
            }
            inputView.editText.setText("");
        }
    }
}
