/*
 * Background task for the gold consumption record. doInBackground queries one page using the
 * view's current cursor, and onResult writes the balances and items back into GoldBillView fields
 * and refreshes its tabs. The cursor is the paging state shared with the view, and a null cursor
 * marks a first-page load.
 */
package com.evteria.live.goldcoin.activity;

import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.goldcoin.task.GoldBillItem;
import com.evteria.live.main.R;
import com.evteria.live.proto.GoldRecord.GetGoldCoinConsumeRecordRsp;
import com.evteria.live.proto.GoldRecord.GoldCoinCosumeItem;

class ConsumeRecordLoader implements RxUtils.RxTaskCallback {
    final GoldBillView view;

    ConsumeRecordLoader(GoldBillView view) {
        this.view = view;
    }

    @Override
    public Object doInBackground() {
        return fetchRecord();
    }

    @Override
    public void onResult(Object rawResult) {
        handleRecord((GetGoldCoinConsumeRecordRsp) rawResult);
    }

    public GetGoldCoinConsumeRecordRsp fetchRecord() {
        return GoldBillView.queryConsumeRecord(this.view.mCursor);
    }

    public void handleRecord(GetGoldCoinConsumeRecordRsp rsp) {
        if (rsp.retCode == 0) {
            this.view.mGoldBalance = rsp.getGoldcoinBalance();
            // Cash and pending income arrive as integers in hundredths, so 1234 becomes 12.34.
            this.view.mCashBalance = ((float) rsp.getCashBalance().intValue()) / 100.0f;
            // Also pushes the gold balance into the shared user info so other screens see the new
            // value.
            MyUserInfoManager.getInstance().setGoldCoinNum(this.view.mGoldBalance);
            this.view.mPendingAmount = ((float) rsp.totalIncome.intValue()) / 100.0f;
            this.view.mIncomeNumText.setText(this.view.getContext().getString(R.string.how_much, new Object[]{Float.toString(this.view.mPendingAmount)}));
            this.view.mGoldNumText.setText(String.valueOf(this.view.mGoldBalance));
            this.view.mCashNumText.setText(String.valueOf(this.view.mCashBalance));
            // A null cursor means this is the first page, so earlier items are dropped before
            // appending; later pages add to the existing list.
            if (this.view.mCursor == null) {
                this.view.mGoldItems.clear();
            }
            // Storing the returned cursor makes the next fetch continue after this page.
            this.view.mCursor = rsp.getCursor();
            for (GoldCoinCosumeItem item : rsp.getItemsList()) {
                this.view.mGoldItems.add(new GoldBillItem(item));
            }
            this.view.updateTabs();
        }
        this.view.updateTabs();
    }
}
