package com.evteria.live.recharge.channel;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.pay.model.UnconsumedPurchase;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the owned purchases found when the billing service connects and turns each one into a
 * PayEvent on the EventBus, with false as the last flag. Errors and completion are only logged,
 * and the Disposable is ignored.
 */
class PurchaseSubscriber implements Observer<UnconsumedPurchase> {

    final GoogleWalletChannel owner;

    PurchaseSubscriber(GoogleWalletChannel channel) {
        owner = channel;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(UnconsumedPurchase t) {
        handlePurchase(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logInfoTaggedThrowable(GoogleWalletChannel.TAG, "consume previous GooglePlay Product failed", e);
    }

    @Override
    public void onComplete() {
        Logger.logErrorTagged(GoogleWalletChannel.TAG, "consume previous GooglePlay Product completed");
    }

    public void handlePurchase(UnconsumedPurchase purchase) {
        try {
            // developerPayload holds the tradeSerial that purchase passed to getBuyIntent, which
            // lets the event be matched to its order. Purchase data that is not JSON, or that
            // lacks this field, is logged and skipped. onNext still returns normally, so the next
            // item is handled.
            JSONObject jsonObject = new JSONObject(purchase.getPurchaseData());
            EventBus.getDefault().post(new EventClass.PayEvent(owner.getPayWay(),
                    jsonObject.getString("developerPayload"),
                    purchase.getSignature(), purchase.getPurchaseData(), null, false));
        } catch (JSONException e) {
            Logger.logErrorTagged(GoogleWalletChannel.TAG, String.format("parse purchase data to json fail, " +
                    "data:%s, msg:%s", purchase.getPurchaseData(), e.getMessage()));
        }
    }
}
