/*
 * Network-bound resource that deletes one comment through the HTTP comments API.
 * FeedsCommentDeleteRepository constructs it and observes getResult(), and the base class drives
 * the request through fetchDataFromRemote. The request pairs the current account's uuid with the
 * feed id and the comment id.
 */
package com.evteria.live.feeds.repository;

import com.common.log.MyLog;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.shortvideo.model.CommentResultModel;
import com.evteria.live.shortvideo.model.FeedsApiService;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 删除评论
 */
class DeleteCommentResource extends AbstractNetworkBoundResource<CommentResultModel, CommentResultModel> {
    final FeedsCommentDeleteRepository repository;
    final FeedsInfo feed;
    final FeedsCommentModel.CommentInfo commentInfo;

    DeleteCommentResource(FeedsCommentDeleteRepository repository, FeedsInfo feed, FeedsCommentModel.CommentInfo commentInfo) {
        this.repository = repository;
        this.feed = feed;
        this.commentInfo = commentInfo;
    }

    @Override
    protected Observable<NetResponse<CommentResultModel>> fetchDataFromRemote() {
        Map params = new HashMap();
        params.put("userId", AccountManager2.getInstance().getUuid());
        params.put("videoId", feed.getFeedsInfoId());
        // String concatenation sends the comment id as text, whatever its type.
        params.put("reviewId", "" + commentInfo.id);
        // This is the same fixed API version tag that SendCommentResource sends.
        params.put("version", "v1");
        MyLog.i("FeedsCommentDeleteRepository", "map  = " + params);
        return HttpService.get().getService(FeedsApiService.class).deleteComment(params);
    }
}
