package com.evteria.live.main.view;

import com.evteria.live.feeds.data.FeedItem;
import com.evteria.live.feeds.model.FeedsCommentModel.CommentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on the comment thread: adds the comments (a page of them, or one just sent) to those shown,
 * newest first and each once, builds the rows (sections of top and other comments) and hands them to
 * the adapter on the main thread.
 */
class FeedsDetailCommentsPostRunnable implements Runnable {
    final FeedsDetailCommentView commentView;
    final List<CommentInfo> commentInfos;

    FeedsDetailCommentsPostRunnable(FeedsDetailCommentView commentView, List<CommentInfo> commentInfos) {
        this.commentView = commentView;
        this.commentInfos = commentInfos;
    }

    @Override
    public void run() {
        List<CommentInfo> copy = commentInfos == null ? new ArrayList<>() : new ArrayList<>(commentInfos);
        for (CommentInfo shown : new ArrayList<>(commentView.comments)) {
            if (copy.stream().noneMatch(c -> c.id == shown.id)) {
                copy.add(shown);
            }
        }
        copy.sort((a, b) -> Long.compare(b.reviewTime, a.reviewTime));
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
