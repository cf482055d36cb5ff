/*
 * Sets up shared services when the process starts, tracks foreground state through
 * ActivityLifecycleLogger, and frees in-memory caches when the system trims memory. onCreate runs
 * in a fixed order: ServiceLocator, CurrentPack, the statistics send gate, RxJava scheduler hooks,
 * lifecycle callbacks, logging and the Global client info, and finally setup that runs only in the
 * main process (HTTP hosts, ACache, ARouter). While LauncherActivity.shouldShowCta() is true,
 * statistics sending and trim-time cache clearing are skipped, and the process counts as main
 * without a lookup. Other code reaches the application context through the static sInstance.
 */
package com.evteria.live.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.lifecycle.ActivityLifecycleTracker;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.AppConstants;
import com.common.utils.BuildConfigInfo;
import com.common.utils.DebugUtil;
import com.common.utils.DevModeInitializer;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.mi.layoutinspector.core.LayoutInspector;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.base.Global;
import com.mi.milink.sdk.data.ClientAppInfo;
import com.milive.videocache.MediaCacheProxy;
import com.milive.videocache.file.CacheNameGenerator;
import com.squareup.leakcanary.RefWatcher;
import com.evteria.live.app.AppTerminateHandler;
import com.evteria.live.comment.data.cache.CommentItemCache;
import com.evteria.live.comment.data.cache.CommentMemoryCache;
import com.evteria.live.comment.data.cache.CommentViewCache;
import com.evteria.live.income.account.AccountTokenStore;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.http.ApiUrls;
import com.evteria.live.http.CommonParamsHelper;
import com.evteria.live.http.SignParamsHelper;
import com.evteria.live.pack.CurrentPack;
import com.evteria.live.statistics.action.V5MilinkStatisticWorker;
import com.evteria.live.tinker.AndroidApplicationImpl;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.utils.NetworkBoundResource;
import com.lanmera.baseutil.BaseInitializer;
import com.xiaomi.cache.ACache;
import com.xiaomi.game.plugin.stat.MiGamePluginStat;
import com.xiaomi.http.HttpInit;
import com.xiaomi.http.multibaseurl.ResponseStatusInfo;
import com.xiaomi.http.multibaseurl.UrlWrap;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 定义了程序生命周期内的事件处理流程，在这里进行一些初始化操作
 */
public class LiveApplication extends AndroidApplicationImpl {
    private static final String TAG = "LiveApplication";
    private static final String CORE_PROCESS_NAME = "com.evteria.live";
    private static final String WEBVIEW_PROCESS_NAME = "com.evteria.live:webview";

    /**
     * Handle returned by Logger.startTimer for measuring application load.
     */
    public static int sApplicationLoad;

    /**
     * the refWatcher to watch the leak-prone object of Activity
     */
    private static RefWatcher sRefWatcher;
    /**
     * Assigned in getClientAppInfo or onCreate; getInstance throws NullPointerException if it is
     * called before either has run.
     */
    private static LiveApplication sInstance;
    private ClientAppInfo mClientAppInfo;
    /**
     * Number of activities started but not yet stopped, kept up to date by
     * ActivityLifecycleLogger; 0 means the app is in the background.
     */
    int mIsAppForegrounCount;
    /**
     * Time of the latest move from zero to one started activity, used to compute foreground
     * duration when the count returns to 0.
     */
    long mLastForegroundTime;
    long startForegroundTime;   // 首次进入前台的时间
    protected String trackId;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.logVerboseTagged(TAG, "onTrimMemory");
        // Nothing is cleared while the CTA check still applies.
        if (LauncherActivity.shouldShowCta()) {
            return;
        }

        DebugUtil.recordTrimMemory();

        // 清除FrescoImgPipeline缓存
        if (Fresco.hasBeenInitialized()) {
            final ImagePipeline imagePipeline = Fresco.getImagePipeline();
            if (imagePipeline != null) {
                imagePipeline.clearMemoryCaches();
            }
        }

