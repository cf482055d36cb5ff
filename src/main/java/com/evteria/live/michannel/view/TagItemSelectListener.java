/*
 * Applies a tag picked in the tag grid to the layout. If the tag changes, it notifies the change
 * listener, updates the adapter and grid highlight, scrolls the strip and records the new index.
 * The grid is always closed afterwards.
 */
package com.evteria.live.michannel.view;

class TagItemSelectListener implements TagSelectView.OnTagSelectedListener {
    final TagSelectLayout layout;

    TagItemSelectListener(TagSelectLayout v) {
        layout = v;
    }

    @Override
    public void onItemSelected(int position) {
        if (position != layout.selectedIndex) {
            if (layout.changeListener != null) {
                // The listener is called before selectedIndex changes, so at that moment the
                // layout still holds the old index.
                layout.changeListener.onSelectItemChanged(position);
            }

            layout.adapter.setSelectedIndex(position);
            layout.tagSelectView.setSelectedView(position);
            layout.scrollToPosition(position);
            layout.selectedIndex = position;
        }

        // The grid closes even when the already-selected tag is picked again.
        layout.setTagSelectViewIsVisible(false);
    }
}
