/*
 * Loads the users a given user follows in a single request and shows them sorted by nickname.
 * loadData fetches only while the adapter is empty. loadSortedUsers runs
 * RelationManager.loadFollowingList on an io thread and sorts the filled list with
 * UserNicknameComparator when the returned total is positive. The three helper classes then
 * replace the fragment's list and clear the loading state on the main thread. Relation and follow
 * events adjust the follow count on the signed-in user's own page and patch the matching row.
 */
package com.evteria.live.infomation.personinfo;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event2.NotifyInfo;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.fragment.PersonInfoBaseFragment;
import com.evteria.live.relation.RelationManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortedUserListPresenter extends BaseFollowPresenter {
    private static final String TAG = "i";

    private Disposable disposable3;

    public SortedUserListPresenter(PersonInfoBaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void loadData() {
        if (userId <= 0) {
            return;
        }
        // There is no paging: once rows are loaded, later calls do nothing, and hasMore is not
        // consulted.
        if (adapter.getItems().size() == 0) {
            loadSortedUsers(userId);
        }
    }

    private void loadSortedUsers(long uid) {
        // Drops the call while the earlier load is still running.
        if (disposable3 != null && !disposable3.isDisposed()) {
            return;
        }
        adapter.setLoadingMore(true);
        adapter.refreshEmptyState();
        disposable3 = Observable.create(new ObservableOnSubscribe<List<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Object>> emitter) {
                List<Object> result = new ArrayList<>();
                // loadFollowingList fills result in place. Its return value, not the list size,
                // decides whether the sort runs, so a zero or negative total emits the list
                // unsorted.
                int total = RelationManager.loadFollowingList(uid, 300, 0, result, false);
                if (total > 0) {
                    result = sortUsers(result);
                }
                emitter.onNext(result);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToEvent(FragmentEvent.DESTROY))
                .subscribe(new SortedUserListConsumer(this), new SortedUserListErrorConsumer(this), new SortedUserListCompleteAction(this));
    }

    private List<Object> sortUsers(List<Object> input) {
        // Entries that are not UserListData are dropped, because the input list is cleared and
        // refilled with only the sorted users; the same list instance is returned.
        List<UserListData> userList = new ArrayList<>();
        for (Object obj : input) {
            if (obj instanceof UserListData) {
                userList.add((UserListData) obj);
            }
        }
        // Sets a JVM-wide system property before sorting; it stays set for the rest of the
        // process, not just for this call.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        Collections.sort(userList, new UserNicknameComparator(this));
        input.clear();
        input.addAll(userList);
        return input;
    }

    @Override
    protected void onRelationEvent(NotifyInfo info) {
        if (userId == MyUserInfoManager.getInstance().getUid()) {
            // On the signed-in user's own page, each relation event moves the follow count by +1
            // when info.kind is 1 and by -1 otherwise, and does so before the row update.
            fragment.changeFollowCount(info.kind == 1 ? 1 : -1);
            fragment.refreshFollowCount();
        }
        if (adapter != null) {
            boolean changed = false;
            List<Object> models = adapter.getItems();
            for (Object obj : models) {
                if (obj instanceof UserListData) {
                    UserListData data = (UserListData) obj;
                    if (data.userId == info.timestamp) {
                        data.isBothway = info.read;
                        data.isFollowing = (info.kind == 1);
                        changed = true;
                        break;
                    }
                }
            }
            if (changed) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onFollowEvent(EventClass.IntLongEventR status) {
        // On the own page, every follow event lowers the count by 1, whether or not a row in this
        // list matches.
        if (userId == MyUserInfoManager.getInstance().getUid()) {
            fragment.changeFollowCount(-1);
            fragment.refreshFollowCount();
        }
        if (adapter != null) {
            boolean changed = false;
            List<Object> models = adapter.getItems();
            for (Object obj : models) {
                if (obj instanceof UserListData) {
                    UserListData data = (UserListData) obj;
                    if (data.userId == status.id) {
                        data.isBothway = false;
                        data.isFollowing = false;
                        changed = true;
                        break;
                    }
                }
            }
            if (changed) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
