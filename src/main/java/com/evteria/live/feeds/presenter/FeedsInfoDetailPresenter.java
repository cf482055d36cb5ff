/*
 * Loads data for a feed detail screen: one feed's detail, a short video's detail, or a user's
 * profile. loadFeedsDetailByMode picks a repository query by videoType and retries it. It sends
 * the outcome to FeedsDetailResultConsumer or FeedsDetailErrorConsumer. loadVideoDetail turns a
 * VideoDetailResource result into a BaseFeedsInfoModel. loadUserInfo fetches a User for
 * UserInfoResultConsumer. Every path reports through the package-visible view, which onDestroy3
 * sets to null while disposing both subscriptions.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.rx.RetryWithDelay;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.user.User;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.repository.FeedsInfoGetDetailRepository;
import com.evteria.live.proto.Feeds.FeedContent;
import com.evteria.live.proto.Feeds.FeedInfo;
import com.evteria.live.shortvideo.model.VideoDetailModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeedsInfoDetailPresenter implements PresenterLifecycle {
    FeedsInfoDetailView view = null;

    private FeedsInfoGetDetailRepository repository = null;

    /**
     * The latest detail load. Each loadFeedsDetailByMode call disposes it and replaces it.
     */
    private Disposable subscription;
    /**
     * The user load in flight. While it is active, further loadUserInfo calls are ignored rather
     * than restarted.
     */
    private Disposable userSubscription;

    public interface FeedsInfoDetailView {
        void onDetailLoaded(FeedsInfo baseModel);

        void onDetailError(int type, String errorMsg, Throwable throwable);

        void onUserLoaded(User userModel);

        <T> ObservableTransformer<T,T> bindUntilEvent();
    }

    public FeedsInfoDetailPresenter(FeedsInfoDetailView view, FeedsInfoGetDetailRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadFeedsDetail(long uuid, String userId, boolean needForwardInfo, long timeStamp) {
        // Uses videoType 0, which selects the general feed query, and passes no location.
        loadFeedsDetailByMode(uuid, userId,needForwardInfo,timeStamp,0,null);
    }
    /**
     * videoType 区分详情类型：1 视频详情，2 图文详情，其他为普通动态详情
     * @param uuid
     * @param feedId
     * @param timeStamp
     * @param videoType
     */
    public void loadFeedsDetailByMode(long uuid, String feedId, boolean needHotFeeds, long timeStamp,int videoType, LocationData location) {
        // Disposing the earlier load keeps a slower, older detail from reaching the view after a
        // newer one.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            Logger.logVerbose("FeedsInfoGetDetailPresenter getOneFeedsInfoDetail unsubscribe");
        }

        {
            // Three chained assignments choose the query. 1 gives the video query, which is the
            // only one that uses location. 2 gives the article query, which takes just uuid and
            // feedId. Any other value gives the general query. Example: videoType 5 leaves the
            // first two results null, and the third line picks getOneFeedsInfoDetail.
            Observable newVideoObservable = videoType == 1 ? repository.getOneVideoFeedInfoDetail(uuid,feedId,needHotFeeds,timeStamp,location): null;
            newVideoObservable = videoType == 2 ? repository.getOneArticleFeedInfoDetail(uuid,feedId): newVideoObservable;

            // Together the three conditions cover every int, so newVideoObservable is never null
            // after this line.
            newVideoObservable = videoType != 1 && videoType != 2 ? repository.getOneFeedsInfoDetail(uuid, feedId, needHotFeeds, timeStamp):newVideoObservable;
            // Failures pass through RetryWithDelay(3, "") before they reach
            // FeedsDetailErrorConsumer. When the view is already null, an identity transformer
            // stands in for bindUntilEvent. The load then still runs, and the consumers drop its
            // result.
            subscription = newVideoObservable.retryWhen(new RetryWithDelay(3, ""))
                    .subscribeOn(Schedulers.io())
                    .compose(view != null ? view.bindUntilEvent(): upstream -> upstream)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FeedsDetailResultConsumer(this), new FeedsDetailErrorConsumer(this));
        }
    }

    public void loadVideoDetail(long uuid, String videoId){
        // Each call builds a new resource and registers a new observer with observeForever.
        // Updates reach this lambda whether or not any lifecycle owner is active.
        VideoDetailResource videoDetailResource = new VideoDetailResource(this, videoId,uuid);

        videoDetailResource.getResult().observeForever(data -> {
            // Null and loading states are skipped. Only a final success or failure state reaches
            // the branches below.
            if(data == null || data.loading()){
                return;
            }
            if(data.success()){
                VideoDetailModel result =  data.data;
                Logger.logInfoTagged("FeedsInfoGetDetailPresenter","videoModel = " + result);
                if(result == null){
                    return;
                }
                VideoDetailModel.VideoDetail videoItemEntity = result.getVideoItemEntity();
                VideoDetailModel.VideoUserDetail videoUserDetail = videoItemEntity.getVideoUserItemEntity();
                if(videoUserDetail == null){
                    return;
                }

                // The video is adapted into a feed model. A FeedContent of type 6 and a FeedInfo
                // carry the video id as a string, the create time and the owner's user id.
                // serialFromFeedInfoPb then fills infoModel from them.
                BaseFeedsInfoModel infoModel = new BaseFeedsInfoModel();

                FeedContent feedContent =  new FeedContent(6, null, null, null, null, null, null, false, null, false);
                FeedInfo feedInfo = new FeedInfo(0, videoItemEntity.getVideoId()+"", videoItemEntity.getVideoCreateTime(),videoUserDetail.getUserId(),feedContent,null,null,null,null);
                infoModel.setViewCount(videoItemEntity.getPlayCount());
                infoModel.serialFromFeedInfoPb(feedInfo);
                // view is checked for null, so a result arriving after onDestroy3 is dropped.
                if (view != null) {
                    view.onDetailLoaded(infoModel);
                }
            }else if (view != null){
                view.onDetailError(1, "result == null", new Throwable("result == null"));
            }
        });
    }

    public void loadUserInfo(long uuid) {
        if (userSubscription != null && !userSubscription.isDisposed()) {
            // Returns instead of disposing, so the first request's uuid wins until it finishes.
            return;
        }

        userSubscription = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                // A uuid of 0 or less fails with "uuid <= 0" without querying UserRepository.
                if (uuid <= 0) {
                    e.onError(new Exception("uuid <= 0"));
                    e.onComplete();
                    return;
                }
                // Runs on the io thread, because the subscribeOn below applies to this block.
                User userModel = UserRepository.getUser(uuid,true);
                e.onNext(userModel);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new UserInfoResultConsumer(this),
                        throwable -> Logger.logInfoTagged("FeedsInfoGetDetailPresenter", "loadUserInfo error: " + throwable));
    }

    /**
     * Ends the work in flight and clears the view (same as onDestroy3).
     */
    public void destroy() {
        onDestroy3();
    }

    @Override
    public void onDestroy3() {
        // The view is cleared before disposing, so any callback already queued is dropped by the
        // consumers' null checks.
        this.view = null;
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        if (userSubscription != null && !userSubscription.isDisposed()) {
            userSubscription.dispose();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

}
