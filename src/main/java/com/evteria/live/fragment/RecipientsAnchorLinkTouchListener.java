/*
 * Same keyboard hiding on touch, but it is skipped when the fragment has no activity, for example
 * after detach. False is returned so the touch continues to the view.
 */
package com.evteria.live.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class RecipientsAnchorLinkTouchListener implements View.OnTouchListener {
    final RecipientsSelectAnchorLinkFragment fragment;

    RecipientsAnchorLinkTouchListener(RecipientsSelectAnchorLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (fragment.getActivity() != null) {
            KeyboardUtils.hideKeyboard(fragment.getActivity());
        }
        return false;
    }
}
