/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): the layout as its listeners
 * and headers see it (SmartRefreshLayout implements it).
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
