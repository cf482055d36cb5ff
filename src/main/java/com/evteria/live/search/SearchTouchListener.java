/*
 * Hides the keyboard for the search field on any touch of the view it is attached to; returning
 * false lets the touch reach the view's own handling.
 */
package com.evteria.live.search;

import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class SearchTouchListener implements View.OnTouchListener {
    final BaseSearchFragment fragment;

    SearchTouchListener(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (fragment.searchInput != null) {
            KeyboardUtils.hideKeyboard(fragment.getContext(), fragment.searchInput);
        }
        return false;
    }
}
