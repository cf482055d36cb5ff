/*
 * Fresco SimpleDraweeView subclass that adds a per-class log tag, a self-cast helper and a default
 * hierarchy for views created in code. Setting a bitmap or drawable directly first clears the view
 * tag stored under public_fresco_view_tag.
 */
package com.common.image.fresco;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.common.base.R;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 基于Fresco的图片控件
 *
 * @see com.facebook.drawee.view.SimpleDraweeView
 */
public class BaseImageView extends SimpleDraweeView {
	/**
	 * Set from getTAG after the superclass constructor returns; getClass gives the runtime class,
	 * so each subclass gets its own simple name.
	 */
	public final String tag = getTAG();

	/**
	 * Unchecked cast to whatever type the caller expects; a wrong target type fails with
	 * ClassCastException at the call site, not here.
	 */
	public <IV extends BaseImageView> IV get() {
		return (IV)this;
	}

	public BaseImageView(Context context, GenericDraweeHierarchy hierarchy) {
		super(context, hierarchy);
	}

	public BaseImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public BaseImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BaseImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseImageView(Context context) {
		// Builds the hierarchy from the application's resources, not from the passed context.
		super(context, new GenericDraweeHierarchyBuilder(ServiceLocator.getApplication().getResources()).build());
	}

	public String getTAG() {
		return getClass().getSimpleName();
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		setTag(R.id.public_fresco_view_tag, null);
		super.setImageBitmap(bitmap);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		setTag(R.id.public_fresco_view_tag, null);
		super.setImageDrawable(drawable);
	}
}
