/*
 * Draws a white, anti-aliased, 4 dp stroked rectangle that follows this view's own edges.
 * buildBorderPath chains moveTo and lineTo to trace top-left, top-right, bottom-right, bottom-left
 * and back to the start. prepareMeasure then copies the full measured length of that outline into
 * progressPath, and onDraw strokes progressPath. After buildBorderPath has been called once,
 * onDraw keeps rebuilding the path on every draw until getRight() is positive. That means a call
 * made before layout is redone once the view has real bounds.
 */
package com.evteria.live.editor.poster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import com.common.utils.ServiceLocator;

public class CoverProgressView extends View {

    /**
     * Stroke style, white colour and the dp-converted width are set once in initPaint and reused
     * for every draw.
     */
    private Paint paint;
    private Path borderPath;
    private Path progressPath;
    private PathMeasure pathMeasure;
    private boolean started = false;
    private boolean finished = false;

    public CoverProgressView(Context context) {
        this(context,null);
    }

    public CoverProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CoverProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 初始化画笔和路径
     */
    private void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(ServiceLocator.getDisplayInfo().dpToPx(4.0F));

        borderPath = new Path();
        progressPath = new Path();
    }

    /**
     * 路径
     */
    public void buildBorderPath(){
        // The corners come from getLeft/getTop/getRight/getBottom, which give the view's position
        // inside its parent rather than 0..width. Before layout they are all 0, so the path
        // collapses to a point.
        moveTo(getLeft(),getTop())
                .lineTo(getRight() ,getTop())
                .lineTo(getRight() ,getBottom())
                .lineTo(getLeft(),getBottom())
                .lineTo(getLeft(),getTop())
                .prepareMeasure();
        // started records that an outline was requested, so onDraw knows to retry. finished is set
        // only when getRight() > 0, meaning the view has been laid out; after that onDraw stops
        // rebuilding.
        started = true;
        if(getRight() >0){
            finished = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilds only while a request is pending and layout bounds were still zero at the last
        // build. If buildBorderPath was never called, progressPath stays empty and nothing visible
        // is drawn.
        if(started && !finished){
            buildBorderPath();
        }
        canvas.drawPath(progressPath,paint);
    }

    public CoverProgressView moveTo(float x ,float y){
        // Resetting first makes each rebuild replace the previous outline instead of appending
        // another rectangle to it.
        borderPath.reset();
        borderPath.moveTo(x,y);
        return this;
    }

    public CoverProgressView lineTo(float x ,float y){
        borderPath.lineTo(x,y);
        return this;
    }

    public void prepareMeasure(){
        // forceClosed is false because the last lineTo already returns to the starting corner.
        pathMeasure = new PathMeasure(borderPath,false);
        // progressPath is reset and filled with the measured border, so onDraw strokes the outline.
        progressPath.reset();
        pathMeasure.getSegment(0, pathMeasure.getLength(), progressPath, true);
    }
}
