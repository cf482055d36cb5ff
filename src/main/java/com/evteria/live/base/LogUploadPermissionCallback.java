/*
 * Permission callback for uploading logs: once the permission is granted, it logs a marker under
 * LogUploadOwner's tag and posts SignalMessages.RequestTag on the default EventBus; a denial goes
 * to the interface's default handling.
 */
package com.evteria.live.base;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.mi.live.data.message.SignalMessages;

import org.greenrobot.eventbus.EventBus;

class LogUploadPermissionCallback implements PermissionUtils.IPermissionCallback {
   final LogUploadOwner owner;

   LogUploadPermissionCallback(LogUploadOwner owner) {
      this.owner = owner;
   }

   @Override
   public void okProcess() {
      Logger.logVerboseTagged(LogUploadOwner.TAG, "uploadLog 3");
      EventBus.getDefault().post(new SignalMessages.RequestTag());
   }

   @Override
   public void onDenied(boolean denied) {
      PermissionUtils.IPermissionCallback.super.onDenied(denied);
   }
}
