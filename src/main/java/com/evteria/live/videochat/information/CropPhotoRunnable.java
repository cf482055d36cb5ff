/*
 * Opens the crop screen for one picked photo when run: the photo is packed into a Bundle under
 * extra_photo_key and handed to ScaleCropFragment with the view's event listener. The view's
 * context must be a BaseActivity, since it is cast.
 */
package com.evteria.live.videochat.information;

import android.os.Bundle;

import com.common.base.BaseActivity;
import com.evteria.live.crop.ScaleCropFragment;
import com.evteria.live.data.PhotoItem;

class CropPhotoRunnable implements Runnable {
  final AddImgView view;
  final PhotoItem item;

  CropPhotoRunnable(AddImgView view, PhotoItem photoItem) {
    this.view = view;
    this.item = photoItem;
  }

  @Override
  public void run() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("extra_photo_key", item);
    ScaleCropFragment.launch((BaseActivity) view.getContext(), view.eventListener, bundle);
  }
}
