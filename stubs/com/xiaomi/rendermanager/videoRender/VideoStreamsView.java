package com.xiaomi.rendermanager.videoRender;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the render SDK's video view (an OpenGL surface the engine draws a stream into).
 * Nothing is drawn: it is a plain view that keeps the render settings (size, fit model, shift,
 * overlay order) and whether its native render is still alive.
 */
public class VideoStreamsView extends View {

    public enum RenderModel {
        RENDER_MODEL_FIT,
        RENDER_MODEL_FILL
    }

    private Point renderSize;
    private RenderModel renderModel = RenderModel.RENDER_MODEL_FILL;
    private boolean mediaOverlay;
    private float[] shiftUp;
    private boolean nativeRenderAlive = true;

    public VideoStreamsView(Context context) {
        super(context);
    }

    public VideoStreamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoStreamsView(Context context, Point renderSize) {
        super(context);
        this.renderSize = renderSize;
    }

    public void setZOrderMediaOverlay(boolean overlay) {
        mediaOverlay = overlay;
    }

    public void setShiftUpImpl(float ratio, float shiftY, float aspect, float shiftX, float topRatio) {
        shiftUp = new float[]{ratio, shiftY, aspect, shiftX, topRatio};
    }

    /**
     * Frees the native render; the view itself stays usable as a plain view.
     */
    public void destoryNativeRender() {
        nativeRenderAlive = false;
    }

    public void setRenderModel(RenderModel model) {
        renderModel = model;
    }
}
