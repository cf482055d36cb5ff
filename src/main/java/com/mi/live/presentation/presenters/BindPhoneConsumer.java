/*
 * Receives the bind-phone-number response from an RxJava stream. It forwards the return code, the
 * error message and the number being bound to the owning PhonePresenter's view, and logs under
 * that presenter's tag.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;
import com.evteria.live.proto.Account.BindPhoneNumRsp;

import io.reactivex.functions.Consumer;

/**
 * 绑定手机号结果消费者
 */
class BindPhoneConsumer implements Consumer {
    final PhonePresenter owner;
    final String phoneNumber;

    BindPhoneConsumer(PhonePresenter owner, String phoneNumber) {
        this.owner = owner;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The stream hands over an untyped Object, so a value of any other type fails this cast
        // with a ClassCastException.
        handleBindResult((BindPhoneNumRsp) o);
    }

    public void handleBindResult(BindPhoneNumRsp bindPhoneNumRsp) {
        if (bindPhoneNumRsp != null) {
            Logger.logDebugTagged(owner.tag, "bindPhoneNum retCode = " + bindPhoneNumRsp.getRetCode()
                    + " errorMsg = " + bindPhoneNumRsp.getErrMsg());
            owner.view.onBindResult(bindPhoneNumRsp.getRetCode(), bindPhoneNumRsp.getErrMsg(), phoneNumber);
        } else {
            // A null response still gives the view a callback, with code 1000 and a null message
            // and number.
            owner.view.onBindResult(1000, null, null);
            Logger.logDebugTagged(owner.tag, "bindPhoneNumRsp = null");
        }
    }
}
