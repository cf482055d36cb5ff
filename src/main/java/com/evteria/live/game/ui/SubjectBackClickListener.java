/*
 * Closes the given SubjectActivity when its title bar back button is tapped.
 */
package com.evteria.live.game.ui;

import android.view.View;

class SubjectBackClickListener implements View.OnClickListener {

    final SubjectActivity activity;

    SubjectBackClickListener(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
