/*
 * Shows a small-video channel as a two-column staggered grid with pull-to-refresh and paging near
 * the end of the list. Construction inflates the layout, registers with EventBus, wires the
 * RecyclerView, adapter and refresh layout, then creates a VideoListPresenter. Subclasses supply
 * gotoRefresh and loadMore, which request data from the presenter. The presenter answers through
 * showVideoList or showError, and both end in finishLoading, the one place that clears
 * isRefreshing and re-enables canLoadMore. setChannelShow must run before setNeedPlaceHolder,
 * which reads the channel.
 */
package com.evteria.live.michannel.smallvideo.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.main.R;
import com.evteria.live.michannel.adapter.ChannelFeedAdapter;
import com.evteria.live.michannel.presenter.ChannelListView;
import com.evteria.live.michannel.presenter.ChannelViewUtils;
import com.evteria.live.michannel.smallvideo.LiveShowList;
import com.evteria.live.michannel.smallvideo.StaggeredSpacingDecoration;
import com.evteria.live.michannel.smallvideo.VideoListPresenter;
import com.evteria.live.michannel.smallvideo.VideoListRepository;
import com.evteria.live.michannel.smallvideo.holder.OneVideoWorkHolder;
import com.evteria.live.michannel.smallvideo.model.ItemListResult;
import com.evteria.live.michannel.smallvideo.model.SmallVideoItem;
import com.evteria.live.michannel.smallvideo.model.VideoItem2;
import com.evteria.live.michannel.view.PlaybackCallback;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.view.layoutmanager.SpecialStaggeredGridLayoutManager;

import io.reactivex.ObservableTransformer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小视频频道列表的基类，刷新和加载更多由子类实现
 */

