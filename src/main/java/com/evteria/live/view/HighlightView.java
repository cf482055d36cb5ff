/*
 * Keeps one crop box over a bitmap in bitmap pixels and derives from it, through a copy of the
 * image matrix, the view-pixel rectangle used to draw it and to test touches. getHit turns a touch
 * into edge flags or MOVE; handleMotion converts the drag from view to bitmap pixels and hands it
 * to moveBy or growBy, which keep the box inside the image and invalidate the owning view. setup
 * must run before any other method, since matrix, cropRect and drawRect are only set there.
 */
package com.evteria.live.view;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

/**
 * One crop box over an image: kept in bitmap pixels (cropRect), drawn in view pixels through the
 * image matrix. The selected box can be moved and its edges dragged; outside it the image is
 * dimmed. A circle crop draws the box as a circle and keeps it square.
 */
public class HighlightView {

    /**
     * Bit flags shared by getHit and handleMotion; getHit starts from GROW_NONE (1) and ORs in
     * edges, so a top left corner hit is 1|2|8 = 11.
     */
    public static final int GROW_NONE = 1;
    public static final int GROW_LEFT_EDGE = 1 << 1;
    public static final int GROW_RIGHT_EDGE = 1 << 2;
    public static final int GROW_TOP_EDGE = 1 << 3;
    public static final int GROW_BOTTOM_EDGE = 1 << 4;
    public static final int MOVE = 1 << 5;

    /** How close (in view pixels) a touch must be to an edge to grab it. */
    private static final float HYSTERESIS = 20F;

    public enum ModifyMode {None, Move, Grow}

    View context;
    boolean hidden;
    private boolean selected;
    private ModifyMode mode = ModifyMode.None;

    /** The box in view pixels, recomputed from cropRect. */
    Rect drawRect;
    /** The bitmap bounds. */
    private RectF imageRect;
    /** The box in bitmap pixels. */
    RectF cropRect;
    /**
     * setup stores a copy of the given matrix; a caller that replaces this field must call
     * invalidate so drawRect follows.
     */
    public Matrix matrix;

    private boolean maintainAspectRatio = false;
    /**
     * Width over height of the box at setup, e.g. 200 by 100 gives 2; growBy uses it to tie dy to
     * dx.
     */
    private float initialAspectRatio;
    private boolean circle = false;

    private final Paint focusPaint = new Paint();
    private final Paint noFocusPaint = new Paint();
    private final Paint outlinePaint = new Paint();

    public HighlightView(View context) {
        this.context = context;
    }

