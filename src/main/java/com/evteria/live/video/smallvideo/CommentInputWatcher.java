/*
 * Keeps a comment EditText and its send button in step with the typed text. The hint shows only
 * while the field is empty, and the send button is greyed and disabled whenever the text is empty.
 * Both checks read the EditText directly rather than the sequence passed to the callback.
 */
package com.evteria.live.video.smallvideo;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class CommentInputWatcher implements TextWatcher {
    private EditText editText = null;
    private TextView sendButton = null;
    private String hint;

    public CommentInputWatcher(EditText editText, TextView sendButton, String hint) {
        this.editText = editText;
        this.sendButton = sendButton;
        this.hint = hint;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The hint is cleared as soon as any text exists, so it never overlaps typed text, and it
        // is restored when the field is emptied.
        if (TextUtils.isEmpty(editText.getText())) {
            editText.setHint(hint);
        } else {
            editText.setHint("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only a zero-length string counts as empty, so whitespace-only text such as "  " still
        // enables sending.
        if (editText.getText().toString().equals("")) {
            sendButton.setBackgroundResource(R.drawable.video_bg_sendout_disabled);
            sendButton.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_pressed_white50));
            sendButton.setEnabled(false);
        } else {
            sendButton.setBackgroundResource(R.drawable.live_send_btn_bg);
            sendButton.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white));
            sendButton.setEnabled(true);
        }
    }
}
