/*
 * Hosts a strip of channel tabs over a ViewPager of channel pages, decides which channel is
 * selected, and keeps the tab list in sync with cached, bundled and server copies. For fcId 1 the
 * first list comes from preferences, or else from the bundled channel_tabs.json, on a background
 * executor. That list reaches uiHandler as a MSG_ON_CHANNEL_SYNC message, and handleChannelList
 * then fills the adapter, selects a channel and asks the server for a fresh list. Lifecycle
 * callbacks and EventBus subscribers pass selection, visibility and refresh requests to whichever
 * page view is tagged with the current position. They also report click, stay-time and viewing
 * statistics. uiHandler runs the debounced refresh and the periodic tick, while delayHandler runs
 * the slide-guide task.
 */
package com.evteria.live.main.fragment;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.event.TextEvent;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.message.SignalMessages;
import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.adapter.ChannelTabPagerAdapter;
import com.evteria.live.common.statistics.StatisticsManager;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.focuschannel.view.FocusLiveShowView;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.game.statistics.TabNames;
import com.evteria.live.guide.core.GuideFrame;
import com.evteria.live.guide.presenter.WelfareGuidePresenter;
import com.evteria.live.homechannel.loader2.ChannelListLoader;
import com.evteria.live.homechannel.view.LiveShowChannelWebView;
import com.evteria.live.homechannel.view.LiveShowView;
import com.evteria.live.main.R;
import com.evteria.live.main.view.TopBarController;
import com.evteria.live.michannel.presenter.ChannelListView;
import com.evteria.live.michannel.presenter.ChannelRecommendManager;
import com.evteria.live.michannel.view.AbsChannelView;
import com.evteria.live.michannel.view.HotChannelView;
import com.evteria.live.michannel.view.NewNearbyChannelView;
import com.evteria.live.michannel.view.PlaybackCallback;
import com.evteria.live.presenter.GuideWindowPresenter;
import com.evteria.live.proto.LiveShow.PopupConfig;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.statistics.PageStatistics;
import com.evteria.live.utils.OfflineNotificationBar;
import com.evteria.live.utils.StringStore;
import com.evteria.live.view.SlidingTabLayout;
import com.xiaomi.gson.GsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PlaybackCallback so that playback completion can be passed on to the page view
 * currently shown in the pager.
 */
public class ChannelFragment extends BaseEventBusFragment implements PlaybackCallback {
    private static final String TAG = "ChannelFragment";
    /**
     * Taken once, when the class loads, from ServiceLocator.nextRequestId, so every instance
     * reports the same value from getFragmentType.
     */
    public static final int fragmentType = ServiceLocator.nextRequestId();

    /**
     * Message what-code for a List<ChannelShow> that the preference or asset loaders send to
     * uiHandler from the background executor.
     */
    private static final int MSG_ON_CHANNEL_SYNC = 111;

    /**
     * Used as a query parameter of the URI carried by the sticky ObjectEvent, not as a fragment
     * argument.
     */
    private static final String EXTRA_KEY_CHANNEL_ID = "channel_id";
    /**
     * Read from the fragment arguments in setupViews, with 0 as the default when an argument is
     * absent.
     */
    private static final String EXTRA_KEY_FC_ID = "fc_id";
    private static final String EXTRA_KEY_TAB_POS = "tab_pos";
    private static final String EXTRA_KEY_CHANNEL_VERSION = "channel_version";

    private RelativeLayout channelAllContainer;
    SlidingTabLayout channelTab;
    ViewPager channelPager;

    ChannelTabPagerAdapter pagerAdapter;

    /**
     * Id of the selected channel, written by selectChannel, selectHomeFeedPage and
     * reportChannelClick; while it is 0, reportChannelLooking sends nothing and onSelected posts
     * no sticky event.
     */
    public long channelId;
    protected int fcId;
    protected int channelVersion;
    protected int tabPosition;

    /**
     * Candidate ids that selectPendingChannel tries in the order outside, pending, client default;
     * each is set to -1 once tried, so only values above zero are still waiting.
     */
    long outsideChannelId;
    long clientDefaultChannelId;
    long pendingChannelId;

    /**
     * Maps a pager position to the wall-clock time in ms when RefreshCurrentRunnable last handled
     * that page; positions never recorded read as 0 through getCurrentTabTime.
     */
    ConcurrentHashMap<Integer, Long> tabShowTimes = new ConcurrentHashMap<>();
    boolean isResumed = false;
    private boolean isFirstLoad = false;
    /**
     * Set before a server request is started; while it stays true, getChannelListFromServer
     * returns without starting another request.
     */
    boolean isRequestingChannels;
    /**
     * Cleared just before a programmatic setCurrentItem that really changes the page, marking that
     * change as not coming from a user swipe.
     */
    boolean isUserSwipe = true;
    boolean isGameChannel;
    /**
     * Set on a matching PageEnterEvent; the matching PageLeaveEvent reports the current time minus
     * this value as the stay time.
     */
    long pageStartTime = 0L;
    /**
     * 180000 ms is three minutes.
     */
    int refreshIntervalMs = 180000;
    /**
     * RefreshCurrentRunnable reloads the channel list when this is above zero, is more than half
     * an hour old, and the fragment is visible.
     */
    long lastHiddenTime = 0;
    /**
     * updateTabView styles the tab at currentTabIndex as selected and returns the tab at
     * lastTabIndex to normal.
     */
    int currentTabIndex;
    int lastTabIndex;
    int gameChannelType = 0;
    PopupConfig popupConfig;
    View currentChannelView;

    public static boolean isGameChannelShown;

    public static boolean isFirstVisible;

