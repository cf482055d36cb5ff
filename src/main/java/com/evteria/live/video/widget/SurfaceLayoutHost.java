/*
 * Layout work the view holding the video surface offers: resizing from the video size or
 * orientation, redrawing, and handing out its SurfaceHolder.
 */
package com.evteria.live.video.widget;

import android.view.SurfaceHolder;

public interface SurfaceLayoutHost {

    /**
     * 刷新View的尺寸位置
     */
    void refreshLayout();

    /**
     * 调整SurfaceView布局
     */
    void adjustVideoLayout(boolean isLandscape);

    /**
     * 根据视频宽高设置布局
     */
    void setVideoLayout(boolean isPortrait);

    /**
     * 返回SurfaceHolder对象
     */
    SurfaceHolder getSurfaceHolder();
}
