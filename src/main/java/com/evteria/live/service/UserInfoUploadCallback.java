/*
 * Handles the outcome of the user-properties upload. A true result posts event 2 and records
 * success. Any other result records failure. The varargs form reports an error code and optional
 * message as a detail event.
 */
package com.evteria.live.service;

import com.common.log.Logger;
import com.mi.live.data.event.EventPoster;
import com.evteria.live.task.EmptyTaskListener;

class UserInfoUploadCallback extends EmptyTaskListener {
    final UploadService service;

    UserInfoUploadCallback(UploadService service) {
        this.service = service;
    }

    @Override
    public void onResult(Object object) {
        // Null or false counts as failure, so the unboxing never meets null.
        if (object != null && (boolean) object) {
            Logger.logVerboseTagged(UploadService.TAG, "uploadUserInfo success");
            EventPoster.postItem(2);
            service.reportUploadUserInfoSuccess();
        } else {
            service.reportUploadUserInfoFail();
            Logger.logVerboseTagged(UploadService.TAG, "uploadUserInfo failed");
        }
    }

    @Override
    public void onResult(Object... objects) {
        super.onResult(objects);
        // objects[0] must be an Integer error code and objects[1], when present, a message. One
        // element gives an empty message. Example: (501, "x") posts detail 3 with 501 and "x".
        if (objects.length > 1) {
            EventPoster.postItemDetail(3, (Integer) objects[0], objects[1].toString());
        } else if (objects.length == 1) {
            EventPoster.postItemDetail(3, (Integer) objects[0], "");
        } else {
            // With no arguments there is no code, so it returns before the log line, which would
            // index objects[0].
            return;
        }
        Logger.logWarnTagged(UploadService.TAG, "Upload Service error,errorcode = " + (Integer) objects[0]);
    }
}
