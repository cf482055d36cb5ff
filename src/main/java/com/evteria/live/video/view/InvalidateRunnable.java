/*
 * Invalidates the ParticleView, then posts the view's updateRunnable on its handler to run 50 ms
 * later.
 */
package com.evteria.live.video.view;

class InvalidateRunnable implements Runnable {
	final ParticleView view;

	InvalidateRunnable(ParticleView particleView) {
		this.view = particleView;
	}

	@Override
	public void run() {
		this.view.invalidate();
		this.view.handler.postDelayed(this.view.updateRunnable, 50);
	}
}
