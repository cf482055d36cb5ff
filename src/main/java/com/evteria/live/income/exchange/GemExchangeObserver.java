/*
 * Observer for a gem exchange request. It writes the returned balances into the user info and the
 * ExchangeGemActivity, refreshes the balance views, and then reports to an optional TaskListener
 * held in a SoftReference. The response type it reads depends on activity.currentTab when the
 * response is delivered, not when the request was made. Failures close the loading progress and
 * are logged, and they report an error code only when they are an ExceptionWithCode. Completion
 * posts IntValueEvent(1) on the default EventBus.
 */
package com.evteria.live.income.exchange;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.income.model.ExceptionWithCode;
import com.evteria.live.proto.MibiTicket.GameTicketExchangeGemResponse;
import com.evteria.live.proto.Pay.ExchangeGemResponse;
import com.evteria.live.task.TaskListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;

class GemExchangeObserver implements Observer<Object> {

    final ExchangeGemActivity activity;
    final SoftReference resultRef;

    GemExchangeObserver(ExchangeGemActivity activity, SoftReference ref) {
        this.activity = activity;
        this.resultRef = ref;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // no ops
    }

    @Override
    public void onNext(Object o) {
        // Tab 1 expects a GameTicketExchangeGemResponse and tab 0 an ExchangeGemResponse; a
        // mismatch throws ClassCastException. Other tabs skip the balance update but still refresh
        // the views and notify the listener.
        switch (activity.currentTab) {
            default:
                // skip due to incorrect tab
                break;
            case 1:
                GameTicketExchangeGemResponse gameTicketExchangeGemResponse = (GameTicketExchangeGemResponse) o;
                MyUserInfoManager.getInstance().setVirtualDiamondNum(gameTicketExchangeGemResponse.getUsableGemCnt());
                activity.bonusCount = gameTicketExchangeGemResponse.getUsableTicketCnt();
                break;
            case 0:
                ExchangeGemResponse exchangeGemResponse = (ExchangeGemResponse) o;
                // 更新钻石数量
                MyUserInfoManager.getInstance().setDiamondNum(exchangeGemResponse.getUsableGemCnt());
                // gemCount takes the response's usable ticket count, while the usable gem count
                // goes to MyUserInfoManager.
                activity.gemCount = exchangeGemResponse.getUsableTicketCnt();
                break;
        }
        activity.updateLoadingProgress(1000);
        activity.refreshBalanceViews();
        // If the reference or its target is null, no listener is notified.
        if (resultRef != null) {
            TaskListener taskListener = (TaskListener) resultRef.get();
            if (taskListener != null) {
                taskListener.onResult((Object) null);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.updateLoadingProgress(1000);
        Logger.logInfoTaggedThrowable(activity.TAG, "exchange gem fail", e);
        if (resultRef != null) {
            TaskListener taskListener = (TaskListener) resultRef.get();
            // Errors without a code are only logged.
            if (taskListener != null && e instanceof ExceptionWithCode) {
                taskListener.onProgress(((ExceptionWithCode) e).getCode());
            }
        }
    }

    @Override
    public void onComplete() {
        EventBus.getDefault().post(new EventClass.IntValueEvent(1));
    }
}
