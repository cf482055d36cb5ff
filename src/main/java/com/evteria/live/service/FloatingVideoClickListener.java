/*
 * Click handler for the floating video window that posts an EditorStartedEvent on the default
 * EventBus, leaving the reaction to its subscribers.
 */
package com.evteria.live.service;

import android.view.View;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class FloatingVideoClickListener implements View.OnClickListener {

    final FloatingVideoService service;

    FloatingVideoClickListener(FloatingVideoService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new EventClass.EditorStartedEvent());
    }
}
