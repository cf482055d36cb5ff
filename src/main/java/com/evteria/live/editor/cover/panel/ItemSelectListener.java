/*
 * Relays a cover tapped in the adapter to CoverSelectPanel. It finds the item's position in the
 * panel's coverList, repositions the slider and the preview, then reports the index to the panel's
 * listener.
 */
package com.evteria.live.editor.cover.panel;

import com.evteria.live.editor.component.adapter.BaseSelectableListAdapter;
import com.evteria.live.editor.cover.EditorCoverFragment;

class ItemSelectListener implements BaseSelectableListAdapter.SelectCallback<EditorCoverFragment.CoverItem> {
    final CoverSelectPanel panel;

    ItemSelectListener(CoverSelectPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemSelected(EditorCoverFragment.CoverItem item) {
        // A null item is ignored. The item must be in coverList: otherwise indexOf returns -1 and
        // refreshSelection reads index -1. The panel's listener must also be set.
        if (item != null) {
            this.panel.selectedIndex = this.panel.coverList.indexOf(item);
            this.panel.refreshSelection();
            this.panel.listener.onPositionChanged(this.panel.selectedIndex);
        }
    }
}
