/*
 * Loads pages of ranked feeds for a FeedRankView. Each load sends a protobuf request synchronously
 * through PacketSender on an io thread, parses the reply, converts each RankFeedInfo into a
 * BaseFeedsInfoModel and hands the list to the view on the main thread. loadHotFeeds and
 * loadTongchengFeeds follow the same path; the second also puts the device coordinates from
 * LocationHelper into the request. Each subscription is bound to the view's lifecycle through
 * bindUntilEvent, so a view must be set when a load starts.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.view.widget.LoadingView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.proto.HotFeeds.GetFeedRankC2sReq;
import com.evteria.live.proto.HotFeeds.GetFeedRankC2sRsp;
import com.evteria.live.proto.HotFeeds.GetTongchengFeedsReq;
import com.evteria.live.proto.HotFeeds.GetTongchengFeedsRsp;
import com.evteria.live.proto.HotFeeds.Location;
import com.evteria.live.proto.HotFeeds.RankFeedInfo;
import com.evteria.live.utils.LocationHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FeedRankPresenter extends BasePresenter {

    /**
     * Receives results and errors; the result callbacks check it for null, but building the chain
     * calls bindUntilEvent on it directly.
     */
    private FeedRankView view;

    /**
     * Callbacks for the ranked feed list; isRefresh is true when the page was requested with start
     * 0, and nextStart is the cursor to send for the following page.
     */
    public interface FeedRankView extends LoadingView {

        void showFeeds(List<FeedsInfo> feedList, boolean isRefresh, int nextStart, boolean hasMore);

        void showLoadError();

    }

    public FeedRankPresenter(FeedRankView view) {
        super();
        this.view = view;
    }

    /**
     * Requests the hot-rank page that begins at the server cursor start, with 0 for the first
     * page, and forwards it to the view.
     */
    public void loadHotFeeds(int start) {
        Observable.fromCallable(() -> {
            // The request carries only the cursor and the current account uuid as a long.
            GetFeedRankC2sReq req = new GetFeedRankC2sReq.Builder()
                    .setStart(start)
                    .setUuid(AccountManager2.getInstance().getUuidAsLong())
                    .build();

            Logger.logWarnTagged(tag, "hot req " + req.toString());

            PacketData requestData = new PacketData();
            // The command string selects the server handler, and the serialized protobuf is the
            // payload.
            requestData.setCommand("zhibo.feed.hotrank");
            requestData.setData(req.toByteArray());
            // Blocks the io thread until a reply arrives or the 10000 timeout passes; a missing
            // reply is logged and turned into a null result.
            PacketData responseData = PacketSender.getInstance().sendSync(requestData, 10000);

            if (responseData == null) {
                Logger.logVerboseTagged(tag, "load hot feed fail,rsp data is null");
                return null;
            }
            // A parse failure is only printed, and the method falls through to return null just as
            // it does for a missing reply.
            try {
                GetFeedRankC2sRsp rsp = GetFeedRankC2sRsp.parseFrom(responseData.getData());
                Logger.logWarnTagged(tag, "hot rsp: " + rsp.toString());
                return rsp;
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.view.bindUntilEvent())
                .subscribe(rsp -> {
                    // On a nonzero ret the outcome depends on the page: for start 0 the view gets
                    // an empty list with isRefresh true, nextStart 0 and hasMore false, so a
                    // refresh shows an empty list; for a later page such as start 20 only
                    // showLoadError is called.
                    if (rsp == null || rsp.getRet() != 0) {
                        Logger.logVerboseTagged(tag, "hot rsp is null or ret != 0");
                        if (view != null) {
                            if (start == 0) {
                                ArrayList<FeedsInfo> empty = new ArrayList<>();
                                view.showFeeds(empty, start == 0, 0, false);
                            } else {
                                view.showLoadError();
                            }
                        }
                        return;
                    }
                    if (view != null) {
                        // Each RankFeedInfo is copied into a new BaseFeedsInfoModel, and the
                        // server's order is kept.
                        List<FeedsInfo> feeds = new ArrayList<>();
                        for (RankFeedInfo pb : rsp.getFeedListList()) {
                            BaseFeedsInfoModel model = new BaseFeedsInfoModel();
                            model.serialFromNewFeedInfoPb(pb);
                            feeds.add(model);
                        }
                        Logger.logWarnTagged(tag, "hot rsp feed list is" + feeds.size());
                        // nextStart is read from the response field and passed back so the caller
                        // can ask for the next page; start 0 marks the delivery as a refresh.
                        view.showFeeds(feeds, start == 0, rsp.nextStart, rsp.getHasMore());
                    }
                }, ex -> {
                    // Errors raised anywhere in the chain end here and show the load error
                    // whatever start was.
                    Logger.logMiLiveThrowable(ex);
                    if (view != null) {
                        view.showLoadError();
                    }
                });
    }

    /**
     * Works like loadHotFeeds for the tongcheng feed, adding the device location to the request
     * and using its own command.
     */
    public void loadTongchengFeeds(int start) {
        Observable.fromCallable(() -> {

            // Waits for a coordinate with a 5000L limit; its longitude, latitude, country,
            // province, city and type are copied into the protobuf Location below.
            LocationData locationData = LocationHelper.getInstance().getCoordinate(5000L);

            Location location = new Location.Builder()
                    .setLon(locationData.getLon())
                    .setLat(locationData.getLat())
                    .setCountry(locationData.getCountry())
                    .setProvince(locationData.getProvince())
                    .setCity(locationData.getCity())
                    .setType(locationData.getType())
                    .build();

            GetTongchengFeedsReq req = new GetTongchengFeedsReq.Builder()
                    .setStart(start)
                    .setUuid(AccountManager2.getInstance().getUuidAsLong())
                    .setAddr(location)
                    .build();

            Logger.logWarnTagged(tag, "tongcheng req " + req.toString());

            PacketData requestData = new PacketData();
            // A different command from the hot feed; the reply is parsed as GetTongchengFeedsRsp.
            requestData.setCommand("zhibo.feed.tongcheng");
            requestData.setData(req.toByteArray());
            PacketData responseData = PacketSender.getInstance().sendSync(requestData, 10000);

            if (responseData == null) {
                Logger.logVerboseTagged(tag, "load tongcheng feed fail,rsp data is null");
                return null;
            }
            try {
                GetTongchengFeedsRsp rsp = GetTongchengFeedsRsp.parseFrom(responseData.getData());
                Logger.logWarnTagged(tag, "tongcheng rsp: " + rsp.toString());
                return rsp;
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.view.bindUntilEvent())
                .subscribe(rsp -> {
                    // Uses the same split as the hot feed: an empty list with hasMore false for
                    // the first page, and showLoadError for later pages.
                    if (rsp == null || rsp.getRet() != 0) {
                        Logger.logVerboseTagged(tag, "tongcheng rsp is null or ret != 0");
                        if (start == 0) {
                            ArrayList<FeedsInfo> empty = new ArrayList<>();
                            view.showFeeds(empty, start == 0, 0, false);
                        } else {
                            view.showLoadError();
                        }
                        return;
                    }
                    if (view != null) {
                        List<FeedsInfo> feeds = new ArrayList<>();
                        // The tongcheng reply also holds RankFeedInfo entries, so the conversion
                        // is the same as for hot feeds.
                        for (RankFeedInfo pb : rsp.getFeedListList()) {
                            BaseFeedsInfoModel model = new BaseFeedsInfoModel();
                            model.serialFromNewFeedInfoPb(pb);
                            feeds.add(model);
                        }
                        Logger.logWarnTagged(tag, "tongcheng rsp feed list is" + feeds.size());
                        view.showFeeds(feeds, start == 0, rsp.nextStart, rsp.getHasMore());
                    }
                }, ex -> {
                    Logger.logMiLiveThrowable(ex);
                    if (view != null) {
                        view.showLoadError();
                    }
                });
    }

}
