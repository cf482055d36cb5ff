/*
 * Hands the loaded list of older works to the view's showList. The view is looked up on the
 * presenter each time, so results arriving after onDestroy3 are dropped.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

class VideoWorksOrderNextConsumer implements Consumer<List<FeedsInfo>> {
    final VideoWorksOrderPresenter presenter;

    VideoWorksOrderNextConsumer(VideoWorksOrderPresenter p) {
        presenter = p;
    }

    @Override
    public void accept(List<FeedsInfo> list) throws Exception {
        onOrderLoaded(list);
    }

    public void onOrderLoaded(List<FeedsInfo> list) throws Exception {
        if (presenter.view != null) {
            presenter.view.showList(list);
        }
    }
}
