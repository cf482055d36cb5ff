/*
 * Defines one link in a chain of pre-payment checks. Each handler inspects a recharge item and
 * either shows a prompt and returns true to stop the chain, or forwards the item to the handler
 * set by setNext. A shared Listener receives the user's choice from any prompt.
 */
package com.evteria.live.pay.check;

import android.support.annotation.MainThread;
import android.support.annotation.StringRes;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.utils.AppCommonUtils;

/**
 * 支付限额检查处理器
 */

public abstract class PayCheckHandler {
    protected PayCheckHandler next;

    protected Listener listener;

    /**
     * 检查
     * @param diamond 充值项
     * @return 是否处理成功，成功则停止执行后续 PayCheckHandler
     */
    @MainThread
    public abstract boolean check(Diamond diamond);

    public void setNext(PayCheckHandler next) {
        this.next = next;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    protected CharSequence buildButtonText(@StringRes int strId) {
        // Passing the same string as both text and keyword highlights the whole label in the
        // button color.
        return AppCommonUtils.highlightKeyword(getStringById(strId), getStringById(strId),
                R.color.recharge_exchange_btn_color);
    }

    private String getStringById(@StringRes int strId) {
        return ServiceLocator.getApplication().getString(strId);
    }


    public interface Listener {
        void onUseAlternative(Diamond diamond);

        void onAdjustAmount(Diamond diamond);
    }
}
