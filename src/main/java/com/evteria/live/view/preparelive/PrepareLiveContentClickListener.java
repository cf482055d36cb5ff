/*
 * Forwards every click from its view to the content settings view's onClick, which picks the
 * action from the view.
 */
package com.evteria.live.view.preparelive;

import android.view.View;

class PrepareLiveContentClickListener implements View.OnClickListener {
    final PrepareLiveContentSettingView settingView;

    PrepareLiveContentClickListener(PrepareLiveContentSettingView settingView) {
        this.settingView = settingView;
    }


    @Override
    public void onClick(View v) {
        settingView.onClick(v);
    }
}
