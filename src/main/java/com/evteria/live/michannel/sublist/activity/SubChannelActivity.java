/*
 * Hosts a sub-channel list screen whose `SubChannelParam` arrives as a serialized intent extra;
 * `onCreate` finishes right away if that extra is missing. `SubChannelPresenter` loads pages and
 * calls back into `showData`, `showMoreData` and `hideLoading`, which fill a `ChannelAdapter`
 * inside a `SmartRefreshLayout`. Scroll and refresh work is handed to small helper listener and
 * runnable classes that call back into this activity. Viewing time and item impressions are
 * reported as statistics. `onResume` and `onPause` post a `LongBooleanEvent` that this activity
 * itself receives, and that event drives the impression reporting.
 */
package com.evteria.live.michannel.sublist.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.event2.NotifyInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.stat.StatRecorder;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.utils.VisibleItemFinder;
import com.evteria.live.main.R;
import com.evteria.live.michannel.adapter.ChannelAdapter;
import com.evteria.live.michannel.exposure.DeepLinkParser;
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
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.utils.StringStore;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's view and as the back-button click listener; EventBus registration
 * happens in `setupViews`, so it depends on a valid `param`.
 */
public class SubChannelActivity extends BaseAppActivity implements View.OnClickListener, SubChannelView {
    private static final String EXTRA_PARAM = "extra_param";
    private static final String EXTRA_SHOW_GENDER = "extra_select";

    /**
     * Static state shared across instances: `parseIntent` sets it to the opened channel,
     * `onDestroy` resets it to -1, and `exposeVisibleItems` reads it as the reported channel id.
     */
    public static long currentChannelId = -1;

    private SubChannelParam param;
    private long resumeTime;

    private ChannelAdapter adapter;
    SubChannelPresenter presenter;
    /**
     * Read from application resources when the activity is constructed; `updateSelectText` uses it
     * directly by position.
     */
    private String[] genderNames = ServiceLocator.getApplication().getResources().getStringArray(R.array.subchannel_select_gender);
    int[] selectColors = {
            0,
            R.color.color_ff2966,
            R.color.color_2f88ef,
            0
    };

    BackTitleBar titleBar;
    SmartRefreshLayout refreshLayout;
    ScrollableRecyclerView recyclerView;
    TextView selectView;
    TagSelectLayout tagSelectLayout;
    LinearLayoutManager layoutManager;
    VisibleItemFinder visibleRangeHelper;
    ScrollDirectionHelper scrollDirectionHelper;
    protected ExposeHelper exposeHelper;
    long exposeTime;
    int lastIndex;
    List<ChannelNavigateViewModel.NavigateItem> navigateItems;

