/*
 * Takes a photo selection returned for code 100, replaces the feedback activity's image paths with
 * the keys of the returned map, and then has the activity redraw its images.
 */
package com.evteria.live.activity;

import android.os.Bundle;

import com.common.log.Logger;
import com.evteria.live.listener.ResultCallback;

import java.util.HashMap;

class FeedBackPhotoCallback implements ResultCallback {
    FeedBackPhotoCallback(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override
    public void onResult(int resultCode, int errCode, Bundle bundle) {
        if (resultCode == 100) {
            Logger.logInfo("feedBack onFragmentResult requestCode == PhotoPickerFragment.REQUEST_SELECT_PHOTO");
            HashMap<String, String> selectMap = (HashMap) bundle.getSerializable("extra_select_set");
            // A null or empty selection leaves the current images as they are instead of clearing
            // them.
            if (selectMap != null && !selectMap.isEmpty()) {
                this.activity.imagePaths.clear();
                Logger.logInfo("feedBackmImagePaths.addAll(mSelectedMap.keySet())");
                // Paths arrive in HashMap key order, which is not guaranteed to match insertion
                // order.
                this.activity.imagePaths.addAll(selectMap.keySet());
                this.activity.refreshImages();
            }
        }
    }

    final FeedBackActivity activity;
}
