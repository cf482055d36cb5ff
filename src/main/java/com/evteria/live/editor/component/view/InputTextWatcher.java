/*
 * Keeps the send button in step with the edit text. Empty text gives it the disabled background
 * and half-white text and disables it; any other text restores the normal background and white
 * text and enables it.
 */
package com.evteria.live.editor.component.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class InputTextWatcher implements TextWatcher {
    final InputAreaView inputView;

    InputTextWatcher(InputAreaView inputView) {
        this.inputView = inputView;
    }

    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(this.inputView.editText.getText().toString())) {
            this.inputView.sendButton.setBackgroundResource(R.drawable.video_bg_sendout_disabled);
            this.inputView.sendButton.setTextColor(ServiceLocator.getApplication().getResources()
                    .getColor(R.color.color_white_pressed_white50));
            this.inputView.sendButton.setEnabled(false);
            return;
        }
        this.inputView.sendButton.setBackgroundResource(R.drawable.live_send_btn_bg);
        this.inputView.sendButton.setTextColor(ServiceLocator.getApplication().getResources()
                .getColor(R.color.color_white));
        this.inputView.sendButton.setEnabled(true);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Switches only the enabled state on each change; afterTextChanged then applies the matching
     * background and color. Both methods read the edit text's current content, not the arguments
     * passed in.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.inputView.sendButton.setEnabled(!TextUtils.isEmpty(this.inputView.editText.getText().toString()));
    }
}
