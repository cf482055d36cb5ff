/*
 * Builds in code an image centred in the layout and a white 10sp count text pinned to the image's
 * top right corner. Both constructors call initView, so both children exist before getImageView or
 * setNum is used. Callers set the icon through getImageView.
 */
package com.evteria.live.video.smallvideo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Bottom-bar button of the video screen (like, comment) with a count shown over its top right
 * corner; the count is hidden while it is 0.
 */
public class ButtonWithTopNum extends RelativeLayout {

    private ImageView imageView;
    private TextView numView;

    public ButtonWithTopNum(Context context) {
        super(context);
        initView(context);
    }

    public ButtonWithTopNum(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        imageView = new ImageView(context);
        // The count's ALIGN_TOP and ALIGN_RIGHT rules point at the image by id, so without this id
        // they would have no anchor.
        imageView.setId(View.generateViewId());
        LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageParams.addRule(CENTER_IN_PARENT);
        addView(imageView, imageParams);

        numView = new TextView(context);
        numView.setTextColor(Color.WHITE);
        numView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // Stays hidden until setNum is given a positive count.
        numView.setVisibility(GONE);
        LayoutParams numParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        numParams.addRule(ALIGN_TOP, imageView.getId());
        numParams.addRule(ALIGN_RIGHT, imageView.getId());
        addView(numView, numParams);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setNum(long num) {
        numView.setText(String.valueOf(num));
        // Zero or a negative count hides the view: setNum(3) shows "3", while setNum(0) sets the
        // text "0" but hides it.
        numView.setVisibility(num > 0 ? VISIBLE : GONE);
    }
}
