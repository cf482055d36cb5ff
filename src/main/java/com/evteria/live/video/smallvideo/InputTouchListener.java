/*
 * On finger-up over the input, restores the fragment's hint if both the text and the hint are
 * empty. It then closes the smiley picker and recomputes the placeholder height. It returns false
 * so the EditText still handles the touch itself.
 */
package com.evteria.live.video.smallvideo;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

class InputTouchListener implements View.OnTouchListener {
    final PopCommentFragment fragment;

    InputTouchListener(PopCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
            if (TextUtils.isEmpty(fragment.mCommentEditor.getText().toString())
                    && fragment.mCommentEditor.getHint().toString().length() == 0) {
                fragment.resetHint();
            }
            fragment.hideSmileyPicker();
            fragment.updatePlaceHolderHeight();
        }
        return false;
    }
}
