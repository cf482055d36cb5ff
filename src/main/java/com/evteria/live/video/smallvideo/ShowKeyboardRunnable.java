/*
 * A deferred task that opens the soft keyboard for the fragment's comment input, using the
 * fragment's context.
 */
package com.evteria.live.video.smallvideo;

import com.evteria.live.common.keyboard.KeyboardUtils;

class ShowKeyboardRunnable implements Runnable {
    final PopCommentFragment fragment;

    ShowKeyboardRunnable(PopCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(fragment.getContext(), fragment.mCommentEditor);
    }
}
