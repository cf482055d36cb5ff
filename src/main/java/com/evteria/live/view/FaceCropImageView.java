/*
 * Shows an image through ImageViewTouchBase and draws crop boxes (HighlightView) over it. Each
 * box's matrix is kept in step with the image: layout and zooms copy the image matrix into it, and
 * postTranslate shifts it by the same amount. Touch follows down, move, up: a down that hits a box
 * selects it and puts it in Move or Grow mode, each move passes the finger's delta to that box,
 * and up or cancel clears the mode and re-centres the image. Boxes are drawn after the image, so
 * they sit on top.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The image of the face crop screen with its crop boxes (one per face found, or one in the
 * centre). Touching a box selects it; the selected box can then be moved or resized.
 */
public class FaceCropImageView extends ImageViewTouchBase {

    public final ArrayList<HighlightView> highlightViews = new ArrayList<>();
    /** The same boxes, under the name the face detection reads them by. */
    public final List<HighlightView> faces = highlightViews;

    /**
     * The box being moved or resized; null between gestures.
     */
    HighlightView motionHighlightView = null;
    float lastX;
    float lastY;
    /**
     * The hit code from getHit for the current gesture, passed unchanged to handleMotion.
     */
    int motionEdge;

    public FaceCropImageView(Context context) {
        super(context);
    }

    public FaceCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Without a displayed bitmap there is no image matrix worth copying, so the boxes keep
        // their old one.
        if (bitmapDisplayed != null) {
            for (HighlightView hv : highlightViews) {
                hv.matrix.set(getImageMatrix());
                hv.invalidate();
            }
        }
    }

    public void addHighlightView(HighlightView hv) {
        highlightViews.add(hv);
        // Redraws at once so the new box appears without waiting for another change.
        invalidate();
    }

    @Override
    protected void zoomTo(float scale, float centerX, float centerY) {
        // Runs after super so the boxes copy the image matrix that already includes the new zoom.
        super.zoomTo(scale, centerX, centerY);
        updateHighlights();
    }

    @Override
    protected void zoomIn() {
        super.zoomIn();
        updateHighlights();
    }

    @Override
    protected void zoomOut() {
        super.zoomOut();
        updateHighlights();
    }

    @Override
    protected void postTranslate(float deltaX, float deltaY) {
        super.postTranslate(deltaX, deltaY);
        for (HighlightView hv : highlightViews) {
            // Shifts each box by the same delta instead of copying the image matrix.
            hv.matrix.postTranslate(deltaX, deltaY);
            hv.invalidate();
        }
    }

    private void updateHighlights() {
        for (HighlightView hv : highlightViews) {
            hv.matrix.set(getImageMatrix());
            hv.invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch on a box selects it (and only it) and starts moving or growing it.
                for (HighlightView hv : highlightViews) {
                    // Boxes are tested in list order, and the first one hit wins.
                    int edge = hv.getHit(event.getX(), event.getY());
                    if (edge != HighlightView.GROW_NONE) {
                        for (HighlightView other : highlightViews) {
                            other.setSelected(other == hv);
                        }
                        motionEdge = edge;
                        motionHighlightView = hv;
                        lastX = event.getX();
                        lastY = event.getY();
                        hv.setMode(edge == HighlightView.MOVE
                                ? HighlightView.ModifyMode.Move : HighlightView.ModifyMode.Grow);
                        invalidate();
                        // This break leaves only the loop over the boxes; the one after the loop
                        // leaves the switch.
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (motionHighlightView != null) {
                    motionHighlightView.setMode(HighlightView.ModifyMode.None);
                }
                motionHighlightView = null;
                // Runs on every up or cancel, even when no box was touched.
                center(true, true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (motionHighlightView != null) {
                    // Passes the movement since the previous event, then moves the anchor forward,
                    // so each delta is applied once.
                    motionHighlightView.handleMotion(motionEdge, event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            default:
                break;
        }
        // Always true, so this view keeps getting the later events of every gesture, whether or
        // not a box was hit.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing the boxes after the image keeps them above it.
        super.onDraw(canvas);
        for (HighlightView hv : highlightViews) {
            hv.draw(canvas);
        }
    }
}
