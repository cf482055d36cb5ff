/*
 * Adds a user transform on top of the fitted placement: after each fit, and whenever the content
 * bounds are read, the image matrix becomes drawMatrix followed by baseMatrix, which subclasses
 * may change. From that combined matrix it reports how far the drawable's bounds extend past each
 * side of the view. Each fit sets maxScale to 3 divided by the fit scale. Bitmaps set through
 * setImageBitmap go through the keep-the-wider check and setBitmap skips it, while every
 * setImageDrawable marks the image loaded and tells an optional listener. Taps go to a stored
 * click listener when one is set.
 */
package com.evteria.live.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class MultiTouchView extends AutoFitImageView {

  private int scaleSteps = 2;
  private final DisplayMetrics displayMetrics = new DisplayMetrics();

  /**
   * User transform applied after drawMatrix; identity until changed.
   */
  protected Matrix baseMatrix = new Matrix();
  /**
   * Combined drawMatrix then baseMatrix, rebuilt before use and set as the image matrix.
   */
  private final Matrix viewMatrix = new Matrix();

  /**
   * Shared buffer for getMatrixValue; each call overwrites it.
   */
  private final float[] matrixValues = new float[9];

  /**
   * Extra scale that would bring the image to three times its natural size, recomputed on each
   * fit; e.g. a fit scale of 0.5 gives 6.
   */
  float maxScale = 1;

  private final Handler handler = new Handler();

  private SetImageDrawableListener listener;
  private OnClickListener tapListener;

  public MultiTouchView(Context context) {
    super(context);
    initDisplayMetrics();
  }

  public MultiTouchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initDisplayMetrics();
  }

  public MultiTouchView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initDisplayMetrics();
  }

  @Override
  public void setOnTapListener(OnClickListener tapListener) {
    this.tapListener = tapListener;
  }

  /**
   * Fills displayMetrics with the default display's size and density at construction.
   */
  private void initDisplayMetrics() {
    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
        .getMetrics(displayMetrics);
  }

  @Override
  protected boolean fitToView() {
    if (!super.fitToView()) {
      return false;
    }
    Drawable d = getDrawable();
    if (imageLoaded && d != null) {
      // Reads MSCALE_X; a zero reading falls back to 1 so the division below stays defined.
      float curScale = getScaleFromMatrix(drawMatrix);
      if (curScale == 0)
        curScale = 1.0f;
      maxScale = 1f;
      maxScale *= 3.0f / curScale;
      // The fitted matrix set by the parent is replaced by the combined one so that baseMatrix
      // takes effect.
      viewMatrix.set(drawMatrix);
      viewMatrix.postConcat(baseMatrix);
      setImageMatrix(viewMatrix);
    }
    return true;
  }

  public float getMaxScale() {
    return maxScale;
  }

  private RectF getContentRect() {
    // getViewMatrix rebuilds the combined matrix and reapplies it to the view as a side effect.
    Matrix m = getViewMatrix();
    Drawable d = getDrawable();
    RectF contentRect;
    // Without a drawable, the empty rect maps to a point at the matrix translation.
    if (d != null)
      contentRect = new RectF(0,
                      0,
                      d.getIntrinsicWidth(),
                      d.getIntrinsicHeight());
    else {
      contentRect = new RectF(0, 0, 0, 0);
    }
    m.mapRect(contentRect);
    return contentRect;
  }

  public int getTopExceedOffset() {
    if (!this.imageLoaded)
      return 0;
    // Positive only when the content's top is above the view, e.g. a top of -120.4 gives 120; the
    // cast truncates toward zero.
    int i = Math.max((int) -getContentRect().top, 0);
    return i;
  }

  public int getBottomExceedOffset() {
    if (!this.imageLoaded)
      return 0;
    // How far the content bottom lies past the view height, e.g. 2100 in a 1920 px view gives 180;
    // 0 when it fits.
    int i = Math.max((int) getContentRect().bottom - getHeight(), 0);
    return i;
  }

  public float getLeftExceedOffset() {
    if (!this.imageLoaded)
      return 0;
    // Float counterpart of the vertical offsets, without truncation.
    float f = Math.max(-getContentRect().left, 0.0F);
    return f;
  }

  public float getRightExceedOffset() {
    if (!this.imageLoaded)
      return 0;
    float f = Math.max(getContentRect().right - getWidth(), 0.0F);
    return f;
  }

  @Override
  public void setImageBitmap(Bitmap bm) {
    // Null bitmaps are ignored, and a new one replaces the current image only under the width rule
    // of setDrawableIfLarger.
    if (bm != null)
      setDrawableIfLarger(new BitmapDrawable(getResources(), bm));
  }

  public void setBitmap(Bitmap bm) {
    // Bypasses the width check by going straight to the parent's setImageBitmap.
    super.setImageBitmap(bm);
  }

  protected float getMatrixValue(Matrix m, int index) {
    m.getValues(this.matrixValues);
    return this.matrixValues[index];
  }

  public float getScaleFromMatrix(Matrix m) {
    return getMatrixValue(m, Matrix.MSCALE_X);
  }

  protected Matrix getViewMatrix() {
    updateViewMatrix();
    return this.viewMatrix;
  }

  protected void updateViewMatrix() {
    this.viewMatrix.set(this.drawMatrix);
    this.viewMatrix.postConcat(this.baseMatrix);
    setImageMatrix(this.viewMatrix);
  }

  public void setOnSetImageDrawableListener(SetImageDrawableListener l) {
    listener = l;
  }

  @Override
  public void setImageDrawable(Drawable d) {
    // Any call, even with null, marks the image loaded; the listener hears only non-null
    // drawables, and before the parent stores them.
    imageLoaded = true;
    if ((listener != null) && (d != null))
      listener.onDrawableSet(d);
    super.setImageDrawable(d);
  }

  public float getBorderBottomPan() {
    RectF r = getContentRect();
    // Signed: positive when the content extends below the view, negative when there is a gap under
    // it.
    float f = r.bottom - getHeight();
    return f;
  }

  public float getBorderTopPan() {
    RectF localRectF = getContentRect();
    // Signed content top: negative when the content extends above the view.
    float f = localRectF.top;
    return f;
  }

  public interface SetImageDrawableListener {
    void onDrawableSet(Drawable drawable);
  }

  @Override
  public boolean onTap() {
    // A stored tap listener consumes the tap; otherwise the parent's handling decides.
    if (tapListener != null) {
      tapListener.onClick(this);
      return true;
    }
    return super.onTap();
  }
}
