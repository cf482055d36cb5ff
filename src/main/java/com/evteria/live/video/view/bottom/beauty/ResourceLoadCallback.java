/*
 * Receives the outcome of the beauty resource load. Success hides the error tip, logs, and builds
 * the panel tabs; failure logs and shows the error tip. isReady always reports true.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.common.log.Logger;

class ResourceLoadCallback implements BeautyMaterialManager.LoadListener {
    final BeautyPresenter presenter;

    ResourceLoadCallback(BeautyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadSuccess() {
        presenter.panel.setErrorTipVisible(false);

        Logger.logVerboseTagged("BeautyMaterialManager", "init beauty resource success");

        // The menus are created in this call, so presenter paths that read them work only after a
        // successful load.
        presenter.buildPanelItems();
    }

    @Override
    public void onLoadFailure() {
        Logger.logVerboseTagged("BeautyMaterialManager", "init beauty resource fail");
        presenter.panel.setErrorTipVisible(true);
    }


    @Override
    public boolean isReady() {
        return true;
    }
}
