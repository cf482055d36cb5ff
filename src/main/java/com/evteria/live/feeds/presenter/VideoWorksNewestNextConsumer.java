/*
 * Passes the loaded newest works list to the view's showList2. The view is read from the presenter
 * when the list arrives, so after onDestroy3 the list is dropped.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.feeds.model.FeedsInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

class VideoWorksNewestNextConsumer implements Consumer<List<FeedsInfo>> {
    final VideoWorksNewestPresenter presenter;

    VideoWorksNewestNextConsumer(VideoWorksNewestPresenter p) {
        presenter = p;
    }

    @Override
    public void accept(List<FeedsInfo> list) throws Exception {
        onNewestLoaded(list);
    }

    public void onNewestLoaded(List<FeedsInfo> list) throws Exception {
        if (presenter.view != null) {
            presenter.view.showList2(list);
        }
    }
}