public abstract class BaseSmallVideoView extends RelativeLayout implements
        ChannelListView,
        VideoListPresenter.VideoListView,
        PlaybackCallback {
    public final String tag = getClass().getSimpleName();
    /**
     * 1.33 dp converted to pixels once, when the class loads, and shared by every instance through
     * the spacing decoration.
     */
    public static final int itemSpacing = ServiceLocator.getDisplayInfo().dpToPx(1.33f);
    protected ChannelFeedAdapter adapter;
    protected RecyclerView recyclerView;
    protected ChannelShow channelShow;

    protected VideoListPresenter presenter;// channel对应的一个  presenter

    protected RelativeLayout container;

    protected StaggeredGridLayoutManager layoutManager;

    protected SmartRefreshLayout refreshLayout;

    protected boolean isLoadingMore;// 是否正在loading
    protected boolean isRefreshing; // 是否正在刷新
    /**
     * Starts true so the first scroll near the end can page; showVideoList overwrites it with each
     * result's hasMore.
     */
    protected boolean hasMore = true;//  是否有更多数据
    /**
     * Set false once checkLoadMore starts a networked load and set back to true only in
     * finishLoading, so scroll checks in between cannot start a second load.
     */
    private boolean canLoadMore = true;

    /**
     * Given to the adapter as its data listener; setChannelShow passes it the channel id.
     */
    LiveShowList mLiveShowList = new LiveShowList();

    protected boolean needPlaceHolder;

    public BaseSmallVideoView(Context context) {
        this(context, null);
    }

    public BaseSmallVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSmallVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs inside the constructor, so subclass overrides of init, initViews or
        // createPresenter run before any field initializers the subclass declares.
        init(context);
    }

    protected void init(Context context) {
        this.inflateLayout(context);
        // This registration lasts until onRefreshStart unregisters, and init is the only place
        // that registers.
        EventBus.getDefault().register(this);
        initViews();
        createPresenter();
    }

    protected void inflateLayout(Context context) {
        inflate(context, R.layout.small_video_channel_video, this);
    }

    protected void createPresenter() {
        presenter = new VideoListPresenter(new VideoListRepository(), this);

    }

    protected void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        container = findViewById(R.id.container);
        // The instance goes into a StaggeredGridLayoutManager field, so findLastVisiblePosition
        // always takes its staggered branch for it.
        layoutManager = new SpecialStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With no gap handling, items are not moved between the two columns after scrolling to
        // close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // disable item prefetch
        layoutManager.setItemPrefetchEnabled(false);
        StaggeredSpacingDecoration itemDecoration = new StaggeredSpacingDecoration(itemSpacing);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChannelFeedAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setDataListener(mLiveShowList);
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        // A pull gesture goes straight to the subclass's gotoRefresh.
        refreshLayout.setOnRefreshListener(layout -> gotoRefresh());

        recyclerView.addOnScrollListener(new BaseSmallVideoScrollListener(this));
    }

    /**
     * 检查当前是否需要加载更多
     */
    protected void checkLoadMore() {
        // Load is triggered within four items of the end: with 20 items and last visible position
        // 16, 16 + 1 + 3 = 20 >= 20 passes, while position 15 gives 19 and does not.
        if (isHasMore() && this.adapter.getItemCount() > 1
                && findLastVisiblePosition(this.layoutManager) + 1 + 3 >= adapter.getItemCount()) {
            if (!NetworkUtils2.isNetworkConnected(getContext())) {
                // Offline, no request is made and the list only shows the loading state for a
                // delayed reset.
                loadMoreDelayed();
            } else {
                if(canLoadMore){
                    MyLog.d(tag, " scrollToLoadMore  load more ");
                    loadMore();
                    // Cleared after loadMore returns, even when loadMore skipped the fetch, so
                    // paging waits for the next finishLoading.
                    canLoadMore = false;
                }
            }
        }
    }


    /**
     * got the last item position in the RecyclerView which currently visible
     *
     * @param layoutManager layoutManager of RecyclerView
     * @return last visible item position
     */
    protected int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        // Stays -1 for any other layout manager; with -1 the threshold in checkLoadMore still
        // passes when the adapter holds 2 or 3 items.
        int lastVisiblePosition = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Gives one last-visible position per column; passing null lets the manager allocate
            // the array, and findMax reduces it to one position.
            int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisiblePosition = ServiceLocator.getIntentUtils().findMax(lastPositions);
        }
        return lastVisiblePosition;
    }

    /**
     * 开始加载更多
     */
    protected void loadMoreDelayed() {
        // isLoadingMore guards against posting a second delayed task while one is pending.
        if (isLoadingMore) {
            return;
        }
        // Status 1 is the loading footer, 2 means more pages remain, 3 means no more.
        this.adapter.setLoadStatus(1);
        postDelayed(new ScrollResetTask(this), 2000);
        isLoadingMore = true;
    }


    public void setChannelShow(ChannelShow channelShow) {
        MyLog.v(tag, "setChannelShow ID: " + channelShow.getChannelId() + " old: " + (this.channelShow != null ? this.channelShow.getChannelId() : " null"));
        // A refresh is skipped only when the new channel has the same id as the current one; the
        // first call, with no previous channel, always refreshes.
        boolean doRefresh = !(this.channelShow != null && this.channelShow.getChannelId() == channelShow.getChannelId());

        this.channelShow = channelShow;
        // The channel id is narrowed to int here and in every fetch call.
        mLiveShowList.setChannelId((int) getChannelId());
        if (doRefresh) {
            MyLog.v(tag, "setChannelShow do gotoRefresh : ");
            showLoadingMore();
        }
    }

    public long getChannelId() {
        // 0 stands in when no channel has been set yet.
        return channelShow != null ? this.channelShow.getChannelId() : 0;
    }

    protected void finishLoading() {
        // Runs on both success and error, so the footer, refresh header and flags are always reset
        // after a request ends.
        this.adapter.setLoadStatus(isHasMore() ? 2 : 3);
        canLoadMore = true;
        refreshLayout.closeHeaderOrFooter();
        isRefreshing = false;
    }

    @Override
    public void showLoadingMore() {
        gotoRefresh();
        // Also starts the refresh header animation, so the user sees the reload.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefreshComplete() {
        MyLog.v(tag, " autoRefresh");
        this.gotoRefresh();
    }

    @Override
    public void onLoadStart() {
        if(recyclerView != null) {
            // Null check covers a call made before initViews has run.
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onRefreshStart() {
        // After this, neither the like events here nor subclass subscribers receive anything.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showVideoList(ItemListResult result) {
        MyLog.v(tag, "onVideoListGetSuccess "
                + " data size: " + (result.getItems() != null ? result.getItems().size() : 0)
                + " mIsRefreshing: " + isRefreshing
                + "hasMOre: " + result.hasMore());
        hasMore = result.hasMore();
        // isRefreshing, set by gotoRefresh, decides whether the result replaces the list or is
        // appended to it.
        if (isRefreshing) {
            adapter.setModels(result.getItems());
        } else {
            addVideos(result.getItems());
        }
        finishLoading();
    }

    @Override
    public void showError() {
        MyLog.v(tag, "onVideoListGetFail");
        finishLoading();
    }

    @Override
    public void hideLoading() {

    }

    private void addVideos(List<SmallVideoItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        List<SmallVideoItem> adapterData = adapter.getModels();
        int originSize = adapterData.size();
        MyLog.v(tag, "addData SIZE: " + items.size() + "current size: " + originSize);
        // 单次最多添加100条
        if (items.size() > 100) {
            items = items.subList(0, 100);
        }
        // 总数超过500时,裁减掉前面加载过的内容
        if (adapterData.size() + items.size() > 500) {
            // Keeps the first 10 items and drops the next 100 from the adapter's model list. With
            // 450 items plus 80 new, 530 > 500, so 100 are removed, leaving 350, and the view
            // scrolls to 450 - 100 = 350 before the new items are appended.
            adapterData.subList(10, 110).clear();
            final int mScrollPosition = originSize - 100;
            MyLog.v(tag, "addData size > 500"
                    + "  scroll To  ：" + mScrollPosition);
            recyclerView.scrollToPosition(mScrollPosition);

            adapter.addModels(items, true);
        } else {
            adapter.addModels(items, false);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        // Requires the view's context to be a BaseActivity; any other context throws
        // ClassCastException here.
        return ((BaseActivity) getContext()).bindUntilEvent();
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
    public boolean isEmpty2() {
        return false;
    }

    @Override
    public void showData(List<BaseViewModel>... datas) {

    }

    @Override
    public void appendData(List<BaseViewModel>... datas) {

    }

    @Override
    public void onDone() {
        refreshLayout.finishRefresh();
    }

    public void setNeedPlaceHolder(boolean needPlaceHolder) {
        this.needPlaceHolder = needPlaceHolder;
        if (adapter != null) {
            // Reads channelShow, which is still null until setChannelShow runs; the header appears
            // only when a placeholder is wanted and the channel does not hide its notification
            // bar.
            this.adapter.setHeaderShown(needPlaceHolder && !this.channelShow.shouldHideNotificationBar());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.UnreadStateEvent event) {
        MyLog.d(tag + " onEventMainThread FeedsNotifyMsgBiz.FeedsLikeOrCancelEvent");
        if (event != null) {
            // An event with no feed id changes neither the views nor the adapter.
            if (TextUtils.isEmpty(event.text)) {
                return;
            }
            // 更新刷新reciclerView
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View view = recyclerView.getChildAt(i);
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                if (viewHolder instanceof OneVideoWorkHolder) {
                    OneVideoWorkHolder holder = (OneVideoWorkHolder) viewHolder;
                    if (holder.getModel() instanceof VideoItem2
                            && event.text.equals(((VideoItem2) holder.getModel()).getFeedId())) {
                        holder.setLiked(event.flag);//修改单个对象的点赞状态
                        MyLog.v(tag + " onEventMainThread FeedsNotifyMsgBiz.FeedsLikeOrCancelEvent id ： "
                                + event.text +
                                " like ：" + event.flag
                                + "count: " + recyclerView.getChildCount());
                    }
                }
            }
            // Updates the stored models too, so a rebind does not restore the old like state.
            adapter.handleLikeEvent(event.text, event.flag);//修改待刷新的bean的点赞状态
        }
    }


    protected boolean isHasMore() {
        return hasMore;
    }

    /**
     * 准备刷新了, 由各个具体的子类实现
     */
    protected abstract void gotoRefresh();

    /**
     * 继续加载
     */
    protected abstract void loadMore();

    @Override
    protected void removeDetachedView(View child, boolean animate) {
        super.removeDetachedView(child, animate);
    }


}
