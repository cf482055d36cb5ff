/*
 * Reacts to the end of an earlier channel hint for one popup event. When that hint is dismissed,
 * it shows a new ChannelHintView in the main container, built from the event's type, code, message
 * and popup info. When the hint is jumped, it only logs a warning.
 */
package com.evteria.live.main;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.view.ChannelHintView;

class ChannelHintCallback implements ChannelHintView.ChannelHintListener {
    final LiveMainActivity activity;
    final EventClass.PopupEvent event;

    ChannelHintCallback(LiveMainActivity activity, EventClass.PopupEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onDismissed() {
        // Popups of category 0 are skipped in guest mode; other categories are shown whatever the
        // login state.
        if (event.popupInfo.getPopupCategory() == 0 && PacketSender.getInstance().isGuestMode()) {
            Logger.logVerboseTagged("LiveMainActivity", "\u65e7\u7c7b\u578b\uff0c\u6ca1\u767b\u5f55 \u4e0d\u5f39\u51fa");
            return;
        }
        ChannelHintView.show(activity, R.id.main_act_container, event.type, event.code,
                event.message, event.popupInfo);
    }

    @Override
    public void onJumped() {
        Logger.logWarnTagged("LiveMainActivity", "ShowChannelHintEvent can not show channel hint view");
    }
}
