/*
 * Click handler that passes every tap to the presenter's toggleEmoji and adds no logic of its own.
 */
package com.evteria.live.video.smallvideo.presenter;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {

    final VideoInputPresenter presenter;

    ReplyClickListener(VideoInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.toggleEmoji();
    }

}
