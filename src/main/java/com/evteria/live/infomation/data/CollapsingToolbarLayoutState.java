/*
 * Names the three states a collapsing toolbar layout can be in.
 */
package com.evteria.live.infomation.data;

public enum CollapsingToolbarLayoutState {
    EXPANDED,      // 展开状态
    COLLAPSED,     // 折叠状态
    INTERNEDIATE
}
