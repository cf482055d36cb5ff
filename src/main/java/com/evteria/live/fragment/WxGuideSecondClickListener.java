/*
 * Click listener that, like WxGuideClickListener, forwards the clicked view to the guide
 * fragment's onClick.
 */
package com.evteria.live.fragment;

import android.view.View;

class WxGuideSecondClickListener implements View.OnClickListener {
    final WxGuideFragment fragment;

    WxGuideSecondClickListener(WxGuideFragment wxGuideFragment) {
        this.fragment = wxGuideFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClick(view);
    }
}
