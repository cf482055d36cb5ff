/*
 * Posted by RedPacketView when a packet has no countdown left; when run, it grabs the packet only
 * if the live room's uid equals the current user's uid.
 */
package com.evteria.live.redpacket.view;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.video.LiveActivity;

class AutoGrabRunnable implements Runnable {
    final RedPacketView redPacketView;

    AutoGrabRunnable(RedPacketView redPacketView) {
        this.redPacketView = redPacketView;
    }

    @Override
    public void run() {
        if (LiveActivity.getInstance() != null && LiveActivity.getInstance().getRoomData().getUid() == MyUserInfoManager.getInstance().getUid()) {
            redPacketView.requestGrab();
        }
    }
}
