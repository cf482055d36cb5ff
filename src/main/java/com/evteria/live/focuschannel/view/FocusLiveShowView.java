/*
 * A RelativeLayout that shows the focus channel: a pull-to-refresh RecyclerView of live rooms,
 * upcoming-show notices and feeds, plus a search bar that can slide in and out and rotate hint
 * texts. On construction it inflates the layout, wires the adapter, refresh and scroll listeners,
 * and asks FocusFeedPresenter for the first page; results return through onFeedsLoaded and
 * onFeedsFailed on the main thread. Paging state lives in the preference key
 * pre_key_last_start_homepage, written by both the presenter and this view. EventBus events,
 * registered on attach and unregistered in release(), drive refreshes, scrolling to a live show,
 * hint pausing and redraws after recommendation data syncs.
 */
package com.evteria.live.focuschannel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.milink.event.MiLinkEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.data.LiveRoomInfo;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds_recommend.RecommendManager;
import com.evteria.live.focuschannel.adapter.FocusChannelAdapter;
import com.evteria.live.focuschannel.presenter.FocusFeedPresenter;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.michannel.view.RefreshListener;
import com.evteria.live.utils.AdEventDispatcher;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.TouristStatDto;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Show feeds and fornotice and live
 */

public class FocusLiveShowView extends RelativeLayout implements RefreshListener {
    private static final String TAG = "FocusLiveShowView";

    SmartRefreshLayout refreshLayout;

    RecyclerView recyclerView;
    private FocusChannelAdapter feedAdapter;

    View searchZone;
    TextView searchInputEditText;
    TextView searchInputText2;
    private ValueAnimator hintAnimator;

    TextView signTextView;

    /**
     * Live rooms of every page loaded so far, in order; cleared on a first-page result, appended
     * on later pages, and searched when a LiveShowHolder event arrives.
     */
    private List<LiveRoomInfo> liveList = new ArrayList<>();

    LinearLayoutManager layoutManager;
    /**
     * Direction of the last non-zero scroll, set by FocusScrollListener; load-more fires only
     * while it is true.
     */
    boolean scrolledDown = false;
    /**
     * Set when the adapter is empty after a load or on a guest pull-to-refresh; the next
     * RecommendDataSyncedEvent redraws the list and clears it.
     */
    boolean needRefresh = false;
    /**
     * Static, so shared by every instance in the process: the notification count is cleared on the
     * first matching channel selection only.
     */
    private static boolean sFirstChannelSelect = true;
    private Context context = null;

    Handler handler = new Handler();
    Runnable hintRotateRunnable;
    /**
     * Counts hint rotations; taken modulo the hint count to pick the pair of texts shown.
     */
    volatile int hintIndex = 0;
    /**
     * True once rotation has started, which keeps setSearchHintText from starting a second loop;
     * cleared on PAUSE so the next resume restarts it.
     */
    private boolean hintRunning;
    FocusFeedPresenter feedPresenter;
    /**
     * Stays -1 until set from the activity in gotoRefresh or from a LiveNotifyCntEvent.
     */
    private int focusTipsCount = -1;
    private boolean searchZoneVisible = false;  // 在频道页不显示搜索栏

    private ChannelShow channelShow = null;
    private boolean destroyed;

    public FocusLiveShowView(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public FocusLiveShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public FocusLiveShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    /**
     * feedAdapter is created during construction, so afterwards a non-null show always gives the
     * adapter a ChannelParam with this channel's id and zeros; a null show leaves the previous
     * param in place.
     */
    public void setChannelShow(ChannelShow channelShow) {
        this.channelShow = channelShow;
        if (this.channelShow != null && feedAdapter != null) {
            ChannelParam channelParam = new ChannelParam(channelShow.getChannelId(), 0, 0);
            feedAdapter.setChannelParam(channelParam);
        }
    }

    public long getChannelId() {
        if (channelShow != null) {
            return channelShow.getChannelId();
        }
        return 0;
    }

    /**
     * Called from every constructor; the child views must be found before setupViews, which uses
     * refreshLayout, recyclerView and the search views.
     */
    protected void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.focus_channel_layout, this);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        searchZone = findViewById(R.id.search_zone);
        searchInputEditText = (TextView) findViewById(R.id.search_input_edit_text);
        searchInputText2 = (TextView) findViewById(R.id.search_input_text2);
        signTextView = (TextView) findViewById(R.id.sign_tv);

