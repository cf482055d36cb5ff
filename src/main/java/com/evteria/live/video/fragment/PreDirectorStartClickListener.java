package com.evteria.live.video.fragment;

import android.view.View;

   /**
    * All three PreDirector listeners forward to onButtonClick, which tells the buttons apart.
    */
   final class PreDirectorStartClickListener implements View.OnClickListener {
    final PreDirectorFragment fragment;

    PreDirectorStartClickListener(PreDirectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onButtonClick(v);
    }
}
