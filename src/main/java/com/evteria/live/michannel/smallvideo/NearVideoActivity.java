/*
 * Two-tab "nearby" screen: tab 0 shows a nearby live view and tab 1 a small-video view bound to
 * channel 1001. Both views are created before the layout is wired, because the tab setup reads the
 * tab titles loaded alongside them. Page selection refreshes the newly selected tab, and destroy
 * releases the live view and calls into the small-video view.
 */
package com.evteria.live.michannel.smallvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.smallvideo.view.SubChannelSmallVideoView;
import com.evteria.live.michannel.sublist.SubChannelNearLiveView;
import com.evteria.live.view.NoScrollViewPager;
import com.evteria.live.view.SlidingTabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 附近
 */
public class NearVideoActivity extends BaseAppActivity  implements ViewPager.OnPageChangeListener,  View.OnClickListener{
    public final String tag = NearVideoActivity.class.getSimpleName();
    /**
     * Fixed channel id given to the small-video tab, which loads that channel's list.
     */
    private final int channelId = 1001;
    /**
     * These two indexes must match the order of the near_tab_title array and of the pages the
     * adapter supplies.
     */
    private final int firstTabIndex = 0;
    private final int secondTabIndex = 1;
    private SlidingTabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private String title;
    private BackTitleBar titleBar;
    List<String> tabTitles;
    SubChannelNearLiveView nearLiveView;
    SubChannelSmallVideoView smallVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logDebugTagged(tag, " onCreate");
        setContentView(R.layout.activity_near_video);
        initData();
        initViews();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            Logger.logWarnTagged(tag, " title = " + title);
        }
        // Arrays.asList gives a fixed-size list; its size decides the indicator width and how many
        // pages stay alive.
        tabTitles = Arrays.asList(getResources().getStringArray(R.array.near_tab_title));
        nearLiveView = new SubChannelNearLiveView(this);
        smallVideoView = new SubChannelSmallVideoView(this);
        smallVideoView.setChannelId(channelId);
    }

    private void initViews() {
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        if (!TextUtils.isEmpty(title)) {
            titleBar.getTitleTv().setText(title);
        }
        titleBar.getBackBtn().setOnClickListener(this);

        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_view);
        tabLayout.setTabLayoutIds(R.layout.near_video_slide_tab, R.id.tab_tv);
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_ff6699));
        //用于选中后是否需要渐变的属性
        tabLayout.setIndicatorAnimationMode(1);
        //标题平分
        tabLayout.setDistributeEvenly(true);
        // The indicator spans one tab's share of the screen, e.g. a 1080px-wide screen with two
        // titles gives 540px per tab.
        if(tabTitles != null && ServiceLocator.getDisplayInfo().getScreenWidth() > 0){
            tabLayout.setIndicatorWidth(ServiceLocator.getDisplayInfo().getScreenWidth()/tabTitles.size());
        }

        pagerAdapter = new NearVideoPagerAdapter(this);
        viewPager = (NoScrollViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        // Using the tab count as the offscreen limit keeps every page attached, so switching tabs
        // never destroys a page's view.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        viewPager.addOnPageChangeListener(this);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int index) {
        // Each selection triggers a reload on that tab's view. Indexes beyond the second are only
        // logged.
        if (index == firstTabIndex) {
            nearLiveView.refresh();
        } else if(index == secondTabIndex){
            smallVideoView.onRefreshComplete();
        }else{
            Logger.logErrorTagged(tag ,"position invalid");
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Both tab views are cleaned up after the base class's destroy has run.
        nearLiveView.release();
        smallVideoView.onRefreshStart();
    }

    /**
     * 打开附近页面
     */
    public static void open(Activity activity, String title) {
        // A null activity is silently ignored, so nothing is launched.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, NearVideoActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

}
