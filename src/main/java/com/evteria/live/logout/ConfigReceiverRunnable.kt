/*
 * Calls ConfigurationReceiver.killRemoteProcess and then killSelf when run, in that order.
 */
package com.evteria.live.logout

import com.evteria.live.receiver.ConfigurationReceiver

object ConfigReceiverRunnable : Runnable {
    override fun run() {
        ConfigurationReceiver.killRemoteProcess()
        ConfigurationReceiver.killSelf()
    }
}
