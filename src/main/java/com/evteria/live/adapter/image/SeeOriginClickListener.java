/*
 * Handles a tap on the see-original label. It hides the label, shows the progress bar at zero, and
 * loads the origin URL into the Fresco view, with the middle-size URL as placeholder and the
 * shared error image. Progress reaches the bar through OriginPicLevelDrawable, and
 * OriginPicLoadCallback switches to the cached file on success.
 */
package com.evteria.live.adapter.image;

import android.net.Uri;
import android.view.View;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.main.R;

class SeeOriginClickListener implements View.OnClickListener {
    final BigPicPresenter presenter;

    SeeOriginClickListener(BigPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.originalPicText.setVisibility(View.GONE);
        // Level 0 makes the bar and backdrop visible before the first progress event arrives.
        presenter.updateProgress(0, presenter.progressBar, presenter.backgroundView);
        String originUrl = presenter.attachment.getOriginUrl();
        UriRequest request = new UriRequest(originUrl);
        int[] wh = presenter.computeLoadSize(presenter.attachment);
        request.setHeight(wh[1]);
        request.setWidth(wh[0]);
        request.setActualScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        request.setLowResUri(Uri.parse(presenter.attachment.getMiddlePicUrl()));
        request.setErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loadimgerror));
        request.setProgressBarDrawable(new OriginPicLevelDrawable(this));
        request.setControllerListener(new OriginPicLoadCallback(this));
        FrescoImageLoader.loadImage(presenter.multiTouchView, request);
    }
}
