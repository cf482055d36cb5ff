/*
 * Receives the User that PersonInfoActivity.openUserPage loads, on the main thread, and starts
 * that user's profile on the feeds tab through startForUser. Load errors are only logged;
 * subscription and completion need no handling.
 */
package com.evteria.live.infomation.activity;

import android.app.Activity;

import com.common.log.Logger;
import com.mi.live.data.user.User;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class UserOpenObserver implements Observer {
    final Activity activity;
    UserOpenObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object user) {
        // The raw Observer delivers Object, so the value is cast to User; each emitted user opens
        // one page.
        openUserPage(((User) user));
    }

    @Override
    public void onError(Throwable e) {
        Logger.logDebugTaggedThrowable("PersonInfoActivity", "onError", e);
    }

    public void openUserPage(User user) {
        Logger.logWarnTagged("PersonInfoActivity", "onNext" + user.toString());
        PersonInfoActivity.startForUser(activity, user);
    }

    @Override
    public void onComplete() {
    }
}
