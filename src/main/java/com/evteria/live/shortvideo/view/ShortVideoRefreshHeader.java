/*
 * Builds a pull-to-refresh header for SmartRefreshLayout from a table of small circular bubbles
 * and a star image. All of them are centred in the layout, and each bubble is then shifted by its
 * own offset. Two infinite, linear, one-second animators drive BubbleMoveListener and
 * StarScaleListener. They are grouped in animatorSet, started when the layout calls
 * onStartAnimator and cancelled in onFinish. Drag, release, finish and state changes are passed on
 * to an optional Callback.
 */
package com.evteria.live.shortvideo.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.evteria.live.main.R;

import java.util.LinkedList;
import java.util.Random;

public class ShortVideoRefreshHeader extends RelativeLayout implements RefreshHeader {
    /**
     * Filled once in initView; BubbleMoveListener walks this list on every frame, so any bubble
     * added here takes part in the animation.
     */
    LinkedList<Bubble> bubbles = new LinkedList<>();

    /**
     * Gives each bubble an alpha in the range 0.3 to 1.0.
     */
    Random random = new Random();
    AnimatorSet animatorSet = new AnimatorSet();


    /**
     * Each row is {x offset, y offset, size} in pixels. The offsets become the bubble's origin for
     * translation, and the size, truncated to int, is used for both width and height.
     */
    private final float[][]bubbleData={new float[]{32,32,7},new float[]{-35,-35, 7},
            new float[]{-15,25, 6},new float[]{-35,-25,10},new float[]{45,15,4},
            new float[]{35,25,6},new float[]{-35,-45,4},new float[]{45,-10,7},
            new float[]{-55,1,6},new float[]{-50,-5,6},new float[]{-35,-25,6},
            new float[]{-35,25,6},new float[]{12,-50,6},new float[]{-2,-40,5},
            new float[]{-12,40,6},new float[]{25,-35,6},new float[]{33,33,6},
            new float[]{34,-12,4},new float[]{23,-45,6},new float[]{40,-32, 7},
            new float[]{-12,-55,8},new float[]{12,-40,6},new float[]{22,20,5},
            new float[]{-16,45,6},new float[]{22,-40, 7},new float[]{25,40,  6},
            new float[]{42,-20,6}
    };
    /**
     * Read by BubbleMoveListener: the bubble sits at startFraction of its origin at value 0,
     * midScale at splitFraction and maxScale at value 1. splitFraction must stay strictly between
     * 0 and 1 because the listener divides by it and by 1 minus it.
     */
    float startFraction=0.5f;
    float midScale=1.1f;
    float maxScale=1.3f;
    float splitFraction=0.3f;


    /**
     * Set only by the Callback constructor, so it may be null; every forwarding method checks it
     * first.
     */
    Callback listener;

    public ShortVideoRefreshHeader(Context context) {
        super(context);
        initView();
    }

    public ShortVideoRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShortVideoRefreshHeader(Context context,Callback listener) {
        super(context);
        this.listener = listener;
        initView();
    }

    /**
     * The bubble is a square view of size radius centred in the layout; its translation then moves
     * it, so originX and originY are offsets from the centre.
     */
    private  void addBubble(float originX,float originY,int radius){
        LayoutParams params = new LayoutParams(radius,radius);
        Bubble bubble = new Bubble(getContext(),originX,originY);
        params.addRule(CENTER_IN_PARENT);
        addView(bubble);
        bubble.setLayoutParams(params);
        // nextFloat is in [0, 1), so the alpha falls in [0.3, 1.0).
        bubble.setAlpha(random.nextFloat()*0.7f+0.3f);
        bubbles.add(bubble);
    }

    private void initView(){
        setMinimumHeight(200);

        // 生成背景各个气泡
        for(float[]data:bubbleData){
            addBubbleFromArray(data);
        }
        // The star is added after the bubbles, so it is drawn on top of them, centred at its
        // natural size.
        LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        ValueAnimator bubleAnim=ValueAnimator.ofFloat(0,1);
        // The 0-to-0.9 range does not affect the star's size, because StarScaleListener reads the
        // animated fraction, which always runs from 0 to 1.
        ValueAnimator starAnim=ValueAnimator.ofFloat(0,0.9f);
        ImageView starImage=new ImageView(getContext());
        addView(starImage);
        starImage.setImageResource(R.drawable.refresh_star);
        starImage.setLayoutParams(layoutParams);
        starAnim.addUpdateListener(new StarScaleListener(this,starImage));
        bubleAnim.addUpdateListener(new BubbleMoveListener(this));
        bubleAnim.setDuration(1000);
        starAnim.setDuration(1000);
        starAnim.setRepeatMode(ValueAnimator.RESTART);
        starAnim.setRepeatCount(ValueAnimator.INFINITE);
        bubleAnim.setRepeatMode(ValueAnimator.RESTART);
        bubleAnim.setRepeatCount(ValueAnimator.INFINITE);
        starAnim.setInterpolator(new LinearInterpolator());
        bubleAnim.setInterpolator(new LinearInterpolator());
        // Both animators run for 1000 ms and repeat forever; nothing runs until onStartAnimator
        // starts the set.
        animatorSet.playTogether(bubleAnim,starAnim);
    }

    private void addBubbleFromArray(float[] data){
        addBubble(data[0],data[1],(int)data[2]);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the refresh layout move the header along with the dragged content.
        return SpinnerStyle.Translate;
    }


    // Drag progress, forwarded to the callback
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if(listener!=null){
          listener.onMoving(isDragging,percent,offset,height,maxDragHeight);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    // Header released by the user
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if(listener!=null){
            listener.onReleased();
        }
    }

    // Refresh animation starts
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
        if(animatorSet!=null){
            animatorSet.start();
        }
    }


    // Refresh finished
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The set is cancelled only if it is running. The returned 0 is the delay in milliseconds
        // the layout waits before closing the header.
        if(animatorSet!=null&&animatorSet.isRunning()){
            animatorSet.cancel();
        }
        if(listener!=null){
            listener.onFinish();
        }
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    // Refresh state changed
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if(listener!=null){
           listener.onStateChanged(newState);
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }


    public interface Callback{
        void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
        void onReleased();
        void onFinish();
        void onStateChanged(RefreshState newState);
    }

    /**
     * Draws one filled circle in the cash_color resource. originX and originY are fixed offsets
     * that BubbleMoveListener scales into translations.
     */
    @SuppressLint("ViewConstructor")
    static class Bubble extends View{

        Paint paint = new Paint();
        final float originX;
        final float originY;

        public Bubble(Context context,float originX,float originY) {
            super(context);
            this.originX=originX;
            this.originY=originY;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Skips drawing until layout has given the view a size.
            if(getHeight()==0){
                return;
            }
            paint.setColor(getResources().getColor(R.color.cash_color));
            // Integer halves: a size-7 bubble gets its centre at (3,3) and a radius of 3.
            canvas.drawCircle(getHeight()/2,getWidth()/2,getHeight()/2,paint);
        }
    }

}
