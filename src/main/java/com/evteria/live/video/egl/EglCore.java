/*
 * Tears down an EGL setup held in three fields: release unbinds any current surfaces and context,
 * destroys the context, frees the thread's EGL state and terminates the display.
 */
package com.evteria.live.video.egl;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class EglCore {

    // EGL显示对象
    private EGLDisplay display;

    // EGLContext描述绘制的所有状态信息
    private EGLContext context;

    // 配置参数
    private EGLConfig config;


    public void release() {
        if (display != null && display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }

        // Fields are reset to the EGL sentinels, so a second release call fails the guard and does
        // nothing.
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        config = null;
    }
}
