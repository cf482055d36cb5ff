/*
 * Abstract fragment that builds a tabbed pager in onViewCreated from the ViewPager, TabLayoutExt,
 * titles, fragments and tab layout resource that its subclass supplies. It creates one tab per
 * title, each with a custom view inflated from getTabItemViewRes. It then passes everything to
 * TabLayoutViewPagerBuilder together with the child fragment manager. Tab selection events go to
 * the listener from getOnTabSelectedListener, and the first selected tab is reported to it once
 * after setup.
 */
package com.xiaomi.views.tablayoutext;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class TabFragment extends Fragment {
    protected TabLayoutExt mTabLayout;
    TabLayoutExt.OnTabSelectedListener onTabSelectedListener;
    private ViewPager mViewPager;
    private BaseFragmentPagerAdapter baseFragmentPagerAdapter;
    private List<TabLayoutExt.Tab> mTabs;
    private TabLayoutViewPagerBuilder tabLayoutViewPagerBuilder;

    /**
     * A layout resource of 0 is rejected. The tag holds a TextView only if the layout has a view
     * with id android.R.id.text1; otherwise the tag is null.
     */
    protected View createTabView() {
        int layoutRes = getTabItemViewRes();

        if (layoutRes == 0) {
            throw new IllegalArgumentException("getTabItemViewRes() is err");
        }

        View view = getLayoutInflater().inflate(layoutRes, null);
        TextView textView = view.findViewById(android.R.id.text1);
        view.setTag(textView);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView() {
        mViewPager = getViewPager();
        mTabLayout = getTabLayout();

        // Checks run in order: views, then lists, then matching sizes, and each failure throws
        // IllegalArgumentException.
        if (mViewPager == null || mTabLayout == null) {
            throw new IllegalArgumentException("mViewPager or mTabLayout is null");
        }

        List<String> titles = getTitles();
        List<Fragment> fragments = getFragments();

        if (titles == null || fragments == null) {
            throw new IllegalArgumentException("titles or fragments is null");
        }

        if (titles.size() != fragments.size()) {
            throw new IllegalArgumentException("titles.size no eq fragments.size");
        }

        int titlesSize = titles.size();
        mTabs = new ArrayList<>(titlesSize);
        // Each tab gets its own newly inflated view, because one view cannot be shared by several
        // tabs.
        for (int i = 0; i < titlesSize; i++) {
            TabLayoutExt.Tab tab = mTabLayout.newTab();
            tab.setCustomView(this.createTabView());
            mTabs.add(tab);
        }

        // The builder sets the pager adapter, replaces the tab layout's tabs with mTabs and writes
        // each title onto its tab.
        tabLayoutViewPagerBuilder = new TabLayoutViewPagerBuilder.Builder()
                .setTabLayout(mTabLayout).setViewPager(mViewPager)
                .setFragments(fragments).setFragmentManager(getChildFragmentManager())
                .setTabs(mTabs)
                .setTitles(titles).build();

        baseFragmentPagerAdapter = tabLayoutViewPagerBuilder.getFragmentPagerAdapter();

        // getFirstSelectedPosition must return a value from 0 to size - 1, or mTabs.get throws.
        mTabLayout.selectTab(mTabs.get(getFirstSelectedPosition()));

        // The wrapper below reads this field at each event, so reassigning it later from within
        // the package takes effect.
        onTabSelectedListener = getOnTabSelectedListener();
        mTabLayout.addOnTabSelectedListener(new TabLayoutExt.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayoutExt.Tab tab) {
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayoutExt.Tab tab) {
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayoutExt.Tab tab) {
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabReselected(tab);
                }
            }
        });

        // selectTab ran before the wrapper listener was added, so the initial selection is
        // reported here by hand.
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(mTabs.get(getFirstSelectedPosition()));
        }
    }

    protected int getFirstSelectedPosition() {
        return 0;
    }

    public TabLayoutExt.OnTabSelectedListener getOnTabSelectedListener() {
        return null;
    }

    protected abstract ViewPager getViewPager();

    protected abstract TabLayoutExt getTabLayout();

    protected abstract List<String> getTitles();

    protected abstract List<Fragment> getFragments();

    @LayoutRes
    protected abstract int getTabItemViewRes();

}
