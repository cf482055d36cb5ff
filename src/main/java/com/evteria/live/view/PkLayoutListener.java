/*
 * Reports the PK progress bar's on-screen Y coordinate once. After a global layout it posts a
 * PkProgressLocationEvent on the default EventBus and then unregisters itself.
 */
package com.evteria.live.view;

import android.view.ViewTreeObserver;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class PkLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final LinkPKView mainView;

    PkLayoutListener(LinkPKView linkPKView) {
        this.mainView = linkPKView;
    }

    @Override
    public void onGlobalLayout() {
        int[] l = new int[2];
        mainView.pkProgress.getLocationOnScreen(l);

        EventBus.getDefault().post(new EventClass.PkProgressLocationEvent(l[1]));
        // Removing the listener makes this one-shot; while it stays registered, every later layout
        // pass would post again.
        mainView.pkProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
