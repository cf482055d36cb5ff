/*
 * Hosts a pull-to-refresh, vertically scrolling list of small videos for one channel, loads it
 * through VideoListPresenter, and reports exposures and preloads once scrolling stops.
 * setChannelShow supplies the channel, and a new channel id starts the first refresh; getChannelId
 * falls back to 0 until then. gotoRefresh fetches with isRefreshing set, so showVideoList replaces
 * the list, while checkLoadMore and loadMore append pages through a gate that only finishRefresh
 * reopens. Selection events from EventBus decide whether this instance is the active channel,
 * which gates exposure reporting and playback. Like, comment and share events update the adapter
 * and the matching on-screen holder.
 */
package com.evteria.live.michannel.smallvideo.view;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.engine.player.VideoPreloader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.presenter.FeedsLikePresenter;
import com.evteria.live.feeds.repository.FeedsLikeRepository;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.main.R;
import com.evteria.live.michannel.exposure.ExposeHelper;
import com.evteria.live.michannel.presenter.ChannelListView;
import com.evteria.live.michannel.presenter.ChannelViewUtils;
import com.evteria.live.michannel.smallvideo.LikeTrackingLiveShowList;
import com.evteria.live.michannel.smallvideo.ScrollDirectionHelper;
import com.evteria.live.michannel.smallvideo.VideoListCardAdapter;
import com.evteria.live.michannel.smallvideo.VideoListPresenter;
import com.evteria.live.michannel.smallvideo.VideoListRepository;
import com.evteria.live.michannel.smallvideo.holder.SmallVideoHolder;
import com.evteria.live.michannel.smallvideo.model.SmallVideoItem;
import com.evteria.live.michannel.smallvideo.model.VideoItem2;
import com.evteria.live.michannel.smallvideo.model.ItemListResult;
import com.evteria.live.michannel.view.RefreshListener;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.statistics.cloudstatistics.CloudTracker;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :可重用的SmallVideoList
 * 需要初始化with ChannelShow
 * 自动拉数据
 */

public class ChannelVideoListView extends RelativeLayout implements FeedsLikePresenter.LikeView, ChannelListView, VideoListPresenter.VideoListView, RefreshListener {
    public final String TAG = getClass().getSimpleName();

    /**
     * True from gotoRefresh until finishRefresh. While it is set, showVideoList replaces the
     * adapter's list instead of appending, and loadMore does nothing.
     */
    protected boolean isRefreshing;

    protected VideoListPresenter presenter;

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected RelativeLayout container;
    protected LinearLayoutManager layoutManager;
    protected VideoListCardAdapter adapter;

    protected ExposeHelper itemVisibilityHelper;
    ScrollDirectionHelper scrollDirectionHelper;

    protected ChannelShow channelShow;

    /**
     * Taken from the last ItemListResult.hasMore(). It starts true so load-more is allowed before
     * any result has arrived.
     */
    protected boolean hasMoreData = true;
    /**
     * One-shot gate for checkLoadMore. It is cleared when a load-more request is sent and set
     * again by finishRefresh after success or error, so repeated scroll callbacks send one request
     * per page.
     */
    private boolean canLoadMore = true;
    /**
     * Keeps showLoadMoreFooter from posting its reset task again while the offline footer is
     * already shown.
     */
    protected boolean isLoadMoreShowing;
    protected boolean needPlaceHolder;

    private FeedsLikePresenter feedsPresenter = null;
    /**
     * Set only by SelectChannelEvent, true when the event's id equals this channel's id.
     * onScrollIdle does nothing while it is false.
     */
    private boolean isSelected;
    private boolean isInitialized;

    /**
     * Posted 500 ms after a list arrives or this channel is selected. It is removed on refresh,
     * deselection, stop-play events and onRefreshStart.
     */
    private Runnable refreshTask = new ChannelVideoRefreshTask(this);

