/*
 * Dialog button handler that swaps the find-password screen for phone registration. It pops the
 * current back stack entry, adds RegisterByPhoneFragment, and then dismisses the dialog.
 */
package com.evteria.live.fragment.account;

import android.content.DialogInterface;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.utils.FragmentUtils;

class FindPasswordDialogClickListener implements DialogInterface.OnClickListener{
    private final FindPasswordFragement fragment;

    FindPasswordDialogClickListener(FindPasswordFragement fragment){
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
