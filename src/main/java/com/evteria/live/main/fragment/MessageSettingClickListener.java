/*
 * Calls canLoadMore() on its MessageSettingFragment for any click, whichever view was clicked.
 */
package com.evteria.live.main.fragment;

import android.view.View;

class MessageSettingClickListener implements View.OnClickListener {
    final MessageSettingFragment settingFragment;

    MessageSettingClickListener(MessageSettingFragment fragment) {
        settingFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        settingFragment.canLoadMore();
    }
}
