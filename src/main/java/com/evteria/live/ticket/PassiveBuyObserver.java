/*
 * Receives the passive purchase result on the main thread. On success it stores the new diamond
 * balances from the response, shows a success toast, sends a barrage for live rooms, notifies the
 * fragment's callback and then clears it. On error it logs the failure and shows a failure toast.
 */
package com.evteria.live.ticket;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.main.R;
import com.evteria.live.message.MessageManager;
import com.evteria.live.proto.Gift.BuyGiftRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for {@link PassiveBuyLiveTicketFragment}
 */

class PassiveBuyObserver implements Observer {
    final PassiveBuyLiveTicketFragment fragment;

    PassiveBuyObserver(PassiveBuyLiveTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        // The chain emits only BuyGiftRsp items whose retCode is 0, so the cast holds.
        handleBuyResult((BuyGiftRsp) o);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logInfoTaggedThrowable(PassiveBuyLiveTicketFragment.TAG, "passive buy live ticket fail", e);
        ServiceLocator.getToastUtil().showToast(R.string.ticket_buy_ticket_error_tip);
    }

    @Override
    public void onComplete() {

    }

    public void handleBuyResult(BuyGiftRsp buyGiftRsp) {
        MyUserInfoManager.getInstance().setDiamondAndVirtualDiamond(
                buyGiftRsp.getUsableGemCnt().intValue(),
                buyGiftRsp.getUsableVirtualGemCnt().intValue()
        );
        ServiceLocator.getToastUtil().showToast(R.string.ticket_buy_ticket_success_tip);
        if (fragment.isLive) {
            // The receiver's total ticket count from the response becomes the barrage's
            // ticketCount.
            MessageManager.getInstance().sendBarrage(fragment.buildBarrageMsg(buyGiftRsp.getReceiverTotalTickets().intValue()));
        }
        fragment.notifyBuySuccess();
        fragment.listenerRef = null;
    }
}
