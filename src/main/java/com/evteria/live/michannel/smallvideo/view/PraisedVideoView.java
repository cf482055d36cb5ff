/*
 * Shows the current user's liked small videos, paging with a timestamp cursor. The cursor is reset
 * to 0 on refresh and replaced by each result's timestamp; a nonzero cursor means more pages
 * exist. Unlike events do not remove cells at once. Their feed ids are collected, and the matching
 * items are dropped from the adapter when a SmallVideoFinishEvent arrives.
 */
package com.evteria.live.michannel.smallvideo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.michannel.smallvideo.model.SmallVideoItem;
import com.evteria.live.michannel.smallvideo.model.VideoItem2;
import com.evteria.live.michannel.smallvideo.model.ItemListResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 点赞视频列表view
 */

public class PraisedVideoView extends BaseSmallVideoView {

    /**
     * Feed ids unliked since the last SmallVideoFinishEvent. Each id appears at most once, and a
     * re-like removes it again.
     */
    private List<String> unlikedFeedIds = new ArrayList<>();
    private long cursor;

    public PraisedVideoView(Context context) {
        this(context, null);
    }

    public PraisedVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraisedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // adapter is created by the base constructor, so this call must follow super.
        adapter.setShowPraisedEmpty(true);
    }

    /**
     * 移除点赞列表中刚取消赞的条目
     */
    private void removeUnlikedFeeds() {
        if (unlikedFeedIds.isEmpty()) {
            return;
        }
        Logger.logVerboseTagged(tag, " handleUnLikeFeedList SIZE: " + unlikedFeedIds.size());
        List<SmallVideoItem> data = adapter.getModels();
        int i = data.size() - 1;
        // Walks backwards so removing index i does not shift the items not yet checked. For
        // example, [A, B, C] with A and C unliked removes C at 2, keeps B, then removes A at 0.
        for (; i >= 0; i--) {
            SmallVideoItem item = data.get(i);
            if (item instanceof VideoItem2) {
                if (unlikedFeedIds.contains(((VideoItem2) item).getFeedId())) {
                    Logger.logInfo(tag + "" + " like cancel position: " + i + " feed Id: " + ((VideoItem2) item).getFeedId());
                    adapter.removeModel(i);
                }
            }
        }
        // Cleared so each collected unlike is applied once.
        unlikedFeedIds.clear();
    }

    /**
     * 首次加载点赞列表
     */
    public void loadData() {
        gotoRefresh();
    }

    /**
     * 重新从第一页加载点赞列表
     */
    public void refresh() {
        gotoRefresh();
    }

    @Override
    protected void gotoRefresh() {
        isRefreshing = true;
        Logger.logVerboseTagged(tag, "gotoRefresh ");
        // Resetting the cursor to 0 makes the fetch start from the first page.
        cursor = 0;
        presenter.fetchFocusVideoList(AccountManager2.getInstance().getUserId(), cursor);
    }

    @Override
    protected void loadMore() {
        if (isRefreshing) {
            return;
        }
        Logger.logVerboseTagged(tag, "loadMore ");
        // isHasMore is true only when the last result left a nonzero cursor, so a result with
        // timestamp 0 ends paging.
        if (!isHasMore()) {
            adapter.setLoadStatus(3);
            Logger.logVerboseTagged(tag, "loadMore  not hasMore");
            return;
        }
        // Passes the cursor taken from the previous result to fetch the following page.
        presenter.fetchFocusVideoList(AccountManager2.getInstance().getUserId(), cursor);
        adapter.setLoadStatus(1);
    }

    @Override
    protected boolean isHasMore() {
        return cursor != 0;
    }

    @Override
    public void showVideoList(ItemListResult dataList) {
        // Stores the next-page cursor before handing the result to the base class.
        cursor = dataList.getTimestamp();
        super.showVideoList(dataList);
    }

    /**
     * Replaces the base handler without calling super. Only the pending-unlike list changes here,
     * and cells are removed later by removeUnlikedFeeds.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.UnreadStateEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.text)) {
            return;
        }
        Logger.logInfo(tag + " onEventMainThread FeedsNotifyMsgBiz.FeedsLikeOrCancelEvent id: " + event.text + " like: " + event.flag);
        if (!event.flag) {
            if (!unlikedFeedIds.contains(event.text))
                unlikedFeedIds.add(event.text);
        } else {
            if (unlikedFeedIds.contains(event.text))
                unlikedFeedIds.remove(event.text);
        }
    }

    /**
     * Pending unlikes are applied to the list when a non-null SmallVideoFinishEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SmallVideoFinishEvent event) {
        Logger.logInfo(tag + " onEventMainThread EventClass.SmallVideoFinishEvent");
        if (event != null) {
            removeUnlikedFeeds();
        }
    }

}
