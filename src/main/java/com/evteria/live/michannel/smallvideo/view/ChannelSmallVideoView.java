/*
 * Concrete channel view that asks the presenter for the current user's videos in its channel,
 * passing 0 to reload from the start and 1 to fetch the next page. It also reloads itself when a
 * channel-select event names its channel while its list is empty and no refresh is running.
 */
package com.evteria.live.michannel.smallvideo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.common.log.MyLog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.repository.datatype.VideoItem;
import com.evteria.live.editor.selector.view.VideoListView;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.michannel.smallvideo.model.ItemListResult;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelSmallVideoView extends BaseSmallVideoView implements VideoListView {
    public ChannelSmallVideoView(Context context) {
        this(context, null);
    }

    public ChannelSmallVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelSmallVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Runs inside the base constructor, after the presenter has been created.
        this.setupChannelSelect();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    private void setupChannelSelect() {
    }


    @Override
    protected void loadMore() {
        //上拉加载更多数据
        if (isRefreshing) {
            return;
        }
        MyLog.v(tag, "loadMore ");
        if (!this.isHasMore()) {
            // Shows the same no-more footer that finishLoading sets when hasMore is false.
            this.adapter.setLoadStatus(3);
            MyLog.v(tag, "loadMore " + " not hasMore");
            return;
        }
        this.presenter.fetchVideoList(AccountManager2.getInstance().getUserId(), (int) this.getChannelId(), 1);
        // The loading footer is set only after the fetch has been requested.
        this.adapter.setLoadStatus(1);// launch loading
    }

    @Override
    protected void gotoRefresh() {
        // Must be set before the fetch so that showVideoList replaces the list instead of
        // appending to it.
        isRefreshing = true;
        MyLog.v(tag, "gotoRefresh "
                + " channel id: " + this.getChannelId());
        presenter.fetchVideoList(AccountManager2.getInstance().getUserId(), (int) this.getChannelId(), 0);
    }

    @Override
    public void onRefreshStart() {
        super.onRefreshStart();
    }

    @Override
    public void showVideoList(ItemListResult result) {
        super.showVideoList(result);
    }

    @Override
    public void showVideos(List<VideoItem> items) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SelectChannelEvent event) {
        if (event == null) {
            return;
        }
        // Only an empty list in the selected channel is reloaded; a populated list, or one already
        // refreshing, keeps its state.
        if (this.getChannelId() == event.id && adapter.getModels().isEmpty()
                && !isRefreshing) {
            MyLog.v(tag, "SelectChannelEvent  onSelected when isEmpty");
            this.gotoRefresh();
        }
    }
}
