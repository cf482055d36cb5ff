/*
 * Resizes the banner image view after its picture loads, so the view spans the screen width less a
 * margin and keeps the image's aspect ratio.
 */
package com.evteria.live.recharge.view;

import android.widget.RelativeLayout;

import com.common.image.fresco.EmptyImageListener;
import com.common.utils.ServiceLocator;

class BannerImageListener extends EmptyImageListener {
    final RechargeBannerView bannerView;

    BannerImageListener(RechargeBannerView bannerView) {
        super();
        this.bannerView = bannerView;
    }

    @Override
    public void onSuccess(com.facebook.imagepipeline.image.ImageInfo info) {
        int width = info.getWidth();
        int height = info.getHeight();
        // A zero or negative width would divide by zero below, so the layout is left unchanged.
        if (width <= 0) {
            return;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.bannerView.bannerImageView.getLayoutParams();
        // Multiplying before dividing keeps integer precision; e.g. a 1080px screen with 20dp as
        // 60px and a 400x100 image gives 1020 * 100 / 400 = 255px.
        layoutParams.height = (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(20.0F)) * height / width;
        this.bannerView.bannerImageView.setLayoutParams(layoutParams);
    }
}
