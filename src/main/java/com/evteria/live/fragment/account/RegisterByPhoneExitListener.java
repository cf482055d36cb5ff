/*
 * Dialog button handler confirming exit from phone registration. It posts RegisterExitEvent on the
 * default EventBus, pops the back stack, then closes the dialog, without the cancel report the
 * back handler sends.
 */
package com.evteria.live.fragment.account;

import android.content.DialogInterface;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;

class RegisterByPhoneExitListener implements DialogInterface.OnClickListener {
    final RegisterByPhoneFragment fragment;

    RegisterByPhoneExitListener(RegisterByPhoneFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventBus.getDefault().post(new EventClass.RegisterExitEvent());
        FragmentUtils.popBackStack2(fragment.getActivity());
        dialog.dismiss();
    }
}