    /**
     * Converted from dp to pixels once, at class load, and applied as the refresh layout's top
     * margin when a navigation header arrives.
     */
    public static final int TOP_MARGIN = ServiceLocator.getDisplayInfo().dpToPx(56.66f);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_sub_list);
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (ScrollableRecyclerView) findViewById(R.id.recycler_view);
        selectView = (TextView) findViewById(R.id.tv_select);
        tagSelectLayout = (TagSelectLayout) findViewById(R.id.tag_select_layout);
        // Must run after the views are looked up, because it may make `selectView` visible.
        parseIntent();
        if (param != null) {
            setupViews();

            presenter = new SubChannelPresenter(this);
            presenter.setParam(param);

            LocationHelper.getInstance();
            presenter.refresh();

            reportClickStat();

            // Index 0 shows the first gender label as the initial selection.
            updateSelectText(0);
            tagSelectLayout.setOnSelectItemChangedListener(new TagSelectListener(this));
            selectView.setOnClickListener(new SubChannelGenderClickListener(this));

            // Removes any leftover sticky `ChannelIdEvent` so that a later sticky subscriber does
            // not receive an outdated channel id; `onResume` posts a fresh non-sticky one.
            EventClass.ChannelIdEvent channelIdEvent = EventBus.getDefault().getStickyEvent(EventClass.ChannelIdEvent.class);
            if (channelIdEvent != null) {
                EventBus.getDefault().removeStickyEvent(channelIdEvent);
            }
        } else {
            finish();
        }
    }

    // Swaps the indices 1 and 2; anything else maps to 0.
    int mapGenderIndex(int genderIndex) {
        if (genderIndex == 1) {
            return 2;
        }

        if (genderIndex == 2) {
            return 1;
        }

        return 0;
    }

    void updateSelectText(int genderIndex) {
        if (genderIndex >= 0 && genderIndex < genderNames.length) {
            selectView.setText(genderNames[genderIndex]);
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null, which leads `onCreate` to finish the activity.
            param = (SubChannelParam) intent.getSerializableExtra(EXTRA_PARAM);
            if (param != null) {
                currentChannelId = param.getChannelId();
            }
            // Defaults to 0; only the value 1 shows the gender selector and asks for fine location
            // permission.
            int showSelect = intent.getIntExtra(EXTRA_SHOW_GENDER, 0);
            if (showSelect == 1) {
                selectView.setVisibility(View.VISIBLE);
                PermissionUtils.checkPermissionByType(this, PermissionUtils.PermissionType.ACCESS_FINE_LOCATION, new SubChannelLocationPermissionCallback(this));
            }
        }
    }

    private void setupViews() {
        if (param != null) {
            titleBar.getBackBtn().setOnClickListener(this);
            titleBar.getTitleTv().setText(param.getTitle());
            // A pull-down gesture goes through `onRefresh`, the same path as a programmatic
            // refresh.
            refreshLayout.setOnRefreshListener(layout -> SubChannelActivity.this.onRefresh());
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setHasFixedSize(true);
            layoutManager = new SpecialLinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            visibleRangeHelper = new VisibleItemFinder(recyclerView, layoutManager);
            adapter = new ChannelAdapter(this, param.getChannelId(), param.getId());
            adapter.setShowFooter(false);
            recyclerView.setAdapter(adapter);

            // `exposeHelper` is built first because `scrollDirectionHelper` takes it, and the
            // scroll listener added below relies on both.
            exposeHelper = new ExposeHelper(recyclerView);
            scrollDirectionHelper = new ScrollDirectionHelper(exposeHelper);
            exposeHelper.setActive(true);
            recyclerView.addOnScrollListener(new SubChannelScrollListener(this));

            // An animation value of 1 turns on adapter item effects and inertial scrolling; any
            // other value leaves both off.
            if (param.getAnimation() == 1) {
                adapter.setEffectEnabled(true);
                recyclerView.setSupportInertia(true);
            }

            // Guards against registering twice, which EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    // Reports the live room items in the given range that have not been reported as shown yet.
    final void exposeVisibleItems(int startVisible, int endVisible, int period) {
        if (startVisible < 0 || endVisible < 0) {
            return;
        }
        // Walks the inclusive range, so positions 3..5 check three items; only
        // `ChannelLiveViewModel` rows with UI type 7 are examined.
        int index = startVisible;
        for (; index <= endVisible; index++) {
            BaseViewModel viewModel = adapter.getItem(index);
            if (viewModel != null) {
                if (viewModel instanceof ChannelLiveViewModel) {
                    ChannelLiveViewModel model = (ChannelLiveViewModel) viewModel;
                    if (model.getUiType() == 7) {
                        model.getSectionId();
                        List<ChannelLiveViewModel.BaseItem> items = model.getItemDatas();
                        if (items != null && items.size() != 0) {
                            for (ChannelLiveViewModel.BaseItem item : items) {
                                String pt = "";
                                String ouid = "";
                                String channel = "";
                                String rid = "";
                                String rtype = "room";
                                if (item != null && item instanceof ChannelLiveViewModel.LiveItem && item.getUser() != null) {
                                    ouid = item.getUser().getOpenId();

                                    // App id 0 takes the room id from the item itself, and 1
                                    // parses it from the scheme URI; any other app id is reported
                                    // with an empty platform and room id.
                                    int at = item.getAppId();
                                    if (at == 0) {
                                        pt = "mibo";
                                        rid = ((ChannelLiveViewModel.LiveItem) item).getId();
                                        rtype = "room";
                                    } else if (at == 1) {
                                        pt = "yy";
                                        rid = DeepLinkParser.parseRoomKey(item.getSchemeUri());
                                        rtype = "room";
                                    }

                                    // The flag is set from the report's result, so an item whose
                                    // report returns false stays eligible on the next pass, while
                                    // a successful one is never reported again.
                                    if (!item.isV5IsExposured()) {
                                        channel = StringStore.get("key_channel_id");
                                        String chid = String.valueOf(currentChannelId);
                                        String muid = String.valueOf(item.getUser().getUid());

                                        boolean isExposured = StatisticsManager.reportItemShow(channel, chid, pt, rtype, muid, ouid == null ? "" : ouid, rid);
                                        item.setV5IsExposured(isExposured);
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing before `setupViews` has created the helper; otherwise it passes the layout
     * manager's current visible positions to it.
     */
    final void reportVisibleItems() {
        if (exposeHelper == null) {
            return;
        }
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        exposeHelper.exposeItems(firstVisible, lastVisible);
    }

    /**
     * Shows the refresh header, then marks the presenter's next load with operation type 1 before
     * reloading.
     */
    public void onRefresh() {
        refreshLayout.autoRefresh();
        if (presenter != null) {
            presenter.setOperType(1);
            presenter.refresh();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (presenter != null) {
            presenter.cancel();
        }
        if (exposeHelper != null) {
            exposeHelper.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start of the viewing interval that `onPause` measures.
        resumeTime = System.currentTimeMillis();
        EventBus.getDefault().post(new EventClass.ChannelIdEvent(param.getChannelId()));

        // This activity subscribes to the event itself: true records `exposeTime`, and the
        // matching false in `onPause` may trigger impression reporting.
        EventBus.getDefault().post(new EventClass.LongBooleanEvent(-1L, true));
        if (exposeHelper != null) {
            exposeHelper.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Example: a resume at 10,000 ms and a pause at 25,000 ms records 15,000 ms; resetting
        // `resumeTime` means each interval is counted once.
        long currentTime = System.currentTimeMillis();
        reportLookingStat(currentTime - resumeTime);
        resumeTime = currentTime;

        EventBus.getDefault().post(new EventClass.LongBooleanEvent(-1L, false));
        if (exposeHelper != null) {
            exposeHelper.pause();
        }
    }

    private void reportClickStat() {
        if (param != null && param.getId() != 0 && param.getChannelId() != 0) {
            // Recorded only when both ids are non-zero; for channel 3 and id 12, the key is
            // "channel_sub_click_3-12".
            String key = String.format("channel_sub_click_%s-%s", new Object[]{param.getChannelId(), param.getId()});
            if (!TextUtils.isEmpty(key)) {
                StatRecorder.getInstance().record(key, 1);
            }
        }
    }

    /**
     * Uses the same key scheme as the click stat, with the measured duration as the value.
     */
    private void reportLookingStat(long duration) {
        if (param != null && param.getId() != 0 && param.getChannelId() != 0) {
            String key = String.format("channel_sub_looking_%s-%s", new Object[]{param.getChannelId(), param.getId()});
            if (!TextUtils.isEmpty(key)) {
                StatRecorder.getInstance().record(key, duration);
            }
        }
    }

    /**
     * A null list is ignored. An empty list replaces the data only when the id is 8571; otherwise
     * it is dropped and the current rows stay. When the first item has UI type 42, it is treated
     * as a navigation header: it is cast to `ChannelNavigateViewModel`, shown in the tag bar
     * instead of as a row, and removed from the list.
     */
    @Override
    public void showData(List<BaseViewModel> ls) {
        if (ls == null) {
            return;
        }

        if (ls.size() == 0 && param.getId() == 8571) {
            adapter.setData(ls);
        } else {
            if (ls.size() == 0) {
                return;
            }
            if (ls.get(0) instanceof ChannelViewModel) {
                if (((ChannelViewModel) ls.get(0)).getUiType() == 42) {
                    tagSelectLayout.setVisibility(View.VISIBLE);
                    adjustRefreshMargin();
                    navigateItems = ((ChannelNavigateViewModel) ls.get(0)).getItemDatas();
                    // Maps each navigation item to its label off the list, collects the labels
                    // into one list for the consumer, and stops when the activity's lifecycle
                    // ends.
                    RxUtils.from(navigateItems).map(new NavigateTextFunction(this)).toList().toObservable().compose(bindUntilEvent()).subscribe(new StrListConsumer(this));
                    // Removing the header here keeps it out of the adapter data set below.
                    ls.remove(0);
                }
            } else {
                tagSelectLayout.setVisibility(View.GONE);
            }
            adapter.setData(ls);
            Logger.logVerboseTagged("pagehead", "size: " + ls.size());
            Logger.logVerboseTagged("pagehead", "adapter size: " + adapter.getDataCount());
            Logger.logVerboseTagged("pagehead", "adapter item size: " + adapter.getItemCount());
            refreshLayout.closeHeaderOrFooter();
            // Runs the follow-up task 200 ms later, after the new rows have had a chance to lay
            // out.
            recyclerView.postDelayed(new SubChannelRefreshRunnable(this), 200);
        }
    }

    @Override
    public void showMoreData(List<BaseViewModel> ls) {
        // Appends the next page to the current rows instead of replacing them.
        adapter.appendData(ls, ls);
    }

    private void adjustRefreshMargin() {
        // Updates the current layout-params object in place, setting its top margin to
        // `TOP_MARGIN`.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
        params.topMargin = TOP_MARGIN;
    }

    @Override
    public void hideLoading() {
        refreshLayout.closeHeaderOrFooter();
    }

    final void loadMoreIfNeeded() {
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // Example: with 30 items and the last visible position at 21, 9 ≤ 10 triggers `loadMore`,
        // unless the presenter already has a load in progress.
        if (adapter.getItemCount() - lastVisibleItemPosition <= 10) {
            if (!presenter.isLoading()) {
                presenter.loadMore();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back button is registered with this listener.
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared id so that no closed channel is still reported as current.
        currentChannelId = -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo event) {
        if (event != null) {
            // A kind of 1 marks the item matching the timestamp as focused; any other kind
            // unfocuses it.
            boolean isFocused = event.kind == 1;
            adapter.setFocused(event.timestamp, isFocused);
        }
    }

    private static Intent createIntent(Activity activity, SubChannelParam param) {
        Intent intent = new Intent(activity, SubChannelActivity.class);
        intent.putExtra(EXTRA_PARAM, param);
        return intent;
    }

    /**
     * Builds the param from the channel fields; `showGender` travels as a separate extra, and only
     * a value of 1 shows the gender selector.
     */
    public static void start(
            Activity activity,
            int channelId,
            String title,
            long sectionId,
            String subchannel,
            int itemType,
            int animation,
            int gender,
            int showGender) {
        SubChannelParam param = new SubChannelParam(channelId, title, sectionId, subchannel, itemType, animation, gender);
        Intent intent = createIntent(activity, param);
        intent.putExtra(EXTRA_SHOW_GENDER, showGender);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNotifyItemExposeStautsChange(EventClass.LongBooleanEvent ev) {
        if (ev == null) {
            Logger.logVerboseTagged(TAG, "notify item expose status change event is null");
            return;
        }

        Logger.logVerboseTagged(TAG, "notify item expose status change channelId " + ev.id + " isExpose " + ev.flag);
        // True records when exposure began. On false, visible items are reported only if at least
        // 300 ms have passed: a resume at 1,000 ms and a pause at 1,200 ms gives 200 ms, so
        // nothing is reported.
        if (ev.flag) {
            exposeTime = System.currentTimeMillis();
        } else {
            Logger.logWarnTagged(TAG, "channelfragment hotchannelview recyclerview scroll state " + recyclerView.getScrollState());
            long currentTime = System.currentTimeMillis();
            if (currentTime - exposeTime >= 300L) {
                exposeVisibleItems(visibleRangeHelper.findFirstVisibleVertical(), visibleRangeHelper.findLastVisibleVertical(), 300);
            }
        }
    }
}
