/*
 * Tells a listener whether Wi-Fi or a mobile network (2G/3G/4G) is now in use, reacting to
 * network-state events on the main thread. The executor field doubles as an active flag: onStart
 * creates a fresh single-thread executor, onStop4 shuts it down and clears it, and events that
 * arrive while it is null are ignored. A mobile-network event clears the executor, so only the
 * first such event is reported until onStart runs again, while Wi-Fi events are reported every
 * time.
 */
package com.evteria.live.share.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.receiver.NetworkReceiver;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LaunchWifiPresenter implements PresenterLifecycle {
    private WifiStateListener listener;
    private Disposable subscription;
    private ExecutorService executor;

    public interface WifiStateListener {
        void onWifiAvailable();

        void onMobileNetwork();
    }

    @Override
    public void onStart() {
        // A second onStart with no stop in between would otherwise leave the previous executor's
        // thread alive; shutdownNow also interrupts any task it is running.
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    @Override
    public void onDestroy3() {
        Logger.logDebugTagged("LaunchWifiPresenter", "destroy()");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NetStateEvent event) {
        Logger.logDebugTagged("LaunchWifiPresenter", "net state" + event.getNetState());
        if (executor != null) {
            // Other states, such as no network, match neither branch and change nothing.
            if (event.getNetState() == NetworkReceiver.NetState.NET_WIFI) {
                if (listener != null) {
                    listener.onWifiAvailable();
                }
            } else if (event.getNetState() == NetworkReceiver.NetState.NET_2G
                    || event.getNetState() == NetworkReceiver.NetState.NET_3G
                    || event.getNetState() == NetworkReceiver.NetState.NET_4G) {
                executor = null;
                if (listener != null) {
                    listener.onMobileNetwork();
                }
            }
        }
    }


}
