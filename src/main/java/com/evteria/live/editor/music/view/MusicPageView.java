/*
 * Shows one music channel as a RecyclerView list, with pull-to-refresh, paging on scroll, empty
 * states, playback row updates and collect or uncollect actions. Lists are fetched from MusicStore
 * on the io scheduler, bound to the hosting BaseActivity's lifecycle, and handed on the main
 * thread to observer classes that receive this view. Failures and end-of-data arrive later as
 * EventBus events handled on the main thread. Two flags keep loads from overlapping: requesting,
 * raised by setMusicChannel, and isRefreshing, raised when a refresh or page load starts; the
 * event handlers here clear both. A channel music id of -1 marks the "my" tab, which pages
 * favorites first and then recommendations.
 */
package com.evteria.live.editor.music.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.editor.music.MusicStore;
import com.evteria.live.editor.music.SvSelectMusicFragment;
import com.evteria.live.editor.music.adapter.MusicListAdapter;
import com.evteria.live.editor.music.holder.SongViewHolder;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.editor.music.model.MusicRecord;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分音乐频道
 * 页面的布局
 */
public class MusicPageView extends RelativeLayout implements MusicListAdapter.ItemActionListener, MusicListAdapter.PlayStateListener {

    private LinearLayoutManager layoutManager;
    RecyclerView recyclerView;

    // 我的tab的类型，默认0：我的收藏,1：我的推荐
    int myTabType = 0;
    /**
     * Turned on by RecommendFailedEvent code 22507 so that later paging with myTabType 0 fetches
     * recommendations instead of favorites; prepareRefresh turns it off again.
     */
    private boolean showRecommend = false;

    private EmptyView emptyView;

    /**
     * Set by setMusicChannel; refreshData, prepareRefresh, onPlayStateChanged and the event
     * handlers dereference it, so a channel must be set before they run.
     */
    MusicRecord channel;
    MusicListAdapter adapter;
    private SvSelectMusicFragment.MusicListener musicControlListener;
    /**
     * 返回也是空时，不再加载
     */
    boolean recommendEmpty = false;
    /**
     * Set by TabSwitchEvent code 22507 and never cleared in this class, so
     * scrollLoadMoreForOtherTab stops paging for the rest of this view's life.
     */
    private boolean loadDisabled = false;
    /**
     * Fixed at construction and separate from the channel's music id; 0 sends scrollLoadMore to
     * the "my" tab paging path.
     */
    private int channelType = -1;
    private MusicPageView.UpdateChannelTypeListener updateChannelTypeListener;
    MusicPageView.OnMusicLoadListener notifyTabListener;
    private static final String TAG="MusicPageView";
    SmartRefreshLayout refreshLayout;
    /**
     * True while a refresh or page load is in flight; refreshData and both scroll paths return
     * early until an event handler clears it.
     */
    boolean isRefreshing = false;
    /**
     * Raised by setMusicChannel and cleared only by the TabSwitchEvent handler and
     * NetworkErrorEvent state 0; while it is set, further setMusicChannel calls return without
     * doing anything.
     */
    boolean requesting;

    public MusicPageView(Context context, int channelType) {
        super(context);
        // The layout must be inflated before initViews, which looks up its children by id.
        inflate(context, R.layout.music_list_view, this);
        this.channelType = channelType;
        initViews();
    }

