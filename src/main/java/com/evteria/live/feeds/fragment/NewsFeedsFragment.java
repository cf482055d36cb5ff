/*
 * Builds the three tab fragments and their titles in bindView. It passes this fragment to the
 * pager adapter, then links the tab indicator to the pager, both starting on the first page.
 */
package com.evteria.live.feeds.fragment;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.view.NoScrollViewPager;
import com.evteria.live.view.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * News feeds page: the community, information and MV lists as tabs of one pager.
 */
public class NewsFeedsFragment extends BaseFragment {

    /**
     * Kept in the same order as titleList: entry i is page i and its tab title.
     */
    final List<Fragment> fragmentList = new ArrayList<>();
    final List<String> titleList = new ArrayList<>();

    private NoScrollViewPager viewPager;
    private ViewPagerIndicator indicator;
    private NewsFeedsPagerAdapter pagerAdapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.vp_indicator, container, false);
        viewPager = (NoScrollViewPager) view.findViewById(R.id.id_vp);
        indicator = (ViewPagerIndicator) view.findViewById(R.id.id_indicator);
        // A tab page of its host, so it has no title bar of its own.
        view.findViewById(R.id.title_bar).setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void bindView() {
        // Cleared first so that calling bindView again does not double the tabs.
        fragmentList.clear();
        titleList.clear();
        fragmentList.add(new CommunityFragment());
        titleList.add("社区");
        fragmentList.add(new InformationFragment());
        titleList.add("资讯");
        fragmentList.add(new FeedsMvListFragment());
        titleList.add(getString(R.string.mv));

        pagerAdapter = new NewsFeedsPagerAdapter(this, getChildFragmentManager());
        indicator.setTabItemTitles(titleList);
        viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count (3), so every tab stays alive once it is
        // created.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0);
        // Bound after the pager has its adapter and titles, at page 0 to match setCurrentItem.
        indicator.bindViewPager(viewPager, 0);
    }
}
