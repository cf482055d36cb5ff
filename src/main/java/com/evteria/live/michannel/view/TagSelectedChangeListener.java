/*
 * Applies a tag chosen from the horizontal tag adapter to the layout. On a real change, it
 * notifies the change listener, updates the adapter, scrolls to the tag, mirrors the selection in
 * the grid and stores the index. Unlike the grid's own listener, it leaves the grid's visibility
 * alone.
 */
package com.evteria.live.michannel.view;

import com.evteria.live.michannel.adapter.TagAdapter;

class TagSelectedChangeListener implements TagAdapter.OnTagSelectListener {
    final TagSelectLayout layout;

    TagSelectedChangeListener(TagSelectLayout v) {
        layout = v;
    }

    @Override
    public void onTagSelected(int position) {
        // Re-selecting the current tag does nothing, so the listener is not told of a change that
        // did not happen.
        if (layout.selectedIndex != position) {
            if (layout.changeListener != null) {
                // The change listener runs first, while selectedIndex still holds the previous
                // tag.
                layout.changeListener.onSelectItemChanged(position);
            }

            layout.adapter.setSelectedIndex(position);
            layout.scrollToPosition(position);
            layout.tagSelectView.setSelectedView(position);
            layout.selectedIndex = position;
        }

    }
}
