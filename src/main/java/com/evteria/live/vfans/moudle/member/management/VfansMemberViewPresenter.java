/*
 * Fetches the members of one fan group on an io thread and hands them to a ManageListView that is
 * held weakly. The first page replaces the list and later pages are appended. nextStart and
 * hasMore carry the server's paging position from one call to the next. The loading flag stops
 * loadMore from starting a second request while one is running. Each load disposes the request
 * before it, and onDestroy disposes the last one.
 */
package com.evteria.live.vfans.moudle.member.management;

import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.VFansRepository;
import com.mi.live.data.repository.model.MemberListModel;
import com.mi.live.data.repository.model.MemberModel;
import com.mi.live.data.repository.model.MemberRankType;
import com.evteria.live.proto.VFansComm.RankDateType;
import com.evteria.live.vfans.moudle.member.ManageListView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the members of a fan group page by page, sorted by member type, for the member tab.
 * onStart loads the first page again; loadMore appends the next one.
 */
public class VfansMemberViewPresenter implements PresenterLifecycle {
    /**
     * Number of members asked for in each request.
     */
    private static final int PAGE_SIZE = 15;

    /**
     * Held weakly so the presenter never keeps a destroyed view alive, which is why every use
     * checks for null.
     */
    private final WeakReference<ManageListView> view;
    private final long groupId;
    private final VFansRepository repository;

    /**
     * Start offset for the next request. The server returns it with each page, and 0 asks from the
     * top.
     */
    private int nextStart = 0;
    /**
     * Copied from the server's answer. When it is false, loadMore shows the no-more tip instead of
     * sending a request.
     */
    private boolean hasMore = true;
    private boolean loading;
    private Disposable disposable;

    public VfansMemberViewPresenter(ManageListView view, long groupId) {
        this.view = new WeakReference<>(view);
        this.groupId = groupId;
        this.repository = new VFansRepository();
    }

    @Override
    public void onStart() {
        // Resets paging so that load(true) asks from offset 0 and replaces the list. Clearing
        // loading lets this run even while an older request is in flight; load disposes that
        // request.
        nextStart = 0;
        hasMore = true;
        loading = false;
        load(true);
    }

    public void loadMore() {
        if (loading) {
            return;
        }
        if (!hasMore) {
            if (view.get() != null) {
                view.get().showNoMoreTip();
            }
            return;
        }
        load(false);
    }

    private void load(boolean first) {
        ManageListView listView = view.get();
        if (listView == null) {
            return;
        }
        loading = true;
        if (first) {
            listView.showLoading();
        }
        // Disposing the previous request keeps its result from reaching the view, so an older page
        // cannot land after a newer one.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Observable.create((ObservableEmitter<List<MemberModel>> emitter) -> {
            // Runs on the io thread. nextStart and hasMore are updated before the members are
            // emitted, so the next loadMore uses the new offset. For example, a request from 0
            // that returns 15 members and a next start of 15 makes the next request start at 15. A
            // null model leaves paging unchanged and emits an empty list.
            MemberListModel model = repository.getMemberList(groupId, MyUserInfoManager.getInstance().getUid(),
                    nextStart, PAGE_SIZE, MemberRankType.ORDER_BY_MEMTYPE, RankDateType.TOTAL_TYPE);
            List<MemberModel> members = new ArrayList<>();
            if (model != null) {
                nextStart = model.getNextStart();
                hasMore = model.isHasMore();
                if (model.getMembers() != null) {
                    members.addAll(model.getMembers());
                }
            }
            emitter.onNext(members);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(listView.<List<MemberModel>>bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(members -> {
                    // loading is cleared in both handlers, so a failed request does not block
                    // later calls to loadMore.
                    loading = false;
                    ManageListView v = view.get();
                    if (v == null) {
                        return;
                    }
                    if (first) {
                        v.setMemberInfo(members);
                    } else {
                        v.appendMemberList(members);
                    }
                    v.updateEmptyState();
                }, throwable -> {
                    // On error the list stays as it was and only the empty state is refreshed.
                    loading = false;
                    if (view.get() != null) {
                        view.get().updateEmptyState();
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
