/*
 * Keeps ReleaseFeedsViewHolder's coverWidth and coverHeight equal to the measured size of its
 * progress view, checked before every draw, so the progress animators take their range from the
 * laid-out bar.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.ViewTreeObserver;

import com.common.log.Logger;

class ProgressSizeListener implements ViewTreeObserver.OnPreDrawListener {
    final ReleaseFeedsViewHolder holder;

    ProgressSizeListener(ReleaseFeedsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        // Updates only when the view has been measured and both width and height differ from the
        // stored values; e.g. stored 720x40 with measured 720x60 leaves the stored size unchanged,
        // while measured 1080x60 replaces both.
        if (holder.progressView.getMeasuredWidth() > 0 && holder.progressView.getMeasuredHeight() > 0
                && holder.coverWidth != holder.progressView.getMeasuredWidth()
                && holder.coverHeight != holder.progressView.getMeasuredHeight()) {
            holder.coverWidth = holder.progressView.getMeasuredWidth();
            holder.coverHeight = holder.progressView.getMeasuredHeight();
            Logger.logInfo("FeedsReleaseListViewHolder addOnPreDrawListener onPreDraw mReleaseProgressViewGroupWidth == " + holder.coverWidth);
            Logger.logInfo("FeedsReleaseListViewHolder addOnPreDrawListener onPreDraw mReleaseProgressViewGroupHeight == " + holder.coverHeight);
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
