package com.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;

import com.common.log.Logger;
import com.common.view.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's activities: bindable lifecycle (from BaseActivity2), EventBus registration,
 * a loading dialog, and a one-time destroy that runs when the activity finishes.
 */
public abstract class BaseActivity extends BaseActivity2 {
    public final String TAG = getTAG();

    /**
     * Number of started activities; the app is in the foreground while it is above zero.
     */
    protected static int actCnt = 0;
    protected static long mLastResumeTime = 0;
    protected static boolean mIsForeground = false;

    LoadingDialog mDialog;
    protected final Handler uiHandler = new Handler(Looper.getMainLooper());

    // 防止多次destroy
    private boolean destroyed = false;

    protected String getTAG() {
        return getClass().getSimpleName();
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.logVerboseTagged(TAG, "onCreate savedInstanceState=" + savedInstanceState);
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A finishing activity is released early, so its streams and subscriptions stop before
        // the next screen shows.
        if (isFinishing() && !destroyed) {
            destroyed = true;
            destroy();
        }
    }

    @Override
    protected void onDestroy() {
        if (!destroyed) {
            destroyed = true;
            destroy();
        }
        uiHandler.removeCallbacksAndMessages(null);
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Whether the system is in night (dark) mode.
     */
    public static boolean getDarkModeStatus(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Whether the window resizes for the soft keyboard.
     */
    public boolean isKeyboardResize() {
        return true;
    }

    public boolean isStatusBarDark() {
        return false;
    }

    public boolean isOverrideStatusBar() {
        return false;
    }

    // <editor-fold desc="progress dialog">
    public void showProgress(@StringRes int messageResId) {
        uiHandler.post(new ShowDialogTask(this, messageResId));
    }

    public void showProgress(String message) {
        uiHandler.post(() -> {
            if (!isFinishing()) {
                mDialog = LoadingDialog.show(this, null, message, true, true);
            }
        });
    }

    public void hideProgress() {
        uiHandler.post(new DismissDialogTask(this));
    }

    public void dismissProgress() {
        hideProgress();
    }

    public void showProgressDialog(@StringRes int messageResId) {
        showProgress(messageResId);
    }

    public void showProgressDialog(String message) {
        showProgress(message);
    }

    public void dismissProgressDialog() {
        hideProgress();
    }
    // </editor-fold>
}
