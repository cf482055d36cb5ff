/*
 * Forwards each click on its attached view to the middle part view's onClick, which handles the
 * event from the clicked view.
 */
package com.evteria.live.view.preparelive;

import android.view.View;

class MiddlePartClickListener implements View.OnClickListener {
    final PrepareLiveMiddlePartView middlePartView;

    MiddlePartClickListener(PrepareLiveMiddlePartView middlePartView) {
        this.middlePartView = middlePartView;
    }


    @Override
    public void onClick(View v) {
        middlePartView.onClick(v);
    }
}
