/*
 * Handles fragment results for the feedback screen. For request code 100 it replaces the
 * activity's image path list with the keys of the returned selection map and then refreshes the
 * view through showEmpty. A result with any other code, or a null or empty map, leaves the list
 * untouched.
 */
package com.evteria.live.videochat.activity;

import android.os.Bundle;

import com.common.log.Logger;
import com.evteria.live.listener.ResultCallback;

import java.util.HashMap;

class FeedBackFragmentResultListener implements ResultCallback {

    final VideoChatFeedBackActivity activity;

    FeedBackFragmentResultListener(VideoChatFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle bundle) {
        if (requestCode == 100) {
            Logger.logInfo("feedBack onFragmentResult requestCode == PhotoPickerFragment.REQUEST_SELECT_PHOTO");
            HashMap selectedMap = (HashMap) (bundle.getSerializable("extra_select_set"));
            if (selectedMap != null && !selectedMap.isEmpty()) {
                activity.imagePaths.clear();
                Logger.logInfo("feedBackmImagePaths.addAll(mSelectedMap.keySet())");
                activity.imagePaths.addAll(selectedMap.keySet());
                activity.showEmpty();
            }
        }
    }
}
