/*
 * Drives member management for one group: paged loading plus gag, ungag, manager, deputy-manager
 * and kick requests, each turned into a sectioned list for a VFansMemberManagerView. Each action
 * builds an Observable whose body calls the repository on an io thread, shows a toast, often
 * writes the raw list back with appendMemberList, and emits a list passed through
 * insertSeparators. A small observer or consumer class then updates the view on the main thread.
 * The view is held weakly and checked before each use. onStart loads the first page and sets the
 * cursor loadMore continues from.
 */
package com.evteria.live.vfans.moudle.member.management;

import android.text.TextUtils;

import com.common.mvp.PresenterLifecycle;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.VFansRepository;
import com.mi.live.data.repository.model.GagRequest;
import com.mi.live.data.repository.model.MemberListModel;
import com.mi.live.data.repository.model.MemberModel;
import com.mi.live.data.repository.model.MemberRankType;
import com.mi.live.data.sixingroup.model.ErrorResult;
import com.evteria.live.main.R;
import com.evteria.live.proto.VFansComm.RankDateType;
import com.evteria.live.vfans.moudle.member.VFansMemberManagerView;
import com.evteria.live.vfans.moudle.member.sort.MemberRankComparator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VFansMemberPresenter implements PresenterLifecycle {
    /**
     * Members requested per page by both loadTotalRank and loadMore.
     */
    private int pageSize = 15;

    private VFansRepository repository;

    /**
     * Held weakly so this presenter does not keep the view alive. Every use checks both the
     * reference and get(), and the observers in this package read it directly.
     */
    public WeakReference<VFansMemberManagerView> view;

    public long groupId;

    /**
     * Guards loadMore against overlapping requests. It is set there and cleared by
     * LoadMoreObserver on completion or error.
     */
    boolean loading;

    /**
     * Paging state written from the io thread after each non-null fetch. nextStart is the server's
     * cursor for the following request, and hasMore false makes loadMore show the no-more tip
     * instead of fetching.
     */
    private int nextStart = 0;
    private boolean hasMore = true;

    public VFansMemberPresenter(VFansMemberManagerView view, long groupId) {
        this.view = new WeakReference<VFansMemberManagerView>(view);
        this.groupId = groupId;
        this.repository = new VFansRepository();
    }

    /**
     * Starting the presenter fetches the first page; later pages come from loadMore.
     */
    @Override
    public void onStart() {
        loadTotalRank();
    }

    /**
     * Fetches a page from the current cursor with ORDER_BY_MEMTYPE over TOTAL_TYPE. The raw
     * members go to the view with appendMemberList so later actions can read them back through
     * getMemberList, while the emitted list is the sectioned copy for display. A null response
     * emits an empty list, which MemberRankObserver passes to the view.
     */
    private void loadTotalRank() {
        Observable<List<MemberModel>> observable = Observable.create((ObservableEmitter<List<MemberModel>> emitter) -> {
            MemberListModel memberListModel = repository.getMemberList(groupId, MyUserInfoManager.getInstance().getUid(),
                    nextStart, pageSize, MemberRankType.ORDER_BY_MEMTYPE, RankDateType.TOTAL_TYPE);

            if (null != memberListModel) {
                nextStart = memberListModel.getNextStart();
                hasMore = memberListModel.isHasMore();
                List<MemberModel> memberModels = memberListModel.getMembers();
                if (view != null && view.get() != null) {
                    view.get().appendMemberList(memberModels);
                }
                emitter.onNext(insertSeparators(memberModels));
            } else {
                emitter.onNext(new ArrayList<>());
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        // If the view is already gone, nothing subscribes; because Observable.create is cold, the
        // repository is then never called.
        if (view != null && view.get() != null) {
            observable.compose(view.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MemberRankObserver(this));
        }
    }


    /**
     * Adds the next page to the members the view already holds. Returns at once while a load is in
     * flight, and once the server has reported no more pages it shows the no-more tip instead of
     * requesting.
     */
    public void loadMore() {
        if (loading) {
            return;
        }
        if (!hasMore) {
            if (view != null && view.get() != null) {
                view.get().showNoMoreTip();
            }
            return;
        }
        // Set before the request is built and cleared only by LoadMoreObserver, so a second call
        // made before this one finishes stops at the guard above.
        loading = true;
        Observable<List<MemberModel>> observable = Observable.create((ObservableEmitter<List<MemberModel>> emitter) -> {
            {
                MemberListModel memberListModel = repository.getMemberList(groupId, MyUserInfoManager.getInstance().getUid(),
                        nextStart, pageSize, MemberRankType.ORDER_BY_MEMTYPE, RankDateType.TOTAL_TYPE);

                if (null != memberListModel) {
                    nextStart = memberListModel.getNextStart();
                    hasMore = memberListModel.isHasMore();
                    List<MemberModel> memberModels = memberListModel.getMembers();
                    // New members are appended to the list the view returns, the combined raw list
                    // is handed back with appendMemberList, and its sectioned copy is emitted. For
                    // example, 15 held members plus a page of 15 emits 30 members plus headers. An
                    // empty page emits an empty list, which LoadMoreObserver skips so the shown
                    // list stays.
                    if (view != null && view.get() != null && memberModels.size() > 0) {
                        List<MemberModel> oldModels = view.get().getMemberList();
                        oldModels.addAll(memberModels);
                        view.get().appendMemberList(oldModels);
                        emitter.onNext(insertSeparators(oldModels));
                    } else {
                        emitter.onNext(new ArrayList<>());
                    }
                } else {
                    // A null response also emits an empty list. The cursor stays put, so the next
                    // loadMore asks for the same page.
                    emitter.onNext(new ArrayList<>());
                }
                emitter.onComplete();
            }

        }).subscribeOn(Schedulers.io());

        if (view != null && view.get() != null) {
            observable.compose(view.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoadMoreObserver(this));
        }

    }

    // Inserts a section header item before the first member of each role group.
    public List<MemberModel> insertSeparators(List<MemberModel> memberModels) {
        // Works on a copy, so the caller's list keeps only real members and the header items exist
        // only in the returned list.
        List<MemberModel> memberModels1 = new ArrayList();
        memberModels1.addAll(memberModels);
        // Each index marks where a group begins in the copy, counted before any later header is
        // inserted, or stays -1 when that group is not found.
        int index_manager = -1;
        int index_deputy = -1;
        int index_member = -1;

        int index_partner = -1;

        // A header item of type 2 always goes first, shifting every member one place right. The
        // loop skips position 0 and compares each later item with the one before it.
        MemberModel memberTitle_manager = new MemberModel();
        memberTitle_manager.setItemType(2);
        memberModels1.add(0, memberTitle_manager);

        // Only the first change into each mem type is recorded. Example: members m2, m3, m3, m4p1,
        // m4p0 (mem type, then pet level) and a header whose mem type is not 2 give the copy H,
        // m2, m3, m3, m4p1, m4p0. The loop finds manager 1, deputy 2, partner 4 and member 5, then
        // stops.
        for (int i = 0; i < memberModels1.size(); i++) {
            if (index_manager == -1 && i - 1 >= 0 && memberModels1.get(i).getMemType() == 2 && memberModels1.get(i).getMemType() != memberModels1.get(i - 1).getMemType()) {
                index_manager = i;
            } else if (index_deputy == -1 && i - 1 >= 0 && memberModels1.get(i).getMemType() == 3 && memberModels1.get(i).getMemType() != memberModels1.get(i - 1).getMemType()) {
                index_deputy = i;
            } else if (index_partner == -1 && i - 1 >= 0 && memberModels1.get(i).getMemType() == 4 && memberModels1.get(i).getPetLevel() > 0 && memberModels1.get(i).getMemType() != memberModels1.get(i - 1).getMemType()) {
                index_partner = i;
            } else if (i - 1 >= 0 && memberModels1.get(i).getMemType() == 4 && (memberModels1.get(i).getMemType() != memberModels1.get(i - 1).getMemType() || (index_partner != -1 && memberModels1.get(i).getPetLevel() == 0))) {
                index_member = i;
                break;
            }

        }

        // Headers are inserted from the lowest position up, so each later index moves right by one
        // for each header already placed before it. The fixed increments assume the groups occur
        // in this order. Continuing the example: T3 goes in at 1, T4 at 2+1=3, T7 at 4+2=6 and T5
        // at 5+3=8, giving H, T3, m2, T4, m3, m3, T7, m4p1, T5, m4p0.
        if (index_manager != -1) {
            MemberModel memberTitle = new MemberModel();
            memberTitle.setItemType(3);
            memberModels1.add(index_manager, memberTitle);
        }
        if (index_deputy != -1) {
            if (index_manager != -1) {
                index_deputy++;
            }
            MemberModel memberTitle = new MemberModel();
            memberTitle.setItemType(4);
            memberModels1.add(index_deputy, memberTitle);
        }
        // The manager and deputy headers, when present, both sit before the partner position and
        // push it right.
        if (index_partner != -1) {
            if (index_manager != -1) {
                index_partner++;
            }
            if (index_deputy != -1) {
                index_partner++;
            }
            MemberModel memberTitle = new MemberModel();
            memberTitle.setItemType(7);
            memberModels1.add(index_partner, memberTitle);
        }
        // Up to three earlier headers shift the member position, so it can move right by as much
        // as 3.
        if (index_member != -1) {
            if (index_manager != -1) {
                index_member++;
            }
            if (index_deputy != -1) {
                index_member++;
            }
            if (index_partner != -1) {
                index_member++;
            }
            MemberModel memberTitle = new MemberModel();
            memberTitle.setItemType(5);
            memberModels1.add(index_member, memberTitle);
        }

        // The result is the input length plus one leading header, plus one more for each index
        // found: 5 members become 10 items in the example.
        return memberModels1;
    }

    /**
     * Gags one member with a request carrying their uuid, the value 3 and their current mem type,
     * with the gag flag set. Code 0 sets forbidNoise on the model and shows the success toast.
     * Code 10106 shows the no-permission toast, and anything else, including a null result, shows
     * the failure toast. GagResultConsumer refreshes the list only when the emitted Boolean is
     * true.
     */
    public void gagMember(MemberModel model) {
        Observable<Boolean> observable = Observable.create((ObservableEmitter<Boolean> emitter) -> {
            GagRequest gagRequest = new GagRequest(model.getUuid(), 3, model.getMemType());
            gagRequest.setGag(true);
            ErrorResult errorResult = repository.updateGroupMem(groupId, MyUserInfoManager.getInstance().getUid(), gagRequest);
            if (errorResult != null && errorResult.code == 0) {
                model.setForbidNoise(true);
                ServiceLocator.getToastUtil().showToast(R.string.vfans_gag_success);
            } else if (errorResult != null && errorResult.code == 10106) {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_oprate_no_permisson);
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_gag_faild);
            }
            // True only for code 0; every outcome emits exactly one value and completes.
            emitter.onNext(errorResult != null && errorResult.code == 0);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        if (view != null && view.get() != null) {
            observable.compose(view.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GagResultConsumer(this));
        }
    }

    /**
     * Mirrors gagMember with the gag flag cleared. Success clears forbidNoise on the model, and
     * CancelGagResultConsumer refreshes the list when the emitted Boolean is true.
     */
    public void ungagMember(MemberModel model) {
        Observable<Boolean> observable = Observable.create((ObservableEmitter<Boolean> emitter) -> {
            GagRequest gagRequest = new GagRequest(model.getUuid(), 3, model.getMemType());
            gagRequest.setGag(false);
            ErrorResult errorResult = repository.updateGroupMem(groupId, MyUserInfoManager.getInstance().getUid(), gagRequest);
            if (errorResult != null && errorResult.code == 0) {
                model.setForbidNoise(false);
                ServiceLocator.getToastUtil().showToast(R.string.vfans_cancel_gag_success);
            } else if (errorResult != null && errorResult.code == 10106) {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_oprate_no_permisson);
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_cancel_gag_faild);
            }
            emitter.onNext(errorResult != null && errorResult.code == 0);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        if (view != null && view.get() != null) {
            observable.compose(view.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CancelGagResultConsumer(this));
        }
    }

    /**
     * Promotes a member by sending their uuid with the values 1 and 2. On code 0 the model's mem
     * type becomes 2 in place; the view's list shows this only if it holds that same object. The
     * list is then re-sorted with MemberRankComparator, so the member moves into its new group
     * before headers are inserted.
     */
    public void addManager(MemberModel model) {
        Observable<List<MemberModel>> observable = Observable.create((ObservableEmitter<List<MemberModel>> emitter) -> {
            GagRequest gagRequest = new GagRequest(model.getUuid(), 1, 2);
            ErrorResult errorResult = repository.updateGroupMem(groupId, MyUserInfoManager.getInstance().getUid(), gagRequest);
            if (errorResult != null && errorResult.code == 0) {
                model.setMemType(2);
                ServiceLocator.getToastUtil().showToast(R.string.vfans_add_manager_success);
                if (view != null && view.get() != null) {
                    List<MemberModel> models = view.get().getMemberList();
                    Collections.sort(models, new MemberRankComparator());
                    view.get().appendMemberList(models);
                    emitter.onNext(insertSeparators(models));
                } else {
                    // With no view there is no list to re-sort, so the stream ends in an error
                    // instead of a value.
                    emitter.onError(null);
                }
            } else if (errorResult != null && errorResult.code == 10107) {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_add_manager_faild_has_enough);
                emitter.onError(null);
            } else if (errorResult != null && errorResult.code == 10106) {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_oprate_no_permisson);
                emitter.onError(null);
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_add_manager_faild);
                emitter.onError(null);
            }
            // Ends the stream on the success path; after onError it has no effect, because
            // Observable.create ignores events after a terminal one.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        if (view != null && view.get() != null) {
            observable.compose(view.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ManagerAddConsumer(this));
        }
    }

    /**
     * Demotes a manager by sending the uuid with the values 2 and 4. On code 0 the model's mem
     * type becomes 4 and the re-sorted, sectioned list is emitted, as in addManager.
     */
    public void removeManager(MemberModel model) {
        Observable<List<MemberModel>> observable = Observable.create((ObservableEmitter<List<MemberModel>> emitter) -> {
            GagRequest gagRequest = new GagRequest(model.getUuid(), 2, 4);
            ErrorResult errorResult = repository.updateGroupMem(groupId, MyUserInfoManager.getInstance().getUid(), gagRequest);
            if (errorResult != null && errorResult.code == 0) {
                model.setMemType(4);
                ServiceLocator.getToastUtil().showToast(R.string.vfans_cancel_manager_success);
                if (view != null && view.get() != null) {
                    List<MemberModel> models = view.get().getMemberList();
                    Collections.sort(models, new MemberRankComparator());
                    view.get().appendMemberList(models);
                    emitter.onNext(insertSeparators(models));
                } else {
                    emitter.onError(null);
                }
            } else if (errorResult != null && errorResult.code == 10106) {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_oprate_no_permisson);
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_cancel_manager_faild);
                emitter.onError(null);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        if (view != null && view.get() != null) {
            observable.compose(view.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ManagerRemoveConsumer(this));
        }
    }

    /**
     * Same flow as addManager, but it sends the values 1 and 3 and sets mem type 3 on success.
     * Code 10108 selects the deputy has-enough toast.
     */
    public void addDeputyManager(MemberModel model) {
        Observable<List<MemberModel>> observable = Observable.create((ObservableEmitter<List<MemberModel>> emitter) -> {
            GagRequest gagRequest = new GagRequest(model.getUuid(), 1, 3);
            ErrorResult errorResult = repository.updateGroupMem(groupId, MyUserInfoManager.getInstance().getUid(), gagRequest);
            if (errorResult != null && errorResult.code == 0) {
                model.setMemType(3);
                ServiceLocator.getToastUtil().showToast(R.string.vfans_add_deputy_manager_success);
                if (view != null && view.get() != null) {
                    List<MemberModel> models = view.get().getMemberList();
                    Collections.sort(models, new MemberRankComparator());
                    view.get().appendMemberList(models);
                    emitter.onNext(insertSeparators(models));
                } else {
                    emitter.onError(null);
                }
            } else if (errorResult != null && errorResult.code == 10108) {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_add_deputy_manager_faild_has_enough);
                emitter.onError(null);
            } else if (errorResult != null && errorResult.code == 10106) {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_oprate_no_permisson);
                emitter.onError(null);
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_add_deputy_manager_faild);
                emitter.onError(null);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        if (view != null && view.get() != null) {
            observable.compose(view.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeputyAddConsumer(this));
        }
    }

    /**
     * Sends the same request as removeManager (uuid with 2 and 4). It differs only in its toasts
     * and in using DeputyRemoveConsumer.
     */
    public void removeDeputyManager(MemberModel model) {
        Observable<List<MemberModel>> observable = Observable.create((ObservableEmitter<List<MemberModel>> emitter) -> {
            GagRequest gagRequest = new GagRequest(model.getUuid(), 2, 4);
            ErrorResult errorResult = repository.updateGroupMem(groupId, MyUserInfoManager.getInstance().getUid(), gagRequest);
            if (errorResult != null && errorResult.code == 0) {
                model.setMemType(4);
                ServiceLocator.getToastUtil().showToast(R.string.vfans_cancel_deputy_manager_success);
                if (view != null && view.get() != null) {
                    List<MemberModel> models = view.get().getMemberList();
                    Collections.sort(models, new MemberRankComparator());
                    view.get().appendMemberList(models);
                    emitter.onNext(insertSeparators(models));
                } else {
                    emitter.onError(null);
                }
            } else if (errorResult != null && errorResult.code == 10106) {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_oprate_no_permisson);
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_cancel_deputy_manager_faild);
                emitter.onError(null);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        if (view != null && view.get() != null) {
            observable.compose(view.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeputyRemoveConsumer(this));
        }
    }

    /**
     * Collects the map's values into a list, in key-set iteration order, and passes them to
     * kickMembers. A null or empty map sends nothing.
     */
    public void kickMembersById(Map<Long, MemberModel> memberModels) {
        if (memberModels != null && memberModels.size() > 0) {
            Set<Long> ids = memberModels.keySet();
            List<MemberModel> models = new ArrayList<>(memberModels.size());
            for (Long uuid : ids) {
                models.add(memberModels.get(uuid));
            }
            kickMembers(models);
        }
    }

    /**
     * Sends one request per member (uuid with 4 and 4), one after another on the io thread.
     * Members whose request returns code 0 are removed from the view's list, which is re-sorted,
     * written back and emitted in sectioned form. If none succeeded, a toast is shown and the
     * stream errors.
     */
    public void kickMembers(List<MemberModel> memberModels) {
        Observable<List<MemberModel>> observable = Observable.create((ObservableEmitter<List<MemberModel>> emitter) -> {
            List<MemberModel> models = new ArrayList();
            String error = null;
            for (MemberModel model : memberModels) {
                GagRequest gagRequest = new GagRequest(model.getUuid(), 4, 4);
                ErrorResult errorResult = repository.updateGroupMem(groupId, MyUserInfoManager.getInstance().getUid(), gagRequest);
                // A null result counts neither as a success nor as an error message, so it leads
                // to the generic failure toast when no member succeeds.
                if (errorResult != null) {
                    if (errorResult.code == 0) {
                        models.add(model);
                    } else {
                        // Only the last server message is kept. If at least one member succeeded,
                        // the success path runs and these messages are not shown.
                        error = errorResult.msg;
                    }
                }
            }
            if (models.size() > 0) {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_kick_success);
                if (view != null && view.get() != null) {
                    List<MemberModel> temp = view.get().getMemberList();
                    for (MemberModel model : models) {
                        // List.remove matches by equals, so the instances taken from the caller
                        // are removed when they are the same objects the view holds.
                        temp.remove(model);
                    }
                    Collections.sort(temp, new MemberRankComparator());
                    view.get().appendMemberList(temp);
                    emitter.onNext(insertSeparators(temp));
                } else {
                    emitter.onError(null);
                }
            } else {
                // Shows the last server message when there is one, otherwise the generic
                // kick-failure toast.
                if (TextUtils.isEmpty(error)) {
                    ServiceLocator.getToastUtil().showToast(R.string.vfans_kick_faild);
                } else {
                    ServiceLocator.getToastUtil().showToast(error);
                }
                emitter.onError(null);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        if (view != null && view.get() != null) {
            observable.compose(view.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new KickConsumer(this));
        }
    }

    /**
     * Only onStart acts; the remaining lifecycle callbacks are empty.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void onResume() {

    }
}
