/*
 * When run, asks the hosting LongTextEditorActivity to save its focus information; with any other
 * activity, or none, nothing happens.
 */
package com.evteria.live.feeds.fragment;

import com.evteria.live.feeds.activity.LongTextEditorActivity;

class LongTextEditorOpenRunnable implements Runnable {

    final LongTextAddAnchorFragment fragment;

    LongTextEditorOpenRunnable(LongTextAddAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() instanceof LongTextEditorActivity) {
            ((LongTextEditorActivity) fragment.getActivity()).saveFocusInfo();
        }
    }
}
