/*
 * Deferred task that puts the keyboard icon back on the fragment's emoji button and hides the
 * smiley picker.
 */
package com.evteria.live.video.smallvideo;

import com.evteria.live.main.R;

class PopCommentKeyboardRunnable implements Runnable {

    final PopCommentFragment fragment;

    PopCommentKeyboardRunnable(PopCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Runs only while the host activity exists and is not finishing; otherwise the task does
        // nothing.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.mShowSmileyBtn.setImageDrawable(fragment.getResources().getDrawable(R.drawable.chat_bottom_enter_expression_keyboard_btn));
            fragment.mSmileyPicker.hide(null);
        }
    }

}
