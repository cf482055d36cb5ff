/*
 * RxJava consumer that casts each value to String and then clears all notifications through
 * NotificationCenter; the string itself is ignored.
 */
package com.evteria.live.base;

import com.evteria.live.notification.NotificationCenter;

import io.reactivex.functions.Consumer;

final class NotificationClearConsumer implements Consumer {
   @Override
   public void accept(Object value) throws Exception {
      this.clearNotifications((String)value);
   }

   public void clearNotifications(String value) {
      NotificationCenter.getInstance().clearAll();
   }
}
