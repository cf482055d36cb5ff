/*
 * Background task callback for a paid video-chat order. doInBackground asks FastChatOrderManager
 * whether the helper's order is available, and onResult acts on the answer. A false answer with
 * camera and audio permissions both granted schedules GuestChatLauncher one second later on the
 * main thread. Without those permissions a toast asks the user to check them, and a true answer
 * does nothing.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.evteria.live.videochat.api.FastChatOrderManager;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 查询视频聊服务
 * 查询结果回调
 */
class FastChatPermissionCheck implements RxUtils.RxTaskCallback<Boolean> {
    final PayChatMessageHelper holder;

    FastChatPermissionCheck(PayChatMessageHelper h) {
        holder = h;
    }

    @Override
    public Boolean doInBackground() {
        return queryVideoChatStatus();
    }

    @Override
    public void onResult(Boolean result) {
        onQueryResult(result);
    }

    public Boolean queryVideoChatStatus() {
        return FastChatOrderManager.getInstance().checkOrderAvailable(holder.orderInfo.getFromId(), holder.orderInfo.getToId(), holder.orderInfo.getOrderId());
    }

    public void onQueryResult(Boolean result) {
        if (!result) {
            if (PermissionUtils.checkCamera(ServiceLocator.getApplication())
                    && PermissionUtils.checkRecordAudio(ServiceLocator.getApplication())) {
                // The timer emits once after one second. Errors from it are only logged.
                Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new GuestChatLauncher(this),
                        e -> Logger.logErrorTagged("FastChatMessageViewHolderHelper", e.getMessage()));
            } else {
                ServiceLocator.getToastUtil().showToast(" 请检查录音和相机权限是否已经开启!");
            }
        }
    }

    @Override
    public boolean onError(Throwable th) {
        // Errors go to the shared default handler together with this callback.
        return RxDefaultErrorHandler.handleUnimplementedError(this, th);
    }
}
