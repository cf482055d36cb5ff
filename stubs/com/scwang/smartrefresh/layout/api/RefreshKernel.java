/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): RefreshKernel, what a header
 * is handed when it is attached to the layout.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
