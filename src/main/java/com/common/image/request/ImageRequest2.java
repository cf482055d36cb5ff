/*
 * Abstract description of one image load: where the image comes from, plus how it should be
 * decoded and shown (size, scale types, drawables, rounding, border, priority, callbacks).
 * Subclasses derive uri from their own source through resolveUri, usually from their constructors.
 * Everything else is plain mutable state that setters write, normally through
 * RequestFactory.RequestBuilder, and that getters return unchanged.
 */
package com.common.image.request;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.common.image.fresco.ImageCallback;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.request.Postprocessor;

public abstract class ImageRequest2 {

	/**
	 * Null until a subclass's resolveUri or setUri assigns it; the base class never calls
	 * resolveUri itself.
	 */
	protected Uri                 	uri;
	/**
	 * Public and assignable directly; RequestListener declares no methods.
	 */
	public RequestListener        	listener;
	// 尺寸
	protected int                 	width                  	= ServiceLocator.getDisplayInfo().dpToPx(40.0F);
	protected int                 	height                 	= ServiceLocator.getDisplayInfo().dpToPx(40.0F);
	// 缩放类型
	protected ScalingUtils.ScaleType 	placeholderScaleType   	= ScalingUtils.ScaleType.CENTER_INSIDE;
	protected ScalingUtils.ScaleType 	failureScaleType       	= ScalingUtils.ScaleType.CENTER_INSIDE;
	/**
	 * Has no default and stays null unless setActualScaleType is called.
	 */
	protected ScalingUtils.ScaleType 	actualScaleType;

	/**
	 * Written by both setProgressiveEnabled and setProgressiveRendering.
	 */
	protected boolean             	progressiveEnabled     	= false;                  // 渐进式加载
	protected boolean             	tapToRetryEnabled      	= false;
	protected ImageDecodeOptions 	decodeOptions;
	/**
	 * Zero is the unset default here and for aspectRatio and rotationAngle; setters accept any
	 * value without checking it.
	 */
	protected int                 	maxDimension           	= 0;
	protected float               	aspectRatio            	= 0.0f;                   // 设置宽高比
	protected int                 	rotationAngle          	= 0;

	/**
	 * Holds eight values when set through setCornerRadius; setCornerRadii keeps the caller's array
	 * reference itself, so later writes to that array show up here.
	 */
	protected float[]             	cornerRadii;                                    // 圆角半径
	protected ImageCallback      	controllerListener;
	// 占位图
	protected Drawable            	placeholderDrawable;
	// 错误图
	protected Drawable            	errorDrawable;
	// 背景图
	protected Drawable            	backgroundDrawable;
	// 加载完成时是否淡入
	protected boolean             	fadeEnabled            	= true;
	/**
	 * Null by default; the builder's enableRounding(false) resets it together with cornerRadii and
	 * circle.
	 */
	protected RoundingParams 	roundingParams         	= null;

	protected Uri                 	lowResUri              	= null;
	// 优先级
	public Priority               	priority               	= Priority.MEDIUM;
	protected boolean             	autoRotate             	= false;

	/**
	 * Independent of cornerRadii, so both can be set at once; enableRounding(false) clears both.
	 */
	protected boolean             	circle                 	= false;
	/**
	 * Border drawn around the rounded image; a width of 0 draws none.
	 */
	protected float               	borderWidth            	= 0f;
	protected int                 	borderColor            	= 0;
	protected boolean             	autoPlayAnimations     	= false;
	protected Postprocessor       	postprocessor;
	protected Drawable            	progressBarDrawable;

	public boolean isCircle() {
		return circle;
	}

	public float getBorderWidth() {
		return borderWidth;
	}

	public int getBorderColor() {
		return borderColor;
	}

	public boolean isAutoPlayAnimations() {
		return autoPlayAnimations;
	}

	public Postprocessor getPostprocessor() {
		return postprocessor;
	}

	public Drawable getProgressBarDrawable() {
		return progressBarDrawable;
	}

	public void setCircle(boolean circle) {
		this.circle = circle;
	}

	/**
	 * The same radius on all four corners.
	 */
	public void setCornerRadius(int radius) {
		// The int is widened to float and repeated eight times, replacing any earlier array; e.g.
		// 12 gives eight 12.0f entries.
		setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
	}

