/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): OnRefreshListener under the
 * obfuscated name the code uses (b.d); b(RefreshLayout) is onRefresh.
 */
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface d {
    void b(RefreshLayout refreshLayout);
}
