/*
 * Floating promotional badge that shows a channel widget's image and pulses it. Tapping the image
 * opens the widget's scheme URL, and the close button hides the badge. setChannelWidget must run
 * first: it stores the widget that clicks read, loads the image and builds the pulse animator
 * once. The animator runs while the view is attached or shown and is cancelled on detach and on
 * hide. A close tap notifies the CloseListener and then hides the view.
 */
package com.evteria.live.guide.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.UriRequest;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;

public class WelfareGuideView extends RelativeLayout implements View.OnClickListener {

    public interface CloseListener {
        void onClose();
    }

    private BaseImageView image;
    private ImageView closeButton;

    private ChannelShow.ChannelWidget channel;

    private AnimatorSet pulseAnimator;
    private WelfareGuideView.CloseListener closeListener;

    public WelfareGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.welfare_guide_layout, this);

        image = (BaseImageView) findViewById(R.id.welfare_image);
        image.setOnClickListener(this);

        closeButton = (ImageView) findViewById(R.id.close_btn);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pulseAnimator != null) {
            pulseAnimator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling on detach keeps the endlessly repeating animation from running while off
        // screen.
        super.onDetachedFromWindow();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.welfare_image) {
            if (!TextUtils.isEmpty(channel.getSchemeUrl())) {
                // getContext() must be an Activity for this cast; when the scheme URL is empty the
                // tap does nothing.
                SchemeActivity.openScheme((Activity) getContext(), Uri.parse(channel.getSchemeUrl()));
            }
        } else if (v.getId() == R.id.close_btn) {
            // Without a listener, a close tap neither notifies nor hides.
            if (closeListener != null) {
                closeListener.onClose();
                hide();
            }
        }
    }

    /**
     * Can be called again with a new widget: the image reloads only if its URL changed, and the
     * existing animator is kept.
     */
    public void setChannelWidget(ChannelShow.ChannelWidget channel) {
        this.channel = channel;

        loadImage(this.channel.getImageUrl());
        createAnimator();
    }

    private void loadImage(String url) {
        // An empty URL keeps the current image.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The last requested URL is kept in the view's tag, so repeated calls with the same URL
        // skip a reload.
        if (TextUtils.equals((CharSequence) image.getTag(), url)) {
            return;
        } else {
            ImageRequest2 request = new UriRequest(url);
            request.setWidth(getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_306));
            request.setHeight(request.getHeight());

            FrescoImageLoader.loadImage(image, request);
            // The tag is set once the request is issued, so it records the requested URL whatever
            // the load's outcome.
            image.setTag(url);
        }
    }

    private void createAnimator() {
        // Built once per view. Both scales run together from 1 to 1.12 and back over 500 ms each
        // way and repeat forever, so the image swells by 12% and shrinks again every second.
        if (pulseAnimator == null) {
            pulseAnimator = new AnimatorSet();

            //xScale
            ObjectAnimator xScale = ObjectAnimator.ofFloat(image, "scaleX", 1.f, 1.12f);
            xScale.setDuration(500);
            xScale.setRepeatCount(ValueAnimator.INFINITE);
            xScale.setRepeatMode(ValueAnimator.REVERSE);

            //yScale
            ObjectAnimator yScale = ObjectAnimator.ofFloat(image, "scaleY", 1.f, 1.12f);
            yScale.setDuration(500);
            yScale.setRepeatCount(ValueAnimator.INFINITE);
            yScale.setRepeatMode(ValueAnimator.REVERSE);

            pulseAnimator
                    .play(xScale)
                    .with(yScale);
        }
    }

    public void show() {
        // Starting is skipped until setChannelWidget has created the animator; the visibility
        // changes either way.
        if (pulseAnimator != null) {
            pulseAnimator.start();
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        setVisibility(GONE);
    }

    public void setOnCloseClickListener(WelfareGuideView.CloseListener listener) {
        closeListener = listener;
    }
}
