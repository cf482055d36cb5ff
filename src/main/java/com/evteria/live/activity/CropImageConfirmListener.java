/*
 * Confirm button handler that saves the cropped image; any exception during saving just closes the
 * screen instead of propagating.
 */
package com.evteria.live.activity;

import android.view.View;

class CropImageConfirmListener implements View.OnClickListener {
    final CropImageActivity activity;

    CropImageConfirmListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.saveCroppedImage();
        } catch (Exception e) {
            activity.finish();
        }
    }
}
