package com.evteria.live.video.fragment;

import android.view.View;

final class PreDirectorBackClickListener implements View.OnClickListener {
    final PreDirectorFragment fragment;

    PreDirectorBackClickListener(PreDirectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onButtonClick(v);
    }
}
