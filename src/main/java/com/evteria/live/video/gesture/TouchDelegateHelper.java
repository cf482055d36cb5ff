/*
 * Turns raw touches on a view into swipe, scroll and click callbacks on a SwipeListener. The
 * listener installed by bindListener keeps gesture state in fields between events: the press
 * point, the last move point and the summed horizontal travel. Each case returns false, so no
 * event is consumed here except while disabled.
 */
package com.evteria.live.video.gesture;

import android.view.MotionEvent;
import android.view.View;

public class TouchDelegateHelper {
	private float totalDeltaX = 0;
	private float downX;
	private float downY;
	private float pressX;
	private float pressY;
	private float upX;
	private float upY;
	private boolean enabled = true;

	public interface SwipeListener {
		void onSwipeRight();

		void onSwipeLeft();

		void onClick();

		void onDown();

		void onUp();

		void onCancel();

		void onScroll(float deltaX);

		void onRelease();
	}

	/**
	 * Gestures of the watch screen: drawer open and close, taps, and vertical scroll of the
	 * overlay views.
	 */
	public interface GestureCallback {
		void onDrawerOpened();

		void onDrawerClosed();

		void onSingleTap();

		void onDoubleTap();

		void onDown();

		void onScroll(float distance);

		void onScrollEnd();

		void onScrollCancel();
	}

	public void bindListener(View view, final SwipeListener swipeListener) {
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (swipeListener == null) {
					return false;
				}

				// While disabled, touches are consumed without any callback.
				if (!enabled) {
					return true;
				}

				switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:
						swipeListener.onDown();
						downX = event.getX();
						downY = event.getY();
						pressX = downX;
						pressY = downY;
						totalDeltaX = 0;
						return false;
					case MotionEvent.ACTION_MOVE:
						// A move counts only while the horizontal offset from the press point is
						// larger than the vertical one, so a mostly vertical drag adds nothing.
						if (Math.abs(event.getX() - pressX) > Math.abs(event.getY() - pressY)) {
							float deltaX = event.getX() - downX;
							totalDeltaX += deltaX;
							swipeListener.onScroll(deltaX);
						}
						downX = event.getX();
						downY = event.getY();
						return false;
					case MotionEvent.ACTION_UP:
						swipeListener.onUp();
						upX = event.getX();
						upY = event.getY();
						float MOVE_SLOP = 100;
						// The thresholds are uneven. A net 300 right fires onSwipeRight, 250 right
						// falls to onRelease, and -150 fires onSwipeLeft.
						if (totalDeltaX > 280) {
							swipeListener.onSwipeRight();
						} else if (totalDeltaX < -MOVE_SLOP) {
							swipeListener.onSwipeLeft();
						} else {
							swipeListener.onRelease();
						}
						// A click needs the up point to equal the press point exactly, and it can
						// fire after onRelease.
						if (pressX == upX && pressY == upY) {
							swipeListener.onClick();
						}
						return false;
					case MotionEvent.ACTION_CANCEL:
						swipeListener.onCancel();
						return false;
				}
				return false;
			}
		});
	}
}
