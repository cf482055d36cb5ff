/*
 * Receives the result of the avatar photo upload and always finishes by uploading nickname and sex
 * through UploadService.uploadUserInfo, adding the image md5 only on success.
 */
package com.evteria.live.service;

import com.common.log.Logger;
import com.evteria.live.task.EmptyTaskListener;

class AvatarUploadCallback extends EmptyTaskListener {
    final UploadService service;

    AvatarUploadCallback(UploadService service) {
        this.service = service;
    }

    @Override
    public void onResult(Object object) {
        Logger.logWarnTagged(UploadService.TAG, "object = " + object);

        String md5 = null;
        // The result is unboxed as a Boolean, so it must be a non-null Boolean.
        if ((boolean) object) {
            md5 = service.mImgAtt.getMd5();
            Logger.logWarnTagged(UploadService.TAG, "upload avartar to ksy success  mImgAtt url =" + service.mImgAtt.getUrl());
        } else {
            // On failure there is no md5 and no new avatar timestamp, so uploadUserInfo sends null
            // for both.
            service.is2Timestamp = false;
            Logger.logWarnTagged(UploadService.TAG, "upload avartar to ksy failure");
        }
        service.uploadUserInfo(service.mNickName, null, service.mInnerSex, md5);
    }
}
