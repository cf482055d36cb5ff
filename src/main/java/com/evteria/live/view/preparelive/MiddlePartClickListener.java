/*
 * Forwards clicks to the middle part view's onClick, which acts on the cover layout and
 * change-title ids.
 */
package com.evteria.live.view.preparelive;

import android.view.View;

class MiddlePartClickListener implements View.OnClickListener {
    final PrepareLiveMiddlePartView middlePartView;

    MiddlePartClickListener(PrepareLiveMiddlePartView view) {
        middlePartView = view;
    }

    @Override
    public void onClick(View v) {
        middlePartView.onClick(v);
    }
}
