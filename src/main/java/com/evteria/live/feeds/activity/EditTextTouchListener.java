/*
 * On every touch event, takes focus from the comment box and hides the keyboard. The activity's
 * consumeTouch flag then decides whether the event is swallowed.
 */
package com.evteria.live.feeds.activity;

import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

/**
 * Hides the keyboard on touch.
 */
class EditTextTouchListener implements View.OnTouchListener {
    final FeedsDetailActivity activity;

    EditTextTouchListener(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.inputEdit.clearFocus();
        KeyboardUtils.hideKeyboard(activity);
        // Returning true stops the touched view from handling the event; false lets it handle the
        // event as usual.
        if (activity.consumeTouch) {
            // 吃掉这个touch事件
            return true;
        } else {
            // 没有吃掉，那就去处理
            return false;
        }
    }
}