        // These account and comment caches are cleared on every trim call, whatever the level.
        AccountInfo.getInstance().clearCache();
        CommentMemoryCache.clear();
        CommentItemCache.clear();
        CommentViewCache.clear();
    }

    //判断是否是主进程
    private boolean isMainProcess() {
        // While the CTA check applies, the process is treated as main without asking
        // ActivityManager.
        if (LauncherActivity.shouldShowCta()) {
            return true;
        }
        int pid = android.os.Process.myPid();
        String processName = getProcessName(pid);
        // If no running process has this pid, processName is null and the result is false.
        return getPackageName().equals(processName);
    }

    private String getProcessName(int pid) {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : l) {
            if (info.pid == pid)
                return info.processName;
        }
        return null;
    }

    @Override
    public void onCreate() {
        // Set up first; later steps such as getFileCache, getDataUtils and getDisplayInfo all go
        // through it.
        ServiceLocator.init(this);
        super.onCreate();

        // Must come before getClientAppInfo, which reads the MiPush app id and key from the
        // current pack.
        CurrentPack.INSTANCE.init(this);

        // The statistics worker is allowed to send only once shouldShowCta() is false.
        V5MilinkStatisticWorker.setSendGate(
                new V5MilinkStatisticWorker.SendGate() {
                    @Override
                    public boolean canSend() {
                        return LauncherActivity.shouldShowCta() ? false : true;
                    }
                }
        );

        MainThreadHandler.getMainHandler();

        if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
            DevModeInitializer.init(this);
        }
        // RxJava applies these init handlers when the Schedulers class first creates its defaults,
        // so they have to be installed before any scheduler is used.
        initRxJavaHooks();
        registerActivityLifecycle();

        ServiceLocator.getFileCache().loadPaths();

        Logger.init();

        // getClientAppInfo also assigns sInstance if it is still null.
        Global.init(this, this.getClientAppInfo());

        Logger.logVerbose(TAG + " onCreate");
        // The returned handle is kept so the same timer can be referred to later.
        sApplicationLoad = Logger.startTimer("ApplicationLoad");

        sRefWatcher = initializeLeakDetection();
        sInstance = this;

        // 取消游戏plugin检查env
        MiGamePluginStat.setCheckInitEnv(false);
        AccountTokenStore.loadTokens();
        boolean isDebug = AppConstants.isDebug;
        // 初始GA
        if (AppConstants.isMiraLive || AppConstants.isGaEnabled) {
            initGA();
        }
        // 初始化push
        initPushConfig();
        // 必须在主进程时候初始化的操作
        initInMainProcess();
    }


    private void initInMainProcess() {
        if (isMainProcess()) {
            // 初始化中间层包
            BaseInitializer.init(this, false);
            // 这里是xiaomi的ACache
            ACache.init(() -> {
                User user = MyUserInfoManager.getInstance().getUser();
                return user == null ? "" : user.getUid() + "";
            });
            SignParamsHelper signParamsInterceptor = new SignParamsHelper();
            CommonParamsHelper commonParamsInterceptor = new CommonParamsHelper(this);
            HttpInit init = new HttpInit();

            // Every UrlWrap shares the same sign and common-parameter helpers and pairs a base URL
            // with an alias such as host1, static or api-host; the default base URL is the same
            // one used by the first, unnamed wrap.
            init.setBaseUrl(ApiUrls.ACT_API_DEBUG.pickUrl())
                    .setApplication(this)
                    .setDebug(false)
                    .setIoExecutor(MainThreadHandler.getIoExecutor())
                    .addUrlWrap(new UrlWrap(signParamsInterceptor, commonParamsInterceptor, ApiUrls.ACT_API_DEBUG.pickUrl()))
                    .addUrlWrap(new UrlWrap(signParamsInterceptor, commonParamsInterceptor, ApiUrls.ACT_API_TEST.pickUrl(), "host1"))
                    .addUrlWrap(new UrlWrap(signParamsInterceptor, commonParamsInterceptor, ApiUrls.REPORT_BASE.pickUrl(), "static"))
                    .addUrlWrap(new UrlWrap(signParamsInterceptor, commonParamsInterceptor, ApiUrls.OWAPP_API.pickUrl(), "host2"))
                    .addUrlWrap(new UrlWrap(signParamsInterceptor, commonParamsInterceptor, ApiUrls.ACT_API_14604.pickUrl(), "host3"))
                    .addUrlWrap(new UrlWrap(signParamsInterceptor, commonParamsInterceptor, ApiUrls.ACT_API_11291.pickUrl(), "host4"))
                    .addUrlWrap(new UrlWrap(signParamsInterceptor, commonParamsInterceptor, ApiUrls.API_BASE.pickUrl(),
                            new ResponseStatusInfo(0, "status"), "api-host"))
                    .setCacheFilter(new UserCacheFilter(this))
                    .setUrlAliasKeyInHeader("url-alias-key")
                    .init();
            // NetworkBoundResource使用的io线程池
            NetworkBoundResource.setIoExecutor(MainThreadHandler.getIoExecutor());
            // ARouter
            ARouter.init(this);
            LayoutInspector.install(this);
        }
    }

    private void initRxJavaHooks() {
        // 让调度器使用应用自己的线程池
        RxJavaPlugins.setInitComputationSchedulerHandler(scheduler -> {
            return Schedulers.from(MainThreadHandler.getComputeExecutor());
        });
        RxJavaPlugins.setInitNewThreadSchedulerHandler(scheduler -> Schedulers.from(MainThreadHandler.getComputeExecutor()));
        RxJavaPlugins.setInitIoSchedulerHandler(scheduler -> Schedulers.from(MainThreadHandler.getIoExecutor()));
        // Exception handle
        RxJavaPlugins.setErrorHandler(new RxErrorConsumer(this));
    }

    private void registerActivityLifecycle() {
        // ActivityLifecycleLogger keeps the foreground counters in this class up to date.
        registerActivityLifecycleCallbacks(new ActivityLifecycleLogger(this));
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

    private void initPushConfig() {
    }


    private void initGA() {
    }

    private ClientAppInfo getClientAppInfo() {
        if (sInstance == null) {
            sInstance = this;
        }

        // Returns the cached info when present; otherwise a new ClientAppInfo is built from the
        // locale, the channel, the version and the pack's MiPush config.
        if (mClientAppInfo != null) {
            return mClientAppInfo;
        }

        final String locale = ServiceLocator.getDataUtils().getLocaleString();
        Logger.logVerboseTagged(TAG, "user locale:" + locale);
        return new ClientAppInfo.Builder(AppConstants.appId)
                .setAppName("WALI_LIVE")
                .setPackageName(getPackageName()) // 获取包名
                .setReleaseChannel(BuildConfigInfo.getReleaseChannel()) // 获取渠道标识
                .setVersionName(AppVersionUtils.getVersionName(this)) // 获取版本Name
                .setVersionCode(AppVersionUtils.getVersionCode(this)) // 获取VersionCode
                .setLanguageCode(locale) // 获取语言信息
                .setServiceProcessName(getPackageName() + ":remote") // 设置服务进程名
                .setGv("4001000")
                .setMipushAppId(CurrentPack.INSTANCE.getCurPack().getMiPushConfig().getAppId())
                .setMipushAppKey(CurrentPack.INSTANCE.getCurPack().getMiPushConfig().getAppKey())
                .build();
    }

    public static Context getInstance() {
        // Returns the application context rather than this object.
        return sInstance.getApplicationContext();
    }

    public String getChannel() {
        return BuildConfigInfo.getReleaseChannel();
    }

    @Deprecated
    public static MediaCacheProxy getProxy() {
        return null;
    }

    public static RefWatcher getRefWatcher() {
        return sRefWatcher;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the locale held by DataUtils after each configuration change.
        ServiceLocator.getDataUtils().setLocale(ServiceLocator.getDataUtils().getLocale());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppTerminateHandler.onTerminate(this);
    }

    private MediaCacheProxy newProxy() {
        // Creates the media cache directory under external storage if it is missing; the mkdirs
        // result is not checked.
        File cacheDir = new File(Environment.getExternalStorageDirectory(), "/Xiaomi/WALI_LIVE/mediaCache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        try {
            return new MediaCacheProxy.Builder(this)
                    .nameGenerator(new CacheNameGenerator())
                    .maxCacheSize(1024 * 1024 * 200L)
                    .cacheDirectory(cacheDir)
                    .build();
        } catch (Exception e) {
            // A build failure is logged, and the method then returns null.
            Logger.logMiLiveThrowable(e);
        }
        return null;
    }
}
