/*
 * SurfaceView that measures itself to keep a video's aspect ratio while covering the space it is
 * offered. onMeasure calls measureVideo, which leaves its result in measuredWidth and
 * measuredHeight for setMeasuredDimension. Without a positive video size it simply takes the spec
 * sizes.
 */
package com.evteria.live.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class VideoSurfaceView extends SurfaceView {
    private int videoWidth;
    private int videoHeight;
    private int measuredWidth;
    private int measuredHeight;

    public VideoSurfaceView(Context context) {
        super(context);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureVideo(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);

    }

    private void measureVideo(int widthMeasureSpec, int heightMeasureSpec) {
        // With no video size, getDefaultSize gives the spec size, or 0 when the spec is
        // UNSPECIFIED.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);

            float widthSpecRatio = (float) width / (float) height;
            float videoWidthRatio = (float) videoWidth / (float) videoHeight;
            // The view grows past the spec on one side so the video covers it. For a 1080x1920
            // spec (0.5625) and a 1920x1080 video (1.778), the video is wider, so width becomes
            // 1920*1.778 = 3413 and height stays 1920. Otherwise height becomes width divided by
            // the video ratio.
            if (videoWidthRatio > widthSpecRatio) {
                width = (int) ((float) height * videoWidthRatio);
            } else {
                height = (int) ((float) width / videoWidthRatio);
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }
}
