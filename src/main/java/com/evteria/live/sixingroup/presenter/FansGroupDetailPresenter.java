/*
 * Drives a fans group detail screen. It loads the group, its managers and top members, the role
 * stored as myRole, and the group's message setting, both from the local database and from the
 * server. The repository work runs on RxJava io threads, and each result reaches FansGroupView on
 * the main thread. showSelectedMember must run first, because it stores the view and the Handler
 * that showMemberCount uses. showMemberCount starts one round of loads and blocks on a six-count
 * latch that the loads count down through releaseLatch, with a 15-second timeout runnable pending
 * until the wait ends. Results stay in shared fields that saveMyRole, getGroup and the EventBus
 * handler read later. Other methods run one-off actions: updating the notify flag, collecting
 * friend uids, quitting the group and inviting users.
 */
package com.evteria.live.sixingroup.presenter;

import android.os.Handler;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.dao.GroupMessageSetting;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.data.UserListData;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.sixingroup.comparator.MemberTypeComparator;
import com.evteria.live.sixingroup.load.PagedLoader;
import com.evteria.live.sixingroup.testdata.MockGroupFactory;
import com.evteria.live.sixingroup.view.FansGroupView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FansGroupDetailPresenter implements FansGroupMemberView2 {

    /**
     * Tag used for every debug and warning log line written by this presenter.
     */
    private final static String TAG = "e";

    /**
     * Latest group from either the database or the server load; whichever delivers last on the
     * main thread wins. saveMyRole and the member-remove handler write through this same object.
     */
    private SixinGroup group;
    /**
     * Set only by the two setting loads or the mock factory, and shown through
     * view.showMessageSetting.
     */
    private GroupMessageSetting messageSetting;

    FansGroupView view;
    private Handler handler;
    /**
     * Non-null only during a showMemberCount round. releaseLatch ignores calls while it is null,
     * so loads started outside a round count nothing.
     */
    private CountDownLatch countDownLatch = null;

    /**
     * Managers from the last addManager fetch; loadFansGroupDetailMembers merges them into the
     * top-member list.
     */
    private List<FansGroupMember> members = new ArrayList<>();
    /**
     * Merged and sorted list the view actually shows; the member-remove event edits this list in
     * place.
     */
    private List<FansGroupMember> selectedMembers = new ArrayList<>();
    /**
     * Starts as NOONE, which saveMyRole treats as having no role and never persists.
     */
    private FansGroupMemType myRole = FansGroupMemType.NOONE;

    /**
     * Positive uids from the last removeManager fetch, replaced as a whole list each time.
     */
    private List<Long> friendUids = new ArrayList<>();

    private GroupManagerRepository repository;

    /**
     * The repository serves both the database reads and the server calls for every load below.
     */
    public FansGroupDetailPresenter(GroupManagerRepository repository) {
        this.repository = repository;
    }

    /**
     * Posted by showMemberCount with a 15-second delay and removed when the latch wait ends. It
     * therefore runs only if the round has not finished within 15 seconds.
     */
    private Runnable timeoutRunnable = new RefreshMembersRunnable(this);

    /**
     * Must be called before any load. A plain new Handler() binds to the calling thread's Looper,
     * so this call belongs on the main thread.
     */
    @Override
    public void showSelectedMember(FansGroupView view) {
        this.view = view;
        handler = new Handler();
    }

    /**
     * Six counts match one full round. The database group, server group, managers and merged
     * members chains release one each. The database and server role chains release one each,
     * either directly when the role is NOONE or through their message setting load.
     */
    @Override
    public void showMemberCount(long groupId) {
        countDownLatch = new CountDownLatch(6);
        // Posted before the loads start, so the timeout covers the whole round.
        handler.postDelayed(timeoutRunnable, 15000);

        // The loads and the wait run inside a map on an io thread. Every load delivers and
        // releases on the main thread, so blocking here does not hold up the releases.
        Observable.just(groupId).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long groupId) throws Exception {
                // Each call only subscribes its own chain and returns at once, so this order is
                // not the order in which results arrive.
                loadFansGroupDetailFromDB(groupId);
                removeMember(groupId);
                addManager(groupId);
                loadMyRoleFromDB(groupId);
                loadMyRoleFromServer(groupId);

                // wait until the loads above have counted the latch down
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return groupId;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // With the field cleared, any later releaseLatch call does nothing until
                        // the next round creates a new latch.
                        countDownLatch = null;
                        handler.removeCallbacks(timeoutRunnable);
                    }
                });
    }

    /**
     * Fetches the group from the server with fetchFansGroup. On the main thread it stores the
     * result, or the mock group when mocks are enabled, shows it if non-null and calls saveMyRole.
     * This chain counts the latch down only on a successful fetch, and never for a groupId of zero
     * or less.
     */
    @Override
    public void removeMember(long gid) {
        if (gid <= 0) {
            Logger.logDebugTagged(TAG, "loadFansGroupDetailFromServer groupId : " + gid + ", cancel");
            return;
        }

        Observable.just(gid).map(new Function<Long, SixinGroup>() {
            @Override
            public SixinGroup apply(Long groupId) throws Exception {
                return repository.fetchFansGroup(groupId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().bindToLifecycle())
                .subscribe(new Consumer<SixinGroup>() {
                    @Override
                    public void accept(SixinGroup group) throws Exception {
                        releaseLatch();
                        FansGroupDetailPresenter.this.group = group;
                        if (MockGroupFactory.isEnabled()) {
                            FansGroupDetailPresenter.this.group = MockGroupFactory.createGroup();
                        }
                        if (FansGroupDetailPresenter.this.group != null) {
                            view.showGroup(FansGroupDetailPresenter.this.group);
                        }
                        // The server role load also calls saveMyRole, so whichever of the two
                        // finishes second sees both the group and the role set.
                        saveMyRole();
                    }
                });
    }

    /**
     * Fetches the managers from the server, replaces members with them, then starts
     * loadFansGroupDetailMembers, so the merge always sees the fresh managers. Success releases
     * one count here and the member load releases another. On failure the error is logged, one
     * count is released, and the member load is not started.
     */
    @Override
    public void addManager(long gid) {
        if (gid <= 0) {
            Logger.logDebugTagged(TAG, "loadFansGroupManagerFromServer groupId : " + gid + ", cancel");
            return;
        }

        Observable.just(gid).map(new Function<Long, List<FansGroupMember>>() {
            @Override
            public List<FansGroupMember> apply(Long groupId) throws Exception {
                return repository.fetchManagers(groupId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().bindToLifecycle())
                .subscribe(new Consumer<List<FansGroupMember>>() {
                    @Override
                    public void accept(List<FansGroupMember> data) throws Exception {
                        releaseLatch();
                        members.clear();
                        members.addAll(data);
                        loadFansGroupDetailMembers(gid);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable data) throws Exception {
                        Logger.logMiLiveThrowable(data);
                        releaseLatch();
                    }
                });
    }

    /**
     * Reads the cached group from the database and stores it even when it is incomplete. It is
     * shown only with a positive owner id and group id; for example, a row whose owner id is null
     * is kept in group but not displayed. Releases one count on success or failure.
     */
    public void loadFansGroupDetailFromDB(long gid) {
        if (gid <= 0) {
            Logger.logDebugTagged(TAG, "loadFansGroupDetailFromDB groupId : " + gid + ", cancel");
            return;
        }

        Observable.just(gid).map(new Function<Long, SixinGroup>() {
            @Override
            public SixinGroup apply(Long groupId) throws Exception {
                return repository.getGroup(groupId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().bindToLifecycle())
                .subscribe(new Consumer<SixinGroup>() {
                    @Override
                    public void accept(SixinGroup group) throws Exception {
                        releaseLatch();
                        FansGroupDetailPresenter.this.group = group;
                        if (MockGroupFactory.isEnabled()) {
                            FansGroupDetailPresenter.this.group = MockGroupFactory.createGroup();
                        }
                        if (FansGroupDetailPresenter.this.group != null
                                && FansGroupDetailPresenter.this.group.getOwnerId() != null
                                && FansGroupDetailPresenter.this.group.getOwnerId() > 0
                                && FansGroupDetailPresenter.this.group.getGroupId() > 0) {
                            view.showGroup(FansGroupDetailPresenter.this.group);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.logMiLiveThrowable(throwable);
                        releaseLatch();
                    }
                });
    }

    /**
     * On an io thread, takes the server's top members and appends each non-null manager not
     * already in the list by equals, then sorts with MemberTypeComparator. For example, top
     * members A and B plus managers B and C give A, B, C before sorting. On the main thread the
     * result replaces selectedMembers, and one count is released on success or failure.
     */
    public void loadFansGroupDetailMembers(long gid) {
        if (gid <= 0) {
            Logger.logDebugTagged(TAG, "loadFansGroupDetailMembers groupId : " + gid + ", cancel");
            return;
        }

        Observable.create(new ObservableOnSubscribe<List<FansGroupMember>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FansGroupMember>> emitter) throws Exception {
                // Managers are appended to the returned list itself, so the repository's list
                // object is modified.
                List<FansGroupMember> data = repository.fetchTopMembers(gid);
                for (FansGroupMember member : members) {
                    if (null != member) {
                        // 防止重复加
                        if (data != null && !data.contains(member)) {
                            data.add(member);
                        }
                    }
                }
                if (data != null)
                    PagedLoader.sortList(data, new MemberTypeComparator());
                emitter.onNext(data);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().bindToLifecycle())
                .subscribe(new Consumer<List<FansGroupMember>>() {
                    @Override
                    public void accept(List<FansGroupMember> data) throws Exception {
                        releaseLatch();
                        // get group member info
                        if (data != null) {
                            // Cleared and refilled rather than reassigned, so the same list object
                            // is passed to the view each time.
                            selectedMembers.clear();
                            selectedMembers.addAll(data);
                            view.showMembers(selectedMembers);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.logMiLiveThrowable(throwable);
                        releaseLatch();
                    }
                });
    }

    /**
     * Reads myRole from the cached group's stored value through FansGroupMemType.fromValue, and
     * releases the count even for a groupId of zero or less. A missing group or role maps to null.
     * RxJava 2 map does not emit null, so that case reaches the error consumer, which releases the
     * count.
     */
    public void loadMyRoleFromDB(long gid) {
        if (gid <= 0) {
            Logger.logDebugTagged(TAG, "loadFansGroupDetailFromDB groupId : " + gid + ", cancel");
            releaseLatch();
            return;
        }

        Observable.just(gid).map(new Function<Long, FansGroupMemType>() {
            @Override
            public FansGroupMemType apply(Long groupId) throws Exception {
                SixinGroup group = repository.getGroup(groupId);
                if (group != null && group.getMyRole() != null) {
                    return FansGroupMemType.fromValue(group.getMyRole());
                }
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().bindToLifecycle())
                .subscribe(new Consumer<FansGroupMemType>() {
                    @Override
                    public void accept(FansGroupMemType role) throws Exception {
                        // With mocks enabled, the mock manager role always replaces the loaded
                        // one.
                        if (MockGroupFactory.isEnabled()) {
                            // mock data
                            myRole = MockGroupFactory.getManagerRole();
                        } else if (role != null) {
                            myRole = role;
                        }

                        view.showMemberType(myRole);
                        // A real role goes on to load the stored message setting, which releases
                        // this chain's count. NOONE releases it here, so each path releases
                        // exactly once.
                        if (myRole != FansGroupMemType.NOONE)
                            loadGroupMessageSettingFromDB(gid);
                        else
                            releaseLatch();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.logMiLiveThrowable(throwable);
                        releaseLatch();
                    }
                });
    }

    /**
     * Fetches the role from the server and applies it the same way as the database load. NOONE
     * releases the count directly, and any other role leaves the release to
     * loadGroupMessageSettingFromServer. Afterwards saveMyRole persists a non-NOONE role into the
     * loaded group.
     */
    public void loadMyRoleFromServer(long gid) {
        if (gid <= 0) {
            Logger.logDebugTagged(TAG, "loadUserRoleFromServer groupId : " + gid + ", cancel");
            releaseLatch();
            return;
        }

        Observable.just(gid).map(new Function<Long, FansGroupMemType>() {
            @Override
            public FansGroupMemType apply(Long groupId) throws Exception {
                return repository.fetchMemberType(groupId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().bindToLifecycle())
                .subscribe(new Consumer<FansGroupMemType>() {
                    @Override
                    public void accept(FansGroupMemType role) throws Exception {
                        if (MockGroupFactory.isEnabled()) {
                            myRole = MockGroupFactory.getManagerRole();
                        } else if (role != null) {
                            // When both role loads return, the one delivered last on the main
                            // thread decides myRole.
                            myRole = role;
                        }

                        view.showMemberType(myRole);
                        if (myRole != FansGroupMemType.NOONE)
                            loadGroupMessageSettingFromServer(gid);
                        else
                            releaseLatch();
                        saveMyRole();
                    }
                });
    }

    /**
     * Reads or creates the stored setting for gid, and releases one count before any check, so an
     * unusable row still counts. The row is shown only when it is non-null and its group id equals
     * gid; otherwise only a debug line is logged.
     */
    public void loadGroupMessageSettingFromDB(final long gid) {
        if (gid <= 0) {
            Logger.logDebugTagged(TAG, "loadGroupMessageSettingFromDB groupId : " + gid + ", cancel");
            releaseLatch();
            return;
        }

        Observable.just(gid).map(new Function<Long, GroupMessageSetting>() {
            @Override
            public GroupMessageSetting apply(Long groupId) throws Exception {
                return repository.getOrCreateMessageSetting(gid);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().bindToLifecycle())
                .subscribe(new Consumer<GroupMessageSetting>() {
                    @Override
                    public void accept(GroupMessageSetting data) throws Exception {
                        releaseLatch();
                        // With mocks enabled, the mock setting is stored first and kept only if
                        // the row fails the checks below. In that case the mock setting is not
                        // shown.
                        if (MockGroupFactory.isEnabled()) {
                            messageSetting = MockGroupFactory.createMessageSetting(gid);
                        }
                        if (data == null) {
                            Logger.logDebugTagged(TAG, "loadGroupMessageSettingFromDB not found in db ");
                            return;
                        }
                        if (data.getGroupId() != gid) {
                            Logger.logDebugTagged(TAG, "loadGroupMessageSettingFromDB groupId does not match ");
                            return;
                        }
                        messageSetting = data;
                        view.showMessageSetting(messageSetting);
                    }
                });
    }

    /**
     * Fetches the setting from the server and shows it when non-null, releasing one count on
     * success or failure. Its caller here only reaches it with a positive id, because
     * loadMyRoleFromServer has already checked gid.
     */
    public void loadGroupMessageSettingFromServer(long gid) {
        if (gid <= 0) {
            Logger.logDebugTagged(TAG, "loadGroupMessageSettingFromServer groupId : " + gid + ", cancel");
            return;
        }

        Observable.just(gid).map(new Function<Long, GroupMessageSetting>() {
            @Override
            public GroupMessageSetting apply(Long groupId) throws Exception {
                return repository.fetchMessageSetting(groupId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().bindToLifecycle())
                .subscribe(new Consumer<GroupMessageSetting>() {
                    @Override
                    public void accept(GroupMessageSetting data) throws Exception {
                        releaseLatch();
                        if (data != null) {
                            messageSetting = data;
                            view.showMessageSetting(messageSetting);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.logMiLiveThrowable(throwable);
                        releaseLatch();
                    }
                });
    }

    /**
     * Sends isAdmin as the notify flag through updateMsgNotifySet. A true result asks the view to
     * refresh, and false shows the empty state. This chain takes no part in the latch round.
     */
    @Override
    public void showAdminState(final long gid, final boolean isAdmin) {
        if (gid <= 0) {
            Logger.logDebugTagged(TAG, "uploadGroupMessageSettingToServer groupId : " + gid + ", cancel");
            return;
        }

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = repository.updateMsgNotifySet(gid, isAdmin);
                e.onNext(result);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean data) throws Exception {
                        if (data) {
                            view.onRefresh();
                        } else {
                            view.showEmpty();
                        }
                    }
                });
    }

    /**
     * Fetches the group's friend members and keeps only positive uuids; for example, uuids 5, 0
     * and 9 give [5, 9]. The list is stored in friendUids and handed to view.removeMembers. Any
     * failure hides the loading indicator and logs a warning.
     */
    @Override
    public void removeManager(long gid) {
        if (gid <= 0) {
            Logger.logDebugTagged(TAG, "loadFriendListInGroup groupId : " + gid + ", cancel");
            return;
        }
        Observable.create(new ObservableOnSubscribe<List<Long>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Long>> e) throws Exception {
                List<Long> uuids = new ArrayList<>();
                List<FansGroupMember> friendsList = repository.fetchFriendMembers(gid);
                for (FansGroupMember user : friendsList) {
                    if (user.getUuid() > 0) {
                        uuids.add(user.getUuid());
                    }
                }
                e.onNext(uuids);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().bindUntilEvent())
                .subscribe(new Consumer<List<Long>>() {
                    @Override
                    public void accept(List<Long> uuids) throws Exception {
                        friendUids = uuids;
                        view.removeMembers(friendUids);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        Logger.logWarnThrowable(TAG, throwable);
                    }
                });
    }

    /**
     * Shows the quitting message, then calls quitFansGroup on an io thread. On the main thread the
     * view gets a one-second timeout. A true result then finishes the screen with a success toast,
     * and false shows a failure toast.
     */
    @Override
    public void kickMember(final long gid) {
        if (gid <= 0) {
            Logger.logDebugTagged(TAG, "loadUserRoleFromServer groupId : " + gid + ", cancel");
            return;
        }
        view.showMessage(ServiceLocator.getApplication().getString(R.string.group_quiting));
        Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                Boolean success = repository.quitFansGroup(gid);
                e.onNext(success);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().bindUntilEvent())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        view.setTimeout(1L, TimeUnit.SECONDS);
                        if (aBoolean) {
                            view.finish();
                            ServiceLocator.getToastUtil().showToast(R.string.group_quiting_success);
                        } else {
                            ServiceLocator.getToastUtil().showToast(R.string.group_quiting_failed);
                        }
                    }
                });
    }

    /**
     * Persists myRole only when the role is set and not NOONE and a group is loaded. Because the
     * field's own object is changed, getGroup returns the new role. It then refreshes the stored
     * level through updateMyLevel.
     */
    private void saveMyRole() {
        if (myRole != null && myRole != FansGroupMemType.NOONE && group != null) {
            group.setMyRole(myRole.getValue());
            repository.getLocalStore().saveGroup(group);
            updateMyLevel(group.getGroupId());
        }
    }

    @Override
    public SixinGroup getGroup() {
        return group;
    }

    @Override
    public FansGroupMemType getMemType() {
        return myRole;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Shows the loading view and unregisters from EventBus, skipping the unregister when not
     * registered.
     */
    @Override
    public void onDestroy3() {
        view.showLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Registers only when not already registered, since EventBus rejects registering the same
     * subscriber twice; onDestroy3 undoes this.
     */
    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * For type 0, removes the event's members from the shown list by equals, lowers the group
     * count by the event list's size and redraws. For example, a count of 120 with 3 members in
     * the event becomes 117. Other types are ignored. A loaded group is required, because the
     * member count is read from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BusEvent.MemberRemoveEvent event) {
        if (event == null || event.getMembers() == null) {
            return;
        }
        int type = event.getType();
        List<FansGroupMember> fgms = event.getMembers();

        if (fgms == null
                || group.getMemberCount() == null) {
            return;
        }

        switch (type) {
            case 0:
                selectedMembers.removeAll(fgms);
                group.setMemberCount(group.getMemberCount() - fgms.size());
                view.showMembers(selectedMembers);
                break;
            default:
                break;
        }
    }


    /**
     * Counts down only while a showMemberCount round is active; before or after a round it does
     * nothing.
     */
    private void releaseLatch() {
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
    }

    /**
     * A null or empty choice only shows a toast; otherwise the users are invited into the
     * currently loaded group.
     */
    @Override
    public void showUsers(List<UserListData> users) {
        if (users == null || users.size() == 0) {
            ServiceLocator.getToastUtil().showToast(R.string.invite_faild_no_choice_friend);
        } else {
            inviteUsers(repository, users, group);
        }
    }

    /**
     * Static, so it runs without a presenter instance. It collects each user's userId and calls
     * inviteMembers for the group, whose id is read on the io thread, so the group must be
     * non-null. Any return other than -1 counts as success, and the boolean goes to
     * InviteResultConsumer on the main thread.
     */
    public static void inviteUsers(com.mi.live.data.repository.GroupManagerRepository gpr, List<UserListData> users, final SixinGroup group) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                List<Long> uids = new ArrayList<>();
                for (UserListData user : users) {
                    uids.add(user.userId);
                }
                boolean result = gpr.inviteMembers(group.getGroupId(), uids) != -1;
                e.onNext(result);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InviteResultConsumer());
    }

    /**
     * On an io thread, fetches the current user's member entry and copies its level into the group
     * row re-read from the repository, then saves that row. The member then goes to
     * MemberListObserver on the main thread. The group held in the field is not updated.
     */
    public void updateMyLevel(final long groupId) {
        Observable.create(new ObservableOnSubscribe<FansGroupMember>() {
            @Override
            public void subscribe(ObservableEmitter<FansGroupMember> e) throws Exception {
                FansGroupMember member = repository.fetchMember(groupId, MyUserInfoManager.getInstance().getUid());
                SixinGroup group = repository.getGroup(groupId);
                group.setMyLevel(member.getLevel());
                repository.saveGroup(group);
                e.onNext(member);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getActivity().bindUntilEvent())
                .subscribe(new MemberListObserver(this));

    }
}
