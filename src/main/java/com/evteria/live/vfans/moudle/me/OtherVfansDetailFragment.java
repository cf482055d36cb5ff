/*
 * Shows the fan group detail page that a viewer sees for another user's group, keyed by the zuid
 * stored in the fragment arguments. createView binds every view and listener and closes the page
 * when zuid is 0. initData sets up the title bar, a six-column icon grid and the task view, then
 * starts presenters for group detail, top-three members and feeds, each given this fragment as its
 * callback. The callback methods setGroupDetail, setTopThreeMember, showFeeds and hideLoadingView
 * fill the views. mGroupDetail is the shared state that clicks, payment and join checks read; it
 * stays null until a detail arrives, and EventBus events, pay results and onResult reload it
 * through refresh.
 */
package com.evteria.live.vfans.moudle.me;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ResourceRequest;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.repository.VFansRepository;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.mi.live.data.repository.model.MemberModel;
import com.mi.live.data.repository.model.RecentJobModel;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.vfans.VfansFragmentCallback;
import com.evteria.live.vfans.VfansFragmentPresenter;
import com.evteria.live.vfans.VfansHelper;
import com.evteria.live.vfans.moudle.feeds.FeedsListView;
import com.evteria.live.vfans.moudle.feeds.FeedsPresenter;
import com.evteria.live.vfans.moudle.feeds.VFansFeedsFragment;
import com.evteria.live.vfans.moudle.me.adapter.VfansIconAdapter;
import com.evteria.live.vfans.moudle.me.presenter.VfansQuitPresenter;
import com.evteria.live.vfans.moudle.member.VFansMemberManagerFragment;
import com.evteria.live.vfans.moudle.member.VFansRankFragment;
import com.evteria.live.vfans.moudle.pay.VfansPayFragment;
import com.evteria.live.vfans.moudle.pay.decoration.PayItemDecoration;
import com.evteria.live.vfans.moudle.task.VfansTaskView;
import com.evteria.live.vfans.moudle.vfaninfo.BaseVfansInfoView;
import com.evteria.live.vfans.moudle.vfaninfo.MemVfansInfoView;
import com.evteria.live.vfans.moudle.vfaninfo.TopThreeMemberView;
import com.evteria.live.vfans.moudle.vfaninfo.VFansPrivilegeFragment;
import com.evteria.live.vfans.moudle.vfaninfo.VfansInfoView;
import com.evteria.live.vfans.moudle.vfaninfo.VfansProgressView;
import com.evteria.live.vfans.moudle.vfaninfo.presenter.MemberRankPresenter;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 粉丝团详情页，其他人查看用
 */
