/*
 * Hides the keyboard when a touch starts on the watched view and consumes every touch event, so
 * the view's own touch handling and click listeners never run.
 */
package com.evteria.live.video.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class TopicRecommendTouchListener implements View.OnTouchListener {
    final TopicRecommendFragment fragment;

    TopicRecommendTouchListener(TopicRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            KeyboardUtils.hideKeyboard(fragment.getActivity());
        }
        return true;
    }
}
