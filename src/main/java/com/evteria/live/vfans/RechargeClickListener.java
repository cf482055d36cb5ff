/*
 * Dialog button that opens the recharge screen from the fragment's activity, passing null as the
 * second argument, and then closes the dialog.
 */
package com.evteria.live.vfans;

import android.content.DialogInterface;

import com.evteria.live.pay.activity.RechargeActivity;

class RechargeClickListener implements DialogInterface.OnClickListener {
    final VfansFragment fragment;

    RechargeClickListener(VfansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        RechargeActivity.open(fragment.getActivity(), null);
        dialogInterface.dismiss();
    }
}
