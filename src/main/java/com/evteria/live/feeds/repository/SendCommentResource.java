/*
 * Network-bound resource that posts one comment or reply through the HTTP comments API.
 * FeedsCommentSendRepository builds it for comments whose feed id lacks an underscore and observes
 * getResult(). The request carries the account uuid, the feed id as videoId, the parent comment id
 * as replyReviewId, the text and the API version.
 */
package com.evteria.live.feeds.repository;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.shortvideo.model.CommentResultModel;
import com.evteria.live.shortvideo.model.FeedsApiService;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 发送评论
 */
class SendCommentResource extends AbstractNetworkBoundResource<CommentResultModel, CommentResultModel> {
    final FeedsCommentSendRepository repository;
    final FeedsCommentUtils.FeedsComment comment;

    SendCommentResource(FeedsCommentSendRepository repository, FeedsCommentUtils.FeedsComment comment) {
        this.repository = repository;
        this.comment = comment;
    }

    @Override
    protected Observable<NetResponse<CommentResultModel>> fetchDataFromRemote() {
        Map params = new HashMap();
        params.put("userId", AccountManager2.getInstance().getUuid());
        params.put("videoId", "" + comment.feedId);
        //子回复有父回复id
        params.put("replyReviewId", "" + comment.commentId);
        params.put("reviewText", comment.content);
        params.put("version", "v1");
        return HttpService.get().getService(FeedsApiService.class).sendComment(params);
    }
}
