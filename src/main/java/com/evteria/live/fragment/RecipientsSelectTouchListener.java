/*
 * Touch listener for the recipients screen that hides the keyboard only while the fragment still
 * has an activity. It always returns false, so the touch is passed on.
 */
package com.evteria.live.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class RecipientsSelectTouchListener implements View.OnTouchListener {
    final RecipientsSelectFragment fragment;

    RecipientsSelectTouchListener(RecipientsSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        if (fragment.getActivity() != null) {
            KeyboardUtils.hideKeyboard(fragment.getActivity());
        }
        return false;
    }
}
