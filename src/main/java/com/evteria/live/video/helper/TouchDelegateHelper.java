package com.evteria.live.video.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the control layer of a player screen: a tap shows or hides the control panel, a
 * double tap toggles play and pause, a horizontal drag seeks (the player pauses while dragging and
 * resumes at the new place), a downward fling refreshes.
 */
public class TouchDelegateHelper {
	/** A downward fling of at least this many pixels refreshes. */
	private static final float REFRESH_DISTANCE = 300;

	private boolean panelShown = true;
	private boolean seeking;

	/**
	 * Movement callbacks of a touch view that handles its own gestures.
	 */
	public interface SwipeListener {
		void onSwipeRight();

		void onSwipeLeft();

		void onTouchUp();

		void onHorizontalMove(float distance);
	}

	public interface PanelCallback {
		void onPanelHide();

		void onPanelShow();

		void onPlayStateToggle();

		/** Seek position while dragging, as a part of the view width (-1 to 1). */
		void onPanelProgress(float percent);

		void onPanelResume();

		void onPanelPause();

		void onPanelStop();

		void onPanelRefresh();
	}

	public void attach(final View view, final PanelCallback callback) {
		final GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				panelShown = !panelShown;
				if (panelShown) {
					callback.onPanelShow();
				} else {
					callback.onPanelHide();
				}
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				callback.onPlayStateToggle();
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				if (e1 == null || view.getWidth() == 0) {
					return false;
				}
				float dx = e2.getX() - e1.getX();
				if (!seeking && Math.abs(dx) > Math.abs(e2.getY() - e1.getY())) {
					seeking = true;
					callback.onPanelPause();
				}
				if (seeking) {
					callback.onPanelProgress(Math.max(-1f, Math.min(1f, dx / view.getWidth())));
				}
				return seeking;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				if (!seeking && e1 != null && e2.getY() - e1.getY() > REFRESH_DISTANCE
						&& Math.abs(e2.getY() - e1.getY()) > Math.abs(e2.getX() - e1.getX())) {
					callback.onPanelRefresh();
					return true;
				}
				return false;
			}
		});
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (callback == null) {
					return false;
				}
				detector.onTouchEvent(event);
				switch (event.getActionMasked()) {
					case MotionEvent.ACTION_UP:
						if (seeking) {
							seeking = false;
							callback.onPanelResume();
						}
						break;
					case MotionEvent.ACTION_CANCEL:
						if (seeking) {
							seeking = false;
							callback.onPanelStop();
						}
						break;
					default:
						break;
				}
				// The view's own touch handling still runs, so it keeps forwarding the events.
				return false;
			}
		});
	}
}
