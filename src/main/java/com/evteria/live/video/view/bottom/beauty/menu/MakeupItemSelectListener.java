/*
 * Handles a style tap in the makeup sub-panel, which relies on menu.selectedItem having been set
 * when a category was opened; it updates that category's check flags, records the choice, sets the
 * seek bar and tells the host, in that order.
 */
package com.evteria.live.video.view.bottom.beauty.menu;

import com.evteria.live.video.view.bottom.beauty.bean.MakeupItem;
import com.evteria.live.video.view.bottom.beauty.menu.adapter.MakeupItemAdapter;
import com.evteria.live.video.view.bottom.beauty.menu.adapter.MakeupListAdapter;

/**
 * A style picked in the current category becomes the only checked one and is applied; the first
 * style ("none") disables the seek bar.
 */
class MakeupItemSelectListener implements MakeupItemAdapter.MakeupCallback {
    final MakeupMenu menu;

    MakeupItemSelectListener(MakeupMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onMakeupSelected(MakeupItem item, int position) {
        // A tap that arrives before any category is open has nothing to apply to, so it is
        // dropped.
        if (menu.selectedItem == null) {
            return;
        }
        MakeupListAdapter subAdapter = menu.subAdapters.get(menu.selectedItem);
        if (subAdapter != null) {
            for (MakeupItem makeupItem : subAdapter.getItems()) {
                // Compared by reference, so only the tapped instance keeps its check.
                makeupItem.check = makeupItem == item;
            }
            subAdapter.notifyDataSetChanged();
        }
        menu.selectMakeup(menu.selectedItem, item);
        menu.lastValueKey = null;
        if (position == 0) {
            menu.setSeekBarState(-1);
        } else {
            menu.setSeekBarState(1);
            menu.seekBar.setPercent(item.value);
        }
        menu.host.onItemSelected(menu.selectedItem, item);
        // Redraws the category list so its checked marks follow the new choice.
        menu.adapter.notifyDataSetChanged();
    }
}
