/*
 * Receives the replace-phone-number response from an RxJava stream. It forwards the return code,
 * the error message and the new number to the owning PhonePresenter's view, and logs under that
 * presenter's tag.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;
import com.evteria.live.proto.Account.ReplacePhoneNumRsp;

import io.reactivex.functions.Consumer;

/**
 * 替换手机号结果消费者
 */
class ReplacePhoneConsumer implements Consumer {
    final PhonePresenter owner;
    final String phoneNumber;

    ReplacePhoneConsumer(PhonePresenter owner, String phoneNumber) {
        this.owner = owner;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The stream hands over an untyped Object, so a value of any other type fails this cast
        // with a ClassCastException.
        handleReplaceResult((ReplacePhoneNumRsp) o);
    }

    public void handleReplaceResult(ReplacePhoneNumRsp replacePhoneNumRsp) {
        if (replacePhoneNumRsp != null) {
            Logger.logDebugTagged(owner.tag, "replacePhoneNum retCode = " + replacePhoneNumRsp.getRetCode()
                    + " errorMsg = " + replacePhoneNumRsp.getErrMsg());
            owner.view.onReplaceResult(replacePhoneNumRsp.getRetCode(), replacePhoneNumRsp.getErrMsg(), phoneNumber);
        } else {
            // A null response still gives the view a callback, with code 1000 and a null message
            // and number, so the view is not left waiting.
            owner.view.onReplaceResult(1000, null, null);
            Logger.logDebugTagged(owner.tag, "replacePhoneNum = null");
        }
    }
}
