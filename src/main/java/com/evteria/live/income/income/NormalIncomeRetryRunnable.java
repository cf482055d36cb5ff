/*
 * Refreshes the normal income view unless a load is already running. The data-unavailable toast is
 * shown on every run, even when the refresh is skipped.
 */
package com.evteria.live.income.income;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class NormalIncomeRetryRunnable  implements java.lang.Runnable {

    private final NormalIncomeView view;

    NormalIncomeRetryRunnable(NormalIncomeView MP)
    {
        view = MP;
    }

    public void run()
    {
        if (!view.loading)
        {
            view.refresh();
        }
        ServiceLocator.getToastUtil().showToast(R.string.withdraw_data_unavailable);
    }
}
