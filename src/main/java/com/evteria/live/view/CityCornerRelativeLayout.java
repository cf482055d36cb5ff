/*
 * RelativeLayout that clips its children to a rectangle inside its padding with rounded bottom
 * corners and square top corners. onSizeChanged rebuilds the rounded path and a region from it.
 * dispatchDraw draws the children into a layer and then erases every pixel outside that path.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;

public class CityCornerRelativeLayout extends RelativeLayout {

    public final static float CORNER_RADIUS = ServiceLocator.getDisplayInfo().dpToPx(4.0F);
    /**
     * Radii come in x, y pairs for top-left, top-right, bottom-right and bottom-left, so only the
     * bottom two corners are rounded, by 4 dp.
     */
    public float[] cornerRadii = new float[]{0, 0, 0, 0, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS};

    private Region region;
    private Path path;
    private Paint paint;
    private RectF rect;

    public CityCornerRelativeLayout (Context context) {
        super(context);
        init();
    }

    public CityCornerRelativeLayout (Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CityCornerRelativeLayout (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
        region = new Region();
        paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        rect = new RectF(0, 0, w, h);

        // The path sits inside the padding, so the padding area is erased along with the corners.
        RectF region = new RectF();
        region.left = getPaddingLeft();
        region.top = getPaddingTop();
        region.right = w - getPaddingRight();
        region.bottom = h - getPaddingBottom();

        path.reset();
        path.addRoundRect(region, cornerRadii, Path.Direction.CW);
        Region clip = new Region((int)region.left, (int)region.top, (int)region.right, (int)region.bottom);
        // The region is limited to the same padded bounds as the path.
        this.region.setPath(path, clip);

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The layer lets the inverse-filled DST_OUT path clear the children pixels outside the
        // rounded path. Without it, the outside of the view would be erased too.
        canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        paint.setXfermode(new PorterDuffXfermode( PorterDuff.Mode.DST_OUT));
        // Inverse winding makes the fill cover everything outside the path, which DST_OUT then
        // clears from the layer.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        // Path.reset keeps the fill type, so restoring it here stops the next size change from
        // building the region from the inverse path.
        path.setFillType(Path.FillType.WINDING);
        canvas.restore();
    }
}
