/*
 * Fetches the gold coin consume record off the main thread as an RxUtils task and writes the gold
 * and cash balances into the header view; errors go to the default Rx error handler.
 */
package com.evteria.live.goldcoin.view;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.evteria.live.goldcoin.activity.GoldBillView;
import com.evteria.live.proto.GoldRecord.GetGoldCoinConsumeRecordRsp;

class BalanceLoadCallback implements RxUtils.RxTaskCallback {
    final GoldBalanceHeaderView headerView;

    BalanceLoadCallback(GoldBalanceHeaderView view) {
        headerView = view;
    }

    @Override
    public Object doInBackground() {
        return fetchRecord();
    }

    @Override
    public void onResult(Object rsp) {
        updateBalance((GetGoldCoinConsumeRecordRsp) rsp);
    }

    @Override
    public boolean onError(Throwable t) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, t);
    }

    public GetGoldCoinConsumeRecordRsp fetchRecord() {
        // A null argument is passed straight through to the shared query.
        return GoldBillView.queryConsumeRecord(null);
    }

    public void updateBalance(GetGoldCoinConsumeRecordRsp rsp) {
        // A null response leaves both balance texts unchanged.
        if (rsp != null) {
            headerView.goldBalanceText.setText(String.valueOf(rsp.getGoldcoinBalance()));
            // The cash balance is in hundredths, formatted with two decimals in the app locale.
            // For example, 1234 becomes 12.34.
            headerView.cashBalanceText.setText(String.format(ServiceLocator.getDataUtils().getLocale(), "%.2f", Float.valueOf(((float) rsp.getCashBalance().intValue()) / 100.0f)));
        }
    }
}
