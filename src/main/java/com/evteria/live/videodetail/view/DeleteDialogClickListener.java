/*
 * Handles a confirmation dialog button for the video detail player. The action code given at
 * construction decides whether the press stops playback, or resets the player and deletes the
 * given replay.
 */
package com.evteria.live.videodetail.view;

import android.content.DialogInterface;

class DeleteDialogClickListener implements DialogInterface.OnClickListener {
	final VideoDetailPlayerView playerView;
	final int action;
	final long replayId;

	DeleteDialogClickListener(VideoDetailPlayerView playerView, int action, long replayId) {
		this.playerView = playerView;
		this.action = action;
		this.replayId = replayId;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Action 0 only stops playback, and 1 also asks the presenter to delete the replay; any
		// other code just dismisses the dialog.
		switch (action) {
		case 0:
			playerView.stopPlayer();
			break;
		case 1:
			playerView.resetPlayer();
			playerView.presenter.deleteReplay(replayId);
			break;
		}

		dialog.dismiss();
	}
}
