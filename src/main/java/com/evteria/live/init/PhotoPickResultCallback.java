package com.evteria.live.init;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.common.log.Logger;
import com.evteria.live.listener.ResultCallback;

import java.io.File;
import java.util.ArrayList;

/**
 * Takes the photo chosen in PhotoPickerFragment the way a camera shot is taken: cropped first when
 * the picker needs a clip, else uploaded directly or handed to the result listener.
 */
class PhotoPickResultCallback implements ResultCallback {
    final PhotoPicker picker;

    PhotoPickResultCallback(PhotoPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> selected = data.getStringArrayList("selected_photo");
        if (selected == null || selected.isEmpty()) {
            Logger.logVerboseTagged("PhotoPicker", "no photo selected");
            return;
        }
        // Only one photo is used; the picker is opened for a single picture.
        String path = selected.get(0);
        if (picker.needClip) {
            if (new File(path).exists()) {
                picker.startCrop(Uri.fromFile(new File(path)));
            } else {
                Logger.logVerboseTagged("PhotoPicker", "selected photo missing: " + path);
            }
        } else if (picker.directUpload) {
            picker.uploadPhoto(path);
        } else if (picker.resultCallback != null) {
            picker.resultCallback.onPathReady(path);
        }
    }
}
