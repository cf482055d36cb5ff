/*
 * Dialog action that finishes ThirdPartyAuthorizationActivity when the button is pressed; dialog
 * and which are not read.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;

class ThirdPartyAuthFinishCallback implements DialogUtils.DialogClickAction {

    final ThirdPartyAuthorizationActivity activity;

    ThirdPartyAuthFinishCallback(ThirdPartyAuthorizationActivity ref) {
        activity = ref;
    }

    @Override
    public void process(DialogInterface dialog, int which) {
        activity.finish();
    }
}
