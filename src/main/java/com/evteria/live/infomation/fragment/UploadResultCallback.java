/*
 * After an upload, reloads the vfans info when the attachment came back with a non-empty URL. A
 * null attachment or an empty URL shows an upload-failed toast instead.
 */
package com.evteria.live.infomation.fragment;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.init.WallPaperCoverManager;
import com.evteria.live.main.R;

class UploadResultCallback implements WallPaperCoverManager.AttachmentCallback {
    final PersonInformationFragment fragment;

    UploadResultCallback(PersonInformationFragment f) {
        fragment = f;
    }

    public void onAttachment(Attachment attachment) {
        if (attachment != null && !TextUtils.isEmpty(attachment.getUrl())) {
            fragment.loadVfansInfo();
        } else {
            ServiceLocator.getToastUtil().showResourceToast(fragment.getActivity(), R.string.upload_failed);
        }
    }
}
