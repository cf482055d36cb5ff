/*
 * Routes fragment results back to the large-avatar activity. Only result code -1
 * (Activity.RESULT_OK) is handled: request 100 goes to the photo selection handler and request 203
 * goes to the crop handler.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.os.Bundle;

import com.common.log.Logger;
import com.evteria.live.listener.ResultCallback;

class AvatarFragmentResultListener implements ResultCallback {
    final LookupBigAvatarActivity activity;

    AvatarFragmentResultListener(LookupBigAvatarActivity activity) {
        this.activity = activity;
    }

    public void onResult(int requestCode, int resultCode, Bundle bundle) {
        if (resultCode == -1) {
            if (requestCode == 100) {
                Logger.logInfo("LookupBigAvatarActivity onFragmentResult requestCode == PhotoPickerFragment.REQUEST_SELECT_PHOTO");
                this.activity.handleSelectPhotoResult(resultCode, bundle);
            } else if (requestCode == 203 && bundle != null) {
                // The crop handler takes an Intent, so the bundle is wrapped in a new one, and a
                // null bundle is dropped.
                this.activity.handleCropResult(resultCode, new Intent().putExtras(bundle));
            }
        }
    }
}
