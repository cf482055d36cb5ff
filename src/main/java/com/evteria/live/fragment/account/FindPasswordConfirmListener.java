/*
 * Handles the confirm click of the find-password screen. It records cancel statistics, posts a
 * SignalEventM on the default EventBus, and then pops the back stack of the fragment's activity.
 */
package com.evteria.live.fragment.account;

import android.view.View;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;

class FindPasswordConfirmListener implements View.OnClickListener{
    private final FindPasswordFragement fragment;

    FindPasswordConfirmListener(FindPasswordFragement fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.reportCancelStatistics();
        EventBus.getDefault().post(new EventClass.SignalEventM());
        FragmentUtils.popBackStack2(this.fragment.getActivity());
    }
}
