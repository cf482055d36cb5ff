/*
 * Hides the soft keyboard on any touch of the recipients view it is attached to. It returns false,
 * leaving the touch to the view's own handling. The lint suppression covers a touch listener that
 * does not call performClick.
 */
package com.evteria.live.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class RecipientsSelectKeyboardTouchListener implements View.OnTouchListener {
    final RecipientsSelectFragment fragment;

    RecipientsSelectKeyboardTouchListener(RecipientsSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtils.hideKeyboard(fragment.getActivity());
        return false;
    }
}
