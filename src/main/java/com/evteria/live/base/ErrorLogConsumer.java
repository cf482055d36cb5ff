/*
 * RxJava consumer that casts each value to Throwable and passes it to Logger.logMiLiveThrowable.
 */
package com.evteria.live.base;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer implements Consumer {
   @Override
   public void accept(Object value) throws Exception {
      this.logError((Throwable)value);
   }

   public void logError(Throwable error) {
      Logger.logMiLiveThrowable(error);
   }
}
