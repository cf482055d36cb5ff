/*
 * Click listener that forwards every click to BasePrepareLiveFragment.handleClick, which chooses
 * the action by the view clicked.
 */
package com.evteria.live.video.fragment;

import android.view.View;

class PrepareClick4 implements View.OnClickListener {
    final BasePrepareLiveFragment fragment;

    PrepareClick4(BasePrepareLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleClick(v);
    }
}
