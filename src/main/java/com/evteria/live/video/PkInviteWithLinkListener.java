/*
 * Handles a PK invite dialog click with the same flow as PkInviteClickListener, but with the
 * accept-and-invite work written inline and results going to PkInviteWithLinkObserver. Modes 0 and
 * 2 only send acceptPk on an IO thread. Other modes accept, then invite with mode 2, emitting the
 * code, or an error when it is -1. The statistic and the dismissal happen immediately on every
 * click.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

import com.evteria.live.animation.PkUtils;
import com.evteria.live.proto.LivePk.PKSetting;
import com.evteria.live.statistics.StatisticsManager2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class PkInviteWithLinkListener implements DialogInterface.OnClickListener {
    final LiveActivityPkListener presenter;

    final long fromUid;
    final long toUid;
    final int mode;
    final long timestamp;
    final PKSetting pkSetting;
    final String inviteId;

    PkInviteWithLinkListener(LiveActivityPkListener presenter, int mode, long fromUid, long toUid,
                             long timestamp, String inviteId, PKSetting pkSetting
    ) {
        this.presenter = presenter;
        this.mode = mode;
        this.fromUid = fromUid;
        this.toUid = toUid;
        this.timestamp = timestamp;
        this.inviteId = inviteId;
        this.pkSetting = pkSetting;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mode == 0 || mode == 2) {
            // Fire-and-forget: observeOn(io) runs the accept inside the subscriber on an IO
            // thread, and nothing reads its outcome.
            Observable.just(0)
                    .observeOn(Schedulers.io())
                    .subscribe(integer -> {
                        PkUtils.acceptPk(fromUid, presenter.activity.roomData.getRoomId(), toUid, mode, timestamp);
                    });
        } else {
            Observable.create(emitter -> {
                // The accept is sent before the invite, in order on the same IO thread; a -1 from
                // invitePk becomes onError, and any other code is emitted once before completion.
                PkUtils.acceptPk(fromUid, presenter.activity.roomData.getRoomId(), toUid, mode, timestamp);
                int result = PkUtils.invitePk(fromUid, toUid, inviteId, 2, pkSetting, timestamp);
                if (result != -1) {
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable("PKInvite error"));
                }
            })
            .subscribeOn(Schedulers.io())
            .compose(presenter.activity.bindUntilEvent())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new PkInviteWithLinkObserver(this));
        }
        // E.g. inviteId "abc" yields the key "connection_anchor-pksuccessful-abc", counted once
        // per click.
        String msgHdKey = String.format("connection_anchor-pksuccessful-%s", inviteId);
        StatisticsManager2.getInstance().recordEvent("ml_app", msgHdKey, 1L);
        dialog.dismiss();
    }
}
