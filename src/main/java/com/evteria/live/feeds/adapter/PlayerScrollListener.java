/*
 * Relays RecyclerView scroll callbacks to a FeedsListRecyclerAdapter's
 * onRecyclerScrollStateChanged and onRecyclerScrolled, logging and swallowing any Throwable. On
 * each scroll offset it first hides the owner adapter's commentTextView, if one exists.
 */
package com.evteria.live.feeds.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.log.Logger;

class PlayerScrollListener extends RecyclerView.OnScrollListener {
    final FeedsListRecyclerAdapter target;
    final FeedsListRecyclerAdapter owner;

    PlayerScrollListener(FeedsListRecyclerAdapter owner, FeedsListRecyclerAdapter adapter) {
        this.owner = owner;
        this.target = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            super.onScrollStateChanged(recyclerView, newState);
            this.target.onRecyclerScrollStateChanged(recyclerView, newState);
        } catch (Throwable e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            super.onScrolled(recyclerView, dx, dy);
            // Hidden before delegating, so the comment view is gone even if the target's handler
            // throws.
            if (this.owner.commentTextView != null) {
                this.owner.commentTextView.setVisibility(View.GONE);
            }
            this.target.onRecyclerScrolled(recyclerView, dx, dy);
        } catch (Throwable e) {
            Logger.logMiLiveThrowable(e);
        }
    }
}
