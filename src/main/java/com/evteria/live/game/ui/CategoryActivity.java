/*
 * Shows one game category as a row of subject tabs over a swipeable pager, with one
 * SubjectFragment per tab. The base onCreate runs handleIntent first, so categoryId and the report
 * and channel extras are set before the layout, the loader and the channel click count run here.
 * The CategoryLoader fetches the category and hands it to onResult, which posts a GameListEvent.
 * onEventMainThread accepts only the event for this categoryId, then sets the title and builds the
 * tabs. Viewing time under a channel is measured from onResume to onPause.
 */
package com.evteria.live.game.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.game.loader.AbstractGameLoader;
import com.evteria.live.game.loader.CategoryData;
import com.evteria.live.game.loader.CategoryLoader;
import com.evteria.live.game.loader.GameData;
import com.evteria.live.game.model.GameTabList;
import com.evteria.live.game.model.NetworkError;
import com.evteria.live.game.statistics.Report;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.view.SlidingTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏分类
 */
public class CategoryActivity extends GameBaseActivity
        implements LoaderManager.LoaderCallbacks, AbstractGameLoader.ResultCallback {

    private BackTitleBar titleBar;
    private SlidingTabLayout tabLayout;
    private ViewPagerEx viewPager;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    //主题
    private CategoryPagerAdapter pagerAdapter;
    /**
     * Package-visible, like reportModule, pageIndex and subjects, because
     * CategoryPageChangeListener reads and writes them.
     */
    String categoryId;
    private String reportFrom;
    private String reportFromId;
    String reportModule;
    private String reportLabel;
    private String reportPosition;
    /**
     * Index of the selected tab. It starts at 0, the first tab that showSubjects already reports,
     * so selecting page 0 again sends nothing.
     */
    int pageIndex;
    /**
     * Tabs last shown, kept so the page change listener can map a pager position to its subject
     * id.
     */
    ArrayList<GameTabList.GameTab> subjects;
    private CategoryLoader loader;

    private ChannelParam channelParam;
    private long lastResumeTime;

    private ViewPager.OnPageChangeListener pageChangeListener = new CategoryPageChangeListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_categroy_layout);

        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.getBackBtn().setOnClickListener(new CategoryBackClickListener(this));

        tabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab);
        viewPager = (ViewPagerEx) findViewById(R.id.category_pager);
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_transparent));
        tabLayout.setTabLayoutIds(R.layout.category_slide_tab_view, R.id.tab_tv);
        // The adapter attaches itself to viewPager in its constructor; showSubjects adds the pages
        // later.
        pagerAdapter = new CategoryPagerAdapter(this, getSupportFragmentManager(), viewPager);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Loader id 1 with no args; onCreateLoader reads categoryId, which handleIntent has
        // already set.
        getSupportLoaderManager().initLoader(1, null, this);

        reportChannelClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start of the current visible span; onPause turns the time since then into a viewing
        // time.
        lastResumeTime = System.currentTimeMillis();

    }

    @Override
    public void onPause() {
        super.onPause();

        long current = System.currentTimeMillis();
        // Example: resumed at 10000 ms and paused at 16500 ms records 6500 ms. The reset makes the
        // current moment the base for the next span.
        reportChannelLooking(current - lastResumeTime);
        lastResumeTime = current;
    }

    private void reportChannelClick() {
        // Counted only when the activity was opened with a channel whose id is not 0. Example:
        // channel 5 and sub list 3 give the key channel_sub_click_5-3, incremented by 1.
        if (channelParam != null && channelParam.getChannelId() != 0) {
            String reportClick = String.format("channel_sub_click_%s-%s", channelParam.getChannelId(), channelParam.getSubListId());
            if (!TextUtils.isEmpty(reportClick)) {
                StatisticsManager.getInstance().increase(reportClick, 1L);
            }
        }
    }
    private void reportChannelLooking(long time) {
        if (channelParam != null && channelParam.getChannelId() != 0) {
            // Falls back to categoryId when the sub list id is 0. Example: channel 5, sub list 0
            // and category "12" give channel_sub_looking_5-12, recorded with the elapsed
            // milliseconds.
            String reportClick = String.format("channel_sub_looking_%s-%s", channelParam.getChannelId(), channelParam.getSubListId() != 0 ? channelParam.getSubListId() : categoryId);
            if (!TextUtils.isEmpty(reportClick)) {
                StatisticsManager.getInstance().recordValue(reportClick, time);
            }
        }
    }

    @Override
    protected void handleIntent(Intent intent) {

        if (intent == null) {
            finish();
            return;
        } else {
            // The categoryId extra comes first. The categoryId query parameter of the data URI is
            // read only when the extra is null or empty, and the activity finishes when neither
            // has a value.
            categoryId = intent.getStringExtra("categoryId");
            if (TextUtils.isEmpty(categoryId)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    categoryId = uri.getQueryParameter("categoryId");
                }
            }
            if (TextUtils.isEmpty(categoryId)) {
                finish();
                return;
            }
        }
        reportFrom = intent.getStringExtra("report_from");
        reportFromId = intent.getStringExtra("report_fromId");
        reportModule = intent.getStringExtra("report_module");
        reportLabel = intent.getStringExtra("report_label");
        reportPosition = intent.getStringExtra("report_position");
        // May be null; every use of channelParam here checks for that.
        channelParam = (ChannelParam) intent.getSerializableExtra("extra_channel_param");
        Logger.logError("CategoryActivity CategoryId=" + categoryId);
    }

    @Override
    protected void reportStatistics() {
        // Overrides the base version without calling it, so this screen sends only its own page
        // report and skips the base stats setup.
        new Report.Builder()
                .setApp("live_game")
                .setCurPage("game_category")
                .setCurPageId(categoryId)
                .setFrom(reportFrom)
                .setLabel(reportLabel)
                .setPosition(reportPosition)
                .setFromId(reportFromId)
                .setModule(reportModule)
                .build()
                .send();
    }

    /**
     * Builds one SubjectFragment page per tab. A null or empty list leaves the pager as it is.
     */
    private void showSubjects(ArrayList<GameTabList.GameTab> tabs) {
        if (tabs == null || tabs.isEmpty()) {
            return;
        }
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }

        // The limit is at least 3 and never below the tab count, so created pages stay alive.
        // Example: 2 tabs give a limit of 3, and 5 tabs give 5.
        int limit = tabs.size();
        if (limit < 3) {
            limit = 3;
        }
        viewPager.setOffscreenPageLimit(limit);
        fragmentTransaction = fragmentManager.beginTransaction();

        for (int i = 0; i < tabs.size(); i++) {
            GameTabList.GameTab tab = tabs.get(i);
            Bundle args = new Bundle();
            args.putString("subject_id", tab.getSubjectId());
            // The category reports subject views itself, the first tab below and the rest in
            // CategoryPageChangeListener, so each fragment is told not to send its own page
            // report.
            args.putBoolean("is_need_report", false);
            if (channelParam != null){
                args.putSerializable("extra_channel_param", channelParam);
            }
            String title = tab.getTitle();

            // The adapter keys pages by title and refuses a title it already holds, so of two tabs
            // with equal titles only the first gets a page.
            pagerAdapter.addPage(title, SubjectFragment.class, args);
            // Only the first tab is reported here, because it is shown without any page change.
            if (i == 0) {
                new Report.Builder()
                        .setApp("live_game")
                        .setCurPage("game_subject_fragment")
                        .setCurPageId(tab.getSubjectId())
                        .setFromId(categoryId)
                        .setFrom("game_category")
                        .setModule(reportModule)
                        .build()
                        .send();
            }
        }

        fragmentTransaction.commitAllowingStateLoss();
        // Called after all pages are added, so the tab strip gets one tab per page title.
        tabLayout.setViewPager(viewPager);
        // With a single subject the tab strip is hidden and only that page shows.
        if (tabs.size() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // The result arrives through the callback set below and reaches onResult; onLoadFinished
        // is empty.
        loader = new CategoryLoader(this);
        loader.setCategoryId(categoryId);
        loader.setCallback(this);
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void onResult(GameData data, NetworkError type) {
        // A null result or an empty category leaves the screen unchanged, with no title and no
        // tabs.
        if (data == null) {
            return;
        }
        CategoryData categoryData = (CategoryData) data;
        if (categoryData.category == null || categoryData.category.isEmpty()) {
            return;
        }
        GameTabList tabList = categoryData.category;

        EventClass.GameListEvent gleEvent = new EventClass.GameListEvent();
        gleEvent.title = tabList.getTitle();
        gleEvent.games = tabList.getTabs();
        // Tags the event with this screen's category id, because every category screen on the bus
        // receives it.
        gleEvent.categoryId = categoryId;
        EventBus.getDefault().post(gleEvent);

    }


    /**
     * Any GameListEvent on the bus reaches this method; only those of this activity's category are
     * applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.GameListEvent gleEvent) {
        // A null event or one carrying another categoryId is dropped, so several category screens
        // can exist at the same time.
        if (gleEvent == null || !TextUtils.equals(categoryId, gleEvent.categoryId)) {
            return;
        }
        titleBar.setTitle(gleEvent.title);

        // Stored before the pages are built, so page changes can look up each tab by position.
        subjects = gleEvent.games;
        showSubjects(gleEvent.games);
    }


}
