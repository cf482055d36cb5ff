/*
 * Drives an app upgrade from version check to install. startUpgrade records the entity and
 * activity and queries the update agent. Its UpdateResponseListener then either shows the agent's
 * dialog or calls prepareApk, which reuses a cached APK, reattaches to a running download, or
 * starts a patch or full download once storage permission is granted. Downloads go through the
 * system DownloadManager, and their ids are kept in fields that DownloadCompleteReceiver matches
 * to either apply the patch or install the APK. A patch that is missing, fails to build or fails
 * its hash check falls back to a full APK download, and release disposes the prepare task and
 * unregisters the receiver.
 */
package com.evteria.live.main.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.main.R;
import com.evteria.live.notification.NotificationCenter;
import com.xiaomi.market.sdk.XiaomiUpdateAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 文件描述：升级的相关管理
 */
public class BaseUpgradeManager {
    private final String TAG = "BaseUpgradeManager";
    /**
     * Created lazily by registerDownloadReceiver and cleared by unregisterDownloadReceiver, so one
     * manager holds at most one registered receiver.
     */
    protected BroadcastReceiver downloadReceiver;
    /**
     * Polls progressDownloadId and re-posts itself every 500 ms while that download is pending,
     * running or paused.
     */
    protected Runnable progressTask = new ProgressNotifier(this);
    /**
     * Bound to the main looper, so the progress task runs on the UI thread even when prepareApk
     * posts it from the io scheduler.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * DownloadManager ids; DownloadCompleteReceiver checks a finished id against patchDownloadId
     * first and apkDownloadId second.
     */
    protected long apkDownloadId;
    /**
     * Whichever download the progress notification follows; it is assigned only in notification
     * mode.
     */
    protected long progressDownloadId;
    protected long patchDownloadId;
    /**
     * True means notification mode: progress notifications and toasts appear and a finished APK
     * installs directly. False means a finished APK is offered through the upgrade dialog instead.
     */
    protected boolean showNotification;
    /**
     * Set by startUpgrade; the download, patch and install methods read it, so startUpgrade must
     * run first.
     */
    protected VersionUpgradeEntity upgradeEntity;
    /**
     * Subscription of the prepareApk task, disposed in release.
     */
    protected Disposable disposable;
    /**
     * Weak, so the manager does not keep a finished activity alive.
     */
    WeakReference<BaseActivity> activityRef;

    /**
     * Returns without effect on a null argument or when the installed version code is at least the
     * remote one. For example, installed 120 with remote 120 stops here, while remote 121 goes on
     * to the agent query.
     */
    public void startUpgrade(VersionUpgradeEntity upgradeEntity, BaseActivity activity) {
        if (upgradeEntity == null || activity == null) {
            return;
        }
        Logger.logVerboseTagged(TAG, "startWork");
        int currentVersion = UpgradeUtils.getVersionCode(ServiceLocator.getApplication());
        if (currentVersion >= upgradeEntity.getRemoteAppVersion()) {
            Logger.logErrorTagged(TAG, "startWork currentVersion >= remoteAppVersion , " +
                    "current: " + currentVersion + "  remote: " + upgradeEntity.getRemoteAppVersion());
            return;
        }
        this.upgradeEntity = upgradeEntity;
        this.activityRef = new WeakReference<>(activity);
        checkUpdateWithAgent();
    }

    /**
     * Turns off the agent's own popup so its answer arrives only through UpdateResponseListener.
     * The query is skipped if the activity is already gone.
     */
    private void checkUpdateWithAgent() {
        XiaomiUpdateAgent.setUpdateAutoPopup(false);
        XiaomiUpdateAgent.setUpdateListener(new UpdateResponseListener(this));
        if (activityRef != null && activityRef.get() != null) {
            XiaomiUpdateAgent.update(activityRef.get());
        }
    }

    /**
     * Without storage permission it shows the permission dialog and returns, passing this manager
     * and the activity to StoragePermissionCallback. With permission, an empty additional URL
     * means a full APK download, and any other value means a patch download.
     */
    protected void downloadWithPermission(final Activity activity) {
        Logger.logVerboseTagged(TAG, "downloadFile PATCH url: " + upgradeEntity.getAdditionalUrl());
        if (!PermissionUtils.checkSdcardAlertWindow(ServiceLocator.getApplication())) {
            PermissionUtils.requestPermissionDialog(activity, PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE,
                    new StoragePermissionCallback(this, activity));
            return;
        }
        if (TextUtils.isEmpty(upgradeEntity.getAdditionalUrl())) {
            downloadApk(showNotification);
        } else {
            Logger.logVerboseTagged(TAG, "downloadPatchUrl");
            downloadPatch(upgradeEntity);
        }
    }

