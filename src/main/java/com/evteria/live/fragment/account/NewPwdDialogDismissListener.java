/*
 * Dialog button handler that pops the new-password fragment's back stack and then closes the
 * dialog, leaving the host activity running.
 */
package com.evteria.live.fragment.account;

import android.content.DialogInterface;

import com.evteria.live.utils.FragmentUtils;

class NewPwdDialogDismissListener implements DialogInterface.OnClickListener {
    final NewPwdSettingFragment fragment;

    NewPwdDialogDismissListener(NewPwdSettingFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FragmentUtils.popBackStack2(fragment.getActivity());
        dialog.dismiss();
    }
}
