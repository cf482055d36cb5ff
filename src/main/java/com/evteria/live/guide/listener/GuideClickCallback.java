package com.evteria.live.guide.listener;

import android.view.View;

import com.evteria.live.guide.core.GuideFrame;

/**
 * 新手引导View点击回调接口
 */
public interface GuideClickCallback {

    /**
     * 实现此方法自定义View的点击事件
     *
     * @param v     被点击的View
     * @param frame 引导框，用于自定义动作
     */
    void onViewClick(View v, GuideFrame frame);
}
