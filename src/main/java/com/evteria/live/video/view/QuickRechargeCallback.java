/*
 * Callbacks a panel gets when it is shown, hidden or about to hide, plus the key that identifies
 * it.
 */
package com.evteria.live.video.view;

public interface QuickRechargeCallback {
    void onPanelHidden(boolean animation);

    void onPanelShown(boolean animation, boolean isLandscape);

    void onPanelHiding(boolean isLandscape);

    String getKey();
}
