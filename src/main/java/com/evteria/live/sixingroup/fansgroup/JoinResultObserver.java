/*
 * Receives the result of the approve request from GroupNotifyViewHolder on the main thread. Each
 * item is cast to ErrorResult, and stream errors are only logged with the holder's tag.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.sixingroup.model.ErrorResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class JoinResultObserver implements Observer {
    final GroupNotifyViewHolder holder;

    JoinResultObserver(GroupNotifyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        handleResult((ErrorResult) o);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseThrowable(GroupNotifyViewHolder.TAG, e);
    }

    @Override
    public void onComplete() {
    }


    /**
     * A non-zero code shows the result's msg as a toast unless it is empty, and code 0 shows
     * nothing.
     */
    public void handleResult(ErrorResult ret) {
        if (ret.code != 0) {
            String bp = ret.msg;
            if (!TextUtils.isEmpty(bp)) {
                ServiceLocator.getToastUtil().showToast(bp);
            }
        }
    }
}
