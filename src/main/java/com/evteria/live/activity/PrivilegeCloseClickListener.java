/*
 * Closes the privilege activity by calling finish on each click of the bound view.
 */
package com.evteria.live.activity;

import android.view.View;

class PrivilegeCloseClickListener implements View.OnClickListener {
    final MyPrivilegeActivity activity;

    PrivilegeCloseClickListener(MyPrivilegeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
