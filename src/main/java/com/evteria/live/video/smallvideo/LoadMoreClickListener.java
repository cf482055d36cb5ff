/*
 * Forwards a tap on the load-more footer to the adapter listener's onLoadMoreClick. It does
 * nothing when the adapter's activity reference is cleared or no listener is set.
 */
package com.evteria.live.video.smallvideo;

import android.view.View;

import com.evteria.live.base.BaseAppActivity;

class LoadMoreClickListener implements View.OnClickListener {
    final FeedsCommentAdapter adapter;

    LoadMoreClickListener(FeedsCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activityRef == null || adapter.activityRef.get() == null) {
            return;
        }
        BaseAppActivity activity = adapter.activityRef.get();
        if (adapter.listener != null) {
            adapter.listener.onLoadMoreClick();
        }
    }
}
