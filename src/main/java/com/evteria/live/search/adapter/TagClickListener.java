/*
 * Click handler tied to one HisLiveInfo at construction: each click forwards that item to the
 * adapter's listener through onLiveClick.
 */
package com.evteria.live.search.adapter;

import android.view.View;

class TagClickListener implements View.OnClickListener {

    final FuzzySearchAdapter adapter;

    final com.evteria.live.search.model.SearchResponse.HisLiveInfo item;

    TagClickListener(FuzzySearchAdapter fuzzysearchadapter, com.evteria.live.search.model.SearchResponse.HisLiveInfo hislivevideo) {
        adapter = fuzzysearchadapter;
        item = hislivevideo;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time rather than captured, so a listener set after binding
        // still receives the click; with none set, the click is ignored.
        if(adapter.listener != null) {
            adapter.listener.onLiveClick(item);
        }
    }
}