public class OtherVfansDetailFragment extends MyRxFragment implements View.OnClickListener, ResultCallback,
        VfansFragmentCallback, FeedsListView, TopThreeMemberView {
    /**
     * Owner id of the group shown, read from the "extra_zuid" argument in setArguments; 0 means no
     * id was given, and createView then closes the page.
     */
    protected long mZuid;

    protected View mRootView;

    protected BackTitleBar mTitleBar;

    protected BaseImageView mCoverIv;

    protected TextView mVfanNameTv;

    protected ImageView mCharmTitleIv;

    protected TextView mLevelTv;

    protected VfansProgressView mCharmProgress;

    protected TextView mMemberCountTv;

    protected LinearLayout mVfansListArea;

    protected TextView mGroupRankTv;

    protected RecyclerView mRecyclerView;

    protected RelativeLayout mPetFeedsArea;

    protected ImageView mUnJoinVfanIv;

    protected RelativeLayout mMyInfoArea;

    protected TextView mMyMedalTv;

    protected TextView mVfanValueTv;

    protected TextView mVfanRankTv;

    protected VfansTaskView mVfanTasksLl;

    protected LinearLayout mStartTalkVfanArea;

    private LinearLayout mPrivilegeArea;
    private TextView mTvOpenNormal;
    private TextView mTvOpenVip;

    /**
     * Four parallel arrays of length MemVfansInfoView.vipCount, filled slot by slot in createView,
     * so index i in each refers to the same privilege entry.
     */
    private RelativeLayout[] mPrivilegeRls = new RelativeLayout[MemVfansInfoView.vipCount];
    private TextView[] mPrivilegeTipsTvs = new TextView[MemVfansInfoView.vipCount];
    private ImageView[] mPrivilegeIvs = new ImageView[MemVfansInfoView.vipCount];
    private TextView[] mPrivilegeLevelTvs = new TextView[MemVfansInfoView.vipCount];

    protected VfansFragmentPresenter mPresenter;

    protected MemberRankPresenter mMemberRankPresenter;

    protected FeedsPresenter mFeedsPresenter;

    protected VfansQuitPresenter mQuitPresenter;

    /**
     * Set to true by refresh and read back in onBackPressed.
     */
    private boolean mNeedRefresh = false;

    /**
     * Last group detail passed to setGroupDetail; null until the first non-null model arrives, so
     * each click path that reads it checks for null first.
     */
    protected GroupDetailModel mGroupDetail;

    protected VfansIconAdapter mVfansIconAdapter;

    /**
     * Declared as LinearLayoutManager but holds a GridLayoutManager, which is a subclass, so the
     * grid can be stored here.
     */
    protected LinearLayoutManager mLinearLayoutManager;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Views are bound before the zuid check below, so every field is set even on the path that
        // closes the page.
        mRootView = inflater.inflate(R.layout.fragment_others_vfans_detail, container, false);
        mTitleBar = (BackTitleBar) mRootView.findViewById(R.id.title_bar);
        mCoverIv = (BaseImageView) mRootView.findViewById(R.id.cover_iv);
        mVfanNameTv = (TextView) mRootView.findViewById(R.id.vfan_name_tv);
        mCharmTitleIv = (ImageView) mRootView.findViewById(R.id.charm_title_iv);
        mLevelTv = (TextView) mRootView.findViewById(R.id.level_tv);
        mCharmProgress = (VfansProgressView) mRootView.findViewById(R.id.charm_progress);
        mMemberCountTv = (TextView) mRootView.findViewById(R.id.member_count_tv);
        mVfansListArea = (LinearLayout) mRootView.findViewById(R.id.vfans_list_area);
        mGroupRankTv = (TextView) mRootView.findViewById(R.id.group_rank_tv);
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recycler_view);
        mPetFeedsArea = (RelativeLayout) mRootView.findViewById(R.id.pet_feeds_area);
        mUnJoinVfanIv = (ImageView) mRootView.findViewById(R.id.unjoingroup_iv);
        mMyInfoArea = (RelativeLayout) mRootView.findViewById(R.id.my_info_area);
        mMyMedalTv = (TextView) mRootView.findViewById(R.id.my_medal_tv);
        mVfanValueTv = (TextView) mRootView.findViewById(R.id.vfan_value_tv);
        mVfanRankTv = (TextView) mRootView.findViewById(R.id.vfan_rank_tv);
        // Tablets and fold screens get bold value and rank text; other devices keep the typeface
        // from the layout.
        if (ServiceLocator.getDeviceInfo().isTablet() || ServiceLocator.getDeviceInfo().isFoldScreen()) {
            mVfanRankTv.setTypeface(null, Typeface.BOLD);
            mVfanValueTv.setTypeface(null, Typeface.BOLD);
        }
        mVfanTasksLl = (VfansTaskView) mRootView.findViewById(R.id.vfan_task_view);
        mStartTalkVfanArea = (LinearLayout) mRootView.findViewById(R.id.start_talk_vfan_area);
        mPrivilegeArea = (LinearLayout) mRootView.findViewById(R.id.privilege_area);
        mTvOpenNormal = (TextView) mRootView.findViewById(R.id.tv_open_normal);
        mTvOpenVip = (TextView) mRootView.findViewById(R.id.tv_open_vip);
        // Forces the privilege row to the shared content height from BaseVfansInfoView, overriding
        // the layout's own height.
        mPrivilegeArea.getLayoutParams().height = BaseVfansInfoView.contentHeight;
        // The normal gift icon opens the privilege page with type 7, a separate value from the
        // per-slot types in the loop below.
        mRootView.findViewById(R.id.iv_normal_gift).
                setOnClickListener(v -> VFansPrivilegeFragment.start((BaseAppActivity)getActivity(), 7));

        // Each privilege slot takes its layout id, name, level text, icon, icon size and privilege
        // type from the arrays in MemVfansInfoView at the same index.
        for (int i = 0; i < MemVfansInfoView.vipCount; i++) {
            mPrivilegeRls[i] = (RelativeLayout) mRootView.findViewById(MemVfansInfoView.vipLayoutIds[i]);
            mPrivilegeTipsTvs[i] = (TextView) mPrivilegeRls[i].findViewById(R.id.tv_vip);
            mPrivilegeIvs[i] = (ImageView) mPrivilegeRls[i].findViewById(R.id.iv_vip);
            mPrivilegeLevelTvs[i] = (TextView) mPrivilegeRls[i].findViewById(R.id.tv_vip_level);
            mPrivilegeTipsTvs[i].setText(
                    ServiceLocator.getApplication().getString(MemVfansInfoView.vipNameResIds[i]));
            mPrivilegeLevelTvs[i].setText(
                    ServiceLocator.getApplication().getString(MemVfansInfoView.vipLevelResIds[i]));
            mPrivilegeIvs[i].setImageResource(MemVfansInfoView.vipIconResIds[i]);
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) mPrivilegeIvs[i].getLayoutParams();
            layoutParams.width = MemVfansInfoView.iconWidth;
            layoutParams.height = MemVfansInfoView.iconHeight;
            layoutParams.topMargin = MemVfansInfoView.topMargin;
            // The lambda can only capture an effectively final value, so the loop index is copied
            // before the click listener reads vipPrivilegeTypes.
            int finalI = i;
            mPrivilegeIvs[i].setOnClickListener(v -> VFansPrivilegeFragment.start((BaseAppActivity)getActivity(),
                    MemVfansInfoView.vipPrivilegeTypes[finalI]));
        }


        // Each area gets its own VfansDetailClickListener wrapping this fragment, while the two
        // open buttons below call onClick directly.
        mRootView.findViewById(R.id.start_talk_vfans_btn).setOnClickListener(new VfansDetailClickListener(this));
        mRootView.findViewById(R.id.rank_area).setOnClickListener(new VfansDetailClickListener(this));
        mRootView.findViewById(R.id.member_area).setOnClickListener(new VfansDetailClickListener(this));
        mRootView.findViewById(R.id.group_rank_area).setOnClickListener(new VfansDetailClickListener(this));
        mRootView.findViewById(R.id.pet_feeds_area_cover_view).setOnClickListener(new VfansDetailClickListener(this));
        mRootView.findViewById(R.id.vfan_recommend).setOnClickListener(new VfansDetailClickListener(this));

        mTvOpenNormal.setOnClickListener(this);
        mTvOpenVip.setOnClickListener(this);

        // Returning null here means no view is attached and the EventBus registration below is
        // skipped for a page that is being removed.
        if (mZuid == 0) {
            //zuid为空直接关闭页面
            popFragment();
            return null;
        }
        // Registers for the reload and refresh events handled by the onEvent methods; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        return mRootView;
    }

    @Override
    protected void initData() {
        // Sets the title bar's right button icon and routes both title bar buttons to onClick,
        // where their ids select the back and menu branches.
        mTitleBar.getRightImageBtn().setImageResource(R.drawable.web_icon_relay_bg);
        mTitleBar.getBackBtn().setOnClickListener(this);
        mTitleBar.getRightImageBtn().setOnClickListener(this);
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) mTitleBar.getRightImageBtn().getLayoutParams();
        // dpToPx turns 10dp into pixels for the current screen density.
        params.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(10.0f);

        //初始化头像list
        mVfansIconAdapter = new VfansIconAdapter();
        mRecyclerView.setAdapter(mVfansIconAdapter);
        // After the default animator is set, change animations are turned off, so a data update
        // redraws items in place instead of cross-fading them.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        PayItemDecoration itemDecoration = new PayItemDecoration(ServiceLocator.getDisplayInfo().dpToPx(10.0f));
        mRecyclerView.addItemDecoration(itemDecoration);
        // Six icons per row; with the 10dp item decoration this fixes the grid that showFeeds
        // fills with up to five images.
        mLinearLayoutManager = new GridLayoutManager(getContext(), 6);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The grid's size does not depend on its contents, so adapter updates need no full
        // relayout of the RecyclerView.
        mRecyclerView.setHasFixedSize(true);

        // For Vfans Tasks
        mVfanTasksLl.setIVfansCallBack(this);
        // The task view gets this fragment as its callback before onShow starts it.
        mVfanTasksLl.onShow();

        // Both presenters take this fragment and the zuid, and onStart begins their first load.
        mPresenter = new VfansFragmentPresenter(this, mZuid);
        mPresenter.onStart();

        mMemberRankPresenter = new MemberRankPresenter(this, mZuid);
        mMemberRankPresenter.onStart();

        mFeedsPresenter = new FeedsPresenter(this, new VFansRepository());
        // Feeds are requested with the viewer's own uid and the group owner's zuid.
        long myUid = AccountManager2.getInstance().getUuidAsLong();
        mFeedsPresenter.fetchFeedsList(myUid, mZuid, 0L);

        // Created without arguments.
        mQuitPresenter = new VfansQuitPresenter();
    }

    /**
     * Only a non-null bundle updates mZuid; with null args it stays at its default of 0, which
     * makes createView close the page.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            mZuid = args.getLong("extra_zuid", 0L);
        }
    }

    /**
     * 看不是自己的粉丝团
     */
    public static OtherVfansDetailFragment newInstance(BaseActivity activity, long zuid) {
        //增加服务断开的判定
        if (!PacketSender.getInstance().isConnected()) {
            // When the packet connection is down this returns null without adding any fragment, so
            // callers must handle a null result.
            ServiceLocator.getToastUtil().showToast(R.string.network_disconnect);
            return null;
        }
        // The zuid travels under the same "extra_zuid" key that setArguments reads.
        Bundle bundle = new Bundle();
        bundle.putLong("extra_zuid", zuid);
        // Adds the fragment into the main container with slide-in and slide-out animations;
        // addUniqueFragment decides how an existing instance of this class is handled.
        return FragmentUtils.addUniqueFragment(activity, R.id.main_act_container, OtherVfansDetailFragment.class,
                bundle, true, R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public long getZuid() {
        return mZuid;
    }

    @Override
    public boolean isJoinedVfans() {
        // Before any detail has loaded the viewer counts as not joined; after that, for example,
        // member type 2 gives true and type 5 gives false.
        if (mGroupDetail == null) {
            return false;
        }
        // 成员类型5表示未加入
        return mGroupDetail.getMemType() != 5;
    }

    @Override
    public boolean shouldShowTitleBar() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public GroupDetailModel getGroupDetail() {
        return mGroupDetail;
    }

    /**
     * A null model is stored but changes no views, so the page keeps whatever the previous detail
     * showed.
     */
    @Override
    public void setGroupDetail(GroupDetailModel groupDetail) {
        mGroupDetail = groupDetail;
        if (mGroupDetail != null) {
            mTitleBar.setTitle(groupDetail.getGroupName());
            // The task view gets the model and the join flag together, so its state matches the
            // detail just received.
            if (mVfanTasksLl != null) {
                mVfanTasksLl.setGroupDetail(mGroupDetail);
                mVfanTasksLl.setJoinVfansStatus(isJoinedVfans());
            }
            // Only hides the talk area; this method contains no branch that makes it visible.
            if (!isJoinedVfans()) {
                mStartTalkVfanArea.setVisibility(View.GONE);
            }

            // The cover shows the owner's avatar, sized to VfansInfoView.avatarSize, with the
            // default avatar as both placeholder and error image.
            UriRequest request = new UriRequest(AvatarLoader.getAvatarUrl(groupDetail.getZuid(), 0));
            request.setProgressiveEnabled(true);
            request.setWidth(VfansInfoView.avatarSize);
            request.setHeight(VfansInfoView.avatarSize);
            request.setErrorDrawable(
                    ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default));
            request.setPlaceholderDrawable(
                    ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default));
            FrescoImageLoader.loadImage(mCoverIv, request);
            mVfanNameTv.setText(groupDetail.getGroupName());
            mCharmTitleIv.setImageResource(VfansInfoUtils.getLevelIcon(groupDetail.getCharmLevel()));
            // For example, charm level 4 shows "Lv.4".
            mLevelTv.setText("Lv." + groupDetail.getCharmLevel());
            // Progress is the current charm experience against the experience needed for the next
            // level.
            mCharmProgress.setProgressValue(groupDetail.getCharmExp(), groupDetail.getNextCharmExp());
            mMemberCountTv.setText(String.valueOf(groupDetail.getCurrentMember()));
            mGroupRankTv.setText(String.valueOf(groupDetail.getRanking()));

            // Member type 5 hides the viewer's own stats and shows the not-joined image instead;
            // any other type fills the stats.
            if (groupDetail.getMemType() == 5) {
                mMyInfoArea.setVisibility(View.GONE);
                mUnJoinVfanIv.setVisibility(View.VISIBLE);
            } else {
                mMyInfoArea.setVisibility(View.VISIBLE);
                mUnJoinVfanIv.setVisibility(View.GONE);
                mMyMedalTv.setText(groupDetail.getMedalValue());
                //设置勋章等级背景
                mMyMedalTv.setBackgroundResource(
                        VfansInfoUtils.getMemberLevelIcon(groupDetail.getMyPetLevel(), groupDetail.getVipLevel() > 0));
                mVfanValueTv.setText(String.valueOf(groupDetail.getMyPetExp()));
                // Shows rank over member count; rank 12 in a group of 300 shows "12/300".
                mVfanRankTv.setText(groupDetail.getPetRanking() + "/" + groupDetail.getCurrentMember());
            }

            // Any member type of 5 or above offers the one-yuan button; lower types show it as
            // already opened. createView set a click listener on it, so setClickable(false) is
            // what stops clicks from reaching the tv_open_normal branch.
            if (groupDetail.getMemType() >= 5) {//没有开通就开通一元
                mTvOpenNormal.setText(R.string.open_one_yuan);
                mTvOpenNormal.setBackgroundResource(R.drawable.bg_open_fans);
                mTvOpenNormal.setClickable(true);
            } else {//开通了一元不能点击
                mTvOpenNormal.setText(R.string.has_open_one_yuan);
                mTvOpenNormal.setBackgroundColor(
                        ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_10));
                mTvOpenNormal.setClickable(false);
            }

            // The same vipLevel <= 0 test in openPay decides between a first purchase and a
            // renewal, so this label matches the payment flow it starts.
            if (groupDetail.getVipLevel() <= 0) {
                mTvOpenVip.setText(R.string.open_service);
            } else {
                mTvOpenVip.setText(R.string.vfans_renew_pay);
            }
        }
    }

    /**
     * Any exception from removing the fragment is logged rather than thrown, because createView
     * and onBackPressed both call this directly.
     */
    private void popFragment() {
        try {
            FragmentUtils.removeFragment(this);
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVfanTasksLl != null) {
            mVfanTasksLl.onStop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVfanTasksLl != null) {
            mVfanTasksLl.onPause();
        }
    }

    /**
     * Unregisters from EventBus so that events stop reaching a destroyed fragment, then lets the
     * task view release its own state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mVfanTasksLl != null) {
            mVfanTasksLl.onDestroy();
        }
    }

    /**
     * 设置top3的成绩展示
     *
     * @param memberModels top3会员list
     */
    @Override
    public void setTopThreeMember(List<MemberModel> memberModels) {
        // Clears old icons first, so every call rebuilds the row from the given list.
        mVfansListArea.removeAllViews();
        // Number of placeholder slots needed to reach three: 3 for a null list, 2 for one member,
        // and zero or less for three or more members.
        int demand;
        if (memberModels == null) {
            demand = 3;
        } else {
            demand = 3 - memberModels.size();
        }
        if (memberModels != null && memberModels.size() != 0) {
            for (int i = 0; i < memberModels.size(); i++) {
                BaseImageView imageView = new BaseImageView(getContext());
                // The view is added before its layout params are read because addView gives it
                // default LinearLayout params, and the casts below depend on that type.
                mVfansListArea.addView(imageView);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                ((LinearLayout.LayoutParams) layoutParams).width = ServiceLocator.getDisplayInfo().dpToPx(18.0f);
                ((LinearLayout.LayoutParams) layoutParams).height = ServiceLocator.getDisplayInfo().dpToPx(18.0f);
                // Only the first slot has no left margin, giving an 8dp gap between neighbouring
                // icons.
                if (i > 0) {
                    ((LinearLayout.LayoutParams) layoutParams).leftMargin =
                            ServiceLocator.getDisplayInfo().dpToPx(8.0f);
                }
                UriRequest request = new UriRequest(AvatarLoader.getAvatarUrl(memberModels.get(i).getUuid(), 0));
                request.setHeight(ServiceLocator.getDisplayInfo().dpToPx(18.0f));
                request.setWidth(ServiceLocator.getDisplayInfo().dpToPx(18.0f));
                request.setErrorDrawable(
                        ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default));
                request.setPlaceholderDrawable(
                        ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default));
                request.setProgressiveEnabled(true);
                FrescoImageLoader.loadImage(imageView, request);
            }
        }
        //如果正式成员不足3人，用占位图补齐
        int startIndex;
        if (memberModels == null) {
            startIndex = 0;
        } else {
            startIndex = memberModels.size();
        }
        // When the list has three or more members, demand is zero or less and no placeholder is
        // added.
        if (demand > 0) {
            for (int i = startIndex; i < (demand + startIndex); i++) {
                BaseImageView imageView = new BaseImageView(getContext());
                mVfansListArea.addView(imageView);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                ((LinearLayout.LayoutParams) layoutParams).width = ServiceLocator.getDisplayInfo().dpToPx(18.0f);
                ((LinearLayout.LayoutParams) layoutParams).height = ServiceLocator.getDisplayInfo().dpToPx(18.0f);
                if (i > 0) {
                    ((LinearLayout.LayoutParams) layoutParams).leftMargin =
                            ServiceLocator.getDisplayInfo().dpToPx(8.0f);
                }
                ResourceRequest request = new ResourceRequest(R.drawable.pet_group_placeholder);
                request.setHeight(ServiceLocator.getDisplayInfo().dpToPx(18.0f));
                request.setWidth(ServiceLocator.getDisplayInfo().dpToPx(18.0f));
                request.setProgressiveEnabled(true);
                FrescoImageLoader.loadImage(imageView, request);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the title bar buttons, the two open buttons and the ids below by comparing the
        // clicked view's id.
        int viewId = v.getId();
        if (viewId == R.id.vfan_recommend) {
            // Opens a fixed web page in WebViewActivity.
            WebViewActivity.openWithUrl(getActivity(), "https://live.example/chongai/index.html");
        } else if (viewId == R.id.start_talk_vfans_btn) {

        } else if (viewId == R.id.back_iv) {
            onBackPressed();
        } else if (viewId == R.id.right_image_btn) {//右上角按钮
            // The menu depends on the member type, so it stays disabled until the group detail has
            // loaded.
            if (mGroupDetail == null) {
                return;
            }
            // Member types 1, 2 and 3 get a three-item menu that adds the group title setting to
            // quit and cancel; type 5 only gets a notice; every other type gets quit and cancel.
            if (mGroupDetail.getMemType() == 2 ||
                    mGroupDetail.getMemType() == 1 ||
                    mGroupDetail.getMemType() == 3) {
                new CommonAlertDialog.Builder(getContext())
                        .setItems(new String[]{getResources().getString(R.string.vfans_set_group_title),
                                getResources().getString(R.string.vfans_quit),
                                getResources().getString(R.string.cancel)}, new VfansMedalDialogListener(this))
                        .create().show();
            } else if (mGroupDetail.getMemType() == 5) {
                ServiceLocator.getToastUtil().showToast(R.string.vfans_join_vfans_notice);
            } else {//粉丝不能修改自己的角色
                new CommonAlertDialog.Builder(getContext())
                        .setItems(new String[]{getResources().getString(R.string.vfans_quit),
                                getResources().getString(R.string.cancel)}, new VfansQuitDialogListener(this))
                        .create().show();
            }


        } else if (viewId == R.id.rank_area) {
            // The two rank areas open the same rank page; false here and true for group_rank_area
            // below select which ranking it shows.
            VFansRankFragment.start((BaseAppActivity)getActivity(), mZuid, false);
        } else if (viewId == R.id.member_area) {
            // Passes mGroupDetail as it is, which is null until the first detail has loaded.
            VFansMemberManagerFragment.start((BaseActivity) getActivity(), mGroupDetail);
        } else if (viewId == R.id.pet_feeds_area_cover_view) {
            VFansFeedsFragment.openFragment((BaseActivity) getActivity(), mGroupDetail, isJoinedVfans());
        } else if (viewId == R.id.group_rank_area) {
            VFansRankFragment.start((BaseAppActivity)getActivity(), mZuid, true);
        } else if (viewId == R.id.first_privilege_area) {
            // These ids pass privilege types 0 to 3 to the privilege page.
            VFansPrivilegeFragment.start((BaseActivity) getActivity(), 0);
        } else if (viewId == R.id.colour_barrage_area) {
            VFansPrivilegeFragment.start((BaseActivity) getActivity(), 1);
        } else if (viewId == R.id.fly_barrage_privilege_area) {
            VFansPrivilegeFragment.start((BaseActivity) getActivity(), 2);
        } else if (viewId == R.id.forbidden_privilege_area) {
            VFansPrivilegeFragment.start((BaseActivity) getActivity(), 3);
        } else if (viewId == R.id.tv_open_normal) {
            // Reads the tips from mGroupDetail, so this branch does nothing until group detail
            // has loaded.
            if (mGroupDetail == null) {
                return;
            }
            // The confirm message is the fixed confirmation text followed by the tips text from
            // the group detail.
            String msg = ServiceLocator.getApplication().getString(R.string.ensure_to_be_fans) + mGroupDetail
                    .getTipsMsg();
            new CommonAlertDialog.Builder(getContext())
                    .setTitle2(R.string.hint)
                    .setMessage(msg)
                    .setNegativeButton(R.string.cancel, new OtherVfansDetailDismissListener(this))
                    .setPositiveButton(R.string.ensure, new VfansDismissDialogListener(this))
                    .show2();
        } else if (viewId == R.id.tv_open_vip) {
            // Level 1 starts the paid VIP flow in openPay.
            openPay(1);
        }
    }

    @Override
    public String getRoomId() {
        // This page has no live room, so an empty room id is returned.
        return "";
    }

    @Override
    public String getAnchorName() {
        return null;
    }

    /**
     * A level of 1 opens the payment page; any other value sends a join request for this group
     * through the main presenter.
     */
    public void openPay(int vfansLevel) {
        if (vfansLevel == 1) {
            if (mGroupDetail == null) {
                return;
            }
            // The empty string stands in for the room id, the boolean marks a first purchase when
            // no VIP level is held, and this fragment is passed in so that onPayResult can get the
            // result.
            VfansPayFragment.start((BaseActivity) getActivity(), "", mGroupDetail.getVipLevel() <= 0, mGroupDetail,
                    this, false);
            if (mGroupDetail.getVipLevel() <= 0) {
                // The format puts 0 where a room id would go, producing the key
                // "fans_club-privilege-0-roomid", or "fans_club-renewal-0-roomid" for a renewal.
                StatisticsManager2.getInstance()
                        .recordCount("ml_app", String.format("fans_club-privilege-%s-roomid", 0), 1L);
            } else {
                StatisticsManager2.getInstance()
                        .recordCount("ml_app", String.format("fans_club-renewal-%s-roomid", 0), 1L);
            }
        } else {
            mPresenter.joinGroup(getZuid());
        }
    }

    @Override
    public void showFeeds(List<FeedsInfo> list, long zuid) {
        // Takes at most five images: each feed's cover URL, or the owner's avatar URL when the
        // cover is empty.
        List<String> imgList = new ArrayList<>();
        if (list != null) {
            for (FeedsInfo feedsInfo : list) {
                if (imgList.size() >= 5) {
                    break;
                }
                if (TextUtils.isEmpty(feedsInfo.getCoverUrl())) {
                    String userAvatar = AvatarLoader.getAvatarUrl(feedsInfo.getOwnerUserId(),
                            feedsInfo.getAvatarWater());
                    imgList.add(userAvatar);
                } else {
                    imgList.add(feedsInfo.getCoverUrl());
                }
            }
        }
        // Changing adapter data while the RecyclerView is computing its layout can throw, so in
        // that case the update is skipped.
        if (!mRecyclerView.isComputingLayout()) {
            mVfansIconAdapter.setData(imgList);
        }
    }

    @Override
    public void hideLoadingView() {
        // Clears the icon grid with an empty list, under the same layout guard as showFeeds.
        if (!mRecyclerView.isComputingLayout()) {
            mVfansIconAdapter.setData(new ArrayList<>());
        }
    }

    /**
     * 收到事件后重新请求网络数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.VfansInfoReloadEvent event) {
        // Restarts both presenters; the null checks cover events that arrive before initData has
        // created them.
        if (event != null) {
            if (mPresenter != null) {
                mPresenter.onStart();
            }
            if (mMemberRankPresenter != null) {
                mMemberRankPresenter.onStart();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.VfansDetailRefreshEvent event) {
        if (event != null) {
            refresh();
        }
    }

    /**
     * Removes this page and returns true, so the back press is always consumed here.
     */
    @Override
    public boolean onBackPressed() {
        boolean needSetResult = mNeedRefresh;
        popFragment();
        return true;
    }

    @Override
    public void refreshAll() {
        refresh();
    }

    /**
     * Needs initData to have created mPresenter first; it reloads only the group detail through
     * loadGroupDetail.
     */
    private void refresh() {
        mNeedRefresh = true;
        mPresenter.loadGroupDetail();
    }

    @Override
    public void onPayResult(boolean success) {
        if (success) {
            ServiceLocator.getToastUtil().showToast(R.string.pay_success);
            refresh();
        } else {
            new CommonAlertDialog.Builder(getContext())
                    .setTitle2(R.string.money_bugou)
                    .setMessage(R.string.pay_for_privilege_not_enough)
                    .setNegativeButton(R.string.cancel, new OtherVfansDetailCloseListener(this))
                    .setPositiveButton(R.string.recharge, new OtherVfansDetailRechargeListener(this))
                    .show2();
        }
    }

    /**
     * Recent job messages are not shown on this page, so the list is ignored.
     */
    @Override
    public void setMessageList(List<RecentJobModel> recentJobModels) {

    }

    /**
     * The requested minimum height is ignored on this page.
     */
    @Override
    public void setContainerHeight(int minHeight) {

    }

    @Override
    public MyRxFragment getFragment() {
        return this;
    }


    //处理返回结果，成功则刷新
    @Override
    public void onResult(int requestCode, int resultCode, Bundle bundle) {
        if (requestCode == 1000) {
            FragmentUtils.showFragment(this, getActivity());
            if (resultCode == Activity.RESULT_OK) {
                refresh();
            }
        }
    }

    @Override
    public int getLiveType() {
        // The value comes from VfansHelper, which is given this fragment.
        return VfansHelper.getDefaultVfansValue(this);
    }

    @Override
    public int getPageType() {
        // Reports page type 0.
        return 0;
    }
}
