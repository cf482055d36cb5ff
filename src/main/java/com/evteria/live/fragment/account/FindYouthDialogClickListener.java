/*
 * Dialog button handler on the youth-password screen. It pops the current back stack entry, opens
 * RegisterByPhoneFragment, and then dismisses the dialog.
 */
package com.evteria.live.fragment.account;

import android.content.DialogInterface;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.utils.FragmentUtils;

class FindYouthDialogClickListener implements DialogInterface.OnClickListener{
    private final FindYouthPasswordFragment fragment;

    FindYouthDialogClickListener(FindYouthPasswordFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FragmentUtils.popBackStack2(this.fragment.getActivity());
        // The host activity must be a BaseAppActivity, or this cast throws.
        FragmentUtils.addFragment2((BaseAppActivity) this.fragment.getActivity(), RegisterByPhoneFragment.class);
        dialog.dismiss();
    }
}
