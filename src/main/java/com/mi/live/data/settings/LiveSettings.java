/*
 * Static preference helpers for logoff state, soft keyboard height, the default channel id for
 * each channel way, and clearing status-bar notifications. Keyboard height is kept under two keys,
 * one for portrait and one for landscape, and reads fall back to a dimension resource when nothing
 * is stored. Saves run on the Rx io scheduler through the saver classes, so a read right after a
 * save may still return the old value.
 */
package com.mi.live.data.settings;

import android.app.NotificationManager;
import android.content.Context;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.R;

import io.reactivex.Observable;

import java.util.Vector;

public class LiveSettings extends PreferenceUtils {
    private static final String tag = "a";

    public static final String pref_user_logoff = "pref_user_logoff";


    // 注销
    private static final Vector<Object> items = new Vector<>();  //Vector 是线程安全的 arraylist
    public static void setUserLogoff(Context context, boolean isLogoff) {
        setBoolean(context, pref_user_logoff, isLogoff);
    }


    //保存软键盘高度的部分
    public static final String pref_s_key_keboard_height = "pref_s_key_keboard_height";// 软键盘高度
    static final String pref_s_key_CROSS_keboard_height = "pref_s_key_CROSS_keboard_height";// 横屏，软键盘高度

    private static final String pref_def_channel_id = "pref_def_channel_id_";

    /**
     * 得到键盘的高度 ， 其实是跟横竖屏是挂钩的
     * @return
     */
    public static int getCurrentKeyboardHeight() {
        int defaultValue = ServiceLocator.getApplication().getResources().
                getDimensionPixelSize(R.dimen.keyboard_default_height);
        // A screen taller than wide selects the portrait key and default; otherwise the landscape
        // key and its default are used, so a square screen counts as landscape.
        if (ServiceLocator.getDisplayInfo().getScreenHeight() > ServiceLocator.getDisplayInfo().getScreenWidth())
            return getInt(pref_s_key_keboard_height, defaultValue);
        else {
            defaultValue = ServiceLocator.getApplication().getResources().
                    getDimensionPixelSize(R.dimen.keyboard_default_cross_height);
            return getInt(pref_s_key_CROSS_keboard_height, defaultValue);
        }
    }

    /**
     *  保存键盘的高度
     * @param height
     */
    public static void saveKeyboardHeight(int height) {
        // Zero or negative heights are ignored, which leaves any stored height in place.
        if (height <= 0) return;

        // The subscription handle is not kept, so the write cannot be cancelled and runs to
        // completion on an io thread.
        Observable.create(new KeyboardHeightSaver(height))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//强制当前事件执行在特定的线程
                .subscribe(new ResultIgnoringConsumer());
    }

    /**
     * 返回保存的键盘高度
     * @param isHost  true 取竖屏高度，false 取横屏高度
     * @return
     */
    public static int getKeyboardHeight(boolean isHost) {
        int defaultValue;
        // Unlike getCurrentKeyboardHeight, orientation comes from the caller's flag rather than
        // from the screen size.
        if (isHost) {
            defaultValue = ServiceLocator.getApplication().getResources().
                    getDimensionPixelSize(R.dimen.keyboard_default_height);
            return getInt(pref_s_key_keboard_height, defaultValue);
        } else {
            defaultValue = ServiceLocator.getApplication().getResources().
                    getDimensionPixelSize(R.dimen.keyboard_default_cross_height);

            return getInt(pref_s_key_CROSS_keboard_height, defaultValue);
        }

    }

    public static void saveKeyboardHeightFor(int height, boolean isHost) {
        if (height <= 0) return;

        // Does the same write as saveKeyboardHeight, but the key comes from isHost and a failure
        // in the write is logged through ErrorLogConsumer.
        Observable.create(new FlaggedKeyboardHeightSaver(isHost, height))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new CompletionIgnoringConsumer(), new ErrorLogConsumer());
    }



    public static void saveDefaultChannelId(long channelId, int channelWay) {
        // The key is the prefix followed by the channel way; for example, way 2 gives
        // "pref_def_channel_id_2", so each way keeps its own id.
        setLong(pref_def_channel_id + channelWay, channelId);
    }

    public static long getDefaultChannelId(int channelWay) {
        // Returns 0 when no id has been saved for that way.
        return getLong(pref_def_channel_id + channelWay, 0L);
    }

    /**
     * Takes the shown notification with the id off the status bar; with all set, every
     * notification of the app.
     */
    public static void clearNotifications(int id, boolean all) {
        NotificationManager manager = (NotificationManager) ServiceLocator.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification service there is nothing to clear, so the call does nothing.
        if (manager == null) {
            return;
        }
        if (all) {
            manager.cancelAll();
        } else {
            manager.cancel(id);
        }
    }
}
