/*
 * Handles a click by posting a MultiObjectEvent with code 1 and the current message's sender id to
 * the default EventBus; while the upgrade view has no current message, nothing is posted.
 */
package com.evteria.live.barrage.view;

import android.view.View;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class LevelUpgradeClickListener implements View.OnClickListener {
    final LevelUpgradeBarrageAnimView view;

    LevelUpgradeClickListener(LevelUpgradeBarrageAnimView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (this.view.currentMsg != null) {
            EventBus.getDefault().post(new EventClass.MultiObjectEvent(1
                    , this.view.currentMsg.getSender(), null));
        }
    }
}
