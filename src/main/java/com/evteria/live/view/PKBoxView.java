/*
 * A PK reward box that stacks a circular progress ring, a box image loaded through Fresco and a
 * count label. initViews inflates the layout and then adds the label in code, so the label is
 * drawn above the inflated children. Each public setter forwards to one of these views.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.log.Logger;
import com.evteria.live.main.R;

public class PKBoxView extends RelativeLayout {

    private CircleProgressBar progressBar;
    private BaseImageView boxImage;
    private TextView countText;

    private String tag = "PKBoxView";

    public PKBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public PKBoxView(Context context) {
        this(context, null);
    }

    public PKBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {
        // The layout must be inflated before the findViewById calls, because both views come from
        // it.
        inflate(getContext(), R.layout.view_pk_box, this);
        progressBar = (CircleProgressBar) findViewById(R.id.circle_progress);
        boxImage = (BaseImageView) findViewById(R.id.box_iv);
        // The count label is not part of the layout; it is added here at the bottom centre.
        countText = new TextView(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(countText, params);
    }

    public void setProgress(int progress) {
        Logger.logVerboseTagged(tag, "setProgress:" + progress);
        // The value is passed to the ring unchanged; no clamping happens here.
        progressBar.setProgress(progress);
    }

    /**
     * Shows the given text in the count label under the box.
     */
    public void setCount(String count) {
        countText.setText(count);
    }

    public void setBoxImage(ImageRequest2 imageRequest2) {
        // The caller's request goes to FrescoImageLoader as is; this view sets no image itself.
        FrescoImageLoader.loadImage(boxImage, imageRequest2);
    }
}
