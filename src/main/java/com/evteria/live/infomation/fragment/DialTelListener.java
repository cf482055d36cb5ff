/*
 * Opens the dialer filled with the business phone number the user tapped, using the dialog item
 * index as the index into mTelList.
 */
package com.evteria.live.infomation.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.common.log.Logger;

class DialTelListener implements DialogInterface.OnClickListener {
    final PersonInformationFragment fragment;

    DialTelListener(PersonInformationFragment f) {
        fragment = f;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Indices past the end of mTelList are ignored instead of throwing.
        if (which < fragment.user.getBusinessInfo().mTelList.length) {
            try {
                Intent intent = new Intent();
                // ACTION_DIAL only fills in the number, and the user still places the call.
                // Failures such as having no dialer app are caught and logged.
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + fragment.user.getBusinessInfo().mTelList[which]));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(intent);
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }
        }
    }
}
