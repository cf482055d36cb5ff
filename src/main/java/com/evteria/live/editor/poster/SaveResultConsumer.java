/*
 * Consumes the Boolean result of saving the video and updates the download button to match.
 * Success locks the button in a dimmed saved state with a check icon and a toast. Failure leaves
 * it at full opacity and tappable for another try.
 */
package com.evteria.live.editor.poster;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class SaveResultConsumer implements Consumer {
    final PostVideoFragment postFragment;

    SaveResultConsumer(PostVideoFragment postFragment) {
        this.postFragment = postFragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The emitted value must be a Boolean, or the cast fails.
        this.onDownloadResult((Boolean) o);
    }

    public void onDownloadResult(Boolean isSuccess) {
        // Full opacity is the starting point, and only the success branch dims the button again to
        // 0.4.
        this.postFragment.downloadView.setAlpha(1.0f);

        if (isSuccess) {
            this.postFragment.downloadView.setAlpha(0.4f);
            this.postFragment.downloadView.setClickable(false);
            // The label then reads "saved", and the button stays disabled until
            // PostMergeCallback.onVideoPathChanged makes it clickable again.
            this.postFragment.downloadView.setText("已保存");
            this.postFragment.downloadView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_complete, 0, 0, 0);
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.recording_download_success_tips);
        } else {
            this.postFragment.downloadView.setClickable(true);
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.download_fail);
        }
    }
}
