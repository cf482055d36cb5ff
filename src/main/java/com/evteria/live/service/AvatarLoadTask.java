/*
 * Turns the avatar source into a local file path on a background thread, then continues the
 * profile upload on the main thread. A non-empty path is handed to
 * UploadService.generateAttachment, which starts the image upload. With no path, the image step is
 * skipped and only nickname and sex are sent, without an avatar md5 or timestamp.
 */
package com.evteria.live.service;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

class AvatarLoadTask extends AsyncTask<Void, Void, String> {
    final UploadService service;
    final boolean isLocalImage;
    final String imageUrl;

    AvatarLoadTask(UploadService service,boolean isLocal, String url) {
        this.service = service;
        this.isLocalImage = isLocal;
        this.imageUrl = url;
    }

    @Override
    protected String doInBackground(Void... params) {
        String localImgUrl = null;
        // When the flag is set, the URL is downloaded and the resulting local path is used.
        // Otherwise the URL itself is treated as the path. UploadService passes its
        // "avatar_need_download" extra here.
        if (isLocalImage) {
            localImgUrl = ServiceLocator.getIntentUtils().downloadToLocalPath(imageUrl);
        } else {
            localImgUrl = imageUrl;
        }
        Logger.logWarnTagged(UploadService.TAG, " doInBackground localImgUrl =" + localImgUrl);
        return localImgUrl;
    }

    @Override
    protected void onPostExecute(String result) {
        Logger.logWarnTagged(UploadService.TAG, " onPostExecute result =" + result);
        // Both null and "" count as no avatar.
        if (!TextUtils.isEmpty(result)) {
            service.generateAttachment(result);
        } else {
            // Clearing is2Timestamp makes uploadUserInfo send a null timestamp, since no new
            // avatar was stored.
            service.is2Timestamp = false;
            service.uploadUserInfo(service.mNickName, null, service.mInnerSex, null);
            Logger.logWarnTagged(UploadService.TAG, "user has no avatar, upload userInfo　result =" + result);
        }
    }
}
