/*
 * Dismisses the first income guide tip: hides the guide, clears the view's first-tip flag and
 * stores false under the first-tip preference key for the host activity.
 */
package com.evteria.live.income.income;

import android.view.View;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;

/**
 * OnClickListener for first tip
 */
class FirstTipClickListener implements View.OnClickListener {

    private final BaseIncomeView view;

    FirstTipClickListener(BaseIncomeView MP) {
        view = MP;
    }

    public void onClick(View onClickListener) {
        this.view.hideGuide();
        this.view.showFirstPopTip1 = false;
        PreferenceUtils.setBoolean(ServiceLocator.getIntentUtils().getActivity(this.view), "pref_key_first_pop_income_tip1", false);
    }
}
