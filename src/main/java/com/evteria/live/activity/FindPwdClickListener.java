/*
 * Click handler that reports a cancel through the activity, sets RESULT_OK and finishes the
 * find-password screen, in that order, so the result is set before the screen closes.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.view.View;

class FindPwdClickListener implements View.OnClickListener {
    FindPwdClickListener(FindAccountPwdActivity findAccountPwdActivity) {
        this.activity = findAccountPwdActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.reportCancel();
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    final FindAccountPwdActivity activity;
}
