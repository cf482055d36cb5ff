/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): OnLoadMoreListener under the
 * obfuscated name the code uses (b.b); a(j) is onLoadMore.
 */
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

public interface b {
    void a(j refreshLayout);
}
