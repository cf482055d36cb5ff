/*
 * Compound view holding an image and a red-dot image, inflated from button_with_red_dot. Every
 * constructor calls initView, so both children are found before any getter or setRedDotVisible
 * runs.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.main.R;

public class ButtonWithRedDot extends RelativeLayout {

    private ImageView imageView;
    private ImageView redDotView;

    public ButtonWithRedDot(Context context) {
        super(context);
        initView(context);
    }

    public ButtonWithRedDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ButtonWithRedDot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.button_with_red_dot, this);
        imageView = (ImageView) findViewById(R.id.image);
        redDotView = (ImageView) findViewById(R.id.red_icon);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView getRedDot() {
        return redDotView;
    }

    public void setRedDotVisible(boolean visible) {
        // Hiding uses GONE, so the dot also gives up its space in the layout.
        redDotView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
