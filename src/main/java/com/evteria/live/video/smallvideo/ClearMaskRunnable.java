/*
 * A deferred task that paints the given view's background with the white colour resource, undoing
 * the colour that ShowMaskRunnable applies to the same view.
 */
package com.evteria.live.video.smallvideo;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class ClearMaskRunnable implements Runnable {
    final PopCommentFragment fragment;
    final View view;

    ClearMaskRunnable(PopCommentFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        view.setBackgroundColor(ServiceLocator.getApplication().getResources().getColor(R.color.white));
    }
}
