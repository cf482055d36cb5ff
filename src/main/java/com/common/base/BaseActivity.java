package com.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Build;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.WindowManager;

import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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

    protected LoadingDialog mDialog;
    protected final Handler uiHandler = new Handler(Looper.getMainLooper());

    // 防止多次destroy
    private boolean destroyed = false;

    /**
     * Presenters that follow this activity's lifecycle (start, resume, pause, stop, destroy).
     */
    private final Set<PresenterLifecycle> presenters = new LinkedHashSet<>();
    /**
     * Views and helpers bound to this activity: their onAttach runs when it is destroyed.
     */
    private final List<LifecycleListener> lifecycleListeners = new ArrayList<>();
    private boolean activityForeground = false;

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
    protected void onStart() {
        super.onStart();
        for (PresenterLifecycle presenter : new ArrayList<>(presenters)) {
            presenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityForeground = true;
        for (PresenterLifecycle presenter : new ArrayList<>(presenters)) {
            presenter.onResume();
        }
        onPauseStatusChanged(false);
    }

    /**
     * Called after onResume (false) and onPause (true), so subclasses can react to the screen
     * going to or coming back from the background.
     */
    protected void onPauseStatusChanged(boolean onPauseCalled) {
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!destroyed) {
            for (PresenterLifecycle presenter : new ArrayList<>(presenters)) {
                presenter.onStop4();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityForeground = false;
        for (PresenterLifecycle presenter : new ArrayList<>(presenters)) {
            presenter.onPause4();
        }
        onPauseStatusChanged(true);
        // A finishing activity is released early, so its streams and subscriptions stop before
        // the next screen shows.
        if (isFinishing() && !destroyed) {
            destroyed = true;
            destroy();
        }
    }

    /** Whether destroy has run: it runs once, from onPause when finishing or from onDestroy. */
    protected final boolean getIsDestroy() {
        return destroyed;
    }

    protected final void setIsDestroy(boolean destroyed) {
        this.destroyed = destroyed;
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
        for (PresenterLifecycle presenter : new ArrayList<>(presenters)) {
            presenter.onDestroy3();
        }
        presenters.clear();
        for (LifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            listener.onAttach();
        }
        lifecycleListeners.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Whether the system is in night (dark) mode.
     */
    /** Short form of findViewById that subclasses use, typed by the assignment. */
    @SuppressWarnings("unchecked")
    protected <V extends View> V $(int id) {
        return (V) findViewById(id);
    }

    public static boolean getDarkModeStatus(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * The presenter follows this activity's lifecycle from now on; adding it twice has no effect.
     */
    public void addPresent(PresenterLifecycle presenter) {
        if (presenter != null) {
            presenters.add(presenter);
        }
    }

    /** The presenter no longer follows this activity's lifecycle. */
    public void removePresent(PresenterLifecycle presenter) {
        if (presenter != null) {
            presenters.remove(presenter);
        }
    }

    /**
     * Binds a view or helper to this activity: with bindNow its onDetach runs at once (where it
     * registers for events); its onAttach runs when the activity is destroyed (where it lets go).
     */
    public void addBindActivityLifeCycle(LifecycleListener listener, boolean bindNow) {
        if (listener == null) {
            return;
        }
        if (!lifecycleListeners.contains(listener)) {
            lifecycleListeners.add(listener);
        }
        if (bindNow) {
            listener.onDetach();
        }
    }

    public void addBindActivityLifeCycle(LifecycleListener listener) {
        addBindActivityLifeCycle(listener, false);
    }

    /**
     * True between onResume and onPause.
     */
    public boolean isActivityForeground() {
        return activityForeground;
    }

    /**
     * Dark status bar icons and text (for light pages) or light ones (for dark pages); only from
     * Android M, earlier systems keep their colours.
     */
    public static void setStatusColor(Activity activity, boolean darkIcons) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * True when the screen on top draws its content under a translucent status bar (immersive
     * pages then add the status bar's height to their top bars).
     */
    public static boolean isProfileMode() {
        Activity top = ServiceLocator.getSharedPrefs().getTopActivity();
        return top != null && top.getWindow() != null
                && (top.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    /**
     * Draws this screen's content under a translucent status bar (see {@link #isProfileMode()}).
     */
    public void setProfileMode() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * True on MIUI 6 or later (its "ro.miui.ui.version.name" reads V6, V7, ...).
     */
    public static boolean isMIUIV6() {
        String name = ServiceLocator.getDeviceInfo().getSystemProperty("ro.miui.ui.version.name");
        if (name == null || !name.startsWith("V")) {
            return false;
        }
        try {
            return Integer.parseInt(name.substring(1).trim()) >= 6;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int getStatusBarHeight() {
        return ServiceLocator.getDisplayInfo().getStatusBarHeight();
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
