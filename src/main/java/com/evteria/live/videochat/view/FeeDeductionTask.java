/*
 * Sends a paid chat invite through FastChatOrderManager for the user held by an OperationView,
 * then disables that view's invite button when the call returns errno 0. RxUtils calls
 * doInBackground for the request and passes its result to onResult; both only forward to deductFee
 * and onFeeDeducted, and errors go to RxDefaultErrorHandler.
 */
package com.evteria.live.videochat.view;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.evteria.live.videochat.api.FastChatOrderManager;

class FeeDeductionTask implements RxUtils.RxTaskCallback<Integer> {
    final OperationView view;
    final int userId;
    final int orderId;
    final int orderType;
    final int duration;

    FeeDeductionTask(OperationView operationView, int userId, int orderId, int orderType, int duration) {
        this.view = operationView;
        this.userId = userId;
        this.orderId = orderId;
        this.orderType = orderType;
        this.duration = duration;
    }

    @Override
    public Integer doInBackground() {
        return deductFee();
    }

    @Override
    public void onResult(Integer result) {
        onFeeDeducted(result);
    }

    @Override
    public boolean onError(Throwable error) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, error);
    }

    public Integer deductFee() {
        // The fee is read from the view's feeInfo when the task runs and is truncated to int. The
        // empty string and false are passed as fixed arguments.
        return FastChatOrderManager.getInstance().sendInvite(
                this.view.userUuid,
                this.userId,
                this.orderId,
                this.orderType,
                this.view.feeInfo.getFee().intValue(),
                this.duration,
                "",
                false
                );
    }

    public void onFeeDeducted(Integer errno) {
        // A non-zero errno leaves the button as it was. A null result would throw on unboxing.
        if (errno == 0) {
            this.view.inviteButton.setEnabled(false);
        }
    }
}
