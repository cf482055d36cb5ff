/*
 * Obtains an HMS push token and hands it to HWPushHelper for upload. register waits until
 * initActivity has stored an Activity; without one, it posts a one-shot register that fires after
 * 10 seconds unless initActivity cancels it and registers at once. doRegister reuses the static
 * cached token, or fetches one on a new thread. Fetch failures are reported and then retried on
 * the main-thread handler with growing delays. Every token, including those from HmsPushService,
 * passes through uploadTokenIfNeed, which caches it and uploads it on the main thread unless it is
 * already synced.
 */
package com.xiaomi.assemble.control;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.xiaomi.mipush.sdk.AbstractPushManager;
import com.xiaomi.mipush.sdk.HWPushHelper;

import java.lang.ref.WeakReference;

public class HmsPushManager implements AbstractPushManager {
    private static final String TAG = "ASSEMBLE_PUSH-hpm";

    @SuppressWarnings("WeakerAccess")
    Context mContext;

    /**
     * Held weakly so that the static singleton does not keep the Activity alive; getHmsContext
     * prefers it only while it is still reachable.
     */
    private WeakReference<Activity> mRefActivity;

    /**
     * 最大重试次数
     */
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * 单次重试间隔
     */
    private static final int RETRY_INTERVAL = 2000; //2s

    /**
     * 累计重试次数
     */
    int mRetryCount;

    /**
     * Gives 2000, 4000 and 8000 ms for retry indices 0, 1 and 2; getDelay maps any higher index to
     * 8000.
     */
    private static final int[] RETRY_DELAY = {1 * RETRY_INTERVAL, 2 * RETRY_INTERVAL, 4 * RETRY_INTERVAL};

    private static final int HMS_VERSION = 30000000;

    private static final int ERROR_CLIENT_API_INVALID = 907135003;

    /**
     * 错误上报埋点
     * see HWPushHelper#reportError
     */
    private static final String HMS_GET_TOKEN_ERROR = "HmsGetTokenError";

    /**
     * Static and volatile because it is written from the token thread, the main thread and the
     * service callback; it is set only in uploadTokenIfNeed, after the sync check passes.
     */
    private static volatile String sToken;

    private static volatile HmsPushManager sInstance;
    /**
     * Bound to the main looper, so retries, the cached register and uploads all run on the main
     * thread; unregister clears everything pending on it.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    private static final int TIMEOUT_CACHE_REGISTER = 10 * 1000;
    /**
     * Non-null only while a timed register is pending; initActivity cancels it and sets it back to
     * null.
     */
    private Runnable mCacheRegister;

    private HmsPushManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static HmsPushManager newInstance(Context context) {
        // After the first call, the existing instance is returned and the context argument is
        // ignored.
        if (sInstance == null) {
            synchronized (HmsPushManager.class) {
                sInstance = new HmsPushManager(context);
            }
        }

        return sInstance;
    }

    @Override
    public void register() {
        Log.i(TAG, "register version: " + HMS_VERSION);
        if (TextUtils.isEmpty(HmsPushConfig.HMS_APP_ID)) {
            Log.w(TAG, "Fail: not config hms app id.");
            return;
        }

        //需要 onCreate(Activity) 里主动调用，否则超时后强制注册
        if (mRefActivity == null) {
            Log.w(TAG, "Fail: cache register, after should call HmsPushConfig.configActivity(Activity).");

            // Repeated register calls before an Activity arrives still post only one timed
            // register.
            if (mCacheRegister == null) {
                mCacheRegister = new OnceRunnable() {
                    @Override
                    void runJob() {
                        Log.i(TAG, "timeout, force call register.");
                        doRegister();
                    }
                };
                sHandler.postDelayed(mCacheRegister, TIMEOUT_CACHE_REGISTER);
            }

            return;
        }

        doRegister();
    }

    final void doRegister() {
        // A cached token skips the network fetch and goes straight to the upload check.
        if (TextUtils.isEmpty(sToken)) {
            getToken();
        } else {
            uploadTokenIfNeed(mContext, sToken);
        }
    }

    final Context getHmsContext() {
        if (mRefActivity != null && mRefActivity.get() != null) {
            return mRefActivity.get();
        }
        return mContext;
    }

