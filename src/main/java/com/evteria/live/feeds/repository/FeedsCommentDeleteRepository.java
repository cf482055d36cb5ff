/*
 * Deletes a comment and reports the outcome as a Boolean observable, choosing the back end by the
 * feed's content type. Content type 0 goes through DeleteCommentResource and its live result. Any
 * other type calls a blocking FeedsCommentUtils helper whose return value is emitted directly.
 */
package com.evteria.live.feeds.repository;

import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsCommentUtils;

import io.reactivex.Observable;

/**
 * 删除评论
 */
public class FeedsCommentDeleteRepository {
    public Observable<Boolean> deleteComment(final FeedsInfo feedsInfo, final FeedsCommentModel.CommentInfo commentInfo) {
        if (feedsInfo.getFeedsContentType() == 0) {
            return Observable.create(e -> {
                new DeleteCommentResource(this, feedsInfo, commentInfo).getResult().observeForever(resource -> {
                    // Null and in-progress states are skipped, so only the final success or
                    // failure state produces an emission.
                    if (resource == null || resource.loading()) {
                        return;
                    }
                    if (resource.success()) {
                        e.onNext(true);
                    } else {
                        e.onNext(false);
                        e.onComplete();
                    }
                });
            });
        }
        return Observable.create(e -> {
            boolean result = FeedsCommentUtils.deleteCommentFromServer(feedsInfo, commentInfo);
            e.onNext(result);
            e.onComplete();
        });
    }
}