	public void setBorderWidth(float borderWidth) {
		this.borderWidth = borderWidth;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public void setAutoPlayAnimations(boolean autoPlayAnimations) {
		this.autoPlayAnimations = autoPlayAnimations;
	}

	public void setPostprocessor(Postprocessor postprocessor) {
		this.postprocessor = postprocessor;
	}

	public void setProgressBarDrawable(Drawable progressBarDrawable) {
		this.progressBarDrawable = progressBarDrawable;
	}

	public Drawable getBackgroundDrawable() {
		return backgroundDrawable;
	}

	public void setBackgroundDrawable(Drawable backgroundDrawable) {
		this.backgroundDrawable = backgroundDrawable;
	}

	public boolean isFadeEnabled() {
		return fadeEnabled;
	}

	public void setFadeEnabled(boolean fadeEnabled) {
		this.fadeEnabled = fadeEnabled;
	}

	public void setListener(RequestListener listener) {
		this.listener = listener;
	}
	// <editor-fold desc="Getter">
	public Uri getUri() {
		return uri;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public Drawable getPlaceholderDrawable() {
		return placeholderDrawable;
	}

	public Drawable getErrorDrawable() {
		return errorDrawable;
	}

	public ScalingUtils.ScaleType getPlaceholderScaleType() {
		return placeholderScaleType;
	}

	public ScalingUtils.ScaleType getFailureScaleType() {
		return failureScaleType;
	}

	public ScalingUtils.ScaleType getActualScaleType() {
		return actualScaleType;
	}

	public boolean isProgressiveEnabled() {
		return progressiveEnabled;
	}

	public boolean isTapToRetryEnabled() {
		return tapToRetryEnabled;
	}

	public ImageDecodeOptions getDecodeOptions() {
		return decodeOptions;
	}

	public int getMaxDimension() {
		return maxDimension;
	}

	/**
	 * Returns the stored array itself, so a caller that modifies it changes this request.
	 */
	public float[] getCornerRadii() {
		return cornerRadii;
	}

	public float getAspectRatio() {
		return aspectRatio;
	}

	public int getRotationAngle() {
		return rotationAngle;
	}

	public ImageCallback getControllerListener() {
		return controllerListener;
	}

	public Uri getLowResUri() {
		return lowResUri;
	}

	public Priority getPriority() {
		return priority;
	}

	public boolean isAutoRotate() {
		return autoRotate;
	}

	public RoundingParams getRoundingParams() {
		return roundingParams;
	}

	// </editor-fold>

	// <editor-fold desc="Setter">
	public void setTapToRetryEnabled(boolean tapToRetryEnabled) {
		this.tapToRetryEnabled = tapToRetryEnabled;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setPlaceholderDrawable(Drawable placeholderDrawable) {
		this.placeholderDrawable = placeholderDrawable;
	}

	public void setErrorDrawable(Drawable errorDrawable) {
		this.errorDrawable = errorDrawable;
	}

	public void setPlaceholderScaleType(ScalingUtils.ScaleType placeholderScaleType) {
		this.placeholderScaleType = placeholderScaleType;
	}

	public void setFailureScaleType(ScalingUtils.ScaleType failureScaleType) {
		this.failureScaleType = failureScaleType;
	}

	public void setProgressiveEnabled(boolean progressiveEnabled) {
		this.progressiveEnabled = progressiveEnabled;
	}

	public void setDecodeOptions(ImageDecodeOptions decodeOptions) {
		this.decodeOptions = decodeOptions;
	}

	public void setMaxDimension(int maxDimension) {
		this.maxDimension = maxDimension;
	}

	public void setLowResUri(Uri lowResUri) {
		this.lowResUri = lowResUri;
	}

	public void setCornerRadii(float[] cornerRadii) {
		this.cornerRadii = cornerRadii;
	}

	public void setAspectRatio(float aspectRatio) {
		this.aspectRatio = aspectRatio;
	}

	public void setRotationAngle(int rotationAngle) {
		this.rotationAngle = rotationAngle;
	}

	public void setControllerListener(ImageCallback controllerListener) {
		this.controllerListener = controllerListener;
	}

	/**
	 * Overwrites the uri derived by resolveUri; a later source setter such as FileRequest.setPath
	 * can overwrite it again.
	 */
	public void setUri(Uri uri) {
		this.uri = uri;
	}

	/**
	 * Writes the same field as setProgressiveEnabled, so the two are interchangeable.
	 */
	public void setProgressiveRendering(boolean progressiveRendering) {
		this.progressiveEnabled = progressiveRendering;
	}

	public void setPriority(Priority priority) {
		this.priority = priority;
	}

	public void setRoundingParams(RoundingParams roundingParams) {
		this.roundingParams = roundingParams;
	}

	public void setActualScaleType(ScalingUtils.ScaleType actualScaleType) {
		this.actualScaleType = actualScaleType;
	}

	// </editor-fold>

	protected abstract void resolveUri();

	/**
	 * Declares no methods; only its type is used, for the listener field.
	 */
	public interface RequestListener {
	}
}
