/*
 * Dialog button handler that always dismisses the dialog and, when built with navigate true, posts
 * an identification status event and swaps the identification fragment for the waiting screen in
 * the main container.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;

class IdentificationFinishClickListener implements DialogInterface.OnClickListener {
    final MiLiveIdentificationFragment fragment;
    final boolean navigate;

    IdentificationFinishClickListener(MiLiveIdentificationFragment fragment, boolean navigate) {
        this.fragment = fragment;
        this.navigate = navigate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (navigate) {
            // The event is posted before the activity check, so subscribers are notified even when
            // the activity is gone or finishing and no navigation follows.
            EventBus.getDefault().post(new EventClass.IdentificationStatusEvent(1, 4));
            FragmentActivity activity = fragment.getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Removal comes before the add, so the identification fragment is gone before the
            // waiting fragment goes into main_act_container; the cast expects the host to be a
            // BaseAppActivity.
            FragmentUtils.removeFragment(fragment);
            FragmentUtils.addFragment((BaseAppActivity) activity, WaitingIdentification.class, R.id.main_act_container);
        }
    }
}
