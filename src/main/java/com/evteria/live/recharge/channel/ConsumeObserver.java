/*
 * Subscribes to one Google Play consume call and only logs its outcome under GoogleWalletChannel's
 * tag, together with the receipt it was built for.
 */
package com.evteria.live.recharge.channel;

import com.common.log.Logger;

import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 消耗 Google Play 商品的结果，只记日志；失败的商品下次连接时再补发。
 */
class ConsumeObserver implements Observer<Integer> {
    final GoogleWalletChannel channel;
    final JSONObject receipt;

    ConsumeObserver(GoogleWalletChannel channel, JSONObject receipt) {
        this.channel = channel;
        this.receipt = receipt;
    }

    /**
     * No Disposable is kept, so the consume cannot be cancelled from here.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Integer code) {
        // The emitted code is not checked; any onNext counts as success.
        Logger.logInfoTagged(GoogleWalletChannel.TAG, "consume product ok, receipt:" + receipt);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logInfoTaggedThrowable(GoogleWalletChannel.TAG, "consume product fail", e);
    }

    @Override
    public void onComplete() {
    }
}
