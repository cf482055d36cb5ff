/*
 * Back handler for phone registration. It reports a cancel through the fragment, posts a
 * RegisterExitEvent on the default EventBus, then pops the back stack.
 */
package com.evteria.live.fragment.account;

import android.view.View;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;

class RegisterByPhoneBackOnClick implements View.OnClickListener {
    final RegisterByPhoneFragment fragment;

    RegisterByPhoneBackOnClick(RegisterByPhoneFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        // Runs before the pop, while the fragment is still attached to its activity.
        fragment.reportCancelEvent();
        EventBus.getDefault().post(new EventClass.RegisterExitEvent());
        FragmentUtils.popBackStack2(fragment.getActivity());
    }
}
