/*
 * Fluent construction of image requests: each static entry point picks the concrete ImageRequest2
 * subtype for a URL, file path or resource id and wraps it in a RequestBuilder. Every with* or
 * set* call writes straight into that one request, and build returns the same object rather than a
 * copy, so the builder and the request it returned stay linked.
 */
package com.common.image.request;

import android.graphics.drawable.Drawable;

import com.common.image.fresco.ImageCallback;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.request.Postprocessor;

public class RequestFactory {

	public static RequestBuilder fromUrl(String webUrl) {
		// Uses the one-argument UriRequest constructor, which parses the URL into uri at once.
		return new RequestBuilder().withUrl(webUrl);
	}

	public static RequestBuilder fromFile(String filePath) {
		return new RequestBuilder().withFile(filePath);
	}

	public static RequestBuilder fromResource(int resourceId) {
		return new RequestBuilder().withResource(resourceId);
	}

	/**
	 * Its constructor is private and only the three factory methods create one, each setting
	 * request first, so request is non-null when a chained call reaches it.
	 */
	public static class RequestBuilder {
		private ImageRequest2 request;

		private RequestBuilder() {
		}

		/**
		 * Calling a source method again replaces request, dropping every option set so far.
		 */
		protected RequestBuilder withUrl(String webUrl) {
			// A null or empty URL still yields a request, but its uri stays null.
			this.request = new UriRequest(webUrl);
			return this;
		}

		protected RequestBuilder withFile(String filePath) {
			this.request = new FileRequest(filePath);
			return this;
		}

		protected RequestBuilder withResource(int resourceId) {
			this.request = new ResourceRequest(resourceId);
			return this;
		}

		// <editor-fold desc="Common">
		/** 设置加载的图片的宽度 */
		public RequestBuilder withWidth(int width) {
			// Like every option method below, this only stores the value; nothing is checked or
			// derived until the loader reads the request.
			this.request.setWidth(width);
			return this;
		}

		/** 设置加载的图片的高度 */
		public RequestBuilder withHeight(int heigth) {
			this.request.setHeight(heigth);
			return this;
		}

		/** 设置图片的缩放类型 */
		public RequestBuilder withActualScaleType(ScalingUtils.ScaleType actualScaleType) {
			this.request.setActualScaleType(actualScaleType);
			return this;
		}

		/** 设置占位图 */
		public RequestBuilder withPlaceholder(Drawable placeholderDrawable) {
			this.request.setPlaceholderDrawable(placeholderDrawable);
			return this;
		}

		/** 设置加载失败时的图片 */
		public RequestBuilder withErrorDrawable(Drawable errorDrawable) {
			this.request.setErrorDrawable(errorDrawable);
			return this;
		}

		/**
		 * 设置占位图的缩放
		 *
		 * @see #withPlaceholder(Drawable)
		 */
		public RequestBuilder withPlaceholderScaleType(ScalingUtils.ScaleType placeholderScaleType) {
			this.request.setPlaceholderScaleType(placeholderScaleType);
			return this;
		}

		/**
		 * 设置加载失败时，错误图的缩放
		 *
		 * @see #withErrorDrawable(Drawable)
		 */
		public RequestBuilder withFailureScaleType(ScalingUtils.ScaleType failureScaleType) {
			this.request.setFailureScaleType(failureScaleType);
			return this;
		}

		/** 设置是否为渐进式加载的图片，默认：false */
		public RequestBuilder withProgressiveEnabled(boolean progressiveRendering) {
			this.request.setProgressiveEnabled(progressiveRendering);
			return this;
		}
		// </editor-fold>

		// <editor-fold desc="Not Common">
		/** 设置图片解码时的配置 */
		public RequestBuilder withDecodeOptions(ImageDecodeOptions decodeOptions) {
			this.request.setDecodeOptions(decodeOptions);
			return this;
		}

		/** 设置图片加载失败后是否点击重新加载 */
		public RequestBuilder withTapToRetry(boolean tapToRetryEnabled) {
			this.request.setTapToRetryEnabled(tapToRetryEnabled);
			return this;
		}

		/** 图片的最大尺寸 */
		public RequestBuilder withMaxDimension(int maxDimension) {
			this.request.setMaxDimension(maxDimension);
			return this;
		}

		/** 为加载的图片设置圆角 */
		public RequestBuilder withCornerRadii(float[] cornerRadii) {
			// Stores the caller's array without copying it.
			this.request.setCornerRadii(cornerRadii);
			return this;
		}

		/** 设置加载的图片的宽高比 */
		public RequestBuilder withAspectRatio(float aspectRatio) {
			this.request.setAspectRatio(aspectRatio);
			return this;
		}

		/** 图片的旋转角度 */
		public RequestBuilder withRotationAngle(int rotationAngle) {
			this.request.setRotationAngle(rotationAngle);
			return this;
		}

		/** 设置接收图片加载结果的监听 */
		public RequestBuilder withControllerListener(ImageCallback controllerListener) {
			this.request.setControllerListener(controllerListener);
			return this;
		}
		// </editor-fold>

		/** 是否按给定的圆角裁剪（给了圆角半径时默认裁剪），false 时去掉圆角和圆形 */
		public RequestBuilder enableRounding(boolean enable) {
			// Only false has an effect: it clears corner radii, circle and rounding params. True
			// changes nothing, so the order of calls decides; e.g.
			// withCornerRadius(8).enableRounding(false).withCircle(true) ends with a circle and no
			// radii.
			if (!enable) {
				this.request.setCornerRadii(null);
				this.request.setCircle(false);
				this.request.setRoundingParams(null);
			}
			return this;
		}

		/** 四个角相同的圆角半径 */
		public RequestBuilder withCornerRadius(int radius) {
			// Replaces any array given to withCornerRadii, since both write cornerRadii; the last
			// call wins.
			this.request.setCornerRadius(radius);
			return this;
		}

		/** 圆形图片 */
		public RequestBuilder withCircle(boolean circle) {
			this.request.setCircle(circle);
			return this;
		}

		/** 边框宽度 */
		public RequestBuilder withBorderWidth(float borderWidth) {
			this.request.setBorderWidth(borderWidth);
			return this;
		}

		/** 边框颜色 */
		public RequestBuilder withBorderColor(int borderColor) {
			this.request.setBorderColor(borderColor);
			return this;
		}

		/** 自动播放动图 */
		public RequestBuilder withAutoPlayAnimations(boolean autoPlayAnimations) {
			this.request.setAutoPlayAnimations(autoPlayAnimations);
			return this;
		}

		/** 图片后处理 */
		public RequestBuilder withPostprocessor(Postprocessor postprocessor) {
			this.request.setPostprocessor(postprocessor);
			return this;
		}

		/** 设置背景图 */
		public RequestBuilder setBackground(Drawable backgroundDrawable) {
			this.request.setBackgroundDrawable(backgroundDrawable);
			return this;
		}

		/** 设置加载完成时是否淡入 */
		public RequestBuilder setFade(boolean fade) {
			this.request.setFadeEnabled(fade);
			return this;
		}

		/**
		 * Returns the builder's own request, so calling the builder after build still changes it.
		 */
		public ImageRequest2 build() {
			return this.request;
		}
	}
}