    private void initViews() {
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        recyclerView = (RecyclerView) findViewById(R.id.music_recycle_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // findLastVisiblePosition reports a position only for LinearLayoutManager or
        // StaggeredGridLayoutManager types, so the scroll paging depends on this choice.
        layoutManager = new SpecialLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MusicListAdapter();
        adapter.setItemActionListener(this);
        adapter.setPlayStateListener(this);
        recyclerView.setAdapter(adapter);
        // Starts in the type 1 empty state; the list becomes visible only when a showEmpty(false,
        // …) call follows a load.
        showEmpty(true, 1);
        recyclerView.addOnScrollListener(new MusicPageScrollListener(MusicPageView.this));
        refreshLayout.setOnRefreshListener(new MusicPageRefreshListener(MusicPageView.this));
        // greenrobot EventBus throws if the same subscriber registers twice, hence the guard;
        // unregisterEvents undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 显示或隐藏空页面
     * @param show
     */
    public void showEmpty(boolean show, int type) {
        // Type 1 is the initial placeholder, type 2 the no-data state shown after code 22507, and
        // any other type (3 in this class) the network-error state.
        if (show) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
            if (type == 1) {
                emptyView.setEmptyDrawable(R.drawable.home_empty_icon);
                emptyView.setEmptyTips(R.string.empty_feeds_list_tip);
            } else if (type == 2) {
                emptyView.setEmptyDrawable(R.drawable.withdraw_empty_icon);
                emptyView.setEmptyTips(R.string.music_tips);
            }else {
                emptyView.setEmptyDrawable(R.drawable.abnormal_network_empty);
                emptyView.setEmptyTips(R.string.music_recom_empty);
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新当前音乐列表
     */
    final void refreshData() {
        Logger.logWarnTagged(TAG, "refreshData-mIsRefreshing:" + isRefreshing);
        // A refresh that is already running wins; the new call is dropped.
        if (isRefreshing) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        isRefreshing = true;
        prepareRefresh();
        // The store's cached entry for this channel is cleared before reloading. Id -1 reloads the
        // "my" tab's favorites; any other id goes through setMusicChannel with loadMore false.
        MusicStore.getInstance().clearChannel(channel.getMusicId());
        if (channel.getMusicId() == -1) {
            setMyCollectionMusicList(false);
        } else {
            setMusicChannel(channel, false, false);
        }
    }

    /**
     * 刷新前准备工作
     */
    private void prepareRefresh() {
        // On the "my" tab a refresh restarts paging at favorites, so the tab type, the
        // recommendation switch and the empty flag are reset and the header is removed.
        if (channel.getMusicId() == -1) {
            myTabType = 0;
            showRecommend = false;
            recommendEmpty = false;
            adapter.setHasHeader(false);
        }
        // A selected row means playback may be running, so the control listener is told to stop
        // before the selection is cleared. musicControlListener must already be set here.
        if (adapter.getSelectedPosition() != -1) {
            musicControlListener.onPlaybackStopped();
        }
        adapter.clearSelection();
    }

    /**
     * 滚动加载更多
     */
    public void scrollLoadMore() {
        if (channelType == 0) {
            scrollLoadMoreForMyTab();
        } else {
            scrollLoadMoreForOtherTab();
        }
    }

    /**
     * 滚动加载更多，针对非"我的"Tab页
     */
    private void scrollLoadMoreForOtherTab() {
        if (loadDisabled) {
            return;
        }
        // Fires only when the list holds more than one item and the last row is visible. Example:
        // with 20 items and last visible position 19, 19 + 1 >= 20 starts a page load.
        if (adapter.getItemCount() > 1 && findLastVisiblePosition(layoutManager) + 1 >= adapter.getItemCount()) {
            if (isRefreshing) {
                return;
            }
            adapter.setHasFooter(true);
            Logger.logInfoTagged(TAG, " scrollLoadMoreForOtherTab  load more ");
            isRefreshing = true;
            // Footer state 1 is shown while a page loads; the event handlers switch it to 3 on
            // code 22507 or a state 2 network error.
            adapter.setFooterState(1);
            // The page request goes through setMusicChannel with loadMore true, so it is dropped
            // while requesting is still set.
            setMusicChannel(channel, false, true);
        }
    }

    /**
     * 滚动加载更多，针对“我的”Tab页
     */
    private void scrollLoadMoreForMyTab() {
        if (channelType != 0) {
            return;
        }
        if (adapter.getItemCount() > 1 && findLastVisiblePosition(layoutManager) + 1 >= adapter.getItemCount()) {
            if (isRefreshing) {
                return;
            }
            adapter.setHasFooter(true);
            Logger.logInfoTagged(TAG, " scrollLoadMoreForMyTab  load more ");
            isRefreshing = true;
            // Tab type 0 pages favorites until showRecommend turns on and then pages
            // recommendations. Tab type 1 pages recommendations only until recommendEmpty is set;
            // after that no request is made, so isRefreshing is released at once or paging would
            // stay blocked.
            if (myTabType == 0) {
                adapter.setFooterState(1);
                if (!showRecommend) {
                    setMyCollectionMusicList(true);
                } else {
                    setMyRecommendMusicList(true);
                }
            } else if (myTabType == 1) {
                if (!recommendEmpty) {
                    adapter.setFooterState(1);
                    setMyRecommendMusicList(true);
                } else {
                    isRefreshing = false;
                }
            }
        }
    }

    protected int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        // Stays -1 for any other layout manager type, which fails the paging check. For a
        // staggered grid, each span's last visible position is passed to findMax.
        int lastVisibleItemPosition = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastVisiblePositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            lastVisibleItemPosition = ServiceLocator.getIntentUtils().findMax(lastVisiblePositions);
        }
        return lastVisibleItemPosition;
    }

    /**
     * 设置频道
     * @param channel
     */
    public void setMusicChannel(MusicRecord channel, boolean reset, boolean loadMore) {
        Logger.logWarnTagged(TAG, "setMusicChannel:" + channel.getMusicId());
        // requesting is raised before the reset check, so it is set for reset calls too, even
        // though those only store the channel and return.
        if(requesting){
            return ;
        }
        requesting=true;
        this.channel = channel;
        if (reset) {
            return;
        }
        // The store query runs on io and is disposed with the activity lifecycle, and
        // MusicListObserver receives the list on the main thread. getContext() must be a
        // BaseActivity or the cast throws.
        Observable.just(0).map(integer -> {
            return MusicStore.getInstance().getMusicListByChannel(this.channel.getMusicId(), loadMore);
        }).subscribeOn(Schedulers.io()).compose(((BaseActivity) getContext()).bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MusicListObserver(MusicPageView.this));
    }

    /**
     * 更新ProgressBar
     * @param value
     */
    public void updateProgress(int value) {
        Logger.logWarnTagged(TAG, "updateProgress-value:" + value + adapter.getSelectedPosition());
        // The selected list position is translated through toAdapterPosition before the holder is
        // looked up; a row that is off screen has no holder and is skipped.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition
                (adapter.toAdapterPosition(adapter.getSelectedPosition()));
        if (holder != null && holder instanceof SongViewHolder) {
            SongViewHolder songBinder = (SongViewHolder) holder;
            songBinder.setProgress(value);
        }
    }

    /**
     * 更新歌曲时长
     * @param time
     */
    public void updateSongName(String time) {
        // Writes the time string into the selected row through setCurTime.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapter.toAdapterPosition(adapter.getSelectedPosition()));
        if (holder != null && holder instanceof SongViewHolder) {
            SongViewHolder songBinder = (SongViewHolder) holder;
            songBinder.setCurTime(time);
        }
    }

    /**
     * 播放过程中的状态处理
     */
    public void setItemPlaying(boolean loading) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapter.toAdapterPosition(adapter.getSelectedPosition()));
        if (holder != null && holder instanceof SongViewHolder) {
            ((SongViewHolder) holder).updatePlayState(loading);
        }
    }

