/*
 * Turns beauty, makeup, sticker and filter commands into one Runnable task per command. Each
 * public method captures its arguments and this manager in a task and passes it to
 * MainThreadHandler.post with a tag naming the method, instead of running the work inline.
 * EnableBeautifyTask, for instance, looks up the engine's device manager only when it runs. The
 * instance is a lazily created singleton that destroy discards.
 */
package com.evteria.live.video.view.bottom.beauty;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;

public class DeviceBeautifyManager {
    private static volatile DeviceBeautifyManager sInstance;

    /**
     * Double-checked locking on a volatile field, so threads that skip the lock still see a fully
     * constructed instance.
     */
    public static DeviceBeautifyManager getInstance(){
        if (sInstance == null) {
            synchronized (DeviceBeautifyManager.class) {
                if(sInstance == null){
                    sInstance = new DeviceBeautifyManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Clears only the static reference. Tasks already posted hold their own reference to this
     * instance, and the next getInstance creates a new one.
     */
    public void destroy(){
        sInstance = null;
        Logger.logWarnTagged("DeviceManagerHandler", " mInstance destroy: " + this);
    }

    private DeviceBeautifyManager() {
        Logger.logWarnTagged("DeviceManagerHandler", " mInstance init: " + this);
    }

    /**
     * 美颜
     */
    public void enableBeautify(boolean enable) {
        MainThreadHandler.post(new EnableBeautifyTask(this, enable), "DeviceManagerHandler enableBeautify");
    }

    /**
     * beautifyType and value are passed through unchecked. Interpreting them is left to
     * BeautyParamTask.
     */
    public void setBeautifyParam(int beautifyType, float value) {
        MainThreadHandler.post(new BeautyParamTask(this, beautifyType, value), "DeviceManagerHandler setBeautifyParam");
    }

    /**
     * 美妆
     */
    public void addMakeUpTypePackage(int makeUpType, String makeUpModelPath) {
        MainThreadHandler.post(new MakeUpApplyTask(this, makeUpType, makeUpModelPath), "DeviceManagerHandler addMakeUpTypePackage");
    }

    public void removeMakeUpTypePackage(int makeUpType) {
        MainThreadHandler.post(new MakeUpRemoveTask(this, makeUpType), "DeviceManagerHandler removeMakeUpTypePackage");
    }

    public void clearMakeUpTypePackages() {
        MainThreadHandler.post(new MakeUpClearTask(this), "DeviceManagerHandler clearMakeUpTypePackages");
    }

    public void setMakeUpStrengthForType(int makeUpType, float value) {
        MainThreadHandler.post(new MakeUpStrengthTask(this, makeUpType, value), "DeviceManagerHandler setMakeUpStrengthForType");
    }

    /**
     * 2D贴纸
     */
    public void addSticker2DPackage(String packagePath) {
        // A null or empty path returns before anything is posted. This is the only method here
        // that checks its argument.
        if (TextUtils.isEmpty(packagePath))
            return;
        MainThreadHandler.post(new StickerApplyTask(this, packagePath), "DeviceManagerHandler addSticker2DPackage");
    }

    public void removeSticker2DPackage() {
        MainThreadHandler.post(new StickerClearTask(this), "DeviceManagerHandler removeSticker2DPackage");
    }

    /**
     * 滤镜
     */
    public void addFilterStyle(String filterPath) {
        MainThreadHandler.post(new FilterApplyTask(this, filterPath), "DeviceManagerHandler addFilterStyle");
    }

    public void removeFilterStyle() {
        MainThreadHandler.post(new FilterClearTask(this), "DeviceManagerHandler removeFilterStyle");
    }

    /**
     * The type and value are forwarded to FilterParamTask as given, with no range check here.
     */
    public void setFilterStyleParam(int type, float value) {
        MainThreadHandler.post(new FilterParamTask(this, type, value), "DeviceManagerHandler setFilterStyleParam");
    }
}
