/*
 * Exposes a VideoDetailPlayerView through the player Binder interface, forwarding each playback,
 * progress and controller call to the same-named method on the wrapped view. findView returns the
 * player view itself. getPlayerView and getPlayerPresenter hand back its player controls.
 */
package com.evteria.live.videodetail.view;

import android.view.View;

import com.evteria.live.video.widget.PlayerControls;
import com.evteria.live.video.widget.PlayerPresenter;

class PlayerViewBinder implements VideoDetailPlayerView.Binder {
	final VideoDetailPlayerView view;

	PlayerViewBinder(VideoDetailPlayerView view) {
		this.view = view;
	}

	@Override
	public <T extends View> T findView() {
		return (T) view;
	}

	@Override
	public void showController() {
		view.showController();
	}

	@Override
	public void setControlsVisible(boolean visible) {
		view.setControlsVisible(visible);
	}

	@Override
	public void stopPlayer() {
		view.stopPlayer();
	}

	@Override
	public void resumePlayer() {
		view.resumePlayer();
	}

	@Override
	public long getPlayingTime() {
		return view.getPlayingTime();
	}

	@Override
	public void showProgress() {
		view.showProgress();
	}

	@Override
	public void hideProgress() {
		view.hideProgress();
	}

	@Override
	public void releasePlayer() {
		view.releasePlayer();
	}

	@Override
	public void pausePlayer() {
		view.pausePlayer();
	}

	@Override
	public PlayerPresenter getPlayerPresenter() {
		// Returns null when the view has no player controls, instead of reaching into the missing
		// field.
		return view.playerControls != null ? view.playerControls.getPlayerPresenter() : null;
	}

	@Override
	public void hideController() {
		view.hideController();
	}

	@Override
	public PlayerControls getPlayerView() {
		return view.playerControls;
	}
}
