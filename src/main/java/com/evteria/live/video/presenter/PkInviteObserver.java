/*
 * Applies a successful PK invite cancel to the presenter reached through listener.owner.presenter;
 * errors, subscribe and complete do nothing.
 */
package com.evteria.live.video.presenter;

import android.view.View;

import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.video.LiveActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PkInviteObserver implements Observer {
    final PkInviteClickListener listener;

    PkInviteObserver(PkInviteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        handleResult((String) o);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public void handleResult(String s) {
        // The start button comes back when an invite is still pending in a LiveActivity with no
        // VoIP link, or whenever mPKEnable is set. The cancel text is hidden and mDisposable, if
        // set, is disposed in every case.
        if ((CallStateManager.getInstance().isInvitePending() && listener.owner.presenter.mActivity instanceof LiveActivity && !LineDataUtil.getVoipFlag())
                || listener.owner.presenter.mPKEnable) {
            listener.owner.presenter.mStartPkButton.setVisibility(View.VISIBLE);
        }
        listener.owner.presenter.mCancelPkText.setVisibility(View.GONE);
        if (listener.owner.presenter.mDisposable != null) {
            listener.owner.presenter.mDisposable.dispose();
        }
    }
}
