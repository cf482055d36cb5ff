/*
 * Linear layout manager for the long-video comment list that drives paging from inside scroll
 * handling: each vertical scroll step checks whether the last item is on screen and, if so,
 * requests the next page.
 */
package com.evteria.live.longvideo.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

class LongVideoCommentLayoutManager extends SpecialLinearLayoutManager {
    final LongVideoCommentView view;

    LongVideoCommentLayoutManager(LongVideoCommentView view, Context context) {
        super(context);
        this.view = view;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Setting loadingComments right after the request keeps later scroll steps from repeating
        // it while it stays true; the page continues from nextCursor and asks for 30 items.
        if (view.adapter != null && view.adapter.isLoading() && findLastVisibleItemPosition() == (view.adapter
                .getItemCount() - 1)
                && !view.loadingComments) {
            view.replyPresenter.pullCommentsOfFeed(view.articleInfo.getFeedsInfoId(), view.nextCursor, 30, false, false, true, 1);
            view.loadingComments = true;
        }
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