    private FrameLayout topAreaLayout;
    private RelativeLayout topContainer;
    private ViewStub welfareViewStub;
    private TopBarController topAreaController;
    List<ChannelShow> channelList;
    private WelfareGuidePresenter guideViewHelper;
    private OfflineNotificationBar offlineNotifyHelper = null;
    /**
     * Target of MSG_ON_CHANNEL_SYNC messages and host of refreshCurrentRunnable and
     * refreshTickTask; onDestroy clears everything queued on it.
     */
    Handler uiHandler = new ChannelMessageHandler(this);
    /**
     * Lets startRefreshTimer and stopRefreshTimer keep at most one refreshTickTask posted at a
     * time.
     */
    boolean isRefreshScheduled = false;
    /**
     * Static, so the location permission dialog is requested at most once per process, whichever
     * instance asks first.
     */
    private static boolean locationPermissionRequested;
    /**
     * One runnable reused for every refresh; each call to refreshCurrentTabLiveShowList overwrites
     * its isManual flag before reposting it.
     */
    RefreshCurrentRunnable refreshCurrentRunnable = new RefreshCurrentRunnable();
    private ChannelListLoader channelListModel = new ChannelListLoader();

    /**
     * Bound to the looper of the thread that constructs the fragment; runs slideClickTask for the
     * slide guide.
     */
    Handler delayHandler = new Handler();
    int clickCount = 0;
    /**
     * Overwritten from popupConfig when the slide guide starts and reset to 0 when it is hidden.
     */
    int clickWaitDays = 3;
    Runnable slideClickTask = new ChannelCountdownTask(this);
    boolean isSlideGuideShown = false;
    long createTime = System.currentTimeMillis();
    /**
     * Filled as a side effect of hasHomeFeedChannel with the id of the first home-feed channel
     * found.
     */
    private long homeFeedChannelId;

    GuideFrame guideManager = null;

    @Override
    protected boolean isViewReady() {
        // Besides the base checks, requires the tab strip, which setupViews assigns only when the
        // inflated layout contains it.
        return super.isViewReady() && channelTab != null;
    }

    @Override
    protected void onInitViews() {
        // Views are bound only once; if the layout has no tab strip, the channel load, offline bar
        // and guide presenter are all skipped.
        super.onInitViews();
        Logger.logInfoTagged(TAG, "onInitViews, mChannelTab: " + channelTab);
        // Skipping bindView once channelTab is set keeps a repeated onInitViews from rebinding the
        // views or recreating the pager adapter.
        if (channelTab == null) {
            bindView();
        }
        // Checked again because setupViews returns early, leaving channelTab null, when the tab
        // strip is missing from the layout.
        if (channelTab == null) return;
        loadChannelFromAssetFile();

        if (getActivity() != null) {
            // The offline bar needs an attached activity, so a detached fragment gets no bar, and
            // onDestroy then has nothing to release.
            offlineNotifyHelper = new OfflineNotificationBar(
                    getActivity(), rootView.findViewById(R.id.offline_notification_zone));
            offlineNotifyHelper.registerEventBus();
        }

        // updateGuide also creates this presenter lazily, in case it is reached before this line
        // has run.
        guideViewHelper = new WelfareGuidePresenter(welfareViewStub);
    }

    /**
     * Adopts a list that has just been loaded, rebuilds the pager, and selects a channel.
     */
    void handleChannelList(List<ChannelShow> dataList) {
        Logger.logInfoTagged(TAG, "handleLoadChannelFromAssert");
        channelList = dataList;
        // The settings default is consulted only when no outside channel and no client default is
        // waiting, so a deep-link target is never overridden.
        if (outsideChannelId == 0 && clientDefaultChannelId == 0) {
            clientDefaultChannelId = LiveSettings.getDefaultChannelId(fcId);
        }
        Logger.logVerboseTagged(TAG, "OutsideId=" + outsideChannelId + " mClientDefId="
                + clientDefaultChannelId);

        // Both flags are true, so the adapter gets the new list and a pending or default channel
        // is selected in one step.
        updateChannelView(true, true);
        // continueDispatch is true, so the server is asked even though a local list now exists,
        // unless a request is already running.
        getChannelListFromServer(true, true);
    }

