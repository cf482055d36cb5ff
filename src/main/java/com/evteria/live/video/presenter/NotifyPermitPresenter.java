/*
 * Decides when to show a dialog asking the user to turn on notifications, and opens the system
 * notification settings if they accept. Two paths lead to the dialog. checkAndShowPopup counts
 * recent room visits stored through PermitPopupAdapter. updateRoom loads the player; for a focused
 * player, UserFocusConsumer calls checkPermitState, which counts checks through PermissionAdapter
 * and arms a delayed timer. Either path sets the pre_has_permit flag in the pre_permit
 * SharedPreferences, which stops both from counting again. Work runs on io schedulers and dialogs
 * are shown on the main thread.
 */
package com.evteria.live.video.presenter;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RefuseRetryExeption;
import com.common.utils.rx.RetryWithDelay;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.dao.Permission;
import com.evteria.live.dao.PermitPopupInReplayData;
import com.evteria.live.db.adapter.PermissionAdapter;
import com.evteria.live.db.adapter.PermitPopupAdapter;
import com.evteria.live.main.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Notification开关的小逻辑
 */
public class NotifyPermitPresenter extends BasePresenter {
    /**
     * Shared log tag; FocusErrorLogConsumer also logs under it.
     */
    final static String TAG = "ee";
    /**
     * roomId and popupType are package-private because PermitOpenClickListener and
     * PopupShowConsumer read them to build statistics keys. popupType is 1 for the timer path, 2
     * for the watchFrom 1 count and 3 for the watchFrom 2 count.
     */
    String roomId;
    int popupType;
    private long playerId;
    private PermissionAdapter permissionManager;
    /**
     * Seconds the grant timer waits; set by loadPermitConfig with a default of 350.
     */
    private long delayTime;
    /**
     * The timer is armed once a player's recorded check count exceeds this value.
     */
    private int checkTimes;
    /**
     * Kept so onDestroy3 can dispose them. timerDisposable also tells schedulePermitGrant that a
     * timer is pending, and userDisposable lets checkUserFocus cancel the lookup for a previous
     * room.
     */
    private Disposable timerDisposable;
    private Disposable checkDisposable;
    private Disposable userDisposable;
    private Context context;
    private int watchFrom;

    public NotifyPermitPresenter(Context context) {
        this.context = context;
        permissionManager = PermissionAdapter.getInstance();
    }

    /**
     * True only when isMiui returns true, the post-notification app op is allowed, and the data
     * locale equals Locale.CHINA.
     */
    public static boolean isNotifyPermitAvailable() {
        return ServiceLocator.getIntentUtils().isMiui() && isPostNotificationAllowed()
                && ServiceLocator.getDataUtils().getLocale().equals(Locale.CHINA);
    }

