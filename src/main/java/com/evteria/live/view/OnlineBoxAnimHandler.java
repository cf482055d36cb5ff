/*
 * Handler that, on each message, reloads the animated task icon into the online box's sendImage.
 * It then schedules message 100 five seconds later, so once started it keeps repeating.
 */
package com.evteria.live.view;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.evteria.live.main.R;

class OnlineBoxAnimHandler extends Handler {
    final OnlineBoxView onlineBox;

    OnlineBoxAnimHandler(OnlineBoxView view) {
        onlineBox = view;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        FrescoImageLoader.loadImage(onlineBox.sendImage, RequestFactory.fromResource(R.mipmap.icon_task_anim).withAutoPlayAnimations(true).build());
        // This self-scheduling is what keeps the loop running; removing message 100 from this
        // handler stops it.
        sendEmptyMessageDelayed(100, 5000L);
    }
}
