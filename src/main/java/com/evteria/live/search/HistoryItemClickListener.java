/*
 * Reruns a search from a tapped history keyword: the text is put into the fragment's search field
 * and searched at once.
 */
package com.evteria.live.search;

import android.view.View;

class HistoryItemClickListener implements View.OnClickListener {
    final FuzzySearchFragment.KeywordViewHolder parent;
    final String text;

    HistoryItemClickListener(FuzzySearchFragment.KeywordViewHolder parent, String text) {
        this.parent = parent;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        parent.fragment.searchInput.setText(text);
        // Must follow setText, since a selection past the field's old length would be out of
        // range; it places the cursor at the end of the new text.
        parent.fragment.searchInput.setSelection(text.length());
        parent.fragment.search(text);
    }
}
