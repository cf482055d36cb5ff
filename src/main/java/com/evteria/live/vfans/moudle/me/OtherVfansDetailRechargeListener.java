/*
 * Dialog button listener on the fan group detail page that sends the user to recharge: a press
 * opens the recharge screen from the fragment's current activity, then dismisses the dialog.
 */
package com.evteria.live.vfans.moudle.me;

import android.content.DialogInterface;

import com.evteria.live.pay.activity.RechargeActivity;

class OtherVfansDetailRechargeListener implements DialogInterface.OnClickListener {
    final OtherVfansDetailFragment fragment;

    OtherVfansDetailRechargeListener(OtherVfansDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        RechargeActivity.open(fragment.getActivity(), null);
        dialogInterface.dismiss();
    }
}
