/*
 * Click listener that hands every click to BasePrepareLiveFragment.handleClick, where the clicked
 * view selects the action.
 */
package com.evteria.live.video.fragment;

import android.view.View;

class PrepareClick5 implements View.OnClickListener {
    final BasePrepareLiveFragment fragment;

    PrepareClick5(BasePrepareLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleClick(v);
    }
}
