/*
 * Handles the camera's picture result for the picture release fragment. On success it swaps in the
 * new preview bitmap and switches the controls from capture to review. A failed capture or a null
 * bitmap changes nothing, so the capture controls stay in place.
 */
package com.evteria.live.fragment.feeds;

import android.graphics.Bitmap;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.feeds.broadcast.VideoRecordView;

class PicResultCallback implements VideoRecordView.PictureCallback {
    final FeedsReleasePicFragment fragment;

    PicResultCallback(FeedsReleasePicFragment f) {
        fragment = f;
    }

    @Override
    public void onPictureTaken(boolean b, String s, Bitmap bitmap) {
        Logger.logInfo("Meg1234 onResult " + b + " " + bitmap);
        // Both the success flag and a non-null bitmap are required, and only then is the old
        // preview released.
        if (b && bitmap != null) {
            // The isRecycled check keeps a bitmap that was already freed from being recycled a
            // second time.
            if (fragment.previewBitmap != null && !fragment.previewBitmap.isRecycled()) {
                fragment.previewBitmap.recycle();
            }
            fragment.previewBitmap = bitmap;
            fragment.coverImage.setImageBitmap(fragment.previewBitmap);

            // Hides the reverse, take-picture and beauty controls and shows the use and retry
            // buttons, so the shot can be accepted or taken again.
            fragment.reverseButton.setVisibility(View.GONE);
            fragment.takePicButton.setVisibility(View.GONE);
            fragment.beautyLevelContainer.setVisibility(View.GONE);
            // On/off-only beauty (support code 2) keeps its current state.
            if (fragment.supportCode != 2) {
                fragment.showBeautyLevel(false);
            }
            fragment.beautyButton.setVisibility(View.GONE);
            fragment.useButton.setVisibility(View.VISIBLE);
            fragment.retryButton.setVisibility(View.VISIBLE);

        }
    }
}
