package com.evteria.live.pay.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.pay.view.BalanceListView;

/**
 * 背包详情 - 分页适配器：礼物（礼物卡与虚拟钻石）、推荐卡、优惠券三页，都只列可用的或都只列已失效的。
 * The pages read their data from the activity's BalanceDetailViewModel.
 */
public class PackageDetailAdapter extends PagerAdapter {
    /**
     * Titles of the page types 0, 1 and 2 of BalanceListView.
     */
    private static final String[] TITLES = new String[]{"礼物", "推荐卡", "优惠券"};

    private final boolean usable;

    public PackageDetailAdapter(boolean usable) {
        this.usable = usable;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position >= 0 && position < TITLES.length ? TITLES[position] : null;
    }

    /**
     * The page type is the position; the view is the page key.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BalanceListView page = new BalanceListView(container.getContext(), usable, position);
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
