/*
 * Main-thread receiver for PkInviteWithLinkListener's invite code, behaving like
 * PkInviteResultObserver. Code 0 posts a MultiFieldEvent with both uids, the invite id, the
 * constant 2 and the timestamp. Code 5053 shows the pk_quite_link toast. Other codes and errors do
 * nothing.
 */
package com.evteria.live.video;

import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class PkInviteWithLinkObserver implements Observer {
    final PkInviteWithLinkListener parent;

    PkInviteWithLinkObserver(PkInviteWithLinkListener parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(Object object) {
        // The cast expects Integer items, which is what the listener's emitter produces.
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
