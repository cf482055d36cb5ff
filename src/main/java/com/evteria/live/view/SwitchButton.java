/*
 * Draws a two-state switch, a thumb sliding inside a track with on/off text, to the right of an
 * ordinary check box label. Attributes read in init feed measurement: onMeasure sizes the track
 * and thumb from the text layouts and drawable padding, onLayout pins the track to the right edge
 * by gravity, and onDraw paints track, thumb and the text for the half the thumb sits in.
 * thumbPosition, a pixel offset from 0 to getThumbScrollRange, is the shared state: setChecked and
 * onLayout snap it to an end, onTouchEvent moves it while dragging, and stopDrag turns it back
 * into a checked state.
 */
package com.evteria.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;

import com.evteria.live.main.R;

public class SwitchButton extends AppCompatCheckBox {
	private TextPaint textPaint;
	private Drawable trackDrawable;
	private Drawable thumbDrawable;

	private CharSequence textOn;
	private CharSequence textOff;
	private Layout textLayoutOff;
	private Layout textLayoutOn;

	private ColorStateList textColors;
	private int thumbTextPadding;
	private int thumbWidth;
	private int switchPadding;
	private int switchMinWidth;
	private int switchWidth;
	private int switchHeight;
	private int switchLeft;
	private int switchTop;
	private int switchRight;
	private int switchBottom;

	/**
	 * Thumb offset in pixels from the track's inner left edge, kept between 0 and
	 * getThumbScrollRange; rounded to the nearest pixel wherever it is used for drawing or hit
	 * tests.
	 */
	private float thumbPosition;
	private float touchX;
	private float touchY;

	/**
	 * 0 means no gesture, 1 means the finger went down on the thumb but has not passed touchSlop,
	 * 2 means the thumb is being dragged.
	 */
	private int touchMode;
	private int touchSlop;
	private int minFlingVelocity;

	/**
	 * Obtained once and fed every event in onTouchEvent; stopDrag reads its X velocity to detect
	 * flings.
	 */
	private VelocityTracker velocityTracker = VelocityTracker.obtain();

	private static final int[] CHECKED_STATE_SET = {
			android.R.attr.state_checked
	};
	/**
	 * Scratch rectangle reused for both the track's and the thumb's padding, so each use refills
	 * it with getPadding right before reading it.
	 */
	private final Rect drawablePadding = new Rect();

