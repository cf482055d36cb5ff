/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): the layout as its listeners
 * see it (SmartRefreshLayout implements it, also under its obfuscated name a.j).
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
