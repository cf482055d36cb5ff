package com.evteria.live.video.view.bottom.beauty.menu;

import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.MakeupItem;
import com.evteria.live.video.view.bottom.beauty.menu.adapter.BeautyItemAdapter;
import com.evteria.live.video.view.bottom.beauty.menu.adapter.MakeupListAdapter;

/**
 * Tapping a makeup category opens its style list in the sub-panel; the seek bar is enabled only
 * when a style other than the first ("none") is chosen for it.
 */
class BeautyItemSelectListener implements BeautyItemAdapter.BeautyCallback {
    final MakeupMenu menu;

    BeautyItemSelectListener(MakeupMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onItemSelected(BeautyItem item) {
        MakeupListAdapter subAdapter = menu.subAdapters.get(item);
        if (subAdapter == null) {
            return;
        }
        menu.selectedItem = item;
        menu.lastValueKey = null;
        menu.subRecyclerView.setAdapter(subAdapter);
        menu.setSubPanelVisible(true);

        MakeupItem chosen = menu.selectedMakeups.get(item);
        if (chosen == null || subAdapter.getItems().indexOf(chosen) == 0) {
            menu.setSeekBarState(-1);
        } else {
            menu.setSeekBarState(1);
            menu.seekBar.setPercent(chosen.value);
        }
    }

    @Override
    public void onItemUnselected(BeautyItem item) {
    }

    @Override
    public boolean isItemChecked(BeautyItem item) {
        return menu.selectedMakeups.containsKey(item);
    }
}
