/*
 * Dialog click handler with the same behavior as PkRejectClickListener. It dismisses the dialog
 * immediately, then on an IO thread declines the PK for the current room with the stored uids,
 * mode and timestamp, and shows the pk_reject toast.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

import com.common.utils.ServiceLocator;
import com.evteria.live.animation.PkUtils;
import com.evteria.live.main.R;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

class PkRejectDialogListener implements DialogInterface.OnClickListener {
    final LiveActivityPkListener presenter;

    final long fromUid;
    final long toUid;
    final int mode;
    final long timestamp;

    PkRejectDialogListener(LiveActivityPkListener presenter, long fromUid, long toUid, int mode, long timestamp) {
        this.presenter = presenter;
        this.fromUid = fromUid;
        this.toUid = toUid;
        this.mode = mode;
        this.timestamp = timestamp;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The room id is read inside the lambda, so it is the activity's room at send time, not at
        // the time the listener was built.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribe(integer -> {
                    PkUtils.declinePk(fromUid, presenter.activity.roomData.getRoomId(), toUid, mode, timestamp);
                    ServiceLocator.getToastUtil().showToast(R.string.pk_reject);
                });
        dialog.dismiss();
    }
}
