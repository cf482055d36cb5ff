/*
 * Routes every touch on its view to the fragment's gesture detector, and returns the detector's
 * answer as whether the touch was consumed.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

class ChatMessageTouchListener implements View.OnTouchListener {
    final ChatMessageFragment fragment;

    ChatMessageTouchListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return fragment.gestureDetector.onTouchEvent(event);
    }
}
