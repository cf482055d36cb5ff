/*
 * Text watcher for the game input box that logs each edit phase and caps the text at 30
 * characters. When the text is longer, it is truncated, a notice is shown as a toast and the
 * cursor moves to the end.
 */
package com.evteria.live.video.view.bottom;

import android.text.Editable;
import android.text.TextWatcher;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class GameInputTextWatcher implements TextWatcher {
    private String lastText;
    final BottomGameInputView inputView;

    GameInputTextWatcher(BottomGameInputView view) {
        this.inputView = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Logger.logWarnTagged(BottomGameInputView.TAG,
                "beforeTextChanged " + s + " " + start + " " + count + " " + after);
        // Keeps the text as it was before the current edit.
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Logger.logWarnTagged(BottomGameInputView.TAG,
                "onTextChanged " + s + " " + start + " " + before + " " + count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        Logger.logWarnTagged(BottomGameInputView.TAG,
                "afterTextChanged " + s);
        final String text = s.toString();
        // The setText call re-enters this watcher, and the second pass sees exactly 30 characters
        // and stops, so there is no loop. For example, pasting 35 characters keeps the first 30.
        if (text.length() > 30) {
            inputView.editText.setText(text.substring(0, 30));
            ServiceLocator.getToastUtil().showContextToast(inputView.getContext(),
                    inputView.getContext().getString(R.string.max_len_notice));
            // Places the cursor after the last kept character.
            inputView.editText.setSelection(30);
        }
    }
}
