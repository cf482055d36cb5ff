/*
 * Shows a loading indicator by spinning one inflated image. The rotation starts as soon as the
 * view is constructed, with no outside call needed, and runs until stopRotation cancels it.
 */
package com.evteria.live.editor.music.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.main.R;

/**
 * loading 状态实现
 */
public class MusicLoadView extends RelativeLayout {

    private ImageView preparingImg; // 准备中背景图
    private ObjectAnimator rotateAnimator;// 旋转动画

    public MusicLoadView(Context context) {
        super(context);
        initViews();
    }

    public MusicLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MusicLoadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.music_load_view, this);
        preparingImg = (ImageView) findViewById(R.id.music_preparing_img);
        startRotation();
    }

    // 开始旋转
    public void startRotation() {
        // Each call builds a new animator that turns the image from 0 to 360 degrees every 2000 ms
        // with no repeat limit. Only this newest animator is kept in rotateAnimator, and it is the
        // one that stopRotation cancels.
        rotateAnimator = ObjectAnimator.ofFloat(preparingImg, "rotation", 0, 360);
        //初始化ObjectAnimator对象
        rotateAnimator.setDuration(2000);
        // 动画的持续时间，执行多久？
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // 动画的重复次数
        rotateAnimator.start();//启动动画。
    }

    public void stopRotation() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }
}
