/*
 * Toggles the floating video window between display modes 1 and 2, swaps the scale icon, snaps the
 * window to the nearer screen edge, reports the new mode and resizes the view from the stored
 * video dimensions.
 */
package com.evteria.live.service;

import android.view.View;
import android.widget.ImageView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager;

class FloatingVideoResizeListener implements View.OnClickListener {

    final FloatingVideoService service;
    final ImageView imageView;

    FloatingVideoResizeListener(FloatingVideoService service, ImageView imageView) {
        this.service = service;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        if (service.displayMode == 1) {
            service.displayMode = 2;
            imageView.setImageResource(R.mipmap.icon_float_video_x2_scale);
        } else {
            service.displayMode = 1;
            imageView.setImageResource(R.mipmap.icon_float_video_x1_scale);
        }
        // Snaps to whichever side the window is closer to. Example: screen 1080 and width 360 give
        // a threshold of 360, so x = 400 becomes 1080 and x = 300 becomes 0.
        service.layoutParams.x = service.layoutParams.x > (ServiceLocator.getDisplayInfo().getScreenWidth() - service.layoutParams.width) / 2 ? ServiceLocator.getDisplayInfo().getScreenWidth() : 0;
        StatisticsManager.reportTypeEvent(service.displayMode);
        // The resize runs after displayMode is changed, so the new mode is applied.
        service.updateViewSize(service.videoWidth, service.videoHeight);
    }
}
