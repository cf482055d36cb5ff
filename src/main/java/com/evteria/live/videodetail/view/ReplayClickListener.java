/*
 * Routes a tapped item in the replay list to the DetailReplayView's presenter, which is asked to
 * play that replay.
 */
package com.evteria.live.videodetail.view;

import com.evteria.live.videodetail.adapter.ReplayAdapter.ReplayInfo;
import com.evteria.live.videodetail.adapter.ReplayAdapter.ReplayListener;

class ReplayClickListener implements ReplayListener {
	final DetailReplayView view;

	ReplayClickListener(DetailReplayView view) {
		this.view = view;
	}

	@Override
	public void onReplaySelected(ReplayInfo info) {
		view.presenter.playReplay(info);
	}
}
