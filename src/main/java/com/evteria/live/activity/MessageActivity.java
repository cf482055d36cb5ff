/*
 * Message center with two tabs, chat threads and recipients, in a ViewPager driven by a
 * SlidingTabLayout. onCreate styles the tab strip and throttles the back and search buttons, then
 * initPages builds both fragments, the titles and the adapter. On each page change, the selected
 * fragment is notified if it implements ActionCallback, and the bold typeface moves from the
 * previous tab to the current one using currentPage and previousPage. onDestroy removes both
 * fragments.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.communication.chatthread.common.ui.fragment.AllTypeChatThreadFragment;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.RecipientsSelectFragment;
import com.evteria.live.listener.ActionCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.SlidingTabLayout;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息中心界面，包含会话列表界面和关注界面两个tab
 */
public class MessageActivity extends BaseAppActivity implements ViewPager.OnPageChangeListener {
    private ImageView backButton;
    private ImageView searchButton;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    private FragmentStatePagerAdapter pagerAdapter;
    private AllTypeChatThreadFragment chatFragment;
    private RecipientsSelectFragment recipientsFragment;

    /**
     * Kept in the same order as tabTitles, so list index equals pager position.
     */
    List<Fragment> fragments;
    List<String> tabTitles;

    /**
     * Both start at 0, so the first call to updateTabStyles bolds tab 0 and resets nothing.
     */
    private int currentPage;
    private int previousPage;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MessageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_fragment_layout);

        View topRl = findViewById(R.id.top_area_rl);
        ((ViewGroup.MarginLayoutParams) topRl.getLayoutParams()).topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();

        backButton = (ImageView) findViewById(R.id.back_iv);
        searchButton = (ImageView) findViewById(R.id.search_iv);
        tabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout.setTabLayoutIds(R.layout.channel_new_tab_view, R.id.tab_tv);
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_ff2966));
        tabLayout.setIndicatorWidth(ServiceLocator.getDisplayInfo().dpToPx(13.3f));
        tabLayout.setIndicatorBottomMargin(ServiceLocator.getDisplayInfo().dpToPx(7f));
        tabLayout.setIndicatorAnimationMode(1);
        tabLayout.setSelectedIndicatorThickness(ServiceLocator.getDisplayInfo().dpToPx(2.67f));
        tabLayout.getTabStrip().setGravity(Gravity.LEFT);

        // Only the first click in each 300 ms window acts; two taps 200 ms apart trigger one back
        // press.
        RxUtils.clicks(backButton)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> onBackPressed());

        RxUtils.clicks(searchButton)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> EventBus.getDefault().post(new EventClass.SearchEvent("", 0L)));
        initPages();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getDelegate().onSaveInstanceState(outState);
    }

    private void initPages() {
        chatFragment = new AllTypeChatThreadFragment();
        recipientsFragment = new RecipientsSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("INTENT_KEY_MODE", 0);
        // 显示等级性别
        bundle.putBoolean("INTENT_SHOW_LEVEL_SEX", false);
        bundle.putBoolean("INTENT_SHOW_BOTH_WAY", false);
        // 请求码
        bundle.putInt("KEY_REQUEST_CODE", 1003);
        // 竖屏
        bundle.putBoolean("forcePortrait", true);
        bundle.putBoolean("extra_hide_title", true);
        recipientsFragment.setArguments(bundle);

        // Arrays.asList gives a fixed-size list; adding a tab means extending both lists together.
        fragments = Arrays.asList(chatFragment, recipientsFragment);
        tabTitles = Arrays.asList(getResources().getString(R.string.live_plus_comment), getResources().getString(R.string.home_bottom_friend));

        pagerAdapter = new MessagePagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (2), so neither page is destroyed when swiping between
        // them.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        viewPager.addOnPageChangeListener(this);
        tabLayout.setViewPager(viewPager);

        updateTabStyles();
    }

    private void updateTabStyles() {
        // When the page has changed, the old tab goes back to normal, and the current tab is
        // always set bold. Example: selecting page 1 from page 0 sets previousPage=0 and
        // currentPage=1, so tab 0 turns normal and tab 1 turns bold.
        TextView previousTabView = tabLayout.getTabView(previousPage);
        if (previousTabView != null) {
            if (currentPage != previousPage) {
                previousTabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

        TextView currentTabView = tabLayout.getTabView(currentPage);
        if (currentTabView != null) {
            currentTabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Logger.logWarnTagged("MessageActivity", "onPageSelected position=" + position);

        // Fragments that implement ActionCallback are told each time they are selected.
        Fragment fragment = fragments.get(position);
        if (fragment instanceof ActionCallback) {
            ((ActionCallback) fragment).onAction();
        }

        previousPage = currentPage;
        currentPage = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both fragments are removed through FragmentUtils when the activity is destroyed.
        for (Fragment fragment : fragments) {
            FragmentUtils.removeFragment(fragment);
        }
    }
}
