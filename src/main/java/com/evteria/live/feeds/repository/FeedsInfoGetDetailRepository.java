/*
 * Fetches the detail of one feed from one of three sources and emits it as a FeedsInfo. Ordinary
 * and article feeds use blocking FeedsInfoUtils calls whose protobuf responses are copied into a
 * BaseFeedsInfoModel. Short videos go through VideoDetailResource, whose HTTP model is mapped to a
 * FeedInfo by hand. Every path first rejects a non-positive viewer id or an empty feed id with
 * onError.
 */
package com.evteria.live.feeds.repository;

import android.text.TextUtils;

import com.common.log.MyLog;
import com.mi.live.data.location.LocationData;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.proto.Article.GetArticleInfoResponse;
import com.evteria.live.proto.Feeds.FeedInfo;
import com.evteria.live.proto.Feeds.GetFeedInfoResponse;
import com.evteria.live.shortvideo.model.VideoDetailModel;

import io.reactivex.Observable;

/**
 * 拉取一条feeds的详细
 */
public class FeedsInfoGetDetailRepository {

    //拉取 feeds 详细
    public Observable<FeedsInfo> getOneFeedsInfoDetail(long viewerId, String feedId, boolean isFirstLoad, long feedShareCreaterId) {
        return Observable.create(e -> {
            // The checks run inside the emitter, so bad arguments reach the subscriber as onError
            // rather than as exceptions at the call site.
            if (viewerId <= 0) {
                MyLog.v("FeedsInfoGetDetailRepository getOneFeedsInfoDetail mRepository userId <= 0");
                e.onError(new Throwable("getOneFeedsInfoDetail userId <= 0"));
                return;
            }
            if (TextUtils.isEmpty(feedId)) {
                MyLog.v("FeedsInfoGetDetailRepository getOneFeedsInfoDetail feedsId is null");
                e.onError(new Throwable("getOneFeedsInfoDetail feedsId is empty"));
                return;
            }
            GetFeedInfoResponse rsp = FeedsInfoUtils.fetchOneFeedsInfoFromServer(viewerId, feedId, isFirstLoad, feedShareCreaterId);
            if (rsp == null) {
                e.onError(new Throwable("getOneFeedsInfoDetail rsp == null"));
                return;
            }
            // Ret 0 and ret 17601 are both accepted. Any other code ends with an error whose
            // message is that code, so ret 5 gives a Throwable with message "5".
            if (rsp.getRet() != 0 && rsp.getRet() != 17601) {
                e.onError(new Throwable(String.valueOf(rsp.getRet())));
                return;
            }
            // A fresh model is built per call: serialFromFeedInfoPb fills it from the protobuf
            // FeedInfo, and setRet keeps the accepted server code so subscribers can tell 0 from
            // 17601.
            BaseFeedsInfoModel feedsInfo = new BaseFeedsInfoModel();
            feedsInfo.serialFromFeedInfoPb(rsp.getFeedInfo());
            feedsInfo.setRet(rsp.getRet());
            e.onNext(feedsInfo);
            e.onComplete();
        });
    }

    //拉取小视频 feeds 详细
    public Observable<FeedsInfo> getOneVideoFeedInfoDetail(long viewerId, String feedId, boolean isFirstLoad, long feedShareCreaterId, LocationData ld) {
        return Observable.create(e -> {
            // These are the same argument checks as the other two paths, and they run before any
            // network resource is created.
            if (viewerId <= 0) {
                MyLog.v("FeedsInfoGetDetailRepository getOneVideoFeedInfoDetail mRepository userId <= 0");
                e.onError(new Throwable("getOneVideoFeedInfoDetail userId <= 0"));
                return;
            }
            if (TextUtils.isEmpty(feedId)) {
                MyLog.v("FeedsInfoGetDetailRepository getOneVideoFeedInfoDetail feedsId is null");
                e.onError(new Throwable("getOneVideoFeedInfoDetail feedsId is empty"));
                return;
            }
            // The resource publishes its state through a live observable attached with
            // observeForever. The callback turns the first non-loading state into the stream's
            // result.
            new VideoDetailResource(this, feedId, viewerId).getResult().observeForever(resource -> {
                if (resource == null || resource.loading()) {
                    return;
                }
                // resource.data is read whether the request succeeded or failed, so a failure
                // without data falls into the null-model error below.
                VideoDetailModel videoModel = resource.data;
                MyLog.w("FeedsInfoGetDetailRepository", "videoModel = " + videoModel);
                // A null model or null user ends the stream with an error.
                if (videoModel == null) {
                    e.onError(new Throwable("getOneVideoFeedInfoDetail videoModel == null"));
                    return;
                }
                VideoDetailModel.VideoDetail videoItemEntity = videoModel.getVideoItemEntity();
                if (videoItemEntity == null) {
                    // Missing video detail yields a placeholder feed carrying only feedId, then
                    // completes.
                    BaseFeedsInfoModel feedsInfo = new BaseFeedsInfoModel();
                    FeedInfo feedInfo = new FeedInfo(0,
                            feedId, 0L, 0L, null, null, null,
                            null, null);
                    feedsInfo.serialFromFeedInfoPb(feedInfo);
                    e.onNext(feedsInfo);
                    e.onComplete();
                    return;
                }
                VideoDetailModel.VideoUserDetail user = videoItemEntity.getVideoUserItemEntity();
                if (user == null) {
                    e.onError(new Throwable("getOneVideoFeedInfoDetail user == null"));
                    return;
                }
                BaseFeedsInfoModel feedsInfo = new BaseFeedsInfoModel();
                // Only the first four constructor fields are filled from the video, and the other
                // five stay null. The play count is set on the model directly instead.
                FeedInfo feedInfo = new FeedInfo(0,
                        videoItemEntity.getVideoId() + "", /*feedsId*/
                        videoItemEntity.getVideoCreateTime(),   /*createTime*/
                        user.getUserId(),   /*uid*/
                        null, null, null,
                        null, null);

                feedsInfo.setViewCount(videoItemEntity.getPlayCount());
                feedsInfo.serialFromFeedInfoPb(feedInfo);
                e.onNext(feedsInfo);
                e.onComplete();

            });

        });
    }

    //拉取文章 feeds 详细
    public Observable<FeedsInfo> getOneArticleFeedInfoDetail(long viewerId, String feedId) {
        return Observable.create(e -> {
            if (viewerId <= 0) {
                MyLog.v("FeedsInfoGetDetailRepository getOneArticleFeedInfoDetail mRepository userId <= 0");
                e.onError(new Throwable("getOneArticleFeedInfoDetail userId <= 0"));
                return;
            }
            if (TextUtils.isEmpty(feedId)) {
                MyLog.v("FeedsInfoGetDetailRepository getOneArticleFeedInfoDetail feedsId is null");
                e.onError(new Throwable("getOneArticleFeedInfoDetail feedsId is empty"));
                return;
            }
            // Unlike the ordinary feed path, this path never checks the article response's ret.
            // Any non-null response is emitted, with its ret copied onto the model for the
            // subscriber to read.
            GetArticleInfoResponse rsp = FeedsInfoUtils.fetchArticleFeedInfoFromServer(viewerId, feedId);
            if (rsp == null) {
                e.onError(new Throwable("getOneArticleFeedInfoDetail rsp == null"));
                return;
            }
            BaseFeedsInfoModel feedsInfo = new BaseFeedsInfoModel();
            feedsInfo.serialFromFeedInfoPb(rsp.getFeedInfo());
            feedsInfo.setRet(rsp.getRet());
            e.onNext(feedsInfo);
            e.onComplete();
        });
    }

}
