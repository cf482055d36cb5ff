/*
 * Shows or hides the live show view's search bar from the scroll direction, but only when the view
 * has a search bar. Scrolling toward the start shows it; scrolling toward the end hides it once
 * item 0 has left the layout, checked through the layout manager that matches the view's uiType.
 */
package com.evteria.live.homechannel.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.log.Logger;

/**
 * 根据滚动方向显示或隐藏搜索栏
 */
class LiveShowScrollListener extends RecyclerView.OnScrollListener {
    final LiveShowView view;

    LiveShowScrollListener(LiveShowView liveShowView) {
        this.view = liveShowView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        View firstView1;
        Logger.logInfo(LiveShowView.TAG + " onScrolled dy == " + dy);
        if (this.view.searchZone != null) {
            if (dy < 0) {
                this.view.showSearchZone(true);
            } else if (dy > 0) {
                firstView1 = null;
                // Types 1 and 2 use the linear manager, 3 the three-column grid, and 4 and 7 the
                // two-column grid; any other type is logged and leaves firstView1 null.
                switch (this.view.uiType) {
                    case 1:
                        firstView1 = this.view.linearLayoutManager.findViewByPosition(0);
                        break;
                    case 2:
                        firstView1 = this.view.linearLayoutManager.findViewByPosition(0);
                        break;
                    case 3:
                        firstView1 = this.view.threeColumnLayoutManager.findViewByPosition(0);
                        break;
                    case 4:
                        firstView1 = this.view.twoColumnLayoutManager.findViewByPosition(0);
                        break;
                    case 7:
                        firstView1 = this.view.twoColumnLayoutManager.findViewByPosition(0);
                        break;
                    default:
                        Logger.logVerbose(LiveShowView.TAG + " onScrolled unknown type : " + this.view.uiType);
                        break;
                }
                // Null means item 0 is off screen, or that the type was unknown, in which case the
                // bar is hidden as well.
                if (firstView1 == null) {
                    this.view.hideSearchZone(true);
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
