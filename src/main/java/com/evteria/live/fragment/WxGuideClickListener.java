/*
 * Click listener that passes the clicked view on to the guide fragment's own onClick.
 */
package com.evteria.live.fragment;

import android.view.View;

class WxGuideClickListener implements View.OnClickListener {
    final WxGuideFragment fragment;

    WxGuideClickListener(WxGuideFragment wxGuideFragment) {
        this.fragment = wxGuideFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClick(view);
    }
}
