/*
 * Draws a horizontal line at mid-height from the left edge to a moving x position, with an
 * airplane bitmap scaled into a box that moves with that position. A caller runs init once with
 * the view size, which builds the paint and decodes the bitmap. It then calls updatePosition with
 * each new x before draw paints the line and bitmap onto the canvas. draw needs init to have run
 * first, because it uses the paint that init creates.
 */
package com.evteria.live.feeds.ui.feedslist.anim;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.common.log.Logger;
import com.common.utils.GlobalData;
import com.evteria.live.feeds.ui.animation.releasevalueanimator.ReleaseAnimator;
import com.evteria.live.main.R;

public class AirplaneValueAnimator extends ReleaseAnimator {

	private Bitmap airplaneBitmap = null;
	private Paint paint = null;

	private int strokeWidth = STROKE_WIDTH;
	/**
	 * The airplane box starts from inherited constants and is clamped to the view size in init.
	 */
	private int airplaneWidth = MARGIN_START;
	private int airplaneHeight = MARGIN_TOP;

	private Rect bitmapRect = new Rect();
	private Rect airplaneRect = new Rect();

	public int startX = 0;
	public int offsetX = 0;
	// 飞机x,y坐标
	public int currentX = 0;
	public int endX = 0;
	public int centerY = 0;

	private int viewWidth = 0;
	private int viewHeight = 0;

	/**
	 * Returns with nothing set when either size is zero or negative, so the paint and bitmap stay
	 * null.
	 */
	public void init(int viewWidth, int viewHeight) {
		Logger.logInfo("AirplaneValueAnimator init viewWidth == " + viewWidth + " viewHeight == " + viewHeight);
		if (viewWidth <= 0 || viewHeight <= 0) {
			return;
		}

		this.viewWidth = viewWidth;
		this.viewHeight = viewHeight;

		startX = 0;
		centerY = viewHeight / 2;
		// The stroke is never thicker than the view is tall; for example, a 4 px stroke in a 2 px
		// high view becomes 2.
		strokeWidth = Math.min(viewHeight, strokeWidth);
		endX = offsetX + strokeWidth;

		airplaneWidth = Math.min(viewWidth, airplaneWidth);
		airplaneHeight = Math.min(viewHeight, airplaneHeight);

		paint = new Paint();
		paint.setColor(GlobalData.app().getResources().getColor(R.color.color_red_ff2966));
		paint.setStrokeWidth(strokeWidth);

		airplaneBitmap = BitmapFactory.decodeResource(GlobalData.app().getResources(),
				R.drawable.feeds_release_airplane_move);
		// bitmapRect covers the whole decoded image, so draw scales all of it into airplaneRect.
		bitmapRect.set(0, 0, airplaneBitmap.getWidth(), airplaneBitmap.getHeight());
	}

	public void updatePosition(int newX) {
		currentX = newX;
		if (airplaneRect != null) {
			// Because init sets startX to 0, left and right both follow currentX; currentX 100
			// with width 40 gives left 100 and right 140.
			airplaneRect.left = startX + currentX;
			// Centres the box vertically: viewHeight 60 and airplaneHeight 20 give top 20 and
			// bottom 40.
			airplaneRect.top = ((viewHeight - airplaneHeight) / 2) + 0;
			airplaneRect.right = currentX + airplaneWidth;
			airplaneRect.bottom = airplaneRect.top + airplaneHeight;
		}
	}

	@Override
	public void draw(Canvas canvas) {
		if (canvas == null) {
			Logger.logInfo("AirplaneValueAnimator onDrawAnim canvas == null");
			return;
		}
		canvas.drawLine(startX, centerY, currentX, centerY, paint);
		if (airplaneBitmap != null) {
			canvas.drawBitmap(airplaneBitmap, bitmapRect, airplaneRect, paint);
		}
	}

}
