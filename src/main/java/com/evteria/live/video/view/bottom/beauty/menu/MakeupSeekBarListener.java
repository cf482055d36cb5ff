/*
 * Pushes seek-bar moves into the style chosen for the open makeup category. It skips repeated
 * values, stores the percent on that style and all its siblings, and reports type, value and style
 * path to the host. Nothing happens while the category has no chosen style.
 */
package com.evteria.live.video.view.bottom.beauty.menu;

import com.evteria.live.video.view.BeautySeekBar;
import com.evteria.live.video.view.BeautySeekBarHelper;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyEnum;
import com.evteria.live.video.view.bottom.beauty.bean.MakeupItem;

class MakeupSeekBarListener implements BeautySeekBar.BeautySeekBarListener {
    final MakeupMenu menu;

    MakeupSeekBarListener(MakeupMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onProgressChanged(BeautySeekBar seekBar, float progress, boolean fromUser) {
        float percent = seekBar.toPercent(progress);
        MakeupItem makeupItem = menu.selectedMakeups.get(menu.selectedItem);
        if (makeupItem != null) {
            // Builds a "type:percent" key such as "T:0.3" and checks it against this menu's own
            // lastValueKey.
            String updatedKey =  menu.selectedItem.type + ":" + percent;
            if (updatedKey.equals(menu.lastValueKey)) {
                return;
            }
            menu.lastValueKey = updatedKey;

            // The percent, not the raw progress, is stored and sent to the host.
            makeupItem.value = percent;
            menu.setSubItemValue(percent);
            menu.host.onBeautyChanged(BeautyEnum.MakeUp, menu.selectedItem.type, makeupItem.value, makeupItem.path);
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
