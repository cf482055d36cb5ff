/*
 * Receives filter entries for the filter panel and restores the host's saved choices.
 */
package com.evteria.live.editor.recorder.view;

import android.support.annotation.Nullable;
import android.view.View;

import com.evteria.live.editor.recorder.adapter.FilterAdapter;

import java.util.List;

class FilterPanelViewProxy implements RecordFilterPanel.FilterListCallback {
    final RecordFilterPanel owner;

    FilterPanelViewProxy(RecordFilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public void setItems(List<FilterAdapter.FilterEntry> filters) {
        // Data is set first so the host's stored filter name can be matched against the new
        // entries; then the stored index goes to the panel's presenter.
        owner.adapter.setData(filters);
        owner.adapter.setSelected(owner.host.getFilterName());

        owner.presenter.setSelectedIndex(owner.host.getFilterIndex());
    }

    @Nullable
    @Override
    public <T extends View> T findView() {
        // Returns the panel root, cast unchecked to the requested view type.
        return (T) owner.rootView;
    }
}
