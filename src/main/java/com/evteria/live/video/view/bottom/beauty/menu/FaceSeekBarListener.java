/*
 * Pushes seek-bar moves into the active face item. It skips repeated values, stores the raw
 * progress and keeps FaceMenu.selectedItems in step with whether the strength is zero. It then
 * reports the change to the host and rebinds the list.
 */
package com.evteria.live.video.view.bottom.beauty.menu;

import com.evteria.live.video.view.BeautySeekBar;
import com.evteria.live.video.view.BeautySeekBarHelper;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyEnum;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;

class FaceSeekBarListener implements BeautySeekBar.BeautySeekBarListener {
    final FaceMenu menu;

    FaceSeekBarListener(FaceMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onProgressChanged(BeautySeekBar seekBar, float progress, boolean fromUser) {
        float percent = seekBar.toPercent(progress);
        BeautyItem selected = menu.currentItem();
        if (selected != null) {
            // Type T at 0.5 gives "T:0.5"; a later event with the same type and percent returns
            // early.
            String updatedKey = selected.type + ":" + percent;
            if (updatedKey.equals(menu.lastValueKey)) {
                return;
            }
            menu.lastValueKey = updatedKey;

            // The raw progress is stored and sent, while the percent is used only for the key and
            // for membership.
            selected.value = progress;
            // A zero percent unchecks the item; any other value checks it.
            if (percent == 0)
                menu.selectedItems.remove(selected);
            else
                menu.selectedItems.add(selected);

            menu.host.onBeautyChanged(BeautyEnum.Face, selected.type, selected.value, "");
            menu.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStartTracking(BeautySeekBar seekBar) {

    }

    @Override
    public void onStopTracking(BeautySeekBar seekBar) {
        BeautySeekBarHelper.notifyTouchStarted(this, seekBar);
    }
}
