package com.evteria.live.base;

import android.app.Activity;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;

/**
 * Starts a log upload: the storage permission is asked first, and once it is held a RequestTag
 * event asks the log uploader to send the logs.
 */
class LogUploadOwner {
   static final String TAG = "LogUploadOwner";

   void uploadLog(Activity activity) {
      Logger.logVerboseTagged(TAG, "uploadLog 1");
      if (activity == null) {
         return;
      }
      Logger.logVerboseTagged(TAG, "uploadLog 2");
      PermissionUtils.checkPermissionByType(activity, PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE,
            new LogUploadPermissionCallback(this));
   }

}
