/*
 * Handles photo picker events for the notice-creation screen, and only the image-loaded callback
 * does any work. On success it stores the attachment URL as the fragment's cover, shows that image
 * in the cover view through Fresco and hides the cover label. The start and failure callbacks do
 * nothing.
 */
package com.evteria.live.fornotice.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.main.R;

class AttachmentUploadCallback implements PhotoPicker.PhotoStateListener {
    final CreateFornoticeFragment fragment;

    AttachmentUploadCallback(CreateFornoticeFragment fragment) {
        this.fragment = fragment;
    }

    public void onUploadStart() {
    }

    public void onImageLoaded(Attachment attachment, Drawable drawable) {
        // A null attachment, a null drawable or an empty URL all count as a failure and only show
        // an upload-failed toast, which leaves any earlier cover unchanged.
        if (attachment != null && drawable != null && !TextUtils.isEmpty(attachment.getUrl())) {
            fragment.coverUrl = attachment.getUrl();
            FrescoImageLoader.loadImage(fragment.coverImageView, new UriRequest(fragment.coverUrl));
            fragment.coverLabel.setVisibility(View.GONE);
        } else {
            ServiceLocator.getToastUtil().showResourceToast(fragment.getActivity(), R.string.upload_failed);
        }
    }

    public void onUploadFailed() {
    }
}
