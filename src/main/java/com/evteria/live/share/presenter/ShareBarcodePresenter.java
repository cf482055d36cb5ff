/*
 * Reports to a listener, on the main thread, when the stream is published, when the device joins a
 * different Wi-Fi network, or when it drops to a mobile network during a share. onStart arms the
 * waitingForNetwork flag, and onStop4 disarms it, clears bssid and disposes both subscriptions.
 * Each network outcome also disarms the flag, so at most one of the two network callbacks fires
 * per start. The stream-published callback does not check the flag.
 */
package com.evteria.live.share.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.mi.live.engine.base.EngineEvents;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.wifi.manager.WifiManagerWrapper;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareBarcodePresenter implements PresenterLifecycle {
    private ShareStateListener listener;
    private Disposable subscription;
    private Disposable timeoutSubscription;
    private String ssid;
    private String bssid;
    private WifiManagerWrapper wifiInfo;
    private boolean waitingForNetwork;

    public interface ShareStateListener {
        void onStreamPublished();

        void onWifiMismatch();

        void onNetworkSwitched();
    }

    @Override
    public void onStart() {
        waitingForNetwork = true;
    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {
        waitingForNetwork = false;
        bssid = "";
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
        if (timeoutSubscription != null && !timeoutSubscription.isDisposed()) {
            timeoutSubscription.dispose();
            timeoutSubscription = null;
        }
    }

    @Override
    public void onDestroy3() {
        Logger.logDebugTagged("ShareBarcodePresenter", "destroy()");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NetStateEvent event) {

        if (waitingForNetwork) {
            // A Wi-Fi event counts as a mismatch only when the SSID and both BSSID forms all
            // differ from the stored values; a match on any one of them keeps waiting. ssid, bssid
            // and wifiInfo must be non-null here, since equals is called on them directly.
            if (event.getNetState() == NetworkReceiver.NetState.NET_WIFI
                    && !ssid.equals(wifiInfo.getSsid())
                    && !bssid.equals(wifiInfo.getBssid())
                    && !bssid.equals(wifiInfo.getBssidAlt())) {
                waitingForNetwork = false;
                listener.onWifiMismatch();
            } else if (event.getNetState() == NetworkReceiver.NetState.NET_4G
                    || event.getNetState() == NetworkReceiver.NetState.NET_3G
                    || event.getNetState() == NetworkReceiver.NetState.NET_2G) {
                waitingForNetwork = false;
                listener.onNetworkSwitched();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EngineEvents.CodePayloadEvent codePayloadEvent) {
        // Only payload code 6 triggers the callback, which the log text names as the
        // stream-published event; any other code or a null event is ignored.
        if (codePayloadEvent != null && codePayloadEvent.code == 6) {
            Logger.logDebugTagged("ShareBarcodePresenter", "onEventMainThread EventClass.StreamerEvent.EVENT_TYPE_ON_STREAM_PUBLISHED");
            listener.onStreamPublished();
        }
    }
}
