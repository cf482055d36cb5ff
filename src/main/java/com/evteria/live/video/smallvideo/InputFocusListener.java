/*
 * Shows the fragment's send button while the comment input has focus. Otherwise it sets the button
 * to GONE, so it takes up no layout space.
 */
package com.evteria.live.video.smallvideo;

import android.view.View;

class InputFocusListener implements View.OnFocusChangeListener {
    final PopCommentFragment fragment;

    InputFocusListener(PopCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.mSendBtn.setVisibility(View.VISIBLE);
        } else {
            fragment.mSendBtn.setVisibility(View.GONE);
        }
    }
}
