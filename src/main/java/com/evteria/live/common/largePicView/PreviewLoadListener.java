/*
 * Handles SubsamplingScaleImageView load events for one file. When the image loads, it brings the
 * subsampling view forward and hides the progress bar. On any preview, image or tile error, it
 * marks the owner's subsampling as failed and reloads the same file, which then goes through
 * Fresco.
 */
package com.evteria.live.common.largePicView;

import android.view.View;

import com.common.log.Logger;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

class PreviewLoadListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    final LargePicItemView owner;
    final File file;
    final int origin;

    PreviewLoadListener(LargePicItemView largePicItemView, File file, int origin) {
        owner = largePicItemView;
        this.file = file;
        this.origin = origin;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onImageLoaded() {
        if (owner.destroyed) {
            return;
        }
        Logger.logWarnTagged(owner.traceTag, " subSampleTouchView onImageLoaded");
        owner.showSubsamplingView();
        owner.progressBar.setVisibility(View.GONE);
        // Only origin 0 also hides the view-original button.
        if (origin == 0) {
            owner.originalPicLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPreviewLoadError(Exception exception) {
        Logger.logWarnTagged(owner.traceTag, " subSampleTouchView onPreviewLoadError");
        // The flag must be set before reloading; otherwise loadFrescoByLocalFile would send an
        // oversized file back to the subsampling view and fail again.
        owner.loadBySubsampleFailed = true;
        owner.loadFrescoByLocalFile(file, true);
    }

    @Override
    public void onImageLoadError(Exception exception) {
        Logger.logWarnTagged(owner.traceTag, " subSampleTouchView onPreviewLoadError");
        owner.loadBySubsampleFailed = true;
        owner.loadFrescoByLocalFile(file, true);
    }

    @Override
    public void onTileLoadError(Exception exception) {
        Logger.logWarnTagged(owner.traceTag, " subSampleTouchView onPreviewLoadError");
        owner.loadBySubsampleFailed = true;
        owner.loadFrescoByLocalFile(file, true);
    }
}
