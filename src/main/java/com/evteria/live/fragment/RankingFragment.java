/*
 * Shows a two-tab ranking screen inside a view pager. open packs its parameters into arguments,
 * adds the fragment with a right-slide animation, and posts RankingOpenedEvent. createView reads
 * those arguments back, falls back to the logged-in user's id when uid is 0, binds the views and
 * records a statistics count. initViewPager then builds the tab fragments and adapter and selects
 * tab 1. currentType chooses the tab pair: week and current ranking with a right button, or total
 * and month ranking, whose back button reopens the screen in week/current mode. The landscape flag
 * chooses between slide and fade entry animations.
 */
package com.evteria.live.fragment;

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
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.BaseRotateActivity;
import com.evteria.live.view.NoScrollViewPager;
import com.evteria.live.view.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RankingFragment extends BaseFragment {
    /**
     * Taken once per class from ServiceLocator.nextRequestId() and shared by all instances through
     * getPageType.
     */
    public static final int pageType = ServiceLocator.nextRequestId();

    /**
     * These fields are filled from the arguments in createView, and keep 0, null or false when a
     * key is absent.
     */
    int ticketCount;
    int startTicketCount;
    long uid;
    String liveId;
    String type;
    boolean showCurrent;
    boolean landscape;

    /**
     * Tab order equals list order. initFragments appends to this list, so running it twice would
     * add a second pair.
     */
    List<Fragment> fragments = new ArrayList<>();

    private FragmentStatePagerAdapter pagerAdapter;

    private NoScrollViewPager viewPager;
    private ViewPagerIndicator indicator;
    protected BackTitleBar titleBar;
    /**
     * Set only by handleBack in week/current mode; it decides whether an exit animation is
     * returned.
     */
    boolean backPressed = false;

    private List<String> tabTitles;

    /**
     * True selects the week/current tabs, false the total/month tabs.
     */
    private boolean currentType;

    @Override
    public int getPageType (){
        return pageType;
    }

    @Override
    protected View createView (LayoutInflater inflater, ViewGroup container){
        View view = inflater.inflate(R.layout.vp_indicator, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ticketCount = bundle.getInt("extra_ticket_count", 0);
            uid = bundle.getLong("extra_uid", 0);
            startTicketCount = bundle.getInt("extra_start_ticket_count", 0);
            liveId = bundle.getString("extra_live_id");
            type = bundle.getString("type");
            showCurrent = bundle.getBoolean("isShowCurrent");
            landscape = bundle.getBoolean("isLandspace");
            currentType = bundle.getBoolean("extra_type");
        }
        // A uid of 0, either absent or passed as 0, is replaced with the current account's id.
        if (uid == 0) {
            uid = AccountManager2.getInstance().getUuidAsLong();
        }
        bindViews(view);
        // Counts one show event each time the view is created.
        StatisticsManager2.getInstance().addCount("ml_app", "key_rank_show_room_coinrank", 1L);
        return view;
    }

    final void initViewPager (){
        // Skips setup when the activity is gone or going, so no child fragments are attached to a
        // dead host.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        initFragments();
        indicator.setTabItemTitles(tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both tabs alive. Item 1 is selected first: the current ranking when
        // currentType is true (week sits at 0), otherwise the month ranking.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(1);
        indicator.bindViewPager(viewPager, 1);
        indicator.alignEdgeTabs();
        viewPager.addOnPageChangeListener(new RankingPageChangeListener(this));
    }

    /**
     * Views are bound in createView through bindViews instead.
     */
    @Override
    protected void bindView (){

    }

    public static void open (BaseActivity activity, int ticketCount, int startTicketCount, long uid,
    String liveId, String type, boolean showCurrent, boolean landscape, boolean currentType){
        // Nothing is added when there is no usable activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("extra_ticket_count", ticketCount);
        bundle.putInt("extra_start_ticket_count", startTicketCount);
        bundle.putLong("extra_uid", uid);
        bundle.putString("extra_live_id", liveId);
        bundle.putBoolean("forcePortrait", true);
        bundle.putString("type", type);
        bundle.putBoolean("isShowCurrent", showCurrent);
        bundle.putBoolean("isLandspace", landscape);
        bundle.putBoolean("extra_type", currentType);
        FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, RankingFragment.class, bundle, true, false, true);
        // The event is posted right after the add call is issued.
        EventBus.getDefault().post(new EventClass.RankingOpenedEvent());
    }

    private void initFragments(){
        //周榜和本场榜
        if (currentType) {
            tabTitles = Arrays.asList(getResources().getStringArray(R.array.rank_type));
            CurrentRankingFragment currentRankingFragment = new CurrentRankingFragment(ticketCount, startTicketCount, uid, liveId);
            WeekRankingFragment weekRankingFragment = new WeekRankingFragment(ticketCount, uid, liveId);
            fragments.add(weekRankingFragment);
            fragments.add(currentRankingFragment);
            titleBar.setTitle(R.string.rankTitle);
            titleBar.getBackBtn().setOnClickListener(new RankingHideKeyboardListener(this));
            titleBar.getRightTextBtn().setText("更多榜单");
            titleBar.getRightTextBtn().setOnClickListener(new RankingRefreshClickListener(this));
        } else {
            //总榜和本月榜
            tabTitles = Arrays.asList(getResources().getStringArray(R.array.rank_total));
            TotleRankingFragment totleRankingFragment = new TotleRankingFragment(ticketCount, uid, liveId);
            MonthRankingFragment monthRankingFragment = new MonthRankingFragment(ticketCount, uid, liveId);
            fragments.add(totleRankingFragment);
            fragments.add(monthRankingFragment);
            titleBar.setTitle("更多榜单");
            // In total/month mode, back opens a fresh RankingFragment with currentType true and
            // the same parameters, so the user lands on the week/current tabs.
            titleBar.getBackBtn().setOnClickListener(view -> open((BaseActivity)getActivity(), ticketCount, startTicketCount, uid, liveId, type, showCurrent, landscape, true));
        }
        // The adapter is created only after the fragment list and titles are set.
        pagerAdapter = new RankingPagerAdapter(this, getChildFragmentManager());
    }

    private void bindViews(View view) {
        viewPager = (NoScrollViewPager) view.findViewById(R.id.id_vp);
        indicator = (ViewPagerIndicator) view.findViewById(R.id.id_indicator);
        titleBar = (BackTitleBar) view.findViewById(R.id.title_bar);
        // When the current ranking is not to be shown, both tab taps and swipes are disabled, so
        // the pager stays on its first selected page.
        if (!showCurrent) {
            indicator.setIsCanChange(false);
            viewPager.setNoScroll(true);
        }
    }

    @Override
    public boolean isSwipeEnabled (){
        return true;
    }

    @Override
    public boolean handleBack (){
        // Exit animations are returned only when backPressed is set, so only week/current mode
        // slides out on back.
        if (currentType) {
            backPressed = true;
        }
        FragmentUtils.popBackStack2(getActivity());
        return true;
    }

    @Override
    public void onDestroyView (){
        // Assumes the host is a BaseRotateActivity and turns rotation back on when this view goes
        // away.
        super.onDestroyView();
        ((BaseRotateActivity) getActivity()).setRotateEnabled(true);
    }

    @Override
    public Animation onCreateAnimation (int transit, final boolean enter, int nextAnim){
        // Portrait enters with a right slide and landscape with a fade. Both exit with a right
        // slide only after a back press, and otherwise return null for the default transition.
        if (!landscape) {
            if (enter) {
                Animation rightIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_in);
                rightIn.setAnimationListener(new RankingAnimationEndListener(this));
                return rightIn;
            } else if (backPressed) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_out);
            }
            return null;
        } else {
            if (enter) {
                Animation alphaIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_alpha_in);
                alphaIn.setAnimationListener(new RankingSecondAnimationEndListener(this));
                return alphaIn;
            } else if (backPressed) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_out);
            }
            return null;
        }
    }


}
