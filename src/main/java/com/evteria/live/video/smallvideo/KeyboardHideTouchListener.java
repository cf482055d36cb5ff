/*
 * On every touch event, clears focus from the comment input and hides the soft keyboard. It
 * returns false so the view still receives the touch. The fragment's context must be a
 * BaseAppActivity for the cast to succeed.
 */
package com.evteria.live.video.smallvideo;

import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;

class KeyboardHideTouchListener implements View.OnTouchListener {
    final PopCommentFragment fragment;

    KeyboardHideTouchListener(PopCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.mCommentEditor.clearFocus();
        KeyboardUtils.hideKeyboard((BaseAppActivity) fragment.getContext());
        return false;
    }
}
