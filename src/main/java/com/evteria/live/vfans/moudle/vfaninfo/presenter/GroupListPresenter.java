/*
 * Loads the current user's joined fan groups page by page and lets the user join a group.
 * loadGroupList fetches up to 50 entries from the stored offset on the io scheduler. It updates
 * offset and hasMore and passes the result to GroupListObserver on the main thread, with
 * bindUntilEvent ending the stream with the view. refresh, also run from onStart, resets paging
 * and then loads the first page. joinGroup creates the group remotely, saves it locally on
 * success, and passes the Boolean to JoinGroupObserver.
 */
package com.evteria.live.vfans.moudle.vfaninfo.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.VFansRepository;
import com.mi.live.data.repository.datasource.GroupManagerLocalStore;
import com.mi.live.data.repository.model.GroupInfoResult;
import com.evteria.live.dao.GroupMessageSetting;
import com.evteria.live.vfans.moudle.vfaninfo.VfansGroupView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 粉丝列表数据加载部分
 */
public class GroupListPresenter implements PresenterLifecycle {
    final static String TAG = "d";
    VfansGroupView view;
    /**
     * 加载总数
     */
    private int offset = 0;
    /**
     * 是否可以加载更多
     */
    private boolean hasMore = true;
    /**
     * 主要针对更多数据加载完毕回调时调用
     */
    boolean firstLoad = true;

    private VFansRepository repository;

    public GroupListPresenter(VfansGroupView view) {
        this.view = view;
        repository = new VFansRepository();
    }

    /**
     * 加载加入的VFANS
     */
    public void loadGroupList(long vuid) {
        // Once hasMore is false, calls return without showing the loading view until resetPaging
        // sets it back.
        if (!hasMore) {
            return;
        }
        view.showLoadingView();
        Logger.logWarnTagged(TAG, " getGroupList : " + vuid);
        Observable
                .create(emitter -> {
                    GroupInfoResult res = repository.getGroupList(vuid, offset, 50);
                    if (res != null) {
                        // The next call starts from the count the server returned, not from offset
                        // plus 50; hasMore takes isComplete as it is.
                        offset = res.getCount();
                        hasMore = res.isComplete();
                    }
                    // A null result reaches GroupListObserver.onError, because RxJava 2 create
                    // turns a null onNext into an error; offset and hasMore then stay unchanged.
                    emitter.onNext(res);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .compose(view.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupListObserver(this));
    }

    /**
     * 加入一个新的群聊
     */
    public void joinGroup(long groupId, String groupName) {
        Observable.create(emitter -> {
            boolean isSuccess = repository.createGroup(groupId, groupName);
            // Local storage is written only after the remote call reports success, so a failure
            // leaves the local records as they were.
            if (isSuccess) {
                new GroupManagerLocalStore().upsertFansGroup(groupId, groupName, 0, "", 0);
                new GroupManagerLocalStore().saveMessageSetting(GroupMessageSetting.getVfansDefaultSetting(groupId));
            }
            emitter.onNext(isSuccess);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(view.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JoinGroupObserver(this));
    }

    @Override
    public void onStart() {
        refresh();
    }

    /**
     * 重置加载计数方式
     */
    private void resetPaging() {
        offset = 0;
        hasMore = true;
        firstLoad = true;
    }

    public void refresh() {
        resetPaging();
        loadGroupList(MyUserInfoManager.getInstance().getUid());
    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onDestroy3() {

    }
}
