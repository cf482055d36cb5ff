/*
 * Posts a SwitchPageEvent carrying 1 on the default EventBus when the empty-view button of
 * LiveShowAdapter is tapped, for any subscriber to handle.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class FollowEmptyClickListener implements View.OnClickListener {
    final LiveShowAdapter This;

    FollowEmptyClickListener(LiveShowAdapter adapter) {
        This = adapter;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new EventClass.SwitchPageEvent(1));
    }
}
