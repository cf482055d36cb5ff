/*
 * Wraps a header View as a list row of view type 1, shown by GoldTaskAdapter2's header holder.
 */
package com.evteria.live.goldcoin.adapter;

import android.view.View;

/**
 * Description : 标记Header,对应Header
 */

public class ViewItem extends ListItem {
    public ViewItem(View item) {
        super(item);
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
