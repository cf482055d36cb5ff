/*
 * Makes a native broadcast engine library available at runtime: it tries the library bundled with
 * the app, then a previously downloaded copy, then asks the server whether a newer engine package
 * exists. start2 begins the sequence; checkAndLoad, checkEngineUpdate and downloadAndLoad chain
 * through RxJava, with blocking work on IO threads and results handled on the main thread. A
 * downloaded zip is unpacked, its .so copied to soPath and loaded with System.load. The volatile
 * flags loadSuccess, taskRunning and upgrading are shared across those threads, failures go
 * through scheduleRetry, and outcomes are posted as EventBus events.
 */
package com.evteria.live.init;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.download.RxDownload;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.proto.UpdateResource.GetDownloadLinkReq;
import com.evteria.live.proto.UpdateResource.GetDownloadLinkRsp;
import com.evteria.live.proto.UpdateResource.ResourceType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class DynamicLoadManager {
    /**
     * Private app directory from Context.getDir, created if absent; the zip, unpack directory and
     * loaded library all live inside it.
     */
    public static final File engineDir = ServiceLocator.getApplication().getDir("libs", Context.MODE_PRIVATE);
    public static final String soPath = engineDir + "/libbroadcast.so";
    /**
     * downloadAndLoad saves under engineDir with the name its caller gives; the only caller passes
     * libbroadcast.zip, which is exactly this path, so the unzip step finds the download.
     */
    public static final String zipPath = engineDir + "/libbroadcast.zip";
    public static final String unzipDir = engineDir + "/tm_zip_dir";
    /**
     * Current download subscription; starting a new download disposes the previous one, so only
     * the latest keeps running.
     */
    Disposable downloadTask;

    /**
     * Set only after System.load or System.loadLibrary returns; once true, canStartLoad refuses
     * every further start.
     */
    private volatile boolean loadSuccess = false;
    /**
     * Set by start2 and cleared only when scheduleRetry finds no network, so overlapping start2
     * calls are refused while a run is in progress.
     */
    private volatile boolean taskRunning = false;
    /**
     * Set by checkEngineUpdate and cleared by scheduleRetry or a successful loadLib2; while it is
     * set, another check returns 4 and does nothing.
     */
    private volatile boolean upgrading = false;

    /**
     * Filled on the IO thread by checkEngineUpdate when an update is needed, then read on the main
     * thread for the link and the versions to store.
     */
    private DownloadLinkInfo downloadInfo;

    private DynamicLoadManager() {
    }

    /**
     * Holder idiom: INSTANCE is built once, when getInstance first loads this class.
     */
    private static class InstanceHolder {
        public static final DynamicLoadManager INSTANCE = new DynamicLoadManager();
    }

    public static DynamicLoadManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Common failure path. It clears upgrading so the next check can run and removes the zip and
     * unpack leftovers. Without network it stops and clears taskRunning so a later start2 can
     * begin again. Otherwise it posts failed download and load events and calls checkAndLoad again
     * after 3 seconds, so failures keep looping while the network is up.
     */
    private void scheduleRetry() {
        upgrading = false;
        cleanTempFiles();
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            Logger.logDebugTagged("DynamicLoadManager", "network is not work");
            taskRunning = false;
            return;
        }
        EventBus.getDefault().post(new EventClass.EngineDownloadEvent(false));
        EventBus.getDefault().post(new EventClass.EngineLoadEvent(false));
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    checkAndLoad();
                });
    }

    /**
     * Removes the downloaded zip and the unpack directory; the library at soPath is left in place.
     */
    private void cleanTempFiles() {
        File zipFile = new File(zipPath);
        if (zipFile.exists()) {
            zipFile.delete();
        }
        File unzip = new File(unzipDir);
        if (unzip.exists()) {
            ServiceLocator.getActivityStack().deleteDir(unzip);
        }
    }

    /**
     * Called only when the server reports an update, before the replacement package is fetched.
     */
    private void deleteSoFile() {
        FileUtils.delete(soPath);
    }

    private boolean canStartLoad() {
        if (loadSuccess) {
            Logger.logDebugTagged("DynamicLoadManager", "start when isLoadSuccess is true");
            return false;
        }
        if (taskRunning) {
            Logger.logDebugTagged("DynamicLoadManager", "task is start, no need to restart");
            return false;
        }
        return true;
    }

    /**
     * synchronized so two callers cannot both pass canStartLoad before taskRunning is set.
     */
    public synchronized void start2() {
        Logger.logWarnTagged("DynamicLoadManager", "start()");
        if (canStartLoad()) {
            taskRunning = true;
            checkAndLoad();
        }
    }

    /**
     * Order matters here. The bundled library is tried first and ends the sequence on success.
     * Otherwise an existing downloaded .so is loaded early only if it was stored under the current
     * app version name, so a library fetched under another app version waits for the server check.
     * The server is queried afterwards even if that early load worked.
     */
    private void checkAndLoad() {
        if (loadLocalEngine()) {
            return;
        }
        File so = new File(soPath);
        // Example: if key_checked_app_version holds an older version name than getVersionName
        // returns, this early load is skipped, and only the no-update branch below can load the
        // file.
        if (so.exists() && PreferenceUtils.getString(ServiceLocator.getApplication(), "key_checked_app_version", "").equals(
                ServiceLocator.getAppInfo().getVersionName()
        )) {
            Logger.logDebugTagged("DynamicLoadManager", "so is existed, good");
            try {
                loadLib2();
            } catch (UnsatisfiedLinkError e) {
                Logger.logDebugTagged("DynamicLoadManager", "load 1, " + e);
            } catch (Exception e) {
                Logger.logDebugTagged("DynamicLoadManager", "load 2, " + e);
            }
        }
        // Removes a zip or unpack directory left by an interrupted download before the server is
        // asked.
        cleanTempFiles();
        // checkEngineUpdate blocks on the network, so it runs on the IO scheduler and the switch
        // runs on the main thread. Codes: 1 update needed, 2 no update, 3 request failed or
        // nonzero retCode, 4 a check already holds upgrading.
        Observable.fromCallable(this::checkEngineUpdate)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    switch (integer) {
                        case 1:
                            // downloadInfo was set by checkEngineUpdate just before it returned 1,
                            // so the link is read from there.
                            deleteSoFile();
                            downloadAndLoad(downloadInfo.downloadLink, "libbroadcast.zip");
                            break;
                        case 2:
                            Logger.logWarnTagged("DynamicLoadManager", "exe no upgrade.");
                            // With no update the existing file is loaded; if the file is absent,
                            // this branch does nothing more.
                            File soFile = new File(soPath);
                            if (soFile.exists()) {
                                Logger.logDebugTagged("DynamicLoadManager", "so is existed, good");
                                try {
                                    loadLib2();
                                } catch (UnsatisfiedLinkError e) {
                                    Logger.logDebugTagged("DynamicLoadManager", "load 1, " + e);
                                    scheduleRetry();
                                } catch (Exception e) {
                                    Logger.logDebugTagged("DynamicLoadManager", "load 2, " + e);
                                    scheduleRetry();
                                }
                            }
                            break;
                        case 3:
                            scheduleRetry();
                            break;
                        case 4:
                            // Another check still holds upgrading, so this one ends without
                            // action.
                            Logger.logWarnTagged("DynamicLoadManager", "exe is upgrading.");
                            break;
                        default:
                            break;
                    }
                }, e -> {
                    // An exception from checkEngineUpdate or from the switch above ends up here
                    // and goes to the retry path.
                    Logger.logDebugThrowable("DynamicLoadManager", e);
                    scheduleRetry();
                });
    }

    /**
     * 下载so文件
     */
    public void downloadAndLoad(String url, String saveFileName) {
        // Pipeline: download into engineDir with progress events, unzip and pick the .so on an IO
        // thread, then on the main thread copy it to soPath, record versions and load it. Empty
        // arguments return early without any event. A download error, failed unzip, package
        // without a .so or failed copy each lead to scheduleRetry.
        Logger.logDebugTagged("DynamicLoadManager", "load" + " url is " + url + ",name is " + saveFileName);

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(saveFileName)) {
            Logger.logDebugTagged("DynamicLoadManager", "load url or saveFileName is empty");
            return;
        }
        // Disposing the earlier subscription stops a second download from writing the same file at
        // the same time.
        if (downloadTask != null && !downloadTask.isDisposed()) {
            downloadTask.dispose();
        }
        downloadTask = new RxDownload()
                .setProgressListener(offset -> {
                    EventBus.getDefault().post(new EventClass.DownloadProgressEvent(offset));
                    Logger.logWarnTagged("DynamicLoadManager", "process currentOffset " + offset);
                })
                .download(url, engineDir, saveFileName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(task -> {
                            Logger.logDebugTagged("DynamicLoadManager", "load taks " + task.getUrl() + " succeed");
                            // Unzips zipPath rather than the saveFileName argument, so the saved
                            // name must resolve to zipPath.
                            if (!ServiceLocator.getTimeUtils().unzip(zipPath, unzipDir)) {
                                return Observable.error(new Throwable("解析文件失败"));
                            }
                            // Only the top level of unzipDir is scanned, and the first name ending
                            // in so is used; listFiles gives no fixed order, so a package is
                            // expected to hold one library.
                            for (File file : new File(unzipDir).listFiles()) {
                                if (file.getName().endsWith("so")) {
                                    return Observable.just(file.getAbsolutePath());
                                }
                            }
                            return Observable.error(new Throwable("下载的文件里没有so包"));
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    // Copying to the fixed soPath lets later starts load the library without
                    // unpacking again.
                    if (ServiceLocator.getActivityStack().copyFile(filePath, soPath)) {
                        // Both keys are stored only after a successful copy: the engine version is
                        // sent as clientResVersion on the next check, and the app version gates
                        // the early load in checkAndLoad.
                        PreferenceUtils.putString("key_local_engine_version", downloadInfo.resVersion);
                        PreferenceUtils.putString("key_checked_app_version", downloadInfo.clientVersion);
                        // If an engine was loaded meanwhile, the copied file stays for later
                        // starts but is not loaded now, and the temp files wait for the next
                        // checkAndLoad to remove them.
                        if (!loadSuccess) {
                            try {
                                Logger.logDebugTagged("DynamicLoadManager", "load taks filePath is " + soPath);
                                loadLib2();
                                EventBus.getDefault().post(new EventClass.EngineDownloadEvent(true));
                            } catch (UnsatisfiedLinkError e) {
                                Logger.logWarnThrowable("DynamicLoadManager", e);
                                scheduleRetry();
                            } catch (Exception e) {
                                Logger.logWarnThrowable("DynamicLoadManager", e);
                                //未知异常
                                scheduleRetry();
                            }
                            cleanTempFiles();
                        }
                    } else {
                        scheduleRetry();
                    }
                }, e -> {
                    Logger.logWarnThrowable("DynamicLoadManager", e);
                    scheduleRetry();
                });
    }

    /**
     * System.load needs an absolute path, hence soPath. It throws UnsatisfiedLinkError, an Error,
     * which callers catch apart from Exception. The flags and the success event come only after
     * load returns.
     */
    private void loadLib2() throws UnsatisfiedLinkError {//load so
        Logger.logDebugTagged("DynamicLoadManager", "loadLib()");
        System.load(soPath);
        Logger.logDebugTagged("DynamicLoadManager", "System.load(libbroadcast.so)succeed");
        loadSuccess = true;
        upgrading = false;
        EventBus.getDefault().post(new EventClass.EngineLoadEvent(true));
    }

    /**
     * System.loadLibrary searches the app's own native libraries for libbroadcast.so. Throwable is
     * caught because the failure is an UnsatisfiedLinkError, which a catch of Exception would
     * miss. Unlike loadLib2, this does not clear upgrading.
     */
    private boolean loadLocalEngine() {
        try {
            System.loadLibrary("broadcast");
            Logger.logDebugTagged("DynamicLoadManager", "load local engine ok");
            loadSuccess = true;
            EventBus.getDefault().post(new EventClass.EngineLoadEvent(true));
            return true;
        } catch (Throwable e) {
            Logger.logMiLiveThrowable(e);
            return false;
        }
    }

    public boolean isLoadSuccess() {
        return loadSuccess;
    }

    /**
     * Runs on the IO scheduler. upgrading is set before the blocking request, so a concurrent
     * check returns 4. It sends the app version name and the stored engine version, empty if none.
     * Example: retCode 0 with needUpdate true stores the link and version in downloadInfo and
     * gives 1. retCode 0 without update gives 2, and a null response or any other retCode gives 3.
     */
    public int checkEngineUpdate() {
        Logger.logWarnTagged("DynamicLoadManager", "checkEngineUpdate");
        if (upgrading) {
            return 4;
        }
        upgrading = true;
        String currentVersion = String.valueOf(ServiceLocator.getAppInfo().getVersionName());
        GetDownloadLinkRsp getDownloadLinkRsp = requestDownloadLink(currentVersion,
                PreferenceUtils.getString(ServiceLocator.getApplication(), "key_local_engine_version", ""),
                ResourceType.ENGINE.getValue());
        Logger.logDebugTagged("DynamicLoadManager", "checkEngineUpdate getDownloadLinkRsp:" + getDownloadLinkRsp);
        if (getDownloadLinkRsp != null && getDownloadLinkRsp.getRetCode() == 0) {
            if (getDownloadLinkRsp.getNeedUpdate()) {
                downloadInfo = new DownloadLinkInfo(
                        getDownloadLinkRsp.getResVersion(),
                        getDownloadLinkRsp.getDownloadLink(),
                        currentVersion
                );
                return 1;
            }
            return 2;
        }
        return 3;
    }

    /**
     * Blocking round trip: it builds the protobuf request, sends it under the getDownloadLink
     * command with a 10 * 1000 timeout and parses the reply. It returns null when sendSync returns
     * null or parsing throws IOException.
     */
    public static GetDownloadLinkRsp requestDownloadLink(String version, String clientResVersion, int resourceType) {
        GetDownloadLinkReq getDownloadLinkReq = new GetDownloadLinkReq.Builder()
                .setVersion(version)
                .setClientResVersion(clientResVersion)
                .setResourceType(resourceType)
                .build();
        Logger.logDebugTagged("DynamicLoadManager", "getDownloadLinkReq " + getDownloadLinkReq.toString());
        PacketData request = new PacketData();
        request.setData(getDownloadLinkReq.toByteArray());
        request.setCommand("zhibo.userClientDownload.getDownloadLink");
        PacketData rspData = PacketSender.getInstance().sendSync(request, 10 * 1000);
        if (rspData == null) {
            Logger.logDebugTagged("DynamicLoadManager", "checkResource return response is null.");
            return null;
        }
        GetDownloadLinkRsp getDownloadLinkRsp = null;
        try {
            getDownloadLinkRsp = GetDownloadLinkRsp.parseFrom(rspData.getData());
        } catch (IOException e) {
            Logger.logDebugThrowable("DynamicLoadManager", e);
        }
        return getDownloadLinkRsp;
    }

    /**
     * Snapshot of one positive update check. clientVersion is the app version name at check time,
     * and it is stored together with resVersion after a successful copy.
     */
    static class DownloadLinkInfo {
        /**
         * 己端资源包版本号
         */
        String resVersion;
        /**
         * 资源包下载链接
         */
        String downloadLink;
        String clientVersion;

        public DownloadLinkInfo(String resVersion, String downloadLink, String clientVersion) {
            this.resVersion = resVersion;
            this.downloadLink = downloadLink;
            this.clientVersion = clientVersion;
        }
    }
}
