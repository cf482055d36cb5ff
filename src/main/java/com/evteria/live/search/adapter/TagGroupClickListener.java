/*
 * Click handler tied to one FavouriteLive and its surrounding list at construction: each click
 * passes both, unchanged, to the adapter's listener through onRoomClick.
 */
package com.evteria.live.search.adapter;

import android.view.View;

import java.util.List;

class TagGroupClickListener implements View.OnClickListener {

    final FuzzySearchAdapter adapter;

    final com.evteria.live.search.model.SearchResponse.FavouriteLive item;

    final List tags;

    TagGroupClickListener(FuzzySearchAdapter fuzzysearchadapter, com.evteria.live.search.model.SearchResponse.FavouriteLive favouritelivevideo, List list) {
        adapter = fuzzysearchadapter;
        item = favouritelivevideo;
        tags = list;
    }

    @Override
    public void onClick(View view) {
        // With no listener on the adapter, the click is ignored.
        if(adapter.listener != null) {
            adapter.listener.onRoomClick(item, tags);
        }
    }
}
