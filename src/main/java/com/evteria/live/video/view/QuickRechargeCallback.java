package com.evteria.live.video.view;

/**
 * Panel callbacks the recharge controller implements; getKey names the panel for show and remove
 * calls.
 */
public interface QuickRechargeCallback {
    void onPanelHidden(boolean b);

    void onPanelShown(boolean b, boolean b2);

    void onPanelHiding(boolean b);

    String getKey();
}
