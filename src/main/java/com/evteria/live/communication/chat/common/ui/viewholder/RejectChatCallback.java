/*
 * Background task callback that declines the helper's paid-chat order through
 * FastChatOrderManager, using its from id, to id and order id. The returned flag picks the success
 * or failure toast in the result callback, and errors are passed to the shared default handler.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.evteria.live.videochat.api.FastChatOrderManager;

/**
 * 发起拒绝请求
 * 请求结果回调
 */
class RejectChatCallback implements RxUtils.RxTaskCallback<Boolean> {
    final PayChatMessageHelper holder;


    RejectChatCallback(PayChatMessageHelper h) {
        holder = h;
    }

    @Override
    public Boolean doInBackground() {
        return queryRejectStatus();
    }

    @Override
    public void onResult(Boolean result) {
        showRejectResult(result);
    }

    public Boolean queryRejectStatus() {
        return FastChatOrderManager.getInstance().declineOrder(holder.orderInfo.getFromId(), holder.orderInfo.getToId(), holder.orderInfo.getOrderId());
    }

    public void showRejectResult(Boolean result) {
        if (result) {
            ServiceLocator.getToastUtil().showToast("拒绝约聊成功!!!");
        } else {
            ServiceLocator.getToastUtil().showToast("拒绝约聊失败!!!");
        }
    }

    @Override
    public boolean onError(Throwable th) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, th);
    }
}
