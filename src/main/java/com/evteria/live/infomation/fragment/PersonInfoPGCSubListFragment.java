/*
 * Shows one of three lists for a user, chosen by the type argument: followed users with a section
 * index bar and follow buttons, followers, or a vote ranking. show() packs the user id and type
 * into the arguments, createView reads them back, and bindView picks a matching presenter and
 * adapter, wires the row callbacks and starts the first load. The presenter is built with this
 * fragment, so it can hand pages back through setUserList, appendUserList and appendRankList. Taps
 * from tourists open a login overlay instead of acting.
 */
package com.evteria.live.infomation.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.event2.NotifyInfo;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.adapter.UserSectionIndexer;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.UserListData;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.infomation.adapter.BaseUserListAdapter;
import com.evteria.live.infomation.adapter.UserListAdapter;
import com.evteria.live.infomation.adapter.VoteRankAdapter;
import com.evteria.live.infomation.listener.ItemClickListener;
import com.evteria.live.infomation.personinfo.BaseFollowPresenter;
import com.evteria.live.infomation.personinfo.FollowerListPresenter;
import com.evteria.live.infomation.personinfo.RankListPresenter;
import com.evteria.live.infomation.personinfo.SortedUserListPresenter;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.AdEventDispatcher;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.TouristStatDto;
import com.evteria.live.view.IndexableRecyclerView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.ObservableTransformer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息页面的列表
 * 包括关注列表和粉丝列表和排行榜
 */

