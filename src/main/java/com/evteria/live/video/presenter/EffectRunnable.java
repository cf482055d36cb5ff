/*
 * Runnable that sets the line-control target to the current user, then posts a
 * LiveLineInviteRunnable to the presenter's handler for the user looked up with the value of
 * CallStateManager's getStartTime.
 */
package com.evteria.live.video.presenter;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.engine.talker.CallStateManager;

class EffectRunnable implements Runnable {

    final WatchPresenter this_;

    EffectRunnable(WatchPresenter this_) {
        this.this_ = this_;
    }

    @Override // java.lang.Runnable
    public void run() {
        this_.lineControlPresenter.setTarget(MyUserInfoManager.getInstance().getUser());
        // The user lookup happens here; the invite UI itself is shown later, when the handler runs
        // the posted runnable.
        this_.handler.post(new LiveLineInviteRunnable(this, UserRepository.getUserByUid(CallStateManager.getInstance().getStartTime())));
    }
}
