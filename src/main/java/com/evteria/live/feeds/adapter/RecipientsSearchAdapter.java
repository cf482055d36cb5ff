/*
 * Recipient list adapter whose keyword setter stores the keyword and sets isSearching for a
 * non-empty one. Only clearing the keyword refreshes the rows here.
 */
package com.evteria.live.feeds.adapter;

import android.text.TextUtils;

import com.evteria.live.adapter.UserListAdapter2;
import com.evteria.live.fragment.RecipientsSelectFragment;
import com.evteria.live.view.IndexableRecyclerView;

public class RecipientsSearchAdapter extends UserListAdapter2 {

    public RecipientsSearchAdapter(RecipientsSelectFragment fragment, IndexableRecyclerView recyclerView) {
        super(fragment, recyclerView);
    }

    @Override
    public void setSearchKeyword(String keyword) {
        searchKeyword = keyword;
        if (!TextUtils.isEmpty(searchKeyword)) {
            isSearching = true;
        } else {
            // A null or empty keyword ends searching and rebinds every row.
            isSearching = false;
            notifyDataSetChanged();
        }
    }
}
