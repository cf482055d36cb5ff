/*
 * Sub-channel list screen with a collapsing image header, launched through start, which packs a
 * SubChannelParam, a selector flag and a header image URL into the intent. onCreate reads those
 * extras, wires the views and a SubChannelPresenter, and triggers the first refresh; results come
 * back through showData, showMoreData and hideLoading. When the first returned model is a
 * navigation row it becomes the tag bar, whose selection either routes to another screen or
 * reloads this one with new parameters. Resume and pause drive the ExposeHelper and view-duration
 * statistics, while reportVisibleItems and loadMoreIfNeeded are package-visible hooks for exposure
 * and paging.
 */
package com.evteria.live.michannel.sublist.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.event2.NotifyInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.michannel.adapter.ChannelAdapter;
import com.evteria.live.michannel.exposure.ExposeHelper;
import com.evteria.live.michannel.smallvideo.ScrollDirectionHelper;
import com.evteria.live.michannel.sublist.presenter.SubChannelParam;
import com.evteria.live.michannel.sublist.presenter.SubChannelPresenter;
import com.evteria.live.michannel.sublist.presenter.SubChannelView;
import com.evteria.live.michannel.view.ScrollableRecyclerView;
import com.evteria.live.michannel.view.TagSelectLayout;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;
import com.evteria.live.michannel.viewmodel.ChannelViewModel;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubChannelWithHeadActivity extends BaseAppActivity implements View.OnClickListener, SubChannelView {
    // 显示标签栏时刷新布局的顶部间距
    public static final int EXPAND_HEIGHT = ServiceLocator.getDisplayInfo().dpToPx(56.66F);
    TextView selectTextView;
    SmartRefreshLayout refreshLayout;
    ScrollableRecyclerView recyclerView;
    /**
     * 页面标签容器
     */
    TagSelectLayout tagSelectLayout;
    protected ExposeHelper exposureHelper;
    /**
     * Colors passed alongside the gender names to the picker dialog by
     * SubChannelWithHeadGenderClickListener.
     */
    int[] tagColors = new int[]{0, R.color.color_ff2966, R.color.color_2f88ef, 0};
    /**
     * 整个根容器
     */
    private CoordinatorLayout rootContainer;
    /**
     * Package-visible because SubChannelWithHeadGenderDialogListener sets the gender on it; stays
     * null when onCreate stops on a missing param.
     */
    SubChannelPresenter presenter;
    private SubChannelParam param;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private SimpleDraweeView headerImage;
    private View bottomLine;
    /**
     * Items of the navigation header from the latest showData; the index the tag bar reports is
     * looked up in this list.
     */
    private List<ChannelNavigateViewModel.NavigateItem> navigateItems;
    /**
     * Start of the current visible period, set in onResume and moved forward in onPause after its
     * duration is reported.
     */
    private long lastResumeTime;
    private ChannelAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Loaded at construction; updateGenderText indexes into it with the dialog row.
     */
    private String[] genderNames = ServiceLocator.getApplication().getResources().getStringArray(R.array.subchannel_select_gender);
    ScrollDirectionHelper scrollDirectionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_channel_with_head);
        rootContainer = (CoordinatorLayout) findViewById(R.id.root_container);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        headerImage = (SimpleDraweeView) findViewById(R.id.header_iv);
        bottomLine = findViewById(R.id.bottom_line);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (ScrollableRecyclerView) findViewById(R.id.recycler_view);
        selectTextView = (TextView) findViewById(R.id.tv_select);
        tagSelectLayout = (TagSelectLayout) findViewById(R.id.tag_select_layout);

        // Must run before the null check below, because it is what reads param from the intent.
        showEmpty();

        // Without a parameter setup stops here and presenter stays null, which reloadData and
        // destroy check for.
        if (param == null) {
            Logger.logVerboseTagged("SubChannelWithHeadActiv", "SubChannelWithHeadActiv mParam is null");
            return;
        }

        setupViews();

        presenter = new SubChannelPresenter(this);
        // The parameter is set before the first refresh so that load uses the launch values.
        presenter.setParam(param);
        LocationHelper.getInstance();
        presenter.refresh();

        reportClickStat();
        updateGenderText(0);

        tagSelectLayout.setOnSelectItemChangedListener(seletedIndex -> {
            // Same decision as TagSelectListener: when the 0x40000 bit of source is clear the
            // router opens the item's channel, otherwise this screen reloads with parameters
            // parsed from the item's URI, missing numeric ones defaulting to 0.
            int source = SchemeUtils.getIntParam(Uri.parse(navigateItems.get(seletedIndex).getSchemeUri()), "source", 0);
            Logger.logWarnTagged("SubChannelWithHeadActiv", "source: " + source);
            //确定哪些页面需要替换activity
            if ((source & 0x40000) == 0) {
                SchemeRouter.openChannel(Uri.parse(navigateItems.get(seletedIndex).getSchemeUri()), this);
            } else {
                ChannelNavigateViewModel.NavigateItem item = navigateItems.get(seletedIndex);
                int mChannelId = 0;
                mChannelId = SchemeUtils.getIntParam(Uri.parse(item.getSchemeUri()), "id", mChannelId);
                String mTitle = Uri.parse(item.getSchemeUri()).getQueryParameter("title");
                mTitle = Uri.decode(mTitle);
                int mPageId = 0;
                mPageId = SchemeUtils.getIntParam(Uri.parse(item.getSchemeUri()), "channelid", mPageId);
                String mKeyWord = Uri.parse(item.getSchemeUri()).getQueryParameter("key");
                int mKeyId = 0;
                mKeyId = SchemeUtils.getIntParam(Uri.parse(item.getSchemeUri()), "key_id", mKeyId);

                int animation = 0;
                animation = SchemeUtils.getIntParam(Uri.parse(item.getSchemeUri()), "animation", animation);
                SubChannelParam channelParams = new SubChannelParam(mChannelId, mTitle, mPageId, mKeyWord, mKeyId, animation, source);
                // Only the presenter takes the new parameters; the activity's own param field
                // keeps the launch values, which onResume and the statistics keys go on using.
                presenter.setParam(channelParams);
                Logger.logWarnTagged("SubChannelWithHeadActiv", "channel params: " + channelParams.toString());
                reloadData();
            }
        });

        selectTextView.setOnClickListener(new SubChannelWithHeadGenderClickListener(this));

        //清除粘性的频道事件
        EventClass.ChannelIdEvent channelIdEvent = EventBus.getDefault().getStickyEvent(EventClass.ChannelIdEvent.class);
        if (channelIdEvent != null) {
            EventBus.getDefault().removeStickyEvent(channelIdEvent);
        }
    }

    void updateGenderText(int index) {
        // Indexes outside the gender array are ignored, leaving the current label unchanged.
        if (index < 0 || index >= genderNames.length) {
            return;
        }
        selectTextView.setText(genderNames[index]);
    }

    /**
     * Reads the launch extras: the SubChannelParam, the selector flag, where 1 shows the gender
     * selector and starts the location permission check, and an optional header image URL loaded
     * with center-crop at the header view's measured size.
     */
    private void showEmpty() {
        Intent intent = getIntent();
        if (intent != null) {
            param = (SubChannelParam) intent.getSerializableExtra("extra_param");
            // Any value other than 1, including the default 0, leaves the selector's visibility as
            // the layout sets it.
            int select = intent.getIntExtra("extra_select", 0);
            if (select == 1) {
                selectTextView.setVisibility(View.VISIBLE);
                PermissionUtils.checkPermissionByType(this, PermissionUtils.PermissionType.ACCESS_FINE_LOCATION, new SubChannelWithHeadPermissionCallback(this));
            }
            String headImg = intent.getStringExtra("extra_head_img");
            if (!TextUtils.isEmpty(headImg)) {
                UriRequest request = new UriRequest(headImg);
                request.setActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
                request.setWidth(headerImage.getMeasuredWidth());
                request.setHeight(headerImage.getMeasuredHeight());
                FrescoImageLoader.loadImage(headerImage, request);
            }
        }
    }

    /**
     * 设置View相关
     */
    private void setupViews() {
        // Pull-to-refresh and in-place tag reloads both go through reloadData.
        refreshLayout.setOnRefreshListener(layout -> {
            reloadData();
        });

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // Kept in a field because reportVisibleItems and loadMoreIfNeeded read visible positions
        // from it.
        layoutManager = new SpecialLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChannelAdapter(this, param.getChannelId(), param.getId());
        adapter.setShowFooter(false);
        recyclerView.setAdapter(adapter);
        // The exposure helper must exist before the scroll-direction helper, which is built around
        // it, and before the scroll listener is attached.
        exposureHelper = new ExposeHelper(recyclerView);
        scrollDirectionHelper = new ScrollDirectionHelper(exposureHelper);
        exposureHelper.setActive(true);
        recyclerView.addOnScrollListener(new SubChannelScrollListener2(this));
        // Animation 1 turns on item effects and inertial scrolling; any other value keeps the
        // defaults.
        if (param.getAnimation() == 1) {
            adapter.setEffectEnabled(true);
            recyclerView.setSupportInertia(true);
        }
        // EventBus throws when a subscriber registers twice, so registration is guarded; this is
        // also what makes onEventMainThread receive events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((ViewGroup.MarginLayoutParams) bottomLine.getLayoutParams()).setMargins(0, getResources().getDimensionPixelSize(R.dimen.title_bar_height) + ServiceLocator.getDisplayInfo().getStatusBarHeight(), 0, 0);
        toolbar.setTitle("");
        toolbar.setTitleTextColor(getResources().getColor(R.color.color_top_bar_left_text));
        toolbar.setTitleMarginStart(0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 找到backView后，根据UI调整后前端位移
        View backView = findNavigationIcon(toolbar);
        backView.setTranslationX(ServiceLocator.getDisplayInfo().dpToPx(-3.33F));
        ((ViewGroup.MarginLayoutParams) (backView.getLayoutParams())).rightMargin = ServiceLocator.getDisplayInfo().dpToPx(-11.33F);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // Offset 0 means the bar is fully expanded and gets the expanded back icon; when the
        // offset's magnitude equals the total scroll range the bar is fully collapsed, so the
        // title and bottom line appear, e.g. with range 300 an offset of -300 shows them and -150
        // hides them.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, i) -> {
            if (i == 0) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.channel_sub_page_expand_back);
            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.topbar_icon_all_back_bg);
            }
            if (Math.abs(i) == appBarLayout1.getTotalScrollRange()) {
                bottomLine.setVisibility(View.VISIBLE);
                getSupportActionBar().setTitle(param.getTitle());
            } else {
                getSupportActionBar().setTitle("");
                bottomLine.setVisibility(View.GONE);
            }
            Logger.logDebugTagged("SubChannelWithHeadActiv", "offset = " + i + "  getTotalScrollRange = " + appBarLayout1.getTotalScrollRange());
        });
    }

    /**
     * 查找toolbar中的返回按钮
     */
    public View findNavigationIcon(Toolbar toolbar) {
        // The navigation button is found by giving it a known content description, collecting the
        // toolbar views that carry that text and taking the first; the result is null when nothing
        // matches.
        CharSequence title = toolbar.getNavigationContentDescription();
        final String navCDesc;
        if (!TextUtils.isEmpty(title)) {
            navCDesc = (String) title;
        } else {
            navCDesc = "navigationIcon"; //$NON-NLS-1$
        }

        toolbar.setNavigationContentDescription(navCDesc);

        final ArrayList<View> result = new ArrayList<View>();

        toolbar.findViewsWithText(result, navCDesc, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        View iconView = null;
        if (result.size() > 0) {
            iconView = result.get(0);
        }

        // Only a description this method set itself is cleared; one that already existed is left
        // in place.
        if (TextUtils.isEmpty(title)) {
            toolbar.setNavigationContentDescription(null);
        }

        return iconView;
    }

    /**
     * Also returns early when onCreate stopped on a null param, since setupViews never ran then.
     */
    final void reportVisibleItems() {
        if (exposureHelper == null) {
            // may not be inited yet
            return;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        exposureHelper.exposeItems(firstVisibleItemPosition, lastVisibleItemPosition);
    }

    /**
     * Starts the header's refresh animation and, when a presenter exists, a new presenter refresh;
     * showData and hideLoading close the header again.
     */
    public void reloadData() {
        refreshLayout.autoRefresh();
        if (presenter != null) {
            presenter.refresh();
        }
    }


    @Override
    public void destroy() {
        super.destroy();
        if (presenter != null) {
            presenter.cancel();
        }
        if (exposureHelper != null) {
            exposureHelper.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the start of the period measured in onPause, and posts the launch channel id on
        // the event bus.
        lastResumeTime = System.currentTimeMillis();
        EventBus.getDefault().post(new EventClass.ChannelIdEvent(param.getChannelId()));
        if (exposureHelper != null) {
            exposureHelper.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Time since the last resume is recorded and the start moved to now; e.g. resumed at 10000
        // ms and paused at 25000 ms records 15000.
        long currentTime = System.currentTimeMillis();
        reportLookingDuration(currentTime - lastResumeTime);
        lastResumeTime = currentTime;
        if (exposureHelper != null) {
            exposureHelper.pause();
        }
    }

    private void reportClickStat() {
        // Statistics need a nonzero id and channel id; e.g. channel 3 and id 7 record 1 under
        // channel_sub_click_3-7.
        if (param == null || param.getId() == 0 || param.getChannelId() == 0) {
            return;
        }
        String statStr = String.format("channel_sub_click_%s-%s", param.getChannelId(), param.getId());
        if (TextUtils.isEmpty(statStr))
            return;
        StatisticsManager.getInstance().recordValue(statStr, 1L);
    }

    private void reportLookingDuration(long duration) {
        // Same guard as reportClickStat; the duration is recorded under channel_sub_looking_
        // followed by channel id, a dash and id.
        if (param == null || param.getId() == 0 || param.getChannelId() == 0) {
            return;
        }
        String statStr = String.format("channel_sub_looking_%s-%s", param.getChannelId(), param.getId());
        if (TextUtils.isEmpty(statStr))
            return;
        StatisticsManager.getInstance().recordValue(statStr, duration);
    }

    @Override
    public void showData(List<BaseViewModel> list) {
        // A null or empty result changes nothing, not even the refresh header.
        if (list == null || list.size() == 0) {
            return;
        }
        // A first model of UI type 42 is taken as the navigation header: it fills the tag bar,
        // sets the refresh layout's top margin to EXPAND_HEIGHT and is dropped so the adapter does
        // not show it. A first model that is not a ChannelViewModel hides the tag bar, while one
        // of another type leaves visibility as it was.
        if (list.get(0) instanceof ChannelViewModel) {
            ChannelViewModel viewModel = (ChannelViewModel) list.get(0);
            if (viewModel.getUiType() == 42) {
                tagSelectLayout.setVisibility(View.VISIBLE);
                adjustRefreshTopMargin();
                ChannelNavigateViewModel channelNavigateViewModel = (ChannelNavigateViewModel) list.get(0);
                navigateItems = channelNavigateViewModel.getItemDatas();
                // Texts are mapped on an observable bound to the activity lifecycle through
                // bindUntilEvent and handed as one list to a DataConsumer.
                RxUtils.fromList(navigateItems).map(item -> item.getText())
                        .toList().toObservable().compose(bindUntilEvent())
                        .subscribe(new DataConsumer(this));
                // remove changes the caller's list itself.
                list.remove(0);
            }
        } else {
            tagSelectLayout.setVisibility(View.GONE);
        }
        // For each live model whose first item is a BaseLiveItem, &join_type=2 is appended to that
        // item's scheme URI, e.g. a URI ending ?id=9 becomes ?id=9&join_type=2; later items are
        // not touched.
        for (BaseViewModel model : list) {
            if (model instanceof ChannelLiveViewModel) {
                List items = ((ChannelLiveViewModel) model).getItemDatas();
                if (items != null && items.size() > 0 && items.get(0) instanceof ChannelLiveViewModel.BaseLiveItem) {
                    ((ChannelLiveViewModel.BaseItem) items.get(0)).setSchemeUri(((ChannelLiveViewModel.BaseItem) items.get(0)).getSchemeUri() + "&join_type=2");
                }
            }
        }
        adapter.setData(list);
        Logger.logVerboseTagged("pagehead", "size: " + list.size());
        Logger.logVerboseTagged("pagehead", "adapter size: " + adapter.getDataCount());
        Logger.logVerboseTagged("pagehead", "adapter item size: " + adapter.getItemCount());
        // Exposure state is reset because the rows it tracked were replaced.
        exposureHelper.reset();
        refreshLayout.closeHeaderOrFooter();

        // A ReloadRunnable is posted on the list view 200 ms later.
        recyclerView.postDelayed(new ReloadRunnable(this), 200L);
    }

    @Override
    public void showMoreData(List<BaseViewModel> list) {
        // Unlike showData, appending a page neither closes the refresh header nor resets exposure.
        adapter.appendData(list, list);
    }

    private void adjustRefreshTopMargin() {
        ((RelativeLayout.LayoutParams) refreshLayout.getLayoutParams()).topMargin = EXPAND_HEIGHT;
    }

    @Override
    public void hideLoading() {
        refreshLayout.closeHeaderOrFooter();
    }

    /**
     * Requests the next page when ten or fewer items remain past the last visible one; e.g. 50
     * items with position 41 visible gives 9, so loadMore runs unless a load is in progress. With
     * nothing visible the position is -1, so a short list qualifies.
     */
    final void loadMoreIfNeeded() {
        int visibleItems = layoutManager.findLastVisibleItemPosition();
        if (adapter.getItemCount() - visibleItems <= 10) {
            if (!presenter.isLoading()) {
                presenter.loadMore();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the view with id back_iv is handled.
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo info) {
        if (info == null) {
            return;
        }
        boolean follow;
        // kind 1 passes true to setFocused and every other kind passes false, together with
        // info.timestamp.
        if (info.kind == 1) {
            follow = true;
        } else {
            follow = false;
        }
        adapter.setFocused(info.timestamp, follow);
    }

    private static Intent createIntent(Activity activity, SubChannelParam param) {
        Intent intent = new Intent(activity, SubChannelWithHeadActivity.class);
        intent.putExtra("extra_param", param);
        return intent;
    }

    /**
     * select 1 shows the gender selector and starts the location permission check; headUrl, when
     * non-empty, is loaded into the header.
     */
    public static void start(Activity activity, int extraChannelId, String extraTitle, long extraPageId, String extraKeyWord, int extraKeyId, int extraAnimation, int extraSource, int select, String headUrl) {
        SubChannelParam param = new SubChannelParam(extraChannelId, extraTitle, extraPageId, extraKeyWord, extraKeyId, extraAnimation, extraSource);
        Intent intent = createIntent(activity, param);
        intent.putExtra("extra_select", select);
        intent.putExtra("extra_head_img", headUrl);
        activity.startActivity(intent);
    }

    /**
     * Swaps 1 and 2 and maps every other value to 0; e.g. dialog row 1 becomes gender 2 and row 0
     * stays 0.
     */
    final int reverseGender(int gender) {
        if (gender == 1) {
            return 2;
        }
        if (gender == 2) {
            return 1;
        }
        return 0;
    }
}
