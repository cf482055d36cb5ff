package com.evteria.live.main.fragment;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.fragment.BaseFragment;

/**
 * The guide shown over the main screen on the first start of a new version. Its last page leads
 * on (GuideClickListener): to the interest tags when the server asks for them, otherwise back to
 * the main screen. While it shows, nothing else pops up over it (guideState).
 */
public class GuideFragment extends BaseFragment {

    public static final GuideState guideState = new GuideState();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        ViewPager viewPager = new ViewPager(inflater.getContext());
        viewPager.setAdapter(new GuidePagerAdapter(this));
        return viewPager;
    }

    @Override
    public void onResume() {
        super.onResume();
        guideState.showing = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        guideState.showing = false;
    }

    /**
     * Closes the guide.
     */
    public static void finishGuide(GuideFragment fragment) {
        guideState.showing = false;
        if (fragment != null && fragment.getFragmentManager() != null) {
            fragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Whether the guide is on screen.
     */
    public static class GuideState {
        volatile boolean showing;

        public boolean isShowing() {
            return showing;
        }
    }

    /**
     * The guide's pages; a tap on the last one leads on.
     */
    static class GuidePagerAdapter extends PagerAdapter {
        final GuideFragment guideFragment;

        GuidePagerAdapter(GuideFragment guideFragment) {
            this.guideFragment = guideFragment;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = new View(container.getContext());
            if (position == getCount() - 1) {
                page.setOnClickListener(new GuideClickListener(this));
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
