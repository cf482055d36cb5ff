package com.evteria.live.income;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

/**
 * The close button of the withdrawal info sheet: removes the sheet.
 */
class CloseClickListener implements View.OnClickListener {
    final WithDrawInfoFragment fragment;

    CloseClickListener(WithDrawInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.removeFragment(fragment);
    }
}
