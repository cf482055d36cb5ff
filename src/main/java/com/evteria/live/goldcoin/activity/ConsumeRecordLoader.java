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
        return GoldBillView.queryConsumeRecord(this.view.cursor);
    }

    public void handleRecord(GetGoldCoinConsumeRecordRsp rsp) {
        // rsp is dereferenced without a null check. Cash values come in cents: 1234 becomes 12.34.
        if (rsp.retCode == 0) {
            this.view.goldBalance = rsp.getGoldcoinBalance();
            this.view.cashBalance = ((float) rsp.getCashBalance().intValue()) / 100.0f;
            MyUserInfoManager.getInstance().setGoldCoinNum(this.view.goldBalance);
            this.view.pendingAmount = ((float) rsp.totalIncome.intValue()) / 100.0f;
            this.view.incomeNumText.setText(this.view.getContext().getString(R.string.how_much, new Object[]{Float.toString(this.view.pendingAmount)}));
            this.view.goldNumText.setText(String.valueOf(this.view.goldBalance));
            this.view.cashNumText.setText(String.valueOf(this.view.cashBalance));
            // A null cursor marks a first-page load, so old items are cleared before appending;
            // later pages append.
            if (this.view.cursor == null) {
                this.view.goldItems.clear();
            }
            this.view.cursor = rsp.getCursor();
            for (GoldCoinCosumeItem item : rsp.getItemsList()) {
                this.view.goldItems.add(new GoldBillItem(item));
            }
            this.view.updateTabs();
        }
        // Runs on both success and failure, so on success the tabs refresh twice.
        this.view.updateTabs();
    }
}
