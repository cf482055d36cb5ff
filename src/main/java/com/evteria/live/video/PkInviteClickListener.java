/*
 * Handles the accept button of a PK invite dialog. Modes 0 and 2 only send acceptPk on an IO
 * thread. Other modes run PkInviteTask, which accepts and then sends invitePk, and deliver its
 * code on the main thread to PkInviteResultObserver. Either way the click is counted in statistics
 * and the dialog is dismissed at once, before the PK calls finish.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

import com.evteria.live.animation.PkUtils;
import com.evteria.live.proto.LivePk.PKSetting;
import com.evteria.live.statistics.StatisticsManager2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class PkInviteClickListener implements DialogInterface.OnClickListener {
    final LiveActivityPkListener presenter;

    final String inviteId;
    final int mode;
    final long fromUid;
    final long toUid;
    final long timestamp;
    final PKSetting pkSetting;

    PkInviteClickListener(LiveActivityPkListener presenter, int mode, long fromUid,
                          long toUid, long timestamp, String inviteId, PKSetting pkSetting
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
    public void onClick(DialogInterface dialogInterface, int i) {
        if (mode == 0 || mode == 2) {
            // observeOn(io) moves the subscriber, and with it the acceptPk call, onto an IO
            // thread; no result is observed.
            Observable.just(0)
                    .observeOn(Schedulers.io())
                    .subscribe(integer -> {
                        PkUtils.acceptPk(fromUid, presenter.activity.roomData.getRoomId(), toUid, mode, timestamp);
                    });
        } else {
            // The stream passes through the activity's bindUntilEvent transformer before results
            // move to the main thread.
            Observable.create(new PkInviteTask(this))
                    .subscribeOn(Schedulers.io())
                    .compose(presenter.activity.bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PkInviteResultObserver(this));
        }
        // The key embeds the invite id, e.g. inviteId "abc" gives
        // "connection_anchor-pksuccessful-abc", recorded with count 1 on every click whatever the
        // PK calls return.
        String msgHdKey = String.format("connection_anchor-pksuccessful-%s", inviteId);
        StatisticsManager2.getInstance().recordEvent("ml_app", msgHdKey, 1L);
        dialogInterface.dismiss();
    }
}
