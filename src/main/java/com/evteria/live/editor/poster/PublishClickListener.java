/*
 * On click, runs downloadVideo once a video path exists. Otherwise it shows the merging toast, so
 * nothing runs on an empty path.
 */
package com.evteria.live.editor.poster;

import android.text.TextUtils;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class PublishClickListener implements View.OnClickListener {
    final PostVideoFragment postFragment;

    PublishClickListener(PostVideoFragment postFragment) {
        this.postFragment = postFragment;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(this.postFragment.videoPath)) {
            ServiceLocator.getToastUtil().showToast(R.string.smallvideo_merging);
        } else {
            this.postFragment.downloadVideo();
        }
    }
}
