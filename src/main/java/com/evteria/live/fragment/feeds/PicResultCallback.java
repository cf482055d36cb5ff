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

    /**
     * Ignored unless the capture succeeded with a bitmap. The previous bitmap is recycled only if
     * it is not already recycled, then the view switches to the post and reset buttons.
     */
    @Override
    public void onResult(boolean b, String s, Bitmap bitmap) {
        Logger.logInfo("Meg1234 onResult " + b + " " + bitmap);
        if (b && bitmap != null) {
            if (fragment.currentBitmap != null && !fragment.currentBitmap.isRecycled()) {
                fragment.currentBitmap.recycle();
            }
            fragment.currentBitmap = bitmap;
            fragment.previewImage.setImageBitmap(fragment.currentBitmap);

            fragment.leftBtn.setVisibility(View.GONE);
            fragment.centerBtn.setVisibility(View.GONE);
            fragment.tipView.setVisibility(View.GONE);
            // Mode 2 keeps its current button state.
            if (fragment.mode != 2) {
                fragment.updateButtons(false);
            }
            fragment.retakeBtn.setVisibility(View.GONE);
            fragment.postBtn.setVisibility(View.VISIBLE);
            fragment.resetBtn.setVisibility(View.VISIBLE);

        }
    }
}
