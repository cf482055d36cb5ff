/*
 * Runnable that, when run, asks ConfigurationReceiver to kill the remote process first and then
 * the current process.
 */
package com.evteria.live.base;

import com.evteria.live.receiver.ConfigurationReceiver;

class ConfigReceiverRunnableAlt implements Runnable {
   final BaseAppActivity activity;

   ConfigReceiverRunnableAlt(BaseAppActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      ConfigurationReceiver.killRemoteProcess();
      ConfigurationReceiver.killSelf();
   }
}
