/*
 * Click listener that forwards every click to ScreenShotFragment.handleClick, which chooses the
 * action by the view clicked.
 */
package com.evteria.live.video.fragment;

import android.view.View;

class ScreenShotClick4 implements View.OnClickListener {
    final ScreenShotFragment fragment;

    ScreenShotClick4(ScreenShotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleClick(v);
    }
}
