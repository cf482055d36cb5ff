/*
 * Deletes one feed and emits whether it succeeded; a null feed emits false. Plain feeds are
 * deleted on the server with the viewer's uid, the feed id and a flag that is 1 for content type 6
 * and 0 otherwise. ReleaseFeedsInfoModel items are handled by release status: waiting or releasing
 * entries are pulled from FeedsReleaseManager and queued for deletion locally, while status 2
 * takes the server path. After any successful draft delete, that entry's animation cache is
 * cleared and another waiting release is tried.
 */
package com.evteria.live.feeds.repository;

import com.common.log.MyLog;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.feeds.utils.ReleaseFeedsAnimCacheManager;

import io.reactivex.Observable;

/**
 * 删除一条feeds
 */
public class FeedsInfoDeleteRepository {
    public Observable<Boolean> deleteFeeds(FeedsInfo feedsInfo) {
        return Observable.create(e -> {
            boolean ret = false;
            if (feedsInfo != null) {
                //处理草稿箱
                if (feedsInfo instanceof ReleaseFeedsInfoModel) {
                    ReleaseFeedsInfoModel givingFeedsInfoModel = (ReleaseFeedsInfoModel) feedsInfo;

                    // Missing release info counts as status 0, which falls to the last branch and
                    // succeeds without any server call.
                    int state = 0;
                    if (givingFeedsInfoModel.getReleaseInfo() != null) {
                        state = givingFeedsInfoModel.getReleaseInfo().status;
                    }
                    MyLog.v("FeedsInfoDeleteRepository doDeleteFeeds state == " + state);

                    if (state == 3) {
                        // 等待发布
                        ReleaseObject r = FeedsReleaseManager.getInstance().removeWaitingItem(givingFeedsInfoModel.getReleaseInfo());

                        MyLog.v("FeedsInfoDeleteRepository doDeleteFeeds FeedsReleaseManager.FEEDS_RELEASE_STATE_WAITING r == " + r + "");
                        if (r != null) {
                            FeedsReleaseManager.getInstance().addDeleteItem(r);
                        }
                        ret = true;
                    } else if (state == 1) {
                        // 发布中
                        ReleaseObject r = FeedsReleaseManager.getInstance().moveToDeleted(givingFeedsInfoModel.getReleaseInfo());
                        if (r != null) {
                            FeedsReleaseManager.getInstance().addDeleteItem(r);
                        }
                        MyLog.w("FeedsInfoDeleteRepository doDeleteFeeds FEEDS_RELEASE_STATE_RELEASING r == " + r + "");
                        ret = true;
                    } else if (state == 2) {//草稿箱删除服务端已经成功的Feeds,其实和普通的删除Feeds一样,也要走server
                        long viewerId = MyUserInfoManager.getInstance().getUid();
                        String feedsId = feedsInfo.getFeedsInfoId();
                        boolean isVideo = false;
                        if (feedsInfo.getFeedsContentType() == 6) {
                            isVideo = true;
                        }
                        // The third argument is 1 for content type 6 and 0 for every other type.
                        // The server's answer becomes the emitted result.
                        ret = FeedsInfoUtils.deleteFeedsInfoFromServer(viewerId, feedsId, isVideo ? 1 : 0);
                    } else {
                        if (state != 0) {
                            MyLog.v("FeedsInfoDeleteRepository doDeleteFeeds unknow state == " + state);
                        }
                        ret = true;
                    }

                    // Cleanup runs only after success. One key derived from the model drops both
                    // progress and animation for the entry, and tryReleaseOneWaiting then gets a
                    // chance to start another waiting item.
                    if (ret) {
                        String key = ReleaseFeedsAnimCacheManager.getInstance().generateKeyForFeeds(givingFeedsInfoModel);
                        ReleaseFeedsAnimCacheManager.getInstance().removeProgress(key);
                        ReleaseFeedsAnimCacheManager.getInstance().cancelAnim(key);
                        FeedsReleaseManager.getInstance().tryReleaseOneWaiting();
                    }
                } else {
                    long viewerId = MyUserInfoManager.getInstance().getUid();
                    String feedsId = feedsInfo.getFeedsInfoId();
                    boolean isVideo = false;
                    if (feedsInfo.getFeedsContentType() == 6) {
                        isVideo = true;
                    }
                    ret = FeedsInfoUtils.deleteFeedsInfoFromServer(viewerId, feedsId, isVideo ? 1 : 0);
                }
            }
            e.onNext(ret);
            e.onComplete();

        });
    }
}
