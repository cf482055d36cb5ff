/*
 * Runs a card verification upload as a background task and reports the outcome on the main thread.
 * doInBackground calls the fragment's sendApplyRequest with the stored verification data and hands
 * the integer response code to onResult. A code of 0 shows a success toast. Any other code, or any
 * error thrown in the background, marks the current user's anchor verification status as illegal
 * and posts a sticky event tagged with the fragment's name.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxException;
import com.common.utils.rx.RxUtils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.AnchorCardVerify;
import com.evteria.live.eventbus.EventPayload;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;

class CardVerifyTask implements RxUtils.RxTaskCallback {
    final CardVerifyFragment fragment;
    final String verifyData;

    CardVerifyTask(CardVerifyFragment fragment, String verifyData) {
        this.fragment = fragment;
        this.verifyData = verifyData;
    }

    @Override
    public Object doInBackground() {
        return callVerify();
    }

    @Override
    public void onResult(Object obj) {
        onVerifyResult((Integer) obj);
    }

    public Integer callVerify() {
        try {
            return this.fragment.sendApplyRequest(this.verifyData);
        } catch (InvalidProtocolBufferException e) {
            // Wraps the checked protobuf parse failure so it can leave doInBackground and reach
            // onError.
            throw new RxException(e);
        }
    }

    @Override
    public boolean onError(Throwable throwable) {
        MyUserInfoManager.getInstance().getUser().setAnchorVerifyStatus(AnchorCardVerify.illegal);
        EventBus.getDefault().postSticky(new EventPayload<>("CardVerifyFragment"));
        return true;
    }

    public void onVerifyResult(Integer responseCode) {
        if (responseCode.intValue() == 0) {
            ServiceLocator.getToastUtil().showToast(R.string.upload_identification_info_success);
            return;
        }
        // Any non-zero code, such as 1, counts as failure, and the status is changed before the
        // sticky event is posted.
        MyUserInfoManager.getInstance().getUser().setAnchorVerifyStatus(AnchorCardVerify.illegal);
        ServiceLocator.getToastUtil().showToast("认证失败，返回码: " + responseCode);
        EventBus.getDefault().postSticky(new EventPayload<>("CardVerifyFragment"));
        Logger.logError("CardVerifyFragment  CardVerify applyCertificationReq response code: \n" + responseCode);
    }
}
