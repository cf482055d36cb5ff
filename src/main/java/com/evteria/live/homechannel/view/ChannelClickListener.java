/*
 * Turns a click into a search: the owning web view's current search input text is wrapped in a
 * SearchEvent and posted on the default EventBus.
 */
package com.evteria.live.homechannel.view;

import android.view.View;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class ChannelClickListener implements View.OnClickListener {
    final LiveShowChannelWebView view;

    ChannelClickListener(LiveShowChannelWebView liveShowChannelWebView) {
        this.view = liveShowChannelWebView;
    }

    @Override
    public void onClick(View v) {
        EventClass.SearchEvent event = new EventClass.SearchEvent(this.view.searchInput.getText().toString());
        EventBus.getDefault().post(event);
    }
}
