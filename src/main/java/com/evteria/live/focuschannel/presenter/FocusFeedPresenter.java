/*
 * Runs three server calls for the focus channel off the main thread and delivers their results
 * back on it: a home-page feed page, the live-notification count, and a reset of that count. Each
 * method wraps a blocking FeedsInfoUtils call in Observable.just(0).map(...), subscribes on the io
 * scheduler, observes on the Android main thread and is bound to the presenter's DESTROY event.
 * Results go to small Consumer classes in this package, which pass them to the view or activity
 * handed in. The feed call writes the requested timestamp to preferences before building the page,
 * and the view reads it back to choose between replacing and appending.
 */
package com.evteria.live.focuschannel.presenter;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.PreferenceUtils;
import com.evteria.live.data.LiveRoomInfo;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.focuschannel.view.FocusLiveShowView;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.proto.Feeds.FeedInfo;
import com.evteria.live.proto.Feeds.GetHomePageFeedListResponse;
import com.evteria.live.proto.Feeds.UserFornoticeInfo;
import com.evteria.live.proto.LiveMessage.ClearLiveNotifyMsgCountRsp;
import com.evteria.live.proto.LiveMessage.GetLiveNotifyMsgCountRsp;
import com.evteria.live.proto.LiveShow.LiveInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class FocusFeedPresenter extends BasePresenter {
    final static String TAG = "a";
    public static int sLoadCount = 1;

    /**
     * timeStamp is the paging cursor: 0 asks for the first page, and the view passes the previous
     * response's start to fetch the next one.
     */
    public void loadHomePageFeeds(final FocusLiveShowView view, final long timeStamp) {
        Logger.logVerboseTagged(TAG, "getHomePageFeedList timeStamp=" + timeStamp);
        // The emitted 0 only triggers the chain; the value is ignored and the blocking request
        // runs inside map on the io thread.
        Observable.just(0)
                .map(new Function<Integer, FeedPageData>() {

                    @Override
                    public FeedPageData apply(Integer integer) throws Exception {
                        GetHomePageFeedListResponse rsp = FeedsInfoUtils.getHomePageFeedList(timeStamp);
                        // Returning null does not reach the success path: RxJava 2 rejects a null
                        // from map and signals an error, so this case ends in FeedErrorConsumer.
                        if (rsp == null || rsp.getRet() != 0) {
                            return null;
                        }
                        // Written only for a good response and before the view's callback runs, so
                        // onFeedsLoaded reads the cursor of this very request; a refresh stores 0,
                        // which the view treats as replace.
                        PreferenceUtils.putLong("pre_key_last_start_homepage", timeStamp);

                        // The three response lists are converted in order (live rooms, fornotices,
                        // feeds) and copied into pageData with addAll.
                        FeedPageData pageData = new FeedPageData();
                        pageData.setStart(rsp.getStart());
                        List<FornoticeItem> itemList = new ArrayList<>();
                        List<LiveRoomInfo> liveRoomInfos = new ArrayList<>();
                        List<FeedsInfo> feedsInfoList = new ArrayList<>();
                        for (LiveInfo liveInfo : rsp.getLiveInfoList()) {
                            liveRoomInfos.add(new LiveRoomInfo(liveInfo));
                        }

                        pageData.addLiveList(liveRoomInfos);
                        for (UserFornoticeInfo fornoticeInfo : rsp.getFornoticesList()) {
                            itemList.add(new FornoticeItem(fornoticeInfo));
                        }
                        pageData.addFornoticeList(itemList);

                        for (FeedInfo item : rsp.getFeedInfoListList()) {
                            ReleasedFeedsInfoModel info = new ReleasedFeedsInfoModel();
                            info.serialFromFeedInfoPb(item);
                            feedsInfoList.add(info);
                        }
                        pageData.addFeedList(feedsInfoList);

                        return pageData;
                    }
                })
                .compose(this.bindUntilEvent(PresenterEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FeedSuccessConsumer(this, view), new FeedErrorConsumer(this, view));
    }

    /**
     * Holder for one page of results; lists start empty, never null. The add methods append, and
     * the getters return the internal lists themselves, so a caller that changes them changes this
     * object.
     */
    public static class FeedPageData {
        /**
         * Cursor returned by the server; the view stores it and sends it back to request the
         * following page.
         */
        private long start;
        private List<FornoticeItem> fornoticeList;
        private List<LiveRoomInfo> liveList;
        private List<FeedsInfo> feedList;

        public FeedPageData() {
            fornoticeList = new ArrayList<>();
            liveList = new ArrayList<>();
            feedList = new ArrayList<>();
        }

        public List<FeedsInfo> getFeedList() {
            return feedList;
        }

        public void addFeedList(List<FeedsInfo> feedsInfoList) {
            feedList.addAll(feedsInfoList);
        }

        public List<FornoticeItem> getFornoticeList() {
            return fornoticeList;
        }

        public void addFornoticeList(List<FornoticeItem> itemList) {
            fornoticeList.addAll(itemList);
        }

        public List<LiveRoomInfo> getLiveList() {
            return liveList;
        }

        public void addLiveList(List<LiveRoomInfo> liveRoomInfoList) {
            liveList.addAll(liveRoomInfoList);
        }

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }
    }

    /**
     * Fetches the unread live-notification count for the activity; -1 marks a missing or
     * non-zero-ret response, which NotifyCountConsumer ignores along with 0.
     */
    public void loadLiveNotifyMsgCount(final LiveMainActivity activity) {
        Logger.logVerboseTagged(TAG, "getLiveNotifyMsgCount");
        Observable.just(0)
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        GetLiveNotifyMsgCountRsp rsp = FeedsInfoUtils.getLiveNotifyMsgCount();
                        if (rsp == null || rsp.getRet() != 0) {
                            return -1;
                        }
                        return rsp.getCount();
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(this.bindUntilEvent(PresenterEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NotifyCountConsumer(this, activity), new NotifyCountErrorConsumer(this));
    }

    /**
     * Asks the server to reset the notification count; the Boolean outcome (false for a missing or
     * non-zero-ret response) is not acted on by ClearNotifyConsumer.
     */
    public void clearLiveNotifyMsgCount() {
        Logger.logVerboseTagged(TAG, "clearLiveNotifyMsgCount");
        Observable.just(0)
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer integer) throws Exception {

                        ClearLiveNotifyMsgCountRsp rsp = FeedsInfoUtils.clearLiveNotifyMsgCount();
                        if (rsp == null || rsp.getRet() != 0) {
                            return false;
                        }
                        return true;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(this.bindUntilEvent(PresenterEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ClearNotifyConsumer(this), new ClearNotifyErrorConsumer(this));
    }
}
