/*
 * Grid layout manager for the personal video list that asks its view for the next page on any
 * scroll step where the last item is visible, more pages remain and no request is running.
 */
package com.evteria.live.longvideo.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.evteria.live.view.layoutmanager.SpecialGridLayoutManager;

class PersonalInfoMvLayoutManager extends SpecialGridLayoutManager {
    final PersonalInfoMVView view;

    PersonalInfoMvLayoutManager(PersonalInfoMVView view, Context context, int spanCount) {
        super(context, spanCount);
        this.view = view;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            if (view.adapter != null && view.hasMore && findLastVisibleItemPosition() == view.adapter.getItemCount() - 1
                    && !view.loading) {
                view.loadFeeds();
            }
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
