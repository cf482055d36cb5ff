/*
 * RxJava consumer that accepts any value and does nothing with it, so emissions are just
 * discarded.
 */
package com.evteria.live.base;

import io.reactivex.functions.Consumer;

class NoOpConsumer implements Consumer<Object> {
   final LogUploadOwner owner;

   NoOpConsumer(LogUploadOwner owner) {
      this.owner = owner;
   }

   @Override
   public void accept(Object value) throws Exception {
   }
}
