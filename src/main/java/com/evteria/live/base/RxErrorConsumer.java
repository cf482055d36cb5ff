/*
 * LiveApplication installs this as the global RxJava error handler; each value is cast to
 * Throwable, and its full stack trace text is logged at error level under the tag hyp.
 */
package com.evteria.live.base;

import com.common.log.Logger;
import com.common.utils.BuildConfigUtils;

import io.reactivex.functions.Consumer;

class RxErrorConsumer implements Consumer {
   final LiveApplication application;

   RxErrorConsumer(LiveApplication application) {
      this.application = application;
   }

   @Override
   public void accept(Object value) throws Exception {
      this.logRxError((Throwable)value);
   }

   public void logRxError(Throwable error) throws Exception {
      Logger.logErrorTagged("hyp", "RXjave Error stack: " + BuildConfigUtils.getStackTraceString(error));
   }
}
