/*
 * Scroll listener for the hot comment list. Once the list is scrolled to its end, it fetches the
 * next page of 30 comments from nextCursor, or shows a no-more toast when hasMore is false.
 */
package com.evteria.live.feeds.activity;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class FeedsJournalHotCommentScrollListener extends RecyclerView.OnScrollListener {
    final FeedsJournalHotCommentListActivity activity;

    FeedsJournalHotCommentScrollListener(FeedsJournalHotCommentListActivity activity) {
        this.activity = activity;
    }

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {// 向上的滑动
            try{
                // canScrollVertically with direction 1 is false only when the list cannot scroll
                // any further toward its end.
                if(!ViewCompat.canScrollVertically(recyclerView, 1)) {
                    if (activity.hasMore) {
                        if (activity.feedsDetailPresenter != null) {
                            activity.feedsDetailPresenter.pullCommentsPage(activity.feedsId, activity.nextCursor, 30, false, true, 1);
                        }
                    } else {
                        ServiceLocator.getToastUtil().showResourceToast(activity, R.string.feeds_comment_no_more);
                    }
                }
            }catch (Exception e) {
                // Any exception is logged instead of thrown, so a failure here does not break
                // scrolling.
                Logger.logMiLiveThrowable(e);
            }

        }

    }


}
