/*
 * Handles a result returned for request code 100 and removes the feedback image at the activity's
 * selectedPosition when the bundle's delete_image flag is true.
 */
package com.evteria.live.activity;

import android.os.Bundle;

import com.evteria.live.listener.ResultCallback;

class FeedBackDeleteCallback implements ResultCallback {
    FeedBackDeleteCallback(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle bundle) {
        // The range check stops removeImage from getting a stale position, such as
        // selectedPosition 3 when only 3 paths remain.
        if (requestCode == 100 && this.activity.selectedPosition >= 0 && this.activity.selectedPosition < this.activity.imagePaths.size()) {
            if (bundle != null && bundle.getBoolean("delete_image", false)) {
                this.activity.removeImage(this.activity.selectedPosition);
            }
        }
    }

    final FeedBackActivity activity;
}
