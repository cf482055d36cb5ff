/*
 * Supplies the remote fetch for the LiveData-based comment loading in FeedsCommentPresenter;
 * AbstractNetworkBoundResource calls fetchDataFromRemote, which asks FeedsApiService for one page
 * of a feed's comments.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.shortvideo.model.FeedsApiService;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

class FeedsCommentNetworkResource extends AbstractNetworkBoundResource<FeedsCommentModel, FeedsCommentModel> {
    final FeedsCommentPresenter presenter;
    final String feedId;
    final long videoId ;

    FeedsCommentNetworkResource(FeedsCommentPresenter presenter, String feedId, long videoId) {
        this.presenter = presenter;
        this.feedId = feedId;
        this.videoId = videoId;
    }

    /**
     * The page number is read from the presenter when the fetch runs, so the pageIndex advanced by
     * the previous result selects the next page. Page size is fixed at 20 and the version argument
     * at v1.
     */
    @Override
    protected Observable<NetResponse<FeedsCommentModel>> fetchDataFromRemote() {
        return HttpService.get()
                .getService(FeedsApiService.class)
                .getFeedComments(feedId,videoId,
                        presenter.pageIndex,
                        20,
                        "v1");
    }
}
