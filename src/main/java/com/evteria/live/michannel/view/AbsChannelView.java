/*
 * Base list view for one channel tab. It inflates a refresh layout and recycler view and wires up
 * a ChannelAdapter, while subclasses supply the content view and the presenter. The presenter
 * sends rows back through showData and appendData. After that, the view finds the first visible
 * row whose holder implements ChannelItemLifecycle and starts its video, and scroll, selection,
 * network and EventBus events later start, pause or stop that one player. While the tab is
 * selected, a three-minute RxJava timer reloads the data and re-arms itself. reportExposure walks
 * a range of positions and sends statistics for banners, navigation items and live items, using
 * each model's exposed flag to avoid repeats.
 */
package com.evteria.live.michannel.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.utils.VisibleItemFinder;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelItemLifecycle;
import com.evteria.live.michannel.adapter.ChannelAdapter;
import com.evteria.live.michannel.exposure.DeepLinkParser;
import com.evteria.live.michannel.holder.ChannelHeadTypeListener;
import com.evteria.live.michannel.holder.GenericChannelViewHolder;
import com.evteria.live.michannel.presenter.ChannelListView;
import com.evteria.live.michannel.presenter.ChannelPresenter;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.ChannelBannerViewModel;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;
import com.evteria.live.channel.holder.LiveChannelHolder;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.StatisticEvents;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.utils.RecyclerExposureTracker;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;
import com.xiaomi.businesslib.statistic.TrackController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses implement initContentView, which runs inside this constructor chain before any
 * subclass field initializer or constructor body. It must assign recyclerView and refreshLayout,
 * because setupViews configures both right after it.
 */
