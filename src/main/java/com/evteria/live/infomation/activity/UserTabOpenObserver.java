/*
 * Counterpart used by openUserPageWithTab. Each User delivered on the main thread opens
 * PersonInfoActivity on the tab name fixed at construction. Load errors are logged under the
 * PersonInfoActivity tag, and subscription and completion need no handling.
 */
package com.evteria.live.infomation.activity;

import android.app.Activity;

import com.common.log.Logger;
import com.mi.live.data.user.User;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class UserTabOpenObserver implements Observer {
    final Activity activity;
    /**
     * Passed unchanged as the showWhichTab extra. The receiving activity forwards it to its
     * fragment.
     */
    final String tab ;
    UserTabOpenObserver(Activity activity,String tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object user) {
        // The value arrives as Object from the raw Observer and is cast to User before the page is
        // opened.
        openUserPageWithTab(((User) user));
    }

    @Override
    public void onError(Throwable e) {
        Logger.logDebugTaggedThrowable("PersonInfoActivity", "onError", e);
    }

    public void openUserPageWithTab(User user) {
        Logger.logWarnTagged("PersonInfoActivity", "onNext" + user.toString());
        PersonInfoActivity.startForUserWithTab(activity, user,tab);
    }

    @Override
    public void onComplete() {
    }
}
