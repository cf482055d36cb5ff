/*
 * Drives the UI and the payment step after a chargeback order is requested. Subscribing shows a
 * loading dialog. A created order is handed to the PayChannel that the presenter's provider
 * returns for the chosen payWay, together with the goods, channel and user id captured at
 * construction. Errors are logged and their message is shown as a toast. Completion and error both
 * hide the dialog, and both a created order and an error set the presenter's orderProcessing flag.
 */
package com.evteria.live.recharge.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.main.R;
import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.proto.Pay.CreateChargeBackOrderResponse;
import com.evteria.live.proto.Pay.RChannel;
import com.evteria.live.recharge.channel.PayChannel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CreateOrderObserver implements Observer<CreateChargeBackOrderResponse> {
    final RechargePresenter presenter;
    final Diamond goods;
    final PayWay payWay;
    final RChannel channel;
    final String userId;

    CreateOrderObserver(RechargePresenter presenter, Diamond goods, PayWay payWay, RChannel channel, String userId) {
        this.presenter = presenter;
        this.goods = goods;
        this.payWay = payWay;
        this.channel = channel;
        this.userId = userId;
    }

    @Override
    public void onSubscribe(Disposable d) {
            presenter.dataView.showProcessDialog(5000L, R.string.loading);
    }

    @Override
    public void onNext(CreateChargeBackOrderResponse createChargeBackOrderResponse) {
        handleOrderCreated(createChargeBackOrderResponse);
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.logInfoTaggedThrowable(presenter.tag, "create order fail", throwable);
        String info = throwable.getMessage();
        // A null or empty message produces no toast, but the dialog is still hidden and the flag
        // is still set.
        if (!TextUtils.isEmpty(info)) {
            ServiceLocator.getToastUtil().showToast(info);
        }
        if (presenter.dataView != null) {
            presenter.dataView.hideProcessDialog(1000L);
        }
        presenter.orderProcessing.set(true);
    }

    @Override
    public void onComplete() {
            presenter.dataView.hideProcessDialog(1000L);
    }

    public void handleOrderCreated(CreateChargeBackOrderResponse response) {
        String orderId = response.getOrderId();
        int price = goods.getPrice();
        // The uid comes from the signed-in user record and is turned into text by string
        // concatenation. The userId field is passed separately to purchase.
        String uid = MyUserInfoManager.getInstance().getUid() + "";
        Logger.logVerboseTagged(presenter.tag,
                "create order success [orderId:" + orderId + ",price:" + price + ",count:" + goods.getGemCount() + ",payWay:" + payWay + "]");
        PayChannel payChannel = presenter.payChannelProvider.getPayChannel(payWay);
        // An unknown payWay is only logged and no payment starts, but orderProcessing is still set
        // below.
        if (payChannel != null) {
            payChannel.purchase(presenter.getActivity(), orderId, goods, uid, channel, userId);
        } else {
            Logger.logErrorTagged(presenter.tag, "unexpected payWay:" + payWay);
        }
        presenter.orderProcessing.set(true);
    }
}
