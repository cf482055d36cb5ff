/*
 * Applies the current full-beauty item once beauty materials finish loading, so a first frame that
 * arrives before the data is ready still gets beauty. A load failure does nothing, and isReady
 * always reports false.
 */
package com.evteria.live.editor.recorder;

import com.evteria.live.video.view.bottom.beauty.BeautyEffectHandler;
import com.evteria.live.video.view.bottom.beauty.BeautyMaterialManager;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;

class BeautyPanelListener implements BeautyMaterialManager.LoadListener {
    final RecordFragment fragment;
    final BeautyEffectHandler beautyManager;

    BeautyPanelListener(RecordFragment fragment, BeautyEffectHandler beautyManager) {
        this.fragment = fragment;
        this.beautyManager = beautyManager;
    }

    @Override
    public void onLoadSuccess() {
        // This uses the same two false flags as the immediate path in
        // RecordFragment.applyBeautyFilter, so the deferred result matches the direct one.
        FullBeautyItem item = beautyManager.getCurrentItem(false);
        beautyManager.applyFullBeauty(item, false, false);
    }

    @Override
    public void onLoadFailure() {

    }

    @Override
    public boolean isReady() {
        return false;
    }
}
