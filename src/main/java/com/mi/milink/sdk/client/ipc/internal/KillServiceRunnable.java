/*
 * Shuts down the service and then the app process, in that order.
 */
package com.mi.milink.sdk.client.ipc.internal;

class KillServiceRunnable implements Runnable {
    KillServiceRunnable(MiLinkServiceHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.killService();
        host.killApp();
    }

    final MiLinkServiceHost host;
}
