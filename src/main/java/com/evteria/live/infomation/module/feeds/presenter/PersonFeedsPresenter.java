/*
 * Pages through one user's feeds. loadFeeds checks the uid and paging state, and fetchFeeds
 * requests a page from InfoRepository starting at lastTimestamp. It converts each proto FeedInfo
 * into a ReleasedFeedsInfoModel on an io thread and delivers the list on the main thread to
 * SuccessConsumer or ErrorConsumer, which call the view. moreAvailable and lastTimestamp, written
 * inside that conversion, form the paging cursor. setUid must come before loading, and the adapter
 * from setFeedsAdapter is read once moreAvailable is false.
 */
package com.evteria.live.infomation.module.feeds.presenter;

import com.common.log.Logger;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.infomation.module.feeds.adapter.FeedsListAdapter;
import com.evteria.live.infomation.net.InfoRepository;
import com.evteria.live.proto.Feeds.FeedInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PersonFeedsPresenter {

    private static final String TAG = "a";

    protected PersonInformationFragment fragment;
    protected FeedsListAdapter feedsAdapter;

    FeedsView2 view;
    private boolean moreAvailable = true;
    private long lastTimestamp = 0;

    protected long uid = -1;
    protected InfoRepository dataSource = new InfoRepository();
    private Disposable disposable;

    public PersonFeedsPresenter(PersonInformationFragment fragment, FeedsView2 view) {
        this.fragment = fragment;
        this.view = view;
    }

    public boolean hasMore() {
        return moreAvailable;
    }

    public void setFeedsAdapter(FeedsListAdapter feedsAdapter) {
        this.feedsAdapter = feedsAdapter;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void loadFeeds() {
        // uid starts at -1, so nothing loads until setUid gives a positive id.
        if (uid <= 0) {
            return;
        }

        // After paging ends, a fetch still happens when the adapter is empty, and it starts from
        // timestamp 0 because the empty page reset the cursor.
        if (moreAvailable || feedsAdapter.handleNextScrollComment().size() == 0) {
            fetchFeeds(uid, lastTimestamp);
        }
    }

    private void fetchFeeds(long uid, long timestamp) {
        // a request is still running
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        disposable = this.dataSource
                .getUserPageFeedList(uid, timestamp)
                .flatMap(response -> {
                    List<FeedsInfo> data = new ArrayList<>();
                    // Only ret 0 counts as success; anything else, or a null response, reaches
                    // ErrorConsumer as "get data failed".
                    if (response != null && response.getRet() == 0) {
                        Logger.logInfo(TAG + " response : " + response.toString());
                        if (response.getFeedInfoListList() != null) {
                            Logger.logInfo(TAG + " response.getFeedInfoListLi : " + response.getFeedInfoListList().size());
                            for (FeedInfo feedInfo : response.getFeedInfoListList()) {
                                ReleasedFeedsInfoModel feedsInfo = new ReleasedFeedsInfoModel();
                                feedsInfo.serialFromFeedInfoPb(feedInfo);
                                data.add(feedsInfo);
                                // The cursor moves to the response timestamp only when the page
                                // has at least one item.
                                lastTimestamp = response.getTimestamp();
                            }
                        }
                        if (data.size() == 0) {
                            // An empty page ends paging; nothing in this class sets moreAvailable
                            // back to true.
                            moreAvailable = false;
                            lastTimestamp = 0;
                        }
                        return Observable.just(data);
                    }
                    return Observable.error(new Exception("get data failed"));
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.fragment.bindToEvent(FragmentEvent.DESTROY))
                .subscribe(new SuccessConsumer(PersonFeedsPresenter.this), new ErrorConsumer(PersonFeedsPresenter.this));
    }


    public void release() {

    }

    public interface FeedsView2 {

        void onFeedsLoaded(List<FeedsInfo> data);

        void onError(int errno, String msg, Throwable e);
    }

}