    /**
     * Pages are found through a view tag equal to their pager position; only a HotChannelView page
     * reacts, and others are left alone.
     */
    void notifyHotChannelVisibility(int position, boolean visible) {
        if (channelPager != null) {
            View view = channelPager.findViewWithTag(position);
            if (view instanceof HotChannelView) {
                ((HotChannelView) view).setResumed(visible);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (channelPager != null) {
            // Only the page at currentTabIndex is marked destroyed; other pages kept by the pager
            // are not touched here.
            View view = channelPager.findViewWithTag(currentTabIndex);
            if (view instanceof HotChannelView) {
                ((HotChannelView) view).markDestroyed();
            }
        }
    }

    /**
     * Returns the time recorded by recordTabTime for the current pager item, or 0 if that page was
     * never refreshed; channelPager must already be bound.
     */
    long getCurrentTabTime() {
        int position = channelPager.getCurrentItem();
        if (tabShowTimes.containsKey(position)) {
            return tabShowTimes.get(position);
        } else {
            return 0;
        }
    }

    void recordTabTime(int postition) {
        tabShowTimes.put(postition, System.currentTimeMillis());
    }

    @Override
    public int getFragmentType() {
        return fragmentType;
    }

    boolean isFragmentVisible() {
        return fragmentVisible;
    }

    public ViewPager getChannelPager() {
        return channelPager;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the caller decides where the returned view is
        // attached.
        return inflater.inflate(R.layout.channel_layout, container, false);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListeners() {
    }

    protected void bindView() {
        Logger.logDebugTagged(GuideWindowPresenter.TAG, "post");
        // A StringEvent tagged with GuideWindowPresenter.TAG is posted only while the intent
        // utilities report status 1, and always before the views are set up.
        if (ServiceLocator.getIntentUtils().getStatus() == 1) {
            EventBus.getDefault().post(new EventClass.StringEvent(GuideWindowPresenter.TAG));
        }
        setupViews();
    }

    /**
     * Reads the fragment arguments and sets up the tab strip, top bar and channel pager.
     */
    protected void setupViews() {
        // Without arguments the fields keep their values, which start at 0, so fcId 0 falls into
        // the default top-bar branch below.
        if (getArguments() != null) {
            fcId = getArguments().getInt(EXTRA_KEY_FC_ID, 0);
            channelVersion = getArguments().getInt(EXTRA_KEY_CHANNEL_VERSION, 0);
            tabPosition = getArguments().getInt(EXTRA_KEY_TAB_POS, 0);
        }
        Logger.logVerboseTagged(TAG, "bindView " + fcId);

        channelTab = (SlidingTabLayout) findView(R.id.channel_tab);
        // A layout without the tab strip leaves every other view field unset; callers detect this
        // by checking channelTab.
        if (channelTab == null) return;

        topAreaLayout = (FrameLayout) findView(R.id.top_area_fl);
        // The top container is pushed down by the status bar height, and the top area grows to
        // cover the bar plus 55dp. For example, a 72 px status bar with 55dp equal to 165 px at 3x
        // density gives 237 px.
        topContainer = (RelativeLayout) findView(R.id.rl_top_container);
        ((ViewGroup.MarginLayoutParams) topContainer.getLayoutParams())
                .topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        topAreaLayout.getLayoutParams().height
                = ServiceLocator.getDisplayInfo().getStatusBarHeight() + ServiceLocator.getDisplayInfo().dpToPx(55.0F);

        welfareViewStub = (ViewStub) findView(R.id.welfare_view_stub);

        topAreaController = new TopBarController(topAreaLayout);
        // fcId 1 uses top-bar mode 1 and fcId 9 uses mode 3, which also skips the adjustView
        // calls; every other fcId uses mode 2.
        if (fcId == 1) {
            ServiceLocator.getIntentUtils().adjustView(topAreaLayout, false);
            ServiceLocator.getIntentUtils().adjustView(topContainer, true);
            topAreaController.setMode(1);
        } else if (fcId == 9) {
            topAreaController.setMode(3);
        } else {
            ServiceLocator.getIntentUtils().adjustView(topAreaLayout, false);
            ServiceLocator.getIntentUtils().adjustView(topContainer, true);
            topAreaController.setMode(2);
        }
        topAreaController.setListener(new ChannelTopBarListener(this));

        initTabLayout();

        channelTab.setSelectedIndicatorColors(
                getResources().getColor(R.color.color_FF4484));
        channelTab.setIndicatorWidth(26);
        channelTab.getTabStrip().setGravity(Gravity.LEFT);

        channelAllContainer = (RelativeLayout) findView(R.id.channel_all_container);
        // Touches on the whole channel container go to ChannelTouchListener, which holds a
        // reference to this fragment.
        channelAllContainer.setOnTouchListener(new ChannelTouchListener(this));

        channelPager = (ViewPager) rootView.findViewById(R.id.channel_pager);
        // The adapter label depends only on whether tabPosition is 0; every other position gets
        // the second label.
        pagerAdapter = new ChannelTabPagerAdapter(getActivity(), tabPosition == 0 ? "直播" : "关注");

        channelPager.setAdapter(pagerAdapter);
        // Page changes are handled by ChannelPageChangeListener, which holds this fragment and can
        // read fields such as isUserSwipe and currentTabIndex.
        channelPager.addOnPageChangeListener(new ChannelPageChangeListener(this));
    }

    private void initTabLayout() {
        // All three branches pass the same layout and text view ids, so the tab look does not vary
        // with fcId.
        if (fcId == 1) {
            channelTab.setTabLayoutIds(R.layout.channel_new_tab_view, R.id.tab_tv);
        } else if (fcId == 9) {
            channelTab.setTabLayoutIds(R.layout.channel_new_tab_view, R.id.tab_tv);
        } else {
            channelTab.setTabLayoutIds(R.layout.channel_new_tab_view, R.id.tab_tv);
        }
    }

    void checkLocationPermission(final NewNearbyChannelView view) {
        // Nothing is requested unless the stored preference pref_key_cta_never_show is true.
        if (!LiveSettings.getBoolean(ServiceLocator.getApplication(), "pref_key_cta_never_show", false)) {
            return;
        }
        // The static flag is set before the dialog opens, so later calls from any instance skip
        // the request even while it is still pending; the result goes to NearbyPermissionCallback
        // together with the nearby view.
        if (!locationPermissionRequested && !PermissionUtils.checkAccessLocation(ServiceLocator.getApplication())) {
            locationPermissionRequested = true;
            PermissionUtils.requestPermissionDialog(getActivity(),
                    PermissionUtils.PermissionType.ACCESS_COARSE_LOCATION, new NearbyPermissionCallback(this, view));
        }
    }

    @Override
    protected String getTagName() {
        // Appends fcId, so an instance with fcId 9 is tagged "ChannelFragment9" and instances for
        // different fcIds can be told apart.
        return TAG + fcId;
    }

    public long getChannelId2() {
        return channelId;
    }

    public int getPageId2() {
        // Returns -1 before any list is loaded; otherwise it expects currentTabIndex to lie within
        // the list.
        if (channelList == null) {
            return -1;
        }
        return channelList.get(currentTabIndex).getPageId();
    }

    protected void reportChannelClick(int position) {
        // Negative positions and positions past the end of the list are ignored, and in that case
        // channelId keeps its old value.
        if (position < 0) {
            return;
        }

        if (channelList != null && channelList.size() > position) {
            // Updates channelId as a side effect before reporting. For example, channel 42 in
            // normal mode gives the key "channel_click_42", and in guest mode
            // "tourist-visit-anon-view-42".
            channelId = channelList.get(position).getChannelId();
            String key;
            if (PacketSender.getInstance().isGuestMode()) {
                key = String.format("tourist-visit-anon-view-%s", channelId);
            } else {
                key = String.format("channel_click_%s", channelId);
            }
            Logger.logVerboseTagged(TAG, "reportChannelClick key=" + key + " channelId=" + channelId);
            if (!TextUtils.isEmpty(key)) {
                StatisticsManager.getInstance().report(key, 1L);
            }
        }
    }

    final void updateTabView() {
        // The previous tab goes back to normal weight at 14.66dp and the current tab becomes bold
        // at 22dp; tab views that do not exist yet are skipped.
        Logger.logWarnTagged(TAG, " updateTabView " + lastTabIndex + " current: " + currentTabIndex);
        TextView tv = channelTab.getTabView(lastTabIndex);
        // When the two indices are equal, the reset is skipped so the current tab is not first
        // unstyled and then styled again.
        if ((null != tv) && (currentTabIndex != lastTabIndex)) {
            Typeface type = Typeface.defaultFromStyle(Typeface.NORMAL);
            tv.setTypeface(type);

            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.66f);
        }

        tv = channelTab.getTabView(currentTabIndex);
        if (null != tv) {
            Typeface type = Typeface.defaultFromStyle(Typeface.BOLD);
            tv.setTypeface(type);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
        }

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.PageLeaveEvent event) {
        if (event == null) {
            return;
        }
        int pos = event.value;
        // Only a leave event carrying this fragment's tabPosition counts. For example, entering at
        // 10000 ms and leaving at 25000 ms reports "15000" against the current channel id.
        if (pos == tabPosition) {
            PageStatistics.reportStayTime(String.valueOf(getChannelId2()),
                    String.valueOf(System.currentTimeMillis() - pageStartTime));
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.PageEnterEvent event) {
        if (event == null) {
            return;
        }
        int pos = event.value;
        // On entering its own tab the fragment restarts the stay timer, saves the channel id for
        // that tab, and reports a page show when currentTabIndex is inside the list.
        if (tabPosition == pos) {
            pageStartTime = System.currentTimeMillis();
            saveChannelIdForTab(getChannelId2());
            if (channelList != null && currentTabIndex < channelList.size())
                PageStatistics.reportPageShow(
                        channelList.get(currentTabIndex).getPageId(),
                        channelList.get(currentTabIndex).needRecordToYY());
        }
    }

    public void reportChannelLooking(long time) {
        // Skips when no channel is selected or the time is not positive; guest mode uses the
        // tourist-time key, and other sessions use channel_looking_<id>.
        if (channelId != 0 && time > 0) {
            String key;
            if (PacketSender.getInstance().isGuestMode()) {
                key = String.format("tourist-time-anon-view-%s", channelId);
            } else {
                key = String.format("channel_looking_%s", channelId);
            }
            if (!TextUtils.isEmpty(key)) {
                StatisticsManager.getInstance().report(key, time);
            }
        }
    }

    /**
     * Debounced through uiHandler: any pending run is cancelled and a new one is posted after 500
     * ms, so calls that arrive within that window collapse into one run with the last isManual
     * value.
     */
    private void refreshCurrentTabLiveShowList(boolean isManual) {
        Logger.logWarnTagged(TAG, "refreshCurrentTabLiveShowList isManual=" + isManual);
        refreshCurrentRunnable.isManual = isManual;
        uiHandler.removeCallbacks(refreshCurrentRunnable);
        // Despite the name, isFlowMode holds whether the network is Wi-Fi; automatic refreshes run
        // only on Wi-Fi, while manual ones always run.
        boolean isFlowMode = NetworkUtils2.isWifi(getContext());
        if (isManual || (!isManual && isFlowMode)) {
            uiHandler.postDelayed(refreshCurrentRunnable, 500);
        } else {
            Logger.logWarnTagged(TAG, "refreshCurrentTabLiveShowList isManual=" + isManual + "; isWifi=" + isFlowMode);
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onDone() {
        // Only the current page is told, and only if it also implements PlaybackCallback.
        View view = channelPager.findViewWithTag(channelPager.getCurrentItem());
        if (view instanceof PlaybackCallback) {
            ((PlaybackCallback) view).onDone();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic tick while paused; onResume starts it again.
        stopRefreshTimer();

        isResumed = false;
        // The false visibility event is posted only when the fragment is not hidden, because
        // onHiddenChanged already posted false when it was hidden.
        if (!isHidden()) {
            EventBus.getDefault().post(new EventClass.LongBooleanEvent(channelId, false));
        }

        // An empty BooleanHolderEvent is posted on every pause, whether or not the fragment is
        // hidden.
        EventClass.BooleanHolderEvent holderEvent = new EventClass.BooleanHolderEvent();
        EventBus.getDefault().post(holderEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Mirrors onPause: visibility true is posted only when not hidden, and the tick is
        // restarted.
        if (!isHidden()) {
            EventBus.getDefault().post(new EventClass.LongBooleanEvent(channelId, true));
        }
        startRefreshTimer();
        // While selected, the current channel id and gameChannelType are posted on every resume.
        if (isSelected) {
            EventBus.getDefault().post(new EventClass.LongIntEvent(channelId, gameChannelType));
        }
        Logger.logVerboseTagged(TAG, "onResume mIsGameChannel=" + isGameChannel
                + " mChannelPager != null is " + (channelPager != null)
                + " select: " + isSelected);

        if (channelPager != null) {
            View view = channelPager.findViewWithTag(currentTabIndex);
            // The current HotChannelView prefetches its data if needed and has its own refresh
            // timer stopped.
            if (view instanceof HotChannelView) {
                ((HotChannelView) view).preFetchDataIfNeeded();
                ((HotChannelView) view).stopRefreshTimer();
            }
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        Logger.logWarnTagged(TAG, "onSelect()" + "  fcId=" + fcId);
        // The old sticky LongIntEvent is removed before the new one is posted, so late subscribers
        // see only the current channel; nothing is posted while channelId is 0.
        if (channelId > 0) {
            EventBus.getDefault().removeStickyEvent(EventClass.LongIntEvent.class);
            EventBus.getDefault().postSticky(new EventClass.LongIntEvent(channelId));
        }
        View view = channelPager.findViewWithTag(channelPager.getCurrentItem());
        if (view instanceof AbsChannelView) {
            ((AbsChannelView) view).onSelectedChanged(true);
        }

        notifyHotChannelVisibility(currentTabIndex, true);
    }

    @Override
    public void onUnselected() {
        super.onUnselected();

        // Popups belong to the nearby page, so only that page type needs them dismissed when the
        // fragment loses selection.
        if (currentChannelView instanceof NewNearbyChannelView) {
            NewNearbyChannelView nearbyView = (NewNearbyChannelView) currentChannelView;
            nearbyView.dismissPopups();
        }

        notifyHotChannelVisibility(currentTabIndex, false);
    }

    public void refreshCurrentView() {
        if (channelPager != null) {
            View view = channelPager.findViewWithTag(channelPager.getCurrentItem());
            if (view != null) {
                // LiveShowView and FocusLiveShowView pages scroll to the top, while
                // ChannelListView pages start loading and show the load-more indicator.
                if (view instanceof LiveShowView) {
                    ((LiveShowView) view).scrollToTop();
                } else if (view instanceof ChannelListView) {
                    ChannelListView channelListView = (ChannelListView) view;
                    channelListView.onLoadStart();
                    channelListView.showLoadingMore();
                } else if (view instanceof FocusLiveShowView) {
                    ((FocusLiveShowView) view).scrollToTop();
                }
            }
        }
    }

    public void selectHomeFeedPage() {
        if (channelList == null) {
            return;
        }

        // Only the first channel whose URL equals the home-feed constant is used; without a match,
        // nothing happens.
        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i) != null && "zhibo.feed.getHomePageFeedList".equals(channelList.get(i).getChannelUrl())) {
                // A different tab is switched to with animation and marked as not swiped, whereas
                // a tab that is already current has its FocusLiveShowView refreshed with the
                // reason "focusViewResume".
                if (i != currentTabIndex) {
                    currentTabIndex = i;
                    channelId = channelList.get(i).getChannelId();
                    if (channelPager.getCurrentItem() != i) {
                        isUserSwipe = false;
                    }
                    channelPager.setCurrentItem(i);
                } else {
                    View view = channelPager.findViewWithTag(currentTabIndex);
                    if (view instanceof FocusLiveShowView) {
                        ((FocusLiveShowView) view).gotoRefresh("focusViewResume");
                    }
                }
                return;
            }
        }
    }

    final void stopRefreshTimer() {
        // The flag keeps the removal and the posting in step, so a repeated stop is harmless and a
        // repeated start posts no second tick.
        if (isRefreshScheduled) {
            uiHandler.removeCallbacks(refreshTickTask);
            isRefreshScheduled = false;
        }
    }

    final void startRefreshTimer() {
        if (!isRefreshScheduled) {
            // The first tick runs 1000 ms after the timer starts.
            uiHandler.postDelayed(refreshTickTask, 1000);
            isRefreshScheduled = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logDebugTagged(TAG, "destroy");
        // Each child page of the pager is released according to its type: LiveShowView leaves
        // EventBus, ChannelListView gets onRefreshStart, and FocusLiveShowView is released.
        if (channelPager != null) {
            int count = channelPager.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = channelPager.getChildAt(i);
                if (child != null) {
                    if (child instanceof LiveShowView) {
                        ((LiveShowView) child).unregisterEventBus();
                    } else if (child instanceof ChannelListView) {
                        ((ChannelListView) child).onRefreshStart();
                    } else if (child instanceof FocusLiveShowView) {
                        ((FocusLiveShowView) child).release();
                    }
                }
            }
        }
        if (pagerAdapter != null) {
            pagerAdapter.pauseVisibleViews();
        }
        if (topAreaController != null) {
            topAreaController.release();
        }

        // With a null token, every queued callback and message is removed, including
        // refreshCurrentRunnable, refreshTickTask and any MSG_ON_CHANNEL_SYNC list that has not
        // been delivered.
        uiHandler.removeCallbacksAndMessages(null);
        if (offlineNotifyHelper != null) {
            offlineNotifyHelper.destroy();
            offlineNotifyHelper = null;
        }
        // Other subscribers learn of the teardown through a ChannelDestroyEvent after this
        // fragment's own resources are released.
        EventBus.getDefault().post(new EventClass.ChannelDestroyEvent());

        if (guideViewHelper != null) {
            guideViewHelper.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.PositionEvent event) {
        Logger.logVerboseTagged(TAG, "LogOffEvent");
        if (event == null) return;

        // Positions 1, 2 and 3 trigger a manual refresh, which skips the Wi-Fi check; every other
        // position is ignored.
        switch (event.getPosition()) {
            case 1:
            case 2:
            case 3:
                refreshCurrentTabLiveShowList(true);
                return;
            default:
                break;
        }
    }

    protected void updateChannelView(boolean selectPendingChannel, boolean updateLiveShowList) {
        Logger.logWarnTagged(TAG, " updateChannelView " + selectPendingChannel + ", " + updateLiveShowList);
        channelTab.setVisibility(View.VISIBLE);
        channelPager.setVisibility(View.VISIBLE);

        // A new list goes to the adapter, and the tab strip is attached to the pager again so that
        // the tabs are rebuilt for that list.
        if (updateLiveShowList) {
            pagerAdapter.setChannels(this.channelList);
            channelTab.setViewPager(channelPager);
        }
        if (selectPendingChannel) {
            selectPendingChannel();
        }

        // updateGuide indexes channelList, so this method expects the list to be set.
        updateGuide();
    }

    protected void loadChannelList(boolean showDialog) {
        // With continueDispatch false, the server is asked only when no channels are loaded yet.
        getChannelListFromServer(showDialog, false);
    }

    protected void getChannelListFromServer(final boolean showDialog, final boolean continueDispatch) {
        Logger.logInfoTagged(TAG, "getChannelListFromServer, selectTab: " + showDialog + ", forceReGet: " + continueDispatch);
        // A request starts only when forced or when the list is empty, and never while another
        // request is still running.
        if (continueDispatch || !hasChannels()) {
            if (isRequestingChannels) {
                return;
            }
            isRequestingChannels = true;

            // The start time and the dialog flag are handed to ChannelListLoadTask, which receives
            // the result of the polling loader.
            final long timeStamp = System.currentTimeMillis();
            Logger.logVerboseTagged(TAG, "fcId=" + fcId + ",getChannelListFromServer " + showDialog);

            channelListModel.startPolling(this, new ChannelListLoadTask(this, timeStamp, showDialog),
                    fcId, channelVersion);
        }
    }

    /**
     * Compares the list stored in preferences with channelList, using List.equals, which compares
     * element by element with ChannelShow.equals.
     */
    void restoreLocalTabs(boolean firstLoad) {
        final String key = "key_home_tab_local_data";
        final String storedJson = PreferenceUtils.getString(
                ServiceLocator.getApplication(), key, "");
        if (!TextUtils.isEmpty(storedJson)) {
            List<ChannelShow> localList;
            Type type = new ChannelListTypeTokenC(this).getType();
            localList = GsonUtils.fromJson(storedJson, type);
            // A stored value that parses to null or to an empty list returns early, and
            // preferences are left unchanged.
            if (localList == null || localList.size() == 0) {
                return;
            }

            boolean theSame = localList.equals(channelList);
            Logger.logInfoTagged(TAG, "equals  = " + theSame);

            if (!theSame) {
                // On a difference the pager is rebuilt from channelList, not from the stored list,
                // and channelList is written back, so preferences end up holding the current list.
                updateChannelView(firstLoad, !theSame);

                PreferenceUtils.putString(key,
                        GsonUtils.toJson(channelList));
            }
        } else {
            // When nothing is stored yet, the current list is written as the first cached copy.
            PreferenceUtils.putString(key,
                    GsonUtils.toJson(channelList));
        }
    }

    private boolean hasChannels() {
        return channelList != null && channelList.size() > 0;
    }

    protected void loadChannelFromAssetFile() {
        Logger.logInfoTagged(TAG, "loadChannelFromAssertFile, fcId: " + fcId);
        // Only fcId 1 uses the cached or bundled list, and only while no channels are loaded;
        // every other fcId goes straight to a forced server request.
        if (fcId == 1) {
            if (!hasChannels()) {
                Logger.logInfoTagged(TAG, "load data from channel_tabs.json");
                MainThreadHandler.getExecutor().execute(() -> {
                    try {
                        // The list cached in preferences wins; the bundled asset is read only when
                        // no usable cached list exists.
                        if (loadLocalChannels()) {
                            return;
                        }
                        InputStream is = getResources().getAssets().open("channel_tabs.json");
                        int size = is.available();
                        byte[] buffer = new byte[size];
                        is.read(buffer);
                        String json = new String(buffer);
                        List<ChannelShow> dataList = GsonUtils.fromJson(json,
                                new ChannelListTypeTokenA(this).getType());

                        // The parsed list travels to uiHandler as a message so that the views are
                        // updated on the handler's thread, not on the executor.
                        uiHandler.obtainMessage(MSG_ON_CHANNEL_SYNC, dataList).sendToTarget();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            }
        } else {
            Logger.logInfoTagged(TAG, "loadChannelFromAssertFile, invoke getChannelListFromServer");
            getChannelListFromServer(true, true);
        }
    }

    private boolean loadLocalChannels() {
        final String storedJson =
                PreferenceUtils.getString(ServiceLocator.getApplication(),
                        "key_home_tab_local_data", "");
        // Returns true only after a non-empty cached list has been posted to uiHandler; otherwise
        // it returns false, and the caller falls back to the asset.
        if (!TextUtils.isEmpty(storedJson)) {
            List<ChannelShow> localList;
            Type type = new ChannelListTypeTokenB(this).getType();
            localList = GsonUtils.fromJson(storedJson, type);
            if (localList != null && localList.size() > 0) {
                uiHandler.obtainMessage(MSG_ON_CHANNEL_SYNC, localList).sendToTarget();
                return true;
            }
        }
        return false;
    }

    final void selectPendingChannel() {
        // Only the first positive id is tried, and it is consumed even when it is absent from the
        // list. For example, with outside 0, pending 5 and default 7, channel 5 is selected,
        // pending becomes -1, and 7 waits for the next call.
        if (outsideChannelId > 0) {
            selectChannel(outsideChannelId);
            outsideChannelId = -1;
        } else if (pendingChannelId > 0) {
            selectChannel(pendingChannelId);
            pendingChannelId = -1;
        } else if (clientDefaultChannelId > 0) {
            selectChannel(clientDefaultChannelId);
            clientDefaultChannelId = -1;
        }
        // The tab styles are refreshed even when no id was pending.
        updateTabView();
    }

    private boolean selectChannel(long newlySelectedId) {
        Logger.logVerboseTagged(TAG, "setSelectChannel channelId=" + newlySelectedId + ",fragmentVisible=" + fragmentVisible + ",isSelected=" + isSelected);
        // Searches the list for the id. On a match it updates the index, channelId, the pager
        // (without animation) and the adapter, and returns true. A null list, an id of -1 or an id
        // not in the list returns false and changes nothing.
        if (channelList != null && newlySelectedId != -1) {
            for (int i = 0; i < channelList.size(); i++) {
                if (channelList.get(i).getChannelId() == newlySelectedId) {
                    currentTabIndex = i;
                    channelId = newlySelectedId;
                    if (channelPager.getCurrentItem() != i) {
                        isUserSwipe = false;
                    }
                    channelPager.setCurrentItem(i, false);

                    // The sticky selection event is replaced only while the fragment is visible;
                    // onSelected posts it later otherwise.
                    if (fragmentVisible) {
                        Logger.logVerboseTagged(TAG, "setSelectChannel post channelId=" + newlySelectedId);
                        EventBus.getDefault().removeStickyEvent(EventClass.LongIntEvent.class);
                        EventBus.getDefault().postSticky(new EventClass.LongIntEvent(channelId));
                    }
                    pagerAdapter.setSelectedPosition(currentTabIndex);
                    return true;
                }
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignalMessages.ActionTag event) {
        Logger.logWarnTagged(TAG, "milink is connected");
        // After a reconnect the list is fetched only when isReadyForLoad allows it, and only if no
        // channels are loaded yet.
        refreshOnConnect();
    }

    protected void refreshOnConnect() {
        if (isReadyForLoad()) {
            loadChannelList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(final EventClass.ObjectEvent event) {
        if (event == null) {
            return;
        }
        // The sticky event's value is cast to a Uri, so any other value type in an ObjectEvent
        // fails here.
        final Uri uri = (Uri) event.value;

        // outsideChannelId is stored before the page check, so an id aimed at another page or at a
        // channel not yet loaded is kept for selectPendingChannel. For example, channel_id=12 with
        // page=0 selects channel 12 on tab position 0.
        outsideChannelId = SchemeUtils.getIntParam(uri, EXTRA_KEY_CHANNEL_ID, 0);
        int page = SchemeUtils.getIntParam(uri, "page", 0);

        Logger.logDebugTagged(TAG, "onEventMainThread OnClickChanelEvent page: " + page + " fcId: " + fcId);

        if (page != tabPosition) {
            return;
        }

        // The outside id is cleared only when selection succeeds; otherwise it stays pending.
        if (outsideChannelId > 0 && selectChannel(outsideChannelId)) {
            updateTabView();
            outsideChannelId = -1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BannerSyncEvent event) {
        Logger.logWarnTagged(TAG, "onEventMainThread BannerSync event");
        // Repeats the pending-channel selection and the guide update without handing the adapter a
        // new list.
        updateChannelView(true, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextEvent textEvent) {
        // A TextEvent refreshes the current page only while the intent utilities report status 3.
        if (textEvent != null && ServiceLocator.getIntentUtils().getStatus() == 3) {
            doRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RefreshEvent event) {
        if (event != null) {
            doRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.ResumeRequestEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent event) {
        if (event == null) {
            Logger.logVerboseTagged(TAG, "LoginEvent is null");
            return;
        } else {
            Logger.logVerboseTagged(TAG, "LoginEvent event type: " + event.getPosition());
        }
        // Only position 2 of an ItemEvent triggers the immediate refresh.
        if (event.getPosition() == 2) {
            doRefresh();
        }
    }

    /**
     * Runs at once, with no Wi-Fi check and no 500 ms delay. Unlike RefreshCurrentRunnable, it
     * always refreshes web pages, asks list pages only to show load-more, and records no tab time.
     */
    private void doRefresh() {
        Logger.logVerboseTagged(TAG, "doRefresh");
        if (channelPager == null) {
            return;
        }
        int position = channelPager.getCurrentItem();
        View view = channelPager.findViewWithTag(position);

        Logger.logDebugTagged(TAG, "1 RefreshCurrentRunnable position=" + position);
        if (view instanceof LiveShowView) {
            LiveShowView liveShowView = (LiveShowView) view;
            Logger.logDebugTagged(TAG, "RefreshCurrentRunnable liveShowView channelId = " + liveShowView.getChannelId());
            liveShowView.refreshData();
        } else if ((view instanceof LiveShowChannelWebView)) {
            LiveShowChannelWebView webView = (LiveShowChannelWebView) view;
            webView.refreshChannelList();
        } else if ((view instanceof ChannelListView)) {
            ChannelListView channelListView = (ChannelListView) view;
            channelListView.showLoadingMore();
        } else if ((view instanceof FocusLiveShowView)) {
            FocusLiveShowView feedChannelView = (FocusLiveShowView) view;
            feedChannelView.gotoRefresh("doRefresh");
        }
    }

    /**
     * Posted on uiHandler by refreshCurrentTabLiveShowList. It first reloads the channel list when
     * the fragment was hidden for too long, then refreshes the current page according to its type.
     */
    private class RefreshCurrentRunnable implements Runnable {
        boolean isManual = false;

        @Override
        public void run() {
            // A missing or finishing activity, or an unbound pager, ends the run before any
            // refresh.
            if ((getActivity() == null) || getActivity().isFinishing()) {
                return;
            }
            if (channelPager == null) {
                return;
            }
            Logger.logVerboseTagged(TAG, "RefreshCurrentRunnable channelId=" + getChannelId2());

            // AlarmManager.INTERVAL_HALF_HOUR is 1800000 ms. For example, a run 31 minutes after
            // lastHiddenTime while the fragment is visible reloads the list, which still happens
            // only when no channels are loaded.
            if (lastHiddenTime > 0 &&
                    ((System.currentTimeMillis() - lastHiddenTime) > AlarmManager.INTERVAL_HALF_HOUR)
                    && fragmentVisible) {
                loadChannelList(true);
            }

            int position = channelPager.getCurrentItem();

            View view = channelPager.findViewWithTag(position);
            Logger.logVerboseTagged(TAG, "0 RefreshCurrentRunnable position=" + position);

            if (view instanceof LiveShowView) {
                LiveShowView liveShowView = (LiveShowView) view;
                Logger.logVerboseTagged(TAG, "RefreshCurrentRunnable liveShowView channelId = " + liveShowView.getChannelId());
                liveShowView.refreshData();
            } else if ((view instanceof LiveShowChannelWebView) && isManual) {
                LiveShowChannelWebView webView = (LiveShowChannelWebView) view;
                webView.refreshChannelList();
            } else if ((view instanceof ChannelListView)) {
                ChannelListView channelListView = (ChannelListView) view;
                // On automatic runs an AbsChannelView page is skipped, and so are empty or
                // invisible list pages; these early returns also skip recordTabTime.
                if ((channelListView instanceof AbsChannelView) && !isManual) {
                    return;
                }
                if (channelListView.isEmpty2() || !channelListView.isVisible()) {
                    return;
                }
                channelListView.onRefreshComplete();
            }
            // The refresh time is recorded for the pager position even when the page matched none
            // of the types above.
            recordTabTime(position);
        }
    }

    public boolean hasHomeFeedChannel() {
        if (channelList != null) {
            for (int i = 0; i < channelList.size(); i++) {
                // Besides answering the question, it stores the first matching channel id in
                // homeFeedChannelId.
                if (channelList.get(i) != null && "zhibo.feed.getHomePageFeedList".equals(channelList.get(i).getChannelUrl())) {
                    homeFeedChannelId = channelList.get(i).getChannelId();
                    return true;
                }
            }
        }
        return false;
    }

    void saveChannelIdForTab(long channel_id) {
        // The id is stored only when tabPosition matches the saved tab name: 0 with the first, 2
        // with the third, 3 with the fourth; position 1 never stores.
        if ((tabPosition == 0) && StringStore.get("key_tab_nam").equals(TabNames.firstTabName)) {
            StringStore.put("key_channel_id", String.valueOf(channel_id));
        } else if (tabPosition == 2 && StringStore.get("key_tab_nam").equals(TabNames.thirdTabName)) {
            StringStore.put("key_channel_id", String.valueOf(channel_id));
        } else if (tabPosition == 3 && StringStore.get("key_tab_nam").equals(TabNames.fourthTabName)) {
            StringStore.put("key_channel_id", String.valueOf(channel_id));
        }
    }

    final void updateGuide() {
        // The widget of the current tab, or null when currentTabIndex is beyond the list; the
        // presenter shows the guide only for a non-null widget.
        ChannelShow.ChannelWidget widget = (currentTabIndex < channelList.size()) ?
                channelList.get(currentTabIndex).getChannelWidget() : null;
        boolean needShow = (widget != null);

        if (guideViewHelper == null) {
            guideViewHelper = new WelfareGuidePresenter(welfareViewStub);
        }
        guideViewHelper.updateGuide(needShow, widget);

    }

    @NonNull
    @Override
    public <T> io.reactivex.ObservableTransformer<T, T> bindUntilEvent() {
        // Delegates the lifecycle binding to the host activity, which must be a BaseActivity and
        // attached when this is called.
        return ((BaseActivity) getActivity()).bindUntilEvent();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Posts the channel's visibility on every hidden change; this is the counterpart of the
        // checks in onPause and onResume, which skip hidden fragments.
        if (hidden) {
            EventBus.getDefault().post(new EventClass.LongBooleanEvent(channelId, false));
        } else {
            EventBus.getDefault().post(new EventClass.LongBooleanEvent(channelId, true));
        }
    }

    final void showSlideGuide() {
        // Only the fragment on tab position 0 shows the slide guide.
        if (tabPosition != 0) {
            return;
        }
        // A new device takes its wait days from getNewClickTime, and a user with no access for
        // three days from getOldClickTIme. isSlideGuideShown keeps the task from starting again
        // until hideSlideGuide runs, and popupConfig must already be set.
        if (ChannelRecommendManager.isWithinNewDeviceDuration() && !isSlideGuideShown) {
            Logger.logWarnTagged(TAG, "滑动无点击 是新设备");
            isSlideGuideShown = true;
            clickWaitDays = popupConfig.getNewClickTime();
            // post, not postDelayed, so slideClickTask runs on the next pass of delayHandler's
            // looper.
            delayHandler.post(slideClickTask);
        } else if (ChannelRecommendManager.isThreeDayNoAccess() && !isSlideGuideShown) {
            Logger.logWarnTagged(TAG, "滑动无点击 3天没有点击");
            isSlideGuideShown = true;
            clickWaitDays = popupConfig.getOldClickTIme();
            delayHandler.post(slideClickTask);
        } else {
            Logger.logWarnTagged(TAG, "滑动无点击 3天之内有点击"
                    + "并且不是新设备");
        }
    }

    final void hideSlideGuide() {
        // Hiding cancels any pending slideClickTask and clears the flag, so the next
        // showSlideGuide can start it again.
        if (isSlideGuideShown) {
            isSlideGuideShown = false;
            clickWaitDays = 0;
            delayHandler.removeCallbacks(slideClickTask);
        }
    }

    /**
     * Posted by startRefreshTimer and removed by stopRefreshTimer; all field initializers finish
     * during construction, before any lifecycle method can use it.
     */
    Runnable refreshTickTask = new ChannelRefreshTimer(this);
}
