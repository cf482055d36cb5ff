/*
 * Rebuilds the activity's video surface. It replaces the content container's children with a new
 * render view from GalileoRenderManager, sized to the screen, and attaches the activity's touch
 * listener. It then posts RenderLeaveRunnable on the main thread under the name VOIP_LEAVING.
 */
package com.evteria.live.video;

import android.graphics.Point;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.base.GalileoRenderManager;

class RenderSetupRunnable implements Runnable {
    final LiveActivity activity;

    RenderSetupRunnable(LiveActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            this.activity.contentContainer.removeAllViews();
            Point point = new Point(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenHeight());
            activity.streamsView = GalileoRenderManager.INSTANCE.getRenderManager().createRender(point);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            activity.streamsView.setLayoutParams(layoutParams);
            // Index 0 places the render view below any view added to the container later.
            activity.contentContainer.addView(activity.streamsView, 0);
            activity.streamsView.setOnTouchListener(activity.touchListener);
            MainThreadHandler.post(new RenderLeaveRunnable(this), "VOIP_LEAVING");
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }

    }
}
