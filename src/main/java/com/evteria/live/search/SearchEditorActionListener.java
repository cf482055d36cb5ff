/*
 * Starts a search with the field's current text when the keyboard's search action is pressed,
 * hiding the keyboard first.
 */
package com.evteria.live.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evteria.live.common.keyboard.KeyboardUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final BaseSearchFragment fragment;

    SearchEditorActionListener(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboard(fragment.getActivity());
            fragment.search(fragment.searchInput.getText().toString());
            // Returning true consumes the search action; any other action returns false and keeps
            // the default handling.
            return true;
        }
        return false;
    }
}
