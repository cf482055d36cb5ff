/*
 * Routes fragment results back to one AddImgView and drops any result that is not OK. Request 100
 * goes to handleSelectResult, and a crop result supplies the cropped PhotoItem, whose path becomes
 * the view's mediaPath and is displayed.
 */
package com.evteria.live.videochat.information;

import android.app.Activity;
import android.os.Bundle;

import com.common.log.MyLog;
import com.evteria.live.crop.ScaleCropFragment;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.listener.ResultCallback;

class ImgResultListener implements ResultCallback {
    final AddImgView owner;

    ImgResultListener(AddImgView v) {
        owner = v;
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle bundle) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 100: photo picker request
        if (requestCode == 100) {
            MyLog.d(owner.tag + " onFragmentResult requestCode == PhotoPickerFragment.REQUEST_SELECT_PHOTO");
            owner.handleSelectResult(resultCode, bundle);
        } else if (requestCode == ScaleCropFragment.REQUEST_CODE) {
            PhotoItem i = (PhotoItem) bundle.getSerializable("extra_type_key");
            assert i != null;
            // Assigned before setImg because showImage fires the ChangeCallback, which reads
            // getPath and must already see the new file.
            owner.mediaPath = i.getLocalPath();
            owner.setImg(owner.mediaPath);
        }
    }
}
