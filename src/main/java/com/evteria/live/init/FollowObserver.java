/*
 * Receives the integer result of a follow or unfollow request as an RxJava observer and turns it
 * into a ListFlagsEvent on the default EventBus. A non-negative result builds a one-item member
 * list from the user's uid, level, avatar and certification type and passes the member to
 * KickManager.updateAnchor before posting a success event that carries isFollow. A negative result
 * or a stream error posts a failure event with no list and the flag inverted.
 */
package com.evteria.live.init;

import com.common.base.BaseActivity;
import com.mi.live.data.user.User;
import com.evteria.live.eventbus.EventClass;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

final class FollowObserver implements Observer {
    final boolean isFollow;
    final BaseActivity activity;
    final User user;

    FollowObserver(boolean isFollow, BaseActivity activity, User user) {
        this.isFollow = isFollow;
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        onResult((Integer) o);
    }

    @Override
    public void onError(Throwable throwable) {
        EventBus.getDefault().post(new EventClass.ListFlagsEvent(null, false, !isFollow));
    }

    @Override
    public void onComplete() {

    }

    /**
     * Results that arrive after the activity is gone or finishing are dropped, so nothing is
     * posted. For example, 2 marks the member enabled, 0 or 1 leave it disabled, and -1 posts the
     * failure event.
     */
    public void onResult(Integer integer) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (integer > -1) {
            KickManager.MemberInfo2 memberInfo = new KickManager.MemberInfo2(user.getUid());
            memberInfo.level = user.getLevel();
            memberInfo.avatar = user.getAvatar();
            memberInfo.certificationType = user.getCertificationType();
            memberInfo.enabled = (integer == 2);
            KickManager.getInstance().updateAnchor(memberInfo, isFollow);
            List<KickManager.MemberInfo2> label = new ArrayList<>();
            label.add(memberInfo);
            EventBus.getDefault().post(new EventClass.ListFlagsEvent(label, true, isFollow));
        } else {
            EventBus.getDefault().post(new EventClass.ListFlagsEvent(null, false, !isFollow));
        }
    }
}
