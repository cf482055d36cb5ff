/*
 * Ends a live session on the server and reports the outcome to a callback. onEndLive first drops
 * the live id from CurrentLiveManager, then runs an EndLiveRequest on the RxJava io scheduler and
 * delivers the response on the Android main thread. A response with return code 0 is unpacked into
 * onEndLiveSuccess. Any other code goes to onEndLiveFailed, and so does an error, which is
 * reported as -1. onDestroy3 nulls the callback and both result paths check for null, so results
 * that arrive after destruction are dropped.
 */
package com.evteria.live.video.endlive2;

import com.common.log.MyLog;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.evteria.live.api.request2.EndLiveRequest;
import com.evteria.live.proto.Account.AppInfo;
import com.evteria.live.proto.Live.EndLiveRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

public class LiveTaskPresenter extends BaseEndLivePresenter {

    /**
     * Receiver of end-live results; set by the constructor and cleared in onDestroy3.
     */
    protected EndLiveCallback callback;

    public interface EndLiveCallback {
        void onEndLiveSuccess(String liveId
                , int viewCount
                , boolean historySucceed
                , String historyMsg
                , long beginLiveCount
                , long duration
                , long newFollowerCount);
        void onEndLiveFailed(String liveId, int errorCode);
    }

    public LiveTaskPresenter(EndLiveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        this.callback = null;
    }

    /**
     * Wraps the blocking request in a cold Observable, so nothing is sent until subscription; the
     * request runs on the io scheduler and results are observed on the main thread. A non-null
     * appInfo selects the two-argument request, and any exception becomes onError.
     */
    protected static Observable<EndLiveRsp> requestEndLive(String liveId, AppInfo appInfo) {
        return Observable.create((ObservableEmitter<EndLiveRsp> emitter) -> {
            EndLiveRsp response = null;
            try {
                if (appInfo != null) {
                    response = new EndLiveRequest(liveId, appInfo).execute();
                } else {
                    response = new EndLiveRequest(liveId).execute();
                }
                emitter.onNext(response);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public void onEndLive(String liveId) {
        // The id is removed before the request is sent, so it is gone whether the request succeeds
        // or fails.
        CurrentLiveManager.getInstance().removeLiveId(liveId);
        requestEndLive(liveId, null)
                .compose(this.bindUntilEvent())
                .subscribe(
                        rsp -> {
                            MyLog.v("LiveTaskPresenter", "endLive rsp = " + (rsp != null ? rsp.toString() : null));
                            if (callback == null) {
                                return;
                            }
                            // Only ret code 0 counts as success; for example, ret code 5 calls
                            // onEndLiveFailed(liveId, 5).
                            if (rsp != null && rsp.getRetCode() == 0) {
                                this.callback
                                        .onEndLiveSuccess(liveId, rsp.getHisViewerCnt(), rsp.getGenerateHistorySucc(), rsp.getGenerateHistoryMsg()
                                                , rsp.getHisBeginLiveCnt(), rsp.getDuration(), rsp.getNewFollowerCnt());
                            } else {
                                this.callback.onEndLiveFailed(liveId, rsp != null ? rsp.getRetCode() : -1);
                            }
                        },
                        e -> {
                            MyLog.v("LiveTaskPresenter", "endLive failed, exception=" + e);
                            if (this.callback != null) {
                                this.callback.onEndLiveFailed(liveId, -1);
                            }
                        }
                );
    }

}
