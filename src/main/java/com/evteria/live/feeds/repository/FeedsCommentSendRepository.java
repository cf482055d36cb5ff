/*
 * Sends a comment and emits a CreateFeedCommentResult, choosing the transport by the comment's
 * feedId. An id containing an underscore goes through the blocking FeedsCommentUtils.sendComment.
 * Any other comment goes through SendCommentResource, whose HTTP reply is turned into a result
 * with errCode 0 and the returned review id as commentId.
 */
package com.evteria.live.feeds.repository;

import android.text.TextUtils;

import com.common.log.MyLog;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsCommentUtils;

import io.reactivex.Observable;

/**
 * 发送评论
 */
public class FeedsCommentSendRepository {
    public Observable<FeedsCommentUtils.CreateFeedCommentResult> sendComment(FeedsInfo feedsInfo, FeedsCommentUtils.FeedsComment feedsComment) {
        //判断评论类型
        if (feedsComment != null && !TextUtils.isEmpty(feedsComment.feedId) && feedsComment.feedId.contains("_")) {
            return Observable
                    .create(e -> {
                        FeedsCommentUtils.CreateFeedCommentResult result = FeedsCommentUtils.sendComment(feedsComment);
                        if (result == null) {
                            e.onError(new Exception("result"));
                        } else {
                            e.onNext(result);
                            e.onComplete();
                        }
                    });

        } else {
            return Observable.create(e -> {
                new SendCommentResource(this, feedsComment).getResult().observeForever(resource -> {
                    if (resource == null || resource.loading()) {
                        return;
                    }
                    // Only the presence of data is checked here, not the resource's success flag;
                    // a missing body becomes an error.
                    if (resource.data == null) {
                        MyLog.w("FeedsCommentSendRepository", "result == null");
                        e.onError(new Exception("result"));
                    } else {
                        MyLog.w("FeedsCommentSendRepository", "result = " + resource);
                        FeedsCommentUtils.CreateFeedCommentResult result = new FeedsCommentUtils.CreateFeedCommentResult();
                        result.errCode = 0;
                        try {
                            // The review id is converted through its string form, so a review id
                            // of 12345 becomes commentId 12345L. Text that is not a whole number
                            // throws NumberFormatException.
                            result.commentId = Long.parseLong(String.valueOf(resource.data.getReviewId()));
                        } catch (NumberFormatException e1) {
                            e.onError(new Exception("result"));
                            e1.printStackTrace();
                        }
                        e.onNext(result);
                        e.onComplete();
                    }
                });

            });

        }
    }


}
