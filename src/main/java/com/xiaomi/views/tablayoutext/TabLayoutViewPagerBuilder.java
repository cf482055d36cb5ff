/*
 * Collects a tab layout, a pager, tabs or custom views, fragments or an adapter, and titles
 * through Builder. The private constructor does all the wiring when build is called. It sets a
 * pager adapter, links the tab layout to the pager, replaces the tabs, writes the titles and keeps
 * every page offscreen-alive. Any failed check throws IllegalArgumentException out of build,
 * possibly after some wiring has already been applied.
 */
package com.xiaomi.views.tablayoutext;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TabLayoutViewPagerBuilder<F extends Fragment> {
    private TabLayoutExt tabLayoutExt;
    private List<TabLayoutExt.Tab> tabs;
    private ViewPager viewPager;
    private List<View> customViews;
    private List<F> fragments;
    private FragmentManager fm;
    private BaseFragmentPagerAdapter<F> fragmentPagerAdapter;
    private List<String> titles;

    public BaseFragmentPagerAdapter<F> getFragmentPagerAdapter() {
        return fragmentPagerAdapter;
    }

    private TabLayoutViewPagerBuilder(Builder<F> builder) {
        tabLayoutExt = builder.tabLayoutExt;
        viewPager = builder.viewPager;
        tabs = builder.tabs;
        customViews = builder.customViews;
        fragments = builder.fragments;
        fragmentPagerAdapter = builder.fragmentPagerAdapter;
        fm = builder.fm;
        titles = builder.titles;

        if (tabLayoutExt == null || viewPager == null) {
            throw new IllegalArgumentException("tabLayoutExt or viewPager is null");
        }

        // At least one of tabs or customViews is required; when both are set, tabs are used and
        // customViews are ignored.
        if (tabs == null && (customViews == null)) {
            throw new IllegalArgumentException("tabs or custommViews is null");
        }

        // A supplied adapter takes precedence, and fm and fragments are then neither checked nor
        // used.
        if (fragmentPagerAdapter != null) {
            viewPager.setAdapter(fragmentPagerAdapter);
        } else {
            // An empty fragment list is rejected just like a null one.
            if (fm == null || (fragments == null || fragments.size() == 0)) {
                throw new IllegalArgumentException("fm or fragments is null, fragments size is 0");
            }

            fragmentPagerAdapter = new BaseFragmentPagerAdapter<>(fm, fragments);
            viewPager.setAdapter(fragmentPagerAdapter);
        }

        tabLayoutExt.setupWithViewPager(viewPager);
        // This runs after setupWithViewPager, so the layout holds no tabs before the supplied ones
        // are added.
        tabLayoutExt.removeAllTabs();

        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                tabLayoutExt.addTab(tabs.get(i));
            }
        } else if (customViews != null) {
            for (int i = 0; i < customViews.size(); i++) {
                TabLayoutExt.Tab tab = tabLayoutExt.newTab();
                tab.setCustomView(customViews.get(i));
                tabLayoutExt.addTab(tab);
            }
        }

        setTitles(titles);
        // The offscreen limit equals the title count, so every page stays alive. For example, 3
        // titles give a limit of 3.
        viewPager.setOffscreenPageLimit(titles.size());
    }

    /**
     * Can be called again after build to rename tabs. The list is stored before it is checked. Its
     * size must equal the current tab count: 3 tabs with 2 titles throws, while 3 with 3 sets each
     * tab's text in order.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;

        if (titles == null) {
            throw new IllegalArgumentException("titles is null");
        }

        if (titles.size() != tabLayoutExt.getTabCount()) {
            throw new IllegalArgumentException("titles length no equals tablayout tabs length");
        }

        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            tabLayoutExt.getTabAt(i).setText(titles.get(i));
        }
    }

    /**
     * The set methods replace a list. The add methods create a list on first use and append to it,
     * so calling addTitle after setTitles appends to the caller's list.
     */
    public static class Builder<F extends Fragment> {
        private TabLayoutExt tabLayoutExt;
        private List<TabLayoutExt.Tab> tabs;
        private ViewPager viewPager;
        private List<View> customViews;
        private List<F> fragments;
        private FragmentManager fm;
        private BaseFragmentPagerAdapter<F> fragmentPagerAdapter;
        private List<String> titles;

        public Builder<F> setFragmentManager(FragmentManager fm) {
            this.fm = fm;
            return this;
        }

        public Builder<F> setTitles(List<String> titles) {
            this.titles = titles;
            return this;
        }

        public Builder<F> addTitle(String title) {
            if (titles == null) {
                titles = new ArrayList<>();
            }
            titles.add(title);

            return this;
        }

        public Builder<F> setTabLayout(TabLayoutExt tabLayoutExt) {
            this.tabLayoutExt = tabLayoutExt;
            return this;
        }

        public Builder<F> setFragmentPagerAdapter(BaseFragmentPagerAdapter<F> fragmentPagerAdapter) {
            this.fragmentPagerAdapter = fragmentPagerAdapter;
            return this;
        }

        public Builder<F> setViewPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder<F> setTabs(List<TabLayoutExt.Tab> tabs) {
            this.tabs = tabs;
            return this;
        }

        public Builder<F> addTab(TabLayoutExt.Tab tab) {
            if (tabs == null) {
                tabs = new ArrayList<>();
            }

            tabs.add(tab);
            return this;
        }

        public Builder<F> addCustomViewForTab(View customView) {
            if (customViews == null) {
                customViews = new ArrayList<>();
            }
            customViews.add(customView);
            return this;
        }

        public Builder<F> setCustomViews(List<View> customViews) {
            this.customViews = customViews;
            return this;
        }

        public Builder<F> setFragments(List<F> fragments) {
            this.fragments = fragments;
            return this;
        }

        public Builder<F> addFragment(F fragment) {
            if (fragments == null) {
                fragments = new ArrayList<>();
            }
            fragments.add(fragment);

            return this;
        }


        /**
         * Each call builds a new instance and repeats all the wiring on the same views.
         */
        public TabLayoutViewPagerBuilder<F> build() {

            return new TabLayoutViewPagerBuilder<>(this);
        }

    }
}
