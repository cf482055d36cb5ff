/*
 * RxJava observer for the reply to accepting or rejecting a join application. Each emitted item is
 * treated as an ErrorResult. A zero code rebinds the detail view with a handled-notification model
 * built from the stored model, result type and apply result. Any other code shows the server
 * message as a toast. Stream errors are only logged under the detail view's TAG.
 */
package com.evteria.live.sixingroup.view;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.sixingroup.model.ErrorResult;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyApplyJoinFansModel;
import com.evteria.live.proto.GroupCommon.HandleFGResultType;
import com.evteria.live.proto.VFansComm.ApplyJoinResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GroupNotifyApplyJoinSubscriber implements Observer {

    final GroupNotifyApplyJoinDetailView detailView;
    final GroupNotifyApplyJoinFansModel model;
    final HandleFGResultType type;
    final ApplyJoinResult result;

    GroupNotifyApplyJoinSubscriber(GroupNotifyApplyJoinDetailView detailView, GroupNotifyApplyJoinFansModel model, HandleFGResultType type, ApplyJoinResult result) {
        this.detailView = detailView;
        this.model = model;
        this.type = type;
        this.result = result;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The Observer is raw, so any item that is not an ErrorResult throws ClassCastException
        // here.
        ErrorResult errorResult = (ErrorResult) o;
        handleResult(errorResult);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseThrowable(GroupNotifyApplyJoinDetailView.TAG, e);
    }

    @Override
    public void onComplete() {

    }

    /**
     * Public, so a caller can hand in an ErrorResult directly without going through the stream.
     */
    public void handleResult(ErrorResult errorResult) {
        if (errorResult.code == 0) {
            detailView.bind(model.toGroupNotifyHandleJoinFansGroupNotifyModel(type, result));
        } else {
            String errMsg = errorResult.msg;
            // A null or empty message shows no toast at all.
            if (!TextUtils.isEmpty(errMsg)) {
                ServiceLocator.getToastUtil().showToast(errMsg);
            }
        }
    }
}
