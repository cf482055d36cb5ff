/*
 * Receives the result of a ticket purchase as an RxJava observer and applies it to the owning
 * PositiveBuyTicketFragment. On success it updates the cached diamond balances, pops the fragment,
 * shows a toast, sends a barrage message when the fragment is live, notifies the fragment and then
 * clears its listener reference. On failure it only logs and shows an error toast.
 */
package com.evteria.live.ticket;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.main.R;
import com.evteria.live.message.MessageManager;
import com.evteria.live.proto.Gift.BuyGiftRsp;
import com.evteria.live.utils.FragmentUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TicketBuyObserver implements Observer<Object> {

    final PositiveBuyTicketFragment fragment;

    TicketBuyObserver(PositiveBuyTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object rsp) {
        // Every emitted item is cast to BuyGiftRsp, so any other type fails here with a
        // ClassCastException.
        onBuySuccess((BuyGiftRsp) rsp);
    }

    @Override
    public void onError(Throwable e) {
        MyLog.e(PositiveBuyTicketFragment.TAG, "positive buy live ticket fail", e);
        ServiceLocator.getToastUtil().showToast(R.string.ticket_buy_ticket_error_tip);
    }

    @Override
    public void onComplete() {

    }

    public void onBuySuccess(BuyGiftRsp rsp) {
        MyUserInfoManager.getInstance().setDiamondAndVirtualDiamond(
                rsp.getUsableGemCnt(),
                rsp.getUsableVirtualGemCnt());
        FragmentUtils.popBackStackSafe(fragment.getActivity());
        ServiceLocator.getToastUtil().showToast(R.string.ticket_buy_ticket_success_tip);
        if (fragment.isLive) {
            MessageManager.getInstance().sendMessage(fragment.buildBarrageMsg(rsp.getReceiverTotalTickets()));
        }
        fragment.notifyBuySuccess();
        fragment.listenerRef = null;
    }
}
