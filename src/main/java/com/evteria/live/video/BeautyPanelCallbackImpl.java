/*
 * Once beauty materials finish loading, reapplies the beauty controller's current full-beauty item
 * so the shown effect is rebuilt on the loaded materials.
 */
package com.evteria.live.video;

import com.evteria.live.video.view.bottom.beauty.BeautyEffectHandler;
import com.evteria.live.video.view.bottom.beauty.BeautyMaterialManager;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;

class BeautyPanelCallbackImpl implements BeautyMaterialManager.LoadListener {
    final LiveActivity activity;
    final BeautyEffectHandler beautyController;

    BeautyPanelCallbackImpl(LiveActivity activity, BeautyEffectHandler beautyController) {
        this.activity = activity;
        this.beautyController = beautyController;
    }

    @Override
    public void onLoadSuccess() {
        // getCurrentItem(true) may return null, which this check allows for; in that case nothing
        // is applied.
        FullBeautyItem item = beautyController.getCurrentItem(true);
        if (item != null) {
            beautyController.applyFullBeauty(item, false, true);
        }
    }

    @Override
    public void onLoadFailure() {
    }

    @Override
    public boolean isReady() {
        // Always reports ready, whatever the activity or controller state.
        return true;
    }
}
