/*
 * While the watched view has focus, the activity's main container stops fitting system windows;
 * losing focus restores it.
 */
package com.evteria.live.longvideo;

import android.view.View;

class LongVideoFocusListener implements View.OnFocusChangeListener {
    final LongVideoDetailActivity activity;

    LongVideoFocusListener(LongVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.mainContainer.setFitsSystemWindows(false);
        } else {
            activity.mainContainer.setFitsSystemWindows(true);
        }

    }
}
