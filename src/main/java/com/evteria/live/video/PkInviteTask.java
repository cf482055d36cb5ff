/*
 * Runs on an IO thread for PkInviteClickListener: it accepts the PK, then sends an invite with
 * mode 2 using the listener's uids, invite id, settings and timestamp.
 */
package com.evteria.live.video;

import com.evteria.live.animation.PkUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PkInviteTask implements ObservableOnSubscribe<Integer> {
    final PkInviteClickListener parent;

    PkInviteTask(PkInviteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        PkUtils.acceptPk(parent.fromUid, parent.presenter.activity.roomData.getRoomId(), parent.toUid, parent.mode, parent.timestamp);
        int result = PkUtils.invitePk(parent.fromUid, parent.toUid, parent.inviteId, 2, parent.pkSetting, parent.timestamp);
        // Only -1 becomes an error; every other code, including non-zero ones, is emitted once and
        // the stream completes.
        if (result != -1) {
            emitter.onNext(result);
            emitter.onComplete();
        } else {
            emitter.onError(new Throwable("PKInvite error"));
        }
    }
}
