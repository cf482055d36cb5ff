/*
 * Rectangular image view that loads a URL or drawable resource into itself via Glide, rebuilding
 * request options on every load so a placeholder set later applies to the next request.
 */
package com.xiaomi.views.imageview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class NetImageView extends AppCompatImageView {

    private int mPlaceholder;
    private Context mContext;

    public NetImageView(Context context) {
        this(context, null);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Used by every Glide call and checked for liveness before URL loads, which cast it to
        // Activity.
        mContext = context;
    }

    public void setPlaceholder(int placeholder) {
        mPlaceholder = placeholder;
    }

    public void loadImageByUrl(String imgUrl, Context context) {
        displayImage(imgUrl, context);
    }

    public void setImageRes(int imgRes) {
        // Unlike URL loads, this does not check whether the activity is destroyed.
        Glide.with(mContext).load(Integer.valueOf(imgRes)).apply(getRequestOptions()).into(this);
    }

    private void displayImage(String imgUrl, Context context) {
        if (!validActivityLiving((Activity) mContext)) {
            return;
        }
        // The passed context wins; the view's own context is the fallback when it is null.
        context = context != null ? context : mContext;
        Glide.with(context).load(imgUrl).apply(getRequestOptions()).into(this);
    }

    private static boolean validActivityLiving(Activity activity) {
        return activity != null && !activity.isDestroyed();
    }

    private RequestOptions getRequestOptions() {
        final RequestOptions options = new RequestOptions();
        // Zero selects a light grey drawable shown while loading and on failure; otherwise the
        // resource appears only on failure.
        if (mPlaceholder != 0) {
            options.error(mPlaceholder);
        } else {
            final ColorDrawable drawable = new ColorDrawable(Color.parseColor("#ededed"));
            options.placeholder(drawable).error(drawable);
        }
        return options;
    }
}
