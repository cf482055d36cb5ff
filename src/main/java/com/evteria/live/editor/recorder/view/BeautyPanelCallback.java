/*
 * Lets the effect handler refresh and query the style panel: a reset re-reads the seek bar from
 * the handler, and the checked preset comes from the menu, or is null before the menu exists.
 */
package com.evteria.live.editor.recorder.view;

import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.evteria.live.video.view.bottom.beauty.listener.BeautyCallback;

class BeautyPanelCallback extends BeautyCallback {
    final BeautyStylePanel owner;

    BeautyPanelCallback(BeautyStylePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onReset() {
        owner.syncSeekBar();
    }

    @Override
    public FullBeautyItem getFullBeautyItem() {
        return owner.beautyView != null ? owner.beautyView.getCheckedItem() : null;
    }
}
