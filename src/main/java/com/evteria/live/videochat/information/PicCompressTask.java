/*
 * Compresses the fragment's cover picture in the background and, on success, moves on to uploading
 * it. doInBackground returns false only when compression throws an IOException. onResult then
 * either calls fragment.uploadCover or shows a toast and dismisses the upload dialog.
 */
package com.evteria.live.videochat.information;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.IgnoreErrorHandler;
import com.common.utils.rx.RxUtils;
import com.evteria.live.utils.ImageUtils;

import java.io.IOException;

class PicCompressTask implements RxUtils.ErrorIgnoringCallback {
  final QuickInfoFragment fragment;

  PicCompressTask(QuickInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object doInBackground() {
    return compressPic();
  }

  @Override
  public void onResult(Object o) {
    onCompressed((Boolean) o);
  }

  public Boolean compressPic() {
    try {
      ImageUtils.compressAttachmentImage(fragment.coverView.getPicAttachment());
      return true;
    } catch (IOException e) {
      e.printStackTrace();
    }
    return false;
  }

  public void onCompressed(Boolean success) {
    if (success) {
      fragment.uploadCover();
    } else {
      ServiceLocator.getToastUtil().showToast("压缩出错啦，请稍候再试下");
      Logger.logErrorTagged(fragment.TAG, "compress pic error");
      fragment.dismissUploadDialog();
    }
  }

  @Override
  public boolean onError(Throwable e) {
    // Errors go to the ignoring handler rather than the default one used by the network tasks
    // here.
    return IgnoreErrorHandler.handleIgnoredError(this, e);
  }
}
