/*
 * Runs the fragment's search straight away when the keyboard's search key is pressed, after hiding
 * the keyboard.
 */
package com.evteria.live.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.common.thread.MainThreadHandler;
import com.evteria.live.common.keyboard.KeyboardUtils;

class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    final SearchFriendFragment fragment;

    SearchEditorActionListener2(SearchFriendFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is the IME search action
        if (actionId != 3) {
            // Returning false leaves every other editor action to the default handling.
            return false;
        }
        KeyboardUtils.hideKeyboard(this.fragment.getActivity());
        // Dropping any queued run of the same runnable first leaves exactly one queued, which post
        // runs on the next main-loop pass.
        MainThreadHandler.getInstance().removeCallbacks(this.fragment.searchRunnable);
        MainThreadHandler.getInstance().post(this.fragment.searchRunnable);
        return true;
    }
}
