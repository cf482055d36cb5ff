/*
 * Lays out a bottom bar button as a FrameLayout with a centered icon. A hidden 8dp red dot is
 * pinned to the top end. Subclasses pick the icon through the constructor and show or hide the dot
 * with setDotShown.
 */
package com.evteria.live.video.view.bottom.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

/**
 * A bottom bar button: its icon, and a red dot in the top right corner for news.
 */
abstract class IconBtnView extends FrameLayout {
    protected final ImageView iconView;
    protected final ImageView dotView;

    IconBtnView(Context context, AttributeSet attrs, int iconRes) {
        super(context, attrs);
        iconView = new ImageView(context);
        iconView.setImageResource(iconRes);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dotView = new ImageView(context);
        dotView.setImageResource(R.drawable.little_red_dot_number);
        // Starts hidden until a subclass calls setDotShown(true). GONE keeps it out of layout.
        dotView.setVisibility(View.GONE);
        int size = ServiceLocator.getDisplayInfo().dpToPx(8f);
        // Added after the icon so the dot draws on top of it.
        addView(dotView, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    protected void setDotShown(boolean shown) {
        dotView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
