/*
 * Keeps a target screen orientation in degrees (0, 90, 180 or 270) and applies it by requesting
 * the matching activity orientation, switching fullscreen and posting orientation events.
 * screenOrientation is the wanted angle and appliedOrientation the last one requested.
 * onBeautyClicked applies the wanted angle only when the two differ and rotation is allowed. An
 * OrientationEventListener is created in onCreate, enabled in onResume and disabled in onPause.
 * setLandscape, setPortrait and forceRotate set the target directly and then turn rotateEnabled
 * off.
 */
package com.evteria.live.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventPoster;

public abstract class BaseRotateActivity extends BaseAppActivity {
    //角度区间的边界，用于把传感器角度映射为屏幕方向
    public static final int[] ORIENTATION_ANGLES = new int[]{0, 35, 55, 125, 145, 215, 235, 305, 325, 360};

    /**
     * The wanted angle. It changes only through this class's setters and rotate methods or through
     * code outside it.
     */
    protected int screenOrientation;
    protected int previousOrientation;
    /**
     * The angle last passed to setRequestedOrientation, copied in getTalker.
     */
    protected int appliedOrientation;
    /**
     * Automatic rotation needs both rotateEnabled true and rotateLocked false; lockCount is
     * separate and is only read by isUnlocked.
     */
    private boolean rotateEnabled;
    private int lockCount;
    private boolean rotateLocked;
    protected Handler mainHandler;
    protected OrientationEventListener orientationListener;
    long landscapeDelay;
    Runnable orientationRunnable;
    Runnable forceRotateRunnable;
    long portraitDelay;
    boolean resumed;


    public BaseRotateActivity() {
        //构造函数

        //默认屏幕方向
        this.screenOrientation = 0;
        //上一次屏幕方向
        this.previousOrientation = this.screenOrientation;
        //已应用的屏幕方向
        this.appliedOrientation = this.screenOrientation;

        //是否允许系统方向变化（横竖屏自动切换）
        this.rotateEnabled = true;
        //锁计数
        this.lockCount = 0;
        //是否锁定旋转
        this.rotateLocked = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        //主线程
        this.landscapeDelay = 600L;
        // These runnables wrap the apply step and the progress event. onPause and destroy clear
        // everything pending on mainHandler.
        this.orientationRunnable = () -> {
            this.onBeautyClicked();
        };
        this.forceRotateRunnable = () -> {
            this.onSwitchCamera();
        };
        this.portraitDelay = 600L;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initOrientationListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重写
        this.resumed = true;

        // Enables the listener only on devices that can detect orientation.
        getInviteeIds();
    }

