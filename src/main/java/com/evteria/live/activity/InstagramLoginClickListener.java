/*
 * Click handler that reports the Instagram login as cancelled through the activity and then
 * finishes it, so the report is made before the screen closes.
 */
package com.evteria.live.activity;

import android.view.View;

class InstagramLoginClickListener implements View.OnClickListener {
    InstagramLoginClickListener(InstagramLoginActivity instagramLoginActivity) {
        this.activity = instagramLoginActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.reportLoginCancelled();
        this.activity.finish();
    }

    final InstagramLoginActivity activity;
}
