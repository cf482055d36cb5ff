/*
 * Scroll listener that slides the search zone with the scroll direction and requests the next feed
 * page when scrolling stops at the end of the list.
 */
package com.evteria.live.focuschannel.view;

import android.support.v7.widget.RecyclerView;

import com.common.utils.PreferenceUtils;

class FocusScrollListener extends RecyclerView.OnScrollListener {
    final FocusLiveShowView view;

    FocusScrollListener(FocusLiveShowView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // 增加动画效果
        if (view.searchZone != null) {
            // dy < 0 is a scroll toward the top, so the zone slides back in; dy > 0 hides it only
            // once item 0 has left the screen.
            if (dy < 0) {
                // 向上滚
                view.scrolledDown = false;
                view.animateSearchZoneIn(true);
            } else if (dy > 0) {
                // 向下滚
                view.scrolledDown = true;
                if (view.layoutManager != null && view.layoutManager.findViewByPosition(0) == null) {
                    // 滚过头了
                    view.animateSearchZoneOut(true);
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE: // 停止滚动
                int lastVisibleItem = view.layoutManager.findLastVisibleItemPosition();
                long last_start = PreferenceUtils.getLong("pre_key_last_start_homepage", 0L);
                // Load-more needs the last item visible, the last scroll going down the list and a
                // stored cursor other than 1; that stored cursor is then sent as the request
                // timestamp.
                if (lastVisibleItem == view.layoutManager.getItemCount() - 1 && view.scrolledDown && last_start != 1) {
                    // 加载更多
                    view.feedPresenter.loadHomePageFeeds(view, last_start);
                }
                break;
            default:
                break;
        }
    }
}
