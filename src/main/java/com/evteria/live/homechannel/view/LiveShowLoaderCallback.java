/*
 * Receives list-loading results for the live show view: the single-value result ends a
 * pull-to-refresh, the varargs result ends a load-more, and each success replaces the view's
 * liveList and passes it to updateData.
 */
package com.evteria.live.homechannel.view;

import com.common.log.Logger;
import com.evteria.live.task.EmptyTaskListener;

import java.util.ArrayList;

/**
 * 直播间列表数据回调
 */
class LiveShowLoaderCallback extends EmptyTaskListener {
    final LiveShowView view;

    LiveShowLoaderCallback(LiveShowView liveShowView) {
        this.view = liveShowView;
    }

    @Override
    public void onResult(Object result) {
        this.view.refreshLayout.finishRefresh();
        this.view.liveList = (ArrayList) result;
        Logger.logDebugTagged(LiveShowView.TAG, "setLiveShowLoader process mLiveList.size=" + this.view.liveList.size());
        this.view.updateData(this.view.liveList);
    }

    @Override
    public void onResult(Object... result) {
        this.view.refreshLayout.finishLoadMore();
        // The list is read from index 1, so the loader must put it in the second slot; index 0 is
        // not read here.
        this.view.liveList = (ArrayList) result[1];
        Logger.logDebugTagged(LiveShowView.TAG, "setLiveShowLoader processWithMore mLiveList.size=" + this.view.liveList.size());
        this.view.updateData(this.view.liveList);
    }

    @Override
    public void onProgress(int value) {
        // Failures are logged and the refresh or load-more spinner is stopped here.
        if (value != 0) {
            Logger.logDebugTagged(LiveShowView.TAG, "setLiveShowLoader processWithFailure errCode=" + value);
            this.view.refreshLayout.finishRefresh();
            this.view.refreshLayout.finishLoadMore();
        }
    }
}
