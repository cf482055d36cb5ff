/*
 * Click handler that finishes the NewUserIncentiveActivity it holds; that activity sets it on its
 * main container, so a tap there closes the screen.
 */
package com.evteria.live.incentive.activity;

import android.view.View;

class IncentiveCloseListener implements View.OnClickListener {

    final NewUserIncentiveActivity activity;

    IncentiveCloseListener(NewUserIncentiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
