/*
 * Handles the sign button of the floating sign panel. It pops the back stack of the activity, then
 * opens the user task half panel with this panel's removable setting and true.
 */
package com.evteria.live.incentive.fragment;

import android.view.View;

import com.common.base.BaseActivity;
import com.evteria.live.main.fragment.UserTaskHalfFragment;
import com.evteria.live.utils.FragmentUtils;

class FloatSignClickListener implements View.OnClickListener {

    final FloatSignFragment fragment;

    FloatSignClickListener(FloatSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.popBackStack2(fragment.getActivity());
        UserTaskHalfFragment.showHalfRemovable((BaseActivity) fragment.getActivity(), fragment.isRemovable(), true);
    }
}
