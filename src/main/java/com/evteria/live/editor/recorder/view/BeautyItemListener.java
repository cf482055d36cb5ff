/*
 * Reacts to a tap on a full-beauty preset in the style panel's menu. It clears the current style,
 * marks the tapped preset by name and applies it through the panel's effect handler, then reports
 * a click statistic and a style event.
 */
package com.evteria.live.editor.recorder.view;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.evteria.live.video.view.bottom.beauty.listener.BeautyListenerAdapter;
import com.evteria.live.video.view.bottom.beauty.constants.StatEvents;
import com.xiaomi.businesslib.statistic.TrackController;

class BeautyItemListener extends BeautyListenerAdapter {
    final BeautyStylePanel owner;

    BeautyItemListener(BeautyStylePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onFullBeautyChanged(FullBeautyItem item) {
        // A null item is ignored, so nothing is reset, applied or tracked.
        if (item == null) {
            return;
        }

        // The reset runs before the new preset is applied, so values from the previous style do
        // not carry over.
        owner.beautyManager.resetStyle();

        owner.selectStyle(item.name);

        owner.beautyManager.applyFullBeauty(item, true, false);
        // The style parameter sends "cwei" for the item named "C位" and the item's own pinyin form
        // for every other name.
        TrackController.INSTANCE.trackCustom(StatEvents.beautyStyleClick, new TrackParams()
                .putNumber("anchor_id", AccountManager2.getInstance().getUuidAsLong())
                .putString("beauty_type", "small_video")
                .putString("style", "C位".equals(item.name) ? "cwei"
                        : item.toPiYin()));
        owner.beautyManager.trackStyle(false, item);
    }
}
