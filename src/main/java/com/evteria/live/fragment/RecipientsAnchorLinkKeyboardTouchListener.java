/*
 * Touch listener that hides the soft keyboard whenever its view is touched. It returns false so
 * the touch is not consumed and the view still handles it normally.
 */
package com.evteria.live.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class RecipientsAnchorLinkKeyboardTouchListener implements View.OnTouchListener {
    final RecipientsSelectAnchorLinkFragment fragment;

    RecipientsAnchorLinkKeyboardTouchListener(RecipientsSelectAnchorLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtils.hideKeyboard(fragment.getActivity());
        return false;
    }
}
