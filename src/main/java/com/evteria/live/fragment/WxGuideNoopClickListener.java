/*
 * Click listener with an empty body; a view it is set on becomes clickable but taps cause no
 * action.
 */
package com.evteria.live.fragment;

import android.view.View;

class WxGuideNoopClickListener implements View.OnClickListener {
    final WxGuideFragment fragment;

    WxGuideNoopClickListener(WxGuideFragment wxGuideFragment) {
        this.fragment = wxGuideFragment;
    }

    @Override
    public void onClick(View view) {
    }
}
