/*
 * Loads data for the video detail screen: a room's play URL, a user profile and a feed's detail,
 * and it likes or unlikes a feed. Each request does its blocking work on the io scheduler and
 * passes results on the main thread to a small consumer or observer class that reads viewRef. The
 * activity is held through a WeakReference, so those classes check get() for null and drop results
 * once the activity is gone. Every stream is composed with
 * bindUntilEvent2(PresenterEvent.DESTROY).
 */
package com.evteria.live.videodetail.player;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.evteria.live.api.request2.RoomInfoRequest;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.FeedsInfoGetDetailRepository;
import com.evteria.live.feeds.repository.FeedsLikeRepository;
import com.evteria.live.statistics.StatisticsManager2;
import com.common.utils.rx.RetryWithDelay;
import com.evteria.live.videodetail.activity.VideoDetailActivity2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class VideoShowPresenter extends BasePresenter {
    private final String tag = "VideoShowPresenter";
    /**
     * Package-visible so that the consumer and observer classes in this package can reach the
     * activity.
     */
    WeakReference<VideoDetailActivity2> viewRef;

    public VideoShowPresenter(VideoDetailActivity2 activity) {
        this.viewRef = new WeakReference<>(activity);
    }

    /**
     * 获取视频播放地址，不刷新用户
     */
    public void getVideoUrlOnly(final String token, final RoomBaseDataModel roomModel) {
        // A null model is ignored silently: nothing is logged and no request is made.
        if (roomModel == null) {
            return;
        }
        Logger.logVerboseTagged("VideoShowPresenter", "getVideoUrlOnly uuid=" + roomModel.getUid() + " roomId=" + roomModel.getRoomId());
        getVideoUrlInternal(token, roomModel);
    }

    /*
      获取视频播放地址
     */
    private void getVideoUrlInternal(final String token, final RoomBaseDataModel baseDataModel) {
        Logger.logVerboseTagged("VideoShowPresenter", "getVideoUrlInternal uuid=" + baseDataModel.getUid());
        Observable.just("").map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {

                // syncRequest blocks, which is why this map runs on Schedulers.io().
                RoomInfoRequest request = new RoomInfoRequest(baseDataModel.getUid(), baseDataModel.getRoomId(), token);
                RoomInfoRsp roomInfoRsp = request.syncRequest();
                if (roomInfoRsp != null) {
                    int retCode = roomInfoRsp.getRetCode();
                    // On code 0 the model's live type and share URL are updated in place, and the
                    // downstream URL is returned for playback.
                    if (retCode == 0) {
                        baseDataModel.setLiveType(roomInfoRsp.getType());
                        baseDataModel.setShareUrl(roomInfoRsp.getShareUrl());
                        return roomInfoRsp.getDownStreamUrl();
                    } else if (retCode == 5001) {
                        baseDataModel.setLiveType(roomInfoRsp.getType());
                        baseDataModel.setShareUrl(roomInfoRsp.getShareUrl());
                        if (roomInfoRsp.hasPlaybackUrl()) {
                            return roomInfoRsp.getPlaybackUrl();
                        }
                    }
                }
                // RxJava 2 does not let map return null, so this case raises an error that reaches
                // VideoUrlErrorConsumer and is only logged.
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .compose(this.<String>bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoUrlConsumer(this),
                        new VideoUrlErrorConsumer(this));


    }

    /**
     * 点赞/取消赞  Feed
     */
    public void feedsLikeOrUnLike(final FeedsDetailData.FeedsLikeInfo feedsInfo) {
        // The statistic is counted for any non-null feed whose type is not 6. It is recorded
        // before the request, whether or not the request succeeds.
        if (feedsInfo != null && feedsInfo.feedsType != 6) {
            StatisticsManager2.getInstance().recordEvent("ml_app", "feeds_like_times", 1L);
        }
        if (feedsInfo == null) {
            Logger.logVerbose("VideoShowPresenter feedsLikeOrUnLike feedsInfo == null");
            return;
        }
        // The requested state is the opposite of the current liked flag. FeedsLikeObserver flips
        // the flag only after a true result.
        new FeedsLikeRepository()
                .likeFeedsById(feedsInfo.feedsId,
                        feedsInfo.ownerId, feedsInfo.feedsType, !feedsInfo.liked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new FeedsLikeObserver(this, feedsInfo));
    }

    /*
      查询用户信息
     */
    public void getUserInfo(final long uid) {
        Observable.create(new ObservableOnSubscribe<User>() {
            @Override
            public void subscribe(ObservableEmitter<User> e) throws Exception {
                // A non-positive uid ends the stream with an error. VideoUserObserver ignores
                // errors, so the screen is not told.
                if (uid <= 0) {
                    e.onError(new Exception("uuid <= 0"));
                    e.onComplete();
                    return;
                }
                // This lookup blocks and runs on the io scheduler; the user it returns goes to the
                // activity's updateUser.
                User result = UserRepository.getUser(uid, true);
                e.onNext(result);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<User>bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new VideoUserObserver(this));
    }

    /*
      查询Feed详情
     */
    public void getFeedsInfoDetail(long feedId, String schemeTraceP, long schemeTraceU) {
        new FeedsInfoGetDetailRepository()
                .getOneFeedsInfoDetail(feedId, schemeTraceP, false, schemeTraceU)
                .retryWhen(new RetryWithDelay(3, ""))
                .subscribeOn(Schedulers.io())
                .compose(this.<FeedsInfo>bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedsResultObserver(this));
    }

}
