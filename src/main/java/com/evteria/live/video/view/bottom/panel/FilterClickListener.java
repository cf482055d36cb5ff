package com.evteria.live.video.view.bottom.panel;

import com.evteria.live.video.view.bottom.adapter.FilterAdapter;

/**
 * A tapped filter is applied by its package name; position i of the filter list is
 * FILTER_PACKAGES[i].
 */
class FilterClickListener implements FilterAdapter.OnFilterClickListener {
    final MagicControlPanel panel;

    FilterClickListener(MagicControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onFilterClicked(int position, MagicControlPanel.FilterItem2 item) {
        if (position >= 0 && position < MagicControlPanel.FILTER_PACKAGES.length) {
            panel.notifyOnFilter(MagicControlPanel.FILTER_PACKAGES[position]);
        }
    }
}
