/*
 * Dialog button that cancels the pending PK invite described by owner.inviteEvent.
 * PkUtils.cancelPkInvite runs on an io thread; a true result emits one item and a false one emits
 * an error. PkInviteObserver gets the outcome on the main thread.
 */
package com.evteria.live.video.presenter;

import android.content.DialogInterface;

import com.evteria.live.animation.PkUtils;
import com.evteria.live.eventbus.EventClass;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class PkInviteClickListener implements DialogInterface.OnClickListener {
    final InviteCancelClickListener owner;

    PkInviteClickListener(InviteCancelClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        final EventClass.MultiFieldEvent inviteEvent = owner.inviteEvent;
        Observable.create(e -> {
                    boolean ret = PkUtils.cancelPkInvite(inviteEvent.first, inviteEvent.second, inviteEvent.text, inviteEvent.count, inviteEvent.time);
                    if (ret) {
                        e.onNext("");
                        e.onComplete();
                    } else {
                        e.onError(new Throwable("PKCancelInvite error"));
                    }
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PkInviteObserver(this));
        // The dialog closes at once, before the cancel result comes back.
        dialog.dismiss();
    }
}
