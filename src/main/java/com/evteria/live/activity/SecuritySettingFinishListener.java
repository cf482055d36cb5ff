/*
 * Click handler that sets RESULT_OK on SecuritySettingActivity and finishes it, so every click
 * returns a success result to the caller.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.view.View;

class SecuritySettingFinishListener implements View.OnClickListener {

    final SecuritySettingActivity activity;

    SecuritySettingFinishListener(SecuritySettingActivity ref) {
        activity = ref;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
