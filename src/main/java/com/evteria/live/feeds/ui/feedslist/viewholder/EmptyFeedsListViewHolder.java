/*
 * Row holder for the empty-list state; it adds nothing beyond the FeedsViewHolder setup.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

public class EmptyFeedsListViewHolder extends FeedsViewHolder {
    public EmptyFeedsListViewHolder(View itemView) {
        super(itemView);
    }
}
