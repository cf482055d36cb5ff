/*
 * Base activity that adds app-wide behavior to BaseActivity: startup init and injection, optional
 * wrapping of content in a ContentStatusHelper, logout checks with revoke and confirm dialogs,
 * permission-purpose popups, start and stop statistics, and EventBus handlers that finish or
 * refresh the screen. The logout flow goes from checkLogoutPrompt to showEmpty, which queries
 * LogoutViewModel, and then to showRevokeDialog and showLogoutDialog, which reopen each other.
 * isRevokeDialogShown guards these steps and blocks back presses while set. Subclasses hook in
 * through empty methods such as onLoginRefresh, onAccountLogoutChanged and onLogoutComplete, and
 * through the boolean switches for the top bar, state view and logout check.
 */
package com.evteria.live.base;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.settings.LiveSettings;
import com.mi.live.presentation.component.PresentationComponent;
import com.mi.live.presentation.di.modules.ActivityModule;
import com.evteria.live.api.LivePushNotifier;
import com.evteria.live.base.ui.PermissionPurposeView;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.dialog.CenterAlertDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.init.InitManager;
import com.evteria.live.logout.LogoutViewModel;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.logout.CheckAccountLogoutStatusRsp;
import com.evteria.live.recall.RecallPushTracker;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.tinker.AndroidApplicationImpl;
import com.evteria.live.utils.AccountLogout;
import com.evteria.live.utils.AdUtils;
import com.evteria.live.utils.AppCommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAppActivity extends BaseActivity implements PermissionUtils.IPermissionPurposeView, ContentStatusHelper.StatusViewCallback {
    /**
     * Static, so the last logout state is shared by every BaseAppActivity instance and read
     * through isAccountLogoutState.
     */
    private static boolean accountLogoutState;
    private PermissionPurposeView permissionPurposeView;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity. It runs
     * the delayed permission view and the post-login refresh.
     */
    private Handler handler = new Handler();
    private PermissionUtils.PermissionType permissionType;
    /**
     * Reads permissionType when it runs, not when it is posted. A second
     * onShowPermissionPurposeView call before the delay ends changes which type is shown.
     */
    private Runnable showPermissionRunnable = () -> permissionPurposeView.showView(permissionType);
    private ContentStatusHelper topBarHelper;
    /**
     * True while the revoke or confirm dialog is open. It short-circuits showEmpty and its
     * callbacks and swallows back presses.
     */
    private boolean isRevokeDialogShown;
    /**
     * Limits the logged-out toast to once per start; onStop clears it.
     */
    private boolean hasShownLogoutToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper exists only when one of these hooks is true at this point. Every helper-based
        // setter below skips its work when it is null.
        if (isAddTopBarForContent() || isAddStateViewForContent()) {
            topBarHelper = new ContentStatusHelper(this);
        }
        // While the CTA must still show, init, injection, recall timing and the isLoggingOut seed
        // are all skipped for this instance.
        boolean showCta = LauncherActivity.shouldShowCta();
        if (!showCta) {
            InitManager.init(getApplication(), shouldCheckLogout());
            getApplicationComponent().inject(this);
            RecallPushTracker.getInstance().markStartTime();
            // Tourists start with false, so onLogOutEvent will not call onLogoutComplete for them
            // until the flag is set elsewhere.
            isLoggingOut = !AppCommonUtils.isTourist();
        }
    }

    public static boolean isAccountLogoutState() {
        return accountLogoutState;
    }

    protected void checkLogoutPrompt() {
        // Runs only for the top activity outside guest mode, so activities lower in the stack do
        // not start their own check.
        if (ServiceLocator.getSharedPrefs().getTopActivity() == this && !PacketSender.getInstance().isGuestMode()) {
            showEmpty();
        }
    }

    @SuppressLint("StringFormatMatches")
    private void showEmpty() {
        // Skips the query while a dialog is open. The callbacks repeat this check because the
        // result arrives later.
        if (isRevokeDialogShown) return;
        LogoutViewModel logoutViewModel = ViewModelProviders.of(this).get(LogoutViewModel.class);
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        logoutViewModel.getLogoutStatus(uuid).observe(this, response -> {
            if (response.success()) {
                if (isRevokeDialogShown) return;
                if(response.data != null) {
                    // retCode 6026 removes the stored account and logs out. accountLogoutState
                    // keeps its previous value in this branch before onAccountLogoutChanged is
                    // called.
                    if (response.data.retCode == 6026) {
                        if (!hasShownLogoutToast) {
                            ServiceLocator.getToastUtil().showToast(R.string.account_logouted);
                            hasShownLogoutToast = true;
                        }
                        AccountManager2.getInstance().removeAccountById(uuid);
                        AccountLogout.logout();
                    } else if (response.data.retCode == 0 && response.data.state) {
                        logoutRsp = response.data;
                        showRevokeDialog(logoutViewModel);
                        accountLogoutState = true;
                    } else {
                        accountLogoutState = false;
                    }
                } else {
                    accountLogoutState = false;
                }
                onAccountLogoutChanged(accountLogoutState);
            } else if (response.failed()) {
                if (isRevokeDialogShown) return;
                accountLogoutState = false;
                onAccountLogoutChanged(accountLogoutState);
            }
        });
    }

    /**
     * Holds the last pending-logout response. The "think again" button in showLogoutDialog reopens
     * the revoke dialog, which reads it again.
     */
    private CheckAccountLogoutStatusRsp logoutRsp;

    @SuppressLint("StringFormatMatches")
    private void showRevokeDialog(LogoutViewModel viewModel) {
        // Set first, so back presses and new checks are blocked before the dialog appears.
        isRevokeDialogShown = true;
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        CenterAlertDialog centerAlertDialog = new CenterAlertDialog(this, R.style.MyBlackTranAlertDialog);
        centerAlertDialog.setMessage(logoutRsp.toast);
        // Only a successful revoke closes the dialog and clears the flag and state. On failure the
        // dialog stays open, so the user can retry.
        centerAlertDialog.setConfirmButton(getString(R.string.logout_revoke), () -> {
            viewModel.revokeLogout(uuid).observe(this, resource -> {
                if (resource.success()) {
		            ServiceLocator.getToastUtil().showToast(R.string.revoke_account_success);
		            centerAlertDialog.dismiss();
		            isRevokeDialogShown = false;
		            accountLogoutState = false;
		            onAccountLogoutChanged(accountLogoutState);
	            } else if (resource.failed()) {
		            ServiceLocator.getToastUtil().showToast(R.string.revoke_account_fail);
	            }
            });
        });
        // Declining the revoke removes the account, logs out, and posts ConfigReceiverRunnable one
        // second later before closing the dialog.
        centerAlertDialog.setCancelButton(getString(R.string.cancel), () -> {
            AccountManager2.getInstance().removeAccountById(uuid);
            AccountLogout.logout();
            new Handler().postDelayed(new ConfigReceiverRunnable(this), 1000);
            isRevokeDialogShown = false;
            centerAlertDialog.dismiss();
        });
        centerAlertDialog.setWarnText(getString(R.string.to_logout_revoke));
        // Switches to the confirm dialog. isRevokeDialogShown stays true meanwhile, so back is
        // still blocked.
        centerAlertDialog.setWarnClickListener(v -> {
            showLogoutDialog(viewModel);
            centerAlertDialog.dismiss();
        });
        // Not cancelable, so only its buttons close it.
        centerAlertDialog.setCancelable(false);
        centerAlertDialog.show();
    }

    private void showLogoutDialog(LogoutViewModel viewModel) {
        CenterAlertDialog logoutDialog = new CenterAlertDialog(this, R.style.MyBlackTranAlertDialog);
        // 仍然注销 立即注销
        logoutDialog.setTitle(getResources().getString(R.string.logout_immed_title));
        logoutDialog.setMessage(getString(R.string.logout_immed_msg));
        // The confirm button is "think again": it returns to the revoke dialog, which sets the
        // flag again.
        logoutDialog.setConfirmButton(getString(R.string.think_again), () -> {
            showRevokeDialog(viewModel);
            logoutDialog.dismiss();
        });
        logoutDialog.setCancelButton(getString(R.string.logout_immed), () -> {
            long uuid = AccountManager2.getInstance().getUuidAsLong();
            // Loading emissions are skipped. Only a success with retCode 0 completes the logout.
            viewModel.logout(uuid, 4, null, null).observe(this, resource -> {
                if (!resource.loading()) {
                    if (resource.success() && resource.data != null && resource.data.retCode == 0) {
                        ServiceLocator.getToastUtil().showToast(R.string.logout_success);
                        AccountManager2.getInstance().removeAccountById(uuid);
                        AccountLogout.logout();
                        // Privacy sync and the pref reset run only on a confirmed logout, before
                        // ConfigReceiverRunnableAlt is posted one second later.
                        AdUtils.syncPrivacyStatus(false);
                        LiveSettings.putBoolean(ServiceLocator.getApplication(), "pref_key_cta_never_show", false);
                        new Handler().postDelayed(new ConfigReceiverRunnableAlt(this), 1000);
                    } else if (resource.data != null && resource.data.retCode != 0 && !TextUtils.isEmpty(resource.data.errMsg)) {
                        ServiceLocator.getToastUtil().showToast(resource.data.errMsg);
                    } else {
                        ServiceLocator.getToastUtil().showToast(R.string.logout_fail);
                    }
                }
            });
        });
        logoutDialog.setCancelable(false);
        logoutDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the revoke flow is open.
        if (isRevokeDialogShown) return;
        super.onBackPressed();
    }

    /**
     * Hook run one second after a login event with position 2, just before the logout check.
     */
    protected void onLoginRefresh() {
    }

    /**
     * Passed to InitManager.init in onCreate.
     */
    protected boolean shouldCheckLogout() {
        return false;
    }

    /**
     * Hook called with the new state after each resolved check and after a successful revoke.
     */
    protected void onAccountLogoutChanged(boolean isLogout) {
    }

    @Override
    public void onShowPermissionPurposeView(PermissionUtils.PermissionType permissionType, long delayMillis) {
        if (permissionPurposeView == null) {
            permissionPurposeView = new PermissionPurposeView(this);
        }
        this.permissionType = permissionType;
        // If onHidePermissionPurposeView runs before delayMillis passes, the view never appears.
        handler.postDelayed(showPermissionRunnable, delayMillis);
    }

    @Override
    public void onHidePermissionPurposeView() {
        if (permissionPurposeView != null) {
            permissionPurposeView.hideView();
        }
        // Removes every pending post of the runnable, so a scheduled view that has not yet shown
        // is dropped.
        handler.removeCallbacks(showPermissionRunnable);
    }

    /**
     * Volatile. It is written in onCreate and read and cleared by the main-thread event handlers.
     */
    private volatile boolean isLoggingOut;

    //切换账号事件检测
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountSwitchEvent(EventPoster.MessageEvent event) {
        if (event == null) {
            return;
        }
        // Any account switch ends the logging-out state and calls onLogoutComplete, even if the
        // flag was already false.
        isLoggingOut = false;
        onLogoutComplete();
    }

    protected void onLogoutComplete() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogOutEvent(EventPoster.PositionEvent event) {
        if (event == null) {
            return;
        }
        // onEventMainThread also receives PositionEvent, so one event can both call this and
        // finish the activity. The flag makes this call fire once per logging-out state.
        if (isLoggingOut) {
            isLoggingOut = false;
            onLogoutComplete();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventPoster.ItemEvent event) {
        Logger.logVerboseTagged("UserAccountManager", "BaseAppActivity--onLoginEvent()----->" + event.getPosition());
        // Position 2 waits one second, refreshes, then re-runs the logout check. Other positions
        // are only logged.
        if (event.getPosition() == 2) {
            handler.postDelayed(() -> {
                onLoginRefresh();
                checkLogoutPrompt();
            }, 1000);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // With the top bar on, the layout is inflated without a parent and handed to topBarHelper.
        // This needs onCreate to have created the helper first.
        if (isAddTopBarForContent()) {
            topBarHelper.addView(LayoutInflater.from(this).inflate(layoutResID, null),
                    null);
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void setContentView(View view) {
        setContentViewWithParams(view, null);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        setContentViewWithParams(view, params);
    }

    /**
     * With the top bar on, params must be null or FrameLayout.LayoutParams, or the cast throws.
     * Otherwise, null params use the one-argument super call.
     */
    private void setContentViewWithParams(View view, ViewGroup.LayoutParams params) {
        if (isAddTopBarForContent()) {
            topBarHelper.addView(view, (FrameLayout.LayoutParams) params);
        } else if (params == null) {
            super.setContentView(view);
        } else {
            super.setContentView(view, params);
        }
    }

    @Override
    protected void onStart() {
        Logger.logVerboseTagged(TAG, "onStart");
        super.onStart();
        // actCnt and mLastResumeTime come from BaseActivity. At a count of 0 the start time is
        // stamped and a launch counter recorded. On KitKat and later, a stat for disabled
        // notifications is also recorded.
        if (actCnt == 0) {
            mLastResumeTime = SystemClock.elapsedRealtime();
            StatisticsManager2.getInstance().record("ml_app",
                    "and_20150301",
                    1L);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !LivePushNotifier.isNotificationEnabled(this)) {
                StatisticsManager.getInstance().recordKeyValue("ml_app",
                        "key", "remote_push_disenable");
            }
        }
        actCnt++;
    }

    @Override
    protected void onStop() {
        Logger.logVerboseTagged(TAG, "onStop");
        super.onStop();
        // Example: started at elapsed 10,000 ms and stopped at 70,000 ms with a valid account, the
        // stop stat records 60,000 ms when the count returns to 0.
        actCnt--;
        if (actCnt == 0 && AccountManager2.getInstance() != null
                && AccountManager2.getInstance().isAccountValid()) {
            StatisticsManager2.getInstance().record("ml_app",
                    "and_20150302",
                    SystemClock.elapsedRealtime() - mLastResumeTime);
        }
        // Memory caches are cleared only when resumeOnStop is set and Fresco is initialized, so
        // the pipeline is never touched before init.
        if (FrescoImageLoader.resumeOnStop) {
            if (Fresco.hasBeenInitialized()) {
                Fresco.getImagePipeline().clearMemoryCaches();
            }
        }
        hasShownLogoutToast = false;
    }

    @Override
    protected void onPause() {
        Logger.logVerboseTagged(TAG, "onPause");
        super.onPause();
        mIsForeground = false;
    }

    @Override
    protected void onResume() {
        Logger.logVerboseTagged(TAG, "onResume");
        super.onResume();
        mIsForeground = true;
    }

    @Override
    public void destroy() {
        // The class is reported to RecallPushTracker before super.destroy, and the keyboard is
        // hidden afterward.
        RecallPushTracker.getInstance().onActivityEntered(getClass());
        Logger.logVerboseTagged(TAG, "destroy");
        super.destroy();
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.logVerboseTagged(TAG, "onDestroy");
    }

    @Override
    public void onFailStatusAction() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.PositionEvent event) {
        Logger.logWarnTagged(TAG, "KickEvent");
        if (event == null) {
            return;
        }
        // Positions 1 to 3 finish the activity; any other position is ignored.
        switch (event.getPosition()) {
            case 1:
            case 2:
            case 3:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 清除通知
     */
    public static void dismissNotification() {
        // Emits one item so NotificationClearConsumer runs on an io thread; errors go to
        // ErrorLogConsumer. It is static, so no activity instance is needed.
        io.reactivex.Observable.just("")
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new NotificationClearConsumer(), new ErrorLogConsumer());
    }

    @Override
    public boolean isAddStateViewForContent() {
        return false;
    }

    /**
     * Default false. A subclass returning true before onCreate gets topBarHelper, and its
     * setContentView calls are routed through it.
     */
    public boolean isAddTopBarForContent() {
        return false;
    }

    @Override
    public boolean isHideTopBarOnSuccess() {
        return false;
    }

    /**
     * Builds a new ActivityModule on every call.
     */
    public ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * POSTING mode runs finish on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.FinishActivityEvent event) {
        finish();
    }

    public PresentationComponent getApplicationComponent() {
        return AndroidApplicationImpl.getImpl().getApplicationComponent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After super has handled it, every result is rebroadcast on the default EventBus for any
        // registered subscriber.
        EventClass.ActivityResultEvent event = new EventClass.ActivityResultEvent(requestCode, resultCode, data);
        EventBus.getDefault().post(event);
    }

    /**
     * This and the setters below do nothing when onCreate did not create topBarHelper.
     */
    public void updateState(int state) {
        if (topBarHelper != null) {
            topBarHelper.setState(state);
        }
    }

    public void setEmptyTextRes(@StringRes int textId) {
        if (topBarHelper != null) {
            topBarHelper.setEmptyTipsRes(textId);
        }
    }

    public void setLoadingTextRes(@StringRes int textId) {
        if (topBarHelper != null) {
            topBarHelper.setLoadingTipsRes(textId);
        }
    }

    public void setErrTextRes(@StringRes int textId) {
        if (topBarHelper != null) {
            topBarHelper.setErrorTipsRes(textId);
        }
    }

    /**
     * Unlike setEmptyTextRes, this calls setEmptyTips rather than setEmptyTipsRes.
     */
    public void updateStateTip(@StringRes int id) {
        if (topBarHelper != null) {
            topBarHelper.setEmptyTips(id);
        }
    }

    public void updateTitle(@StringRes int titleRes) {
        if (topBarHelper != null) {
            topBarHelper.setTitle(titleRes);
        }
    }

}