    @Override
    protected void onPause() {
        super.onPause();
        disableOrientationListener();
        // Disabling the listener and clearing mainHandler stop both new and queued orientation
        // changes while paused.
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void destroy() {
        super.destroy();
        this.mainHandler.removeCallbacksAndMessages(null);
    }


    @Override
    protected String getTAG() {

        return BaseRotateActivity.class.getSimpleName();
    }

    private void initOrientationListener() {
        if (this.orientationListener == null) {
            this.orientationListener = new RotationListener(this, this, 3);
        }
        //如果方向监听器为空 则创建
    }

    private void onSwitchCamera() {
        this.notifyOrientationProgress(this.screenOrientation);
    }

    /**
     * Example: with the target at 270, the applied angle at 0 and landscape allowed, it requests
     * landscape, runs onLandscape, posts a toggle event with true and adds FLAG_FULLSCREEN. If
     * allowLandscape returns false for 90 or 270, nothing changes.
     */
    private void onBeautyClicked() {
        if (!this.isAutoRotateAllowed()) {
            //确保允许自动转屏，否则退出
            return;
        }
        if (this.screenOrientation != this.appliedOrientation)
            //屏幕方向与已应用方向不同时才切换
        {
            if (this.isLandscapeAngle(this.screenOrientation) && this.allowLandscape()) {

                this.getTalker();
                this.onLandscape();
                this.notifyOrientation(true, this.screenOrientation);
                this.getWindow().addFlags(1024);

            } else if (this.isPortraitAngle(this.screenOrientation)) {

                this.getTalker();
                this.onPortrait();
                this.notifyOrientation(false, this.screenOrientation);
                this.getWindow().clearFlags(1024);
                //如果角度为竖屏，执行
            }
        }

    }

    /**
     * Maps a sensor angle to an orientation. Examples: 100 gives 90, 40 falls in a gap and gives
     * -1, and 200 gives 180 unless reverse portrait is disabled, in which case the current target
     * is kept. Angles below 0 or at 360 and above give -1.
     */
    public int getOrientationForAngle(int degrees) {
        int orientation = -1;
        //默认为无效方向

        if (degrees >= ORIENTATION_ANGLES[0] && degrees < ORIENTATION_ANGLES[1] || degrees >= ORIENTATION_ANGLES[8] && degrees < ORIENTATION_ANGLES[9]) {
            //如果屏幕角度 角度0~35度之间或者325~360之间 时进入
            orientation = 0;

        } else if (degrees >= ORIENTATION_ANGLES[2] && degrees < ORIENTATION_ANGLES[3]) {
            //如果屏幕角度处于角度55到125间 进入
            orientation = 90;

        } else if (degrees >= ORIENTATION_ANGLES[4] && degrees < ORIENTATION_ANGLES[5]) {
            //不允许反向竖屏时保持当前方向
            orientation = ServiceLocator.getIntentUtils().isReversePortraitDisabled() ? this.screenOrientation : 180;

        } else if (degrees >= ORIENTATION_ANGLES[6] && degrees < ORIENTATION_ANGLES[7]) {
            //如果界面处于角度235到305之间进入
            orientation = 270;

        }

        return orientation;
    }

    /**
     * Maps the target to ActivityInfo orientation constants: 0 to portrait (1), 90 to reverse
     * landscape (8), 180 to reverse portrait (9) and 270 to landscape (0). Other values request
     * nothing but are still copied into appliedOrientation. An IllegalStateException is logged and
     * leaves appliedOrientation unchanged.
     */
    private void getTalker() {
        KeyboardUtils.hideKeyboard(this);
        //收起键盘

        try {
            switch (this.screenOrientation) {
                case 0:
                    this.setRequestedOrientation(1);
                    //强制竖屏
                    break;
                case 90:
                    this.setRequestedOrientation(8);
                    break;
                case 180:
                    this.setRequestedOrientation(9);
                    break;
                case 270:
                    this.setRequestedOrientation(0);
                    //强制横屏
            }
            //根据屏幕方向请求对应的界面方向
            this.appliedOrientation = this.screenOrientation;
            //执行完毕之后，保存好当前旋转角度
        } catch (IllegalStateException e) {
            Logger.logError(TAG + e.getMessage());
        }
    }

    private void getInviteeIds() {
        if (this.orientationListener != null && this.orientationListener.canDetectOrientation()) {
            this.orientationListener.enable();
        }
    }

    private void disableOrientationListener() {
        if (this.orientationListener != null) {
            //如果控制变量不为空
            this.orientationListener.disable();
            // 调用实例关闭的方法
        }
    }

    /**
     * Re-enables rotation, then applies a pending target only when the system auto-rotate setting
     * is on.
     */
    public void resumeAutoRotate() {
        if (!this.allowRotate()) {
            return;
        }
        //如果不允许旋转退出
        this.rotateEnabled = true;
        if (this.isAccelerometerRotationOn() && this.isAutoRotateAllowed()) {
            this.onBeautyClicked();
        }

    }

    public void increaseLock() {
        this.lockCount++;
    }

    /**
     * The counter never goes below zero.
     */
    public void decreaseLock() {
        if (this.lockCount > 0) {
            --this.lockCount;
        }
    }

    public boolean isUnlocked() {
        return this.lockCount == 0;
    }

    public void setRotateLocked(boolean lock) {
        this.rotateLocked = lock;
    }

    public void disableAutoRotate() {
        this.rotateEnabled = false;
    }

    public boolean isAutoRotateAllowed() {
        return this.rotateEnabled && !this.rotateLocked;
    }

    public boolean isRotateEnabled() {
        return this.rotateEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    public final boolean isLandscape() {
        return this.isLandscapeAngle(this.screenOrientation);
    }

    public final boolean isPortrait() {
        return this.isPortraitAngle(this.screenOrientation);
    }

    /**
     * The page fills the screen while it is in landscape; pages that hide more than that override
     * it.
     */
    public boolean isFullScreen() {
        return isLandscape();
    }

    public final boolean isAppliedLandscape() {
        return this.isLandscapeAngle(this.appliedOrientation);
    }

    public final boolean isAppliedPortrait() {
        return this.isPortraitAngle(this.appliedOrientation);
    }

    public final int getAppliedOrientation() {
        return this.appliedOrientation;
    }

    /**
     * The target is applied through onBeautyClicked, so nothing changes while rotateEnabled is
     * already false or rotateLocked is set. rotateEnabled is cleared afterwards either way, and
     * setPortrait works the same.
     */
    public void setLandscape() {
        if (!this.isAppliedLandscape()) {
            this.screenOrientation = 270;
            this.onBeautyClicked();
        }

        this.rotateEnabled = false;
    }

    public void setPortrait() {
        if (!this.isAppliedPortrait()) {
            this.screenOrientation = 0;
            this.onBeautyClicked();
        }

        this.rotateEnabled = false;
    }

    public void resetToPortrait() {
        this.rotateToPortrait();
    }

    protected void rotateToLandscape() {
        this.screenOrientation = 270;
        this.onBeautyClicked();
    }

    protected void rotateToPortrait() {
        this.screenOrientation = 0;
        this.onBeautyClicked();
    }

    /**
     * Like setLandscape, it applies only while rotation is allowed and afterwards disables
     * automatic rotation.
     */
    public void forceRotate(int orientation) {
        if (this.screenOrientation != orientation) {
            Logger.logWarnTagged(this.TAG, "forceRotate screenOrientation:" + orientation);
            this.screenOrientation = orientation;
            this.onBeautyClicked();
        }

        this.rotateEnabled = false;
    }

    public int getScreenOrientation() {
        return this.screenOrientation;
    }

    private void notifyOrientation(boolean isLandscape, int screenOrientation) {
        Logger.logWarnTagged(this.TAG, "notifyOrientation isLandscape:" + isLandscape + ",mScreenOrientation:" + screenOrientation);
        EventPoster.postToggleEvent(isLandscape, screenOrientation);
    }

    private void notifyOrientationProgress(int screenOrientation) {
        EventPoster.postIndexEvent(screenOrientation);
    }

    public boolean isAccelerometerRotationOn() {
        // Reads the system accelerometer_rotation setting, treating a missing value as 0, which
        // means off.
        int value = Settings.System.getInt(this.getContentResolver(), "accelerometer_rotation", 0);
        return value == 1;
    }

    public boolean allowLandscape() {
        return true;
    }

    protected boolean allowRotate() {
        return true;
    }

    public void onRotationIdle() {
    }


    protected boolean isFixedLandscape() {
        return false;
    }

    /**
     * Only 90 and 270 count as landscape, so -1 is neither landscape nor portrait and
     * onBeautyClicked ignores it.
     */
    public boolean isLandscapeAngle(int angle) {
        return angle == 270 || angle == 90;
    }

    protected boolean isPortraitAngle(int angle) {
        return angle == 0 || angle == 180;
    }

    protected void onLandscape() {
    }

    protected void onPortrait() {
    }
}
