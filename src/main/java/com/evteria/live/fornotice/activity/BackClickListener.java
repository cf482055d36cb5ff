/*
 * Forwards clicks from the back button to FornoticeListActivity.onBackClick, which decides by view
 * id what to do.
 */
package com.evteria.live.fornotice.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final FornoticeListActivity activity;

    BackClickListener(FornoticeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackClick(v);
    }
}
