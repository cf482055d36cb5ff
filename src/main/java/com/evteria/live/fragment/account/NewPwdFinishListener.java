/*
 * Dialog button handler that ends the new-password flow. It pops the back stack, reports RESULT_OK
 * to the activity's caller, finishes that activity and closes the dialog.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.content.DialogInterface;

import com.evteria.live.utils.FragmentUtils;

class NewPwdFinishListener implements DialogInterface.OnClickListener {
    final NewPwdSettingFragment fragment;

    NewPwdFinishListener(NewPwdSettingFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FragmentUtils.popBackStack2(fragment.getActivity());
        // The result has to be set before finish() for the caller to receive it.
        fragment.getActivity().setResult(Activity.RESULT_OK);
        fragment.getActivity().finish();
        dialog.dismiss();
    }
}
