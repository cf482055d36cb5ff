/*
 * A RelativeLayout that shows a channel's live shows in a RecyclerView under a pull-to-refresh
 * layout, with an optional search bar whose hint text can rotate. Construction inflates the layout
 * and builds three layout-manager and adapter pairs: a linear list, a three-column grid and a
 * two-column grid, starting on the list. setChannel stores the channel's uiType, and updateData
 * and setHeadView use it to pick the pair that is attached and fed. setLiveShowLoader wires a
 * loader callback, and item clicks are reported before a watch or replay screen opens. The
 * EventBus registration made during construction is undone only by unregisterEventBus.
 */
package com.evteria.live.homechannel.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.adapter.banner.BannerLiveShowAdapter;
import com.evteria.live.adapter.banner.LiveShowAdapter;
import com.evteria.live.adapter.banner.LiveShowDoubleColumnAdapter;
import com.evteria.live.adapter.banner.LiveShowTripleColumnAdapter;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.data.LiveShow;
import com.evteria.live.data.ReplayInfo;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.homechannel.loader.LiveShowLoader;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.michannel.view.RefreshListener;
import com.evteria.live.statistics.SourceReporter;
import com.evteria.live.tpl.TplAdapter;
import com.evteria.live.utils.AdEventDispatcher;
import com.evteria.live.utils.BannerManger;
import com.evteria.live.video.ReplayActivity;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播节目列表
 */

public class LiveShowView extends RelativeLayout implements RefreshListener {
    /**
     * One dp in pixels, computed once when the class loads; the grid modes use it, negated on most
     * sides, as RecyclerView padding.
     */
    public static final int PADDING_OFFSET = ServiceLocator.getDisplayInfo().dpToPx(1.0F);
    static final String TAG = "LiveShowView";
    /**
     * The same refresh layout is handed to every adapter built in initRecyclerView.
     */
    SmartRefreshLayout refreshLayout;       //refresh
    RecyclerView recyclerView;
    /**
     * Only one manager and adapter pair is attached to recyclerView at a time; updateData swaps
     * between them when uiType calls for a different one.
     */
    GridLayoutManager threeColumnLayoutManager;
    GridLayoutManager twoColumnLayoutManager;
    LiveShowTripleColumnAdapter threeColumnAdapter;
    private LiveShowDoubleColumnAdapter twoColumnAdapter;
    private LiveShowAdapter liveShowAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Set from the loader in setLiveShowLoader, not from the channel; used for click reports and
     * the ChannelParam passed to opened shows.
     */
    protected long channelId;
    /**
     * 所属的channel Type
     * 1 - list
     * 2 - 子分类列表  Channel  二级列表
     * 4 - 两列
     * 3 - 三列
     */
    protected int uiType = 1;

    // 搜索Ui 区域
    boolean animating = false;
    /**
     * Set to null by removeSearchZone, which is why every use of it checks for null first.
     */
    View searchZone;
    TextView searchInputEditText;
    TextView searchInputText2;
    /**
     * The animated show and hide paths start these only when they are non-null and animating is
     * false.
     */
    TranslateAnimation showAnimation = null;
    TranslateAnimation hideAnimation = null;
    /**
     * Created on the constructing thread; hint rotation runs are posted and removed through it.
     */
    Handler handler = new Handler();
    /**
     * Built by setSearchHintText when there are two or more hints, then re-posted by
     * SearchHintAnimatorListener after each slide ends.
     */
    Runnable hintRotateTask;
    private ValueAnimator hintAnimator;
    private boolean hintStarted = false;
    /**
     * Grows by one on every hint change and is always used modulo the hint count, so it never has
     * to wrap.
     */
    volatile int hintIndex = 0;      //轮播数组其实点

    /**
     * Only flipped by onRefresh; after the first call, that method returns early.
     */
    private boolean loaded;
    private int contentType;

    protected ChannelShow channelShow;
    /**
     * Package-visible and null until assigned; the pending-show handler searches it and openShow
     * passes it to WatchActivity.
     */
    List<LiveShow> liveList;

    private LiveShowLoader liveShowLoader;

    public LiveShowView(Context context) {
        super(context);
        // initView is overridable and runs from these constructors, so a subclass override runs
        // before that subclass's own field initializers.
        initView(context, null, 0);
    }

