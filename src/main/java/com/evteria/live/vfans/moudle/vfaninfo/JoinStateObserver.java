package com.evteria.live.vfans.moudle.vfaninfo;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Takes the loaded follow state of the group owner into the fragment, so a submit first follows
 * the owner when the user does not follow yet.
 */
class JoinStateObserver implements Observer<Boolean> {
    final ApplyJoinVfansGroupFragment fragment;

    JoinStateObserver(ApplyJoinVfansGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean followed) {
        fragment.isFollowed = followed != null && followed;
    }

    @Override
    public void onError(Throwable e) {
        Logger.logThrowable("JoinStateObserver", e);
    }

    @Override
    public void onComplete() {
    }
}
