package com.evteria.live.video.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The clear-screen gesture of the watch screens: a horizontal drag on the touch view moves the
 * overlay views along; released far enough to the right they are hidden, far enough to the left
 * they are shown again, otherwise they snap back. Taps are passed on as single and double taps.
 */
public class TouchDelegateHelper {
	/** Part of the view width a drag must cover to hide or show the overlays. */
	private static final float SWITCH_RATIO = 0.25f;

	private float downX;
	private float downY;
	private float lastX;
	private boolean dragging;

	public interface TouchListener {
		/** The overlays are to be shown. */
		void onTouchStart();

		/** The overlays go back to their saved positions. */
		void onTouchReset();

		/** The overlays are to be hidden. */
		void onTouchCancel();

		/** The finger moved the overlays by this many pixels to the right (negative: left). */
		void onScroll(float percentage);

		/** The finger was lifted. */
		void onTouchEnd();

		void onSingleTap();

		void onDoubleTap();

		/** The system took the gesture away during a drag. */
		void onTouchAbort();
	}

	public void bindTouchView(final View view, final TouchListener listener) {
		final int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
		final GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				listener.onSingleTap();
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				listener.onDoubleTap();
				return true;
			}
		});
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (listener == null) {
					return false;
				}
				if (!dragging) {
					detector.onTouchEvent(event);
				}
				switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:
						downX = event.getX();
						downY = event.getY();
						lastX = downX;
						dragging = false;
						break;
					case MotionEvent.ACTION_MOVE:
						if (!dragging) {
							float dx = event.getX() - downX;
							float dy = event.getY() - downY;
							if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
								dragging = true;
								lastX = event.getX();
							}
						} else {
							listener.onScroll(event.getX() - lastX);
							lastX = event.getX();
						}
						break;
					case MotionEvent.ACTION_UP:
						listener.onTouchEnd();
						if (dragging) {
							dragging = false;
							float total = event.getX() - downX;
							float limit = v.getWidth() * SWITCH_RATIO;
							if (total > limit) {
								listener.onTouchCancel();
							} else if (total < -limit) {
								listener.onTouchStart();
							}
							listener.onTouchReset();
						}
						break;
					case MotionEvent.ACTION_CANCEL:
						if (dragging) {
							dragging = false;
							listener.onTouchAbort();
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
