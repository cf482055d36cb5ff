/*
 * Applies like results from the comment-like presenter to the detail screen. A comment like change
 * updates the master comment of an open reply detail fragment and the praise view. It then updates
 * the matching entry in the activity's comment list, posts an event with the feed id, state and
 * comment id, and sends handler messages 191, 200 and, 50 ms later, 195. A feed like success flips
 * the feed's own like flag, moves its count by one and posts an unread state event. Errors are
 * toasted and logged.
 */
package com.evteria.live.feeds.activity;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz.UnreadStateEvent;
import com.evteria.live.feeds.fragment.FeedReplyDetailFragment;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.presenter.FeedsCommentLikePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Call backs for likes.
 */
class FeedsLikeCallback implements FeedsCommentLikePresenter.CommentLikeView {
    final FeedsDetailActivity activity;

    FeedsLikeCallback(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentLikeChanged(long commentId, boolean isLike) {

        FeedReplyDetailFragment replyDetailFragment = activity.getReplyDetailFragment();
        // The praise view reflects a comment only when the open reply detail fragment shows that
        // same comment as its master.
        if (replyDetailFragment != null
                && commentId == replyDetailFragment.getMasterComment().id) {
            FeedsCommentModel.CommentInfo comment = replyDetailFragment.getMasterComment();
            // The count moves by one in the liked direction: 10 becomes 11 on like and 9 on
            // unlike.
            comment.likeNum += isLike ? 1 : -1;
            comment.isLike = isLike;

            activity.praiseTv.setSelected(isLike);
            activity.praiseTv.setText(String.valueOf(comment.likeNum));
        }

        int curCount = activity.adapter.getItemCount();

        int commentN = activity.comments.size();
        for (int i = 0; i < activity.comments.size(); i++) {
            FeedsCommentModel.CommentInfo commentInfo = activity.comments.get(i);
            // The loop stops at the first matching id. A comment id not in the list changes
            // nothing, posts no event and sends no handler messages.
            if (commentInfo.id == commentId) {
                commentInfo.isLike = isLike;
                commentInfo.likeNum += isLike ? 1 : -1;

                EventBus.getDefault().post(new EventClass.StringBooleanLongEvent(activity.feeds.getFeedsInfoId(), isLike, commentId));

                if (activity.handler != null) {
                    activity.handler.sendEmptyMessage(191);
                    activity.handler.sendEmptyMessage(200);
                    activity.handler.sendEmptyMessageDelayed(195, 50L);
                }

                break;
            }
        }
    }

    @Override
    public void onFeedLikeSuccess() {
        // The success callback carries no result, so the local flag is toggled. The count below
        // follows the new flag: a liked feed with 5 likes becomes unliked with 4.
        activity.feeds.setSelfLike(!activity.feeds.isSelfLike());

        activity.praiseTv.setSelected(activity.feeds.isSelfLike());

        activity.feeds.setLikeCount(activity.feeds.getLikeCount() + (activity.feeds.isSelfLike() ? 1 : -1));
        activity.praiseTv.setText(String.valueOf(activity.feeds.getLikeCount()));

        // 通知其他的界面更新一下
        EventBus.getDefault().post(new UnreadStateEvent(activity.feedsId, activity.feeds.isSelfLike()));
    }

    @Override
    public void showLikeError(int retCode, String errMsg) {
        // The presenter's error message is shown as given; the return code only goes to the log.
        ServiceLocator.getToastUtil().showToast(errMsg);
        Logger.logVerboseTagged("FeedsDetailActivity", "FeedsLikePresenter onfailed retCode=" + retCode + "  errMsg=" + errMsg);
    }
}
