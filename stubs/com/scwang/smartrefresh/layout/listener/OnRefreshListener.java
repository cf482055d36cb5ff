/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): told when the user pulled the
 * layout down to refresh. The code uses it under this name and under the obfuscated b.d, so it is
 * a b.d whose b(RefreshLayout) calls onRefresh.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.d;

public interface OnRefreshListener extends d {
    void onRefresh(RefreshLayout refreshLayout);

    @Override
    default void b(RefreshLayout refreshLayout) {
        onRefresh(refreshLayout);
    }
}
