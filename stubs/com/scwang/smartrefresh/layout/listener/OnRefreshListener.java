/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): told when the user pulled the
 * layout down to refresh.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