    /**
     * Constructor that is called when inflating a view from XML.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public LiveShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    /**
     * Perform inflation from XML and apply a class-specific base style from a
     * theme attribute.
     *
     * @param context  The Context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle An attribute in the current theme that contains a
     *                 reference to a style resource that supplies default values for
     *                 the view. Can be 0 to not look for defaults.
     */
    public LiveShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    /**
     * Views must be found before initRecyclerView, which wires listeners onto refreshLayout,
     * recyclerView and searchZone.
     */
    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.live_show_layout, this);

        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        searchZone = findViewById(R.id.search_zone);
        searchInputEditText = findViewById(R.id.search_input_edit_text);
        searchInputText2 = findViewById(R.id.search_input_text2);
        initRecyclerView();
        // The view stays registered until unregisterEventBus is called.
        EventBus.getDefault().register(this);
    }

    /**
     * Scrolls the list toward a show named by a pending event, matched with equals against
     * liveList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.LiveShowEvents.PendingLiveShowEvent event) {
        Logger.logInfo(TAG + " onEventMainThread PendingLiveShow");
        // Grid modes ignore the event; the list modes and unknown modes go on.
        if (uiType == 3 || uiType == 4) {
            return;
        }
        if (event == null) {
            return;
        }
        LiveShow liveShow = event.liveShow;
        if (liveShow == null) {
            return;
        }
        int index = -1;
        if (liveList == null) {
            Logger.logInfo(TAG + " onEventMainThread PendingLiveShow mLiveList == null");
            return;
        }
        // A linear search that keeps the first match; index stays -1 when nothing matches.
        for (int i = 0; i < liveList.size(); i++) {
            LiveShow l = liveList.get(i);
            if (l != null && l.equals(liveShow)) {
                index = i;
                break;
            }
        }
        Logger.logInfo(TAG + " onEventMainThread index == " + index + " mLiveList.size() == " + liveList.size());
        if (index > 0 && index < liveList.size() && recyclerView != null) {
            if (index == 0) {
                recyclerView.scrollToPosition(0);
            } else {
                // Scrolls one row past the match, clamped to the last row. With 10 shows, a match
                // at 4 scrolls to 5, and a match at 9 stays at 9.
                recyclerView.scrollToPosition((index + 1) >= liveList.size() ? (liveList.size() - 1) : (index + 1));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SearchHintEvent event) {
        // Null or empty hint sets are dropped, so the current hint text stays.
        if (event != null && event.set != null && !event.set.isEmpty()) {
            setSearchHintText(event.set);
        }
    }

    /**
     * 登录成功后才执行的待处理行为
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPendingActionAfterLogin(AdEventDispatcher.AdEventWrapper wrapper) {
        if (wrapper == null || wrapper.data == null) {
            Logger.logVerbose(TAG + " onEventPendingActionAfterLogin event == null");
            return;
        }
        AdEventDispatcher.AdEventData eventData = wrapper.data;
        if (!TextUtils.isEmpty(eventData.tag) && eventData.tag.equals(TAG)) {
            String actionType = eventData.message;
            if (TextUtils.isEmpty(actionType)) {
                Logger.logVerbose(TAG + " onEventPendingActionAfterLogin actionType is empty");
                return;
            }

            // The code must equal this instance's hashCode, so only the view that queued the event
            // opens the show; Search and PersonInfo need no such match.
            if (actionType.equals("openLiveShow") && this.hashCode() == eventData.code) {
                if (eventData.payload != null && eventData.payload instanceof LiveShow) {
                    openShow((LiveShow) eventData.payload, null);
                }
            } else if (actionType.equals("Search")) {
                if (eventData.payload != null && eventData.payload instanceof String) {
                    // Posts a SearchEvent, carrying the payload when it is a String and carrying
                    // nothing otherwise.
                    EventBus.getDefault().post(new EventClass.SearchEvent((String) eventData.payload));
                } else {
                    EventBus.getDefault().post(new EventClass.SearchEvent());
                }
            } else if (actionType.equals("PersonInfo")) {
                if (eventData.payload != null && eventData.payload instanceof LiveShow) {
                    LiveShow liveShow = (LiveShow) eventData.payload;
                    // The profile screen needs an Activity, so nothing happens from a non-Activity
                    // context.
                    if (this.getContext() != null && this.getContext() instanceof Activity) {
                        PersonInfoActivity.start((Activity) getContext(), liveShow.getUid(), liveShow.getCertType());
                    }
                }
            } else {
                Logger.logVerbose(TAG + " onEventPendingActionAfterLogin unknown actionType : " + actionType);
            }
        }
    }

    public int getUiType() {
        return uiType;
    }

    public long getChannelId() {
        return channelId;
    }

    /**
     * Reads channelShow rather than the channelId field, so setChannel must have been given a
     * non-null channel first.
     */
    public String getChannelIdAsString() {
        return String.valueOf(channelShow.getChannelId());
    }

    /**
     * A null channel is ignored. The layout itself does not change until the next updateData, and
     * a channel without search removes the search bar for good.
     */
    public void setChannel(ChannelShow channel) {
        if (channel != null) {
            Logger.logWarnTagged(TAG, "uitype:" + channel.getUiType() + ",id:" + channel.getChannelId() + ",name:" + channel.getChannelName());
            uiType = channel.getUiType();
            this.channelShow = channel;
            if (!channelShow.hasSearch()) {
                removeSearchZone();
            }
        }
    }

    /**
     * 更新数据
     *
     * @param data 根据ui type更新
     */
    protected void updateData(List<LiveShow> data) {
        if(channelShow != null) {
            Logger.logWarnTagged(TAG, "updateData uitype:" + channelShow.getUiType() + ",id:" + channelShow.getChannelId() + ",name:" + channelShow.getChannelName());
        }
        if (data == null || data.isEmpty()) {
            liveShowAdapter.setShowTagHeaders(false);
            if (recyclerView.getLayoutManager() != linearLayoutManager) {
                // The adapter is set again together with the manager so the pair stays matched.
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(liveShowAdapter);
            }
            // Also covers the case where the linear manager is already attached but a different
            // adapter is on it, such as one installed by a subclass.
            if (recyclerView.getAdapter() != liveShowAdapter) {
                recyclerView.setAdapter(liveShowAdapter);
            }
            liveShowAdapter.setData(null);
            threeColumnAdapter.setData(null);   //三列
        } else {
            switch (uiType) {
                case 1:
                    liveShowAdapter.setShowTagHeaders(false);
                    if (recyclerView.getLayoutManager() != linearLayoutManager) {
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setAdapter(liveShowAdapter);
                        // Padding goes back to zero because the grid modes leave negative padding
                        // behind.
                        recyclerView.setPadding(0, 0, 0, 0);
                    }
                    if (recyclerView.getAdapter() != liveShowAdapter) {
                        recyclerView.setAdapter(liveShowAdapter);
                    }
                    liveShowAdapter.setData(data);
                    break;
                case 2:
                    // The only difference from mode 1 is that tag headers are shown.
                    liveShowAdapter.setShowTagHeaders(true);
                    if (recyclerView.getLayoutManager() != linearLayoutManager) {
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setAdapter(liveShowAdapter);
                        recyclerView.setPadding(0, 0, 0, 0);
                    }
                    if (recyclerView.getAdapter() != liveShowAdapter) {
                        recyclerView.setAdapter(liveShowAdapter);
                    }
                    liveShowAdapter.setData(data);
                    break;
                case 3:       //三列
                    if (recyclerView.getLayoutManager() != threeColumnLayoutManager) {
                        recyclerView.setLayoutManager(threeColumnLayoutManager);
                        recyclerView.setAdapter(threeColumnAdapter);
                        // Three columns use negative one-dp padding on all four sides.
                        recyclerView.setPadding(-PADDING_OFFSET, -PADDING_OFFSET, -PADDING_OFFSET, -PADDING_OFFSET);
                    }
                    threeColumnAdapter.setData(data);
                    break;
                case 4:     //两列
                    if (recyclerView.getLayoutManager() != twoColumnLayoutManager) {
                        recyclerView.setLayoutManager(twoColumnLayoutManager);
                        recyclerView.setAdapter(twoColumnAdapter);
                        // Two columns use the same padding, except the top, which is positive.
                        recyclerView.setPadding(-PADDING_OFFSET, PADDING_OFFSET, -PADDING_OFFSET, -PADDING_OFFSET);
                    }
                    twoColumnAdapter.setData(data);
                    break;
                default:
                    liveShowAdapter.setShowTagHeaders(false);
                    if (recyclerView.getLayoutManager() != linearLayoutManager) {
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setAdapter(liveShowAdapter);
                        recyclerView.setPadding(0, 0, 0, 0);
                    }
                    if (recyclerView.getAdapter() != liveShowAdapter) {
                        recyclerView.setAdapter(liveShowAdapter);
                    }
                    liveShowAdapter.setData(data);
                    break;
            }
        }
    }

    /**
     * 滚动到顶部并显示搜索区域
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            showSearchZone(false);
        }
    }

    /**
     * Stored, and also pushed to the list adapter so it can change its item views.
     */
    protected void setContentType(int type) {
        this.contentType = type;
        liveShowAdapter.setViewType(type);
    }

    /**
     * 设置当前直播所属Channel
     */
    public void setLiveShowLoader(LiveShowLoader liveShowLoader) {
        if (liveShowLoader == null) {
            return;
        }
        Logger.logDebugTagged(TAG,  "setLiveShowLoader channelId=" + liveShowLoader.getChannelId());
        this.liveShowLoader = liveShowLoader;
        this.channelId = liveShowLoader.getChannelId();
        this.liveShowLoader.setListener(new LiveShowLoaderCallback(this));
    }

    /**
     * Banners go to the adapter for the current uiType, whether or not it is attached. Grid modes
     * also swap the span-size lookup: a Header variant when there are banners, a Single variant
     * when there are none.
     */
    public void setHeadView(List<BannerManger.BannerItem> bannerList) {
        if(channelShow != null) {
            Logger.logWarnTagged(TAG, "setHeadView uitype:" + channelShow.getUiType() + ",id:" + channelShow.getChannelId() + ",name:" + channelShow.getChannelName() + ",bannerList.size:"+ (bannerList==null?0:bannerList.size()));
        }
        if (bannerList != null && !bannerList.isEmpty()) {
            switch (uiType) {
                case 1:
                    liveShowAdapter.setAds(bannerList);
                    break;
                case 2:
                    liveShowAdapter.setAds(bannerList);
                    break;
                case 3:    //三列
                    threeColumnLayoutManager.setSpanSizeLookup(new LiveShowHeaderSpanLookup(this));
                    threeColumnAdapter.setAds(bannerList);
                    break;
                case 4:        //两列
                    twoColumnLayoutManager.setSpanSizeLookup(new LiveShowHeaderSpanLookupAlt(this));
                    twoColumnAdapter.setAds(bannerList);
                    break;
                default:
                    liveShowAdapter.setAds(bannerList);
                    break;
            }
        } else {
            switch (uiType) {
                case 1:
                    liveShowAdapter.clearAds();
                    break;
                case 2:
                    liveShowAdapter.clearAds();
                    break;
                case 3:        //显示3列
                    threeColumnLayoutManager.setSpanSizeLookup(new LiveShowSingleSpanLookup(this));
                    threeColumnAdapter.clearAds();
                    break;
                case 4:          //两列来显示
                    twoColumnLayoutManager.setSpanSizeLookup(new LiveShowSingleSpanLookupTwo(this));
                    twoColumnAdapter.clearAds();
                    break;
                default:
                    liveShowAdapter.clearAds();
                    break;
            }

        }
    }

    @Override
    public void onRefresh() {
        if (loaded) {
            return;
        }
        loaded = true;
    }

    /**
     * Bound to pull-to-refresh in initRecyclerView. It shows the refresh indicator and runs the
     * loader again with false when a loader has been set.
     */
    public void refreshData() {
        refreshLayout.autoRefresh();      //完成刷新
        if (liveShowLoader != null) {
            liveShowLoader.execute(false);
        }
    }

    /**
     * 打开某直播
     *
     * @param liveShow 直播
     */
    private void openShow(LiveShow liveShow, View view) {
        if (liveShow == null) {
            return;
        }
        liveShow.setFromChannelId(channelId);
        ChannelParam channelParam = new ChannelParam(channelId, 0L);

        switch (liveShow.getLiveType()) {
            case 0:
            case 1:
                WatchActivity.start((Activity) getContext(), liveShow, liveList, view, channelParam);
                break;
            case 2:
                ReplayInfo replayInfo = liveShow.toBackShowData();
                if (replayInfo != null) {
                    ReplayActivity.open((Activity) getContext(), replayInfo, null, channelParam, 0);
                }
                break;
            case 3:
            case 7:
            case 8:
                WatchActivity.start((Activity) getContext(), liveShow, liveList, view, channelParam);
                break;
            default:
                break;
        }
    }

    /**
     * 更新搜索UI控件显示
     */
    public void updateSearchZoneVisibility() {
        if (channelShow != null && channelShow.hasSearch()) {
            int first = 0;
            switch (uiType) {
                case 1:
                    first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    break;
                case 2:
                    first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    break;
                case 3:
                    first = threeColumnLayoutManager.findFirstCompletelyVisibleItemPosition();
                    break;
                case 4:
                    first = twoColumnLayoutManager.findFirstCompletelyVisibleItemPosition();
                    break;
                case 7:
                    first = twoColumnLayoutManager.findFirstCompletelyVisibleItemPosition();
                    break;
                default:
                    Logger.logVerbose(TAG + " onScrolled unknown type : " + uiType);
                    break;
            }
            if (first == 0) {
                showSearchZone(false);
            }
        }

    }

    /**
     * 显示搜索的UI控件
     *
     * @param isAnimated 是否动画显示
     */
    void showSearchZone(boolean isAnimated) {
        if (searchZone == null || searchZone.getVisibility() == View.VISIBLE) {
            return;
        }
        if (isAnimated) {
            if (showAnimation != null && !animating) {
                searchZone.startAnimation(showAnimation);
            }
        } else {
            if (searchZone != null) {
                searchZone.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 隐藏搜索的UI控件
     *
     * @param isAnimated 是否动画显示
     */
    final void hideSearchZone(boolean isAnimated) {
        if (searchZone == null || searchZone.getVisibility() == View.GONE) {
            return;
        }
        if (isAnimated) {
            if (hideAnimation != null && !animating) {
                searchZone.startAnimation(hideAnimation);
            }
        } else {
            if (searchZone != null) {
                searchZone.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the bar, then drops both references for good. After that setSearchHintText and the
     * show and hide calls return early, and the attached adapter is told to hide its header.
     */
    public void removeSearchZone(){
        if (searchZone != null) {
            hideSearchZone(false);
            searchInputEditText = null;
            searchZone =null;
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                if (recyclerView.getAdapter() instanceof BannerLiveShowAdapter) {
                    ((BannerLiveShowAdapter) recyclerView.getAdapter()).setShowHeader(false);
                } else if (recyclerView.getAdapter() instanceof TplAdapter) {
                    ((TplAdapter) recyclerView.getAdapter()).setHeaderVisible(false);
                }
            }
        }

    }

/** -----------------------   private method ----------------- */

    /**
     * 初始化LinearLayoutmanager方式
     */
    private void initRecyclerView() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(layout -> refreshData());

        // Scroll handling lives in LiveShowScrollListener, which receives this view.
        recyclerView.addOnScrollListener(new LiveShowScrollListener(this));

        // Seeds the hint from the stored set; when nothing is stored, null arrives and the default
        // search text is used.
        setSearchHintText(PreferenceUtils.getStringSet(getContext(), "fuzzy_search_default_key_list", (Set<String>) null));

        if (searchZone != null) {
            // A tap posts a search for whatever hint text is showing at tap time.
            searchZone.setOnClickListener(v -> EventBus.getDefault().post(new EventClass.SearchEvent(searchInputEditText.getText().toString())));
            searchZone.getViewTreeObserver().addOnPreDrawListener(new LiveShowPreDrawListener(this));
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        linearLayoutManager = new SpecialLinearLayoutManager(getContext());
        // Built during construction, while contentType and channelId still hold their default 0;
        // the content type later reaches this adapter through setContentType.
        liveShowAdapter = new LiveShowAdapter(getContext(), contentType, refreshLayout, this.channelId);
        liveShowAdapter.setItemClickListener((holder, item) -> {
            // Rapid repeat taps are dropped before any lookup or report.
            if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                return;
            }
            LiveShow show = liveShowAdapter.getLiveShow(item);
            if (show == null) {
                return;
            }
            // The click is reported before the screen opens.
            reportShowClick(liveShowAdapter, show, item);
            openShow(show, holder);
        });

        threeColumnLayoutManager = new GridLayoutManager(getContext(), 3);     //三列(三个卡士)
        threeColumnAdapter = new LiveShowTripleColumnAdapter(getContext(), refreshLayout);
        // Unlike the list listener this one doesn't check for null, but reportShowClick and
        // openShow both return on a null show.
        threeColumnAdapter.setListener((holder, item) -> {
            if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                return;
            }
            LiveShow show = threeColumnAdapter.getLiveShow(item);
            reportShowClick(threeColumnAdapter, show, item);
            Logger.logWarnTagged("LiveShowView", "LiveShowView mThreeColumRecyclerAdapter");
            openShow(show, holder);
        });

        twoColumnLayoutManager = new GridLayoutManager(getContext(), 2);     //两列(两个卡士)
        twoColumnAdapter = new LiveShowDoubleColumnAdapter(getContext(), refreshLayout);
        twoColumnAdapter.setListener((holder, item) -> {
            if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                return;
            }
            LiveShow show = twoColumnAdapter.getLiveShow(item);
            reportShowClick(twoColumnAdapter, show, item);
            openShow(show, holder);
        });

        // The list mode is attached first, whatever uiType turns out to be; updateData switches
        // later.
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(liveShowAdapter);

    }

    /**
     * 上报点击打开直播
     */
    private void reportShowClick(BannerLiveShowAdapter adapter, LiveShow show, int item) {
        if (show == null) {
            return;
        }
        if (adapter.getHasAds()) {
            item -= adapter.getHeaderCount();
        }
        if (adapter.getShowHeader()) {
            item -= adapter.getHeaderCount();
        }
        if (item < 0) {
            item = 0;
        }
        SourceReporter.SourceInfo.Builder builder = new SourceReporter.SourceInfo.Builder();
        builder.setType(1)
                .setTimestamp(this.channelId)
                .setSourceId(show.getLiveId())
                .setLevel(item);
        if (show.getLiveType() == 0) {
            builder.setCode(1);
        } else if (show.getLiveType() == 2) {
            builder.setCode(2);
        }
        SourceReporter.report(builder.build());
        String expose = show.getExposeTag();
        String key = show.getClickKey();//上报点击事件
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(expose)) {
            StatisticsManager.getInstance().recordExposure(key, expose, 1L);
        }
    }

    /**
     * Does nothing once the search bar is removed. When hints are disabled or the set is empty,
     * the default text is shown. One hint is set directly and any posted rotation is removed. Two
     * or more build the rotation task, but only the first such call posts it, because hintStarted
     * is never cleared.
     */
    public void setSearchHintText(Set<String> set) {
        if (searchInputEditText == null) {
            return;
        }
        if (ServiceLocator.getIntentUtils().isSearchHintEnabled()) {
            if (set != null && !set.isEmpty()) {
                // The array order is the set's iteration order.
                final String[] hintTexts = new String[set.size()];
                set.toArray(hintTexts);
                if (set.size() == 1) {
                    searchInputEditText.setText(hintTexts[0]);
                    handler.removeCallbacks(hintRotateTask);
                } else {
                    hintRotateTask = () -> {
                        if (hintAnimator == null) {
                            hintAnimator = ValueAnimator.ofFloat(0, 1f);
                            hintAnimator.setInterpolator(new LinearInterpolator());
                            hintAnimator.addUpdateListener(animation -> {
                                if (searchInputEditText != null && searchInputText2 != null) {
                                    // Over 1000 ms at a linear rate, the first text rises from 0
                                    // to 30 dp while the second slides from 30 dp to 0. At
                                    // fraction 0.5 they sit at -15 dp and 15 dp.
                                    searchInputEditText.setTranslationY(-ServiceLocator.getDisplayInfo().dpToPx(30f * (float) animation.getAnimatedValue()));
                                    searchInputText2.setTranslationY(ServiceLocator.getDisplayInfo().dpToPx(30f - 30f * (float) animation.getAnimatedValue()));
                                }
                            });
                            hintAnimator.setDuration(1000);
                            // The animator and its listener are created on the task's first run
                            // only, and later runs just start it again.
                            hintAnimator.addListener(new SearchHintAnimatorListener(this, hintTexts, set));
                        }
                        hintAnimator.start();
                    };
                    if (!hintStarted) {
                        // With hintIndex 0 and three hints, the first view gets hints[0], the
                        // second gets hints[1], and hintIndex becomes 1.
                        searchInputEditText.setText(hintTexts[hintIndex % set.size()]);
                        searchInputText2.setText(hintTexts[++hintIndex % set.size()]);
                        handler.post(hintRotateTask);
                        hintStarted = true;
                    }
                }
            } else {
                searchInputEditText.setText(R.string.search_txt);
            }
        } else {
            searchInputEditText.setText(R.string.search_txt);
        }
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        Logger.logErrorTagged(TAG, "onScreenStateChanged=" + screenState);
        //屏幕关闭
        if (screenState == View.SCREEN_STATE_OFF
                && uiType == 7) {
            EventClass.ScreenStateEvent e = new EventClass.ScreenStateEvent();
            EventBus.getDefault().post(e);
        }
    }

    /**
     * Undoes the registration made in initView; event handlers stop firing after this.
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }
}
