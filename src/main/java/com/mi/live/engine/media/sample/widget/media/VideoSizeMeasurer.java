/*
 * Computes the size a video view should take from the view's measure specs, the video's pixel
 * size, its sample aspect ratio, its rotation and an aspect mode from AspectRatioEnum. Callers set
 * the video properties and the mode, call measure with the incoming specs, and then read
 * getMeasuredWidth and getMeasuredHeight. The results stay stored until the next measure call.
 */
package com.mi.live.engine.media.sample.widget.media;

import android.view.View;

import java.lang.ref.WeakReference;

public final class VideoSizeMeasurer {
	private WeakReference<View> viewRef;
	private int videoWidth;
	private int videoHeight;
	private int rotation;
	private int sarNum;
	private int sarDen;
	private int measuredWidth;
	private int measuredHeight;
	private int aspectMode = 0;

	public VideoSizeMeasurer(View view) {
		viewRef = new WeakReference<View>(view);
	}

	public void setVideoSize(int width, int height) {
		videoWidth = width;
		videoHeight = height;
	}

	public void setSampleAspectRatio(int num, int den) {
		sarNum = num;
		sarDen = den;
	}

	public void setRotation(int rotation) {
		this.rotation = rotation;
	}

	/**
	 * For 90 and 270 degree rotations the specs are swapped, so the measured width is bounded by
	 * the parent's height spec and the measured height by its width spec.
	 */
	public void measure(int specWidth, int specHeight) {
		if (rotation == 90 || rotation == 270) {
			int tempSpec = specWidth;
			specWidth = specHeight;
			specHeight = tempSpec;
		}

		// These defaults are used only when the video size is not yet known, meaning either
		// dimension is zero or negative.
		int defaultWidth = View.getDefaultSize(videoWidth, specWidth);
		int defaultHeight = View.getDefaultSize(videoHeight, specHeight);
		// with AR_MATCH_PARENT the measure specs are stored unchanged
		int measuredWidth = specWidth;
		int measuredHeight = specHeight;

		if (aspectMode != AspectRatioEnum.AR_MATCH_PARENT) {
			if (videoWidth > 0 && videoHeight > 0) {
				int widthSpecMode = View.MeasureSpec.getMode(specWidth);
				int widthSpecSize = View.MeasureSpec.getSize(specWidth);
				int heightSpecMode = View.MeasureSpec.getMode(specHeight);
				int heightSpecSize = View.MeasureSpec.getSize(specHeight);

				// The aspect mode matters only when both specs are AT_MOST. The EXACTLY and other
				// branches below always keep the video's own pixel ratio and ignore the sample
				// aspect ratio and the 16:9 and 4:3 modes.
				if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
					float videoRatio;
					float specRatio = (float) widthSpecSize / heightSpecSize;
					switch (aspectMode) {
						case AspectRatioEnum.AR_16_9_FIT_PARENT:
							// The fixed ratios are inverted for 90 and 270 degrees to match the
							// swapped specs.
							videoRatio = 16.0f / 9;
							if (rotation == 90 || rotation == 270) {
								videoRatio = 9.0f / 16;
							}
							break;
						case AspectRatioEnum.AR_4_3_FIT_PARENT:
							videoRatio = 4.0f / 3;
							if (rotation == 90 || rotation == 270) {
								videoRatio = 3.0f / 4;
							}
							break;
						default:
							videoRatio = (float) videoWidth / videoHeight;

							if (sarNum > 0 && sarDen > 0) {
								// The sample aspect ratio turns the pixel ratio into a display
								// ratio. For example, 720x576 with SAR 16:15 gives 1.25 × 16/15 ≈
								// 1.333.
								videoRatio = videoRatio * sarNum / sarDen;
							}
							break;
					}
					// This is true when the video is relatively wider than the box. For example,
					// ratio 1.778 in a 1080x1920 box (ratio 0.5625) gives true.
					boolean shrinkContent = (videoRatio > specRatio);

					switch (aspectMode) {
						case AspectRatioEnum.AR_ASPECT_FIT_PARENT:
						case AspectRatioEnum.AR_16_9_FIT_PARENT:
						case AspectRatioEnum.AR_4_3_FIT_PARENT:
							// Fit: the limiting side fills the spec and the other side follows the
							// ratio, so a 16:9 video in 1080x1920 measures 1080x607 with nothing
							// clipped.
							if (shrinkContent) {
								measuredWidth = widthSpecSize;
								measuredHeight = (int) (measuredWidth / videoRatio);
							} else {
								measuredHeight = heightSpecSize;
								measuredWidth = (int) (measuredHeight * videoRatio);
							}
							break;
						case AspectRatioEnum.AR_ASPECT_FILL_PARENT:
							// Fill swaps the choice so the box is fully covered and the overflow
							// clips. The same case gives 3413x1920.
							if (shrinkContent) {
								measuredHeight = heightSpecSize;
								measuredWidth = (int) (measuredHeight * videoRatio);
							} else {
								measuredWidth = widthSpecSize;
								measuredHeight = (int) (measuredWidth / videoRatio);
							}
							break;
						default:
							// Wrap content, and any mode value not listed, also caps the size at
							// the video's own pixel size.
							if (shrinkContent) {
								measuredWidth = Math.min(videoWidth, widthSpecSize);
								measuredHeight = (int) (measuredWidth / videoRatio);
							} else {
								measuredHeight = Math.min(videoHeight, heightSpecSize);
								measuredWidth = (int) (measuredHeight * videoRatio);
							}
							break;
					}
				} else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
					// Ratios are compared by cross-multiplying instead of dividing. A 1280x720
					// video in an exact 1080x1920 box gives 2457600 > 777600, so the width fills
					// and the height becomes 720*1080/1280 = 607.
					if (videoWidth * heightSpecSize < videoHeight * widthSpecSize) {
						measuredWidth = videoWidth * heightSpecSize / videoHeight;
						measuredHeight = heightSpecSize;
					} else if (videoWidth * heightSpecSize > videoHeight * widthSpecSize) {
						measuredWidth = widthSpecSize;
						measuredHeight = videoHeight * widthSpecSize / videoWidth;
					} else {
						measuredWidth = widthSpecSize;
						measuredHeight = heightSpecSize;
					}
				} else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
					measuredWidth = widthSpecSize;
					measuredHeight = videoHeight * measuredWidth / videoWidth;
					if (heightSpecMode == View.MeasureSpec.AT_MOST && measuredHeight > heightSpecSize) {
						measuredHeight = heightSpecSize;
					}
				} else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
					measuredHeight = heightSpecSize;
					measuredWidth = videoWidth * measuredHeight / videoHeight;
					if (widthSpecMode == View.MeasureSpec.AT_MOST && measuredWidth > widthSpecSize) {
						measuredWidth = widthSpecSize;
					}
				} else {
					measuredWidth = videoWidth;
					measuredHeight = videoHeight;

					if (heightSpecMode == View.MeasureSpec.AT_MOST && measuredHeight > heightSpecSize) {
						measuredHeight = heightSpecSize;
						measuredWidth = videoWidth * measuredHeight / videoHeight;
					}

					if (widthSpecMode == View.MeasureSpec.AT_MOST && measuredWidth > widthSpecSize) {
						measuredWidth = widthSpecSize;
						measuredHeight = videoHeight * measuredWidth / videoWidth;
					}
				}
			} else {
				// View.getDefaultSize returns the spec size for AT_MOST and EXACTLY, and the video
				// dimension itself for UNSPECIFIED.
				measuredWidth = defaultWidth;
				measuredHeight = defaultHeight;
			}
		}

		this.measuredWidth = measuredWidth;
		this.measuredHeight = measuredHeight;
	}

	public int getMeasuredWidth() {
		return measuredWidth;
	}

	public int getMeasuredHeight() {
		return measuredHeight;
	}

	public void setAspectMode(int value) {
		aspectMode = value;
	}

	/**
	 * These are the values for setAspectMode. Any other value follows the wrap-content path when
	 * both specs are AT_MOST.
	 */
	public static interface AspectRatioEnum {
		/**
		 * without clip
		 */
		int AR_ASPECT_FIT_PARENT = 0;
		/**
		 * may clip
		 */
		int AR_ASPECT_FILL_PARENT = 1;
		/**
		 * no larger than the video size
		 */
		int AR_ASPECT_WRAP_CONTENT = 2;
		/**
		 * takes the measure specs unchanged
		 */
		int AR_MATCH_PARENT = 3;
		/**
		 * without clip
		 */
		int AR_16_9_FIT_PARENT = 4;
		/**
		 * without clip
		 */
		int AR_4_3_FIT_PARENT = 5;

	}
}
