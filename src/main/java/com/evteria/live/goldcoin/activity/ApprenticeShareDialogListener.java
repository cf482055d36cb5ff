/*
 * Share listener for the apprentice list's share dialog. Both options dismiss the dialog, and the
 * special option then opens a QR code dialog for the current user.
 */
package com.evteria.live.goldcoin.activity;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.goldcoin.view.ApprenticeShareDialog;
import com.evteria.live.goldcoin.view.QrCodeDialog;

class ApprenticeShareDialogListener implements ApprenticeShareDialog.ShareListener {
    final MyApprenticeInfoActivity activity;

    ApprenticeShareDialogListener(MyApprenticeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNormalShare() {
        activity.shareDialog.dismiss();
    }

    @Override
    public void onSpecialShare() {
        activity.shareDialog.dismiss();

        // The QR dialog loads qrCode.jpg from the shared qrCodeDir and shows the user's nickname
        // with the invite number the activity read from its launch extras.
        new QrCodeDialog(this.activity)
                .loadQrCode(GetApprenticeCoinActivity.qrCodeDir, "qrCode.jpg")
                .setNickname(MyUserInfoManager.getInstance().getNickname())
                .setInviteNum(activity.inviteNum)
                .show();
    }
}