public abstract class AbsChannelView extends RelativeLayout implements ChannelListView, ChannelBannerView.BannerListener,
        PlaybackCallback {
    /**
     * Computed from getTAG while the object is still being built; the default getTAG appends
     * toString(), so instances get distinct log tags.
     */
    public final String tag = getTAG();
    /**
     * Combined with the channel's shouldHideNotificationBar in setNeedPlaceHolder to decide
     * whether the adapter shows its footer.
     */
    protected boolean placeHolderEnabled = true;

    protected ScrollableRecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    protected LinearLayoutManager layoutManager;
    protected VisibleItemFinder scrollExposeHelper;
    protected ChannelAdapter adapter;

    protected View loadingView;
    protected View errView;
    protected ChannelShow channelShow;
    protected ChannelPresenter dataPresenter;

    /**
     * Channel shown by this view; set by setChannelShow or setChannelId and passed on to the
     * adapter and, in attachPresenter, to the presenter.
     */
    protected long channelId;
    /**
     * Last non-zero id received in a ChannelSelectedEvent; startPlayerViewIfHas plays only while
     * it equals channelId.
     */
    protected long eventChannelId;

    private ViewGroup extraViewContainer;
    /**
     * Pending one-shot auto-refresh; replaced by onRefresh and disposed by stopRefreshTimer, which
     * onRefreshStart also calls.
     */
    private Disposable refreshTimer;
    /**
     * Exposure tracker shared with the adapter; its visible items are cleared before each reload
     * so rows are counted again.
     */
    RecyclerExposureTracker scrollHelper;
    /**
     * Value returned by isEmpty2.
     */
    boolean visibleToUser = false;

    private boolean destroyed;

    /**
     * Updated by each showData. onSelectedChanged compares it with the clock, and starting at
     * construction time keeps the first selection from counting as stale.
     */
    private long lastRefreshTime = System.currentTimeMillis();
    protected Handler handler = new Handler();
    /**
     * Written by handleEnterTransition and handleLeaveTransition; volatile, so a read on another
     * thread sees the latest write.
     */
    protected volatile int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    protected long startTime = System.currentTimeMillis();
    int pendingCount = 0;
    protected EventClass.LiveMainActivityLiveCycle.Event lifecycleEvent = EventClass.LiveMainActivityLiveCycle.Event.RESUME;
    /*当前播放view的位置*/
    private int currentPlayerPos = -1;
    /**
     * Incremented once per showData call.
     */
    private int dataUpdateCount = 0;

    /**
     * Holder whose video was last started. stopPlayerView keeps this reference but resets
     * currentPlayerPos to -1, so the next start picks a holder afresh.
     */
    private ChannelItemLifecycle currentPlayerView;
    /**
     * Set from outside through setResumed and returned by isResumed.
     */
    protected boolean resumed;
    /**
     * Stored by setOnAbsChannelViewScrollListener for outside scroll callbacks.
     */
    OnScrollListener scrollListener;

    public AbsChannelView(Context context) {
        super(context);
        this.initView(context, null, 0);
    }

    public AbsChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs, 0);
    }

    public AbsChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs, defStyleAttr);
    }

    /**
     * All three constructors end here, so each instance inflates the layout and runs setupViews
     * once, before any subclass constructor body.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.michannel_view, this);
        this.setupViews();
    }

    /**
     * Called during field initialization, so an override must not rely on subclass fields, which
     * are still unset.
     */
    protected String getTAG() {
        return this.getClass().getSimpleName() + this.toString();
    }

    protected <V extends View> V findView(int resId) {
        return (V) this.findViewById(resId);
    }

    public void setChannelShow(ChannelShow channelShow) {
        // A null show is ignored and leaves the previous channel in place.
        if (channelShow == null) {
            return;
        }
        this.channelShow = channelShow;
        channelId = this.channelShow.getChannelId();
        if (adapter != null) {
            // Channel 74 gets the pk_channel_empty_tip string as the adapter's empty text; other
            // channels keep the adapter's default.
            if (channelId == 74) {
                adapter.setEmptyText(ServiceLocator.getApplication().getString(R.string.pk_channel_empty_tip));
            }
            adapter.setChannelId(channelId);
            adapter.setFilterType(channelShow.getPageId());
            adapter.setEffectEnabled(this.channelShow.hasScrollEffect());
        }
        // recyclerView is used without a null check, so setupViews must already have assigned it.
        recyclerView.setSupportInertia(this.channelShow.hasScrollEffect());
    }

    /**
     * Unlike setChannelShow, this updates only the id; the presenter receives it on the next
     * attachPresenter.
     */
    public void setChannelId(long channelId) {
        this.channelId = channelId;
        if (adapter != null) {
            adapter.setChannelId(channelId);
        }
    }

    public long getChannelId() {
        return channelId;
    }

    @Override
    public boolean isEmpty2() {
        return this.visibleToUser;
    }

    public void onShow() {
    }

    /**
     * The order matters. initContentView must create the recycler and refresh layout before they
     * are configured, and scrollHelper must exist before the adapter, which receives it. When
     * called from a constructor, channelId is still 0, so the adapter starts with id 0 until
     * setChannelShow or setChannelId runs.
     */
    protected void setupViews() {
        initContentView();
        loadingView = this.findViewById(R.id.loading_view);
        errView = this.findViewById(R.id.err_view);
        extraViewContainer = (ViewGroup) findViewById(R.id.first_recharge_layout);

        refreshLayout.setOnRefreshListener(new AbsChannelRefreshListener(this));
        refreshLayout.setHeaderMaxDragRate(2.0f);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        layoutManager = new SpecialLinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(layoutManager);

        scrollExposeHelper = new VisibleItemFinder(recyclerView, layoutManager);
        scrollExposeHelper.setThreshold(50);

        {
            /*
             * 曝光上报
             */
            scrollHelper = new RecyclerExposureTracker();
            scrollHelper.setListener(recyclerView, new ChannelItemVisibleListener(this));
        }

        // The context is cast to Activity, so this view must be created with an Activity context.
        adapter = new ChannelAdapter((Activity) this.getContext(), channelId, 0, this, scrollHelper);

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new AbsChannelScrollListener(this));
        // Both state views start hidden.
        errView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * On select, the list reloads at once if the last showData was 180000 ms or more ago, then the
     * periodic timer restarts; on deselect, only the timer stops. Example: data shown at t=0 and
     * selected at t=200000 ms gives a difference of 200000, which is at least 180000, so
     * onRefreshComplete reloads.
     */
    public void onSelectedChanged(boolean isSelect) {
        Logger.logWarnTagged(tag, "isSelect=" + isSelect);
        if (isSelect) {
            if (System.currentTimeMillis() - lastRefreshTime >= 3 * 60 * 1000L) {
                this.onRefreshComplete();
            }
            this.onRefresh();
        } else {
            stopRefreshTimer();
        }
    }

    /**
     * Keeps at most one child of each concrete class in the extra container; a view that still has
     * a parent is detached first, because a view can have only one parent.
     */
    public void addCustomView(View view) {
        if (this.containsSameClassView(view)) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(view);
        }
        extraViewContainer.addView(view);
    }

    private boolean containsSameClassView(View newView) {
        for (int i = 0; i < extraViewContainer.getChildCount(); i++) {
            View view = extraViewContainer.getChildAt(i);
            if (view.getClass() == newView.getClass()) {
                return true;
            }
        }
        return false;
    }

    // Starts the periodic auto-refresh timer, rescheduling itself after each refresh
    private void onRefresh() {
        Logger.logWarnTagged(tag, "startRefreshTimer");
        // Disposing the earlier timer first keeps a single pending timer when selection repeats.
        if (refreshTimer != null && !refreshTimer.isDisposed()) {
            refreshTimer.dispose();
        }
        // A one-shot timer delivered on the main thread and bound through bindUntilEvent of the
        // hosting BaseActivity, so the context must be a BaseActivity. Each tick reloads and then
        // calls onRefresh again, forming a chain of timers.
        refreshTimer = io.reactivex.Observable.timer(3 * 60 * 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) getContext()).bindUntilEvent())
                .subscribe(mills -> {
                    this.onRefreshComplete();
                    this.onRefresh();
                }, throwable -> {
                    Logger.logVerboseThrowable(tag, throwable);
                });
    }

    private void stopRefreshTimer() {
        Logger.logWarnTagged(tag, "stopRefreshTimer");
        // Does nothing when no timer exists or the current one is already disposed.
        if (refreshTimer != null && !refreshTimer.isDisposed()) {
            refreshTimer.dispose();
        }
    }

    /**
     * Asks for the next page when ten or fewer items remain after the last visible position,
     * unless a load is already running. Example: 40 items with last visible 31 gives 9, so
     * loadMore runs; with last visible 25 the gap is 15, so nothing happens.
     */
    private void preFetchDataIfNeeded() {
        //尝试预拉一波，避免看完的情况
        int lastCompletelyVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
        if (this.adapter.getItemCount() - lastCompletelyVisibleItemPosition <= 10) {
            if (dataPresenter != null && !dataPresenter.isLoading()) {
                Logger.logInfoTagged(tag, "preFetchDataIfNeed, invoke loadMore");
                dataPresenter.loadMore();
            }
        }
    }

    /**
     * Walks startIndex to endIndex inclusive; a negative bound skips the whole call. Rows whose
     * holder is a LiveChannelHolder check their own exposure; other rows are read from the adapter
     * model. Most exposed flags come from reportTabClick's result, so an item whose report returns
     * false is tried again on a later pass.
     */
    public void reportExposure(int startIndex, int endIndex, long baseTime) {
        if (startIndex < 0 || endIndex < 0) {
            return;
        }
        for (int i = startIndex; i <= endIndex; i++) {
            // getViewHolder returns null for rows without an attached view; the instanceof test is
            // then false and the model path below is used.
            if (this.getViewHolder(i) instanceof LiveChannelHolder) {
                LiveChannelHolder holder = (LiveChannelHolder) getViewHolder(i);
                holder.checkExposure();
            } else {
                BaseViewModel baseViewModel = adapter.getItem(i);
                if (baseViewModel != null && baseViewModel instanceof ChannelBannerViewModel) {
                    ChannelBannerViewModel bannerViewModel = (ChannelBannerViewModel) baseViewModel;
                    int uiType = bannerViewModel.getUiType();
                    int sectionId = bannerViewModel.getSectionId();
                    // Banner rows of ui type 6 report each banner not yet exposed, then skip the
                    // remaining checks through continue.
                    if (uiType == 6) {
                        for (ChannelBannerViewModel.Banner banner : bannerViewModel.getItemDatas()) {
                            if (!banner.isV5IsExposured()) {
                                banner.setV5IsExposured(StatisticsManager.reportTabClick(
                                        "mibo",
                                        "banner",
                                        String.valueOf(sectionId),// 栏目ID
                                        "",
                                        "",
                                        String.valueOf(banner.getBannerId()),
                                        0,
                                        "",
                                        channelShow.getPageId(),//页面
                                        0));//是否无帧
                            }
                        }
                        continue;
                    }
                }
                // 上报导航条曝光
                if (baseViewModel != null && baseViewModel instanceof ChannelNavigateViewModel) {
                    ChannelNavigateViewModel navigateViewModel = (ChannelNavigateViewModel) baseViewModel;
                    int uiType = navigateViewModel.getUiType();
                    // Only navigation rows of ui type 35 report. Each item's flag is set true
                    // whatever the report does, so each item is reported once.
                    if (uiType == 35) {
                        List<ChannelNavigateViewModel.NavigateItem> items = navigateViewModel.getItemDatas();
                        for (ChannelNavigateViewModel.NavigateItem navigateItem : items) {
                            if (!navigateItem.isV5IsExposured()) {
                                // The item's target channel comes from the channelid query
                                // parameter of its scheme URI and becomes empty when absent; it
                                // shadows the field, which is passed explicitly as this.channelId.
                                String channelId = Uri.parse(navigateItem.getSchemeUri()).getQueryParameter("channelid");
                                if (channelId == null) {
                                    channelId = "";
                                }
                                StatisticsManager.reportSecondLevelTab(this.channelId, channelShow.getPageId(), channelId);
                                navigateItem.setV5IsExposured(true);
                            }
                        }
                    }
                }

                // 上报展示
                if (baseViewModel != null && baseViewModel instanceof ChannelLiveViewModel) {
                    ChannelLiveViewModel channelLiveViewModel = (ChannelLiveViewModel) baseViewModel;
                    int sectionId = channelLiveViewModel.getSectionId();
                    int uiType = channelLiveViewModel.getUiType();
                    // Live-item reports apply only to rows of ui types 7, 21, 22, 43 and 76.
                    if (uiType == 7 || uiType == 21
                            || uiType == 22 || uiType == 43
                            || uiType == 76) {
                        List<ChannelLiveViewModel.BaseItem> items = channelLiveViewModel.getItemDatas();
                        if (items != null && items.size() != 0) {
                            for (ChannelLiveViewModel.BaseItem baseItem : items) {
                                // Items need a non-null user, because its uid and openId feed
                                // every report below.
                                if (baseItem != null && baseItem instanceof ChannelLiveViewModel.LiveItem && baseItem.getUser() != null) {
                                    ChannelLiveViewModel.LiveItem liveItem = (ChannelLiveViewModel.LiveItem) baseItem;
                                    // A party card url containing #mystery sends a frame exposure
                                    // event once per item, guarded by zhiExpose and not dependent
                                    // on baseTime.
                                    if (!TextUtils.isEmpty(liveItem.getPartyCardUrl()) && !liveItem.isZhiExpose() && liveItem.getPartyCardUrl().contains("#mystery")) {
                                        //直播卡片上报
                                        Logger.logInfoTagged(tag, "zhi zun expose" + baseItem.getNameText());
                                        TrackController.INSTANCE.trackCustom(StatisticEvents.frameExposeEvent, new TrackParams().put("anchor_id", liveItem.getUser().getUid() + ""));
                                        liveItem.setZhiExpose(true);
                                    }
                                    /*展示上报*/
                                    if (baseTime >= 300) {
                                        String keyChannelItem = "";
                                        String openId = baseItem.getUser().getOpenId();
                                        String liveId = "";

                                        int appId = baseItem.getAppId();
                                        // appId 0 uses the item id as live id, appId 1 parses a
                                        // room key from the scheme URI, and any other appId leaves
                                        // both key and live id empty.
                                        if (appId == 0) {
                                            keyChannelItem = "mibo";
                                            liveId = liveItem.getId();
                                        } else if (appId == 1) {
                                            keyChannelItem = "yy";
                                            liveId = DeepLinkParser.parseRoomKey(baseItem.getSchemeUri());
                                        }
                                        if (!baseItem.isV5IsExposured()) {
                                            // 获取无帧状态
                                            String iconString = liveItem.getIconFlags().get(0);
                                            int withoutVideoFlag = !"0".equals(iconString) && iconString.length() == 1 ? 1 : 0;

                                            // 主播关注
                                            if (uiType == 76) {
                                                boolean state = StatisticsManager.reportTabClick(keyChannelItem,
                                                        "watched_anchor",
                                                        String.valueOf(sectionId),// 栏目ID
                                                        String.valueOf(baseItem.getUser().getUid()),// 主播
                                                        openId == null ? "" : openId,// 主播ID
                                                        liveId,
                                                        baseItem.getPosition(),//该主播位置
                                                        Uri.parse(baseItem.getSchemeUri()).getQueryParameter("token"),
                                                        channelShow.getPageId(),//页面
                                                        withoutVideoFlag);//是否无帧
                                                baseItem.setV5IsExposured(state);
                                            }

                                            // 派对标签
                                            if (!TextUtils.isEmpty(liveItem.getPartyCardUrl())) {
                                                boolean state = StatisticsManager.reportTabClick(keyChannelItem,
                                                        "party_anchor",
                                                        String.valueOf(sectionId),// 栏目ID
                                                        String.valueOf(baseItem.getUser().getUid()),// 主播
                                                        openId == null ? "" : openId,// 主播ID
                                                        liveId,
                                                        baseItem.getPosition(),//该主播位置
                                                        Uri.parse(baseItem.getSchemeUri()).getQueryParameter("token"),
                                                        channelShow.getPageId(),//页面
                                                        withoutVideoFlag);//是否无帧
                                                baseItem.setV5IsExposured(state);

                                            }
                                            // 房间
                                            boolean state = StatisticsManager.reportTabClick(keyChannelItem,
                                                    "room",
                                                    String.valueOf(sectionId),// 栏目ID
                                                    String.valueOf(baseItem.getUser().getUid()),// 主播
                                                    openId == null ? "" : openId,// 主播ID
                                                    liveId,
                                                    baseItem.getPosition(),//该主播位置
                                                    Uri.parse(baseItem.getSchemeUri()).getQueryParameter("token"),
                                                    channelShow.getPageId(),//页面
                                                    withoutVideoFlag);//是否无帧
                                            baseItem.setV5IsExposured(state);

                                        }
                                        /*展示上报结束*/

                                        if (baseTime >= 1000) {
                                            JSONObject headImageExtra = new JSONObject();
                                            try {
                                                headImageExtra.put("anchor_id", baseItem.getUser().getUid());
                                                headImageExtra.put("channel_id", String.valueOf(this.getChannelId()));
                                                LiveStatistics.getInstance().recordCommonLogDelayed(
                                                        630, 0, headImageExtra.toString());
                                            } catch (JSONException e) {
                                                Logger.logVerboseThrowable(tag, e);
                                            }

                                        }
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
     * Returns null for positions with no attached view, such as off-screen rows or rows missing
     * during pull-to-refresh; callers here handle that through instanceof checks.
     */
    public RecyclerView.ViewHolder getViewHolder(int pos) {
        //防止下拉刷新的时候取不到holder而产生空指针
        if (layoutManager.findViewByPosition(pos) == null) {
            return null;
        } else {
            return recyclerView.getChildViewHolder(layoutManager.findViewByPosition(pos));
        }
    }

    /*
    当前channelview选中且页面处于resume状态时，查找可见范围内可播放的item并让其播放
    */
    public void startPlayerViewIfHas() {
        Logger.logVerboseTagged(tag, "startPlayerViewIfHas");
        // Returns early when the host LiveMainActivity shows a tab other than 4000, when the last
        // selected channel is a different one, or when the activity is not resumed. Contexts that
        // are not a LiveMainActivity pass the two activity checks.
        if (this.getContext() instanceof LiveMainActivity && ((LiveMainActivity) this.getContext()).getCurrentTabId() != 4000) {
            return;
        }
        if (eventChannelId != channelId) {
            return;
        }
        if (this.getContext() instanceof LiveMainActivity && !((LiveMainActivity) this.getContext()).isResumed()) {
            Logger.logVerboseTagged(tag, "life cycle is not resume");
            return;
        }
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // -1 means no player has been chosen. The scan starts the first visible
        // ChannelItemLifecycle holder and stops there, so at most one video starts per call.
        if (currentPlayerPos == -1) {
            //当前没有一直可播放的view时，需要遍历给播放状态赋值
            for (int i = firstVisible; i <= lastVisible; i++) {
                if (getViewHolder(i) instanceof ChannelItemLifecycle) {
                    Logger.logVerboseTagged(tag, "play cur playview pos: " + i + " firstvisible: " + firstVisible + " lastVisible: " + lastVisible);
                    currentPlayerPos = i;
                    currentPlayerView = (ChannelItemLifecycle) getViewHolder(currentPlayerPos);
                    currentPlayerView.startVideo();
                    return;
                }
            }
        } else {
            //已经找到了一个playview，只需要重新播放即可
            if (currentPlayerPos >= firstVisible && currentPlayerPos <= lastVisible) {
                Logger.logVerboseTagged(tag, "playerview restart");
                currentPlayerView.startVideo();
            }
        }
    }

    /*
    让正在播放的view停止播放
     */
    public void stopPlayerView() {
        // Stops the remembered holder and resets the position so the next start scans the visible
        // range again.
        if (currentPlayerView == null) {
            return;
        }
        Logger.logVerboseTagged(tag, "stop cur playview pos: " + currentPlayerPos);
        currentPlayerView.stopVideo();
        currentPlayerPos = -1;
    }

    // 当前播放的item不在可见范围内时暂停播放
    public void pausePlayerIfInvisible() {
        // Pauses without clearing the position, so startPlayerViewIfHas can restart the same
        // holder once it scrolls back into view. Example: playing at 3 with visible range 5..9
        // pauses.
        if (currentPlayerPos == -1) {
            return;
        }
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        if (currentPlayerPos < firstVisible || currentPlayerPos > lastVisible) {
            Logger.logVerboseTagged(tag, "pause pos: " + currentPlayerPos + " firstVisible: " + firstVisible + " lastVisible: " + lastVisible);
            currentPlayerView.pauseVideo();
        }
    }

    /**
     * Pauses the playing item once it has scrolled out of the visible range.
     */
    public void checkSmallPlayerStatus() {
        pausePlayerIfInvisible();
    }

    /**
     * The list starts moving.
     */
    public void handleEnterTransition() {
        // Only records the state; nothing in this class reads scrollState back.
        scrollState = RecyclerView.SCROLL_STATE_DRAGGING;
    }

    /**
     * The list has come to rest.
     */
    public void handleLeaveTransition() {
        scrollState = RecyclerView.SCROLL_STATE_IDLE;
    }

    /**
     * Fetches the next page ahead when the list nears its end.
     */
    public void startUserCardSyncSchedule() {
        preFetchDataIfNeeded();
    }

    /**
     * Passes the recycler's height to each visible holder that implements ChannelHeadTypeListener.
     * Every visible holder is cast to GenericChannelViewHolder first, so all rows must use that
     * holder type.
     */
    private void updateItemHeight() {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        for (int i = first; i <= last; i++) {
            GenericChannelViewHolder holder = (GenericChannelViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
            if (holder instanceof ChannelHeadTypeListener) {
                ((ChannelHeadTypeListener) holder).onTypeChanged(recyclerView.getHeight());
            }
        }
    }

    public void setOnAbsChannelViewScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Mirrors the two callbacks of RecyclerView.OnScrollListener for listeners outside this view.
     */
    public interface OnScrollListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    /**
     * Hook run at the start of attachPresenter, before a presenter is looked up or created.
     */
    protected void prepareLoad() {

    }

    @Override
    public void onRefreshStart() {
        // Tears loading down: it destroys and drops the presenter, leaves the EventBus if this
        // view registers there, clears pending handler posts and stops the timer. After this,
        // loads do nothing until attachPresenter creates a new presenter.
        if (dataPresenter != null) {
            dataPresenter.onDestroy3();
            dataPresenter = null;
        }
        if (shouldRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        handler.removeCallbacksAndMessages(null);
        this.stopRefreshTimer();
    }

    @Override
    public void showLoadingMore() {
        // Same steps as onRefreshComplete: reload through the presenter, show the refresh header,
        // and clear tracked visible items so exposure is counted again. Called on log-off.
        Logger.logWarnTagged(tag, "doRefresh");
        if (dataPresenter == null) {
            return;
        }
        dataPresenter.loadData();
        refreshLayout.autoRefresh();
        if (scrollHelper != null) {
            scrollHelper.clearVisibleItems();
        }
    }

    @Override
    public void onRefreshComplete() {
        // Called from onSelectedChanged and from each timer tick; it does nothing without a
        // presenter.
        Logger.logWarnTagged(tag, "autoRefresh");
        if (dataPresenter == null) {
            return;
        }
        dataPresenter.loadData();
        refreshLayout.autoRefresh();
        if (scrollHelper != null) {
            scrollHelper.clearVisibleItems();
        }
    }

    @Override
    public void onDone() {
        refreshLayout.a(0, 200, 1f, false);
    }

    @Override
    public void onLoadStart() {
        // A new load jumps back to the top of the list.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    protected void onLoadTag(String tag) {
    }

    /**
     * Creates the presenter only when none exists, so repeated calls reuse it. The current
     * channelId is passed before onStart, so set the channel first. Registration checks
     * isRegistered to avoid registering twice.
     */
    public void attachPresenter() {
        prepareLoad();
        if (dataPresenter == null) {
            this.createPresenter();
        }
        if (dataPresenter != null) {
            dataPresenter.setChannelId(this.channelId);
            dataPresenter.onStart();
        }
        if (this.shouldRegisterEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    public void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    @Override
    public boolean isResumed() {
        return resumed;
    }

    public void markDestroyed() {
        // Stops the presenter but keeps the reference, unlike onRefreshStart, which destroys and
        // drops it.
        if (dataPresenter != null) {
            dataPresenter.onStop4();
        }
        destroyed = true;
    }

    /**
     * Undoes attachPresenter when the view is dropped: stops the presenter and leaves the bus.
     */
    public void release() {
        markDestroyed();
        // Checks only isRegistered, so it unregisters even when shouldRegisterEventBus returns
        // false.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.LogOffEvent event) {
        Logger.logVerboseTagged(tag, "LogOffEvent " + channelId);
        if (event == null) {
            return;
        }
        // Log-off reloads the list through the presenter.
        showLoadingMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.LiveMainActivityLiveCycle event) {
        if (event == null) {
            return;
        }

        // Only RESUME and PAUSE change lifecycleEvent; any other value keeps the last one.
        if (event.event == EventClass.LiveMainActivityLiveCycle.Event.RESUME) {
            lifecycleEvent = EventClass.LiveMainActivityLiveCycle.Event.RESUME;
        } else if (event.event == EventClass.LiveMainActivityLiveCycle.Event.PAUSE) {
            lifecycleEvent = EventClass.LiveMainActivityLiveCycle.Event.PAUSE;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NetStateEvent event) {
        if (event == null) {
            return;
        }
        NetworkReceiver.NetState netState = event.getNetState();
        // No network leaves playback as it is, cellular (2G, 3G or 4G) stops the player, and Wi-Fi
        // tries to start it; other states are ignored.
        if (netState == NetworkReceiver.NetState.NET_NO) {
            return;
        } else if (netState == NetworkReceiver.NetState.NET_2G
                || netState == NetworkReceiver.NetState.NET_3G
                || netState == NetworkReceiver.NetState.NET_4G) {
            onNetworkTo4g();
        } else if (netState == NetworkReceiver.NetState.NET_WIFI) {
            onNetworkToWifi();
        }
    }

    private void onNetworkTo4g() {
        Logger.logWarnTagged(tag, "wifiTo4g()");
        stopPlayerView();
    }

    private void onNetworkToWifi() {
        Logger.logWarnTagged(tag, "towifi()");
        startPlayerViewIfHas();
    }

    /**
     * Subclasses return false to skip EventBus registration in attachPresenter and unregistration
     * in onRefreshStart.
     */
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void showData(List<BaseViewModel>... fillList) {
        this.beforeSetData();
        this.onSetDataStart();
        this.onSetDataEnd();
        dataUpdateCount++;
        adapter.setDataWithExtras(fillList[0], fillList[1]);
        lastRefreshTime = System.currentTimeMillis();
        startPlayerViewIfHas();
        LiveStatistics.getInstance().recordCommonLog(601, 2, LiveStatistics.channelCountToJson(
                AccountManager2.getInstance().getUuidAsLong(), channelId, fillList[0].size()));
    }

    @Override
    public void appendData(List<BaseViewModel>... fillList) {
        // Same two-list layout as showData, but lastRefreshTime and the hooks are left alone.
        adapter.appendData(fillList[0], fillList[1]);
        startPlayerViewIfHas();
    }

    @Override
    public boolean isNetworkAvailable() {
        // Answers from the adapter's content: true only when it holds at least one data row.
        return adapter != null && adapter.getDataCount() > 0;
    }

    public void setNeedPlaceHolder(boolean needPlaceHolder) {
        this.placeHolderEnabled = needPlaceHolder;
        // channelShow must be set first, since it is read without a null check.
        adapter.setShowFooter(placeHolderEnabled && !channelShow.shouldHideNotificationBar());
    }

    @Override
    public boolean isVisible() {
        // True only when a presenter exists and reports being on its first page.
        if (dataPresenter == null) {
            return false;
        }
        return dataPresenter.isFirstPage();
    }

    /**
     * beforeSetData, onSetDataStart and onSetDataEnd run in that order from showData, all before
     * the adapter receives the rows.
     */
    protected void beforeSetData() {

    }

    protected void onSetDataStart() {

    }

    protected void onSetDataEnd() {

    }

    /**
     * Must assign recyclerView and refreshLayout; runs inside the constructor chain.
     */
    protected abstract void initContentView();

    /**
     * Must assign dataPresenter; attachPresenter calls it only when none exists.
     */
    protected abstract void createPresenter();

    @Override
    public void hideLoading() {
        refreshLayout.closeHeaderOrFooter();
    }

    /**
     * Sticky, so a view that registers later still gets the last selection. Id 0 is ignored;
     * playback starts only when the id is this channel and value is 0, and any other selection
     * stops it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventClass.ChannelSelectedEvent event) {
        if (event.id == 0) {
            Logger.logVerboseTagged(tag, " channelId is 0");
            return;
        }
        eventChannelId = event.id;
        if (event.id == channelId && event.value == 0) {
            startPlayerViewIfHas();
        } else {
            stopPlayerView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.StopPlayVideoEvent event) {
        Logger.logVerboseTagged(tag, "receive stop playvideo event curplayerviewpos: " + currentPlayerPos);
        // Stops whatever is playing, whatever the event's fields hold.
        stopPlayerView();
    }
}