    /**
     * Reads the OP_POST_NOTIFICATION app op through reflection on AppOpsManager. Returns false
     * below KitKat and on any exception.
     */
    private static boolean isPostNotificationAllowed() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return false;
        }
        AppOpsManager notificationService = (AppOpsManager)
                ServiceLocator.getApplication().getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = ServiceLocator.getApplication().getApplicationInfo();
        String pkg = ServiceLocator.getApplication().getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            // 通过反射调用 AppOpsManager.checkOpNoThrow 查询通知权限
            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE,
                    Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the object passed to get is ignored.
            int value = ((Integer) opPostNotificationValue.get(Integer.class)).intValue();
            // Only MODE_ALLOWED counts; every other mode returns false.
            return ((int) checkOpNoThrowMethod.invoke(notificationService, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    /**
     * Disposes the pending timer, the check and the user lookup, then drops context and
     * permissionManager. After this, showPermitDialog, checkPermitState and the other methods that
     * use them must not run.
     */
    @Override
    public void onDestroy3() {
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }

        if (null != checkDisposable && !checkDisposable.isDisposed()) {
            checkDisposable.dispose();
            checkDisposable = null;
        }

        if (null != userDisposable && !userDisposable.isDisposed()) {
            userDisposable.dispose();
            userDisposable = null;
        }

        permissionManager = null;
        context = null;
    }

    @Override
    public void onStart() {

    }

    /**
     * Stores the new ids, then reloads the player so the focused-player path runs for this room.
     */
    public void updateRoom(long playerId, String roomId) {
        this.playerId = playerId;
        this.roomId = roomId;
        checkUserFocus();
    }

    /**
     * Runs on io. For a focused player without the permit flag, it records this room visit and
     * compares the recent visit counts with thresholds from PreferenceUtils. On a hit it sets the
     * flag and popupType, then emits true so the dialog is shown on the main thread.
     */
    public void checkAndShowPopup(long playerId, String roomId, int watchFrom) {
        this.playerId = playerId;
        this.roomId = roomId;
        this.watchFrom = watchFrom;
        Observable.just(0).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) throws Exception {
                boolean hasPermit = false;
                // A set pre_has_permit flag skips all counting here.
                SharedPreferences pref = context.getSharedPreferences("pre_permit", 0);
                if (!pref.getBoolean("pre_has_permit", false) && UserRepository.getUser(NotifyPermitPresenter.this.playerId).isFocused()) {
                    long now = System.currentTimeMillis();
                    // The same cutoff is passed to deleteBefore and to both countPermits calls, so
                    // only visits newer than it take part.
                    long secondBefore = now - 60480000L;
                    PermitPopupAdapter.getInstance().deleteBefore(playerId, secondBefore);

                    // At most one record is saved per roomId, so watching the same room again does
                    // not raise the counts.
                    if (PermitPopupAdapter.getInstance().countByKey(roomId) < 1) {
                        PermitPopupInReplayData permitData = new PermitPopupInReplayData();
                        permitData.setRoomId(roomId);
                        permitData.setPlayerId(playerId);
                        permitData.setWatchFrom(watchFrom);
                        permitData.setWatchTime(now);
                        PermitPopupAdapter.getInstance().savePermitPopup(permitData);
                    }

                    // Checked first, and only for a watchFrom 2 visit. Example with the default
                    // threshold of 3: the third stored watchFrom 2 record makes the count 3, so
                    // the flag is set, popupType becomes 3 and the dialog is shown.
                    if (watchFrom == 2 && PermitPopupAdapter.getInstance().countPermits(playerId, secondBefore, 2) >= PreferenceUtils.getInt("pre_key_permit_times_notify", 3)) {
                        PreferenceUtils.putBoolean(pref, "pre_has_permit", true);
                        popupType = 3;
                        hasPermit = true;
                        return hasPermit;
                    }

                    // Checked for any watchFrom, so a visit from another source can still trigger
                    // the popup once watchFrom 1 records reach their threshold (default 3). This
                    // gives popupType 2.
                    if (PermitPopupAdapter.getInstance().countPermits(playerId, secondBefore, 1) >= PreferenceUtils.getInt("pre_key_permit_times_backlive", 3)) {
                        PreferenceUtils.putBoolean(pref, "pre_has_permit", true);
                        popupType = 2;
                        hasPermit = true;
                        return hasPermit;
                    }
                }
                return hasPermit;
            }
        }).compose(this.<Boolean>bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasPermit) {
                        // The stat key is pushpop-view-<roomId>-<popupType>, reported before the
                        // dialog appears.
                        if (hasPermit) {
                            StatisticsManager.getInstance().reportEvent("ml_app",
                                    new String[]{"key", String.format("pushpop-view-%s-%d", NotifyPermitPresenter.this.roomId, popupType)});
                            showPermitDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        Logger.logVerboseThrowable(TAG, e);
                    }
                });
    }

    /**
     * Disposes any earlier lookup first, so a quick room change cannot let the previous player's
     * result start a check.
     */
    private void checkUserFocus() {
        if (null != userDisposable && !userDisposable.isDisposed()) {
            userDisposable.dispose();
            userDisposable = null;
        }
        userDisposable = Observable.create(new ObservableOnSubscribe<User>() {
            @Override
            public void subscribe(ObservableEmitter<User> emitter) {
                User user = UserRepository.getUser(playerId);
                if (null == user) {
                    // A missing user fails with RefuseRetryExeption. That error is handed to
                    // RetryWithDelay(3, 1, true), which decides whether to resubscribe; a final
                    // error reaches FocusErrorLogConsumer.
                    emitter.onError(new RefuseRetryExeption());
                } else {
                    emitter.onNext(user);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1, true))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new UserFocusConsumer(this), new FocusErrorLogConsumer(this));
    }

    /**
     * Runs on io and completes without emitting. If the permit flag is unset, it loads the
     * threshold and delay, may reset the counts by age, and records one more check for playerId.
     */
    final void checkPermitState() {
        checkDisposable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                SharedPreferences pref = context.getSharedPreferences("pre_permit", 0);
                boolean hasPermit = pref.getBoolean("pre_has_permit", false);
                Logger.logWarnTagged(TAG, "hasPermit" + hasPermit);
                if (!hasPermit) {
                    loadPermitConfig();
                    long last = pref.getLong("pre_last_permit_time", 0);
                    Logger.logWarnTagged(TAG, "last" + last);
                    // The first run only stores the start time. On later runs, any run more than 7
                    // days after that stored time clears all counts before this check is recorded.
                    if (last == 0) {
                        PreferenceUtils.putLong(pref, "pre_last_permit_time", System.currentTimeMillis());
                    } else if (System.currentTimeMillis() - last > 7 * 24 * 60 * 60 * 1000) {
                        //超过一周就清除数据
                        permissionManager.clearAll();
                    }
                    recordPermitTimes();
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PermissionConsumer(this), new PermissionErrorConsumer(this));
    }

    private void loadPermitConfig() {
        // Reloaded on every check, with defaults of 350 seconds and 3 checks.
        delayTime = PreferenceUtils.getLong("pre_key_permit_long", 350L);
        checkTimes = PreferenceUtils.getInt("pre_key_permit_times", 3);
        Logger.logVerboseTagged(TAG, "mDelayTime = " + delayTime + "mCheckTimes = " + checkTimes);
    }

    /**
     * A new player starts at 1; otherwise the stored count goes up by one. Example with checkTimes
     * 3: counts 1, 2 and 3 do nothing, and the fourth check (4 > 3) arms the timer.
     */
    private void recordPermitTimes() {
        Logger.logVerboseTagged(TAG, "playerId" + playerId);
        Permission data = permissionManager.findPermission(playerId);
        if (null == data) {
            Logger.logWarnTagged(TAG, "has no data");
            data = new Permission(playerId, 1);
            permissionManager.savePermission(data);
        } else {
            Logger.logWarnTagged(TAG, data.toString());
            data.setTime(data.getTime() + 1);
            permissionManager.updatePermission(data);
        }

        if (data.getTime() > checkTimes) {
            schedulePermitGrant();
        }
    }

    private void schedulePermitGrant() {
        // A pending timer is kept as is, so repeated checks past the threshold start neither a
        // second countdown nor a second dialog.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            return;
        }
        timerDisposable = Observable.timer(delayTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap(l -> {
                    permissionManager.clearAll();
                    SharedPreferences pref = context.getSharedPreferences("pre_permit", 0);
                    PreferenceUtils.putBoolean(pref, "pre_has_permit", true);
                    return Observable.just(l);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PopupShowConsumer(this));
    }

    /**
     * Needs a live context and the main thread. The positive button reports the open statistic and
     * launches the settings screen through PermitOpenClickListener.
     */
    public void showPermitDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setCustomView(View.inflate(context, R.layout.view_permit, null));
        builder.setPositiveButton(context.getResources().getText(R.string.onekey_open), new PermitOpenClickListener(this));
        builder.setPositiveButtonColor(context.getResources().getColor(R.color.color_e5aa1e));
        builder.setCancelable(true).show2();
    }

    /**
     * Uses the app label when the package lookup succeeds, and falls back to the package name on
     * NameNotFoundException.
     */
    public void openNotificationSettings() {
        String pkgName = context.getPackageName();
        PackageManager manager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = manager.getApplicationInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String appName = applicationInfo == null ? pkgName : (String) applicationInfo.loadLabel(manager);
        Intent localIntent0 = new Intent("android.intent.action.MAIN");
        // Targets the settings app's NotificationFilterActivity by explicit class name, passing
        // the label and package as the appName and packageName extras.
        localIntent0.setClassName("com.android.settings",
                "com.android.settings.Settings$NotificationFilterActivity");
        localIntent0.addFlags(0x8000);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
        localIntent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent0.putExtra("appName", appName);
        localIntent0.putExtra("packageName", pkgName);
        context.startActivity(localIntent0);
    }
}
