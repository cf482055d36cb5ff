/*
 * Scroll listener for the journal screen that loads more comments in pages of 50 from
 * commentTimestamp. The direction that triggers a load depends on browseMode. In mode 2, a load
 * starts when scrolling back toward the start reaches the first item. In mode 1, it starts when
 * scrolling toward the end hits the bottom, with a toast if nothing is left. Other modes only log.
 */
package com.evteria.live.feeds.activity;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class FeedsJournalScrollListener extends RecyclerView.OnScrollListener {
    final FeedsJournalActivity activity;

    FeedsJournalScrollListener(FeedsJournalActivity activity) {
        this.activity = activity;
    }

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        try {
            // dy is negative when the list scrolls back toward its start. An onScrolled call with
            // dy of 0, as after a layout pass, matches neither branch and does nothing.
            if (dy < 0) {// 向下的滑动
                if (activity.browseMode == 2) {
                    int firstVisibleItemPosition = activity.layoutManager.findFirstVisibleItemPosition();
                    // For example, dragging back until item 0 is on screen gives position 0, so a
                    // page is requested while hasMoreComments is true.
                    if (firstVisibleItemPosition == 0) {
                        if (activity.hasMoreComments) {
                            // 加载更多评论
                            if (activity.normalCommentsLoader != null) {
                                activity.normalCommentsLoader.pullCommentsPage(activity.feedsId, activity.commentTimestamp, 50, false, true, 2);
                            }
                        }
                    }
                } else if (activity.browseMode != 1) {
                    Logger.logVerbose("FeedsJournalActivity onScrolled scroll down, unknown browseMode, mBrowseMode == " + activity.browseMode);
                }
            } else if (dy > 0) {// 向上的滑动
                if (activity.browseMode == 2) {
                    Logger.logVerbose("FeedsJournalActivity onScrolled scroll up, mBrowseMode == BROWSE_MODE_COMMENT");
                } else if (activity.browseMode == 1) {
                    // A false result means the list is already at its end, so this is where mode 1
                    // pages forward.
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        if (activity.hasMoreComments) {
                            if (activity.normalCommentsLoader != null) {
                                activity.normalCommentsLoader.pullCommentsPage(activity.feedsId, activity.commentTimestamp, 50, false, true, 2);
                            }
                        } else {
                            ServiceLocator.getToastUtil().showResourceToast(activity, R.string.feeds_comment_no_more);
                        }
                    }
                } else {
                    Logger.logVerbose("FeedsJournalActivity onScrolled scroll up, unknown browseMode, mBrowseMode == " + activity.browseMode);
                }
            }


        } catch (Exception e) {
            // Exceptions from the layout manager or the loader are logged, so they do not escape
            // the scroll callback.
            Logger.logMiLiveThrowable(e);
        }
    }
}
