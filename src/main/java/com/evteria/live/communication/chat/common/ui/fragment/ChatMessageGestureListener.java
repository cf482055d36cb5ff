/*
 * Gesture callbacks for the message list. A touch-down, or any fling other than a rightward swipe,
 * folds away the input bar's open panel. A fling while the at-or-new-message layout is visible
 * posts message 15, the code ChatMessageHandler maps to hideAtTipAndLocate. Every boolean callback
 * returns false, so no gesture is consumed here.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

class ChatMessageGestureListener implements GestureDetector.OnGestureListener {
    final ChatMessageFragment fragment;
    int flingMinDistance = 0;
    float flingMinVelocity = 0;

    ChatMessageGestureListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
        // Minimum horizontal travel a swipe needs to count as a right fling: 50 dp, converted to
        // pixels for this screen.
        flingMinDistance = ServiceLocator.getDisplayInfo().dpToPx(50.0F);
        flingMinVelocity = 0.45f;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (fragment.chatInputBar != null) {
            fragment.chatInputBar.hidePanel();
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Logger.logInfo("ChatMessageFragment" + " onSingleTapUp");

        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // a horizontal fling to the right keeps the input panel open
        boolean isRightFling = e2 != null && e1 != null
                && (e2.getX() - e1.getX()) > flingMinDistance && Math.abs(velocityX) > flingMinVelocity
                && Math.abs(e2.getY() - e1.getY()) < 100;
        // Example: where 50 dp is 150 px, a swipe 200 px right and 30 px down, faster than 0.45,
        // counts as a right fling and keeps the panel open. A swipe 200 px left gives -200 and
        // hides the panel.
        if (!isRightFling && fragment.chatInputBar != null) {
            fragment.chatInputBar.hidePanel();
        }

        if (fragment.mHandler != null &&
                fragment.atOrNewMessageLayout != null &&
                fragment.atOrNewMessageLayout.getVisibility() == View.VISIBLE) {
            // Removing before sending keeps at most one such message queued when flings come in
            // quick succession.
            fragment.mHandler.removeMessages(15);
            fragment.mHandler.sendEmptyMessage(15);
        }

        return false;
    }
}
