/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): told when the user pulled the
 * layout up to load more. The code uses it under this name and under the obfuscated b.b, so it is
 * a b.b whose a(RefreshLayout) calls onLoadMore.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.b;

public interface OnLoadMoreListener extends b {
    void onLoadMore(RefreshLayout refreshLayout);

    @Override
    default void a(RefreshLayout refreshLayout) {
        onLoadMore(refreshLayout);
    }
}