    /**
     * Created in the constructor before init runs, because initViews hands it to the adapter and
     * initPresenters wires it to the like presenter.
     */
    LikeTrackingLiveShowList pagePresenter;

    public ChannelVideoListView(Context context) {
        this(context, null);
    }

    public ChannelVideoListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelVideoListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.pagePresenter = new LikeTrackingLiveShowList();
        init(context);
    }

    /**
     * The layout is inflated first because initViews looks up its children by id. Registering with
     * EventBus here lets the handlers below receive events until onRefreshStart unregisters this
     * view.
     */
    protected void init(Context context) {
        inflateLayout(context);
        EventBus.getDefault().register(this);
        initViews();
        initPresenters();
    }

    protected void inflateLayout(Context context) {
        inflate(context, R.layout.small_video_channel_video, this);
    }

    protected void initPresenters() {
        presenter = new VideoListPresenter(new VideoListRepository(), this);
        feedsPresenter = new FeedsLikePresenter(this, new FeedsLikeRepository());
        ((BaseActivity) getContext()).addPresent(feedsPresenter);
        pagePresenter.setListener(feedsPresenter);
    }

    protected void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        container = (RelativeLayout) findViewById(R.id.container);
        layoutManager = new SpecialLinearLayoutManager(getContext());
        layoutManager.setItemPrefetchEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoListCardAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setPadding(0, 0, 0, 0);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        adapter.setLiveListener(pagePresenter);
        // Pull-to-refresh goes through the same gotoRefresh path as programmatic refreshes.
        refreshLayout.setOnRefreshListener(layout -> gotoRefresh());
        recyclerView.addOnScrollListener(new ChannelVideoScrollListener(this));
        itemVisibilityHelper = new ExposeHelper(recyclerView);
        // ScrollDirectionHelper is built on the ExposeHelper, so it must be created after it.
        scrollDirectionHelper = new ScrollDirectionHelper(itemVisibilityHelper);
    }


    /**
     * 滚动停止后预加载下一个视频,并上报可见条目的曝光.
     */
    final void onScrollIdle() {
        Logger.logWarnTagged(TAG, " onScrollIdle  isSelected " + isSelected + " channelId " + getChannelId());
        if (itemVisibilityHelper == null) {
            return;
        }
        if (!isSelected) {
            return;
        }
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        // ExposeHelper picks the active item inside the visible range. Only a result within that
        // range is used for preloading.
        int partlyVisible = itemVisibilityHelper.findActivePosition(firstVisiblePosition, lastVisiblePosition);

        if (partlyVisible >= firstVisiblePosition && partlyVisible <= lastVisiblePosition) {

            // Only the item right after the active one is preloaded, and only when it exists and
            // is a VideoItem2. For example, with 6 videos, active position 4 preloads index 5,
            // while active position 5 preloads nothing.
            if ((partlyVisible + 1) < adapter.getVideoCount()) {
                SmallVideoItem item = adapter.getItem(partlyVisible + 1);
                if (item != null && item instanceof VideoItem2) {
                    VideoPreloader.preload(((VideoItem2) item).getVideoUrl());
                }
            }
        }
        final int max = adapter.getVideos().size();
        if (max == 0) {
            return;
        }

        // Records one exposure per visible position, capped at the last video index so positions
        // past the video list are skipped. For example, visible positions 3..9 with 8 videos
        // record 3..7. The feed id comes from the feedid query parameter of each item's jump URI.
        for (int i = firstVisiblePosition; i <= Math.min(adapter.getVideos().size() - 1, lastVisiblePosition) && i < max; i++) {
            Uri uri = Uri.parse(adapter.getVideos().get(i).getJumpUri());
            String feedId = SchemeUtils.getQueryParam(uri, "feedid");
            CloudTracker.getInstance().record(channelShow.getChannelName(), feedId,
                    1, 0L, adapter.getVideos().get(i).getWebUri());
        }
    }

    /**
     * Requests the next page when the last visible position is within three items of the end. When
     * offline it shows the load footer instead of fetching.
     */
    protected void checkLoadMore() {
        if (hasMore()) {
            // A list with at most one item never triggers load-more.
            if (adapter.getItemCount() <= 1) {
                return;
            }
            // 判断一下剩余的量  小于3条，则马上继续
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;
            // With 20 items and last visible position 16, lastVisibleItem is 17, and 17 + 3 >= 20
            // triggers a load. At position 15 it does not, since 16 + 3 = 19.
            if (lastVisibleItem + 3 >= adapter.getItemCount()) {//小于三条
                if (!NetworkUtils2.isConnected(getContext())) {//当前没有网路就显示刷新区域
                    showLoadMoreFooter();
                    return;
                }
                if (canLoadMore) {
                    Logger.logInfoTagged(TAG, " scrollToLoadMore  load more ");
                    this.loadMore();
                    // Stays closed until finishRefresh reopens it after the response or the error.
                    canLoadMore = false;
                }
            }
        }
    }

    /**
     * Sets load status 1 once and posts ChannelResetTask for 2 s later. isLoadMoreShowing blocks
     * further calls until it is cleared elsewhere.
     */
    protected void showLoadMoreFooter() {
        if (isLoadMoreShowing) {
            return;
        }
        adapter.setLoadStatus(1);
        postDelayed(new ChannelResetTask(this), 2000);
        isLoadMoreShowing = true;

    }

    /**
     * Refreshes only when the id differs from the current one, so passing the same channel again
     * keeps the loaded list. channelShow must not be null, since the log line dereferences it
     * first. The id is narrowed to int for the page presenter.
     */
    public void setChannelShow(ChannelShow channelShow) {
        Logger.logVerboseTagged(TAG, " setChannelShow ID: " + channelShow.getChannelId() + " old: " + (this.channelShow != null ? this.channelShow.getChannelId() : " null"));
        // Having no previous channel counts as a change. Setting id 7 while id 7 is already shown
        // does not.
        boolean idChanged = (this.channelShow == null) || this.channelShow.getChannelId() != channelShow.getChannelId();
        this.channelShow = channelShow;
        this.pagePresenter.setChannelId((int) getChannelId());
        if (idChanged) {
            Logger.logVerboseTagged(TAG, " setChannelShow do gotoRefresh : ");
            showLoadingMore();
        }

    }

    public long getChannelId() {
        return this.channelShow != null ? this.channelShow.getChannelId() : 0L;
    }

    /**
     * Common end of every fetch, success or error. It sets load status 2 when more pages remain
     * and 3 otherwise, reopens the load-more gate, closes the refresh header or footer and clears
     * isRefreshing.
     */
    protected void finishRefresh() {
        // 刷新都更新一下状态
        int status = hasMore() ? 2 : 3;
        adapter.setLoadStatus(status);
        canLoadMore = true;
        refreshLayout.closeHeaderOrFooter();
        isRefreshing = false;
    }

    /**
     * Starts a data refresh and also triggers SmartRefreshLayout's refresh header.
     */
    @Override
    public void showLoadingMore() {
            gotoRefresh();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefreshComplete() {
        Logger.logVerboseTagged(TAG, " autoRefresh");
        gotoRefresh();//autoRefresh
    }

    @Override
    public void onLoadStart() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);//滚动到顶
        }
    }

    /**
     * Unregisters this view from EventBus, so like, comment, share, selection and stop-play events
     * stop arriving after this call. It also drops any pending refreshTask.
     */
    @Override
    public void onRefreshStart() {
        EventBus.getDefault().unregister(this);

        if (getHandler() != null) {
            getHandler().removeCallbacks(refreshTask);
        }
    }

    @Override
    public void showVideoList(ItemListResult dataList) {
        Logger.logVerboseTagged(TAG, "onVideoListGetSuccess  data size: " + (dataList.getItems() != null ? dataList.getItems().size() : 0) + " mIsRefreshing: " + isRefreshing + "hasMOre: " + dataList.hasMore());
        // hasMoreData must be updated before finishRefresh, which reads it to choose the load
        // status.
        this.hasMoreData = dataList.hasMore();

        // This branch must run before finishRefresh clears isRefreshing. A refresh replaces the
        // list, while a load-more page goes through addData.
        if (isRefreshing) {
            adapter.setVideos(dataList.getItems());
        } else {
            addData(dataList.getItems());
        }
        finishRefresh();
        if (getHandler() != null) {
            getHandler().postDelayed(refreshTask, 500);//500ms不动向后台发送曝光和预加载事件
        }
    }

    @Override
    public void showError() {
        Logger.logVerboseTagged(TAG, "onVideoListGetFail");
        finishRefresh();
    }


    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean isNetworkAvailable() {
        return ChannelViewUtils.isViewAvailable(this);
    }

    @Override
    public void showData(List<BaseViewModel>... dataList) {
    }

    @Override
    public void appendData(List<BaseViewModel>... dataList) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isEmpty2() {
        return false;
    }

    /**
     * Appends a load-more page while bounding the list size. Null or empty pages change nothing.
     */
    private void addData(List<SmallVideoItem> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        final List<SmallVideoItem> oldData = adapter.getVideos();
        final int oldDataSize = oldData.size();
        Logger.logVerboseTagged(TAG, "addData SIZE: " + data.size() + "current size: " + oldDataSize);
            final boolean tooManyAdd;
            // minT is always 100, so a page longer than 100 items is cut to its first 100.
            int minT = Math.min(500, 100);
            if (data.size() > minT) {//添加的超过100个
                data = data.subList(0, minT);
            }
            // Example: 450 items held plus 80 new makes 530, so items 10 to 109 are cleared,
            // leaving 350. The view then jumps to position 350 (450 minus 100) before the 80 are
            // appended. Because a page holds at most 100 items, this branch only runs with more
            // than 400 held, so subList(10, 110) stays in range.
            if ((oldData.size() + data.size()) > 500) {
                oldData.subList(10, 110).clear();
                int scrollTo = oldDataSize - minT;
                Logger.logVerboseTagged(TAG, "addData size > 500  scroll To  ：" + scrollTo);
                recyclerView.scrollToPosition(scrollTo);
                tooManyAdd = true;
            } else {
                tooManyAdd = false;
            }
                // tooManyAdd tells the adapter whether older items were cleared above.
                adapter.addVideos(data, tooManyAdd);

    }

    /**
     * Ties Rx streams to the hosting BaseActivity, so the context must be a BaseActivity.
     */
    @Override
    public <T> io.reactivex.ObservableTransformer<T, T> bindUntilEvent() {
        return ((BaseActivity) getContext()).bindUntilEvent();
    }

    public void setNeedPlaceHolder(boolean need) {
        this.needPlaceHolder = need;
    }

    /**
     * Applies a like or unlike for feed id event.text, and ignores events with empty text. The
     * adapter is told first, then the first on-screen SmallVideoHolder showing that feed is
     * updated and the loop stops. onLikeSuccess posts this same event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.UnreadStateEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.text)) {
            return;
        }
        Logger.logInfo(TAG + " onEventMainThread FeedsNotifyMsgBiz.FeedsLikeOrCancelEvent");
        adapter.handleLikeEvent(event.text, event.flag);//通知点赞小窗口
        //vh update
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View viewItem = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(viewItem);
            if (vh != null && vh instanceof SmallVideoHolder) {
                SmallVideoHolder holder = (SmallVideoHolder) vh;
                if (holder.getModel() instanceof VideoItem2 && event.text.equals(((VideoItem2) holder.getModel()).getFeedId())) {
                    holder.setLiked(event.flag);
                    Logger.logVerbose(TAG + " onEventMainThread " + "FeedsNotifyMsgBiz.FeedsLikeOrCancelEvent id ： " + event.text + " like ：" + event.flag + "count: " + recyclerView.getChildCount());
                    return;
                }
            }
        }

    }

    /**
     * Handles a deleted comment. It passes false to handleCommentEvent, then the first visible
     * holder for that feed rebinds its comment count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedCommentPair event) {
        if (event == null) {
            Logger.logVerbose(TAG + " onEventMainThread FeedsCommentDeletetEvent event == null");
            return;
        }
        if (event.feed == null || event.commentInfo == null) {
            Logger.logVerbose(TAG + " onEventMainThread FeedsCommentDeletetEvent event.feedsInfo == null || event.mCommentToDelete == null");
            return;
        }

        String feedId = event.feed.getFeedsInfoId();//评论删除的是列表中的feedId
        if (TextUtils.isEmpty(feedId)) return;
        //小窗口
        adapter.handleCommentEvent(feedId, false);
        //vh
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View viewItem = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(viewItem);
            if (vh != null && vh instanceof SmallVideoHolder) {
                SmallVideoHolder holder = (SmallVideoHolder) vh;
                if (holder.getModel() instanceof VideoItem2 && feedId.equals(((VideoItem2) holder.getModel()).getFeedId())) {
                    holder.bindCommentCount();
                    Logger.logVerbose(TAG + " onEventMainThread FeedsCommentDeletetEvent id ： " + feedId + " count: ：" + event.feed.getCommentCount());
                    return;

                }
            }
        }
    }

    /**
     * Acts only when event.flag is true and commentType is not 1. It then passes true to
     * handleCommentEvent and rebinds the first visible matching holder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedCommentReply event) {
        if (event == null) {
            return;
        }
        if (!event.flag) {
            return;
        }
        if (event.commentInfo.commentType == 1)
            return;
        if (event.feed == null) {
            Logger.logVerbose(TAG + " onEventMainThread FeedsSendCommentEvent event.feedsInfo == null");
            return;
        }
        String feedId = event.feed.getFeedsInfoId();
        if (TextUtils.isEmpty(feedId)) return;
        adapter.handleCommentEvent(feedId, true);

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View viewItem = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(viewItem);
            if (vh != null && vh instanceof SmallVideoHolder) {
                SmallVideoHolder holder = (SmallVideoHolder) vh;
                if (holder.getModel() instanceof VideoItem2 && feedId.equals(((VideoItem2) holder.getModel()).getFeedId())) {
                    holder.bindCommentCount();
                    Logger.logVerbose(TAG + " onEventMainThread FeedsSendCommentEvent id ： " + feedId + " count: ：" + event.feed.getCommentCount());
                    return;
                }
            }
        }
    }

    /**
     * 分享成功后更新对应的Item
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShareSuccessEvent event) {
        if (event == null || TextUtils.isEmpty(event.text)) {
            return;
        }
        // The adapter is updated first, then only the first visible holder whose feed id matches
        // rebinds its share count.
        adapter.handleShareEvent(event.text, true);
        //vh
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View viewItem = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(viewItem);
            if (vh != null && vh instanceof SmallVideoHolder) {
                SmallVideoHolder holder = (SmallVideoHolder) vh;
                if (holder.getModel() instanceof VideoItem2 && event.text.equals(((VideoItem2) holder.getModel()).getFeedId())) {
                    holder.bindShareCount();
                    Logger.logVerbose(TAG + " onEventMainThread ShareSuccessEvent id ： " + event.text);
                    return;

                }
            }
        }
    }

    /**
     * Hook for whether more pages exist. Here it only reflects the last result's hasMore flag.
     */
    protected boolean hasMore() {
        return hasMoreData;
    }

    /**
     * Skipped while a refresh is in flight. When no pages remain it sets status 3 instead of
     * fetching; otherwise it requests the next page with last argument 1, where gotoRefresh passes
     * 0.
     */
    protected void loadMore() {
        if (isRefreshing) {
            return;
        }
        Logger.logVerboseTagged(TAG, "loadMore ");
        if (!hasMore()) {
            adapter.setLoadStatus(3);
            Logger.logVerboseTagged(TAG, "loadMore  not hasMore");
            return;
        }
        presenter.fetchVideoList(AccountManager2.getInstance().getUserId(), (int) getChannelId(), 1);
        adapter.setLoadStatus(1);
    }

    /**
     * Stops playback and any pending refreshTask, resets the tracked scroll direction to DOWN,
     * then fetches with isRefreshing set so the result replaces the list.
     */
    protected void gotoRefresh() {
        cancelPendingRefresh();

        if (itemVisibilityHelper != null) {
            itemVisibilityHelper.setScrollDirection(ScrollDirectionHelper.ScrollDirection.DOWN);
        }

        isRefreshing = true;
        Logger.logVerboseTagged(TAG, "gotoRefresh  channel id: " + getChannelId());
        presenter.fetchVideoList(AccountManager2.getInstance().getUserId(), (int) getChannelId(), 0);
    }

    private void cancelPendingRefresh() {
        if (itemVisibilityHelper != null) {
            itemVisibilityHelper.stopPlay();
        }
        if (getHandler() != null) {
            getHandler().removeCallbacks(refreshTask);
        }
    }

    /**
     * Each registered channel view receives every selection event. The matching view becomes
     * selected, loads data if its list is empty and reschedules refreshTask. The others stop
     * playback and cancel theirs. The pending task is removed first, so this handler leaves at
     * most one posting queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SelectChannelEvent event) {
        if (event == null) {
            return;
        }
        Logger.logVerboseTagged(TAG, "onEventMainThread SelectChannelEvent ownChannelId: " + getChannelId() + " event： " + event.id);
        if (getHandler() != null) {
            getHandler().removeCallbacks(refreshTask);
        }
        if (getChannelId() == event.id) {
            if (adapter.getVideos().isEmpty()) {
                Logger.logVerboseTagged(TAG, "SelectChannelEvent  onSelected when isEmpty");
                gotoRefresh();
            }
            isSelected = true;
            if (getHandler() != null) {
                getHandler().postDelayed(refreshTask, 500);//500ms不动向后台发送曝光和预加载事件
            }
        } else {
            isSelected = false;
            cancelPendingRefresh();
        }

        if (itemVisibilityHelper != null) {
            itemVisibilityHelper.setSelected(getChannelId() == event.id);
        }
    }

    /**
     * Stops playback and cancels the pending task without changing isSelected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.StopPlayVideoEvent event) {
        Logger.logVerboseTagged(TAG, "onEventMainThread StopPlayVideoEvent event");
        cancelPendingRefresh();
    }

    /**
     * Marks the FeedsInfo with the new like state and rebroadcasts it as an UnreadStateEvent. This
     * view's own handler and any other subscriber use it to update their cells.
     */
    @Override
    public void onLikeSuccess(FeedsInfo feedsInfo, boolean isLike) {
        Logger.logVerboseTagged(TAG, "onFeedsLikeOrUnLikeSuccess" + feedsInfo.getFeedsInfoId() + " title: " + feedsInfo.getFeedsTitle() + " isLike: " + isLike);
        feedsInfo.setSelfLike(isLike);
        EventBus.getDefault().post(new FeedsNotifyMsgBiz.UnreadStateEvent(feedsInfo.getFeedsInfoId(), isLike));
    }

    @Override
    public void showLikeError(int errCode, String errMsg, Throwable throwable, FeedsInfo feedsInfo, boolean isLike) {
        Logger.logVerboseTagged(TAG, "onFeedsLikeOrUnLikeFailed" + errCode);
    }


    /**
     * Only flips isInitialized to true on the first call. Later calls return early, and nothing
     * else happens here.
     */
    @Override
    public void onRefresh() {
        if (isInitialized) {
            return;
        }
        isInitialized = true;
    }
}
