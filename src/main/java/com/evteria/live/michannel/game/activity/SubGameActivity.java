/*
 * Shows one game sub-channel: a header with cover, icon, name, description and star rating, then a
 * tab strip with one page per tab. The SubChannelParam arrives in the launch intent and is read in
 * onCreate before anything else uses it. The title is set from it, and a GameSublistPresenter gets
 * it and starts loading. The presenter later calls showGameSublist, which fills the header and
 * builds the pages. Each onCreate records one click statistic, and each pause records how long the
 * screen was visible since the last resume.
 */
package com.evteria.live.michannel.game.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.common.view.widget.MyRatingBar;
import com.evteria.live.adapter.ViewListPagerAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.main.R;
import com.evteria.live.michannel.game.presenter.GameSublistPresenter;
import com.evteria.live.michannel.game.presenter.GameSublistView;
import com.evteria.live.michannel.game.view.GamePageView;
import com.evteria.live.michannel.game.viewmodel.GameInfoViewModel;
import com.evteria.live.michannel.game.viewmodel.TabPageViewModel;
import com.evteria.live.michannel.sublist.presenter.SubChannelParam;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.view.SlidingTabLayout;

import java.util.List;

public class SubGameActivity extends BaseAppActivity implements View.OnClickListener, GameSublistView {
    BackTitleBar backTitleBar;
    BaseImageView coverImage;
    BaseImageView avatarImage;
    TextView nameText;
    MyRatingBar ratingBar;
    TextView descText;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Replaced with a new adapter each time bindTabs receives a non-empty list, so earlier pages
     * are dropped rather than merged.
     */
    private ViewListPagerAdapter tabAdapter;

    private GameSublistPresenter presenter;

    private SubChannelParam param;
    private GameInfoViewModel gameInfo;
    private List<TabPageViewModel> tabPages;

    /**
     * Written in onResume and read in onPause to measure visible time in milliseconds.
     */
    private long lastResumeTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_sub_game);

        backTitleBar = (BackTitleBar) findViewById(R.id.title_bar);
        coverImage = (BaseImageView) findViewById(R.id.cover_iv);
        avatarImage = (BaseImageView) findViewById(R.id.avatar_iv);
        nameText = (TextView) findViewById(R.id.name_tv);
        ratingBar = (MyRatingBar) findViewById(R.id.grade_rb);
        descText = (TextView) findViewById(R.id.desc_tv);
        tabLayout = (SlidingTabLayout) findViewById(R.id.game_tab);
        viewPager = (ViewPager) findViewById(R.id.game_pager);

        // Must run before showEmpty and presenter.setParam, since both read param.
        initParam();
        showEmpty();

        presenter = new GameSublistPresenter(this);
        presenter.setParam(param);
        presenter.loadData();

        // Runs on every onCreate, so a recreated activity counts another click.
        trackClick();
    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            // The key must match the one createIntent writes.
            param = (SubChannelParam) intent.getSerializableExtra("extra_param");
        }
    }

    private void showEmpty() {
        // Routes the back button click to onClick in this activity.
        backTitleBar.getBackBtn().setOnClickListener(this);
        backTitleBar.getTitleTv().setText(param.getTitle());
    }

    @Override
    public void destroy() {
        super.destroy();

        // Stops the presenter's outstanding work when the screen is torn down.
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();

        lastResumeTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Example: resumed at 10000 and paused at 13500 records 3500 ms. Resetting lastResumeTime
        // means a second pause without a resume measures only from the previous pause.
        long time = System.currentTimeMillis();
        trackLooking(time - lastResumeTime);
        lastResumeTime = time;
    }

    private void trackClick() {
        // Statistics are skipped when there is no param or when either the sub id or the channel
        // id is 0.
        if (param == null || param.getId() == 0 || param.getChannelId() == 0) {
            return;
        }

        // For channelId 12 and id 5 the tag is "channel_sub_click_12-5", recorded with value 1.
        String tag = String.format("channel_sub_click_%s-%s", param.getChannelId(), param.getId());
        if (!TextUtils.isEmpty(tag)) {
            StatisticsManager.getInstance().recordValue(tag, 1L);
        }
    }

    private void trackLooking(long time) {
        if (param == null || param.getId() == 0 || param.getChannelId() == 0) {
            return;
        }

        // Same tag scheme as trackClick, but the value is the visible time in milliseconds.
        String tag = String.format("channel_sub_looking_%s-%s", param.getChannelId(), param.getId());
        if (!TextUtils.isEmpty(tag)) {
            StatisticsManager.getInstance().recordValue(tag, time);
        }
    }

    @Override
    @Deprecated
    public void showData(List<BaseViewModel> models) {

    }

    @Override
    public void showMoreData(List<BaseViewModel> models) {

    }

    @Override
    public void showGameSublist(GameInfoViewModel gameInfo, List<TabPageViewModel> models) {
        // Header and tabs are bound independently; each skips its own null or empty input, so one
        // can appear without the other.
        bindGameInfo(gameInfo);
        bindTabs(models);
    }

    private void bindGameInfo(GameInfoViewModel gameInfo) {
        if (gameInfo == null) {
            return;
        }

        this.gameInfo = gameInfo;

        // Cover takes the background image URL with no shaping; the avatar below gets corner
        // radius 10, border width 5 and a white border.
        FrescoImageLoader.loadImage(coverImage, RequestFactory.fromUrl(gameInfo.getBgImgUrl()).build());
        FrescoImageLoader.loadImage(
                avatarImage,
                RequestFactory.fromUrl(gameInfo.getIconUrl())
                        .withCornerRadius(10)
                        .withBorderWidth(5)
                        .withBorderColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white))
                        .build()
        );
        nameText.setText(gameInfo.getName());
        descText.setText(gameInfo.getDesc());
        // The grade is halved for the star bar: grade 7 gives 3.5 stars.
        ratingBar.setStarValue(gameInfo.getGrade() / 2F);
    }

    private void bindTabs(List<TabPageViewModel> models) {
        // A null or empty tab list leaves any pages already shown in place.
        if (models == null || models.size() == 0) {
            return;
        }

        this.tabPages = models;
        this.tabAdapter = new ViewListPagerAdapter();
        for (int i = 0; i < tabPages.size(); i++) {
            final TabPageViewModel viewModel = tabPages.get(i);
            GamePageView page = new GamePageView(this);
            // Every page receives the same param as this activity and the item list of its own
            // tab.
            page.setSubChannelParam(param);
            page.setData(viewModel.getModels());
            // Pages are added in list order, so the tab order follows the presenter's list.
            tabAdapter.addPage(viewModel.getName(), page);
        }

        // A transparent indicator color hides the selection underline.
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_transparent));
        tabLayout.setTabLayoutIds(R.layout.channel_slide_tab_view, R.id.tab_tv);
        // The pager gets the fully populated adapter before the tab layout is attached to it.
        viewPager.setAdapter(tabAdapter);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {  // 返回健
            finish();
        }
    }

    /**
     * Packs the param under the key initParam reads back.
     */
    private static Intent createIntent(Activity activity, SubChannelParam param) {
        Intent intent = new Intent(activity, SubGameActivity.class);
        intent.putExtra("extra_param", param);
        return intent;
    }

    /**
     * Entry point for other screens: wraps id, title, channelId and eventId in a SubChannelParam
     * and launches this activity from the given one.
     */
    public static void start(Activity activity, int id, String title, long channelId, int eventId) {
        SubChannelParam param = new SubChannelParam(id, title, channelId, eventId);
        Intent intent = createIntent(activity, param);
        activity.startActivity(intent);
    }
}
