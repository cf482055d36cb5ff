/*
 * Forwards every click from its view to the content settings view's onClick; nothing else happens
 * in this listener.
 */
package com.evteria.live.view.preparelive;

import android.view.View;

class ContentSettingClickListener8 implements View.OnClickListener {
    final PrepareLiveContentSettingView settingView;

    ContentSettingClickListener8(PrepareLiveContentSettingView settingView) {
        this.settingView = settingView;
    }


    @Override
    public void onClick(View v) {
        settingView.onClick(v);
    }
}
