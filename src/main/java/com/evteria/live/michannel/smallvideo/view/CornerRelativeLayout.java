/*
 * Clips its children to a rounded rectangle inset by the view's padding, with every corner radius
 * defaulting to 5.33 dp converted to pixels. onSizeChanged rebuilds the rounded path for the new
 * size. dispatchDraw draws the children into an offscreen layer, then erases everything outside
 * that path. Changes to cornerRadii only take effect the next time onSizeChanged rebuilds the
 * path.
 */
package com.evteria.live.michannel.smallvideo.view;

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

public class CornerRelativeLayout extends RelativeLayout {
    /**
     * Passed straight to Path.addRoundRect, which needs at least 8 values.
     */
    public float[] cornerRadii;
    public static final float CORNER_RADIUS = ServiceLocator.getDisplayInfo().dpToPx(5.33f);

    private RectF bounds;
    private Path clipPath;
    private Region region;
    private Paint paint;

    public CornerRelativeLayout(Context context) {
        super(context);
        cornerRadii = new float[]{CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS};
        init();
    }

    public CornerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 每个圆角的半径，依次为 左上角xy半径，右上角，右下角，左下角
        cornerRadii = new float[]{CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS};
        init();
    }

    public CornerRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 每个圆角的半径，依次为 左上角xy半径，右上角，右下角，左下角
        cornerRadii = new float[]{CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS};
        init();
    }

    private void init() {
        clipPath = new Path();
        region = new Region();

        paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds covers the whole view for the offscreen layer, while the clip rectangle is shrunk
        // by the padding. For example, a 200x100 view with 10 px padding on every side clips to
        // (10,10)-(190,90).
        bounds = new RectF(0, 0, w, h);
        RectF rect = new RectF();
        rect.left = getPaddingLeft();
        rect.top = getPaddingTop();
        rect.right = w - getPaddingRight();
        rect.bottom = h - getPaddingBottom();
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        Region clip = new Region((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        region.setPath(clipPath, clip);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // 1.生成底层图像
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG); //保存图层状态
        super.dispatchDraw(canvas); //将view绘制在离屏缓冲区
        // 2.设置混合绘制模式
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        clipPath.setFillType(Path.FillType.INVERSE_WINDING);
        // 3. 反向填充圆角矩形之外的区域，清除后只有圆角矩形内有图像，其他区域透明
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(clipPath, paint);
        // The fill type is set back to WINDING so the path is in its normal state for the next
        // frame.
        clipPath.setFillType(Path.FillType.WINDING);

        /**
         * 4.canvas.restore()方法会将本次layer的绘制内容覆盖到下一层的图像上,
         * 此时canvas就在原始画布上进行绘制了,    最终merge的效果是取交集部分,并且显示DST的颜色
         */
        canvas.restore();
    }
}
