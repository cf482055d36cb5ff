/*
 * Applies a picked cover photo to the prepare-live fragment. When the image, its drawable and its
 * URL are all present, it shows the large cover view, saves the URL in the fragment and loads it
 * with Fresco. It then hides the small cover placeholder and its text. If any of those pieces is
 * missing, it shows an upload-failed toast and leaves the views as they were.
 */
package com.evteria.live.video.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.main.R;

class AttachmentLoadListener implements PhotoPicker.PhotoResultListener {
    final BasePrepareLiveFragment fragment;

    AttachmentLoadListener(BasePrepareLiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only onImageReady changes the fragment; a ready path is ignored.
     */
    @Override
    public void onPathReady(String path) {
    }

    @Override
    public void onImageReady(Attachment Image, Drawable drawable) {
        if (Image == null || drawable == null || TextUtils.isEmpty(Image.getUrl())) {
            ServiceLocator.getToastUtil().showResourceToast(fragment.getActivity(), R.string.upload_failed);
            return;
        }
        fragment.coverBigView.setVisibility(View.VISIBLE);
        fragment.coverUrl = Image.getUrl();
        FrescoImageLoader.loadImage(fragment.coverBigView, new UriRequest(fragment.coverUrl));
        // Visibility is set first, so onSnsChanged receives VISIBLE from coverBigView.
        fragment.onSnsChanged(fragment.titleEdit.hasFocus(), fragment.coverBigView.getVisibility());

        fragment.coverView.setVisibility(View.INVISIBLE);
        fragment.coverTextView.setVisibility(View.INVISIBLE);
    }
}
