package com.evteria.live.video.view;

import android.view.View;

/**
 * Forwards a click on its view to PreLiveShareButtonView.onClick, with the same clicked view, so
 * the share button view handles the click itself.
 */
class ShareButtonClickListener1 implements View.OnClickListener {
    final PreLiveShareButtonView shareButtonView;

    ShareButtonClickListener1(PreLiveShareButtonView preLiveShareButtonView) {
        this.shareButtonView = preLiveShareButtonView;
    }

    @Override
    public void onClick(View v) {
        this.shareButtonView.onClick(v);
    }
}
