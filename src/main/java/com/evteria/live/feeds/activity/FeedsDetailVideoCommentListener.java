/*
 * Comment callbacks for the video detail screen. They page in more comments, append newly sent
 * comments and start replies, and each callback is checked against the activity's current feed.
 */
package com.evteria.live.feeds.activity;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.main.R;
import com.evteria.live.main.view.FeedsDetailCommentView;

class FeedsDetailVideoCommentListener implements FeedsDetailCommentView.CommentListener {
    final FeedsDetailForVideoActivity activity;

    FeedsDetailVideoCommentListener(FeedsDetailForVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentsChanged() {
        if (!activity.hasMoreComments) {
            ServiceLocator.getToastUtil().showResourceToast(activity, R.string.feeds_comment_no_more);
            return;
        }
        // This requests the next page of 30 starting at commentCursor. Nothing is requested until
        // feedsInfo is set.
        if (activity.hasMoreComments && activity.feedsInfo != null) {
            activity.commentListLoader.pullCommentsPage(activity.feedsId, activity.commentCursor, 30, false, true, 0);
        }
    }

    @Override
    public void onCommentSent(String feedsId, FeedsCommentModel.CommentInfo comment) {
        // Comments for a different feed, or ones that arrive before feedsInfo is loaded, are
        // dropped so they never appear under the wrong post.
        if (activity.feedsInfo == null || !feedsId.equals(activity.feedsInfo.getFeedsInfoId())) {
            return;
        }
        if (activity.commentView != null) {
            activity.commentView.addComment(comment);
        }
    }

    @Override
    public void onReplyTo(String username, long uid, String feedsInfoId) {
        // A reply is refused when no feed is loaded, when the target uid is the signed-in
        // account's own id, or when the feed id does not match.
        if (activity.feedsInfo == null || uid == AccountManager2.getInstance().getUuidAsLong() || !feedsInfoId.equals(activity.feedsInfo.getFeedsInfoId())) {
            return;
        }
        activity.replyTarget = username;
        activity.replyCommentId = uid;
        activity.openCommentInput(username, uid);
    }
}
