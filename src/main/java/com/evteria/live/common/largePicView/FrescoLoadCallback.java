/*
 * Receives the result of one Fresco load for a single pager item and updates that item. Success
 * hides the spinner, or shows the Fresco view once subsampling has failed. It then starts
 * animation only on the currently selected page. A failed load with fallback set first tries a
 * cached file through the subsampling view. Otherwise it reloads the attachment's URL through
 * Fresco. Both handlers return at once if the item was already destroyed.
 */
package com.evteria.live.common.largePicView;

import android.net.Uri;
import android.view.View;

import com.common.image.fresco.ImageCallback;
import com.common.log.Logger;
import com.common.utils.ImageUrlUtils;
import com.facebook.imagepipeline.image.ImageInfo;

class FrescoLoadCallback implements ImageCallback {
    final LargePicItemView owner;
    final String url;
    final int source;
    final boolean fallback;

    FrescoLoadCallback(LargePicItemView owner, String url, int source, boolean fallback) {
        this.owner = owner;
        this.url = url;
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public void onSuccess(ImageInfo imageInfo) {
        if (owner.destroyed) {
            return;
        }
        Logger.logWarnTagged(owner.traceTag,  " processWithInfo url=" + url + " from:" + source + ", height=" + imageInfo.getHeight());
        if (!owner.loadBySubsampleFailed) {
            owner.progressBar.setVisibility(View.GONE);
            if (fallback) {
                owner.bindFrescoCacheImage();
            }
        } else {
            owner.showFrescoView();
        }

        // Each item checks this itself because the load may finish after the user has paged away,
        // so an off-screen page keeps its animation stopped.
        if (owner.position == owner.callback.getCurrentPosition()) {
            owner.startAnimation();
        } else {
            owner.stopAnimation();
        }

        // Only a load tagged with source 2 hides the original-picture layout; other sources leave
        // it as it was.
        if (source == 2) {
            owner.originalPicLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure() {
        if (owner.destroyed) {
            return;
        }
        Logger.logWarnTagged(owner.traceTag, "processWithFailure url=" + url);
        if (fallback) {
            if (!owner.loadBySubsampleFailed) {
                owner.cacheFilePair = LargePicItemView.getCacheFilePair(owner.attachment, false, owner.traceTag);
                // The cached file is used only if the pair exists, its file is on disk and its
                // second value is exactly 5; any other case falls through to the Fresco retry.
                if (owner.cacheFilePair != null && owner.cacheFilePair.first.exists()
                        && owner.cacheFilePair.second == 5) {
                    owner.loadBySubsamplingView(owner.cacheFilePair.first, 0, "loadByFresco processWithFailure");
                    return;
                }
            }
            // The lowFilePair file, when set, is passed as a Uri alongside the remote URL; without
            // that pair null is passed.
            Uri lowUri = (owner.lowFilePair != null) ? Uri.fromFile(owner.lowFilePair.first) : null;
            owner.loadByFresco(ImageUrlUtils.appendImageParam(owner.attachment.getUrl(), 7),
                    lowUri, false, 4);
        } else {
            owner.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onIntermediateResult(Object object) {
    }
}