    public void setup(Matrix m, Rect imageRect, RectF cropRect, boolean circle, boolean maintainAspectRatio) {
        // A circle always keeps the box's starting aspect ratio while growing.
        if (circle) {
            maintainAspectRatio = true;
        }
        this.matrix = new Matrix(m);
        // The RectF passed in is kept, not copied, so moveBy and growBy change the caller's
        // rectangle in place.
        this.cropRect = cropRect;
        this.imageRect = new RectF(imageRect);
        this.maintainAspectRatio = maintainAspectRatio;
        this.circle = circle;
        this.initialAspectRatio = this.cropRect.width() / this.cropRect.height();
        this.drawRect = computeLayout();

        focusPaint.setARGB(125, 50, 50, 50);
        noFocusPaint.setARGB(125, 50, 50, 50);
        outlinePaint.setStrokeWidth(3F);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        mode = ModifyMode.None;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public ModifyMode getMode() {
        return mode;
    }

    public void setMode(ModifyMode mode) {
        // The owning view is redrawn only when the mode really changes.
        if (mode != this.mode) {
            this.mode = mode;
            context.invalidate();
        }
    }

    public void draw(Canvas canvas) {
        if (hidden) {
            return;
        }
        canvas.save();
        Path path = new Path();
        // An unselected box gets only a black outline, with no dimming.
        if (!selected) {
            outlinePaint.setColor(0xFF000000);
            canvas.drawRect(drawRect, outlinePaint);
        } else {
            Rect viewDrawingRect = new Rect();
            context.getDrawingRect(viewDrawingRect);
            if (circle) {
                float width = drawRect.width();
                float height = drawRect.height();
                path.addCircle(drawRect.left + (width / 2), drawRect.top + (height / 2), width / 2,
                        Path.Direction.CW);
                outlinePaint.setColor(0xFFEF04D6);
            } else {
                path.addRect(new RectF(drawRect), Path.Direction.CW);
                outlinePaint.setColor(0xFFFF8A00);
            }
            // Everything outside the box is dimmed.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawRect(viewDrawingRect, selected ? focusPaint : noFocusPaint);
            // The clip is dropped before the outline is drawn, or the stroke lying on the path
            // would be partly clipped away.
            canvas.restore();
            canvas.drawPath(path, outlinePaint);
            return;
        }
        canvas.restore();
    }

    /**
     * Which part of the box a touch at (x, y) in view pixels hits: a combination of the GROW_*
     * edges, MOVE inside, or GROW_NONE outside.
     */
    public int getHit(float x, float y) {
        Rect r = computeLayout();
        int retval = GROW_NONE;
        if (circle) {
            float distX = x - r.centerX();
            float distY = y - r.centerY();
            // Circle case: with radius 100, a touch 115 px from the centre is 15 px off the rim,
            // within 20, so an edge is hit; at 130 px it is outside and stays GROW_NONE.
            int distanceFromCenter = (int) Math.sqrt(distX * distX + distY * distY);
            int radius = drawRect.width() / 2;
            int delta = distanceFromCenter - radius;
            if (Math.abs(delta) <= HYSTERESIS) {
                // The edge is the one on the axis where the touch lies farther from the centre.
                if (Math.abs(distY) > Math.abs(distX)) {
                    retval = distY < 0 ? GROW_TOP_EDGE : GROW_BOTTOM_EDGE;
                } else {
                    retval = distX < 0 ? GROW_LEFT_EDGE : GROW_RIGHT_EDGE;
                }
            } else if (distanceFromCenter < radius) {
                retval = MOVE;
            }
        } else {
            boolean verticalCheck = (y >= r.top - HYSTERESIS) && (y < r.bottom + HYSTERESIS);
            boolean horizCheck = (x >= r.left - HYSTERESIS) && (x < r.right + HYSTERESIS);
            // E.g. left at 100 and x at 110: the distance 10 is under 20, so the left edge is
            // grabbed if y is within the box widened by 20 px.
            if ((Math.abs(r.left - x) < HYSTERESIS) && verticalCheck) {
                retval |= GROW_LEFT_EDGE;
            }
            if ((Math.abs(r.right - x) < HYSTERESIS) && verticalCheck) {
                retval |= GROW_RIGHT_EDGE;
            }
            if ((Math.abs(r.top - y) < HYSTERESIS) && horizCheck) {
                retval |= GROW_TOP_EDGE;
            }
            if ((Math.abs(r.bottom - y) < HYSTERESIS) && horizCheck) {
                retval |= GROW_BOTTOM_EDGE;
            }
            // MOVE only when no edge was grabbed and the touch is inside the box.
            if (retval == GROW_NONE && r.contains((int) x, (int) y)) {
                retval = MOVE;
            }
        }
        return retval;
    }

    /**
     * Moves or grows the box by (dx, dy) view pixels, depending on the part hit.
     */
    public void handleMotion(int edge, float dx, float dy) {
        Rect r = computeLayout();
        if (edge == GROW_NONE) {
            return;
        } else if (edge == MOVE) {
            // View pixels become bitmap pixels by the crop-to-view size ratio: a 400 px crop shown
            // 200 px wide turns a 10 px drag into 20.
            moveBy(dx * (cropRect.width() / r.width()), dy * (cropRect.height() / r.height()));
        } else {
            // A drag along an axis whose edges were not grabbed is ignored.
            if (((GROW_LEFT_EDGE | GROW_RIGHT_EDGE) & edge) == 0) {
                dx = 0;
            }
            if (((GROW_TOP_EDGE | GROW_BOTTOM_EDGE) & edge) == 0) {
                dy = 0;
            }
            float xDelta = dx * (cropRect.width() / r.width());
            float yDelta = dy * (cropRect.height() / r.height());
            // growBy widens both sides by its delta, so dragging the left or top edge outward
            // (negative) is flipped to a positive grow; a right edge moved 10 bitmap px adds 20 to
            // the width.
            growBy((((edge & GROW_LEFT_EDGE) != 0) ? -1 : 1) * xDelta,
                    (((edge & GROW_TOP_EDGE) != 0) ? -1 : 1) * yDelta);
        }
    }

    void moveBy(float dx, float dy) {
        // The old place is kept so the redraw covers both where the box was and where it is now,
        // widened by 10 px.
        Rect invalRect = new Rect(drawRect);
        cropRect.offset(dx, dy);
        // The box stays inside the image.
        cropRect.offset(Math.max(0, imageRect.left - cropRect.left), Math.max(0, imageRect.top - cropRect.top));
        cropRect.offset(Math.min(0, imageRect.right - cropRect.right), Math.min(0, imageRect.bottom - cropRect.bottom));
        drawRect = computeLayout();
        invalRect.union(drawRect);
        invalRect.inset(-10, -10);
        context.invalidate(invalRect);
    }

    void growBy(float dx, float dy) {
        if (maintainAspectRatio) {
            if (dx != 0) {
                dy = dx / initialAspectRatio;
            } else if (dy != 0) {
                dx = dy * initialAspectRatio;
            }
        }
        // Never wider or taller than the image.
        RectF r = new RectF(cropRect);
        // E.g. image 1000 wide, box 900, dx 80: 900 + 160 overshoots, so dx becomes 50 and the box
        // reaches exactly 1000.
        if (dx > 0F && r.width() + 2 * dx > imageRect.width()) {
            dx = (imageRect.width() - r.width()) / 2F;
            if (maintainAspectRatio) {
                dy = dx / initialAspectRatio;
            }
        }
        if (dy > 0F && r.height() + 2 * dy > imageRect.height()) {
            dy = (imageRect.height() - r.height()) / 2F;
            if (maintainAspectRatio) {
                dx = dy * initialAspectRatio;
            }
        }
        // A negative inset grows the box by dx on the left and on the right, and by dy on the top
        // and on the bottom.
        r.inset(-dx, -dy);
        // Nor smaller than 25 pixels.
        float widthCap = 25F;
        if (r.width() < widthCap) {
            r.inset(-(widthCap - r.width()) / 2F, 0F);
        }
        // With an aspect ratio of 2 the least height is 12.5, so the 25 px minimum width keeps the
        // ratio.
        float heightCap = maintainAspectRatio ? (widthCap / initialAspectRatio) : widthCap;
        if (r.height() < heightCap) {
            r.inset(0F, -(heightCap - r.height()) / 2F);
        }
        // Growing around the centre can push one side out; the box is shifted back while its size
        // stays.
        if (r.left < imageRect.left) {
            r.offset(imageRect.left - r.left, 0F);
        } else if (r.right > imageRect.right) {
            r.offset(-(r.right - imageRect.right), 0);
        }
        if (r.top < imageRect.top) {
            r.offset(0F, imageRect.top - r.top);
        } else if (r.bottom > imageRect.bottom) {
            r.offset(0F, -(r.bottom - imageRect.bottom));
        }
        cropRect.set(r);
        drawRect = computeLayout();
        context.invalidate();
    }

    /**
     * The box in bitmap pixels, rounded to whole pixels.
     */
    public Rect getCropRect() {
        // The casts drop fractions, e.g. 10.7 becomes 10.
        return new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
    }

    /**
     * Maps the box from bitmap pixels to view pixels.
     */
    private Rect computeLayout() {
        // A copy is mapped so cropRect itself stays in bitmap pixels.
        RectF r = new RectF(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
        matrix.mapRect(r);
        return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    public void invalidate() {
        // Only drawRect is recomputed, e.g. after the matrix changed; the owning view is not asked
        // to redraw.
        drawRect = computeLayout();
    }
}
