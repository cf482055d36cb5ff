/*
 * Runnable that resets the comment view's adapter to a fresh empty list each time it runs.
 */
package com.evteria.live.main.view;

import java.util.ArrayList;

class FeedsDetailCommentLoadRunnable implements Runnable {

    final FeedsDetailCommentView commentView;

    FeedsDetailCommentLoadRunnable(FeedsDetailCommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void run() {
        commentView.adapter.setDataSource(new ArrayList<>());
    }

}