public class PersonInfoPGCSubListFragment extends PersonInfoBaseFragment
        implements View.OnClickListener, ResultCallback {

    /**
     * Fixed once at class initialisation from ServiceLocator.nextRequestId(), so every instance of
     * this fragment reports the same code from getRequestCode.
     */
    public final static int statusBarHeight = ServiceLocator.nextRequestId();
    @Override
    public int getRequestCode() { return statusBarHeight; }
    static final int TYPE_FOLLOW = 0;
    static final int TYPE_FANS = 1;
    static final int TYPE_RANK = 2;
    BackTitleBar mTitleBar;
    IndexableRecyclerView mRecyclerView;
    protected long mUserUuid;
    protected int mType;
    protected BaseUserListAdapter mAdapter;
    protected BaseFollowPresenter mPresenter;
    protected UserSectionIndexer mSectionAdapter;
    RecyclerView.OnScrollListener mScrollListener = new LoadMoreScrollListener(this);
    /**
     * Opens the tapped user's profile, tagged with the follow_list source, only for UserListData
     * rows whose accountType is 0. Other rows and other item types do nothing.
     */
    protected ItemClickListener mItemClickListener = (v, o) -> {
        // For a tourist, isTourist has already opened the login overlay, and the tap is dropped.
        if(isTourist()){
            return;
        }
        if (o != null && (o instanceof UserListData)) {
            UserListData listData = (UserListData) o;
            if (listData.accountType == 0) {
                PersonInfoActivity.start(getActivity(), listData.userId, listData.certificationType,
                        "follow_list"
                        , "");
            }
        }
    };
    /**
     * Passes the negation of isFollowing as the wanted state, so a row with isFollowing true sends
     * false to checkFollowState.
     */
    protected ItemClickListener mFollowClickListener = (v, o) -> {
        if(isTourist()){
            return;
        }
        if (o != null && (o instanceof UserListData)) {
            UserListData listData = (UserListData) o;
            Logger.logInfo(TAG + " " + listData.userId + " " + listData.isFollowing);
            mPresenter.checkFollowState(listData.userId, !listData.isFollowing);
        }
    };

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {

        View rootView = inflater.inflate(R.layout.fragment_person_info_pgc_sub_list, container, false);
        Bundle bundle = getArguments();
        // Without arguments, or with a key absent, mType stays 0 (the follow list) and mUserUuid
        // stays 0.
        if (bundle != null) {
            mType = bundle.getInt("extra_type", 0);
            mUserUuid = bundle.getLong("extra_user_uuid", 0L);
        }
        return rootView;

    }

    @Override
    protected void bindView() {
        mRecyclerView = (IndexableRecyclerView) rootView.findViewById(R.id.recycler_view);
        mTitleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        rootView.findViewById(R.id.back_iv).setOnClickListener(new ForwardClickListener(this));
        // Only the follow list gets a follow button, a section indexer and an index bar, so
        // mSectionAdapter stays null for the fans and rank types. Because default sits with
        // TYPE_FOLLOW, an unknown type still builds the follow list and leaves no null presenter.
        switch (mType) {
            case TYPE_FOLLOW:
            default:
                mTitleBar.setTitle(R.string.follow);
                mPresenter = new SortedUserListPresenter(this);
                mAdapter = new UserListAdapter();
                ((UserListAdapter) mAdapter).setShowFollowButton(true);
                mSectionAdapter = new UserSectionIndexer();
                mRecyclerView.setSectionIndexer(mSectionAdapter);
                mRecyclerView.showIndexBar();
                break;
            case TYPE_RANK:
                mTitleBar.setTitle("星票月榜");
                mPresenter = new RankListPresenter(this);
                mAdapter = new VoteRankAdapter();
                break;

            case TYPE_FANS:
                mTitleBar.setTitle(R.string.fans);
                mPresenter = new FollowerListPresenter(this);
                mAdapter = new UserListAdapter();
                break;
        }
        // The presenter needs its user id and adapter before loadData. loadData runs last, after
        // the callbacks and scroll listener are attached, so the first results have somewhere to
        // land.
        mPresenter.setUserId(mUserUuid);
        mPresenter.setAdapter(mAdapter);
        mAdapter.setEmptyView(rootView.findViewById(R.id.cover_view));
        mAdapter.setPrimaryCallback(mItemClickListener);
        mAdapter.setSecondaryCallback(mFollowClickListener);
        mAdapter.setEmptyEnabled(true);

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setScrollEnabled(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new SpecialLinearLayoutManager(mRecyclerView.getContext()));

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnScrollListener(mScrollListener);

        mPresenter.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unregisterEventBus();
        }
    }

    /**
     * Replaces the rows and feeds the same items to the section indexer. Any Throwable, such as
     * the ClassCastException thrown when the adapter is a VoteRankAdapter, is logged and does not
     * reach the caller.
     */
    @Override
    public void setUserList(List<Object> items) {
        try {
            ((UserListAdapter) mAdapter).replaceItems(items);
            mSectionAdapter.setData(items);
        } catch (Throwable t) {
            Logger.logMiLiveThrowable(t);
        }
    }

    /**
     * Appends a further page to a UserListAdapter. With the rank adapter the cast fails and only a
     * log entry results.
     */
    @Override
    public void appendUserList(List<Object> items) {
        try {
            ((UserListAdapter) mAdapter).appendItems(items);
        } catch (Throwable t) {
            Logger.logMiLiveThrowable(t);
        }
    }

    /**
     * Rank counterpart of appendUserList. On the follow or fans lists the failed cast is only
     * logged.
     */
    @Override
    public void appendRankList(List<Object> items) {
        try {
            ((VoteRankAdapter) mAdapter).appendItems(items);
        } catch (Throwable t) {
            Logger.logMiLiveThrowable(t);
        }
    }

    @Override
    public void updateItems(List<Object> items) {
    }

    /**
     * Streams composed with this transformer end when the fragment reaches STOP rather than
     * DESTROY.
     */
    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        return this.bindToEvent(FragmentEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_iv) {
            FragmentUtils.removeFragment(this);
        }
    }

    //过程化启动
    public static void show(BaseActivity activity, long uuid, int type) {
        // Uses the same keys that createView reads. Any type other than TYPE_FANS or TYPE_RANK
        // shows the follow list.
        Bundle bundle = new Bundle();
        bundle.putLong("extra_user_uuid", uuid);
        bundle.putInt("extra_type", type);
        FragmentUtils.addFragmentWithAnim(activity, PersonInfoPGCSubListFragment.class, bundle);
    }

    /**
     * Delivered on the main thread, where adapter rows may be changed. Only user-list adapters are
     * touched, so on the rank list the event has no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyInfo info) {
        if (info == null)
            return;
        if (mAdapter instanceof UserListAdapter) {
            // Builds a probe row for removeUser: status becomes accountType and the timestamp
            // becomes the openId text, so timestamp 42 gives openId "42".
            UserListData findData = new UserListData();
            findData.accountType = (info.status);
            findData.openId = (String.valueOf(info.timestamp));
            ((UserListAdapter) mAdapter).removeUser(findData);
        }
    }

    @Override
    public void onLoadFailed(int errCode) {
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public boolean onBackPressed() { //监听返回键
        FragmentUtils.removeFragment(this);
        return true;
    }


    /**
     * Returns true for a tourist after opening the login overlay over android.R.id.content and
     * clearing the ad dispatcher's event data, and callers then drop the tap. The host activity
     * must be a BaseAppActivity, or the cast throws.
     */
    public boolean isTourist() {
        if (AppCommonUtils.isTourist()) {
            TouristStatDto touristStatDto = new TouristStatDto
                    (0, 0, 0, false, 1);
            LoginFloatFragment.openFragmentWithNoAnimation(
                    (BaseAppActivity) getActivity(), android.R.id.content, touristStatDto);
            //游客模式下需要设置下eventData
            AdEventDispatcher eventDispatcher = AdEventDispatcher.getInstance();
            if (eventDispatcher != null) {
                eventDispatcher.setEventData(null);
            }
            return true;
        }
        return false;
    }
}
