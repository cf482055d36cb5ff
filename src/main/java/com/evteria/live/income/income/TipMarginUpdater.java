/*
 * Places the web-records tip 50dp above the signed "see detail" view. It reads that view's window
 * position and writes the difference into the tip's top margin.
 */
package com.evteria.live.income.income;

import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

/**
 * Runnable for updating tip margin top
 */
class TipMarginUpdater implements Runnable {

    private final BaseIncomeView view;

    TipMarginUpdater(BaseIncomeView MP) {
        view = MP;
    }

    public void run() {
        int[] arrayOfInt = new int[2];
        view.signedSeeDetail.getLocationInWindow(arrayOfInt);
        Logger.logWarnTagged(view.logTag, arrayOfInt[1] + "y");
        RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams) this.view.tipSeeWebRecords.getLayoutParams();
        // For example, a y of 800px at a density of 3 gives 50dp = 150px, so the margin becomes
        // 650px. The location is only meaningful after layout, and the cast requires the tip's
        // parent to be a RelativeLayout.
        localLayoutParams.topMargin = (arrayOfInt[1] - ServiceLocator.getDisplayInfo().dpToPx(50.0F));
        this.view.tipSeeWebRecords.setLayoutParams(localLayoutParams);
    }
}
