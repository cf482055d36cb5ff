/*
 * Loads users for a search screen from two sources and reports them to a TaskCallback held by weak
 * reference. searchUsers queries the server by keyword; loadTwoWayUsers fetches the current user's
 * PK user list and keeps the shown entries in twoWayUsers, which filterUser then matches locally.
 * Each remote load cancels its own previous request, works on the io scheduler and delivers on the
 * main thread. Failures are only logged and never reach the callback, and nothing is delivered
 * while view is null.
 */
package com.evteria.live.search.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.evteria.live.proto.Relation.PkUserListResponse;
import com.evteria.live.proto.Relation.UserInfo;
import com.evteria.live.proto.User.PersonalInfo;
import com.evteria.live.proto.User.SearchUserInfoRsp;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.search.repository.SearchCategoryRepository;
import com.evteria.live.task.TaskCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UserSearchPresenter {

    /**
     * Handles of the running requests, one per kind, so a new request cancels only its own
     * predecessor.
     */
    Disposable searchSubscription = null;
    Disposable pkUsersSubscription = null;
    /**
     * Read by SearchUsersConsumer, TwoWayUsersConsumer and filterUser, which deliver nothing while
     * it is null.
     */
    SearchPresenter.SearchView view = null;

    private SearchCategoryRepository repository = null;

    /** The two-way users of the last load, which filterUser searches locally. */
    volatile List<User> twoWayUsers = new ArrayList<>();

    public UserSearchPresenter(SearchPresenter.SearchView view) {
        this.view = view;
        this.repository = new SearchCategoryRepository();
    }

    /**
     * type is passed to UserRepository.searchUserInfo as is. An empty keyword or missing
     * repository returns without a request and leaves any running search in place.
     */
    public void searchUsers(WeakReference<TaskCallback> taskCallback, String keyword, int offset, int pageSize, boolean type) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        if (this.repository == null) {
            Logger.logVerboseTagged("UserSearchPresenter", " searchRelationKey mRepository == null");
            return;
        }

        if (this.searchSubscription != null && !this.searchSubscription.isDisposed()) {
            this.searchSubscription.dispose();
        }

        searchSubscription = Observable.create(emitter -> {
                List<User> users = new ArrayList<>();
                // The server call runs on the io scheduler chosen below, and users is built from
                // the reply's personal infos in order.
                SearchUserInfoRsp rsp = UserRepository.searchUserInfo(keyword, offset, pageSize, type);
                // A null reply, or a non-zero error code further down, becomes an error that the
                // handler below only logs, so the callback hears nothing about a failed search.
                if (rsp == null) {
                    emitter.onError(new Throwable("rsp is null"));
                    return;
                }

                if (rsp.getErrorCode() == 0) {
                    for (PersonalInfo personalInfo : rsp.getPersonalInfosList()) {
                        User user = new User(personalInfo);
                        users.add(user);
                    }
                    emitter.onNext(users);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable("rep code is " + rsp.getErrorCode()));
                }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new SearchUsersConsumer(this, taskCallback),
                        throwable -> Logger.logVerboseTagged("UserSearchPresenter", " searchUsers error: " + throwable.getMessage()));
    }

    public void loadTwoWayUsers(WeakReference<TaskCallback> taskCallback) {
        if (this.pkUsersSubscription != null && !this.pkUsersSubscription.isDisposed()) {
            this.pkUsersSubscription.dispose();
        }
        pkUsersSubscription = Observable.create(emitter -> {
                List<User> users = new ArrayList<>();
                // Uses the signed-in user's uid from MyUserInfoManager; only entries whose
                // isShowing is set are kept.
                PkUserListResponse userInfoRsp = RelationManager.getPkUserList(MyUserInfoManager.getInstance().getUid());
                if (userInfoRsp == null) {
                    emitter.onError(new Throwable("rsp is null"));
                    return;
                }
                if (userInfoRsp.getCode() == 0) {
                    for (UserInfo info : userInfoRsp.getUsersList()) {
                        if (info.isShowing) {
                            User user = new User(info);
                            users.add(user);
                        }
                    }
                    // Replaced only after a reply with code 0, on the io thread, so a failed load
                    // keeps the previous list for filterUser; volatile lets the main thread see
                    // the new list.
                    twoWayUsers = users;
                    emitter.onNext(users);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable("rep code is " + userInfoRsp.getCode()));
                }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new TwoWayUsersConsumer(this, taskCallback),
                        throwable -> Logger.logVerboseTagged("UserSearchPresenter", " loadTwoWayUsers error: " + throwable.getMessage()));
    }

    /**
     * Filters the loaded two-way users locally, without a request: users whose nickname or id
     * contains the keyword go to the callback under "twoway_user" with code 0.
     */
    public void filterUser(WeakReference<TaskCallback> taskCallback, String keyword) {
        List<User> result = new ArrayList<>();
        // The list reference is read once, and each load assigns a new list, so a load that
        // finishes meanwhile does not affect this pass.
        for (User user : twoWayUsers) {
            String nickname = user.getNickname();
            // A case-sensitive substring match on the nickname or the decimal uid: keyword "12"
            // matches uid 51234, and an empty keyword matches every user. A null nickname is
            // skipped and only the uid is tested.
            if ((nickname != null && nickname.contains(keyword)) || String.valueOf(user.getUid()).contains(keyword)) {
                result.add(user);
            }
        }
        // Before any load the list is empty, and the empty result is still delivered; nothing is
        // delivered when the callback has been collected or view is null.
        TaskCallback callback = taskCallback.get();
        if (view != null && callback != null) {
            callback.onResult("twoway_user", 0, result);
        }
    }
}
