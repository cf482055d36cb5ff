/*
 * Ranking screen that loads rank-list configurations off the main thread, then shows one
 * AnchorRankingView per configuration in a tabbed pager. rankListConfigs is the shared state: the
 * inner RankingPagerAdapter reads titles, count and pages from it, and getRankAndSubRankTypes
 * reads it to build statistics keys. bindView starts the load, and results arrive on the main
 * thread through AnchorRankingSubscriber, bound to the host activity's destroy event. The fragment
 * registers on the event bus in bindView, unregisters in onDestroyView, and counts follow actions
 * when rank_page notifications arrive.
 */
package com.evteria.live.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event2.NotifyInfo;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.main.R;
import com.evteria.live.proto.AnchorRankList.RankListConfig;
import com.evteria.live.rank.RankListConfigUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.AnchorRankingView;
import com.evteria.live.view.NoScrollViewPager;
import com.evteria.live.view.SlidingTabLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播排行榜主界面
 *
 */
public class AnchorRankingFragment extends MyRxFragment {
    /**
     * Allocated once when the class loads and returned by getFragmentId.
     */
    public static final int fragmentId = ServiceLocator.nextRequestId();
    SlidingTabLayout tabLayout;
    NoScrollViewPager viewPager;
    RankingPagerAdapter pagerAdapter;
    private View backView;

    //定制化参数
    boolean hasDefaultRank;
    /**
     * Rank type whose page is built with defaultSubRankId. It stays 0 unless setDefaultRank runs
     * before that page is instantiated.
     */
    int defaultRankListId;
    int defaultSubRankId;

    /**
     * Starts empty, so the adapter reports zero pages until the loaded configs are placed here.
     */
    List<RankListConfig> rankListConfigs = new ArrayList<>();

