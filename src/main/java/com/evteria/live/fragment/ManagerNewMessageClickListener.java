/*
 * Calls the manager message fragment's openSoundSettings on every click of the attached view.
 */
package com.evteria.live.fragment;

import android.view.View;

class ManagerNewMessageClickListener implements View.OnClickListener {
    final ManagerNewMessageFragment fragment;

    ManagerNewMessageClickListener(ManagerNewMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openSoundSettings();
    }
}
