/*
 * When run, asks FragmentUtils to pop the back stack of the activity that hosts the picture-view
 * fragment.
 */
package com.evteria.live.fragment;

import com.evteria.live.utils.FragmentUtils;

class HideSystemUiRunnable implements Runnable {
    final PicViewFragment owner;

    HideSystemUiRunnable(PicViewFragment picviewfragment) {
        owner = picviewfragment;
    }

    @Override
    public void run() {
        FragmentUtils.popBackStack(owner.getActivity());
    }
}
