/*
 * Share listener for GetApprenticeCoinActivity's share dialog. Each option dismisses the dialog,
 * and the special option also opens a QR code dialog.
 */
package com.evteria.live.goldcoin.activity;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.goldcoin.view.ApprenticeShareDialog;
import com.evteria.live.goldcoin.view.QrCodeDialog;

class InviteQrDialogListener implements ApprenticeShareDialog.ShareListener {
    final GetApprenticeCoinActivity activity;

    InviteQrDialogListener(GetApprenticeCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNormalShare() {
        this.activity.shareDialog.dismiss();
    }

    @Override
    public void onSpecialShare() {
        this.activity.shareDialog.dismiss();
        // The QR dialog shows the activity's inviteCodeValue and the user's nickname, with its
        // image loaded from qrCode.jpg in qrCodeDir.
        new QrCodeDialog(this.activity)
                .setInviteNum(this.activity.inviteCodeValue)
                .setNickname(MyUserInfoManager.getInstance().getNickname())
                .loadQrCode(GetApprenticeCoinActivity.qrCodeDir, "qrCode.jpg").show();
    }
}
