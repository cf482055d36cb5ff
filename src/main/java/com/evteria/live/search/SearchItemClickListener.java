/*
 * Forwards a click on a section row to the view holder's onItemClick, together with the position
 * and SearchSection captured when the listener was built, so both values are those from bind time.
 */
package com.evteria.live.search;

import android.view.View;

import com.evteria.live.search.model.SearchSection;

class SearchItemClickListener implements View.OnClickListener {
    final SearchAllCategoryAdapter.BaseSearchViewHolder listener;
    final int position;
    final SearchSection item;

    SearchItemClickListener(SearchAllCategoryAdapter.BaseSearchViewHolder listener, int position, SearchSection item) {
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, item);
    }
}
