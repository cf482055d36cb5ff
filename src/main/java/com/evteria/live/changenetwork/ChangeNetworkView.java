/*
 * Reacts to network-state events on the main thread by switching a status label between two
 * strings. Wi-Fi marks the label selected and shows the next-step text; any other state unselects
 * it and shows the change-network text. The label's text and selected state always change
 * together.
 */
package com.evteria.live.changenetwork;

import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.receiver.NetworkReceiver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeNetworkView extends NetworkViewBase {

    TextView statusText;

    public ChangeNetworkView() {

    }

    private void updateNetworkState(boolean isWifi) {
        // Logged at warn level so each state change shows up alongside the event log below.
        Logger.logWarnTagged("ChangeNetworkView", "onNetworkStatus isWifi=" + isWifi);
        if (isWifi) {
            statusText.setSelected(true);
            statusText.setText(R.string.live_plus_next_step);
        } else {
            statusText.setSelected(false);
            statusText.setText(R.string.live_plus_change_network);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NetStateEvent netStateEvent) {
        Logger.logWarnTagged("ChangeNetworkView", "onEventMainThread NetWorkChangeEvent");
        if (netStateEvent != null) {
            // A null event is ignored. Every state other than NET_WIFI, including a lost
            // connection, counts as not Wi-Fi.
            updateNetworkState(netStateEvent.getNetState() == NetworkReceiver.NetState.NET_WIFI);
        }
    }

}
