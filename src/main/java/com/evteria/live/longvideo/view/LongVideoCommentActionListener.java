/*
 * Routes a delete request from the comment adapter to the send presenter, pairing the chosen
 * comment with the article the comment view currently holds.
 */
package com.evteria.live.longvideo.view;

import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.longvideo.adapter.CommentAdapter;

class LongVideoCommentActionListener implements CommentAdapter.OnDeleteListener {
    final LongVideoCommentView view;

    LongVideoCommentActionListener(LongVideoCommentView view) {
        this.view = view;
    }

    @Override
    public void onDelete(FeedsCommentModel.CommentInfo commentInfo) {
        view.sendPresenter.deleteFeedsComment(view.articleInfo, commentInfo);
    }
}
