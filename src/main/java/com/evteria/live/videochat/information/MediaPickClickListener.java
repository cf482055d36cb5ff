/*
 * Handles a tap on an AddImgView according to its type. Type 0 opens a photo picker, and type 1
 * opens the video editor after camera and microphone permissions pass. When the view's visibleFlag
 * is GONE, a toast is shown and nothing opens. Any other type does nothing.
 */
package com.evteria.live.videochat.information;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.common.base.BaseActivity;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.editor.EditorActivity;
import com.evteria.live.fragment.PhotoPickerFragment;

class MediaPickClickListener implements View.OnClickListener {
  final AddImgView addImgView;

  MediaPickClickListener(AddImgView addImgView) {
    this.addImgView = addImgView;
  }

  @Override
  public void onClick(View v) {
    switch (addImgView.type) {
      case 0:
        if (addImgView.visibleFlag == View.GONE) {
          ServiceLocator.getToastUtil().showToast("正在审核，审核完成可以再次更换封面哦");
        } else {
          // The context must be a BaseActivity, since it is cast for the picker.
          PhotoPickerFragment.show((BaseActivity) addImgView.getContext(), addImgView.eventListener, 1);
        }
        break;

      case 1:
        if (addImgView.visibleFlag == View.GONE) {
          ServiceLocator.getToastUtil().showToast("正在审核，审核完成可以再次更换视频哦");
        } else if (PermissionUtils.checkCamera(ServiceLocator.getApplication())) {
          if (PermissionUtils.checkRecordAudio(ServiceLocator.getApplication())) {
            Intent toEditorActivity = new Intent(addImgView.getContext(), EditorActivity.class);
            toEditorActivity.putExtra(addImgView.getTAG(), addImgView.viewId);
            toEditorActivity.putExtra("ORIGINAL", true);
            // 是否需要显示特效录制
            toEditorActivity.putExtra("extra_need_effects", addImgView.needEffects);
            addImgView.getContext().startActivity(toEditorActivity);
          } else {
            PermissionUtils.requestPermissionDialog((Activity) addImgView.getContext(), PermissionUtils.PermissionType.RECORD_AUDIO, null);
          }
        } else {
          PermissionUtils.requestPermissionDialog((Activity) addImgView.getContext(), PermissionUtils.PermissionType.CAMERA, null);
        }
        break;
    }
  }
}
