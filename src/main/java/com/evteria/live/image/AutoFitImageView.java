/*
 * Image view on the zoomable drawee base that places its drawable through drawMatrix in the padded
 * area: the drawable is centered on the origin, rotated by the meta count, scaled to fit or, when
 * built with CENTER_CROP, to fill, then moved to the middle of the view. Images more than twice as
 * tall as wide are instead scaled to the full width and pinned to the top. setDrawableIfLarger
 * swaps drawables without a layout pass and, once an image is loaded, keeps the wider one. onDraw
 * refits whenever the meta rotation has changed.
 */
package com.evteria.live.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.common.utils.ServiceLocator;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.evteria.live.common.view.zoomable.ZoomableDraweeView;

public class AutoFitImageView extends ZoomableDraweeView {
	/**
	 * Read once in initView from the scale type set at that time; later scale type changes do not
	 * update it.
	 */
	private boolean centerCrop = false;
	protected boolean imageLoaded;
	protected ImageCounter meta;
	/**
	 * Rotation in degrees used by the last fit, compared with meta.count in onDraw.
	 */
	protected int rotation = 0;
	protected boolean suppressLayout = false;
	/**
	 * Once a fit sets it, it stays true for later fits and puts the image's top edge at y 0.
	 */
	public boolean isLongImage = false;  //长图片标记
	public Matrix drawMatrix = new Matrix();
	private float maxAspectRatio = 2.0f;
	private boolean isPlaying = true;


	public AutoFitImageView(Context context) {
		super(context);
		initView();
	}

	public AutoFitImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public AutoFitImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

    private boolean isGif = false;
    /**
     * When set, fits never scale the image above its natural size.
     */
    public void setIsGif(boolean isPlay){
        isGif = isPlay;
    }

	public void setPlay(boolean isPlay){
		isPlaying = isPlay;
	}

	private void initView() {
		GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(
				ServiceLocator.getApplication().getResources());
		setHierarchy(builder.build());
		
		//scale
		centerCrop = ScaleType.CENTER_CROP == getScaleType();
		// Forced to MATRIX so that drawMatrix alone places the image.
		setScaleType(ImageView.ScaleType.MATRIX);
	}

	public ImageCounter getMeta() {
		return meta;
	}
	
	protected boolean fitToView() {
		// Returns false and does nothing while the padded area is empty, as before the first
		// layout.
		int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		if (availableWidth > 0 && availableHeight > 0) {
			Drawable drawable = getDrawable();
			if (drawable != null) {
				drawMatrix.reset();
				float intrinsicWidth = drawable.getIntrinsicWidth();
				float intrinsicHeight = drawable.getIntrinsicHeight();
				// The steps run about the drawable's center: move its center to the origin,
				// rotate, scale, then translate to the target point.
				drawMatrix.preTranslate(-intrinsicWidth / 2.0f, -intrinsicHeight / 2.0f);
				float scale = 0;
				// Before an image is loaded no rotation or scale is applied, so the drawable is
				// centered at its natural size.
				if (imageLoaded) {
					if (meta != null) {
						rotation = this.meta.count;
					}
					float widthScale;
					float heightScale;
					// Quarter turns swap the axes: a rotation of 90 or 270 gives an odd quotient,
					// so the width is fitted into the available height and the height into the
					// available width.
					if (rotation / 90 % 2 == 0) {
						widthScale = availableWidth / intrinsicWidth;
						heightScale = availableHeight / intrinsicHeight;
					} else {
						widthScale = availableHeight / intrinsicWidth;
						heightScale = availableWidth / intrinsicHeight;
					}
					
					// Example: a 2000x1000 image in a 1000x1000 area gives ratios 0.5 and 1.0; fit
					// uses 0.5 and center-crop uses 1.0.
					if (centerCrop)  
						scale = Math.max(widthScale, heightScale);
					else
						scale = Math.min(widthScale, heightScale);
					float ratio = intrinsicHeight / intrinsicWidth;
					// Images over twice as tall as wide are fit by width and become long images.
					if (ratio > maxAspectRatio) {
						isLongImage = true;
						// Example: 400x1200 has ratio 3, so with 1080 px of width the scale is 2.7
						// regardless of centerCrop.
						scale = widthScale;
					}
                    if(isGif){
                        scale = Math.min(scale, 1.0f);
                    }
					drawMatrix.postRotate(rotation);
					drawMatrix.postScale(scale, scale);
				}
				// A long image's center goes to half its scaled height, putting its top edge at 0;
				// e.g. 2.7 times 1200 gives 3240 px tall, centered at 1620. The available sizes
				// are halved in integer arithmetic, so odd sizes round down.
				if (isLongImage) {
					drawMatrix.postTranslate(availableWidth / 2, scale * intrinsicHeight / 2);
				} else {
					drawMatrix.postTranslate(availableWidth / 2, availableHeight / 2);
				}
				setImageMatrix(drawMatrix);
			}
			return true;
		}
		return false;
	}
	
	private void setImageDrawableWithoutLayout(Drawable d) {
		// Layout requests raised by the drawable swap are dropped while this flag is set, and it
		// is cleared right after.
		this.suppressLayout = true;
		setImageDrawable(d);
		this.suppressLayout = false;
	}
	
	@Override
	public void requestLayout() {
		if (suppressLayout)
			return;
		super.requestLayout();
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitToView();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// A changed rotation triggers a refit, and this frame draws nothing.
		if (meta != null && imageLoaded && rotation != meta.count) {
			fitToView();
			return;
		}
		// Saving and restoring to the count undoes any canvas changes the parent's draw leaves
		// behind.
		int restoreCount = canvas.save();
		super.onDraw(canvas);
		canvas.restoreToCount(restoreCount);
	}

	protected void setDrawableIfLarger(Drawable drawable) {
		// Once an image is loaded, a null drawable or one narrower than the current drawable is
		// ignored; e.g. with 800 px shown, 400 is dropped and 1200 replaces it. Before loading,
		// any drawable, even null, is set and marks the view loaded.
		if (imageLoaded) {
			Drawable old = getDrawable();
			if (drawable == null || old != null && old.getIntrinsicWidth() > drawable.getIntrinsicWidth()) {
				return;
			}
		}

		imageLoaded = true;
		setImageDrawableWithoutLayout(drawable);
	}
}
