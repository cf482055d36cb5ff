/*
 * Handles the keyboard action of the search field. The search action hides the keyboard, adds the
 * current input to history and returns true to consume the action. Any other action returns false,
 * so the default handling still runs.
 */
package com.evteria.live.video.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evteria.live.common.keyboard.KeyboardUtils;

class SongSearchEditorListener implements TextView.OnEditorActionListener {
    final BaseSongSearchFragment fragment;

    SongSearchEditorListener(BaseSongSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboard(fragment.getActivity());
            fragment.addToHistory();
            return true;
        }
        return false;
    }
}
