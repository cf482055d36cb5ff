/*
 * Click listener that forwards each click and its view to the poster view's onSchemeClick.
 */
package com.evteria.live.main.view;

import android.view.View;

class PosterMsgClickListener implements View.OnClickListener {

    final PosterMsgView posterView;

    PosterMsgClickListener(PosterMsgView posterView) {
        this.posterView = posterView;
    }

    @Override
    public void onClick(View v) {
        posterView.onSchemeClick(v);
    }

}
