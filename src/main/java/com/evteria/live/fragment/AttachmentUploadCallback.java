/*
 * Receives the photo picker's result for the radio prepare screen. When an uploaded attachment
 * with a URL arrives, it records that URL as the fragment's cover and shows it in the cover view
 * with rounded corners.
 */
package com.evteria.live.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.main.R;

class AttachmentUploadCallback implements PhotoPicker.PhotoResultListener {
    final PrepareRadioFragment fragment;

    AttachmentUploadCallback(PrepareRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPathReady(String path) {
    }

    @Override
    public void onImageReady(Attachment attachment, Drawable drawable) {
        // A missing attachment, a missing drawable or an empty URL all count as a failed upload: a
        // toast is shown and the cover is left unchanged.
        if (attachment == null || drawable == null || TextUtils.isEmpty(attachment.getUrl())) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.upload_failed);
            return;
        }
        fragment.coverImage.setVisibility(View.VISIBLE);
        // The URL is stored before loading, so the fragment's cover URL matches what the view
        // displays.
        fragment.coverUrl = attachment.getUrl();
        UriRequest request = new UriRequest(fragment.coverUrl);
        request.setCornerRadius(10);
        FrescoImageLoader.load(fragment.coverImage, request);
    }
}
