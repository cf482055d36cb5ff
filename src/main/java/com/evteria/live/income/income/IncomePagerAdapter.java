/*
 * Supplies the ViewPager on the income screen with exactly one page. Position 0 builds an income
 * view from the stored context and adds it to the container at full size. The view itself serves
 * as the page key, so isViewFromObject compares by identity and destroyItem removes that same
 * view. Any other position falls back to the base PagerAdapter implementation.
 */
package com.evteria.live.income.income;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 收益View适配器
 */
public class IncomePagerAdapter extends PagerAdapter {
    // 用于创建收益页View
    private Context mContext;

    public IncomePagerAdapter(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // With a count of one, only position 0 is ever requested, so the branches for other
        // positions in getPageTitle and instantiateItem are not reached through this count.
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "星票收益";
            case 1:
                return "";
            default:
                return "";
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Only position 0 creates a page; other positions leave this null and go to the base
        // implementation below.
        BaseIncomeView incomeView = null;
        switch (position) {
            case 0: {
                incomeView = BaseIncomeView.createIncomeView(mContext);
                break;
            }
            case 1: {
                break;
            }
            default:
                break;
        }
        if (incomeView != null) {
            addPageView(incomeView, container);
            return incomeView;
        } else {
            return super.instantiateItem(container, position);
        }
    }

    /**
     * 添加收益页View
     * @param pageView 收益页View
     * @param container 父View
     */
    private void addPageView(View pageView, ViewGroup container) {
        // -1 is MATCH_PARENT, so the page fills the pager in both directions.
        pageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        container.addView(pageView);
    }
}
