/*
 * Touch listener that hides the soft keyboard for the registration fragment's activity on any
 * touch. It returns true, consuming the event so the view's own touch handling does not run.
 */
package com.evteria.live.fragment.account;

import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class RegisterByPhoneTouchListener implements View.OnTouchListener {
    final RegisterByPhoneFragment fragment;

    RegisterByPhoneTouchListener(RegisterByPhoneFragment f) {
        fragment = f;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        KeyboardUtils.hideKeyboard(fragment.getActivity());
        return true;
    }
}
