/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): OnRefreshListener under the
 * obfuscated name the code uses (b.d); b(j) is onRefresh.
 */
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

public interface d {
    void b(j refreshLayout);
}
