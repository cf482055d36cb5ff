/*
 * Takes a Boolean follow result from an RxJava stream and shows it on an OperationView: true marks
 * the view as followed, and false may show a blacklist hint toast. Only onNext acts; the
 * subscribe, error and complete callbacks do nothing.
 */
package com.evteria.live.videochat.view;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BlacklistFollowObserver implements Observer<Boolean> {
    final OperationView view;

    BlacklistFollowObserver(OperationView operationView) {
        this.view = operationView;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Boolean result) {
        handleResult(result);
    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void onComplete() {

    }

    public void handleResult(Boolean isFollowed) {
        // The Boolean is auto-unboxed here, so a null emission throws NullPointerException.
        if (isFollowed) {
            this.view.setFollowed(true);
        } else {
            // The toast depends on the shared static RelationManager.blacklistCode, not on the
            // emitted value.
            if (RelationManager.blacklistCode == 7506) {
                ServiceLocator.getToastUtil()
                        .showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication().getString(R.string.setting_black_follow_hint));
            }
        }
    }
}
