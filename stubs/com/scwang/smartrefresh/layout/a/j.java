/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): RefreshLayout under the
 * obfuscated name the code uses (a.j); SmartRefreshLayout implements it.
 */
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface j extends RefreshLayout {
}
