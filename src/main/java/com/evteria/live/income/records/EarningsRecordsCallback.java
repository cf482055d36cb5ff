/*
 * Serves as the records adapter's callback for the earnings records fragment. reload always puts
 * the list into its loading state and zeroes the month summary. With no network, it schedules
 * ReloadRunnable one second later to show the failed state. Otherwise it asks the presenter for
 * the fragment's year and month, with a filter flag of 1 or 0, and sends results to the fragment's
 * records listener. openWithdrawRecords opens a fixed withdrawal-records web page.
 */
package com.evteria.live.income.records;

import com.common.log.Logger;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.activity.WebViewActivity;

/**
 * Callback implementation for EarningsRecordsAdapter
 */
class EarningsRecordsCallback implements EarningsRecordsAdapter.RecordsCallback {

    final EarningsRecordsFragment fragment;

    EarningsRecordsCallback(  EarningsRecordsFragment MA) {
        fragment = MA;
    }

    public void openWithdrawRecords() {
        WebViewActivity.openWithUrl(fragment.getActivity(), "https://activity.zb.mi.com/live/withdraw/record.html");
    }

    public void reload() {
        if (!NetworkUtils2.isNetworkAvailable(fragment.getContext())) {
            Logger.logWarnTagged("EarningsRecordsFragment", "load  NO Network");
            // The loading state set below shows for about a second before the delayed runnable
            // replaces it with the failed state.
            fragment.handler.postDelayed(new ReloadRunnable(this), 1000);
        } else {
            fragment.presenter.loadProfitRecords(AccountManager2.getInstance().getUuidAsLong(), fragment.year, fragment.month, fragment.filterEnabled ? 1 : 0, fragment.recordsListener);
        }
        // show loading state
        fragment.adapter.setStatus(0);
        fragment.updateMonthSummary(0L, 0L);
    }
}