    /**
     * 出错状态处理
     */
    public void setItemStatus(boolean loading) {
        // Only true is acted on; a false value changes nothing.
        if (loading) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapter.toAdapterPosition(adapter.getSelectedPosition()));
            if (holder != null && holder instanceof SongViewHolder) {
                ((SongViewHolder) holder).onPlayingChanged(loading);
            }
        }
    }

    /**
     * 开始、暂停播放处理
     * @param hide
     */
    public void toggleItem(boolean hide) {
        // Only acts when hide is true. If the selected row reports isDownloaded, its flag is reset
        // and playback stops; otherwise the adapter plays at the row's bound position. In both
        // cases the adapter is then told the row was selected.
        if (hide) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapter.toAdapterPosition(adapter.getSelectedPosition()));
            if (holder != null && holder instanceof SongViewHolder) {
                SongViewHolder holder1 = (SongViewHolder) holder;
                if (holder1.isDownloaded()) {
                    holder1.resetDownloaded();
                    adapter.stopPlaying();
                } else {
                    adapter.playAt(holder1.getBindPosition());
                }
                adapter.onItemSelected(holder1);
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        adapter.deselectCurrent();
    }

    /**
     * 设置音乐控制监听器
     * @param musicControlListener
     */
    public void setMusicControlListener(SvSelectMusicFragment.MusicListener musicControlListener) {
        this.musicControlListener = musicControlListener;
        // The adapter keeps the first listener it receives; later calls replace only this view's
        // copy, which prepareRefresh uses.
        if (adapter.getMusicListener() == null) {
            adapter.setMusicListener(musicControlListener);
        }
    }

    public int getChannelType() {
        // Returns the channel's music id, not the channelType field, and 0 before any channel is
        // set.
        if (channel != null) {
            return channel.getMusicId();
        }
        return 0;
    }

    public void releaseIfNeeded() {
        if (adapter != null) {
            adapter.deselectCurrent();
        }
    }

    /**
     * 我的tab进入时，更新类型
     */
    public void updateMyTabType() {
        // Picks recommendations (1) when the store already holds some, otherwise favorites (0).
        if (!MusicStore.getInstance().getRecommends().isEmpty()) {
            myTabType = 1;
        } else {
            myTabType = 0;
        }
    }

    private void collectOrUncollect(Boolean add, MusicItem musicItem, int position) {
        // The store call runs on io. MusicSelectObserver then gets add, position and item on the
        // main thread to update the row.
        Observable.create(emitter -> {
            if (add) {
                MusicStore.getInstance().loveMusic(musicItem.getMId());
            } else {
                MusicStore.getInstance().unloveMusic(musicItem.getMId());
            }
            emitter.onNext(1);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).compose(((BaseActivity) getContext()).bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MusicSelectObserver(MusicPageView.this,add,position,musicItem));
    }

    /**
     * 用户点击列表child后，更新缓存状态
     * @param collected
     * @param position
     */
    public void setItemCollected(Boolean collected, int position) {
        // The holder is looked up before the adapter's data is updated; the visible row, if any,
        // is then updated directly.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapter.toAdapterPosition(position));
        adapter.setItemCollected(collected.booleanValue(), position);
        if (holder != null && holder instanceof SongViewHolder) {
            SongViewHolder songBinder = (SongViewHolder) holder;
            songBinder.setCollected(collected);
        }
    }

    /**
     * 设置”我的“tab页下的音乐列表
     * @param loadMore
     */
    public void setMyCollectionMusicList(boolean loadMore) {
        Logger.logWarnTagged(TAG, "myCollectionMusicList");
        // The store is queried only for a page load or when getAllMusic is empty. Otherwise the
        // cached list is shown at once, with the header shown only when there are no favorites.
        if (loadMore || MusicStore.getInstance().getAllMusic().isEmpty()) {
            Observable.just(0).map(integer -> {
                return MusicStore.getInstance().getFavoriteList(loadMore);
            }).subscribeOn(Schedulers.io()).compose(((BaseActivity) MusicPageView.this.getContext()).bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MusicLayoutObserver(MusicPageView.this, loadMore));
        } else {
            adapter.setMusicList(MusicStore.getInstance().getAllMusic());
            if (!MusicStore.getInstance().getFavorites().isEmpty()) {
                adapter.setHasHeader(false);
            } else {
                adapter.setHasHeader(true);
            }
            showEmpty(false, 0);
        }
    }

    /**
     * 设置我的tab页下，初始的推荐音乐列表
     * @param loadMore
     */
    public void setMyRecommendMusicList(boolean loadMore) {
        // Same pattern as favorites: fetch on a page load or when no recommendations are cached;
        // the cached branch shows getAllMusic and LocalMusicObserver handles fetched results.
        if(loadMore||MusicStore.getInstance().getRecommends().isEmpty()) {
            Observable.just(0).map(integer -> {
                return MusicStore.getInstance().getRecommendList(loadMore);
            }).subscribeOn(Schedulers.io()).compose(((BaseActivity) getContext()).bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LocalMusicObserver(MusicPageView.this));
        } else {
            adapter.setMusicList(MusicStore.getInstance().getAllMusic());
            showEmpty(false, 0);
        }
    }

    public void onChannelChanged(int channelType, MusicRecord channel) {
        // The list is emptied first. channelType 0 then loads favorites without touching channel,
        // and any other type goes through setMusicChannel.
        clearAdapter();
        if(channelType==0) {
            setMyCollectionMusicList(false);
        } else {
            setMusicChannel(channel, false, false);
        }
    }

    public void clearAdapter() {
        adapter.clearList();
    }

    public void unregisterEvents() {
        EventBus.getDefault().unregister(MusicPageView.this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(EventClass.TabSwitchEvent event) {
        if (event == null) {
            return;
        }
        // event.first is a channel id, and events for other pages are ignored. requesting is
        // cleared for any matching event, including id -1, but the rest runs only for real
        // channels.
        if (event.first != channel.getMusicId()) {
            return;
        }
        this.requesting=false;
        if (event.first != -1) {
            Logger.logWarnTagged(TAG, "event.channelType:" + event.first);
            // Code 22507 ends paging for this channel: loadDisabled and footer state 3 are set,
            // and the no-data empty state is shown if the store has nothing for this channel.
            if (event.second == 22507) {
                loadDisabled = true;
                adapter.setFooterState(3);
                if (MusicStore.getInstance().isChannelEmpty(event.first)) {
                    showEmpty(true, 2);
                }
            }

            // Stops the header or footer animation and releases isRefreshing so the next refresh
            // or page can start.
            if (refreshLayout != null) {
                refreshLayout.closeHeaderOrFooter();
            }
            if (isRefreshing) {
                isRefreshing = false;
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(EventClass.TabSwitchEvent.RecommendFailedEvent event) {
        if (event == null) {
            return;
        }
        // Only the "my" tab (id -1) handles this event.
        if (channel.getMusicId() != -1) {
            return;
        }
        // Code 22507 turns on showRecommend for later paging and releases the loading state. The
        // header is shown when there are no favorites, and event.reload fetches the first
        // recommendation page. Any other code shows the network empty state, but only when nothing
        // is listed.
        if (event.code == 22507) {
            showRecommend = true;
            if (refreshLayout != null) {
                refreshLayout.closeHeaderOrFooter();
                isRefreshing = false;
            }
            if (isRefreshing) {
                isRefreshing = false;
            }
            if (MusicStore.getInstance().getFavorites().isEmpty()) {
                adapter.setHasHeader(true);
            }
            if (event.reload) {
                setMyRecommendMusicList(false);
            }
        } else {
            if (MusicStore.getInstance().getAllMusic().isEmpty()) {
                showEmpty(true, 3);
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(EventClass.TabSwitchEvent.FavoriteFailedEvent event) {
        if (event == null) {
            return;
        }
        if (channel.getMusicId() != -1) {
            return;
        }
        // Code 22507 sets recommendEmpty, which stops tab type 1 paging; isRefreshing is released
        // and the footer set to 3 only when event.reset is true.
        if (event.code == 22507) {
            recommendEmpty = true;
            if (event.reset) {
                isRefreshing = false;
                adapter.setFooterState(3);
            }
            if (MusicStore.getInstance().getAllMusic().isEmpty()) {
                showEmpty(true, 2);
            }
        } else {
            if (MusicStore.getInstance().getAllMusic().isEmpty()) {
                showEmpty(true, 3);
            }
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(EventClass.TabSwitchEvent.NetworkErrorEvent event) {
        if (event == null) {
            return;
        }
        if (event.channelId != channel.getMusicId()) {
            return;
        }
        // State 0 releases both flags and shows the network empty state even if rows are listed.
        // State 2 only marks the footer, and only when favorites exist. Other states do nothing.
        if (event.state == 0) {
            requesting=false;
            if (refreshLayout != null) {
                refreshLayout.closeHeaderOrFooter();
            }
            if (isRefreshing) {
                isRefreshing = false;
            }
            showEmpty(true, 3);
        } else if (event.state == 2 && !MusicStore.getInstance().getFavorites().isEmpty()) {
            adapter.setFooterState(3);
        }
    }

    @Override
    public void onItemSelected(MusicItem item, int position) {
        collectOrUncollect(true, item, position);
    }

    @Override
    public void onItemDeselected(MusicItem item, int position) {
        collectOrUncollect(false, item, position);
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
        // The playing value is ignored; the channel's music id and this page's channelType are
        // reported, and updateChannelTypeListener must be set first.
        updateChannelTypeListener.onChannelTypeChanged(channel.getMusicId(),channelType);
    }

    public void setUpdateMusicPlayingChannelTypeListener(MusicPageView.UpdateChannelTypeListener updateChannelTypeListener) {
        this.updateChannelTypeListener = updateChannelTypeListener;
    }

    public void setNotifyMyTabCollectEventListener(MusicPageView.OnMusicLoadListener notifyTabListener) {
        this.notifyTabListener = notifyTabListener;
    }

    public interface OnMusicLoadListener {
        void onMusicLoad(MusicItem item, boolean add, int position);
    }

    public interface UpdateChannelTypeListener {
        void onChannelTypeChanged(int channelType, int channelId);
    }
}
