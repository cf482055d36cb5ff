/*
 * Handles taps on the open button: rapid repeats are ignored, guests are sent to the login screen,
 * and everyone else disables the button and asks RedPacketView to grab the packet.
 */
package com.evteria.live.redpacket.view;

import android.app.Activity;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.activity.NewLoginActivity;

class OpenButtonClickListener implements View.OnClickListener {
    final RedPacketView redPacketView;

    OpenButtonClickListener(RedPacketView redPacketView) {
        this.redPacketView = redPacketView;
    }

    @Override
    public void onClick(View view) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        if (PacketSender.getInstance().isGuestMode()) {
            NewLoginActivity.start((Activity) redPacketView.getContext());
        } else {
            // The button is disabled before the grab; reply codes 11811 and 11165 and a failed grab
            // enable it again.
            redPacketView.openButton.setClickable(false);
            // requestGrab checks guest mode again, which also covers grabs started by the
            // countdown or AutoGrabRunnable.
            redPacketView.requestGrab();
        }
    }
}
