/*
 * Passes each focus change of the watched view to onSnsChanged, together with the small cover
 * view's current visibility.
 */
package com.evteria.live.video.fragment;

import android.view.View;

class PrepareFocusListener implements View.OnFocusChangeListener {
    final BasePrepareLiveFragment fragment;

    PrepareFocusListener(BasePrepareLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.onSnsChanged(hasFocus, fragment.coverView.getVisibility());
    }
}