        setupViews(context);
    }

    /**
     * Order matters: the adapter must exist before setupSearchZone, whose updateSearchZone calls
     * setShowHeader on it; the first page (cursor 0) is requested here and the adapter stays in
     * loading state until onFeedsLoaded.
     */
    private void setupViews(Context context) {
        Logger.logDebugTagged(TAG, "initView");
        this.context = context;
        refreshLayout.setOnRefreshListener(new FocusRefreshListener(this));

        feedAdapter = new FocusChannelAdapter(context);
        setupSearchZone();
        layoutManager = new SpecialLinearLayoutManager(ServiceLocator.getApplication());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(feedAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        feedPresenter = new FocusFeedPresenter();
        Logger.logDebugTagged(TAG, "initView PageFeedList 0");
        feedPresenter.loadHomePageFeeds(this, 0);
        feedAdapter.setLoading(true);
        recyclerView.addOnScrollListener(new FocusScrollListener(this));
    }

    public void onFeedsLoaded(FocusFeedPresenter.FeedPageData feedPageData) {
        Logger.logDebugTagged(TAG, "notifySuc");
        if (feedPageData != null) {
            // The stored value is the cursor of the request that produced this page, since the
            // presenter wrote it just before. Example: a refresh stores 0, so the data replaces
            // the list; a page fetched with cursor 1700 that returns start 1800 is appended; a
            // response whose start still equals 1700 adds nothing. Every non-null page then stores
            // its start as the next cursor.
            long timeStamp = PreferenceUtils.getLong("pre_key_last_start_homepage", 0L);
            if (timeStamp == 0) {
                feedAdapter.setFeedsData(feedPageData, true);

                // 待开播
                liveList.clear();
                liveList.addAll(feedPageData.getLiveList());
            } else if (timeStamp != feedPageData.getStart()) {
                feedAdapter.setFeedsData(feedPageData, false);

                // 待开播
                liveList.addAll(feedPageData.getLiveList());
            } else {
                Logger.logVerboseTagged(TAG, "else timeStamp=focusData.getStart()=" + timeStamp);
            }

            PreferenceUtils.putLong("pre_key_last_start_homepage", feedPageData.getStart());
        }
        // Runs for a null page too, so the refresh spinner and the adapter's loading state always
        // end here.
        refreshLayout.finishRefresh();

        feedAdapter.setLoading(false);
        // With nothing to show, recommendation data is re-synced and needRefresh makes the
        // RecommendDataSyncedEvent handler redraw once it arrives.
        if (feedAdapter.isEmpty()) {
            RecommendManager.getInstance().syncRecomDataCache();
            needRefresh = true;
        }
    }

    /**
     * Unlike onFeedsLoaded, this leaves the adapter's loading flag and the stored cursor
     * untouched.
     */
    public void onFeedsFailed() {
        Logger.logDebugTagged(TAG, "notifyFail");
        refreshLayout.finishRefresh();
        if (feedAdapter.isEmpty()) {
            RecommendManager.getInstance().syncRecomDataCache();
            needRefresh = true;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiObjectEvent.LiveShowHolder event) {
        Logger.logInfo(TAG + " onEventMainThread PendingLiveShow");
        if (liveList == null || event == null) {
            Logger.logInfo(TAG + " onEventMainThread PendingLiveShow mLiveList == null || pendingLiveShow == null");
            return;
        }
        // Each room is wrapped in a new LiveShow and compared to the event's show with equals; the
        // loop leaves index at liveList.size() when nothing matches, which becomes -1.
        int index = 0;
        for (; index < liveList.size(); index++) {
            LiveShow liveShow = new LiveShow(liveList.get(index));
            if (liveShow != null && liveShow.equals(event.liveShow)) {
                break;
            }
        }
        // not found
        if (index >= liveList.size()) {
            index = -1;
        }
        Logger.logInfo(TAG + " onEventMainThread index == " + index + " mLiveList.size() == " + liveList.size());

        // A match at 0 scrolls to the top; any later match targets index + 1, clamped to the last
        // live index: with 5 rooms, a match at 2 scrolls to 3 and a match at 4 stays at 4. The
        // value is used as a RecyclerView position as is.
        if (index >= 0 && index < liveList.size() && recyclerView != null) {
            if(index == 0){
                recyclerView.scrollToPosition(0);
            } else{
                index ++;
                recyclerView.scrollToPosition(index >= liveList.size() ? (liveList.size() - 1) : index);
            }
        }
        return;
    }

    /**
     * Always jumps to the top and reloads the first page. If the hosting activity reports pending
     * live notifications, their count is copied into focusTipsCount, reset on the activity, and
     * the refresh header is shown through autoRefresh.
     */
    public void gotoRefresh(String from) {
        Logger.logDebugTagged(TAG, "gotoRefresh getHomePageFeedList 0 from=" + from);
        scrollToTop();
        if (this.context != null && this.context instanceof LiveMainActivity) {
            focusTipsCount = ((LiveMainActivity) this.context).getLiveNotifyCnt();
            if (focusTipsCount > 0) {
                ((LiveMainActivity) this.context).resetLiveNotifyCnt();
                refreshLayout.autoRefresh();
            }
        }
        feedPresenter.loadHomePageFeeds(this, 0);
    }

    /**
     * With searchZoneVisible false the zone becomes INVISIBLE; animateSearchZoneIn acts only on
     * GONE and animateSearchZoneOut only on VISIBLE, so neither moves it afterwards.
     */
    private void updateSearchZone() {
        feedAdapter.setShowHeader(searchZoneVisible);
        searchZone.setVisibility(searchZoneVisible ? View.VISIBLE : View.INVISIBLE);
    }

    private void setupSearchZone() {
        updateSearchZone();
        // When hidden, no click listener or slide animation is created, so showSearchAnimation and
        // hideSearchAnimation stay null.
        if (!searchZoneVisible) {
            return;
        }
        if (searchInputEditText != null) {
            Set<String> hints = PreferenceUtils.getStringSet(getContext(), "fuzzy_search_default_key_list", null);
            if (hints != null && !hints.isEmpty()) {
                setSearchHintText(hints);
            }
        }

        if (searchZone == null) {
            return;
        }

        // Tourists get LoginFloatFragment plus an ad event carrying the current hint text; other
        // users post a SearchKeywordEvent with that text.
        searchZone.setOnClickListener(v -> {
            if (AppCommonUtils.isTourist()) {
                if (getContext() != null && getContext() instanceof BaseAppActivity) {
                    TouristStatDto statDto = new TouristStatDto(channelShow.getChannelId(), 0, 0, false, 0);
                    LoginFloatFragment.openFragment((BaseAppActivity) getContext(), statDto);
                    AdEventDispatcher adEventDispatcher = AdEventDispatcher.getInstance();
                    AdEventDispatcher.AdEventData adEventData = new AdEventDispatcher.AdEventData();
                    adEventData.tag = "FocusLiveShowView";
                    adEventData.message = "Search";
                    adEventData.payload = searchInputEditText.getText().toString();
                    adEventDispatcher.setEventData(adEventData);
                }
            } else {
                EventBus.getDefault()
                        .post(new EventClass.SearchKeywordEvent(searchInputEditText.getText().toString()));
            }
        });

        // Measured with UNSPECIFIED specs to get the natural height before layout; a result of 0
        // falls back to the search_zone_total_height_maintab dimension.
        searchZone.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredHeight = searchZone.getMeasuredHeight();
        Logger.logWarnTagged(TAG, "FocusLiveShowView mSearchZone measuredHeight=" + measuredHeight);
        if (measuredHeight == 0) {
            measuredHeight = (int) (getResources().getDimension(R.dimen.search_zone_total_height_maintab));
            Logger.logWarnTagged(TAG, "FocusLiveShowView mSearchZone dimensionHeight=" + measuredHeight);
        }

        // 生成滑入滑出
        showSearchAnimation = new TranslateAnimation(0, 0, 0 - measuredHeight, 0);
        // Both slides move the zone by that full height over 400 ms: in from -height to 0, out
        // from 0 to -height.
        showSearchAnimation.setDuration(400);
        showSearchAnimation.setAnimationListener(new SearchAnimationListener(this));
        hideSearchAnimation = new TranslateAnimation(0, 0, 0, 0 - measuredHeight);
        hideSearchAnimation.setDuration(400);
        hideSearchAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // TranslateAnimation does not keep its end offset, so the zone is set GONE at the
                // end to stay hidden; clearing animating lets the next slide start.
                animating = false;
                if (searchZone != null) {
                    searchZone.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Acts only on a GONE zone. The animated path is skipped while another slide runs or when no
     * animation was built, and SearchAnimationListener makes the zone VISIBLE as the slide starts.
     */
    void animateSearchZoneIn(boolean with_anim) {
        if (searchZone != null && searchZone.getVisibility() == View.GONE) {
            if (with_anim) {
                if (showSearchAnimation != null && !animating) {
                    searchZone.startAnimation(showSearchAnimation);
                }
            } else {
                if (searchZone != null) {
                    searchZone.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Acts only on a VISIBLE zone; with animation the zone turns GONE when hideSearchAnimation
     * ends, otherwise at once.
     */
    final void animateSearchZoneOut(boolean with_anim) {
        if (searchZone != null && searchZone.getVisibility() == View.VISIBLE) {
            if (with_anim) {
                if (hideSearchAnimation != null && !animating) {
                    searchZone.startAnimation(hideSearchAnimation);
                }
            } else {
                if (searchZone != null) {
                    searchZone.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Brings the search zone in line with the list's scroll position: shown while the list is at
     * its top, hidden once the first item has scrolled off screen.
     */
    void processScroll(boolean with_anim) {
        if (layoutManager == null) {
            return;
        }
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            animateSearchZoneIn(with_anim);
        } else if (layoutManager.findViewByPosition(0) == null) {
            animateSearchZoneOut(with_anim);
        }
    }

    protected boolean animating = false;
    protected TranslateAnimation showSearchAnimation = null;
    protected TranslateAnimation hideSearchAnimation = null;
    /**
     * Last lifecycle state seen; the hint animator's end listener schedules the next rotation only
     * while this is RESUME.
     */
    protected EventClass.LiveMainActivityLiveCycle.Event liveCycleEvent = EventClass.LiveMainActivityLiveCycle.Event.RESUME;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.LiveMainActivityLiveCycle event) {
        if(event == null){
            return;
        }

        // The state is stored after pausing or resuming hints; on PAUSE hintRunning is cleared so
        // the next setSearchHintText starts rotation again.
        if (event.event == EventClass.LiveMainActivityLiveCycle.Event.RESUME) {
            resumeHints();
            liveCycleEvent = EventClass.LiveMainActivityLiveCycle.Event.RESUME;
        } else if (event.event == EventClass.LiveMainActivityLiveCycle.Event.PAUSE) {
            pauseHints();
            liveCycleEvent = EventClass.LiveMainActivityLiveCycle.Event.PAUSE;
            hintRunning = false;
        }
    }

    /**
     * Hints come from the string set saved under fuzzy_search_default_key_list; a null or empty
     * set leaves the current text unchanged.
     */
    protected void loadSearchHints() {
        if (searchInputEditText != null) {
            Set<String> hints = PreferenceUtils.getStringSet(getContext(), "fuzzy_search_default_key_list", null);
            if (hints != null && !hints.isEmpty()) {
                setSearchHintText(hints);
            }
        }
    }

    /**
     * One hint is shown as fixed text and two or more rotate. The rotation runnable is built only
     * once, so it keeps the hintArray and list of the call that created it.
     */
    protected void setSearchHintText(Set<String> list) {
        if (searchInputEditText == null) {
            return;
        }
        if(ServiceLocator.getIntentUtils().isSearchHintEnabled()){
            if (list != null && !list.isEmpty()) {
                final String[] hintArray = new String[list.size()];
                list.toArray(hintArray);
                if (list.size() == 1) {
                    searchInputEditText.setText(hintArray[0]);
                    handler.removeCallbacks(hintRotateRunnable);
                } else {
                    if (hintRotateRunnable == null) {
                        // Each run slides the two texts for one second, using a 30 dp offset
                        // scaled by the animated value, then updates them from hintIndex and posts
                        // itself again 5 s later. With three hints and hintIndex 1, the end sets
                        // the first text to hint 1, the second to hint 2, and leaves hintIndex at
                        // 2.
                        hintRotateRunnable = () -> {
                            if (hintAnimator == null) {
                                hintAnimator = ValueAnimator.ofFloat(0 ,1);
                                hintAnimator.setInterpolator(new LinearInterpolator());
                                hintAnimator.addUpdateListener(animation ->{
                                    if(searchInputEditText != null && searchInputText2 != null){
                                        searchInputEditText.setTranslationY(-ServiceLocator.getDisplayInfo().dpToPx(30f * (float)animation.getAnimatedValue()));
                                        searchInputText2.setTranslationY(ServiceLocator.getDisplayInfo().dpToPx(30f - 30f * (float)animation.getAnimatedValue()));
                                    }
                                });
                                hintAnimator.setDuration(1000);
                                hintAnimator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if(liveCycleEvent == EventClass.LiveMainActivityLiveCycle.Event.RESUME){
                                            if(searchInputEditText != null){
                                                searchInputEditText.setText(hintArray[hintIndex % list.size()]);
                                            }
                                            if(searchInputText2 != null){
                                                searchInputText2.setText(hintArray[++hintIndex % list.size()]);
                                            }
                                            handler.postDelayed(hintRotateRunnable, 5000);
                                        }
                                    }
                                });
                            }
                            hintAnimator.start();
                        };
                    }

                    // The first start shows hints hintIndex and hintIndex + 1 modulo the count (0
                    // and 1 on a fresh view) and posts the runnable at once.
                    if(!hintRunning){
                        searchInputEditText.setText(hintArray[hintIndex % list.size()]);
                        searchInputText2.setText(hintArray[++hintIndex % list.size()]);
                        handler.post(hintRotateRunnable);
                        hintRunning = true;
                    }
                }
            } else {
                searchInputEditText.setText(R.string.search_txt);
            }
        }
        else{
            searchInputEditText.setText(R.string.search_txt);
        }
    }

    /**
     * Cancelling the animator runs its end listener, which may post the next rotation;
     * removeCallbacksAndMessages(null) comes after, so that post and any other pending message on
     * this handler are dropped too.
     */
    private void pauseHints() {
        if (hintAnimator != null) {
            hintAnimator.cancel();
        }
        searchInputEditText.clearAnimation();
        searchInputText2.clearAnimation();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Stops any running rotation, then reloads hints from preferences; rotation restarts only if
     * hintRunning is false.
     */
    private void resumeHints() {
        pauseHints();
        loadSearchHints();
    }

    /**
     * Also shows the search zone without animation, since the list is at its top after this.
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            animateSearchZoneIn(false);
        }
    }

    /**
     * Sticky, so a selection posted before this view registered is still delivered on register. A
     * match removes the sticky event so it is not delivered again and triggers a refresh; other
     * channels, or any event before setChannelShow, are ignored and stay sticky.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventClass.SelectChannelEvent event) {
        if (event == null) {
            return;
        }

        if (channelShow == null) {
            return;
        }
        Logger.logDebugTagged(TAG, "onEventMainThread SelectChannelEvent");
        if (event.id == channelShow.getChannelId()) {
            EventBus.getDefault().removeStickyEvent(event);
            // 第一次选频道时
            if (sFirstChannelSelect) {
                feedPresenter.clearLiveNotifyMsgCount();
                sFirstChannelSelect = false;
            }
            gotoRefresh("selectChannelEvent");
        }
    }

    /**
     * Reloads the first page whenever the connection reports connected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MiLinkEvent.StatusConnected connected) {
        Logger.logDebugTagged(TAG, "onEventMainThread MiLinkEvent.StatusConnected");
        if (connected == null) {
            return;
        }

        gotoRefresh("StatusConnected");
    }

    /**
     * Only records the count; the reset and autoRefresh in gotoRefresh read the activity's own
     * count instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.LiveNotifyCntEvent event) {
        if (event == null) {
            return;
        }

        focusTipsCount = event.value;
        Logger.logDebugTagged(TAG, "onEventMainThread LiveNotifyCntEvent mFocusTipsCnt=" + focusTipsCount);
    }

    /**
     * Acts only when needRefresh was set by an empty load or a guest pull-to-refresh; it then
     * redraws the adapter and ends the refresh spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RecommendDataSyncedEvent event) {
        if (event == null) {
            return;
        }
        if (feedAdapter != null && needRefresh) {
            feedAdapter.notifyDataSetChanged();
            needRefresh = false;
            refreshLayout.finishRefresh();
        }
    }

    /**
     * isRegistered guards against a second registration, which EventBus rejects; unregistering
     * happens only in release(), not in onDetachedFromWindow.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.logErrorTagged(TAG, "onAttachedToWindow");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.logErrorTagged(TAG, "onDetachedFromWindow");
    }

    /**
     * Stops the animators and hint callbacks, destroys the presenter and unregisters from
     * EventBus; it is the only place this view unregisters.
     */
    public void release() {
        if (hintAnimator != null) {
            hintAnimator.cancel();
        }
        if (showSearchAnimation != null) {
            showSearchAnimation.cancel();
        }
        if (hideSearchAnimation != null) {
            hideSearchAnimation.cancel();
        }
        if (feedPresenter != null) {
            feedPresenter.onDestroy();
        }
        handler.removeCallbacks(hintRotateRunnable);
        EventBus.getDefault().unregister(this);
    }

    /**
     * The first call sets destroyed and later calls return at once; nothing shown reads the flag
     * besides this method.
     */
    @Override
    public void onRefresh() {
        if (this.destroyed) {
            return;
        }
        this.destroyed = true;
    }
}
