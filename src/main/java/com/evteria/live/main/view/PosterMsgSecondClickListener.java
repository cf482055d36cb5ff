/*
 * Second click listener that also forwards each click and its view to the poster view's
 * onSchemeClick.
 */
package com.evteria.live.main.view;

import android.view.View;

class PosterMsgSecondClickListener implements View.OnClickListener {

    final PosterMsgView posterView;

    PosterMsgSecondClickListener(PosterMsgView posterView) {
        this.posterView = posterView;
    }

    @Override
    public void onClick(View v) {
        posterView.onSchemeClick(v);
    }

}
