package com.evteria.live.main.view;

import com.evteria.live.feeds.data.FeedItem;
import com.evteria.live.feeds.model.FeedsCommentModel.CommentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on the comment thread: puts a newly sent comment at the head of the list, counts it and
 * shows the rebuilt rows on the main thread.
 */
class FeedsDetailCommentAddRunnable implements Runnable {
    final FeedsDetailCommentView commentView;
    final CommentInfo commentInfo;

    FeedsDetailCommentAddRunnable(FeedsDetailCommentView commentView, CommentInfo commentInfo) {
        this.commentView = commentView;
        this.commentInfo = commentInfo;
    }

    @Override
    public void run() {
        List<CommentInfo> copy = new ArrayList<>(commentView.comments);
        copy.add(0, commentInfo);
        commentView.addCommentCount(1);
        List<FeedItem> items = commentView.buildItems(copy);
        if (commentView.handler != null) {
            commentView.handler.post(() -> {
                commentView.comments.clear();
                commentView.comments.addAll(copy);
                commentView.adapter.setDataSource(items);
                commentView.updateEmptyView();
            });
        }
    }
}
