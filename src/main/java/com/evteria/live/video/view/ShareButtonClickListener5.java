/*
 * Forwards each click to the stored PreLiveShareButtonView's onClick, handing over the view that
 * was clicked.
 */
package com.evteria.live.video.view;

import android.view.View;

class ShareButtonClickListener5 implements View.OnClickListener {
    final PreLiveShareButtonView target;

    ShareButtonClickListener5(PreLiveShareButtonView view) {
        this.target = view;
    }

    @Override
    public void onClick(View view) {
        this.target.onClick(view);
    }
}
