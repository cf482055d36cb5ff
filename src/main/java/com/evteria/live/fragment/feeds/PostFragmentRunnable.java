/*
 * A runnable that, when run, opens the soft keyboard on the post fragment's text input using the
 * fragment's current activity.
 */
package com.evteria.live.fragment.feeds;

import com.evteria.live.common.keyboard.KeyboardUtils;

class PostFragmentRunnable implements Runnable {
    final FeedsReleasePostFragment fragment;

    PostFragmentRunnable(FeedsReleasePostFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(fragment.getActivity(), fragment.inputText);
    }
}