    /**
     * Shared fallback for patch failures. It shows an optional toast, deletes the patch cache so a
     * bad patch is not reused, and then starts a full APK download.
     */
    private void onDownloadFailed() {
        if (showNotification) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getResources().getString(R.string.download_fail));
        }
        // 失败的时候将 patch 删掉
        UpgradeUtils.clearDirectory(Environment.getExternalStorageDirectory() + "/Xiaomi/WALI_LIVE/cache/patch");
        downloadApk(showNotification);
    }

    /**
     * Queues the patch for the remote version; for example, version 121 gives the file 121.patch
     * in the patch cache directory. The full path is stored on the entity before queuing because
     * applyPatch later reads it back through getPatchPath.
     */
    public void downloadPatch(VersionUpgradeEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getAdditionalUrl())) {

            String patchDir = Environment.getExternalStorageDirectory() + "/Xiaomi/WALI_LIVE/cache/patch";
            String fileName = entity.getRemoteAppVersion() + ".patch";
            File cacheDir = new File(patchDir);
            String mPatchFilePath = patchDir + File.separator + fileName;
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            Logger.logVerboseTagged(TAG, "downloadPatchUrl  mPatchFilePath : " + mPatchFilePath + " url : " + entity.getAdditionalUrl());
            entity.setPatchPath(mPatchFilePath);
            patchDownloadId = UpgradeUtils.downloadPatch(entity.getAdditionalUrl(), fileName);
            Logger.logVerboseTagged(TAG, " startdownloadPatch  id: " + patchDownloadId);
            // Unlike downloadApk, the receiver here is registered in both modes, since it is what
            // triggers applyPatch.
            if (patchDownloadId != -1) {
                registerDownloadReceiver(ServiceLocator.getApplication());
            }
            if (showNotification) {
                progressDownloadId = patchDownloadId;
                handler.post(progressTask);
                ServiceLocator.getToastUtil().showResourceToast(LiveApplication.getInstance().getApplicationContext(), R.string.downloading_background);
            }
            // Off Wi-Fi, PatchRetryConsumer repeats the same patch request after a two-second
            // timer on the computation scheduler.
            if (!NetworkUtils2.isWifi(ServiceLocator.getApplication())) {
                Logger.logVerboseTagged(TAG, "downloadPatchUrl not wifi reTry ");
                Observable.timer(2L, TimeUnit.SECONDS).subscribe(new PatchRetryConsumer(this, entity, fileName));
            }
        } else {
            Logger.logErrorTagged(TAG, "downloadPatchUrl entity : " + (entity == null ? "null" : entity.getAdditionalUrl()));
        }

    }

    /**
     * Names the file from the package name and version; for example, com.example.app at version
     * 121 gives com.example.app_121.apk. DownloadCompleteReceiver and applyPatch rebuild this same
     * name, so the format must stay in step with theirs. The parameter shadows the field of the
     * same name.
     */
    protected void downloadApk(boolean showNotification) {
        if (upgradeEntity == null || TextUtils.isEmpty(upgradeEntity.getRemoteApkUrl())) {
            return;
        }
        int remoteAppVersion = upgradeEntity.getRemoteAppVersion();
        String fileName = String.format("%s_%d.apk",
                ServiceLocator.getApplication().getPackageName(),
                remoteAppVersion);
        upgradeEntity.setApkName(fileName);
        apkDownloadId = UpgradeUtils.downloadApk(upgradeEntity.getRemoteApkUrl(), fileName,
                upgradeEntity.getRemoteAppVersion());
        Logger.logVerboseTagged(TAG, "downloadApk downloadId: " + apkDownloadId +
                " showNotification : " + showNotification);
        // The completion receiver that installs the finished APK is registered on this path only
        // in notification mode.
        if (showNotification) {
            progressDownloadId = apkDownloadId;
            handler.post(progressTask);
            ServiceLocator.getToastUtil().showResourceToast(LiveApplication.getInstance().getApplicationContext(), R.string.downloading_background);
            registerDownloadReceiver(ServiceLocator.getApplication());
        }
        // 网络判断
        if (!NetworkUtils2.isWifi(ServiceLocator.getApplication())) {
            Logger.logVerboseTagged(TAG, "downloadApk not wifi reTry ");
            // The same two-second off-Wi-Fi retry as for patches, through ApkRetryConsumer with
            // the file name.
            Observable.timer(2L, TimeUnit.SECONDS).subscribe(new ApkRetryConsumer(this, fileName));
        }
    }

    /**
     * Does nothing once the activity is gone. In notification mode it installs at once. Otherwise
     * it saves the path on the entity as its APK name and shows the upgrade dialog, whose
     * InstallClickListener receives the same path and activity reference.
     */
    protected void installApk(String apkPath, WeakReference<BaseActivity> baseActivityWeakReference) {
        BaseActivity activity = baseActivityWeakReference.get();
        if (activity == null) {
            return;
        }
        if (showNotification) {
            UpgradeUtils.installApk(activity, apkPath);
        } else {
            upgradeEntity.setApkName(apkPath);
            UpgradeUtils.showUpgradeFragment(activity, upgradeEntity,
                    new InstallClickListener(this, baseActivityWeakReference, apkPath));
        }
    }

    /**
     * Returns 0 on success and -1 on failure. The patch digest must equal the entity's patchMd5
     * exactly, and an empty expected value also fails. Only after that check is the installed APK
     * combined with the patch into mNewApkPath.
     */
    private int synthesizeApk(VersionUpgradeEntity entity, String mNewApkPath) {
        // Despite the variable name, this holds the computed digest of the patch file.
        String fileName = UpgradeUtils.calcApkSha1(entity.getPatchPath());
        if (TextUtils.isEmpty(entity.getPatchMd5()) || !entity.getPatchMd5().equals(fileName)) {
            Logger.logVerboseTagged(TAG, "syntheticApk patch file md5 error :" + fileName + "  patchMd5: " + entity.getPatchMd5());
            return -1;
        }
        // 获取当前的应用路径
        String srcPath = UpgradeUtils.getApkSourcePath(ServiceLocator.getApplication());
        Logger.logVerboseTagged(TAG, "syntheticApk  mNewApkPath : " + mNewApkPath);
        boolean isSuccess = UpgradeUtils.generatePatchedApk(srcPath, mNewApkPath, entity.getPatchPath());
        if (isSuccess) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Runs once the patch download completes. The paths are computed on the calling thread, and
     * the rebuild and checks run on the io scheduler. The subscriber ignores the single emitted 0.
     * A missing patch, a failed rebuild or a hash mismatch each lead to onDownloadFailed and a
     * full download.
     */
    final void applyPatch(final Context context) {
        String fileName = String.format("%s_%d.apk",
                ServiceLocator.getApplication().getPackageName(),
                upgradeEntity.getRemoteAppVersion());
        String cacheApkDir = Environment.getExternalStorageDirectory() + "/Xiaomi/WALI_LIVE/cacheApk";
        File cacheApokPath = new File(cacheApkDir);
        final String mNewApkPath = cacheApkDir + File.separator + fileName;

        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                File cacheFile = new File(upgradeEntity.getPatchPath());
                if (!cacheFile.exists()) {
                    Logger.logVerboseTagged(TAG, " onReceive download apk file not exists download patch file ERROR");
                    // 这里需要重新下载全量包
                    onDownloadFailed();
                    // Returns without emitting or completing.
                    return;
                } else {
                    if (!cacheApokPath.exists()) {
                        cacheApokPath.mkdirs();
                    }
                    // 合成 apk ,
                    int synSuccess = synthesizeApk(upgradeEntity, mNewApkPath);
                    if (synSuccess != -1) {
                        // 检测apk
                        int chekResult = verifyApk(upgradeEntity, mNewApkPath);
                        if (chekResult == 4) {
                            Logger.logVerboseTagged(TAG, " verifyApk SUCCESS :  " + showNotification);
                            // 清除 patch 缓存
                            UpgradeUtils.clearDirectory(Environment.getExternalStorageDirectory() + "/Xiaomi/WALI_LIVE/cache/patch");
                            // Only notification mode installs here; otherwise the verified APK
                            // stays in the APK cache directory.
                            if (showNotification) {
                                UpgradeUtils.installApk(context, mNewApkPath);
                            }
                        } else {
                            Logger.logVerboseTagged(TAG, "verifyApk ERROR ");
                            // 检测失败 重新下载
                            onDownloadFailed();
                        }
                    } else {
                        Logger.logVerboseTagged(TAG, "syntheticApk ERROR ");
                        // 合成失败 重新下载全量包
                        onDownloadFailed();
                    }
                }
                e.onNext(0);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyConsumer(this));
    }

    // 校验通过返回 4，否则返回 3
    private int verifyApk(VersionUpgradeEntity entity, String mNewApkPath) {
        // Checks the rebuilt file against the entity's hashCode field, which is the full-APK hash,
        // not the patch digest.
        Logger.logVerboseTagged(TAG, "verifyApk ");
        return UpgradeUtils.checkApkHash(mNewApkPath, entity.getHashCode()) ? 4 : 3;
    }

    /**
     * Returns {percent, status} for one download; for example, 3,145,728 of 6,291,456 bytes gives
     * 50. Both values stay 0 when no row matches, and ProgressNotifier treats status 0 as
     * finished.
     */
    protected int[] queryDownloadProgress(long mDownloadId) {
        DownloadManager downloadManager = (DownloadManager) ServiceLocator.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mDownloadId);
        Cursor c = null;
        int[] state = new int[2];
        try {
            c = downloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                int downloadedBytes = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int totalSize = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // Float division keeps the fraction before scaling; the result is then truncated
                // to a whole percent.
                int progress = (int) ((float) downloadedBytes / totalSize * 100f);
                state[0] = progress;
                state[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return state;
    }

    /**
     * Looks up the stored download id for this version and returns that download's DownloadManager
     * status. It returns -1 when there is no id, no service or no row, or when the query throws.
     * When a row exists, its id is adopted as apkDownloadId so that DownloadCompleteReceiver
     * matches a download started earlier.
     */
    public long queryDownloadStatus(int version, Context context) {
        Logger.logVerboseTagged(TAG, " queryDownloadStatus");
        long downloadId = UpgradeUtils.queryDownloadId(context, version);
        Logger.logVerboseTagged(TAG, " queryDownloadStatus version : " + version + " downloadId : " + downloadId);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long state = -1;
        if (manager != null && downloadId != -1) {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Cursor c = null;
            try {
                c = manager.query(query);
                if (c != null && c.moveToFirst()) {
                    long status = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    state = status;
                    apkDownloadId = downloadId;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            Logger.logVerboseTagged(TAG, " queryDownloadStatus status : " + state);
            return state;
        }
        return -1;
    }


    protected void registerDownloadReceiver(Context context) {
        Logger.logVerboseTagged(TAG, " registerDownloadCompleteReceiver  ");
        // The null check makes a second call a no-op, so the patch and APK paths can both call
        // this without registering twice.
        if (downloadReceiver == null) {
            Logger.logVerboseTagged(TAG, " registerDownloadCompleteReceiver create abd register receiver");
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            downloadReceiver = new DownloadCompleteReceiver(this);
            context.registerReceiver(downloadReceiver, filter);
        }
    }

    protected void unregisterDownloadReceiver(Context context) {
        // The null check and reset make repeated release calls harmless.
        if (downloadReceiver != null) {
            context.unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    protected void showProgressNotification(String content) {
        NotificationCenter.getInstance().showDownloadProgress(content);
    }

    protected void dismissNotification() {
        NotificationCenter.getInstance().cancel(1001);
    }

    /**
     * Runs on the io scheduler and is tied to the activity's lifecycle by bindUntilEvent. A cached
     * APK path is emitted to InstallSubscriber on the main thread. With no cached APK, a download
     * still running for this version is reattached; otherwise the cache is cleared and a new
     * download starts.
     */
    void prepareApk(BaseActivity activity) {
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                String apkPath = UpgradeUtils.findCachedApk(upgradeEntity);
                if (apkPath == null) {
                    // 下载
                    long downloadStatus = queryDownloadStatus(upgradeEntity.getRemoteAppVersion(), ServiceLocator.getApplication());
                    // Any status other than running starts over, including -1 for no download and
                    // a successful download whose file was not found as a cached APK.
                    if (downloadStatus != DownloadManager.STATUS_RUNNING) {
                        // 清除旧的的文件
                        UpgradeUtils.clearDirectory(Environment.getExternalStorageDirectory() + "/Xiaomi/WALI_LIVE/cacheApk");
                        downloadWithPermission(activity);
                    } else {
                        // 下载中
                        Logger.logVerboseTagged(TAG, "startWork  downloadApk  task isRunning ");
                        if (showNotification) {
                            // apkDownloadId was just set by queryDownloadStatus, so the progress
                            // notification follows the running download.
                            progressDownloadId = apkDownloadId;
                            ServiceLocator.getToastUtil().showResourceToast(LiveApplication.getInstance().getApplicationContext(), R.string.downloading_background);
                            handler.post(progressTask);
                            registerDownloadReceiver(ServiceLocator.getApplication());
                        }

                    }
                }
                // Only a cached path is emitted; a newly started download reports completion
                // through the receiver instead.
                if (apkPath != null) {
                    e.onNext(apkPath);
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .compose(activity.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InstallSubscriber(this, activity));

    }

    /**
     * Stops the prepare task and the completion receiver; downloads already queued keep running in
     * the system DownloadManager.
     */
    public void release() {
        if (disposable != null) {
            disposable.dispose();
        }
        unregisterDownloadReceiver(ServiceLocator.getApplication());
    }

    /**
     * Read by the response listener, the downloads and the install step, so it only affects them
     * if set before they run.
     */
    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }
}
