/*
 * Keeps the topic input in shape as it changes. Empty text turns the confirm button into cancel;
 * otherwise the button reads ok, '#' is stripped and the text is cut to 26 characters. Each
 * rewrite through setText runs this watcher again, and that second pass finds nothing left to
 * change.
 */
package com.evteria.live.video.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evteria.live.main.R;

class TopicEditWatcher implements TextWatcher {
    private String lastText;
    final TopicRecommendFragment owner;

    TopicEditWatcher(TopicRecommendFragment owner) {
        super();
        this.owner = owner;
        this.lastText = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        if (TextUtils.isEmpty(str)) {
            owner.confirmButton.setText(R.string.cancel);
        } else {

            owner.confirmButton.setText(R.string.ok);
            str = str.replace("#", "");
            // For example, 30 characters with two '#' become 28 after stripping, so the first 26
            // are kept and the cursor is put at 26.
            if(str.length() > 26) {
                owner.inputEditText.setText(str.substring(0, 26));
                owner.inputEditText.setSelection(26);
            } else if (str.length() != s.length()) {
                owner.inputEditText.setText(str);
                owner.inputEditText.setSelection(str.length());
            }
        }
    }
}
