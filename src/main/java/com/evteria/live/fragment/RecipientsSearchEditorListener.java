/*
 * Runs the anchor-link search when the keyboard's search action is pressed, using the trimmed
 * contents of the search field.
 */
package com.evteria.live.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class RecipientsSearchEditorListener implements TextView.OnEditorActionListener {
    final RecipientsSelectAnchorLinkFragment fragment;

    RecipientsSearchEditorListener(RecipientsSelectAnchorLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.search(fragment.searchInput.getText().toString().trim());
            // Returning true consumes the search action. Other actions return false and get the
            // editor's default handling.
            return true;
        }
        return false;
    }
}
