/*
 * Hides the soft keyboard for the fragment's activity on every touch. Returning true marks the
 * event as consumed, so the view's own touch handling does not run.
 */
package com.evteria.live.fragment.account;

import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class FindYouthPasswordTouchListener implements View.OnTouchListener{
    private final FindYouthPasswordFragment fragment;

    FindYouthPasswordTouchListener(FindYouthPasswordFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtils.hideKeyboard(this.fragment.getActivity());
        return true;
    }
}
