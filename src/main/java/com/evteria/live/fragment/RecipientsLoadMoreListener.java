/*
 * When the list reaches its bottom, requests another page of the last search.
 */
package com.evteria.live.fragment;

import com.evteria.live.view.BaseRecyclerView;

class RecipientsLoadMoreListener implements BaseRecyclerView.OnBottomCallback {
    final RecipientsSelectAnchorLinkFragment fragment;

    RecipientsLoadMoreListener(RecipientsSelectAnchorLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBottom() {
        // Only offsets that are whole multiples of 40 trigger a search: 80 searches again, while
        // 95 does not.
        if (fragment.searchOffset % 40 == 0) {
            fragment.search(new String(fragment.lastKeyword));
        }
    }
}
