/*
 * Click handler that opens the card verification screen by adding a CardVerifyFragment on top of
 * the identification fragment it was built with.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class CardVerifyOpenClickListener implements View.OnClickListener {
    final IdentificationFragment fragment;

    CardVerifyOpenClickListener(IdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentUtils.addFragment(this.fragment, CardVerifyFragment.class);
    }
}
