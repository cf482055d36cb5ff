/*
 * Defines what the feeds presenter needs from its view: a lifecycle binding for streams, page
 * delivery with its cursor, and loading teardown.
 */
package com.evteria.live.vfans.moudle.feeds;

import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface FeedsListView {
    <T> ObservableTransformer<T, T> bindUntilEvent();

    /**
     * 填充数据
     */
    void showFeeds(List<FeedsInfo> feedsList, long lastEId);

    /**
     * 取消转菊花
     */
    void hideLoadingView();
}
