package com.evteria.live.video.fragment;

import android.view.View;

final class PreDirectorSettingClickListener implements View.OnClickListener {
    final PreDirectorFragment fragment;

    PreDirectorSettingClickListener(PreDirectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onButtonClick(v);
    }
}
