/*
 * Shows a ranking's sub-rankings as pages of a view pager with a matching tab strip, one
 * SubAnchorRankingView per sub-ranking. The config passed to the constructor supplies the sub-rank
 * list. The type argument picks the tab background pair and the page that opens first. The pager
 * adapter reads subRankConfigs directly, so that list alone decides page count, titles and page
 * content.
 */
package com.evteria.live.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.proto.AnchorRankList.RankListConfig;
import com.evteria.live.proto.AnchorRankList.SubRankListConfig;
import com.evteria.live.rank.SubAnchorRankingView;

import java.util.ArrayList;
import java.util.List;

public class VideoChatRankingView extends RelativeLayout {

    RankListConfig rankConfig;
    NoScrollViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private RankingPagerAdapter adapter;
    List<SubRankListConfig> subRankConfigs = new ArrayList<SubRankListConfig>();
    /**
     * Returned by getCurrentPosition; it is package-visible, and this class itself never assigns
     * it.
     */
    int currentPosition;
    private int rankType;

    public VideoChatRankingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * A null rankConfig leaves subRankConfigs empty, so the pager shows no pages.
     */
    public VideoChatRankingView(Context context, RankListConfig rankConfig, int type) {
        super(context);
        // Set before initView, because setupViews reads it to choose the backgrounds and the first
        // page.
        rankType = type;

        if (rankConfig != null) {
            this.rankConfig = rankConfig;
            subRankConfigs = rankConfig.getSubRanksList();
        }
        initView(context);
    }

    /**
     * Like the attrs constructor, this one leaves subRankConfigs empty, so the pager shows no pages.
     */
    public VideoChatRankingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.anchor_ranking_view_layout, this);
        setupViews();
    }

    private void setupViews() {
        viewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        viewPager.setNoScroll(false);
        findViewById(R.id.tab_line).setVisibility(View.INVISIBLE);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);

        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_transparent));
        tabLayout.setIsVideoChat(true);
        tabLayout.setTabLayoutIds(R.layout.videochat_tab_view, R.id.tab_tv);
        // 201 selects one background pair; every other type gets the other pair.
        if (rankType == 201) {
            tabLayout.setVideoChatLeftBg(R.drawable.videochat_subtitle_tuhao_left);
            tabLayout.setVideoChatRightBg(R.drawable.videochat_subtitle_tuhao_right);
        } else {
            tabLayout.setVideoChatLeftBg(R.drawable.videochat_subtitle_order_left);
            tabLayout.setVideoChatRightBg(R.drawable.videochat_subtitle_order_right);
        }
        viewPager.addOnPageChangeListener(new VideoChatPageListener(this));
        adapter = new RankingPagerAdapter();
        // The adapter is attached before setCurrentItem so the pager has pages to move to.
        viewPager.setAdapter(adapter);


        // Selects the last sub-rank whose type equals rankType; with no match the pager stays on
        // page 0.
        for(int i=0; i<subRankConfigs.size(); i++) {
            if(subRankConfigs.get(i).getSubRankType() == rankType) {
                viewPager.setCurrentItem(i);
            }
        }
        // Connected last, after the initial page is set.
        tabLayout.setViewPager(viewPager);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public class RankingPagerAdapter extends PagerAdapter {

        @Override
        public CharSequence getPageTitle(int position) {
            SubRankListConfig subRankConfig = subRankConfigs.get(position);
            return subRankConfig.getSubRankName();
        }

        @Override
        public int getCount() {
            return subRankConfigs.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Guards the list lookup in the log, since position may be beyond the current list
            // size.
            if (position < subRankConfigs.size()) {
                Logger.logDebugTagged("AnchorRankingView", "destroyItem position=" + position + ",channelName=" + subRankConfigs.get(position).getSubRankName());
            }
            int index = container.indexOfChild((View) object);
            int tcount = container.getChildCount();
            // Removes the page only when it is still a child of the container; otherwise it logs
            // the index and count instead.
            if (index >= 0 && index < tcount) {
                container.removeView((View) object);
            } else {
                Logger.logErrorTagged("AnchorRankingView", "destroyItem but index is error! index=" + index + ",count=" + tcount);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Logger.logInfoTagged("AnchorRankingView", " initContentView  position: " + position);
            SubRankListConfig subRankConfig = subRankConfigs.get(position);
            // Each page is built from its own sub-rank config and the rank type of the parent
            // config.
            SubAnchorRankingView subAnchorRankingView = new SubAnchorRankingView(container.getContext(), subRankConfig, rankConfig.getRankType());
            container.addView(subAnchorRankingView);
            subAnchorRankingView.setTag(position);
            return subAnchorRankingView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the views themselves, so an identity comparison is enough.
            return view == object;
        }
    }

}
