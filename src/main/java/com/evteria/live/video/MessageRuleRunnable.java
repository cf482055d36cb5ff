/*
 * Reads the red-name message interval setting, which defaults to "0". When it parses to a non-zero
 * number, it installs a MessageRule with that interval on the room data.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.query.model.MessageRule;
import com.mi.live.data.settings.LiveSettings;

class MessageRuleRunnable implements Runnable {
    final WatchActivity activity;

    MessageRuleRunnable(WatchActivity watchActivity) {
        this.activity = watchActivity;
    }

    @Override
    public void run() {
        String string = LiveSettings.getString(ServiceLocator.getApplication(), "pre_key_redname_sendsms_interval", "0");
        try {
            int parseInt = Integer.parseInt(string);
            if (parseInt != 0 && this.activity.roomData != null) {
                this.activity.roomData.setmMsgRule(new MessageRule(true, parseInt));
            }
        } catch (Exception e) {
            Logger.logError("MessageRule " + e);
        }
    }
}
