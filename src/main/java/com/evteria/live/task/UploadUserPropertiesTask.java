/*
 * Uploads one named user property with a value, type and extra string through UserRepository, as a
 * task run by RxUtils. doInBackground returns upload's Boolean, and onResult casts it back and
 * hands it to the listener. On a nonzero code with a message, upload also calls the listener with
 * that code and message. So for one failure the listener may hear twice: once with code and
 * message, and once with false.
 */
package com.evteria.live.task;

import android.text.TextUtils;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.UserRepository;
import com.evteria.live.proto.User.UploadUserPropertiesRsp;

final class UploadUserPropertiesTask implements RxUtils.RxTaskCallback {
    final Long uuid;
    final String name;
    final String value;
    final Integer type;
    final String extra;
    final TaskListener listener;

    UploadUserPropertiesTask(Long uuid, String name, String value, Integer type, String extra, TaskListener runnable) {
        this.uuid = uuid;
        this.name = name;
        this.value = value;
        this.type = type;
        this.extra = extra;
        this.listener = runnable;
    }

    @Override
    public Object doInBackground() {
        // This return value is what onResult later receives as its Object.
        return upload();
    }

    @Override
    public void onResult(Object result) {
        // The cast holds because doInBackground only returns upload's Boolean.
        notifyResult((Boolean) result);
    }

    @Override
    public boolean onError(Throwable throwable) {
        // Errors are passed to RxDefaultErrorHandler.handleUnimplementedError, and its boolean
        // answer is returned.
        return RxDefaultErrorHandler.handleUnimplementedError(this, throwable);
    }

    public Boolean upload() {
        UploadUserPropertiesRsp rsp = UserRepository.uploadUserProperties(uuid, name, value, type, extra);
        if (rsp == null) {
            return false;
        }
        if (rsp.getRetCode() == 0) {
            return true;
        } else {
            // This call happens only when the message is non-empty. A failure without a message
            // reaches the listener only as false through notifyResult.
            if (listener != null && !TextUtils.isEmpty(rsp.getErrMsg())) {
                listener.onResult(rsp.getRetCode(), rsp.getErrMsg());
            }
            return false;
        }
    }

    public void notifyResult(Boolean result) {
        if (listener != null) {
            // The listener gets the Boolean alone, with no code or message.
            listener.onResult(result);
        }
    }
}
