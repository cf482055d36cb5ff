/*
 * Receives the invite result code from PkInviteTask on the main thread. Code 0 posts a
 * MultiFieldEvent carrying both uids, the invite id, the constant 2 and the timestamp. Code 5053
 * shows the pk_quite_link toast. Any other code, and errors such as the -1 failure, produce
 * nothing here.
 */
package com.evteria.live.video;

import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class PkInviteResultObserver implements Observer {
    final PkInviteClickListener parent;

    PkInviteResultObserver(PkInviteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(Object object) {
        handleResult((Integer)object);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }

    public void handleResult(Integer result) {
        if (result == 0) {
            EventBus.getDefault().post(new EventClass.MultiFieldEvent(parent.fromUid, parent.toUid, parent.inviteId, 2, parent.timestamp));
        } else if (result == 5053) {
            ServiceLocator.getToastUtil().showToast(R.string.pk_quite_link);
        }
    }
}