    final void getToken() {

        // getToken is called on its own thread so that the blocking fetch stays off the caller's
        // thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.i(TAG, "Hms get token call");

                    HmsInstanceId instance = HmsInstanceId.getInstance(getHmsContext());
                    String token = instance.getToken(HmsPushConfig.HMS_APP_ID, "HCM");
                    Log.i(TAG, "Hms get token call success! " + token);

                    // An empty token is dropped without an upload or a retry.
                    if (!TextUtils.isEmpty(token)) {
                        uploadTokenIfNeed(mContext, token);
                    }
                } catch (ApiException e) {
                    Log.w(TAG, "getToken failed.", e);

                    // The status code is reported before the retry decision, so every failure is
                    // recorded, including those that are not retried.
                    int errorCode = e.getStatusCode();
                    HWPushHelper.reportError(HMS_GET_TOKEN_ERROR, errorCode);

                    //必须设置
                    HWPushHelper.setNeedConnect(true);

                    if (errorCode == ERROR_CLIENT_API_INVALID) {
                        // client api 无效，不再重试
                        return;
                    }

                    // No retry is scheduled while there is no network.
                    if (HWPushHelper.hasNetwork(mContext)) {
                        // Example: the first failure calls retryConnect(0), which waits 2000 ms,
                        // and the post-increment sets the count to 1. The third failure uses index
                        // 2 and waits 8000 ms. A fourth failure finds the count at 3 and stops.
                        if (mRetryCount < MAX_RETRY_COUNT) {
                            // 未建连 -> 重试
                            retryConnect(mRetryCount++);
                        } else {
                            Log.i(TAG, "Hms connect fail, but retry too many times, stop retry");
                        }
                    }
                }
            }
        }.start();
    }

    @Override
    public void unregister() {
        Log.i(TAG, "unregister");
        sHandler.removeCallbacksAndMessages(null);
        HWPushHelper.setNeedConnect(false);
    }

    final void retryConnect(final int retryIndex) {
        long delay = getDelay(retryIndex);
        Log.i(TAG, "Hms connect fail, retryIndex: " + retryIndex + " delay:" + delay);
        // The retry only calls getToken on the main thread, and getToken then starts a new fetch
        // thread.
        sHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getToken();
            }
        }, delay);
    }

    private long getDelay(int retryCount) {
        if (retryCount < RETRY_DELAY.length) {
            return RETRY_DELAY[retryCount];
        }
        return RETRY_DELAY[RETRY_DELAY.length - 1];
    }

    static void initActivity(Activity activity) {
        if (activity == null) {
            Log.w(TAG, "init activity is null.");
            return;
        }
        // Creates the singleton if needed, so an Activity can be stored even before register has
        // been called.
        HmsPushManager manager = newInstance(activity.getApplicationContext());
        manager.mRefActivity = new WeakReference<>(activity);

        // consume cache.
        if (manager.mCacheRegister != null) {
            Log.i(TAG, "init activity, consume cache register.");
            sHandler.removeCallbacks(manager.mCacheRegister);
            manager.mCacheRegister = null;
            manager.doRegister();
        }
    }

    /**
     * 在Main线程上传token，非主线程时通过sHandler切换
     */
    static void uploadTokenIfNeed(final Context context, final String token) {

        // Once the token is synced, it neither replaces sToken nor triggers an upload.
        if (HWPushHelper.isHmsTokenSynced(context)) {
            Log.w(TAG, "upload token forbidden, because it is synced.");
            return;
        }

        sToken = token;
        HWPushHelper.setNeedConnect(false);

        // Calls from the fetch thread or the service are posted to the main thread; calls already
        // on the main thread upload directly.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    HWPushHelper.uploadToken(context, token);
                }
            });
        } else {
            HWPushHelper.uploadToken(context, token);
        }
    }

    abstract static class OnceRunnable implements Runnable {
        boolean hasRun;

        @Override
        public void run() {
            // Keeps the job to a single run even if the runnable is posted or invoked again.
            if (hasRun) { //只执行一次
                return;
            }
            hasRun = true;
            runJob();
        }

        abstract void runJob();
    }
}
