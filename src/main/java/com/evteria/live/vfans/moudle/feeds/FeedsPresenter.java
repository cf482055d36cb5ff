/*
 * Loads one page of group feeds per fetchFeedsList call and passes it to a FeedsListView. The
 * repository call runs on the io scheduler. A zero return code yields a list of
 * ReleasedFeedsInfoModel built from each protobuf item, while a non-zero code or a null response
 * becomes an error. The stream is bound to the view's lifecycle, switched to the main thread and
 * records the page's cursor. It then reaches FeedsSubscriber, which calls showFeeds or
 * hideLoadingView.
 */
package com.evteria.live.vfans.moudle.feeds;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.repository.VFansRepository;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.proto.Feeds.FeedInfo;
import com.evteria.live.proto.Feeds.GetGroupFeedListResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class FeedsPresenter implements PresenterLifecycle {
    FeedsListView view;
    private VFansRepository repository;

    public FeedsPresenter(FeedsListView view, VFansRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Written and read on the main thread, just before each page is delivered.
     */
    volatile long nextCursor;

    public void fetchFeedsList(long zuid, long gid, final long cursor) {
        // A one-element array is used because the lambda can only capture effectively final
        // locals; the io-thread body fills it and the later doOnNext reads it.
        final long[] pageCursor = new long[1];
        Observable
                .create((ObservableEmitter<List<FeedsInfo>> subscriber) -> {
                    // cursor is sent as the page start, and the response's start becomes the
                    // cursor for the following page. For example, a call with 0 that gets 57 back
                    // delivers its page with 57.
                    GetGroupFeedListResponse response = repository.getGroupFeedList(zuid, gid, cursor);
                    if (response != null) {
                        if (response.getRet() == 0) {
                            // The cursor is kept per call and copied to nextCursor on the main
                            // thread just before delivery, so the delivery reads this page's value.
                            pageCursor[0] = response.getStart();
                            List<FeedsInfo> feedsInfoList = new ArrayList<>();
                            List<FeedInfo> pbFeedList = response.getFeedInfoListList();
                            // An empty or missing item list still completes normally, so the view
                            // receives an empty page and can hide its loading state.
                            if ((pbFeedList != null) && (pbFeedList.size() > 0)) {
                                Logger.logInfo("VfansFeedsPresenter fetchFeedsList feedInfoList,size() " + pbFeedList.size());
                                int index = 0;
                                for (FeedInfo feedInfo : pbFeedList) {
                                    Logger.logInfo("VfansFeedsPresenter fetchFeedsList the " + index++ + " info ==  \n" + feedInfo);
                                    ReleasedFeedsInfoModel feedsInfoModel = new ReleasedFeedsInfoModel();
                                    feedsInfoModel.serialFromFeedInfoPb(feedInfo);
                                    feedsInfoList.add(feedsInfoModel);
                                }
                            }
                            subscriber.onNext(feedsInfoList);
                            subscriber.onComplete();
                        } else {
                            // Non-zero codes go to onError, which the subscriber turns into
                            // hideLoadingView.
                            Logger.logVerbose("VfansFeedsPresenterfetchFeedsList ret code: " + response.getRet());
                            subscriber.onError(new Throwable(" fetchFeedsList ret code wrong"));
                        }
                    } else {
                        Logger.logVerbose("VfansFeedsPresenterfetchFeedsList rsp null ");
                        subscriber.onError(new Throwable(" fetchFeedsList rsp null"));
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(view.bindUntilEvent())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(list -> nextCursor = pageCursor[0])
                .subscribe(new FeedsSubscriber(this));
    }

    /**
     * The lifecycle hooks do nothing; stopping a fetch relies on the view's bindUntilEvent
     * instead.
     */
    @Override
    public void onDestroy3() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }
}
