/*
 * Forwards every click on the view it is attached to straight to the content setting view's own
 * onClick handler.
 */
package com.evteria.live.view.preparelive;

import android.view.View;

class ContentSettingFifthClickListener implements View.OnClickListener {
    final PrepareLiveContentSettingView settingView;

    ContentSettingFifthClickListener(PrepareLiveContentSettingView view) {
        settingView = view;
    }

    @Override
    public void onClick(View v) {
        settingView.onClick(v);
    }
}
