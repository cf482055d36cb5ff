/*
 * Sends one request to join a fan group and reports the result through a toast and the view
 * callback. applyToGroup runs the repository call on the io scheduler, then switches to the main
 * thread. There it shows a success string, the server's error message or a failure string. It
 * passes true to onFlagChanged only when the error code is 0. cancel disposes the pending request.
 */
package com.evteria.live.vfans.moudle.vfaninfo.presenter;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.VFansRepository;
import com.evteria.live.main.R;
import com.evteria.live.proto.VFans.ApplyJoinGroupRsp;
import com.evteria.live.vfans.moudle.vfaninfo.BooleanCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * 申请加入粉丝团表单的Presenter相关
 */
public class GroupApplyPresenter {
    /**
     * Held weakly so a pending request does not keep the view alive; every use re-checks get()
     * because it can turn null at any time.
     */
    WeakReference<BooleanCallback> viewRef;
    Disposable disposable;
    long groupId;
    String verifyMsg;

    public GroupApplyPresenter(BooleanCallback view, long groupId, String verifyMsg) {
        this.viewRef = new WeakReference<>(view);
        this.groupId = groupId;
        this.verifyMsg = verifyMsg;
    }

    public void applyToGroup(String reason) {
        // Disposing the earlier subscription means only the most recent application can toast or
        // call back.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // An exception thrown by applyJoinGroup goes to the error consumer below, which shows the
        // failure text and reports false; so does a null response, since RxJava 2 create rejects a
        // null onNext.
        Observable<ApplyJoinGroupRsp> observable = Observable.<ApplyJoinGroupRsp>create(emitter -> {
            emitter.onNext(new VFansRepository().applyJoinGroup(groupId, MyUserInfoManager.getInstance().getUid(), reason, verifyMsg));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        // With no live view nothing subscribes, so the request is not sent at all.
        if (viewRef != null && viewRef.get() != null) {
            disposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(rsp -> {
                if (rsp != null) {
                    if (rsp.getErrCode() == 0) {
                        ServiceLocator.getToastUtil().showToast(R.string.vfans_apply_group_success);
                    } else {
                        ServiceLocator.getToastUtil().showToast(rsp.getErrMsg());
                    }
                } else {
                    ServiceLocator.getToastUtil().showToast(R.string.vfans_apply_group_faild);
                }
                // Checked again because the view may have been collected while the request was
                // running.
                if (viewRef != null && viewRef.get() != null) {
                    viewRef.get().onFlagChanged(rsp != null && rsp.getErrCode() == 0);
                }
            }, throwable -> {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_apply_group_faild);
                if (viewRef != null && viewRef.get() != null) {
                    viewRef.get().onFlagChanged(false);
                }
            });
        }
    }

    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