    @Override
    public int getFragmentId() {
        return fragmentId;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_anchor_ranking, container, false);
    }

    @Override
    protected void bindView() {
        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.ranking_tab);
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_transparent));
        tabLayout.setTabLayoutIds(R.layout.rank_tab_view, R.id.tab_tv);
        if (BaseAppActivity.isProfileMode()) {
            // 增加头部状态栏高度
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
            // In profile mode the tab bar grows by the status bar height and is top-padded by the
            // same amount, so the tabs keep their height below it; for example, a 48px bar with a
            // 24px status bar becomes 72px, with tabs starting at 24px.
            layoutParams.height = layoutParams.height + ServiceLocator.getDisplayInfo().getStatusBarHeight();
            tabLayout.setPadding(0, ServiceLocator.getDisplayInfo().getStatusBarHeight(), 0, 0);
        }

        viewPager = (NoScrollViewPager) rootView.findViewById(R.id.ranking_pager);
        viewPager.setNoScroll(false);
        viewPager.addOnPageChangeListener(new AnchorRankingPageListener(this));
        // The pager keeps up to three pages on each side of the current one attached, and only
        // attached children are reached by refreshRankViews and getRankAndSubRankTypes.
        viewPager.setOffscreenPageLimit(3);

        backView = rootView.findViewById(R.id.back_iv);
        backView.setOnClickListener(v -> exitToMain());
        // bindView registers on the event bus and onDestroyView unregisters, so the two must stay
        // paired; registering an already-registered subscriber makes EventBus throw.
        loadRankLists();
        EventBus.getDefault().register(this);
    }

    /**
     * Returns {rankType, subRankType}, each defaulting to 1, and reads the pager child at the same
     * index as the page for that config. For example, a config with rank type 3 and sub-ranks of
     * types 5 and 7 gives {3,7} when the view sits on sub-tab 1, and {3,1} on an out-of-range
     * sub-tab. The get on rankListConfigs throws if the index is past the list.
     */
    int[] getRankAndSubRankTypes(int index) {
        View view = viewPager.getChildAt(index);
        RankListConfig rankListConfig = rankListConfigs.get(index);
        int[] types = new int[]{1, 1};
        if (rankListConfig != null) {
            types[0] = rankListConfig.getRankType();
        }
        if (view instanceof AnchorRankingView) {
            int pos = ((AnchorRankingView) view).getCurrentPosition();
            if (rankListConfig != null && rankListConfig.getSubRanksList() != null && pos < rankListConfig.getSubRanksList().size() && rankListConfig.getSubRanksList().get(pos) != null) {
                types[1] = rankListConfig.getSubRanksList().get(pos).getSubRankType();
            }
        }
        return types;
    }

    /**
     * Only stores the ids. They take effect when RankingPagerAdapter instantiates the matching
     * page, so this must be called before pages are built.
     */
    public void setDefaultRank(int rankListId, int subRankId) {
        defaultRankListId = rankListId;
        defaultSubRankId = subRankId;
    }


    final void selectRankList(int rankListId, int subRankId) {
        Logger.logInfoTagged("AnchorRankingFragment", "setSelectedRankList  ranklist : " + rankListId + "subRankList: " + subRankId);
        // Does nothing before the pager is bound or for a negative id.
        if (viewPager == null || rankListId < 0) {
            return;
        }

        // Selects the first page after index 0 whose rank type matches, because index 0 is never
        // chosen here. If nothing matches, it records a view count under the fixed key
        // name_list-1-1-view instead.
        for (int i = 0; i < rankListConfigs.size(); i++) {
            if (rankListConfigs.get(i).getRankType() == rankListId && i != 0) {
                viewPager.setCurrentItem(i);
                return;
            }
        }
        String rowKey = String.format("name_list-%d-%d-view", 1, 1);
        StatisticsManager.getInstance().recordCount(rowKey, 1L);
    }

    final void refreshRankViews() {
        // With no network it only shows a toast. Otherwise it asks every attached
        // AnchorRankingView child to refresh its sub-rank views.
        if (!NetworkUtils2.hasNetwork(getContext())) {
            ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.network_disconnect);
        } else {
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                View view = viewPager.getChildAt(i);
                if (view instanceof AnchorRankingView) {
                    ((AnchorRankingView) view).refreshSubRankViews();
                }
            }
        }
    }

    private void loadRankLists() {
        // The config lookup runs on an io thread. A null list emits no item and only completes, so
        // the subscriber then receives nothing to show.
        Observable
                .create((ObservableOnSubscribe<List<RankListConfig>>) emitter -> {
                    List<RankListConfig> list = RankListConfigUtils.getRankListConfig(getContext(), AccountManager2.getInstance().getUuidAsLong());
                    if (list != null) {
                        emitter.onNext(list);
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) getActivity()).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AnchorRankingSubscriber(this));
    }

    private void exitToMain() {
        // Does nothing when the activity is missing or the fragment is detached. Otherwise it
        // removes this fragment first and then finishes the host activity.
        if (getActivity() != null && !isDetached()) {
            FragmentUtils.removeFragment(getActivity(), this);
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in bindView, so events stop reaching a fragment whose views
        // are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo notifyInfo) {
        // Only rank_page notifications of kind 1 are counted. The key uses the current page's
        // types, so types {3,7} record under name_list-3-7-follow.
        if (notifyInfo != null && "rank_page".equals(notifyInfo.text)) {
            if (notifyInfo.kind == 1) { //关注行为
                int[] types = getRankAndSubRankTypes(viewPager.getCurrentItem());
                String rowKey = String.format("name_list-%d-%d-follow", types[0], types[1]);
                StatisticsManager.getInstance().recordCount(rowKey, 1L);
            }
        }
    }

    /**
     * 排行榜
     */
    public class RankingPagerAdapter extends PagerAdapter {

        @Override
        public CharSequence getPageTitle(int position) {
            return rankListConfigs.get(position).getRankName();
        }

        @Override
        public int getCount() {
            return rankListConfigs.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            AnchorRankingView view;
            RankListConfig rankListConfig = rankListConfigs.get(position);
            // The page whose rank type equals defaultRankListId opens on defaultSubRankId; other
            // pages use the view's own default sub-rank.
            if (rankListConfig.getRankType() == defaultRankListId) {
                Logger.logDebugTagged("AnchorRankingFragment", "instantiateItem position=" + position + " mDefaultRankListId: " + defaultRankListId);
                view = new AnchorRankingView(container.getContext(), rankListConfig, defaultSubRankId);
            } else {
                view = new AnchorRankingView(container.getContext(), rankListConfig);
            }
            // Tags each page with its adapter position.
            view.setTag(Integer.valueOf(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The name is logged only while the position is inside the current list, which avoids
            // an out-of-range get.
            if (position < rankListConfigs.size()) {
                Logger.logDebugTagged("AnchorRankingFragment", "destroyItem position=" + position + ",channelName=" + rankListConfigs.get(position).getRankName());
            }
            View targetView = (View) object;
            int targetIndex = container.indexOfChild(targetView);
            int viewCount = container.getChildCount();
            // The view is removed only while it is still a child of the container; otherwise an
            // error is logged and nothing is removed.
            if (targetIndex >= 0 && targetIndex < viewCount) {
                container.removeView(targetView);
            } else {
                Logger.logErrorTagged("AnchorRankingFragment", "destroyItem but index is error! index=" + targetIndex + ",count=" + viewCount);
            }
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages serve as their own keys, because instantiateItem returns the view itself.
            return arg0 == arg1;
        }
    }
}
