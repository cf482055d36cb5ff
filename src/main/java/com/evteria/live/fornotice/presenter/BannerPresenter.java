/*
 * Loads what one user's notice screen shows: a single banner notice, two paged notice lists (type
 * 1 and type 2) and the user's first fans group. loadPage and loadBanner share mDisposable from
 * BasePresenter, so a call made while either is running is dropped; the completion and error
 * callbacks dispose it to free the slot. loadInitial pages type 1 and loadMore pages type 2, each
 * with its own cursor and has-more flag taken from the last successful reply. Results reach the
 * view on the main thread through the Page and Banner callback classes.
 */
package com.evteria.live.fornotice.presenter;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.data.repository.datasource.FansGroupRemoteDataSource;
import com.common.log.Logger;
import com.common.utils.rx.ValueHolder;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.service.FornoticeService;
import com.evteria.live.fornotice.view2.FornoticeListView;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.proto.Fornotice.UserFornoticeInfo;
import com.evteria.live.proto.GroupCommon.FansGroupInfo;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.proto.GroupManager.GetOwnGroupRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BannerPresenter extends BaseListPresenter {

    /**
     * Cursor for type 1 pages: the timestamp of the last successful type 1 reply, sent back to get
     * the next page, with 0 starting at the beginning; mFansTimestamp does the same for type 2.
     */
    long mTimestamp = 0;
    long mFansTimestamp = 0;
    /**
     * Set false by a type 1 reply that reports no more items, after which loadInitial does
     * nothing; mFansHasMore does the same for loadMore.
     */
    boolean mHasMore = true;
    boolean mFansHasMore = true;
    /**
     * The user whose notices and group are loaded; it starts as the user from MyUserInfoManager,
     * and setUser replaces it for later loads.
     */
    User mUser;

    public BannerPresenter(MyRxFragment myRxFragment, FornoticeListView fornoticeListView) {
        super(myRxFragment, fornoticeListView);
        mModel = new FornoticeService();
        mUser = MyUserInfoManager.getInstance().getUser();
    }

    public void setUser(User user) {
        this.mUser = user;
    }

    public void loadPage(int type, long timestamp) {
        if (mDisposable == null || mDisposable.isDisposed()) {
            // MyUserInfoManager's uid goes first and mUser's uid third; page requests pass 2 as
            // the second argument where loadBanner passes 1.
            mDisposable = mModel.getFornotice(MyUserInfoManager.getInstance().getUid(), 2, mUser.getUid(), timestamp, type)
                    .map(rsp -> {
                        List<FornoticeItem> list = null;
                        // On a nonzero code the list stays null; RxJava 2 rejects null from map as
                        // an error, so the reply reaches PageLoadErrorConsumer and neither cursor
                        // moves.
                        if (rsp.getRetCode().intValue() == 0) {
                            List<UserFornoticeInfo> infoList = rsp.getFornoticesList();
                            list = new ArrayList<>();
                            for (UserFornoticeInfo info : infoList) {
                                FornoticeItem item = new FornoticeItem(info);
                                item.setUserNickname(mUser.getNickname());
                                list.add(item);
                            }
                            // Only the requested type's cursor advances, so the two lists page
                            // independently.
                            if (type == 1)
                            {
                                mHasMore = rsp.getHasMore();
                                mTimestamp = rsp.getTimestamp();
                            } else {
                                mFansHasMore = rsp.getHasMore();
                                mFansTimestamp = rsp.getTimestamp();
                            }
                        }
                        return list;
                    }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PagePresenterConsumer(this, type), new PageLoadErrorConsumer(this), new PageCompleteAction(this));
        }
    }

    public void loadBanner() {
        if (mDisposable == null || mDisposable.isDisposed() || mUser == null) {
            mDisposable = mModel.getFornotice(MyUserInfoManager.getInstance().getUid(), 1, mUser.getUid(), 0, 1)
                    .flatMap(rsp -> {
                        // The first notice becomes the banner. With no notices but hasFornotice
                        // set, the 'onFornoticeGetResult' error makes BannerLoadErrorConsumer call
                        // showEmpty. Otherwise a ValueHolder wrapping null is sent, since RxJava 2
                        // streams cannot carry null.
                        if (rsp != null && rsp.getRetCode().intValue() == 0) {
                            Iterator iterator = rsp.getFornoticesList().iterator();
                            if (iterator.hasNext()) {
                                UserFornoticeInfo fornoticeInfo = (UserFornoticeInfo) iterator.next();
                                FornoticeItem item = new FornoticeItem(fornoticeInfo);
                                return Observable.just(new ValueHolder(item));
                            } else if (rsp.getHasFornotice()) {
                                return Observable.error(new Exception("onFornoticeGetResult"));
                            } else {
                                return Observable.just(new ValueHolder(null));
                            }
                        } else {
                            if (rsp != null) {
                                Logger.logInfo(mTag + " " + rsp.getRetCode());
                            }
                            // Failed or missing replies end in an error whose message does not
                            // trigger showEmpty; the error callback only frees mDisposable.
                            return Observable.error(new Exception("getPersoninfoBanner request failed"));
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mFragment.bindToEvent(FragmentEvent.DESTROY))
                    .subscribe(new BannerConsumer(this), new BannerLoadErrorConsumer(this), new BannerCompleteAction(this));
        }
    }

    /**
     * This request is not tracked in mDisposable, so it runs alongside page and banner loads; it
     * is bound to the fragment through bindUntilEvent.
     */
    public void loadSixinGroup() {  // 加载粉丝群
        Observable.just(mUser.getUid())
                .map(uid -> {
                    SixinGroup sixinGroup = new SixinGroup();
                    FansGroupRemoteDataSource fansGroupRemoteDataSource = new FansGroupRemoteDataSource();
                    GetOwnGroupRsp rsp = fansGroupRemoteDataSource.getOwnGroup(uid);
                    if (rsp != null && rsp.hasRetCode() && rsp.getRetCode().intValue() == 0) {
                        // A failed call or an empty group list yields a bare SixinGroup; otherwise
                        // only the first group is used.
                        if (rsp.getGroupInfoList().size() == 0) {
                            return sixinGroup;
                        }
                        FansGroupInfo info = rsp.getGroupInfoList().get(0);
                        if (info != null) {
                            sixinGroup.absorbFromFansGroupInfo(info);
                        }
                        // When mUser's uid equals AccountManager2's uuid, the role is set to ONWER
                        // without another request; otherwise the member type is fetched by group
                        // id.
                        if (mUser.getUid() != AccountManager2.getInstance().getUuidAsLong()) {
                            sixinGroup.setMyRole(new GroupManagerRepository().fetchMemberType(sixinGroup.getGroupId()).getValue());
                        } else {
                            sixinGroup.setMyRole(FansGroupMemType.ONWER.getValue());
                        }
                        sixinGroup.setOwnerId(mUser.getUid());
                    }
                    return sixinGroup;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mFragment.bindUntilEvent())
                .subscribe(group -> {
                    // A group id of zero or less is sent to the view as null.
                    if (group.getGroupId() > 0) {
                        mView.showSixinGroup(group);
                    } else {
                        mView.showSixinGroup(null);
                    }
                });
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        // super frees the delete/revoke request, and the shared load request is freed here, so no
        // page or banner callback reaches the view afterwards.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    protected String getTag() {
        return BannerPresenter.class.getSimpleName();
    }

    @Override
    public void loadInitial() {
        if (mHasMore) {
            loadPage(1, mTimestamp);
        }
    }

    @Override
    public void loadMore() {
        if (mFansHasMore) {
            loadPage(2, mFansTimestamp);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }
}
