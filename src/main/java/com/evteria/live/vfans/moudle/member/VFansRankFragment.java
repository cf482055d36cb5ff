/*
 * Shows a three-tab ranking screen (yesterday, this week, total) for one zuid, either as a fan
 * ranking or as a group ranking. start packs the zuid and the group flag into arguments, and
 * bindView reads them back and sets the title from the flag. bindView then builds one
 * VFansRankView per date type, each sharing the zuid and group flag. The views become pager pages
 * in tab order, the sliding tab strip is bound to the pager, and page changes go to a
 * VFansRankPageChangeListener.
 */
package com.evteria.live.vfans.moudle.member;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.adapter.ViewListPagerAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.VFansComm.RankDateType;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.SlidingTabLayout;

public class VFansRankFragment extends BaseFragment implements View.OnClickListener {
    SlidingTabLayout slidingTabLayout;
    ViewPager viewPager;
    BackTitleBar backTitleBar;

    /**
     * One page per date type; each view keeps its own paging state.
     */
    private VFansRankView yesterdayView;//昨日
    private VFansRankView weekView;//本周
    private VFansRankView totalView;//总榜

    ViewListPagerAdapter pagerAdapter;
    /**
     * Read from the arguments in bindView; 0 when the key is absent.
     */
    private long zuid;
    private boolean isGroup;
    @Override
    public boolean shouldShowTitleBar() {
        return true;
    }

    @Override
    public int getTitleBarMode() {
        return 0;
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_vfans_rank, container, false);
    }

    @Override
    protected void bindView() {
        backTitleBar = (BackTitleBar) rootView.findViewById(R.id.back_title_bar);
        slidingTabLayout = (SlidingTabLayout) rootView.findViewById(R.id.sliding_tab);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);

        Bundle bundle = getArguments();
        // Arguments must be set as start sets them; the keys mZuid and is_group match the ones
        // written there.
        zuid = bundle.getLong("mZuid", 0);
        isGroup = bundle.getBoolean("is_group",false);

        //初始化titlebar
        if(!isGroup){
            backTitleBar.getTitleTv().setText(getContext().getString(R.string.vfans_rank_title));
        } else {
            backTitleBar.getTitleTv().setText(getContext().getString(R.string.group_ranking));
        }
        backTitleBar.getBackBtn().setOnClickListener(this);

        // Indicator width and bottom margin are converted from dp so they scale with screen
        // density.
        slidingTabLayout.setDistributeMode(2);
        slidingTabLayout.setTabLayoutIds(R.layout.rank_tab_view, R.id.tab_tv);
        slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_ff2966));
        slidingTabLayout.setIndicatorWidth(ServiceLocator.getDisplayInfo().dpToPx(12f));
        slidingTabLayout.setIndicatorBottomMargin(ServiceLocator.getDisplayInfo().dpToPx(6f));

        // Each page is built with its RankDateType value; the group flag is set right after
        // construction, before any load is requested.
        yesterdayView = new VFansRankView(getContext(), RankDateType.YESTERDAY_TYPE.getValue(),zuid);
        weekView = new VFansRankView(getContext(), RankDateType.WEEK_TYPE.getValue(),zuid);
        totalView = new VFansRankView(getContext(), RankDateType.TOTAL_TYPE.getValue(),zuid);
        yesterdayView.setIsGroupRank(isGroup);
        weekView.setIsGroupRank(isGroup);
        totalView.setIsGroupRank(isGroup);

        pagerAdapter = new ViewListPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.addPage(getString(R.string.rank_day_list), yesterdayView);
        pagerAdapter.addPage(getString(R.string.rank_week_list), weekView);
        pagerAdapter.addPage(getString(R.string.rank_total_list), totalView);
        // Pages are added in the order yesterday, week, total, which is also the tab order, and
        // the adapter is notified before the tab strip is bound to the pager.
        pagerAdapter.notifyDataSetChanged();

        slidingTabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new VFansRankPageChangeListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only a view whose id is back_iv pops the back stack; other clicks are ignored.
        if (id == R.id.back_iv) {
            FragmentUtils.popBackStackSafe(getActivity());
        }
    }

    /**
     * Adds a new instance to the activity's main container with the zuid under mZuid and the group
     * flag under is_group.
     */
    public static void start(final BaseAppActivity activity,long zuid,boolean isGroup) {
        Bundle params = new Bundle();
        params.putLong("mZuid",zuid);
        params.putBoolean("is_group",isGroup);
        FragmentUtils.addFragment(activity,
                VFansRankFragment.class,
                params,
                R.id.main_act_container);
    }
}
