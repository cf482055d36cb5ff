/*
 * Shows one page per sub-rank of a RankListConfig in a swipeable pager with a sliding tab strip.
 * The inner adapter creates pages on demand, choosing a fan-group rank view or a sub-anchor rank
 * view for each sub-rank, and removes them when the pager discards them. currentPosition is
 * exposed through getCurrentPosition.
 */
package com.evteria.live.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.proto.AnchorRankList.RankListConfig;
import com.evteria.live.proto.AnchorRankList.SubRankListConfig;
import com.evteria.live.proto.VFansComm.RankDateType;
import com.evteria.live.rank.SubAnchorRankingView;
import com.evteria.live.vfans.moudle.member.VFansRankView;

import java.util.List;

public class AnchorRankingView extends RelativeLayout {

    int currentPosition;
    NoScrollViewPager viewPager;
    private RankPagerAdapter pagerAdapter;
    private SlidingTabLayout tabLayout;
    /**
     * Sub-rank type whose page is selected at start; 0 when not given.
     */
    private int rankType;

    List<SubRankListConfig> subRankList;
    RankListConfig rankListConfig;

    public AnchorRankingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AnchorRankingView(Context context, RankListConfig rankListConfig) {
        this(context, rankListConfig, 0);
    }

    public AnchorRankingView(Context context, RankListConfig rankListConfig, int rankType) {
        super(context);
        this.rankType = rankType;

        if (rankListConfig != null) {
            this.rankListConfig = rankListConfig;
            subRankList = rankListConfig.getSubRanksList();
        }
        initView(context);
    }

    public AnchorRankingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    private void initView(Context context) {
        inflate(context, R.layout.anchor_ranking_view_layout, this);
        initViewPager();
    }

    private void initViewPager() {
        viewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        viewPager.setNoScroll(false);

        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        // A transparent indicator color makes the selection indicator invisible.
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_transparent));
        tabLayout.setTabLayoutIds(R.layout.rank_tab_view, R.id.tab_tv);
        viewPager.addOnPageChangeListener(new AnchorRankingPageListener(this));

        pagerAdapter = new RankPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // subRankList must be non-null here, and only the config constructors set it before
        // initView. The loop does not break, so the last sub-rank matching rankType wins, and with
        // no match the pager stays on page 0; for example, types [1, 2, 2] with rankType 2 select
        // page 2.
        for (int i = 0; i < subRankList.size(); i++) {
            if (subRankList.get(i).getSubRankType() == rankType) {
                viewPager.setCurrentItem(i);
            }
        }
        // Tabs are bound after the adapter and starting page are set, so the strip is built from
        // the final pager state.
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Only pages the pager currently holds as children are refreshed, and only
     * SubAnchorRankingView pages; VFansRankView pages are skipped.
     */
    public void refreshSubRankViews() {
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewPager.getChildAt(i);
            if (view instanceof SubAnchorRankingView) {
                ((SubAnchorRankingView) view).refresh();
            }
        }
    }

    public int getCurrentPosition() {
        return this.currentPosition;
    }

    public class RankPagerAdapter extends PagerAdapter {

        @Override
        public CharSequence getPageTitle(int position) {
            return subRankList.get(position).getSubRankName();
        }

        @Override
        public int getCount() {
            return subRankList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Removes the page only if it really is a child of the container and logs otherwise; with
         * no container it detaches the page from whatever parent it has.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (position < subRankList.size()) {
                Logger.logDebugTagged("AnchorRankingView", "destroyItem position=" + position + ",channelName=" + subRankList.get(position).getSubRankName());
            }
            View view = (View) object;
            if (container != null) {
                int index = container.indexOfChild(view);
                int count = container.getChildCount();
                if (index >= 0 && index < count) {
                    container.removeView(view);
                } else {
                    Logger.logErrorTagged("AnchorRankingView", "destroyItem but index is error! index=" + index + ",count=" + count);
                }
            } else {
                ViewParent parent = view.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(view);
                }
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Logger.logInfoTagged("AnchorRankingView", " initContentView  position: " + position);
            View subView = null;
            SubRankListConfig subRankItem = subRankList.get(position);
            if (rankListConfig.getRankType() == 7) {
                if (subRankItem.getSubRankName().equals("日榜")) {
                    subView = new VFansRankView(getContext(), RankDateType.YESTERDAY_TYPE.getValue(), 0L);
                    ((VFansRankView) subView).setIsGroupRank(true);
                    ((VFansRankView) subView).refresh();
                } else if (subRankItem.getSubRankName().equals("周榜")) {
                    subView = new VFansRankView(getContext(), RankDateType.WEEK_TYPE.getValue(), 0L);
                    ((VFansRankView) subView).setIsGroupRank(true);
                    ((VFansRankView) subView).refresh();
                } else {
                    subView = new SubAnchorRankingView(getContext(), subRankItem, rankListConfig.getRankType());
                }
            } else {
                subView = new SubAnchorRankingView(getContext(), subRankItem, rankListConfig.getRankType());
            }
            if (container != null) {
                container.addView(subView);
            }
            subView.setTag(position);
            return subView;
        }
    }

}
