/*
 * Opens the area code picker when the bound view is clicked, using the sign fragment's host
 * activity.
 */
package com.evteria.live.sign;

import android.view.View;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.AreaCodeFragment;

/**
 * 切换国家区号的单击
 */
class AreaCodeClickListener implements View.OnClickListener {

    final SignFragment fragment;

    AreaCodeClickListener(SignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the fragment to be hosted by a BaseAppActivity, and any other host
        // throws ClassCastException.
        AreaCodeFragment.launch((BaseAppActivity) fragment.getActivity());
    }
}
