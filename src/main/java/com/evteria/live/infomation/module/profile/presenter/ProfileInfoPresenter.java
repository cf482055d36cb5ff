/*
 * Loads group details for a profile user off the main thread. It posts the result on EventBus as a
 * GroupDetailEvent and delivers it to VfansInfoCallback on the main thread. The host is held
 * weakly, and the stream is tied to the host's Rx fragment lifecycle through bindUntilEvent.
 */
package com.evteria.live.infomation.module.profile.presenter;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.VFansRepository;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.module.profile.ProfileHost;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class ProfileInfoPresenter {

    private long userId;

    WeakReference<ProfileHost> viewRef;

    public ProfileInfoPresenter(long userId, ProfileHost viewHost) {
        this.userId = userId;
        this.viewRef = new WeakReference<>(viewHost);
    }

    public void loadVfansInfo() {
        // Besides skipping work for a released host, this guard keeps the viewRef.get() call in
        // the chain below from returning null.
        if (viewRef == null || viewRef.get() == null) {
            return;
        }
        Observable.create((e) -> {
            // Runs on an IO scheduler thread because of subscribeOn. It passes both the profile's
            // user id and the signed-in user's uid.
            GroupDetailModel model = new VFansRepository().getGroupDetail(userId, MyUserInfoManager.getInstance().getUid());
            if (model != null) {
                // The event is posted from the background thread, before the model reaches the
                // main-thread callback.
                EventBus.getDefault().post(new EventClass.GroupDetailEvent(userId, model));
                // null values must not be emitted
                e.onNext(model);
            }
            // Completes even when no model came back, so a null result ends the stream without
            // calling the consumer.
            e.onComplete();
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(viewRef.get().getRxFragment().bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VfansInfoCallback(this));
    }

    public void release() {

    }
}
