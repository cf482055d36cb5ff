/*
 * A grid cell for the smiley panel. A layout resource is inflated once and centred, its
 * SimpleDraweeView holds the smiley image, and a single-line label sits at the bottom centre.
 * Images load from drawable resource ids through Fresco. reset clears the image and listeners so
 * the cell can be reused. All three touch overrides catch IllegalArgumentException, log it and
 * report the event as not handled.
 */
package com.evteria.live.common.smiley;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ResourceRequest;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.live.module.common.R;

public class SmileyItem extends RelativeLayout {

    private Context context;

    private View contentView;
    private SimpleDraweeView imageView;
    private TextView nameText;

    /**
     * Stays 0 until setResId inflates a layout; a positive value marks the cell as already built.
     */
    private int resId;

    public SmileyItem(Context context) {
        this(context, null);
    }

    public SmileyItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmileyItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public SmileyItem(Context context, int resId) {
        this(context);
        this.setResId(resId);
    }

    public void setResId(int resId) {
        // Inflates only on the first positive id; later calls, even with a different id, change
        // nothing.
        if (resId > 0 && this.resId <= 0) {
            // Inflated with a null root, so addView supplies default RelativeLayout params, which
            // the cast below relies on.
            contentView = inflate(context, resId, null);
            if (contentView != null) {
                addView(contentView);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                // imageView is set only here, so setResId, or the resId constructor, must run
                // before the image methods and reset, which all use it.
                imageView = (SimpleDraweeView) contentView.findViewById(R.id.smiley_image);
                this.resId = resId;

                nameText = new TextView(context);
                nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.3f);
                nameText.setEllipsize(TextUtils.TruncateAt.END);
                nameText.setSingleLine(true);
                nameText.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_40));
                addView(nameText);
                RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) nameText.getLayoutParams();
                lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        }

    }

    public void setImageDrawable(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    public void setImageDrawableResId(int resource) {
        ResourceRequest request = new ResourceRequest(resource);
        FrescoImageLoader.loadImage(imageView, request);
    }

    public SimpleDraweeView getImageView() {
        return imageView;
    }

    /**
     * Clears both image paths and both listeners before the cell is cached; a recycled cell keeps
     * its inflated views and label.
     */
    public void reset() {
        setImageDrawable(null);
        setOnClickListener(null);
        setOnLongClickListener(null);
        imageView.setImageBitmap(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every action falls through to the same guarded dispatch, so the cases do not change
        // which events are handled.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            default:
                try {
                    return super.dispatchTouchEvent(ev);
                } catch (IllegalArgumentException e) {
                    Logger.logMiLiveThrowable(e);
                }
        }
        // Reached only after the dispatch threw IllegalArgumentException.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger.logMiLiveThrowable(e);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger.logMiLiveThrowable(e);
        }
        return false;
    }
}
