/*
 * Ranking page with a tab strip above a pager of rank lists. initData positions the tab strip,
 * back button and pager below the status bar, builds the rank configs off the main thread and
 * registers for EventBus events, which onDestroyView unregisters. The configs reach
 * RankListObserver, and RankPagerAdapter turns each one into a VideoChatRankingView page.
 * getRankTypes and the notification handler build statistics keys from the visible page.
 */
package com.evteria.live.videochat.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.event2.NotifyInfo;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.AnchorRankList.RankListConfig;
import com.evteria.live.proto.AnchorRankList.SubRankListConfig;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.AnchorRankingView;
import com.evteria.live.view.NoScrollViewPager;
import com.evteria.live.view.SlidingTabLayout;
import com.evteria.live.view.VideoChatRankingView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoChatRankingFragment extends MyRxFragment {

    /**
     * Taken once from ServiceLocator.nextRequestId when the class loads, so the id stays the same
     * for the whole process.
     */
    public static final int pageType = ServiceLocator.nextRequestId();

    private View backView;
    SlidingTabLayout rankTabLayout;
    View shadowView;

    NoScrollViewPager rankPager;
    RankPagerAdapter rankAdapter;
    /**
     * Source for RankPagerAdapter's count, titles and pages, so it must be filled before the
     * adapter is used.
     */
    List<RankListConfig> rankConfigs = new ArrayList<>();
    boolean loaded;
    int selectedRankType;
    int selectedSubRankType;

    @Override
    public int getPageType() {
        return pageType;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.fragment_videochat_ranking, viewGroup, false);
    }

    @Override
    protected void initData() {
        backView = rootView.findViewById(R.id.back_iv);
        rankTabLayout = (SlidingTabLayout) rootView.findViewById(R.id.ranking_tab);
        rankTabLayout.setTabLayoutIds(R.layout.videochat_title_tab_view, R.id.tab_tv);
        rankTabLayout.setSelectedIndicatorColors(rootView.getResources().getColor(R.color.color_FF7217), rootView.getResources().getColor(R.color.color_ff2966));
        rankTabLayout.setIndicatorWidth(ServiceLocator.getDisplayInfo().dpToPx(13.33F));
        rankTabLayout.setIsVideoChat(true);
        rankTabLayout.setNeedTextSize(true);
        rankTabLayout.setVideoChatLeftBg(R.drawable.videochat_title_tuhao);
        rankTabLayout.setVideoChatRightBg(R.drawable.videochat_title_order);
        rankTabLayout.setSelectedIndicatorThickness(ServiceLocator.getDisplayInfo().dpToPx(2.66F));
        shadowView = rootView.findViewById(R.id.shadow_view);

        // The tab strip sits just below the status bar, the back button 14.67dp below that, and
        // the pager below the tab strip's layout height plus 4dp. For example, a 72px status bar,
        // a 120px tab strip and 12px for 4dp give the pager a 204px top margin.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rankTabLayout.getLayoutParams();
        layoutParams.topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        FrameLayout.LayoutParams tlp = (FrameLayout.LayoutParams) backView.getLayoutParams();
        tlp.topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight() + ServiceLocator.getDisplayInfo().dpToPx(14.67F);
        rankPager = (NoScrollViewPager) rootView.findViewById(R.id.ranking_pager);
        FrameLayout.LayoutParams rplp = (FrameLayout.LayoutParams) rankPager.getLayoutParams();
        rplp.topMargin = layoutParams.height + ServiceLocator.getDisplayInfo().getStatusBarHeight() + ServiceLocator.getDisplayInfo().dpToPx(4f);
        rankPager.setNoScroll(false);
        rankPager.addOnPageChangeListener(new RankPageChangeListener(this));
        // A limit of three pages per side exceeds the two configs, so both pages stay created.
        rankPager.setOffscreenPageLimit(3);

        backView.setOnClickListener((v) -> {
            this.closeActivity();
        });

        this.loadRankConfigs();
        EventBus.getDefault().register(this);
    }

    /**
     * Returns {rankType, subRankType} for the page at position, with each defaulting to 1. The
     * sub-rank is used only when that pager child is an AnchorRankingView whose current sub-tab
     * index lies within the config's sub-rank list. For example, with the built-in configs,
     * position 1 on sub-tab 1 gives {202, 2}.
     */
    int[] getRankTypes(int position) {
        View pageView = this.rankPager.getChildAt(position);
        RankListConfig rankListConfig = this.rankConfigs.get(position);
        int[] types = new int[]{1, 1};
        if (rankListConfig != null) {
            types[0] = rankListConfig.getRankType().intValue();
        }

        if (pageView instanceof AnchorRankingView) {
            AnchorRankingView anchorRankingView = (AnchorRankingView)pageView;
            int currentPosition = anchorRankingView.getCurrentPosition();
            if (rankListConfig != null && rankListConfig.getSubRanksList() != null && currentPosition < rankListConfig.getSubRanksList().size() && rankListConfig.getSubRanksList().get(currentPosition) != null) {
                types[1] = (rankListConfig.getSubRanksList().get(currentPosition)).getSubRankType();
            }
        }

        return types;
    }

    /**
     * Only records the choice; unlike selectRankList, it does not move the pager.
     */
    public void setSelectedRank(int rankType, int subRankType) {
        this.selectedRankType = rankType;
        this.selectedSubRankType = subRankType;
    }

    final void selectRankList(int rankType, int subRankType) {
        Logger.logInfoTagged("AnchorRankingFragment", "setSelectedRankList  ranklist : " + rankType + "subRankList: " + subRankType);
        // With a null pager or a negative type nothing happens. Only a match past index 0 switches
        // pages, and a match at index 0 or no match at all falls through to the view counter with
        // fixed types 1 and 1.
        if (this.rankPager != null && rankType >= 0) {
            for (int i = 0; i < this.rankConfigs.size(); ++i) {
                if (this.rankConfigs.get(i).getRankType() == rankType && i != 0) {
                    this.rankPager.setCurrentItem(i);
                    return;
                }
            }
            // staying on the first page counts as a view of it
            String key = String.format("name_list-%d-%d-view", new Object[]{Integer.valueOf(1), Integer.valueOf(1)});
            StatisticsManager.getInstance().increase(key, 1L);
        }
    }

    final void refreshRankViews() {
        // With no network, only a toast is shown. Otherwise each pager child that is an
        // AnchorRankingView refreshes its sub-rank views, and other children are skipped.
        if (!NetworkUtils2.isNetworkAvailable(this.getContext())) {
            ServiceLocator.getToastUtil().showResourceToast(this.getContext(), R.string.network_disconnect);
        } else {
            for (int i = 0; i < rankPager.getChildCount(); ++i) {
                View pageView = rankPager.getChildAt(i);
                if (pageView instanceof AnchorRankingView) {
                    ((AnchorRankingView) pageView).refreshSubRankViews();
                }
            }
        }
    }

    private void loadRankConfigs() {
        // Builds the configs locally. Both ranks, types 201 and 202, share one sub-rank list with
        // types 1 and 2. The stream stops when the hosting activity is destroyed, and the cast
        // requires that activity to be a BaseActivity.
        Observable.<List<RankListConfig>>create((emitter) -> {
            List subRankConfigs = new ArrayList();
            SubRankListConfig subRank1Config = (new SubRankListConfig.Builder()).setSubRankName("日榜").setSubRankType(1).setSubRankUiStyle(2).build();
            subRankConfigs.add(subRank1Config);
            SubRankListConfig subRank2Config = (new SubRankListConfig.Builder()).setSubRankName("周榜").setSubRankType(2).setSubRankUiStyle(2).build();
            subRankConfigs.add(subRank2Config);
            RankListConfig rank1Config = (new RankListConfig.Builder()).setRankName("土豪榜").setRankType(201).addAllSubRanks(subRankConfigs).build();
            RankListConfig rank2Config = (new RankListConfig.Builder()).setRankName("订单榜").setRankType(202).addAllSubRanks(subRankConfigs).build();
            // These defaults are written from the IO thread before the list is emitted.
            this.selectedRankType = 201;
            this.selectedSubRankType = 1;
            ArrayList ranks = new ArrayList();
            ranks.add(rank1Config);
            ranks.add(rank2Config);
            emitter.onNext(ranks);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((BaseActivity) getActivity()).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new RankListObserver(this));
    }

    private void closeActivity() {
        // Pops the back stack, then finishes the activity; both steps are skipped when there is no
        // activity or the fragment is detached.
        if (getActivity() != null && !this.isDetached()) {
            FragmentUtils.popBackStackSafe(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo notifyEvent) {
        // Counts a follow for the visible page when a NotifyInfo with text rank_page and kind 1
        // arrives. For example, on the first page with no sub-rank found, the key is
        // name_list-201-1-follow.
        if (notifyEvent != null && "rank_page".equals(notifyEvent.text) && notifyEvent.kind == 1) {
            int[] types = this.getRankTypes(this.rankPager.getCurrentItem());
            String key = String.format("name_list-%d-%d-follow", new Object[]{Integer.valueOf(types[0]), Integer.valueOf(types[1])});
            StatisticsManager.getInstance().increase(key, 1L);
        }
    }


    /**
     * isViewFromObject relies on instantiateItem returning the page view itself as the key; each
     * page is also tagged with its position.
     */
    public class RankPagerAdapter extends PagerAdapter {
        @Override
        public CharSequence getPageTitle(int position) {
            return rankConfigs.get(position).getRankName();
        }

        @Override
        public int getCount() {
            return rankConfigs.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RankListConfig listConfig = rankConfigs.get(position);
            VideoChatRankingView pageView = new VideoChatRankingView(container.getContext(), listConfig, listConfig.getRankType());
            pageView.setTag(position);
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The bounds check keeps the debug log from throwing for a position past rankConfigs.
            // Removal uses the view's own index in the container and logs an error when the view
            // is not a child.
            if (position < rankConfigs.size()) {
                Logger.logDebugTagged("AnchorRankingFragment", "destroyItem position=" + position + "," +
                        "channelName=" + (rankConfigs.get(position)).getRankName());
            }
            View pageView = (View) object;
            int index = container.indexOfChild(pageView);
            int childCount = container.getChildCount();
            if (index >= 0 && index < childCount) {
                container.removeView(pageView);
            } else {
                Logger.logErrorTagged("AnchorRankingFragment", "destroyItem but index is error! index=" + index + ",count=" + childCount);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


}
