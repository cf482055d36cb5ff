/*
 * Cancel button handler that sets the activity result to 0 and finishes the crop screen without
 * saving.
 */
package com.evteria.live.activity;

import android.view.View;

class CropImageCancelListener implements View.OnClickListener {
    final CropImageActivity activity;

    CropImageCancelListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(0);
        activity.finish();
    }
}
