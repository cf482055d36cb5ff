/*
 * Receives the result of one video upload, stores its URL in the field matching the attachment,
 * and adds to the upload count shared with PicUploadListener.
 */
package com.evteria.live.videochat.information;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.task.TaskListener;

class VideoUploadListener implements TaskListener {
  final QuickInfoFragment fragment;
  final Attachment attachment;

  VideoUploadListener(QuickInfoFragment fragment, Attachment attachment) {
    this.fragment = fragment;
    this.attachment = attachment;
  }

  @Override
  public void onResult(Object... objects) {
    // The match is by reference against the two views' current attachments. If neither matches, no
    // URL is stored but the count still rises.
    if (attachment == fragment.videoView.getVideoAttachment()) {
      fragment.videoUrl = (String) objects[1];
    } else if (attachment == fragment.auditVideoView.getVideoAttachment()) {
      fragment.auditVideoUrl = (String) objects[1];
    }

    ++fragment.pendingUploads;
    Logger.logVerboseTagged(fragment.TAG, "上传视频成功: " + fragment.pendingUploads);
    // 封面和两段视频都上传完后提交
    if (fragment.pendingUploads >= 3) {
      fragment.commitInfo();
    }
  }

  @Override
  public void onResult(Object data) {
  }

  @Override
  public void onProgress(int error) {
    ServiceLocator.getToastUtil().showToast("上传视频失败请重试");
    Logger.logVerboseTagged(fragment.TAG, "upload video error,error code = " + error);
    // A failed upload closes the dialog without resetting pendingUploads.
    fragment.dismissUploadDialog();
  }

  @Override
  public void onComplete() {
  }
}
