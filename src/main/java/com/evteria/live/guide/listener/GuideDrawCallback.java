package com.evteria.live.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * 新手引导绘图回调接口
 */
public interface GuideDrawCallback {

    /**
     * 实现此方法以绘制自定义的内容
     *
     * @param canvas 画布
     * @param area   可绘制区域
     */
    void draw(Canvas canvas, RectF area);
}
