/*
 * Receives the photo picker's result for the cover. A non-null image with a non-empty URL shows
 * the large cover, stores the URL as the panel's coverUrl and loads it with rounded corners. Any
 * other outcome shows an upload-failed toast when the activity is available.
 */
package com.evteria.live.view.preparelive;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.mi.live.presentation.view.LiveView;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.main.R;

class CoverUploadListener implements PhotoPicker.PhotoResultListener {
    final PrepareLiveMiddlePartView middlePartView;
    final LiveView liveView;

    CoverUploadListener(PrepareLiveMiddlePartView view, LiveView liveView) {
        middlePartView = view;
        this.liveView = liveView;
    }

    /**
     * The bare path is ignored; only the finished upload with its attachment changes the cover.
     */
    @Override
    public void onPathReady(String path) {

    }

    @Override
    public void onImageReady(Attachment attachment, Drawable result) {
        if (attachment != null && result != null && !TextUtils.isEmpty(attachment.getUrl())) {
            middlePartView.coverBigView.setVisibility(View.VISIBLE);
            // Overwrites any earlier cover, unlike setUserUploadCoverUrl, which keeps an existing
            // one.
            middlePartView.coverUrl = attachment.getUrl();
            UriRequest request = new UriRequest(middlePartView.coverUrl);
            request.setCornerRadius(middlePartView.maxDimension);
            FrescoImageLoader.loadImage(middlePartView.coverBigView, request);
        } else {
            if (liveView.getBaseActivity() != null) {
                ServiceLocator.getToastUtil().showResourceToast(liveView.getBaseActivity(), R.string.upload_failed);
            }
        }
    }
}
