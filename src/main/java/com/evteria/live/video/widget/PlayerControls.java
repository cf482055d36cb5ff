/*
 * Declares what a video player view offers its host: hooks to forward from the Activity lifecycle,
 * access to the player presenter, the rotate button margin, the video fill mode, and a few view
 * calls.
 */
package com.evteria.live.video.widget;

import android.view.View;

public interface PlayerControls {

    /**
     * 允许在Activity 的onPause方法中执行一些释放动作
     */
    void onActivityPause();

    /**
     * 允许在Activity 的onResume方法中执行一些资源申请动作
     */
    void onActivityResume();

    /**
     * 允许在Activity 的onStop方法中执行一些资源释放动作
     */
    void onActivityStop();

    /**
     * 允许在Activity 的onDestroy方法中执行一些资源释放动作
     */
    void onActivityDestroy();

    PlayerPresenter getPlayerPresenter();

    /**
     * 旋转按钮距离底部的距离
     */
    int getRotateBtnBottomMargin();

    /**
     * These four methods match android.view.View signatures, so a View subclass that implements
     * this interface already has them through inheritance.
     */
    int getVisibility();

    void setVisibility(int visibility);

    void setTranslationY(float translationY);

    void setOnTouchListener(View.OnTouchListener l);

    /**
     * 画面填充模式有如下两种，
     * 0: 铺满模式, 以短边为准裁剪长边
     * 1: 居中模式，全部显示出来，上下或者左右会有黑边
     */
    void setVideoTransMode(int transMode);
}
