/*
 * Callback that receives the tab strip and the pager's fractional scroll position.
 */
package com.xiaomi.views.tablayoutext;

import android.view.ViewGroup;

public interface OnTabScrollListener {
    public void onTabScroll(ViewGroup tabStrip, int position, float positionOffset);
}
