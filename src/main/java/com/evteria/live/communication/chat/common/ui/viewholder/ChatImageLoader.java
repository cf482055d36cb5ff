/*
 * Static helpers that load a chat image into a Fresco-backed view with center-crop scaling,
 * rounded corners, and shared placeholder and error drawables. loadImage fetches from a URL and
 * falls back to a bundled loading drawable when the URL is empty. loadThumbnail builds its request
 * from a local file path. The requested width and height are read from the view at call time, so a
 * view that has not been laid out yet reports 0 for both.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import android.net.Uri;
import android.text.TextUtils;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.main.R;

public class ChatImageLoader {
    public static void loadImage(BaseImageView resource, String imageUrl, float[] cornerRadii) {
        // A null view makes the call a no-op.
        if (resource == null) return;
        if (!TextUtils.isEmpty(imageUrl)) {
            FrescoImageLoader.display(
                    resource,
                    RequestFactory.fromUrl(imageUrl)
                            .withWidth(resource.getWidth())
                            .withHeight(resource.getHeight())
                            .withActualScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            .withPlaceholder(ServiceLocator.getIntentUtils().getDrawable(R.drawable.loading_empty))
                            .withErrorDrawable(ServiceLocator.getIntentUtils().getDrawable(R.drawable.loadimgerror))
                            .withCornerRadii(cornerRadii)
                            .enableRounding(true).build()
            );
        } else {
            // With no URL, the view is pointed at a drawable through a res-scheme URI whose path
            // is the resource id, so no network request is made.
            resource.setImageURI(new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(R.drawable.live_icon_loading))
                    .build());
        }

    }

    /**
     * Unlike loadImage, there is no empty-path fallback here: the path goes straight to
     * RequestFactory.fromFile.
     */
    public static void loadThumbnail(BaseImageView resource, String coverImageUrl, float[] cornerRadii) {
        if (resource == null) return;
        FrescoImageLoader.display(
                resource,
                RequestFactory.fromFile(coverImageUrl)
                        .withWidth(resource.getWidth())
                        .withHeight(resource.getHeight())
                        .withActualScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .withPlaceholder(ServiceLocator.getIntentUtils().getDrawable(R.drawable.loading_empty))
                        .withErrorDrawable(ServiceLocator.getIntentUtils().getDrawable(R.drawable.loadimgerror))
                        .withCornerRadii(cornerRadii)
                        .enableRounding(true).build()
        );
    }
}
