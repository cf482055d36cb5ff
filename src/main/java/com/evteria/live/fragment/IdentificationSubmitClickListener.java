/*
 * Starts an identification submission from a confirmation dialog. It dismisses the dialog, shows
 * the progress dialog, and either uploads the chosen pictures or, with no picture, applies for
 * certification directly with the form fields. Both routes then zero the elapsed counter and
 * schedule the first one-second tick that the timeout handler counts toward its two-minute limit.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.main.R;

class IdentificationSubmitClickListener implements DialogInterface.OnClickListener {
    final MiLiveIdentificationFragment fragment;

    IdentificationSubmitClickListener(MiLiveIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A rapid second tap returns before dismissing, so the dialog stays open and no second
        // submission starts.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }

        dialog.dismiss();

        // When offline the dialog is already closed, but no progress dialog or timer is started.
        if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_offline_warning);
            return;
        }

        fragment.showProgressDialog();

        Logger.logDebug("showPreSubmitDialog onClick");

        Logger.logDebug("UploadIdentificationTask");
        // Pictures are uploaded only when the list exists and its first path is non-empty;
        // otherwise the direct certification route is taken.
        if (fragment.photoPaths != null && (fragment.photoPaths.size() != 0) && !TextUtils.isEmpty(fragment.photoPaths.get(0))) {
            fragment.isUploadingPhotos = true;
            fragment.presenter.uploadPictures(1, fragment.idPicturePaths, fragment.photoPaths);
        } else {
            // The isUploadingLinks flag blocks a second applyCertification while one is pending;
            // the dialog dismiss listener clears it.
            if (!fragment.isUploadingLinks) {
                fragment.isUploadingLinks = true;
                Logger.logDebug("ApplyIdentificationTask");
                long uuid = AccountManager2.getInstance().getUuidAsLong();
                fragment.presenter.applyCertification(1
                        , 1
                        , uuid
                        , null, null
                        , fragment.name, fragment.phoneNumber
                        , fragment.accountCid
                        , 0, fragment.contentText, fragment.joinedLinks, fragment.birthDay);
            }
        }
        fragment.pendingUploads = 0;
        fragment.handler.sendEmptyMessageDelayed(11, 1000);
    }
}
