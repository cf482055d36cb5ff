/*
 * Handles taps in FaceMenu's item list. A selection moves the check mark on the active tab, asks
 * for a seek bar reset and logs a style-click event. An unselect call fills the seek bar from the
 * item. isItemChecked reports membership in the menu's selectedItems set.
 */
package com.evteria.live.video.view.bottom.beauty.menu;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.video.view.bottom.beauty.constants.StatEvents;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.menu.adapter.BeautyItemAdapter;
import com.xiaomi.businesslib.statistic.TrackController;

class FaceItemListener implements BeautyItemAdapter.BeautyCallback {
    final FaceMenu menu;

    FaceItemListener(FaceMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onItemSelected(BeautyItem item) {
        if (menu.isBaseTab) {
            // Tapping the item that is already selected does nothing. If the tab has no selection
            // yet, its selection and check flags stay as they are.
            if (item == menu.baseSelected) return;
            if (menu.baseSelected != null) {
                menu.baseSelected.check = false;
                menu.baseSelected = item;
                menu.baseSelected.check = true;
            }
        } else {
            if (item == menu.exquisiteSelected) return;
            if (menu.exquisiteSelected != null) {
                menu.exquisiteSelected.check = false;
                menu.exquisiteSelected = item;
                menu.exquisiteSelected.check = true;
            }
        }
        // Makes the next onItemUnselected call also apply this item's default point.
        menu.needsSeekReset = true;
        menu.adapter.notifyDataSetChanged();
        // beauty_type is "pre_live" when the host reports makeup enabled, otherwise "live".
        TrackController.INSTANCE.trackCustom(StatEvents.beautyStyleClick, new TrackParams().putString("anchor_id", AccountManager2.getInstance().getUuid()).putString("beauty_type", menu.host.isMakeupEnabled() ? "pre_live" : "live").putString("style", item.toPiYin()));
    }

    @Override
    public void onItemUnselected(BeautyItem item) {
        menu.setSeekBarVisible(true);
        menu.seekBar.setPercent(item.value);
        // The percent is refreshed on every call, but the default marker is set only once after
        // each reset.
        if (menu.needsSeekReset) {
            menu.seekBar.setDefaultPoint(item.defaultValue);
            menu.needsSeekReset = false;
        }
    }

    @Override
    public boolean isItemChecked(BeautyItem item) {
        return menu.selectedItems.contains(item);
    }

}
