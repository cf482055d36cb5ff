package com.evteria.live.income.income;

import android.view.View;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;

/**
 * OnClickListener for tip dismiss
 */
class TipDismissClickListener implements View.OnClickListener {

    private final BaseIncomeView view;

    /**
     * Clicks dismiss one tip at a time: tip 1 first, then tip 2.
     */
    TipDismissClickListener(BaseIncomeView MP) {
        view = MP;
    }

    public void onClick(View view) {
        // Dismissing tip 1 shows the web records tip if it is still pending, and the persisted flag keeps tip 1 from
        // showing again.
        if (this.view.showFirstPopTip1) {
            this.view.tipSeeAllRecords.setVisibility(8);
            this.view.tipSeeWebRecords.setVisibility(this.view.showFirstPopTip2 ? 0 : 8);
            this.view.showFirstPopTip1 = false;
            PreferenceUtils.setBoolean(ServiceLocator.getIntentUtils().getActivity(this.view), "pref_key_first_pop_income_tip1", false);
        } else if (this.view.showFirstPopTip2) {
            this.view.tipSeeWebRecords.setVisibility(8);
            this.view.showFirstPopTip2 = false;
            PreferenceUtils.setBoolean(ServiceLocator.getIntentUtils().getActivity(this.view), "pref_key_first_pop_income_tip2", false);
            this.view.guideLayout.setVisibility(8);
        }
    }
}
