/*
 * Runs on the Looper it is given, which is the manager's worker thread, and turns message 170 into
 * a call to handleStartPullComments; any other message code is ignored.
 */
package com.evteria.live.feeds.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ScrollCommentHandler extends Handler {
    final FeedsScrollCommentManager manager;

    ScrollCommentHandler(FeedsScrollCommentManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 170: {// 开始拉取滚动评论
                manager.handleStartPullComments();
            }
            break;
        }
    }
}
