/*
 * Click handler that leaves the youth-password screen by popping the back stack of the fragment's
 * activity.
 */
package com.evteria.live.fragment.account;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class FindYouthPasswordClickListener implements View.OnClickListener{
    private final FindYouthPasswordFragment fragment;

    FindYouthPasswordClickListener(FindYouthPasswordFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.popBackStack2(this.fragment.getActivity());
    }
}
