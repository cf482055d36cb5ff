/*
 * Supplies a ViewPager's fragments from an ordered list of pages, each holding a title, a fragment
 * class and its arguments until the fragment is made. Fragments are created on first display, or
 * found again by their title tag in the FragmentManager. The attach, add and detach steps from
 * instantiateItem and destroyItem are gathered in one transaction, which finishUpdate commits.
 * setPrimaryItem moves the menu and user-visible hints to the shown page, and SubjectFragment uses
 * that hint to start loading.
 */
package com.evteria.live.game.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class CategoryPagerAdapter extends PagerAdapter {


    /**
     * One pager page. fragmentClass and arguments are needed only until the fragment exists, and
     * getFragment clears them then.
     */
    static class PageEntry {
        String tag;
        Class<? extends Fragment> fragmentClass;
        Bundle arguments;
        Fragment fragment;
        boolean keepAlive;

        PageEntry(String tag, Class<? extends Fragment> clazz, Bundle args, boolean keeAlive) {
            this.tag = tag;
            this.fragmentClass = clazz;
            this.fragment = null;
            this.arguments = args;
            this.keepAlive = keeAlive;
        }
    }
    private FragmentManager fragmentManager;
    private ArrayList<PageEntry> pages = new ArrayList<PageEntry>();

    private ViewPager viewPager;

    private Context context;

    private FragmentTransaction currentTransaction = null;
    private Fragment currentFragment = null;

    public CategoryPagerAdapter(Context context, FragmentManager fm, ViewPager viewPage) {
        this.context = context;
        this.fragmentManager = fm;
        this.viewPager = viewPage;
        // Registers itself with the pager at once; the pager stays empty until addPage is called.
        viewPage.setAdapter(this);

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page tag doubles as its title, which the tab strip shows.
        return pages.get(position).tag;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // Detaches rather than removes, so the fragment stays in the FragmentManager with its
        // state and instantiateItem can reattach it.
        currentTransaction.detach((Fragment)object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Acts only on a change of page: the old fragment loses both hints and the new one gains
        // them, so exactly one page is marked visible.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                //setMenuVisibility()  Set a hint for whether this fragment's menu is visible. This is useful if you know that a fragment has been placed in your view hierarchy to hide its menu with FragmentTransaction#hide but still want to correctly dispatch to the fragment's Fragment#onPrepareOptionsMenu(android.view.Menu) callback.
                currentFragment.setMenuVisibility(false);
                //指定当前fragment是否对用户可见,默认值为true.
                //setMenuVisibility不会触发任何生命周期
                currentFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentFragment = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Commits the batch opened by instantiateItem or destroyItem and runs it at once, so added
        // fragments have views before the pager matches them in isViewFromObject.
        if (currentTransaction != null) {
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return ((Fragment)object).getView() == view;
    }

    @Override
    public void startUpdate(ViewGroup container) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // One transaction is shared by all item calls of a pager update.
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        Fragment fragment = getFragment(position, true);
        // A fragment that already has a manager was detached earlier and is reattached. A new one
        // is added to the pager container under its page tag, so findFragmentByTag can find it
        // later.
        if (fragment.getFragmentManager() != null) {
            currentTransaction.attach(fragment);
        } else {
            currentTransaction.add(container.getId(), fragment, pages.get(position).tag);
        }
        // New pages start hidden; setPrimaryItem marks the shown one visible.
        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    //当Object的值为POSITION_NONE的时，viewpager的removeView将会被调用，该item的destroyItem函数被调用。
    @Override
    public int getItemPosition(Object object) {

        // Matches each page's stored fragment by identity. An object with no match returns
        // POSITION_NONE, and the pager removes it.
        int size = pages.size();
        for (int i = 0; i < size; i++) {
            if (object != pages.get(i).fragment) {
                continue;
            }
            return i;
        }
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * Returns the cached fragment, else one found by tag, else a new instance when instantiate is
     * true. With instantiate false it may return null, and it throws for a position outside the
     * page list.
     */
    public Fragment getFragment(int position, boolean instantiate) {
        PageEntry page = pages.get(position);
        if (page.fragment == null) {
            page.fragment = fragmentManager.findFragmentByTag(page.tag);
            if (page.fragment == null && instantiate) {
                page.fragment = Fragment.instantiate(context, page.fragmentClass.getName(), page.arguments);
                page.fragmentClass = null;
                page.arguments = null;
            }
        }
        return page.fragment;
    }

    public boolean addPage(String tag, Class<? extends Fragment> clazz, Bundle args) {

        return addPage(tag, clazz, args, false);
    }

    public boolean addPage(String tag, Class<? extends Fragment> clazz, Bundle args, boolean keepAlive) {
        // Titles are unique keys: a duplicate is refused with false and the list is left
        // unchanged.
        if (findPage(tag) != null) {
            return false;
        }

        pages.add(new PageEntry(tag, clazz, args, keepAlive));
        // Tells the pager the count has grown, so it can create the new page.
        notifyDataSetChanged();
        return true;
    }

    private PageEntry findPage(String tag) {
        for (PageEntry page : pages) {
            if (TextUtils.equals(page.tag, tag)) {
                return page;
            }
        }
        return null;
    }
}
