/*
 * Receives the cover upload result and adds to the count the fragment uses to know when all media
 * are up.
 */
package com.evteria.live.videochat.information;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.task.TaskListener;

class PicUploadListener implements TaskListener {
  final QuickInfoFragment fragment;

  PicUploadListener(QuickInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(Object... objects) {
    // The uploaded URL is read from the second element. The count is shared with
    // VideoUploadListener, so commitInfo runs on the third success, whichever upload finishes
    // last.
    fragment.coverUrl = (String) objects[1];
    ++fragment.pendingUploads;
    Logger.logVerboseTagged(fragment.TAG, "上传图片成功: " + fragment.pendingUploads);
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
    ServiceLocator.getToastUtil().showToast("上传封面失败请重试");
    Logger.logVerboseTagged(fragment.TAG, "upload pic error,error code = " + error);
    fragment.dismissUploadDialog();
  }

  @Override
  public void onComplete() {
  }
}
