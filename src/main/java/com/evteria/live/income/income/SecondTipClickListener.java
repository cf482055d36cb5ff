/*
 * Dismisses the second income guide tip: hides the guide, clears the view's second-tip flag and
 * stores false under the second-tip preference key for the host activity.
 */
package com.evteria.live.income.income;

import android.view.View;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;

/**
 * OnClickListener for second tip
 */
class SecondTipClickListener implements View.OnClickListener {

    private final BaseIncomeView view;

    SecondTipClickListener(BaseIncomeView MP) {
        view = MP;
    }

    public void onClick(View view) {
        this.view.hideGuide();
        this.view.showFirstPopTip2 = false;
        PreferenceUtils.setBoolean(ServiceLocator.getIntentUtils().getActivity(this.view), "pref_key_first_pop_income_tip2", false);
    }
}
