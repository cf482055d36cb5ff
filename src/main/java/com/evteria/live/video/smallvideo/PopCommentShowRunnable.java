/*
 * Deferred task that opens the soft keyboard on the fragment's comment editor, using the
 * fragment's context at run time.
 */
package com.evteria.live.video.smallvideo;

import com.evteria.live.common.keyboard.KeyboardUtils;

class PopCommentShowRunnable implements Runnable {

    final PopCommentFragment fragment;

    PopCommentShowRunnable(PopCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(fragment.getContext(), fragment.mCommentEditor);
    }

}
