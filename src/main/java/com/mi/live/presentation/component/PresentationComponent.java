package com.mi.live.presentation.component;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.floatwindow.FloatWindowManager;
import com.evteria.live.wifi.manager.WifiManagerWrapper;
import com.mi.live.data.milink.PacketSender;

/**
 * Application-level component that the other components require in their builders.
 */
public interface PresentationComponent {

    void inject(BaseAppActivity activity);

    WifiManagerWrapper getWifiManager();

    FloatWindowManager getFloatWindowManager();

    /**
     * Where the client's network facts (its public ip) come from.
     */
    PacketSender networkInfoProvider();

}
