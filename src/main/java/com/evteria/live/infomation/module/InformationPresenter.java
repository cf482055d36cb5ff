/*
 * Runs the profile page's background work: loading a user, following or unfollowing, and blocking
 * or unblocking. Each is an RxJava observable that works on the IO scheduler and delivers to a
 * consumer on the main thread. The view is reached through a weak reference, and the view-facing
 * methods return early once it is gone. Each operation keeps its own Disposable, so a call made
 * while the previous one is still running is dropped. Successful follow and block calls rewrite
 * flags on the view's current User and mirror them into RelationAdapter through syncRelation.
 */
package com.evteria.live.infomation.module;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.AvatarLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class InformationPresenter {

    /**
     * Held weakly so this presenter does not keep the view alive. The consumers in this package
     * read this field directly and perform the same null check.
     */
    WeakReference<InformationCallback> viewRef;

    public InformationPresenter(InformationCallback view) {
        this.viewRef = new WeakReference<>(view);
    }

    private Disposable userLoadDisposable;

    public void loadUserInfo(final long uuid){
        if(viewRef == null || viewRef.get() == null) {
            return;
        }
        // The Disposable stays live until the load ends, so a second loadUserInfo inside that
        // window is dropped, not queued.
        if(userLoadDisposable != null && !userLoadDisposable.isDisposed()) {
            return;
        }

        userLoadDisposable = Observable.create(new ObservableOnSubscribe<User>() {
            @Override
            public void subscribe(ObservableEmitter<User> e) throws Exception {
                // A non-positive uuid ends the stream with an error without querying the
                // repository.
                if (uuid <= 0) {
                    e.onError(new Exception("uuid <= 0"));
                    e.onComplete();
                    return;
                }
                // Runs on the IO scheduler. When a user comes back, its overrides, avatar update,
                // RoomParamsEvent and account refresh all happen before it reaches
                // UserLoadConsumer.
                User user = UserRepository.getUser(uuid, true);
                if (user != null) {
                    applyOfficialAccount(user);
                    AvatarLoader.updateAvatar(user.getUid(), user.getAvatar());
                    EventBus.getDefault().post(new EventClass.RoomParamsEvent(user.getUid(), user.isBlock(),
                            user.getFocusStatue(), user.getCertificationType(), user.getNickname()));
                    AccountInfo.getInstance().refresh();
                }
                e.onNext(user);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(viewRef.get().getHostFragment().<User>bindToEvent(FragmentEvent.DESTROY))
                .subscribe(new UserLoadConsumer(this));
    }


    /**
     * Rewrites the view's current user from a follow status flag. A flag of 0 gives focused but
     * not both-way. A flag of 1 gives focused and both-way. Any other value, such as the -1 passed
     * on the unfollow path, clears both. The stored relation is then saved or deleted to match.
     */
    protected void updateFollowState(int flag){
        if(viewRef == null || viewRef.get() == null) {
            return;
        }
        User myUserInfo = viewRef.get().getUser();
        if (myUserInfo == null) {
            return;
        }
        boolean isMyFollowing = false;
        if (myUserInfo != null) {
            isMyFollowing = true;
            if (flag != 0 && flag != 1) {
                isMyFollowing = false;
            }
            myUserInfo.setIsBothwayFollowing(flag == 1 ? true : false);
            myUserInfo.setIsFocused(isMyFollowing);
            viewRef.get().updateUser(myUserInfo);
            syncRelation(myUserInfo.isFocused());
            viewRef.get().updateUser(myUserInfo);
        }

    }

    /**
     * Blocking also clears both follow flags, so syncRelation then deletes the stored relation.
     * Unblocking keeps the current follow flag and syncs according to it.
     */
    protected void updateBlockState(boolean isBlock) {
        if(viewRef == null || viewRef.get() == null) {
            return;
        }
        User myUserInfo = viewRef.get().getUser();
        if (isBlock) {
            if (myUserInfo != null) {
                myUserInfo.setIsFocused(false);
                myUserInfo.setIsBothwayFollowing(false);
                myUserInfo.setIsBlock(true);
                syncRelation(myUserInfo.isFocused());
            }
        } else {
            if (myUserInfo != null) {
                myUserInfo.setIsBlock(false);
                syncRelation(myUserInfo.isFocused());
            }
        }
        viewRef.get().updateUser(myUserInfo);
    }

    /**
     * Acts on the view's user, not on an argument. True saves that user's relation record; false
     * deletes the record for its uid. Nothing happens when the view or its user is gone.
     */
    protected void syncRelation(boolean roomFocus) {
        if(viewRef == null || viewRef.get() == null || viewRef.get().getUser() == null) {
            return;
        }
        if (roomFocus) {
            RelationAdapter.getInstance().saveRelation(viewRef.get().getUser().getRelation());
        } else {
            RelationAdapter.getInstance().deleteRelation(viewRef.get().getUser().getUid());
        }
    }

    /**
     * Changes only uids 888 and 999, and only while useOfficialOverrides() returns true. For those
     * two, nickname, certification and sign are replaced from string resources; other users stay
     * as loaded. Unlike the other methods, this one needs no view.
     */
    public void applyOfficialAccount(User user){
        if (user != null && ServiceLocator.getDataUtils().useOfficialOverrides()) {
            if (user.getUid() == 888L || user.getUid() == 999L) {
                if (user.getUid() == 888L) {
                    user.setNickname(ServiceLocator.getApplication().getResources().getString(R.string.user_name_888));
                    user.setCertification(ServiceLocator.getApplication().getResources().getString(R.string.milive_888_official_account));
                    user.setSign(ServiceLocator.getApplication().getResources().getString(R.string.milive_888_official_sign));
                } else if (user.getUid() == 999L) {
                    user.setNickname(ServiceLocator.getApplication().getResources().getString(R.string.user_name_999));
                    user.setCertification(ServiceLocator.getApplication().getResources().getString(R.string.milive_999_official_account));
                    user.setSign(ServiceLocator.getApplication().getResources().getString(R.string.milive_999_official_sign));
                }
            }
        }
    }

    private Disposable relationDisposable;
    public void followOrUnfollow(final long uid, final boolean isFollow) {
        if(viewRef == null || viewRef.get() == null) {
            return;
        }
        if(relationDisposable != null && !relationDisposable.isDisposed()) {
            return;
        }

        relationDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // Stays -1 on the unfollow path, so a successful unfollow calls
                // updateFollowState(-1), which clears both follow flags.
                int resultStatus = -1;
                boolean result = false;
                if (isFollow) {
                    resultStatus = RelationManager.follow(AccountManager2.getInstance().getCurrentUid(), uid);
                    // Any non-negative status from follow counts as success and is passed on as
                    // the flag; for example, 1 also marks the follow as both-way.
                    result = resultStatus >= 0;
                    if (result) {
                        StatisticsManager.getInstance().reportEvent("ml_app", new String[]{
                                "key", "personinfo_follow_button_" + String.valueOf(uid)});
                    }
                } else {
                    result = RelationManager.unfollow(AccountManager2.getInstance().getCurrentUid(), uid);
                }
                if (result) {
                    // Called on the IO thread before the result is emitted, so the view's user
                    // already holds the new state when FollowResultConsumer runs.
                    updateFollowState(resultStatus);
                }

                e.onNext(result);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(viewRef.get().getHostFragment().<Boolean>bindToEvent(FragmentEvent.DESTROY))
                .subscribe(new FollowResultConsumer(this));
    }

    private Disposable blockDisposable;
    public void blockOrUnblock(final long uuid, final boolean isBlock) {
        if(viewRef == null || viewRef.get() == null) {
            return;
        }
        if(blockDisposable != null && !blockDisposable.isDisposed()) {
            return;
        }

        blockDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result;
                if (isBlock) {
                    result = RelationManager.block(AccountManager2.getInstance().getCurrentUid(), uuid);
                } else {
                    result = RelationManager.unblock(AccountManager2.getInstance().getCurrentUid(), uuid);
                }
                if (result) {
                    // As on the follow path, the user's flags change before BlockResultConsumer
                    // sees the result.
                    updateBlockState(isBlock);
                }
                e.onNext(result);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(viewRef.get().getHostFragment().<Boolean>bindToEvent(FragmentEvent.DESTROY))
                .subscribe(new BlockResultConsumer(this, isBlock));
    }
}
