/*
 * Shows a person's rankings as three pager tabs that slide in from the right. createView reads the
 * uid and ticket arguments and binds the views, but the pager is built only when the enter
 * animation ends, through PersonalAnimationListener calling setupViewPager. The closing flag, set
 * by the back button or a back press, decides whether an exit animation plays. launch packs the
 * arguments and adds the fragment with an animation.
 */
package com.evteria.live.infomation.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.fragment.MonthRankingFragment;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.fragment.TotleRankingFragment;
import com.evteria.live.fragment.WeekRankingFragment;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.NoScrollViewPager;
import com.evteria.live.view.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalRankingFragment extends MyRxFragment {
    private static final String EXTRA_UID = "extra_uid";
    private static final String EXTRA_TICKET = "extra_ticket";
    /**
     * Taken once from ServiceLocator.nextRequestId when the class loads, and returned as the title
     * bar mode.
     */
    public static final int pageType = ServiceLocator.nextRequestId();
    private long uid;
    private int ticket;
    private NoScrollViewPager viewPager;
    private ViewPagerIndicator indicator;
    /**
     * Filled by initFragments and read live by PersonalPagerAdapter.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    private List<String> tabTitles;
    protected BackTitleBar titleBar;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Set before removal so that onCreateAnimation returns the slide-out animation instead of
     * none.
     */
    boolean closing = false;

    @Override
    public int getTitleBarMode() {
        return pageType;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.vp_indicator, container, false);
        Bundle args = getArguments();
        if (args != null) {
            uid = args.getLong(EXTRA_UID, 0L);
            ticket = args.getInt(EXTRA_TICKET, 0);
        }
        // If the arguments are missing or the uid is 0, the signed-in account's uid is used, so
        // the page shows the user's own ranking by default.
        if (uid == 0L) {
            uid = AccountManager2.getInstance().getUuidAsLong();
        }
        bindViews(rootView);
        StatisticsManager2.getInstance().record("ml_app", "key_rank_show_room_coinrank", 1L);
        return rootView;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected void bindView() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public boolean onBackPressed() {
        closing = true;
        FragmentUtils.removeFragment(this);
        return true;
    }

    /**
     * The enter animation always slides in and starts pager setup when it finishes. On exit it
     * slides out only when closing is set; otherwise it returns null, so no custom animation
     * plays.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            Animation enterAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_in);
            enterAnimation.setAnimationListener(new PersonalAnimationListener(this));
            return enterAnimation;
        } else if (closing) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_out);
        }
        return null;
    }

    /**
     * Runs when the enter animation ends. initFragments must run first because it creates the
     * titles and adapter used below. Page 2, the third tab, opens first, and an offscreen limit of
     * 3 keeps all three pages alive.
     */
    final void setupViewPager() {
        initFragments();
        indicator.setTabVisibleCount(3);
        indicator.setTabItemTitles(tabTitles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(2);
        indicator.bindViewPager(viewPager, 2);
        indicator.resetTabAlignment();
        viewPager.addOnPageChangeListener(new PersonalPageChangeListener(this));
    }

    public static void launch(BaseActivity baseAct, long uid, int ticket) {
        // Does nothing if there is no activity or it is finishing. A forcePortrait flag is passed
        // along with the ids.
        if (baseAct != null && !baseAct.isFinishing()) {
            Bundle bundle = new Bundle();
            bundle.putLong(EXTRA_UID, uid);
            bundle.putInt(EXTRA_TICKET, ticket);
            bundle.putBoolean("forcePortrait", true);
            FragmentUtils.addFragmentWithAnim(baseAct, PersonalRankingFragment.class, bundle);
        }
    }

    private void initFragments() {
        String[] titles = getResources().getStringArray(R.array.personal_rank_type);
        tabTitles = Arrays.asList(titles);
        // Only the third ranking gets the ticket; the first two get 0. Tab position follows the
        // order of insertion below.
        Fragment weekRanking = new WeekRankingFragment(0, uid, "person");
        Fragment monthRanking = new MonthRankingFragment(0, uid, "person");
        Fragment totleRanking = new TotleRankingFragment(ticket, uid, "person");
        fragments.add(weekRanking);
        fragments.add(monthRanking);
        fragments.add(totleRanking);
        titleBar.setTitle(R.string.rankTitle);
        titleBar.getBackBtn().setOnClickListener(new PersonalBackClickListener(this));
        pagerAdapter = new PersonalPagerAdapter(this, getChildFragmentManager());
    }

    private void bindViews(View rootView) {
        viewPager = (NoScrollViewPager) rootView.findViewById(R.id.id_vp);
        indicator = (ViewPagerIndicator) rootView.findViewById(R.id.id_indicator);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);

    }
}
