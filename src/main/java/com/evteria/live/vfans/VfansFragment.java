/*
 * Fan-club panel for one anchor, shown over the host activity. startVfansFragment builds an
 * argument bundle that setArguments reads. createView rejects anchor id 0. bindView builds four
 * pager pages (info, task, member, feeds), creates the presenter with this fragment as its
 * VfansFragmentCallback, and slides the panel in. setGroupDetail pushes group detail to every page
 * and restyles the bottom button. Lifecycle calls are forwarded to the pages and the presenter.
 * The EventBus registration made in createView is dropped in onDestroy.
 */
package com.evteria.live.vfans;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.mi.live.data.repository.model.RecentJobModel;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.adapter.ViewListPagerAdapter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.init.PrivilegeManager;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.vfans.join.ApplyJoinDialog;
import com.evteria.live.vfans.join.VfansEnterUtils;
import com.evteria.live.vfans.moudle.feeds.VfansFeedsView;
import com.evteria.live.vfans.moudle.member.VfansMemberView;
import com.evteria.live.vfans.moudle.pay.VfansPayFragment;
import com.evteria.live.vfans.moudle.task.VfansTaskView;
import com.evteria.live.vfans.moudle.vfaninfo.BaseVfansInfoView;
import com.evteria.live.vfans.moudle.vfaninfo.MemVfansInfoView;
import com.evteria.live.vfans.moudle.vfaninfo.VfansInfoView;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.view.SlidingTabLayout;
import com.xiaomi.businesslib.statistic.TrackController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VfansFragment extends MyRxFragment implements View.OnClickListener, ResultCallback, VfansFragmentCallback {
    protected View rootView;
    private View contentView;
    private TextView specialTipView;
    protected View emptyView;
    protected LinearLayout applyPrivilegeArea;
    protected TextView openPrivilegeText;
    protected LinearLayout container;
    protected RelativeLayout btnLayout;

    /**
     * Replaced only by a non-empty list; empty or null input leaves the previous value.
     */
    protected List<RecentJobModel> messageList = null;

    protected ViewPager viewPager;
    protected ViewListPagerAdapter pagerAdapter;
    protected SlidingTabLayout tabLayout;
    protected boolean firstLoad = true;
    protected VfansFeedsView feedsView;
    protected VfansMemberView memberView;
    protected VfansTaskView taskView;
    protected BaseVfansInfoView infoView;
    /**
     * Page that receives activity results and back presses; setupPages sets it to the info page.
     */
    protected IVfansView currentView;


    protected VfansFragmentPresenter presenter;

    protected long anchorZuid;
    protected String roomId;
    protected String anchorName;
    protected int height;
    protected boolean needShadow;
    /**
     * Null until detail arrives. onClick for rl_btn and onPrivilegeClick dereference it without a
     * check.
     */
    protected GroupDetailModel groupDetail;
    /**
     * True whenever the detail's member type is anything other than 5.
     */
    protected boolean joinedVfans;

    /**
     * Becomes -1 when the argument is absent. Any negative value skips the bottom-button updates
     * in setGroupDetail and setMessageList.
     */
    protected int payMemType;//0:普通会员   1:vip
    private int liveType;

    /**
     * Maps a pager index to a tab value; index 3 maps to 4, so the values are not contiguous.
     * Cleared in setupPages and onDestroy.
     */
    Map<Integer, Integer> tabPositions = new HashMap<Integer, Integer>();
    protected int selectedTab = 0;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_vfans, container, false);
        // Anchor id 0 means the arguments were missing or invalid. The panel closes before
        // registering for events and inflates nothing further.
        if (anchorZuid == 0) {
            Logger.logWarnTagged("VfansFragment", " finish mZuid == 0");
            closeFragment();
            return null;
        }
        // Registered only after the id check passes. The matching unregister is in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    protected void bindView() {
        Logger.logDebugTagged("VfansFragment", " bindView");

        container = rootView.findViewById(R.id.container);
        contentView = rootView.findViewById(R.id.ll_content);
        openPrivilegeText = rootView.findViewById(R.id.open_privilege_btn);
        btnLayout = rootView.findViewById(R.id.rl_btn);
        btnLayout.setOnClickListener(this);
        applyPrivilegeArea = rootView.findViewById(R.id.apply_privilege_area);
        emptyView = rootView.findViewById(R.id.empty_view);
        viewPager = rootView.findViewById(R.id.vfans_pager);
        tabLayout = rootView.findViewById(R.id.vfan_tab);
        specialTipView = rootView.findViewById(R.id.special_tip);

        // Height comes from the arguments and defaults to 434dp.
        container.getLayoutParams().height = height;

        tabLayout.setDistributeMode(3);

        tabLayout.setTabLayoutIds(R.layout.rank_tab_view, R.id.tab_tv);

        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_ff2966));
        tabLayout.setIndicatorWidth(ServiceLocator.getDisplayInfo().dpToPx(12));
        tabLayout.setIndicatorBottomMargin(ServiceLocator.getDisplayInfo().dpToPx(6));

        pagerAdapter = new ViewListPagerAdapter();

        viewPager.setAdapter(pagerAdapter);
        // Pages are added after the adapter is attached and before the tab strip is bound, so the
        // strip sees all four titled pages.
        setupPages();

        tabLayout.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new VfansPageChangeListener(this));

        emptyView.setOnClickListener(this);
        // The presenter exists only from here on. onPrivilegeClick, refreshAll, onResult and the
        // event handlers call it without a null check, so they must not run before bindView.
        presenter = new VfansFragmentPresenter(this, anchorZuid);
        presenter.onStart();

        startEnterAnimation();

        // Records the view of the first tab, which is the one shown on open.
        trackTabView(0);
    }

    /**
     * The container slides up from one screen height below to 0 over 700 ms. When needShadow is
     * set, the dim backdrop also fades from alpha 0 to 1.
     */
    public void startEnterAnimation() {
        if (needShadow) {
            emptyView.setBackgroundColor(getResources().getColor(R.color.color_black_trans_30));
            ObjectAnimator shadowAlphaAnimation = ObjectAnimator.ofFloat(emptyView, "alpha", 0, 1);
            shadowAlphaAnimation.setDuration(700);
            shadowAlphaAnimation.start();
        }
        // Starting at the full screen height keeps the panel off screen for the first frame,
        // whatever its own height is.
        ObjectAnimator layoutAnimation = ObjectAnimator.ofFloat(container, "translationY", ServiceLocator.getDisplayInfo().getScreenHeight(), 0);
        layoutAnimation.setDuration(700);
        layoutAnimation.start();
    }

    /**
     * Reverse of startEnterAnimation, shortened to 400 ms, sliding the container back down by one
     * screen height.
     */
    public void startExitAnimation() {
        if (needShadow) {
            ObjectAnimator shadowAlphaAnimation = ObjectAnimator.ofFloat(emptyView, "alpha", 1, 0);
            shadowAlphaAnimation.setDuration(400);
            shadowAlphaAnimation.start();
        }
        ObjectAnimator layoutAnimation = ObjectAnimator.ofFloat(container, "translationY", 0, ServiceLocator.getDisplayInfo().getScreenHeight());
        layoutAnimation.setDuration(400);
        layoutAnimation.start();
    }

    final void hideSpecialTip() {
        specialTipView.setVisibility(View.GONE);
    }


    /**
     * Rebuilds all pages from scratch, clearing the adapter and tab map first, so repeated calls
     * do not duplicate tabs. Page order is fixed as info, task, member, feeds.
     */
    public void setupPages() {
        Logger.logWarnTagged("VfansFragment", "setData");
        pagerAdapter.clearPages();
        tabPositions.clear();

        // The anchor viewing their own club gets the owner's info view; everyone else gets the
        // member variant. Both receive payMemType.
        if (getZuid() == MyUserInfoManager.getInstance().getUid()) {
            infoView = new VfansInfoView(getActivity(), this, payMemType);
        } else {
            infoView = new MemVfansInfoView(getActivity(), this, payMemType);
        }
        pagerAdapter.addPage(ServiceLocator.getApplication().getResources().getString(R.string.vfans_homepage), infoView);
        tabPositions.put(0, 0);

        taskView = new VfansTaskView(getActivity(), this);
        pagerAdapter.addPage(ServiceLocator.getApplication().getResources().getString(R.string.vfans_task), taskView);
        tabPositions.put(1, 1);

        memberView = new VfansMemberView(getActivity(), this);
        pagerAdapter.addPage(ServiceLocator.getApplication().getResources().getString(R.string.vfans_member), memberView);
        tabPositions.put(2, 2);

        feedsView = new VfansFeedsView(getActivity(), this);
        pagerAdapter.addPage(ServiceLocator.getApplication().getResources().getString(R.string.vfans_feeds), feedsView);
        // Pager index 3 is stored with value 4, not 3.
        tabPositions.put(3, 4);

        pagerAdapter.notifyDataSetChanged();

        // Only the info page gets its one-time view setup here, since it is the page shown first.
        infoView.initViewsOnce();

        // Kept in step with pager index 0, which the pager shows first.
        currentView = infoView;
    }

    /**
     * Sends a FansTuanTabView custom event. The live type goes through getLiveTypeForTrack, and
     * the anchor id is sent as a string, so 12345 becomes "12345".
     */
    final void trackTabView(int position) {
        TrackParams trackParams = new TrackParams()
                .putString("room_id", roomId)
                .putString("live_type", RoomBaseDataModel.getLiveTypeForTrack(liveType))
                .putString("anchor_id", anchorZuid + "");
        TrackController.INSTANCE.trackCustom("FansTuanTabView", trackParams);
    }


    @Override
    public long getZuid() {
        return anchorZuid;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public int getLiveType() {
        return liveType;
    }

    /**
     * Each page and the presenter are null-checked because they exist only after bindView has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (feedsView != null) feedsView.onSelected();
        if (memberView != null) memberView.onResume();
        if (taskView != null) taskView.onStop();
        if (infoView != null) infoView.resumePresenter();
        if (presenter != null) presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses each page and the presenter, mirroring onResume.
        if (feedsView != null) feedsView.onUnselected();
        if (memberView != null) memberView.onPause();
        if (taskView != null) taskView.onPause();
        if (infoView != null) infoView.pausePresenter();
        if (presenter != null) presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in createView, so events stop reaching this fragment once it
        // is destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (feedsView != null) feedsView.release();
        if (memberView != null) memberView.onDestroy();
        if (taskView != null) taskView.onDestroy();
        if (infoView != null) infoView.destroyPresenter();
        if (presenter != null) presenter.onDestroy();
        tabPositions.clear();
    }

    /**
     * Only the page currently shown sees the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentView != null) {
            currentView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back-press hook that returns true on every path. A caller that pops only on false therefore
     * never pops this fragment; the fragment either lets the current page take the press or closes
     * itself.
     */
    @Override
    public boolean canLoadMore() {
        if (currentView == null) {
            closeFragment();
        } else if (currentView.onBackPressedConsumed()) {
            return true;
        } else {
            closeFragment();
        }
        return true;
    }

    /**
     * Pops the host's back stack. Any exception is logged and swallowed, so closing from
     * createView or a click handler does not throw.
     */
    private void closeFragment() {
        try {
            FragmentUtils.popBackStackSafe(getActivity());
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    /**
     * Dispatches on three view ids. The backdrop closes the panel, the join button opens the apply
     * dialog, and the bottom button starts the privilege flow.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.empty_view) {
            this.startExitAnimation();
            closeFragment();
        } else if (id == R.id.join_vfans_btn) {
            StatisticsManager2.getInstance().recordEvent("ml_app",
                    String.format("fans_club-apply-%s-roomid", 0), 1);
            new ApplyJoinDialog(getActivity()).showDialog(new VfansDialogCallbackAdapter(this), anchorZuid, roomId);
        } else if (id == R.id.rl_btn) {
            // VIP type goes straight to the pay flow. Normal type with a non-zero normal expiry
            // does nothing. Otherwise a confirmation dialog shows the ensure text followed by the
            // server's tips message.
            if (payMemType == 1) {
                onPrivilegeClick(payMemType);
            } else if (groupDetail.getNormalExpire() != 0) { //已领取 不用弹窗提示
            } else {
                String message = ServiceLocator.getApplication().getString(R.string.ensure_to_be_fans) + groupDetail.getTipsMsg();
                new CommonAlertDialog.Builder(getContext())
                        .setTitle2(R.string.hint)
                        .setMessage(message)
                        .setNegativeButton(R.string.cancel, new CloseDialogClickListener(this))
                        .setPositiveButton(R.string.ensure, new VfansConfirmClickListener(this))
                        .show2();
            }
        }
    }

    /**
     * Type 1 hides this fragment and opens the pay fragment with this fragment as its result
     * callback. It passes whether the user has no VIP level yet (vipLevel <= 0) and whether a room
     * id is present. Every other value, 0 and -1 included, asks the presenter to join the group.
     */
    public void onPrivilegeClick(int payMemType) {
        if (payMemType == 1) {
            FragmentUtils.hideFragment(this, getActivity());
            // The hidden fragment is shown again by onResult for request code 1000.
            VfansPayFragment.openFragment((BaseActivity) getActivity(), roomId, groupDetail.getVipLevel() <= 0, groupDetail, this, !TextUtils.isEmpty(roomId));
            if (groupDetail.getVipLevel() <= 0) {
                StatisticsManager2.getInstance().recordEvent("ml_app",
                        String.format("fans_club-privilege-%s-roomid", 0), 1);
            } else {
                StatisticsManager2.getInstance().recordEvent("ml_app",
                        String.format("fans_club-renewal-%s-roomid", 0), 1);
            }
        } else {
            presenter.joinGroup(getZuid());
        }


    }

    /**
     * Fields are filled as soon as arguments are attached, before createView checks anchorZuid.
     * Defaults: anchor 0 (rejected later), empty strings, payMemType -1, height 434dp, no shadow
     * and live type 0.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            anchorZuid = args.getLong("extra_zuid", 0L);
            roomId = args.getString("extra_roomId", "");
            anchorName = args.getString("extra_anchor_name", "");
            payMemType = args.getInt("extra_pay_mem_type", -1);
            height = args.getInt("extra_height", ServiceLocator.getDisplayInfo().dpToPx(434));
            needShadow = args.getBoolean("extra_need_shadow", false);
            liveType = args.getInt("extra_live_type");
        }
    }

    /**
     * Records two click/show events. A viewer who is not the anchor, has a member type below 5 and
     * has not entered this club before, with needShow set, gets the enter dialog, and
     * OpenVfansFragmentTask opens the panel afterwards. Everyone else gets the fragment added
     * right away. For example, member type 5 always skips the dialog.
     */
    public static void startVfansFragment(BaseActivity activity, String anchorName, long zuid, String roomId, int memType, int payMemType, int height, boolean needShadow, boolean needShow, int liveType) {
        StatisticsManager2.getInstance().recordEvent("ml_app", "fans_club-click-roomid", 1);
        StatisticsManager2.getInstance().recordEvent("ml_app", "fans_club-homepage_show-roomid", 1);
        if (zuid != MyUserInfoManager.getInstance().getUid() && memType < 5 && !VfansEnterUtils.isEntered(zuid) && needShow) {
            VfansEnterUtils.showEnterDialog(activity, new OpenVfansFragmentTask(zuid, roomId, anchorName, payMemType, height, needShadow, liveType, activity), zuid);
        } else {
            // The keys must match the ones setArguments reads. memType decides only the dialog and
            // is not passed on.
            Bundle bundle = new Bundle();
            bundle.putLong("extra_zuid", zuid);
            bundle.putString("extra_roomId", roomId);
            bundle.putString("extra_anchor_name", anchorName);
            bundle.putInt("extra_pay_mem_type", payMemType);
            bundle.putInt("extra_height", height);
            bundle.putBoolean("extra_need_shadow", needShadow);
            bundle.putInt("extra_live_type", liveType);
            FragmentUtils.addFragmentWithAnimations(activity, R.id.main_act_container, VfansFragment.class, bundle, true, false, null, true);
        }
    }

    public boolean isJoinedVfans() {
        return joinedVfans;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public GroupDetailModel getGroupDetail() {
        return groupDetail;
    }

    /**
     * A null detail is stored and the method returns without touching the pages or the button.
     * Otherwise the detail and join status go to each page that exists. The bottom area is
     * restyled only for a non-owner with payMemType >= 0.
     */
    @Override
    public void setGroupDetail(GroupDetailModel groupDetail) {
        this.groupDetail = groupDetail;
        if (this.groupDetail == null) {
            return;
        }
        joinedVfans = this.groupDetail.getMemType() != 5;
        this.groupDetail = groupDetail;
        if (feedsView != null) {
            feedsView.setGroupDetail(this.groupDetail);
            feedsView.setJoinVfansStatus(joinedVfans);
        }
        if (memberView != null) {
            memberView.setGroupDetail(this.groupDetail);
            memberView.setJoinVfansStatus(joinedVfans);
        }
        if (taskView != null) {
            taskView.setGroupDetail(this.groupDetail);
            taskView.setJoinVfansStatus(joinedVfans);
        }
        if (infoView != null) {
            infoView.setGroupDetail(this.groupDetail);
            infoView.setJoinVfansStatus(joinedVfans);
        }
        if (anchorZuid != MyUserInfoManager.getInstance().getUid() && payMemType >= 0) {
            if (joinedVfans) {
                // The apply area appears only while the info or task page is current. On the other
                // pages a joined user's area keeps its present visibility.
                if (currentView.equals(infoView) || currentView.equals(taskView)) {
                    setApplyAreaVisibility(View.VISIBLE);
                }
            } else {
                setApplyAreaVisibility(View.GONE);
            }
            if (payMemType == 1) {
                btnLayout.setBackgroundResource(R.drawable.fans_vip_btn_bg);
                openPrivilegeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // The VIP label reads "open" at level 0 and "renew" when the level is above 0 and
                // vipExpire, in seconds, is still ahead of now. A negative level or a lapsed
                // expiry leaves the text unchanged.
                if (this.groupDetail.getVipLevel() == 0) {
                    openPrivilegeText.setText(ServiceLocator.getApplication().getString(R.string.open_service) + ServiceLocator.getApplication().getString(R.string.vip_group_mem));
                } else if (this.groupDetail.getVipLevel() > 0 && this.groupDetail.getVipExpire() > System.currentTimeMillis() / 1000) {
                    openPrivilegeText.setText(ServiceLocator.getApplication().getString(R.string.renew_fans) + ServiceLocator.getApplication().getString(R.string.vip_group_mem));
                }
            } else if (payMemType == 0) {
                btnLayout.setBackgroundResource(R.drawable.fans_normal_btn_bg);
                openPrivilegeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.milive_fans_myfangroup_privilege_price_ordinary, 0);
                // A non-zero normal expiry means the membership is already held, so the label
                // reads "has open"; zero offers to open it.
                if (this.groupDetail.getNormalExpire() != 0) {
                    openPrivilegeText.setText(ServiceLocator.getApplication().getString(R.string.has_open) + ServiceLocator.getApplication().getString(R.string.normal_group_mem));
                } else {
                    openPrivilegeText.setText(ServiceLocator.getApplication().getString(R.string.open_service) + ServiceLocator.getApplication().getString(R.string.normal_group_mem));
                }
            }
        }
    }

    /**
     * Request code 1000 re-shows the fragment hidden in onPrivilegeClick whatever the outcome.
     * Only RESULT_OK reloads the detail and broadcasts VfansRefreshEvent.
     */
    @Override
    public void onResult(int requestCode, int resultCode, Bundle data) {
        if (requestCode == 1000) {
            FragmentUtils.showFragment(this, getActivity());
            if (resultCode == Activity.RESULT_OK) {
                presenter.loadGroupDetail();
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventClass.VfansRefreshEvent());
            }
        }
    }

    /**
     * Status value 2 inside WatchActivity shows the enter dialog once per club, with no follow-up
     * task. Every non-null event reloads the group detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.VfansStatusEvent event) {
        if (event == null) {
            return;
        }
        if (event.value == 2 && getActivity() instanceof WatchActivity && !VfansEnterUtils.isEntered(anchorZuid)) {
            VfansEnterUtils.showEnterDialog(getActivity(), null, anchorZuid);
        }
        presenter.loadGroupDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.VfansPrivilegeEvent event) {
        if (event == null) {
            return;
        }
        // The event's first value is used as the pay member type, so 1 opens the pay flow and
        // anything else joins.
        onPrivilegeClick(event.first);
    }


    /**
     * The target height is 434dp plus the offset, capped at the screen height. Offset 0 changes
     * nothing, and a negative offset restores the 434dp default. Example at 3 px per dp, where
     * 434dp is 1302 px, on a 2000 px screen: offset 300 gives 1602, while offset 900 would give
     * 2202 and so stays at 2000.
     */
    @Override
    public void setContainerHeight(int offset) {
        int height = ServiceLocator.getDisplayInfo().getScreenHeight();
        if (ServiceLocator.getDisplayInfo().dpToPx(434) + offset <= height) {
            height = ServiceLocator.getDisplayInfo().dpToPx(434) + offset;
        }
        if (offset != 0) {
            if (offset < 0) {
                resetHeight();
            } else {
                ViewGroup.LayoutParams lp = container.getLayoutParams();
                lp.height = height;
                container.setLayoutParams(lp);
            }
        }
    }

    /**
     * The default height is applied through a post to the container, so it takes effect on a later
     * pass of the UI loop. The positive-offset path in setContainerHeight applies immediately.
     */
    public void resetHeight() {
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        lp.height = ServiceLocator.getDisplayInfo().dpToPx(434);
        container.post(new SetLayoutParamsTask(this, lp));
    }


    /**
     * Null or empty lists are logged and ignored. The apply area is set visible again only if it
     * is already visible and payMemType is non-negative.
     */
    @Override
    public void setMessageList(List<RecentJobModel> messageList) {
        if (messageList == null || messageList.isEmpty()) {
            Logger.logVerboseTagged("VfansFragment", "bindMessageList empty ");
            return;
        }
        this.messageList = messageList;
        if (applyPrivilegeArea.getVisibility() == View.VISIBLE && payMemType >= 0) {
            setApplyAreaVisibility(View.VISIBLE);
        }
    }

    public void setApplyAreaVisibility(int visibility) {
        applyPrivilegeArea.setVisibility(visibility);
    }

    /**
     * Reloads recent-job messages first, then the group detail.
     */
    @Override
    public void refreshAll() {
        presenter.loadRecentJobInfo();
        presenter.loadGroupDetail();
    }

    @Override
    public String getAnchorName() {
        return anchorName;
    }

    /**
     * On success: toast, reload the detail, broadcast a refresh and refetch privileges. On
     * failure: an insufficient-balance dialog offering to recharge.
     */
    @Override
    public void onPayResult(boolean success) {
        if (success) {
            ServiceLocator.getToastUtil().showToast(R.string.pay_success);
            presenter.loadGroupDetail();
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventClass.VfansRefreshEvent());
            PrivilegeManager.getInstance().fetchPrivilege();
        } else {
            new CommonAlertDialog.Builder(getContext())
                    .setTitle2(R.string.money_bugou)
                    .setMessage(R.string.pay_for_privilege_not_enough)
                    .setNegativeButton(R.string.cancel, new DismissDialogClickListener(this))
                    .setPositiveButton(R.string.recharge, new RechargeClickListener(this))
                    .show2();

        }

    }

    /**
     * Adopts the event's detail when none is held yet or when it belongs to the same anchor. It
     * does not go through setGroupDetail, so the pages and the button keep their state. The
     * special tip is hidden for every non-null detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.GroupDetailEvent event) {
        if (event == null || event.detail == null) {
            return;
        }
        if (groupDetail == null || groupDetail.getZuid() == event.detail.getZuid()) {
            groupDetail = event.detail;
        }
        hideSpecialTip();
    }

    /**
     * Lets pages reach the hosting fragment through the callback.
     */
    @Override
    public MyRxFragment getFragment() {
        return this;
    }
}
