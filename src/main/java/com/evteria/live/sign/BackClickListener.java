/*
 * Pops the back stack of the fragment's host activity when the title bar's back button is clicked.
 */
package com.evteria.live.sign;

import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class BackClickListener implements View.OnClickListener {

    final SignFragment fragment;

    BackClickListener(SignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.popBackStack2(this.fragment.getActivity());
    }
}
