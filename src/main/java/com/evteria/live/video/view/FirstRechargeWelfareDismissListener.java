/*
 * Closing the welfare entry hides it and saves the current time in preferences under a key ending
 * in the user's uid, so each account keeps its own dismissal time.
 */
package com.evteria.live.video.view;

import android.view.View;

import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.MyUserInfoManager;

class FirstRechargeWelfareDismissListener implements View.OnClickListener {
    final FirstRechargeWelfareEntryView entryView;

    FirstRechargeWelfareDismissListener(FirstRechargeWelfareEntryView view) {
        entryView = view;
    }

    @Override
    public void onClick(View view) {
        PreferenceUtils.putLong("SPFirstRechargeEntryViewKEY" + MyUserInfoManager.getInstance().getUid(), System.currentTimeMillis());
        entryView.setVisibility(View.GONE);
    }
}
