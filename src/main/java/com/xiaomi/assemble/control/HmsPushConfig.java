package com.xiaomi.assemble.control;

import android.app.Activity;

/**
 * 使用时，Activity 里需要设置
 * <pre>{@code 　　　　　HmsPushConfig.configActivity(Activity)}</pre>
 */
public class HmsPushConfig {
    /**
     * Both flags are compile-time constants, so any branch on them is fixed at build time.
     */
    static final boolean DEBUG = true;

    /**
     * Activity 是否允许 Dialog 形式弹窗
     */
    static final boolean ALLOW_UPDATE_DIALOG = true;

    /**
     * Activity 在 oncreate时调用
     */
    public static void configActivity(Activity activity) {
        HmsPushManager.initActivity(activity);
    }

    /**
     * hms app id
     */
    static final String HMS_APP_ID = "YOUR_HMS_APP_ID";
}
