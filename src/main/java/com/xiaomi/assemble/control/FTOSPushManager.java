/*
 * Registers and unregisters the app with the vendor PushClient SDK and, when registration fails,
 * retries on a background worker. register and unregister pass one of two listeners to the client.
 * Their onStateChanged callback either reports success through registerSuccess, which stops
 * retrying and uploads the registration id, or schedules another attempt through retryRegister.
 * Retries are run by a lazily created RetryWorker: it sleeps for the next configured interval,
 * then calls register again. Without network, the manager only sets FTOSPushHelper's need-register
 * flag instead of retrying.
 */
package com.xiaomi.assemble.control;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.common.log.Logger;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.AbstractPushManager;
import com.xiaomi.mipush.sdk.Constants;
import com.xiaomi.mipush.sdk.FTOSPushHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FTOSPushManager implements AbstractPushManager {

    private static final String TAG = "ASSEMBLE_PUSH-fto";
    private Context mContext;
    private FTPSPushActionListener mFTOSPushBindListener;
    private FTPSPushActionListener mFTOSPushUnBindListener;
    /**
     * Created on the first retry and then reused, so its attempt count and single-thread executor
     * persist across failure rounds until stopRetry resets the count.
     */
    private RetryWorker mRetryWorker = null;

    /**
     * A failed client initialization is only printed, so construction still completes. The two
     * listeners keep only a weak reference to this manager.
     */
    private FTOSPushManager(Context context) {
        this.mContext = context;
        try {
            PushClient.getInstance(context.getApplicationContext()).initialize();
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
        mFTOSPushBindListener = new FTPSPushActionListener(new WeakReference<>(this), "bind");
        mFTOSPushUnBindListener = new FTPSPushActionListener(new WeakReference<>(this), "unbind");
    }

    public static FTOSPushManager newInstance(Context context) {
        return new FTOSPushManager(context);
    }

    @Override
    public void register() {
        // On an unsupported system the call returns without contacting the client, so no listener
        // callback will arrive.
        if (!isSupportPush(mContext)) {
            Logger.logVerbose("Assemble vivo push register failed. cause system not support");
            return;
        }
        PushClient.getInstance(mContext.getApplicationContext()).turnOnPush(mFTOSPushBindListener);
    }

    @Override
    public void unregister() {
        if (!isSupportPush(mContext)) {
            Logger.logVerbose("Assemble vivo push unregister failed. cause system not support");
            return;
        }
        PushClient.getInstance(mContext.getApplicationContext()).turnOffPush(mFTOSPushUnBindListener);
    }

    public static boolean isSupportPush(Context context) {
        return PushClient.getInstance(context.getApplicationContext()).isSupport();
    }

    /**
     * Each failure callback lands here, and each call asks the worker for one more attempt.
     */
    private void retryRegister(Context context) {
        if (!isSupportPush(mContext)) {
            Logger.logVerbose("Assemble vivo push failed. cause system not support");
            return;
        }
        // With no network nothing is scheduled; the need-register flag records that registration
        // is still outstanding.
        if (FTOSPushHelper.hasNetwork(context)) {
            if (mRetryWorker == null) {
                mRetryWorker = new RetryWorker(Constants.ASSEMBLE_PUSH_RETRY_DELAY, new Runnable() {
                    @Override
                    public void run() {
                        register();
                    }
                });
            }
            // stopRetry leaves the stop flag set, so it must be cleared before retry() will
            // schedule anything.
            mRetryWorker.mStopFlag = false;
            mRetryWorker.retry();
        } else {
            FTOSPushHelper.setNeedRegister(true);
        }
    }

    /**
     * Reached for state 0 from either listener. It clears the retry state first, then reads the id
     * from the client and uploads it only when it is non-empty.
     */
    private void registerSuccess() {
        stopRetry();

        String regId = PushClient.getInstance(mContext).getRegId();
        Logger.logWarn(TAG + " onReceiveRegId regId = " + regId);
        if (!TextUtils.isEmpty(regId)) {
            FTOSPushHelper.uploadToken(mContext, regId);
        }
    }

    private void stopRetry() {
        if (mRetryWorker != null) {
            mRetryWorker.stopRetry();
        }
        FTOSPushHelper.setNeedRegister(false);
    }



    private class FTPSPushActionListener implements IPushActionListener {

        private WeakReference<FTOSPushManager> mWeakPushManager;

        private String action;

        public FTPSPushActionListener(WeakReference<FTOSPushManager> weakPushManager, String action) {
            super();
            this.mWeakPushManager = weakPushManager;
            this.action = action;
        }

        @Override
        public void onStateChanged(int state) {
            // State 0 means success. State 102 reinitializes the client and then falls through to
            // the retry branch shared by 1003, 1005 and 10000. Any other state is ignored.
            switch (state) {
                case 0:
                    FTOSPushManager.this.registerSuccess();
                    Logger.logWarn(TAG + " " + action + " success");
                    break;
                case 102:
                    // Re-initialize, then retry like the other failure states
                    try {
                        PushClient.getInstance(mContext.getApplicationContext()).initialize();
                    } catch (VivoPushException e) {
                        e.printStackTrace();
                    }
                case 1003:
                case 1005:
                case 10000:
                    Logger.logWarn(TAG + "PUSH 异常  " + action + "  state: " + state);
                    // The context comes from the manager held by the weak reference.
                    FTOSPushManager.this.retryRegister(mWeakPushManager.get().mContext);
                    break;
            }

        }
    }

    /**
     * Runs at most one attempt per retry() call, up to one attempt per interval in total. For
     * example, with three intervals, attempts wait intervals[0], [1] and [2] milliseconds; a
     * fourth retry() schedules nothing until stopRetry resets the count.
     */
    static class RetryWorker {
        int mMaxRetryCount;
        int mCurrentCount = 0;

        volatile boolean mStopFlag = false;

        Runnable mDoTryRunnable;

        int[] mIntervals;

        private Executor mExecutor;

        /**
         * A null or empty interval array throws IllegalArgumentException, so the array always sets
         * the maximum attempt count.
         */
        private RetryWorker(int[] intervals, Runnable doTryRunnable) {
            Log.v(TAG, "push  RetryWorker");
            if (intervals != null && intervals.length > 0) {
                mMaxRetryCount = intervals.length;
                mIntervals = intervals;
                mDoTryRunnable = doTryRunnable;
                mExecutor = Executors.newSingleThreadExecutor();

            } else {
                Log.v(TAG, "push  参数传入出错");
                throw new IllegalArgumentException("参数传入出错！");
            }
        }

        private void retry() {
            if (mCurrentCount < mMaxRetryCount && !mStopFlag) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.v(TAG, "第" + mCurrentCount + "次　register");
                        // Checked again on the executor thread because stopRetry may run, or the
                        // limit may be reached, while the task waits in the queue.
                        if (mCurrentCount < mMaxRetryCount && !mStopFlag) {
                            try {
                                Thread.sleep(mIntervals[mCurrentCount]);
                            } catch (InterruptedException ignored) {

                            }
                            // Checked again after the sleep so that a success arriving during the
                            // wait cancels this attempt. The count rises only when an attempt
                            // actually runs.
                            if (mDoTryRunnable != null && !mStopFlag) {
                                mDoTryRunnable.run();
                                mCurrentCount++;
                            }
                        } else {
                            Log.v(TAG, "重试未能成功，但已达到最大重试次数.");
                        }

                    }
                });
            }
        }

        private void stopRetry() {
            // The flag stays set until retryRegister starts a new round, so retry() calls before
            // then do nothing; the count goes back to 0.
            mStopFlag = true;
            mCurrentCount = 0;
        }

        /**
         * Reports whether the worker is stopped; retryRegister clears this again when it starts a
         * new round.
         */
        public boolean isStop() {
            return this.mStopFlag;
        }
    }
}
