/*
 * Drives a RecyclerView of live and replay shows for one topic, with pull-to-refresh and load-more
 * paging. bindViews wires the adapter, the refresh listener and the scroll listener. setTopic and
 * those listeners call loadPage, which allows one request at a time and converts the repository
 * response into LiveShow items. ShowsConsumer, ErrorConsumer and CompleteAction then update the
 * list and close the refresh indicator on the main thread.
 */
package com.evteria.live.presenter;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.adapter.LiveShowAdapter2;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.data.ReplayInfo;
import com.evteria.live.feeds.activity.FeedsDetailForVideoActivity;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.proto.LiveShow.SingleBackShow;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.mi.live.data.repository.TopicLiveRepository;

public class TopicLiveShowPresenter {

    /**
     * adapter and refreshLayout are set in bindViews and read by ShowsConsumer, ErrorConsumer and
     * CompleteAction.
     */
    LiveShowAdapter2 adapter;
    SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * The one list instance that ShowsConsumer clears or appends to and passes back to the
     * adapter.
     */
    List<LiveShow> shows = new ArrayList<>();

    TopicLiveRepository repository;
    /**
     * Handle of the current request. loadPage treats a handle that is not disposed as a request in
     * flight and refuses to start another.
     */
    private Disposable requestDisposable;

    BaseAppActivity activity;

    private String topic;

    /**
     * 0 means nothing is loaded yet, so load-more asks for pageIndex + 1.
     */
    int pageIndex = 0;
    /**
     * Recomputed from each successful response's page count. LoadMoreScrollListener reads it
     * before asking for the next page.
     */
    boolean hasMore = true;

    public TopicLiveShowPresenter(TopicLiveRepository repository, BaseAppActivity activity) {
        this.repository = repository;
        this.activity = activity;
    }

    public void bindViews(RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;

        adapter = new LiveShowAdapter2();

        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setLayoutManager(new SpecialLinearLayoutManager(activity));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(adapter);

        this.refreshLayout.setOnRefreshListener(layout -> refresh());
        this.recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        // Items with liveType 2 open as replays through FeedsDetailForVideoActivity when
        // toBackShowData yields data. liveType 0 opens WatchActivity. Other types and null items
        // do nothing.
        adapter.setListener(show -> {
            if (show == null) {
                return;
            }

            int liveType = show.getLiveType();
            if (liveType == 2) {

                ReplayInfo replayInfo = show.toBackShowData();
                if (replayInfo != null) {
                    ChannelParam param = new ChannelParam(0L, 0L);
                    param.setFrom(5);
                    FeedsDetailForVideoActivity.launch(activity, replayInfo.userId,
                            param, replayInfo.baId, 3, "f3");
                }
            } else if (liveType == 0) {
                ChannelParam params = new ChannelParam(0L, 0L, 5);
                WatchActivity.launch(activity, show, params);
            }
        });
    }

    /**
     * Reloads page 1. loadMore is false, so the result replaces the list, and paging state
     * changes only when the result is applied.
     */
    private void refresh() {
        loadPage(1, false);
    }

    /**
     * A null topic is ignored, and an unchanged topic keeps the current list. A new topic disposes
     * any running request first; otherwise loadPage would see that request in flight and drop the
     * refresh.
     */
    public void setTopic(String topic) {
        if (topic == null) {
            return;
        }

        String historyTopic = this.topic;
        this.topic = topic;
        if (!this.topic.equals(historyTopic)) {
            if (requestDisposable != null) {
                requestDisposable.dispose();
            }
            refresh();
        }
    }

    void loadPage(final int page, final boolean loadMore) {
        if (this.topic == null) {
            return;
        }

        // Drops the call while another request is running, so repeated scroll callbacks, or a
        // refresh during loading, start nothing.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            return;
        }

        // Results are observed on the main thread, and the subscription ends when the activity is
        // destroyed.
        requestDisposable = repository.getTopicLive(this.topic, page)
                .flatMap(getTopicLiveRspZFunction -> {
                    if (getTopicLiveRspZFunction.getRet() == 0) {
                        int pageCount = getTopicLiveRspZFunction.getPageCnt();

                        // hasMore = page < max(1, pageCnt). Example: pageCnt 3 gives true for page
                        // 2 and false for page 3. pageCnt 0 counts as 1, so page 1 gives false.
                        hasMore = page < (getTopicLiveRspZFunction.getPageCnt() < 1 ? 1 : pageCount);

                        // Live shows come first and replays after them, each in the order the
                        // response lists them.
                        List<LiveShow> list = new ArrayList<>();
                        if (getTopicLiveRspZFunction.getLivesList() != null) {
                            for (com.evteria.live.proto.LiveShow.LiveShow lShow : getTopicLiveRspZFunction.getLivesList()) {
                                list.add(new LiveShow(lShow));
                            }
                        }

                        if (getTopicLiveRspZFunction.getBacksList() != null) {
                            for (SingleBackShow backShow : getTopicLiveRspZFunction.getBacksList()) {
                                list.add(LiveShow.loadFromPB(backShow));
                            }
                        }

                        return Observable.just(list);

                    } else {
                        // A nonzero ret becomes an error that ErrorConsumer logs, leaving the list
                        // and pageIndex unchanged.
                        return Observable.error(new Exception("get data failed"));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new ShowsConsumer(this, loadMore, page),
                        new ErrorConsumer(this),
                        new CompleteAction(this));
    }

}