	public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.switchStyle);
    }

	private void init(Context context, AttributeSet attrs, int defStyle) {
		textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

		final Resources res = getResources();
		textPaint.density = res.getDisplayMetrics().density;

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton, defStyle, 0);
		thumbDrawable = a.getDrawable(R.styleable.SwitchButton_appThumb);
		trackDrawable = a.getDrawable(R.styleable.SwitchButton_appTrack);
		textOn = a.getText(R.styleable.SwitchButton_appTextOn);
		// Missing on/off text becomes an empty string so makeTextLayout always gets a non-null
		// value.
		if (textOn == null)
			textOn = "";
		textOff = a.getText(R.styleable.SwitchButton_appTextOff);

		if (textOff == null)
			textOff = "";
		thumbTextPadding = a.getDimensionPixelSize(R.styleable.SwitchButton_appThumbTextPadding, 0);
		switchMinWidth = a.getDimensionPixelSize(R.styleable.SwitchButton_appSwitchMinWidth, 0);
		switchPadding = a.getDimensionPixelSize(R.styleable.SwitchButton_appSwitchPadding, 0);

		final int appearance = a.getResourceId(R.styleable.SwitchButton_appSwitchTextAppearance, 0);
		if (appearance != 0) {
			applyTextAppearance(context, appearance);
		}
		a.recycle();
		ViewConfiguration config = ViewConfiguration.get(context);
		touchSlop = config.getScaledTouchSlop();
		minFlingVelocity = config.getScaledMinimumFlingVelocity();

		refreshDrawableState();
		// Re-applying the current state runs the overridden setChecked, which sets thumbPosition
		// from getThumbScrollRange; sizes are not known yet here, so onLayout sets it again later.
		setChecked(isChecked());
	}

	/**
	 * Reads colour, size, typeface and style from a text appearance style; a missing switch colour
	 * falls back to the view's own text colours, and a size is applied, with a relayout, only when
	 * it is non-zero and differs from the current one.
	 */
	public void applyTextAppearance(Context context, int resid) {
		TypedArray a = context.obtainStyledAttributes(resid, R.styleable.TextAppearance);
		ColorStateList textColor = a.getColorStateList(R.styleable.TextAppearance_switchTextColor);
		if (textColor != null) {
			textColors = textColor;
		} else {
			textColors = getTextColors();
		}

		int textSize = a.getDimensionPixelSize(R.styleable.TextAppearance_switchTextSize, 0);
		if (textSize != 0) {
			if (textSize != textPaint.getTextSize()) {
				textPaint.setTextSize(textSize);
				requestLayout();
			}
		}

		int typefaceIndex, styleIndex;
		typefaceIndex = a.getInt(R.styleable.TextAppearance_switchTypeface, -1);
		styleIndex = a.getInt(R.styleable.TextAppearance_switchTextStyle, -1);

		applyTypeface(typefaceIndex, styleIndex);
		a.recycle();
	}

	/**
	 * Maps 1, 2 and 3 to the sans-serif, serif and monospace families; any other index leaves the
	 * family null so setTypefaceStyle picks a default.
	 */
	private void applyTypeface(int typefaceIndex, int styleIndex) {
		Typeface tf = null;
		switch (typefaceIndex) {
			case 1:
				tf = Typeface.SANS_SERIF;
				break;

			case 2:
				tf = Typeface.SERIF;
				break;

			case 3:
				tf = Typeface.MONOSPACE;
				break;
		}

		setTypefaceStyle(tf, styleIndex);
	}

	/**
	 * A positive style derives a styled typeface and then fakes any part it lacks: for style 3
	 * (bold italic) on a face that reports only bold (1), need is 3 & ~1 = 2, so only italic is
	 * simulated with a -0.25 skew. A zero or negative style clears both fakes.
	 */
	public void setTypefaceStyle(Typeface tf, int styleIndex) {
		if (styleIndex > 0) {
			if (tf == null) {
				tf = Typeface.defaultFromStyle(styleIndex);
			} else {
				tf = Typeface.create(tf, styleIndex);
			}

			setSwitchTypeface(tf);
			int typefaceStyle = tf != null ? tf.getStyle() : 0;

			// Fake whatever style the typeface itself cannot provide
			int need = styleIndex & ~typefaceStyle;
			textPaint.setFakeBoldText((need & Typeface.BOLD) != 0);
			textPaint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
		} else {
			textPaint.setFakeBoldText(false);
			textPaint.setTextSkewX(0);
			setSwitchTypeface(tf);
		}
	}

	/**
	 * Only a different typeface triggers a new layout and redraw, since glyph widths feed the
	 * switch size.
	 */
	public void setSwitchTypeface(Typeface tf) {
		if (textPaint.getTypeface() != tf) {
			textPaint.setTypeface(tf);

			requestLayout();
			invalidate();
		}
	}

	public CharSequence getTextOn() {
		return textOn;
	}

	/**
	 * Dropping the cached layout makes the next onMeasure rebuild it from the new text.
	 */
	public void setTextOn(CharSequence textOn) {
		this.textOn = textOn;
		textLayoutOn = null;
		requestLayout();
	}

	public CharSequence getTextOff() {
		return textOff;
	}

	public void setTextOff(CharSequence textOff) {
		this.textOff = textOff;
		textLayoutOff = null;
		requestLayout();
	}

	/**
	 * Text layouts are built lazily here. The minimum width fits two of the wider text side by
	 * side, each padded on both sides, plus the track padding: text widths 40 and 30,
	 * thumbTextPadding 5 and track padding 4 per side give 40 * 2 + 5 * 4 + 4 + 4 = 108. The track
	 * drawable is read without a null check, so the style must supply it.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		if (textLayoutOn == null) {
			textLayoutOn = makeTextLayout(textOn);
		}
		if (textLayoutOff == null) {
			textLayoutOff = makeTextLayout(textOff);
		}
		trackDrawable.getPadding(drawablePadding);
		int maxTextWidth = Math.max(textLayoutOn.getWidth(), textLayoutOff.getWidth());
		int minWidth = maxTextWidth * 2 + thumbTextPadding * 4 + drawablePadding.left + drawablePadding.right;
		minWidth = Math.max(switchMinWidth, minWidth);
		int minHeight = trackDrawable.getIntrinsicHeight();
		thumbWidth = maxTextWidth + thumbTextPadding * 2;

		if (widthMode == MeasureSpec.AT_MOST) {
			widthSize = Math.min(widthSize, minWidth);
		
		}
		if (heightMode == MeasureSpec.AT_MOST) {
			heightSize = Math.min(heightSize, minHeight);
		}
		switchWidth = minWidth;
		switchHeight = minHeight;
		// The thumb width is finally replaced by the track's intrinsic height, and that is the
		// value getThumbScrollRange and onDraw use.
		thumbWidth = switchHeight;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int measuredHeight = getMeasuredHeight();
		
		// The check box's own measurement may be shorter than the track, so the height is raised
		// to the track's intrinsic height while the width is kept.
		if (measuredHeight < minHeight) {
			setMeasuredDimension(getMeasuredWidth(), minHeight);
		}
	}

	@Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
		 populateAccessibilityEvent(event);
		return false;
	}

	public void populateAccessibilityEvent(AccessibilityEvent event) {
			
	}

	/**
	 * The layout width is the text's desired width rounded up, so getWidth on the result is the
	 * text width used for measuring and centring.
	 */
	private Layout makeTextLayout(CharSequence text) {
		return new StaticLayout(text, textPaint, (int) Math.ceil(Layout.getDesiredWidth(text, textPaint)),
				Layout.Alignment.ALIGN_NORMAL, 1.f, 0, true);
	}

	/**
	 * Tests a point against the thumb's padded width and the track's vertical extent. The left,
	 * top and bottom edges are widened by touchSlop; on the right the slop added cancels the one
	 * subtracted from thumbLeft, so that edge is not widened.
	 */
	private boolean hitThumb(float x, float y) {
		thumbDrawable.getPadding(drawablePadding);
		final int thumbTop = switchTop - touchSlop;
		final int thumbLeft = switchLeft + (int) (thumbPosition + 0.5f) - touchSlop;
		final int thumbRight = thumbLeft + thumbWidth + drawablePadding.left + drawablePadding.right + touchSlop;
		final int thumbBottom = switchBottom + touchSlop;
		return x > thumbLeft && x < thumbRight && y > thumbTop && y < thumbBottom;
	}

	/**
	 * Every event goes to the velocity tracker first. A down on the thumb arms a drag, moves
	 * beyond touchSlop on either axis start it, and later moves shift the thumb. Events not
	 * consumed here reach the check box's own handling, which toggles on click.
	 */
	@Override
	@SuppressLint("NewApi")
	public boolean onTouchEvent(MotionEvent ev) {
		velocityTracker.addMovement(ev);
		final int action = ev.getActionMasked();
		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			final float x = ev.getX();
			final float y = ev.getY();
			if (isEnabled() && hitThumb(x, y)) {
				touchMode = 1;
				touchX = x;
				touchY = y;
			}
			break;
		}

		case MotionEvent.ACTION_MOVE:
			
			switch (touchMode) {
			case 0:
				// Moves with no armed gesture are consumed without reaching the check box.
				return true;

			case 1: {
				final float x = ev.getX();
				final float y = ev.getY();
				final float dx = x - touchX;
				final float dy = y - touchY;
				if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
					touchMode = 2;
					// Once dragging, the parent is told not to intercept, so a scrolling container
					// cannot take over the gesture.
					getParent().requestDisallowInterceptTouchEvent(true);
					// Resetting the reference point makes the thumb follow only the distance moved
					// after the slop was crossed.
					touchX = x;
					touchY = y;
					return true;
				}
			}
				break;

			case 2: {
				final float x = ev.getX();
				final float dx = x - touchX;
				// The new offset is clamped to the track: with thumbPosition 60, dx 20 and a range
				// of 70, the thumb stops at 70.
				float newPos = Math.max(0, Math.min(thumbPosition + dx, getThumbScrollRange()));

				if (newPos != thumbPosition) {
					thumbPosition = newPos;
					// touchX advances only when the thumb moved, so after the thumb hits an end
					// the finger must come back to where it stopped before the thumb moves again.
					touchX = x;
					invalidate();
				}
				return true;
			}

			default:
				break;
			}

			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// A finished drag is settled by stopDrag and consumed; otherwise the gesture is reset
			// and the event goes to the check box, so a tap still toggles it.
			if (touchMode == 2) {
				stopDrag(ev);
				return true;
			}
			touchMode = 0;
			velocityTracker.clear();
			break;
		}

		return super.onTouchEvent(ev);
	}

	/**
	 * Sends a cancel copy to the check box so the drag's up event does not also count as a click;
	 * the copy is recycled after use.
	 */
	private void cancelTouch(MotionEvent ev) {
		MotionEvent cancel = MotionEvent.obtain(ev);
		cancel.setAction(MotionEvent.ACTION_CANCEL);
		super.onTouchEvent(cancel);
		cancel.recycle();
	}

	/**
	 * Commits only on an up event while enabled; a cancel or a disabled view snaps the thumb back
	 * to the current state. Velocity is per second: above the minimum fling speed its sign
	 * decides, rightward meaning on; otherwise getTargetCheckedState decides from the thumb's
	 * half.
	 */
	private void stopDrag(MotionEvent ev) {
		touchMode = 0;
		final boolean commitChange = ev.getAction() == MotionEvent.ACTION_UP && isEnabled();
		cancelTouch(ev);

		if (commitChange) {
			velocityTracker.computeCurrentVelocity(1000);
			float xVelocity = velocityTracker.getXVelocity();
			boolean newState;

			if (Math.abs(xVelocity) > minFlingVelocity) {
				newState = xVelocity > 0;
			} else {
				newState = getTargetCheckedState();
			}
			setCheckedInternal(newState);
		} else {
			setCheckedInternal(isChecked());
		}
	}

	private void setCheckedInternal(boolean checked) {
		setChecked(checked);
	}

	/**
	 * True when the thumb is at or past the midpoint; with a range of 70 the midpoint is 70 / 2 =
	 * 35.
	 */
	private boolean getTargetCheckedState() {
		return thumbPosition >= getThumbScrollRange() / 2;
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);
		// Snaps the thumb to the end matching the new state.
		thumbPosition = checked ? getThumbScrollRange() : 0;
		invalidate();
	}

	/**
	 * The track is aligned to the right edge inside the right padding and placed vertically by
	 * gravity, top by default. For centre gravity with top and bottom padding 10, height 100 and
	 * track height 30: (10 + 100 - 10) / 2 - 30 / 2 = 35, so the track spans 35 to 65.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Re-derived here because the sizes set in onMeasure are final only now.
		thumbPosition = isChecked() ? getThumbScrollRange() : 0;

		int switchRight = getWidth() - getPaddingRight();
		int switchLeft = switchRight - switchWidth;
		int switchBottom = 0;int switchTop = 0;
		switch (getGravity() & Gravity.VERTICAL_GRAVITY_MASK) {
		default:
		case Gravity.TOP:
			switchTop = getPaddingTop();
			switchBottom = switchTop + switchHeight;
			break;

		case Gravity.CENTER_VERTICAL:
			switchTop = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2 - switchHeight / 2;
			switchBottom = switchTop + switchHeight;
			break;

		case Gravity.BOTTOM:
			switchBottom = getHeight() - getPaddingBottom();
			switchTop = switchBottom - switchHeight;
			break;
		}

		this.switchLeft = switchLeft;
		this.switchTop = switchTop;
		this.switchBottom = switchBottom;
		this.switchRight = switchRight;
	}

	/**
	 * The track fills the switch bounds; the clip then limits drawing horizontally to the track's
	 * inner area while keeping its full height. The thumb is widened by its own padding on both
	 * sides and offset by the rounded thumbPosition. save and restore keep the clip and the text
	 * translation from reaching later drawing.
	 */
	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);

		final int switchLeft = this.switchLeft;
		final int switchTop = this.switchTop;
		final int switchRight = this.switchRight;
		final int switchBottom = this.switchBottom;
		trackDrawable.setBounds(switchLeft,switchTop,switchRight, switchBottom);
		trackDrawable.draw(c);
		
		c.save();
		trackDrawable.getPadding(drawablePadding);
		final int switchInnerLeft = switchLeft + drawablePadding.left;
		final int switchInnerTop = switchTop + drawablePadding.top;
		final int switchInnerRight = switchRight - drawablePadding.right;
		final int switchInnerBottom = switchBottom - drawablePadding.bottom;
		c.clipRect(switchInnerLeft, switchTop, switchInnerRight, switchBottom);
		
		thumbDrawable.getPadding(drawablePadding);
		final int thumbPos = (int) (thumbPosition + 0.5f);
		final int thumbLeft = switchInnerLeft - drawablePadding.left + thumbPos;
		final int thumbRight = switchInnerLeft + thumbPos + thumbWidth + drawablePadding.right;
		thumbDrawable.setBounds(thumbLeft, switchTop, thumbRight, switchBottom);
		thumbDrawable.draw(c);

		// Text colour follows the current drawable state, falling back to the list's default
		// colour.
		if (textColors != null) {
			textPaint.setColor(textColors.getColorForState(getDrawableState(),
								textColors.getDefaultColor()));
		}
		textPaint.drawableState = getDrawableState();

		// The text shown depends on which half the thumb is in, not on isChecked, so it flips
		// mid-drag.
		Layout switchText = getTargetCheckedState() ? textLayoutOn : textLayoutOff;
		// Centres the text on the thumb horizontally and on the track's inner area vertically.
		c.translate((thumbLeft + thumbRight) / 2 - switchText.getWidth() / 2, 
					(switchInnerTop + switchInnerBottom) / 2 - switchText.getHeight() / 2);
	    switchText.draw(c);
		c.restore();
	}

	/**
	 * Reserves room on the right for the switch so the label does not run under it, adding
	 * switchPadding only when there is label text.
	 */
	@Override
	public int getCompoundPaddingRight() {
		int padding = super.getCompoundPaddingRight() + switchWidth;
		if (!TextUtils.isEmpty(getText())) {
			padding += switchPadding;
		}
		return padding;
	}

	/**
	 * Distance the thumb can travel: track width less thumb width and the track's left and right
	 * padding, e.g. 108 - 30 - 4 - 4 = 70. A null track gives 0.
	 */
	private int getThumbScrollRange() {
		if (trackDrawable == null) {
			return 0;
		}
		trackDrawable.getPadding(drawablePadding);
		return switchWidth - thumbWidth - drawablePadding.left - drawablePadding.right;
	}

	/**
	 * One extra slot is requested so state_checked can be merged in when checked, letting the
	 * drawables show checked styling.
	 */
	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked()) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

	/**
	 * Pushes the new state to both drawables before redrawing.
	 */
	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();

		int[] myDrawableState = getDrawableState();
		if (thumbDrawable != null) {
			thumbDrawable.setState(myDrawableState);
		}

		if (trackDrawable != null) {
			trackDrawable.setState(myDrawableState);
		}

		invalidate();
	}
   /**
    * Lets the thumb and track drawables schedule redraws on this view.
    */
   @Override
	protected boolean verifyDrawable(Drawable who) {
		return super.verifyDrawable(who) || (who == thumbDrawable)
				|| (who == trackDrawable);
	}
}
