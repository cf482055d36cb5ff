/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): RefreshKernel under the
 * obfuscated name the code uses (a.i), what a header is handed when it is attached to the layout.
 */
package com.scwang.smartrefresh.layout.a;

public interface i {
}
