/*
 * Bridges the effect handler's material loading to the style panel. A successful load builds the
 * panel's preset menu, while a failure is only logged, so the menu is not built and the panel's
 * beautyView stays null.
 */
package com.evteria.live.editor.recorder.view;

import com.common.log.MyLog;
import com.evteria.live.video.view.bottom.beauty.BeautyMaterialManager;

class BeautyMaterialListener implements BeautyMaterialManager.LoadListener {
    final BeautyStylePanel owner;

    BeautyMaterialListener(BeautyStylePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadSuccess() {
        MyLog.v("BeautyMaterialManager", "init beauty resource success");
        owner.initBeautyView();
    }

    @Override
    public void onLoadFailure() {
        MyLog.v("BeautyMaterialManager", "init beauty resource fail");
    }

    /**
     * Always reports false to the handler.
     */
    @Override
    public boolean isReady() {
        return false;
    }
}
