/*
 * Confirms the real-name submission. After a double-tap check and a network check, it shows
 * progress, uploads the collected images through the presenter and starts the timeout ticker that
 * RealNameHandlerCallback counts.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.evteria.live.main.R;

import java.util.List;

class RealNameSubmitClickListener implements DialogInterface.OnClickListener {
    final RealNameIdentificationFragment fragment;

    RealNameSubmitClickListener(RealNameIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A second tap in quick succession leaves the dialog open and starts nothing.
        if (!ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            dialog.dismiss();
            // When offline, the dialog is already closed and only a warning appears. Neither the
            // progress dialog nor the upload starts.
            if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil().showToast(R.string.network_offline_warning);
                return;
            }

            fragment.showProgressDialog();
            Logger.logDebug("showPreSubmitDialog onClick");
            Logger.logDebug("UploadIdentificationTask");
            // Reset before the ticker starts, so the timeout counts a full 120 ticks from zero.
            fragment.uploadProgress = 0;
            fragment.cardType = fragment.isPassportMode ? 2 : 1;
            fragment.presenter.uploadPictures(2, fragment.imagePaths, (List) null);
            fragment.isProgressShowing = true;
            // start the upload timeout ticker
            fragment.messageHandler.sendEmptyMessageDelayed(11, 1000L);
        }
    }
}
