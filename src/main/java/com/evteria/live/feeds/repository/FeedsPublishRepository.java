/*
 * Wraps one blocking FeedsCommentUtils call in an observable that emits its
 * FeedCommentsFetchResult. The call takes the talk id, user, share type, share targets and type.
 */
package com.evteria.live.feeds.repository;

import com.evteria.live.feeds.utils.FeedsCommentUtils;

import io.reactivex.Observable;

/**
 * 发布一条Feed
 */
public class FeedsPublishRepository {
    public Observable<FeedsCommentUtils.FeedCommentsFetchResult> sendFeeds(String talkID, long userId, int shareType,
                                                                  boolean shareToTalk, boolean shareToSNS, boolean shareToWX, int type) {
        return Observable.create(e -> {
            FeedsCommentUtils.FeedCommentsFetchResult feedCommentsFetchResult =
                    FeedsCommentUtils.fetchFeedCommentsOfOneFeedFromServer(talkID, userId, shareType, shareToTalk, shareToSNS, shareToWX, type, false, 0L);
            if (feedCommentsFetchResult == null) {
                e.onError(new Throwable("serverReturn is null"));
            } else {
                e.onNext(feedCommentsFetchResult);
            }
            e.onComplete();
        });
    }
}
