/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): OnLoadMoreListener under the
 * obfuscated name the code uses (b.b); a(RefreshLayout) is onLoadMore.
 */
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b {
    void a(RefreshLayout refreshLayout);
}
