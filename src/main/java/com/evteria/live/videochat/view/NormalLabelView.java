/*
 * Single-line label styled in initView with a fixed background, padding, text color and size;
 * setLabelText shows the given text and setType ignores its argument.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class NormalLabelView extends LabelView {

    public NormalLabelView(Context context) {
        this(context, null);
    }

    public NormalLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * The layout params are LinearLayout ones, which only take effect under a LinearLayout parent.
     * Text size is converted from 13 dp to pixels and set in pixels, so it follows screen density
     * but not the user's font scale. The left padding of 26.66 dp leaves more room on that side
     * than the 10 dp right padding.
     */
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setBackgroundResource(R.drawable.aboutplay_homepage_second_bg_labels);
        setGravity(Gravity.CENTER_VERTICAL);
        setMaxLines(1);
        setPadding(ServiceLocator.getDisplayInfo().dpToPx(26.66f), 0, ServiceLocator.getDisplayInfo().dpToPx(10.0f), 0);
        setTextColor(Color.parseColor(""));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ServiceLocator.getDisplayInfo().dpToPx(13.0f));
    }

    /**
     * The type is ignored, so every label looks the same.
     */
    @Override
    public void setType(int type) {
    }

    @Override
    public void setLabelText(String label) {
        setText(label);
    }

}
