/*
 * Receives the anchor live-record response that NewAnchorGuideActivity.open emits on the main
 * thread, and decides whether to show the anchor guide. When the return code is zero and the live
 * count is exactly one, it launches NewAnchorGuideActivity and puts the callback in that
 * activity's static pendingCallback. A response that is null or doesn't match, or a stream error,
 * calls the callback's onSkip instead.
 */
package com.evteria.live.incentive.activity;

import android.content.Intent;

import com.common.log.Logger;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.proto.Live.QueryAnchorLiveRecordRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class AnchorLiveRecordObserver implements Observer {

    final NewAnchorGuideActivity.AnchorGuideCallback callback;

    final BaseAppActivity activity;

    AnchorLiveRecordObserver(NewAnchorGuideActivity.AnchorGuideCallback callback, BaseAppActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        onRecordRsp((QueryAnchorLiveRecordRsp) o);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged("NewAnchorGuideActivity", "openActiviy onError:" + e.getMessage()
                + ";获取主播是否是第一次直播出错");
        callback.onSkip();
    }

    @Override
    public void onComplete() {
    }

    public void onRecordRsp(QueryAnchorLiveRecordRsp queryAnchorLiveRecordRsp) {
        if (queryAnchorLiveRecordRsp != null) {
            // Example: ret 0 with liveCnt 1 gives 1 - 1 == 0 and opens the guide; ret 0 with
            // liveCnt 3, or any nonzero ret, goes to the skip branch.
            if ((queryAnchorLiveRecordRsp.getRet().intValue() == 0) && ((queryAnchorLiveRecordRsp.getLiveCnt()
                    .longValue() - 1) == 0)) { // 目前liveCnt包括
                // 现在
                // 开始直播的一次
                Logger.logVerboseTagged("NewAnchorGuideActivity",
                        "openActiviy onNext:返回码为0，并且直播次数为0 " + "打开直播向导Activity");
                activity.startActivity(new Intent(activity, NewAnchorGuideActivity.class));
                // Assigned right after startActivity, before the launched activity's onCreate runs
                // on the main thread and reads it; NewAnchorGuideActivity.onDestroy clears it
                // again.
                NewAnchorGuideActivity.pendingCallback = callback;
            } else {
                Logger.logVerboseTagged("NewAnchorGuideActivity",
                        "openActiviy onNext:code=" + (queryAnchorLiveRecordRsp.getRet().intValue() - 1) + ""
                                + "times:（" + queryAnchorLiveRecordRsp.getLiveCnt() + "）次 return");
                callback.onSkip();
            }
        } else {
            callback.onSkip();
            Logger.logVerboseTagged("NewAnchorGuideActivity", "openActiviy onNext:queryAnchorLiveRecordRsp is null");
        }
    }

}
