/*
 * Result callback for the picture picker. On result code 100 it reads the selected paths from the
 * bundle's extra_select_set map and uses the first as the picture. It loads that picture into the
 * upload view, swaps the add-image layout for the image layout, posts InputChangedEvent and tells
 * addMoreCallback a picture was chosen.
 */
package com.evteria.live.view;

import android.os.Bundle;
import android.view.View;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.evteria.live.fragment.RealNameIdentificationFragment;
import com.evteria.live.listener.ResultCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

class PhotoPickResultListener implements ResultCallback {
    final NoEventUploadPicture uploadPicture;

    PhotoPickResultListener(NoEventUploadPicture picture) {
        uploadPicture = picture;
    }

    @Override
    public void onResult(int resultCode, int requestCode, Bundle bundle) {
        if (resultCode == 100) {
            // Only the map's keys are used, as file paths; its values are ignored.
            HashMap selectedMap = (HashMap) bundle.getSerializable("extra_select_set");

            // A null or empty selection returns early, leaving the earlier paths and image
            // untouched.
            if ((selectedMap == null) || (selectedMap.isEmpty())) {
                return;
            }

            // Cleared first so the list holds only this pick and none from before.
            this.uploadPicture.selectedPaths.clear();
            Logger.logInfo("feedBackmImagePaths.addAll(mSelectedMap.keySet())");
            this.uploadPicture.selectedPaths.addAll(selectedMap.keySet());

            if (this.uploadPicture.selectedPaths.size() > 0) {
                // The first path becomes takePhotoPath, the same field the camera flow fills, so
                // both sources leave the chosen picture in one place.
                this.uploadPicture.takePhotoPath = (this.uploadPicture.selectedPaths.get(0));
                FrescoImageLoader.loadImage(this.uploadPicture.imageView, RequestFactory.fromFile(this.uploadPicture.takePhotoPath).build());

                this.uploadPicture.addImageLayout.setVisibility(View.GONE);
                this.uploadPicture.imageLayout.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new RealNameIdentificationFragment.InputChangedEvent());

                // Notified only when a callback has been set.
                if (this.uploadPicture.addMoreCallback != null) {
                    this.uploadPicture.addMoreCallback.onPictureSelected(this.uploadPicture);
                }
            }
        }
    }
}
