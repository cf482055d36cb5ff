/*
 * Handles the photo picker's result by starting one upload per selected photo through the bridge's
 * photoUploader. It acts only on request code 100 with result code -1, which is
 * Activity.RESULT_OK. Any other result, a null Bundle, or a missing extra_select_set map is
 * ignored without a callback to the page.
 */
package com.evteria.live.view.webview.jsbridge;

import android.os.Bundle;

import com.common.log.Logger;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.listener.ResultCallback;

import java.util.HashMap;
import java.util.Iterator;

class JsBridgePhotoResultListener implements ResultCallback {

    final JsBridgeImpl bridge;

    JsBridgePhotoResultListener(JsBridgeImpl bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle data) {
        if (requestCode == 100 && resultCode == -1) {
            Logger.logInfo("JsBridgeImpl onFragmentResult requestCode == PhotoPickerFragment.REQUEST_SELECT_PHOTO");
            if (data != null) {
                HashMap selectedPhotoMap = (HashMap) data.getSerializable("extra_select_set");
                if (selectedPhotoMap == null) {
                    return;
                }

                // Each value in the selection map must be a PhotoItem, or the cast fails. Uploads
                // start in the HashMap's iteration order, which is unspecified.
                HashMap map = new HashMap();
                Iterator iterator = selectedPhotoMap.keySet().iterator();

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    map.put(selectedPhotoMap.get(key), Boolean.valueOf(((PhotoItem) selectedPhotoMap.get(key)).isOrigin()));
                    this.bridge.photoUploader.upload(((PhotoItem) selectedPhotoMap.get(key)).getLocalPath());
                }
            }
        }

    }
}
