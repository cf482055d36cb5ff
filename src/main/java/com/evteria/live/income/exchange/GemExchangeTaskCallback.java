/*
 * Listener for loading the gem exchange lists: a result updates the balances and one list, while a
 * failure toasts no_net and finishes the activity.
 */
package com.evteria.live.income.exchange;

import com.common.utils.ServiceLocator;
import com.evteria.live.income.ExchangeItem;
import com.evteria.live.main.R;
import com.evteria.live.task.EmptyTaskListener;

import java.util.List;

class GemExchangeTaskCallback extends EmptyTaskListener {

    final ExchangeGemActivity activity;
    /**
     * When true, neither path closes the loading progress.
     */
    final boolean silent;

    GemExchangeTaskCallback(ExchangeGemActivity activity, boolean silent) {
        this.activity = activity;
        this.silent = silent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object... result) {
        if (!silent) {
            activity.updateLoadingProgress(1000);
        }
        // Checked after the progress closes, so a finishing activity gets no view updates.
        if (activity.isFinishing()) {
            return;
        }
        // result must hold the list, the gem count, the bonus count and a list selector, with
        // Integer values for the last three. Selector 0 fills the show list, 1 fills the mibi
        // list, and any other value fills neither.
        List<ExchangeItem> items = (List<ExchangeItem>) result[0];
        activity.gemCount = (int) result[1];
        activity.bonusCount = (int) result[2];
        activity.refreshBalanceViews();
        switch ((int) result[3]) {
            case 0:
                activity.updateShowList(items);
                break;
            case 1:
                activity.updateMibiList(items);
                break;
        }
    }

    @Override
    public void onProgress(int progress) {
        if (!silent) {
            activity.updateLoadingProgress(1000);
        }
        if (activity.isFinishing()) {
            return;
        }
        ServiceLocator.getToastUtil().showToast(R.string.no_net);
        activity.finish();
    }
}
