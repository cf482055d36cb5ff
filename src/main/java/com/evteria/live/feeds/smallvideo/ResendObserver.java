/*
 * Receives the feeds loaded by resendFailedFeeds and requeues stuck small-video releases: each
 * ReleaseFeedsInfoModel whose release status is 1 but which FeedsReleaseManager does not report as
 * releasing has its status reset to 0 and its stored row rewritten. Subscription, errors and
 * completion are ignored.
 */
package com.evteria.live.feeds.smallvideo;

import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 重新发送失败的小视频
 */
final class ResendObserver implements Observer {

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object value) {
        // Unchecked cast: the upstream must emit a List of FeedsInfo, otherwise a
        // ClassCastException is thrown here.
        onResendLoaded((List<FeedsInfo>) value);
    }

    public void onResendLoaded(@Nullable List<FeedsInfo> smallVideoInfos) {
        Logger.logInfo("ResendSendFaildSmallVideoFeeds load success" + smallVideoInfos);
        if (smallVideoInfos != null) {
            for (int i = 0; i < smallVideoInfos.size(); ++i) {
                FeedsInfo feedsInfo = smallVideoInfos.get(i);
                if (feedsInfo != null && feedsInfo instanceof ReleaseFeedsInfoModel) {
                    ReleaseFeedsInfoModel smallVideoInfo = (ReleaseFeedsInfoModel) feedsInfo;
                    if (smallVideoInfo.getReleaseInfo().status == 1) {//状态为发送中
                        // Feeds the manager is still releasing are left alone, so only a status-1
                        // entry with no release in progress is reset.
                        if (!FeedsReleaseManager.getInstance().isReleasing(smallVideoInfo.getReleaseInfo())) {
                            Logger.logVerbose("ResendSendFaildSmallVideoFeeds 重新发送一份");
                            // removeFeed below deletes and reinserts the row, which is what
                            // persists this status change; without it only the in-memory model
                            // would be reset.
                            smallVideoInfo.getReleaseInfo().status = 0;//设置成未发布的状态,然后就可以发布了
                            //重新写入数据库
                            SmallVideoListBiz.removeFeed(smallVideoInfo);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
