/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): the view shown under the
 * content while the user pulls up to load more; told each state change.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Whether the layout has no more data to load. */
    void setNoMoreData(boolean noMoreData);
}
