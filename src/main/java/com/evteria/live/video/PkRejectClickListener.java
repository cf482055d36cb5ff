/*
 * Handles the reject button of a PK invite dialog. It dismisses the dialog right away and, on an
 * IO thread, sends declinePk for the room with the stored uids, mode and timestamp, then shows the
 * pk_reject toast.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

import com.common.utils.ServiceLocator;
import com.evteria.live.animation.PkUtils;
import com.evteria.live.main.R;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

class PkRejectClickListener implements DialogInterface.OnClickListener {
    final LiveActivityPkListener presenter;

    final long fromUid;
    final long toUid;
    final int mode;
    final long timestamp;

    PkRejectClickListener(LiveActivityPkListener presenter, long fromUid, long toUid, int mode, long timestamp) {
        this.presenter = presenter;
        this.fromUid = fromUid;
        this.toUid = toUid;
        this.mode = mode;
        this.timestamp = timestamp;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // observeOn(io) makes the lambda, both the decline call and the toast after it, run on an
        // IO scheduler thread instead of the click thread.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribe(integer -> {
                    PkUtils.declinePk(fromUid, presenter.activity.roomData.getRoomId(), toUid, mode, timestamp);
                    ServiceLocator.getToastUtil().showToast(R.string.pk_reject);
                });
        dialogInterface.dismiss();
    }
}
