/*
 * Opens a second ranking page for one anchor over the main container and fills its two tabs once
 * it has come on screen. open puts the ticket count, uid, live id and landscape flag in the
 * arguments, and createView reads them back, using the signed-in account's id when uid is 0.
 * onCreateAnimation picks the enter animation and listener by orientation. onTabAnimationEnd then
 * builds the child fragments, adapter and indicator. handleBack sets backPressed, which decides
 * whether the exit slides out.
 */
package com.evteria.live.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.NoScrollViewPager;
import com.evteria.live.view.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Second ranking page ("more rankings"): the total and the month ranking of one anchor, as tabs.
 * The pager is built once the enter animation has ended.
 */
public class SeoncdRankingFragment extends BaseFragment {
    /**
     * Assigned once when the class is initialised, so every instance returns the same value from
     * getPageType.
     */
    public static final int pageType = ServiceLocator.nextRequestId();

    /**
     * Filled from the arguments in createView and passed to both child ranking fragments in
     * onTabAnimationEnd.
     */
    int ticketCount;
    long uid;
    String liveId;
    boolean landscape;
    /**
     * Set only by handleBack and read by onCreateAnimation. Any exit without it gets no custom
     * animation.
     */
    boolean backPressed = false;

    /**
     * Filled once in onTabAnimationEnd with the total ranking first and then the month ranking.
     * The titles from rank_total must follow the same order.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    private SeoncdRankingPagerAdapter pagerAdapter;
    private NoScrollViewPager viewPager;
    private ViewPagerIndicator indicator;
    protected BackTitleBar titleBar;

    @Override
    public int getPageType() {
        return pageType;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.vp_indicator, container, false);
        Bundle bundle = getArguments();
        // With no arguments the fields keep their defaults: 0, 0, null and false.
        if (bundle != null) {
            ticketCount = bundle.getInt("extra_ticket_count", 0);
            uid = bundle.getLong("extra_uid", 0);
            liveId = bundle.getString("extra_live_id");
            // This key must match the one written in open, or landscape stays false.
            landscape = bundle.getBoolean("isLandspace");
        }
        // A uid of 0 means none was given. For example, open(activity, 5, 0, id, false) shows the
        // signed-in user's own ranking.
        if (uid == 0) {
            uid = AccountManager2.getInstance().getUuidAsLong();
        }
        viewPager = (NoScrollViewPager) view.findViewById(R.id.id_vp);
        indicator = (ViewPagerIndicator) view.findViewById(R.id.id_indicator);
        titleBar = (BackTitleBar) view.findViewById(R.id.title_bar);
        titleBar.setTitle("更多榜单");
        // Going through handleBack sets backPressed, so the exit uses slide_right_out.
        titleBar.getBackBtn().setOnClickListener(v -> handleBack());
        return view;
    }

    @Override
    protected void bindView() {
    }

    public static void open(BaseActivity activity, int ticketCount, long uid, String liveId, boolean landscape) {
        // Returns without doing anything for a missing or finishing activity, so no transaction is
        // started on it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("extra_ticket_count", ticketCount);
        bundle.putLong("extra_uid", uid);
        bundle.putString("extra_live_id", liveId);
        bundle.putBoolean("forcePortrait", true);
        bundle.putBoolean("isLandspace", landscape);
        FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, SeoncdRankingFragment.class, bundle, true, false, true);
    }

    /**
     * Builds the tabs once the enter animation is over; nothing is done for a gone activity.
     */
    final void onTabAnimationEnd() {
        // Because of the pagerAdapter check, a second call adds no duplicate child fragments to
        // fragmentList. The activity checks stop it from building views for a gone activity.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()
                || pagerAdapter != null) {
            return;
        }
        fragmentList.add(new TotleRankingFragment(ticketCount, uid, liveId));
        fragmentList.add(new MonthRankingFragment(ticketCount, uid, liveId));
        pagerAdapter = new SeoncdRankingPagerAdapter(this, getChildFragmentManager());
        indicator.setTabItemTitles(Arrays.asList(getResources().getStringArray(R.array.rank_total)));
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, this keeps both child fragments alive whichever one is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        // Binds the indicator at position 0 to match setCurrentItem(0), so the highlighted tab and
        // the page agree from the start.
        indicator.bindViewPager(viewPager, 0);
        indicator.alignEdgeTabs();
        viewPager.addOnPageChangeListener(new SeoncdRankingPageListener(this));
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public boolean handleBack() {
        backPressed = true;
        FragmentUtils.popBackStack2(getActivity());
        return true;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            // In landscape the page fades in with slide_alpha_in; in portrait it slides in from
            // the right.
            Animation in = AnimationUtils.loadAnimation(getActivity(), landscape ? R.anim.slide_alpha_in : R.anim.slide_right_in);
            in.setAnimationListener(landscape ? new SeoncdRankingAnimationEndListener(this) : new SeoncdRankingAnimationListener(this));
            return in;
        } else if (backPressed) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_out);
        }
        // Returning null keeps the fragment's default transition for exits not started by
        // handleBack.
        return null;
    }
}
