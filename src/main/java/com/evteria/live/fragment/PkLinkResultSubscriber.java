/*
 * Handles the integer result of a PK link request for the PK settings fragment. Code 0 posts a
 * MultiFieldEvent built from the fragment's ids and PK type and then exits the fragment; code 5053
 * shows a toast; other codes, errors and completion do nothing.
 */
package com.evteria.live.fragment;

import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class PkLinkResultSubscriber implements Observer {
    final LinkPKSettingFragment fragment;

    PkLinkResultSubscriber(LinkPKSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        // The cast expects the observable to emit Integer values, which handleLinkResult compares
        // after unboxing.
        this.handleLinkResult((Integer) result);
    }

    public void handleLinkResult(Integer code) {
        if (code == 0) {
            EventBus.getDefault().post(new EventClass.MultiFieldEvent(fragment.uid, fragment.pkUid, fragment.roomId, fragment.pkType, fragment.myUid));
            fragment.exit();
        } else if (code == 5053) {
            ServiceLocator.getToastUtil().showToast(R.string.pk_quite_link);
        }
    }
}
