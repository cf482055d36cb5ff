/*
 * Handles a tap on a selected recipient's avatar by removing that uid from the adapter and then
 * posting an UnselectUserEvent for it on the default EventBus.
 */
package com.evteria.live.token_live;

import android.view.View;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class AvatarClickListener implements View.OnClickListener {
    final RecipientsAdapter adapter;
    final long uid;

    AvatarClickListener(RecipientsAdapter adapter, long uid) {
        this.adapter = adapter;
        this.uid = uid;
    }

    @Override
    public void onClick(View v) {
        adapter.removeUser(uid);
        EventBus.getDefault().post(new EventClass.UnselectUserEvent(uid));
    }
}
