/*
 * Toggles the high-quality checkbox of the picture preview when its surrounding area is tapped,
 * reaching the checkbox and the launch intent through the owning PicSubmitLoadTask.
 */
package com.evteria.live.activity;

import android.view.View;

class PicSubmitHighQualityClickListener implements View.OnClickListener {

    final PicSubmitLoadTask task;

    PicSubmitHighQualityClickListener(PicSubmitLoadTask ref) {
        task = ref;
    }

    @Override
    public void onClick(View arg0) {
        if (task.activity.cbHighQuality.isChecked()) {
            // 如果已经被选中
            task.activity.cbHighQuality.setChecked(false);
        } else {
            // 如果已经反选上
            task.activity.cbHighQuality.setChecked(true);
            // Only the unchecked-to-checked change drops the compress_path extra; unchecking
            // leaves the intent as it was.
            task.intent.removeExtra("compress_path");
        }
    }
}
