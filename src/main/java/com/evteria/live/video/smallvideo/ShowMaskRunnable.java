/*
 * A deferred task that paints the given view's background with the color_black_trans_20 resource.
 * ClearMaskRunnable later paints the same view white again.
 */
package com.evteria.live.video.smallvideo;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class ShowMaskRunnable implements Runnable {
    final PopCommentFragment fragment;
    final View view;

    ShowMaskRunnable(PopCommentFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        view.setBackgroundColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_20));
    }
}
