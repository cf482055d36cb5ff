/*
 * Loads and saves the medal level texts of one group for the current user through VFansRepository,
 * holding the settings view only through a weak reference. Each call builds an Observable that
 * runs the blocking repository call on an IO thread. It binds that Observable to the view's
 * lifecycle with bindUntilEvent and delivers the result on the main thread to a consumer that
 * calls back into the view.
 */
package com.evteria.live.vfans.moudle.me.presenter;

import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.VFansRepository;
import com.evteria.live.vfans.moudle.me.MedalSettingView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

public class VfansLevelPresenter
        implements PresenterLifecycle {

    VFansRepository repository;
    long groupId;
    /**
     * Weak so the presenter does not keep a closed view alive; both consumers read it.
     */
    WeakReference<MedalSettingView> fragmentRef;

    public VfansLevelPresenter(MedalSettingView view, long groupId) {
        fragmentRef = new WeakReference<>(view);
        this.groupId = groupId;
        repository = new VFansRepository();
    }

    @Override
    public void onStart() {
        // Observable.create is lazy, so if the view is already gone the stream is never subscribed
        // and getGroupMedal never runs.
        Observable o = Observable.create(e -> {
            List<String> levels = repository.getGroupMedal(groupId, MyUserInfoManager.getInstance().getUid());
            e.onNext(levels);
            e.onComplete();
        }).subscribeOn(Schedulers.io());
        if (this.fragmentRef != null && this.fragmentRef.get() != null) {
            o.compose(this.fragmentRef.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LevelListConsumer(this));
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Sends levelIndex and levelText to setGroupMedal unchanged; ModifyResultConsumer then hands
     * the Boolean result to the view's setSaving.
     */
    public void updateLevel(String levelText, int levelIndex) {
        Observable o = Observable.create(e -> {
            Boolean result = repository.setGroupMedal(groupId, MyUserInfoManager.getInstance().getUid(), levelIndex, levelText);
            e.onNext(result);
            e.onComplete();
        }).subscribeOn(Schedulers.io());
        if (this.fragmentRef != null && this.fragmentRef.get() != null) {
            o.compose(this.fragmentRef.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModifyResultConsumer(this));
        }
    }
}
