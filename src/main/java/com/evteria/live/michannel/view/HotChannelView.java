/*
 * Shows a channel's list as an AbsChannelView subclass, loading data through a ChannelPresenter
 * and reacting to EventBus events for refresh-timer stops, destruction, item focus, actions
 * deferred until login, and item exposure. onRefresh refuses to start while isLoading is set and
 * clears loadFinished; hideLoading sets it again, and isVisible reports it. Channel id 59 gets
 * extra behaviour. On show it re-notifies the adapter, setChannelShow adds a scroll listener, and
 * each showData schedules refreshTask 300 ms later. Exposure is timed between an expose event and
 * the matching unexpose event for the same channel id.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event2.NotifyInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.holder.AutoPlayViewHolder;
import com.evteria.live.michannel.presenter.ChannelPresenter;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.presenter.AuthenticationPresenter;
import com.evteria.live.utils.AdEventDispatcher;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotChannelView extends AbsChannelView implements RefreshListener {

    /**
     * Set by onRefresh so that a second refresh arriving while this one is pending returns without
     * attaching the presenter again.
     */
    private boolean isLoading;

    /**
     * Cleared when a refresh starts and set in hideLoading; isVisible returns this value.
     */
    private boolean loadFinished;

    /**
     * Adapter position whose AutoPlayViewHolder preview updateItemHeight stops; -1 skips that
     * check entirely.
     */
    int playPosition = -1;

    private boolean visibleFlag = true;

    /**
     * A Handler built without a Looper argument binds to the looper of the thread that constructs
     * this view; refreshTask is posted on it.
     */
    private Handler handler = new Handler();

    @Override
    public void onShow() {
        super.onShow();
        // Only channel 59 forces a full adapter rebind each time it is shown.
        if (channelId==59L){
            adapter.notifyDataSetChanged();
        }
    }

    public HotChannelView(Context context) {
        super(context);
    }

    public HotChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotChannelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isVisible() {
        return loadFinished;
    }

    @Override
    public void onRefresh() {
        Logger.logVerboseTagged(tag, "loadData  " + isLoading);
        // A refresh arriving while isLoading is still set is dropped after logging, so the
        // presenter is attached only once.
        if (isLoading) {
            return;
        }
        loadFinished = false;
        isLoading = true;

        attachPresenter();
    }

    @Override
    protected void initContentView() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.swipe_refresh_layout);
        recyclerView = (ScrollableRecyclerView) findView(R.id.recycler_view);
    }

    @Override
    protected void createPresenter() {
        dataPresenter = new ChannelPresenter(this);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(EventClass.StopRefreshTimerEvent event){
        stopRefreshTimer();
    }

    @Override
    protected void beforeSetData() {
        loadingView.setVisibility(GONE);
    }

    @Override
    protected void prepareLoad() {
        loadingView.setVisibility(GONE);
    }

    @Override
    public void onLoadTag(String tag) {
        adapter.setEmptyText(tag);
    }


    @Override
    protected void onSetDataStart() {
        errView.setVisibility(GONE);
    }

    public void stopRefreshTimer() {
        // Returns early unless this is channel 59 and the CTA notice is not due. When channelShow
        // is null and shouldShowCta() is true, the log on the following lines still runs.
        if (channelShow!=null&&channelShow.getChannelId()!=59L||LauncherActivity.shouldShowCta()){
            Logger.logVerboseTagged(tag,"mChannelShow != null"+(channelShow!=null));
            Logger.logVerboseTagged(tag,"mChannelShow.getChannelId()"+(channelShow!=null?String.valueOf(channelShow.getChannelId()):"null"));
            Logger.logVerboseTagged(tag,"needShowCTANotify()"+LauncherActivity.shouldShowCta());
            return;
        }
        // The check is sent with the current account's uuid, and its result is delivered to a
        // YouthModeCheckCallback that holds this view.
        AuthenticationPresenter mPresenter = new AuthenticationPresenter();
        mPresenter.setYouthMode(AccountManager2.getInstance().getUuidAsLong(), null, null, null,
                new YouthModeCheckCallback(this));
    }

    /**
     * Static, so one LcEventPoster created at class load is shared by every instance.
     */
    public static Runnable sEmptyTask = new LcEventPoster();

    @Override
    public void setChannelShow(ChannelShow channelShow) {
        super.setChannelShow(channelShow);
        // The argument is dereferenced here, so a null ChannelShow throws; each call for channel
        // 59 adds one more scroll listener.
        if(channelShow.getChannelId() ==  59L){
            recyclerView.addOnScrollListener(new HotChannelScrollListener(this));
        }
    }
    @Override
    public void markDestroyed() {
        super.markDestroyed();
        // Destroying the view also stops any live preview still playing at playPosition.
        updateItemHeight();
    }

    /**
     * Despite its name, this only stops the live preview of the holder at playPosition; a position
     * with no bound holder, such as one scrolled off screen, yields null and fails the instanceof
     * test, so nothing happens.
     */
    private void updateItemHeight() {
        if(playPosition!=-1){
            if (recyclerView.findViewHolderForAdapterPosition(playPosition)!=null && recyclerView.findViewHolderForAdapterPosition(playPosition) instanceof AutoPlayViewHolder){
                AutoPlayViewHolder holder  = (AutoPlayViewHolder) recyclerView.findViewHolderForAdapterPosition(playPosition);
                if(holder !=null){
                    holder.stopLivePreview();

                }
            }
        }
    }

    @Override
    public void showData(List<BaseViewModel>... data) {
        super.showData(data);
        if (channelId == 59L) {
            preFetchDataIfNeeded();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        loadFinished = true;
    }
    @Subscribe
    public void onEvent(EventClass.MarkDestroyedEvent event){
        markDestroyed();
    }

    public void preFetchDataIfNeeded() {
        updateItemHeight();
        // Removing the pending run before posting debounces bursts: showData at 0 ms and 200 ms
        // leads to a single run at 500 ms.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask,300L);

    }

    Runnable refreshTask = new RandomPlayRunnable(this);

    /**
     * Returns whether the view is completely visible.
     */
    public static boolean containsSameClassView(View v){
        Rect rect = new Rect();
        // getLocalVisibleRect fills rect with the unclipped part in the view's own coordinates;
        // for a 400 px tall view with its top 100 px clipped, rect.top is 100 and the method
        // returns false. Horizontal clipping is not checked.
        v.getLocalVisibleRect(rect);
        if(rect.top == 0 && rect.bottom == v.getHeight()){
            return  true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo pmsg) {
        long timestamp = pmsg.timestamp;
        // Only kind 1 maps to true; every other value passes false to the adapter.
        boolean kind = pmsg.kind == 1;
        adapter.setFocused(timestamp, kind);
    }

    /**
     * Handles an action that was deferred until the user logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPendingActionAfterLogin(AdEventDispatcher.AdEventWrapper pm) {
        if (null == pm) {
            Logger.logVerbose(tag + " onEventPendingActionAfterLogin event == null");
            return;
        }
        AdEventDispatcher.AdEventData data = pm.data;
        String adtag = data.tag;
        // Events carrying any other tag are ignored without logging.
        if (!TextUtils.isEmpty(adtag) && adtag.equals("HotChannelView")) {
            String actionType = data.message;
            if (TextUtils.isEmpty(actionType)) {
                Logger.logVerbose(tag + " onEventPendingActionAfterLogin actionType is empty");
                return;
            }
            if (actionType.equals("Search")) {
                // A Search action whose payload is missing or not a String posts nothing.
                if (null != data.payload && data.payload instanceof String) {
                    EventBus.getDefault().post(new EventClass.SearchEvent((String) data.payload));
                }
            } else {
                Logger.logVerbose(tag + " onEventPendingActionAfterLogin unknown actionType : " + actionType);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNotifyItemExposeStautsChange(EventClass.ItemExposeStatusChangeEvent event) {
        if (null == event) {
            Logger.logVerboseTagged(tag, "notify item expose status change event is null");
            return;
        }
        // Expose events for other channels are ignored, since each channel view receives all of
        // them.
        if (channelId != event.id) {
            return;
        }
        Logger.logVerboseTagged(tag, "notify item expose status change channelId " + event.id + " isExpose " + event.flag);
        if (event.flag) {
            startTime = System.currentTimeMillis();
        } else {
            Logger.logWarnTagged(tag, "channelfragment hotchannelview recyclerview scroll state " + recyclerView.getScrollState());
            // Exposure is reported only if the item stayed exposed for at least 300 ms; exposed at
            // 1000 ms and hidden at 1250 ms gives 250 ms, so nothing is reported. The report
            // covers the first through last vertically visible positions.
            if (System.currentTimeMillis() - startTime >= 300L) {
                reportExposure(scrollExposeHelper.findFirstVisibleVertical(), scrollExposeHelper.findLastVisibleVertical(), 300L);
            }
        }
    }

    @Override
    public void release(){
        super.release();
    }



}
