/*
 * Exchanges gold coins for cash in two steps. doInBackground sends a synchronous exchange request
 * for the given coin amount and returns the parsed response or null, and onResult applies it to
 * GoldBillView. On success the view's balances and labels are replaced, its record cursor is
 * reset, and profit and records are reloaded.
 */
package com.evteria.live.goldcoin.activity;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Pay.ExchangeCashRequest;
import com.evteria.live.proto.Pay.ExchangeCashResponse;
import com.evteria.live.proto.Pay.Platform;

import java.io.IOException;

class ExchangeCashTask implements RxUtils.ErrorIgnoringCallback {
    final int coinAmount;
    final GoldBillView view;

    ExchangeCashTask(GoldBillView view, int coinAmount) {
        this.view = view;
        this.coinAmount = coinAmount;
    }

    @Override
    public Object doInBackground() {
        return requestExchange();
    }

    @Override
    public void onResult(Object rawResult) {
        handleExchange((ExchangeCashResponse) rawResult);
    }

    public ExchangeCashResponse requestExchange() {
        ExchangeCashRequest request = new ExchangeCashRequest.Builder()
                .setPlatform(Platform.ANDROID)
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setServiceId(2)
                .setCoin(this.coinAmount)
                .setClientId(System.currentTimeMillis())
                .build();
        PacketData reqData = new PacketData();
        reqData.setCommand("zhibo.bank.exchangeCash");
        reqData.setData(request.toByteArray());
        MyLog.d(GoldBillView.TAG, "ExchangeCashRequest request = " + request.toString());
        // Blocks for up to 10000 ms, so this must stay off the main thread, as doInBackground
        // keeps it.
        PacketData rspData = PacketSender.getInstance().sendSync(reqData, 10000);
        // Null is returned both when no packet arrives and when parsing fails; either failure is
        // only logged.
        ExchangeCashResponse rsp = null;
        if (rspData != null) {
            try {
                rsp = ExchangeCashResponse.parseFrom(rspData.getData());
                MyLog.d(GoldBillView.TAG, "ExchangeCashRequest response:" + rsp.toString());
            } catch (IOException e) {
                MyLog.logException(e);
            }
        } else {
            MyLog.e(GoldBillView.TAG, "ExchangeCashRequest rspData is null");
        }
        return rsp;
    }

    public void handleExchange(ExchangeCashResponse result) {
        // A null response or any nonzero retCode shows a failure toast and leaves the view
        // unchanged.
        if (result == null || result.getRetCode() != 0) {
            ServiceLocator.getToastUtil().showToast("兑换失败");
            return;
        }
        this.view.mGoldBalance = result.getUsableCoinCnt();
        // Cash comes in hundredths, so 500 becomes 5.0.
        this.view.mCashBalance = ((float) result.getUsableCoinCashCnt().intValue()) / 100.0f;
        this.view.mGoldNumText.setText(String.valueOf(this.view.mGoldBalance));
        this.view.mCashNumText.setText(String.valueOf(this.view.mCashBalance));
        // Clearing the cursor makes the following record load start from the first page and
        // replace the list rather than append to it.
        this.view.mCursor = null;
        this.view.getProfit();
        this.view.getRecord();
    }
}
