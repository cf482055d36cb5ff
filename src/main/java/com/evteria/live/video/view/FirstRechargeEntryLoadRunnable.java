/*
 * Sets up the entry at load time: guests see it at once, while for a signed-in user a new
 * FirstRechargePresenter requests the current uid's first-recharge status with a null callback.
 */
package com.evteria.live.video.view;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.presenter.FirstRechargePresenter;

import android.view.View;

class FirstRechargeEntryLoadRunnable implements Runnable {
    final FirstRechargeEntryView entryView;

    FirstRechargeEntryLoadRunnable(FirstRechargeEntryView view) {
        entryView = view;
    }

    @Override
    public void run() {
        if (PacketSender.getInstance().isGuestMode()) {
            entryView.setVisibility(View.VISIBLE);
        } else {
            new FirstRechargePresenter().fetchFirstRechargeStatus(MyUserInfoManager.getInstance().getUid(), null);
        }
    }
}
