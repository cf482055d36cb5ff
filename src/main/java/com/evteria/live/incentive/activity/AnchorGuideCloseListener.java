/*
 * Click handler that finishes the NewAnchorGuideActivity it was built with; that activity sets it
 * on its main container view.
 */
package com.evteria.live.incentive.activity;

import android.view.View;

class AnchorGuideCloseListener implements View.OnClickListener {

    final NewAnchorGuideActivity activity;

    AnchorGuideCloseListener(NewAnchorGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
