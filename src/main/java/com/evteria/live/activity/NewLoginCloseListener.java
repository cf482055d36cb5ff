/*
 * Closes the login activity by calling finish on each click of the bound view.
 */
package com.evteria.live.activity;

import android.view.View;

class NewLoginCloseListener implements View.OnClickListener {
    final NewLoginActivity activity;

    NewLoginCloseListener(NewLoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
