/*
 * When the filter list selects an entry, its name is stored on the filter panel's host.
 * FilterPanelViewProxy reads it back from there when the list is refilled.
 */
package com.evteria.live.editor.recorder.view;

import com.evteria.live.editor.component.adapter.BaseSelectableListAdapter;
import com.evteria.live.editor.recorder.adapter.FilterAdapter;

class FilterItemListener implements BaseSelectableListAdapter.SelectCallback<FilterAdapter.FilterEntry> {

    final RecordFilterPanel owner;

    FilterItemListener(RecordFilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(FilterAdapter.FilterEntry entry) {
        owner.host.setFilterName(entry.name);
    }
}
