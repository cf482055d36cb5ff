/*
 * Drives app start-up in stages, each guarded by a static done flag so that repeated calls do
 * nothing: init runs initCore (app setup, event subscribers, Fresco) and then
 * initAccountAndServices (packet process, network listeners, crash guard, account loading).
 * Nothing runs while the CTA screen must still be shown. Account loading happens on an RxJava io
 * thread and, for a valid account, calls onLoggedIn, which starts the engine, the payment SDKs and
 * two delayed timers. A login event can reach onLoggedIn again from the main thread. Log levels
 * are a bit mask clamped to 1..63 and applied to both the app logger and MiLink.
 */
package com.evteria.live.init;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.common.crash.CockroachInstaller;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.fresco.ThreadPoolSupplier;
import com.common.image.fresco.cache.CacheKeyFactory;
import com.common.image.fresco.log.FrescoLogger;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.AppConstants;
import com.common.utils.ServiceLocator;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.NorlaTixConfig;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.repository.GroupNotificationRepository;
import com.mi.live.engine.core.EngineManager;
import com.mi.milink.sdk.debug.MiLinkLog;
import com.evteria.live.api.LivePushNotifier;
import com.evteria.live.app.AppInitializer;
import com.evteria.live.base.GlobalEventSubscriber;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.call.SignalDispatcher;
import com.evteria.live.common.a.AudioPlayer;
import com.evteria.live.communication.chatmessage.ChatBootstrap;
import com.evteria.live.data.LiveEventReceiver;
import com.evteria.live.dns.PreDnsManager;
import com.evteria.live.eventbus.EventBusSubscriberIndex;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.GroupNotifyHelper;
import com.evteria.live.feeds.broadcast.NotificationPushHandler;
import com.evteria.live.gift.packet.GiftPacketHandler;
import com.evteria.live.logging.LogLevelManager;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.message.CustomerSatisfactionMan;
import com.evteria.live.message.MessageRouter;
import com.evteria.live.message.SixinMessageManager;
import com.evteria.live.communication.chatmessage.ChatMessageMilinkDispatcher;
import com.evteria.live.notification.NotificationCenter;
import com.evteria.live.pay.check.PayPacketHandler;
import com.evteria.live.sixingroup.event.SixinGroupExitHandler;
import com.evteria.live.service.PacketProcessService;
import com.evteria.live.utils.AdUtils;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.utils.DownloadUtils;
import com.evteria.live.utils.StartupChecker;
import com.evteria.live.utils.UserAgentInterceptor;
import com.xiaomi.gamecenter.alipay.HyAliPay;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.ucashier.HyUcashierPay;
import com.xiaomi.gamecenter.wxpay.HyWxPay;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InitManager {
    /**
     * Set true by EventBusRegisterConsumer before it installs the indexed default EventBus, so a
     * later tick skips the install.
     */
    static boolean eventBusRegistered;
    /**
     * These flags are plain statics; onLoggedIn can run on the background account thread and on
     * the main thread, so it is synchronized to keep the loginInitDone check atomic.
     */
    private static boolean appInitDone, accountInitDone, initDone, loginInitDone;

    /**
     * Entered from MainLooperCheckRunnable after a login event. It starts a background sync and
     * then runs the login stage, which does nothing unless the account is valid and the stage has
     * not run yet.
     */
    static void initOnLogin() {
        SyncManager.getInstance().syncInBackground();
        onLoggedIn();
    }

    /**
     * The single instance registered with EventBus, so its onEvent methods receive events.
     */
    public static InitManager INSTANCE = new InitManager();
    private InitManager() {}

    public static InitManager getInstance() {
        return INSTANCE;
    }

    private static void initCore(final Application application) {
        // Subscribers are registered before the account stage runs, so the CTA-agreement and item
        // events find their handlers. The flag is set only after all three steps return.
        if (!appInitDone) {
            AppInitializer.initApp(application);
            registerEventSubscribers();
            initFresco(LiveApplication.getInstance());
            appInitDone = true;
        }
    }

    private static void initAccountAndServices(final Application application, boolean isMainProc) {
        // Skipped while the CTA screen must be shown. The CTA-agreement event later calls
        // onCtaResult on its own.
        if (!accountInitDone && !LauncherActivity.shouldShowCta()) {
            PacketProcessService.startPacketProcess(application, true, null);
            // When the startup check says to exit, the main activity is finished and the method
            // returns before accountInitDone is set.
            if (StartupChecker.shouldExit(ServiceLocator.getApplication())) {
                if (LiveMainActivity.sInstance != null) {
                    LiveMainActivity.sInstance.finish();
                }
                return;
            }
            if (AppConstants.isFacebookEnabled) {
                AppEventsLogger.activateApp(ServiceLocator.getApplication());
            }
            // Registers the packet listeners and log levels before the crash guard and account
            // loading start.
            onCtaResult();
            AudioPlayer.init(ServiceLocator.getApplication());
            ChatBootstrap.init();
            initCockroach();
            NotificationCenter.createChannels();
            // Account loading runs off the main thread. When initAccount2 returns true, user info
            // is initialized and onLoggedIn runs on the io thread.
            Observable
                    .fromCallable(() -> {
                        Logger.logVerboseTagged("InitManager", "initAccount thread:" + Thread.currentThread().getName());
                        if (AccountManager2.getInstance().initAccount2()) {
                            MyUserInfoManager.getInstance().init();
                            onLoggedIn();
                        }
                        // Only the main process tells PacketSender whether it is anonymous, that
                        // is, whether no valid account exists.
                        if (isMainProc) {
                            boolean isAnonymous = !AccountManager2.getInstance().isAccountValid();
                            PacketSender.getInstance().setAnonymous(isAnonymous);
                        }
                        // The emitted value is the result of ensuring the cache directories. The
                        // main-thread subscriber ignores it and only refreshes account info on the
                        // main activity when one exists.
                        return ServiceLocator.getFileCache().ensureDirectories();
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                                Logger.logVerboseTagged("InitManager", "initAccountInfo thread:" + Thread.currentThread().getName());
                                if (LiveMainActivity.sInstance != null) {
                                    LiveMainActivity.sInstance.initAccountInfo();
                                }
                            },
                            throwable -> {
                                // A failure in account loading is only logged. accountInitDone is
                                // still set below, because this stream finishes asynchronously.
                                Logger.logErrorTagged("InitManager", com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable));
                            });
            // System.loadLibrary throws UnsatisfiedLinkError if the library cannot be loaded,
            // which would leave accountInitDone unset.
            System.loadLibrary("c++_shared");
            if (!LauncherActivity.shouldShowCta()) {
                DynamicLoadManager.getInstance().start2();
            }
            accountInitDone = true;
        }
    }

    private static void onCtaResult() {
        // Reached both from the account stage and from the CTA-agreement event handler. The MSA
        // version query is posted to the main thread rather than run inline.
        Logger.logVerboseTagged("InitManager", "onActivityReuslt CHECK_CTA_ACTIVITY_RESULT");
        initNetworkConfig();
        MainThreadHandler.post(() -> AdUtils.getMsaVersion());
    }

    public static void initNetworkConfig() {
        initMilinkAdapter();
        applyLogLevel();
    }

    private static void initCockroach() {
        // The crash guard is installed unless a constant turns it off; CockroachHandler then
        // receives the crashes.
        if (!AppConstants.isCrashGuardDisabled) {
            Logger.logVerboseTagged("Cockroach", "init cockroach");
            CockroachInstaller.install(ServiceLocator.getApplication(), new CockroachHandler());
        }
    }

    private static void scheduleDelayedTasks() {
        // After a two-second delay, on an io thread, installs the indexed default EventBus; errors
        // go to the logger.
        Observable.timer(2000L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new EventBusRegisterConsumer(), new ErrorLogConsumer());
    }

    public static void init(final Application application, boolean isMainProc) {
        // Both gates must pass. A start while CTA is pending does nothing and sets no flag, so
        // init can run again after the user agrees.
        if (!initDone && !LauncherActivity.shouldShowCta()) {
            initCore(application);
            initAccountAndServices(application, isMainProc);
            // One verbose line identifies the build: build info, version name, version code and
            // app name, separated by spaces.
            String str = "version_for_qa " + AppVersionUtils.getBuildInfo(application) +
                    " " + AppVersionUtils.getVersionName(application) +
                    " " + AppVersionUtils.getVersionCode(application) +
                    " " + application.getResources().getString(R.string.app_name);
            Logger.logVerbose(str);
            // From here on init does nothing, even when initAccountAndServices returned early
            // before setting its own flag.
            initDone = true;
        }
    }

    public static void startEngine() {
        EngineManager.getInstance().start();
    }

    private static void initMilinkAdapter() {
        Logger.logVerboseTagged("InitManager", "initMilinkAdapter");
        // Registers the handlers that receive incoming MiLink packets; both singleton handlers and
        // newly created ones are added.
        PacketSender.getInstance().addListener(MessageRouter.getInstance());
        PacketSender.getInstance().addListener(new SignalDispatcher());
        PacketSender.getInstance().addListener(new LogLevelManager());
        PacketSender.getInstance().addListener(new GiftPacketHandler());
        PacketSender.getInstance().addListener(new PayPacketHandler());
        PacketSender.getInstance().addListener(SixinMessageManager.getInstance());
        PacketSender.getInstance().addListener(LivePushNotifier.getInstance());
        PacketSender.getInstance().addListener(ChatMessageMilinkDispatcher.getInstance());
        PacketSender.getInstance().addListener(NotificationPushHandler.getInstance());
        PacketSender.getInstance().addListener(SixinGroupExitHandler.getInstance());
        PacketSender.getInstance().addListener(GroupNotificationRepository.processor);
        PacketSender.getInstance().addListener(GroupNotifyHelper.packetListener);
        PacketSender.getInstance().addListener(CustomerSatisfactionMan.getInstance());
    }

    /**
     * loginInitDone is set only after every step has run, so an exception part-way through leaves
     * the stage to run again on the next call.
     */
    private static synchronized void onLoggedIn() {
        if (AccountManager2.getInstance().isAccountValid() && !loginInitDone) {
            Logger.logVerbose("InitManager oncreate Login");
            ChatBootstrap.onLogin();
            InitManager.startEngine();
            // Starts the two-second timer that installs the indexed EventBus.
            scheduleDelayedTasks();
            setMiCommPlatform();
            // The three payment SDKs get the same app id, as a string, and the same key from
            // NorlaTixConfig.
            HyWxPay.init(LiveApplication.getInstance(), String.valueOf(NorlaTixConfig.appId), NorlaTixConfig.appKey);
            HyUcashierPay.init(LiveApplication.getInstance(), String.valueOf(NorlaTixConfig.appId), NorlaTixConfig.appKey);
            HyAliPay.init(LiveApplication.getInstance(), String.valueOf(NorlaTixConfig.appId), NorlaTixConfig.appKey);
            // Five seconds later the resource list is pulled from the server; a failure is only
            // logged.
            Observable.timer(5, TimeUnit.SECONDS)
                    .subscribe(new ResListConsumer(),
                            o -> {
                                Logger.logVerbose("pullResListFromServer error " + o.getMessage());
                            });
            loginInitDone = true;
        }
    }

    private static void setMiCommPlatform() {
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(String.valueOf(NorlaTixConfig.appId));
        appInfo.setAppKey(NorlaTixConfig.appKey);
        MiCommplatform.Init(LiveApplication.getInstance(), appInfo);
    }

    public static void applyLogLevel() {
        if (AppConstants.isDebug || AppConstants.isTestEnv
                || AppConstants.isVerboseLog) {
            // 63 sets all six low bits of the mask. The release value 56 keeps only the upper
            // three of them (8, 16 and 32).
            InitManager.setTraceLevel(63);
        } else {
            InitManager.setTraceLevel(56);
        }
    }

    public static void setTraceLevel(int levelMask) {
        // Out-of-range masks fall back to 63. For example, 0 and 64 both become 63, while 56
        // passes through unchanged.
        if (levelMask > 63 || levelMask < 1) {
            levelMask = 63;
        }
        // The same clamped mask goes to the logcat and file levels and to PacketSender.
        setLogcatLevel(levelMask);
        setMilinkLevel(levelMask);
    }

    public static void setLogcatLevel(int levelMask) {
        if (levelMask > 63 || levelMask < 1) {
            levelMask = 63;
        }
        // The app logger, MiLink logcat output and MiLink file output all use one mask.
        Logger.setLevel(levelMask);
        MiLinkLog.setLogcatTraceLevel(levelMask);
        MiLinkLog.setFileTraceLevel(levelMask);
    }

    public static void setMilinkLevel(int levelMask) {
        if (levelMask > 63 || levelMask < 1) {
            levelMask = 63;
        }
        PacketSender.getInstance().setLogLevel(levelMask);
    }

    public static void registerEventBus() {
        try {
            // Builds the default EventBus with the generated subscriber index. Any exception is
            // swallowed, so the timer callback does not fail.
            EventBus
                    .builder()
                    .addIndex(new EventBusSubscriberIndex())
                    .installDefaultEventBus();
        } catch (Exception e) {
        }
    }

    public static void registerEventSubscribers() {
        // Subscribers go on EventBus.getDefault(). Registering InitManager's instance is what
        // delivers the CTA-agreement and item events to its onEvent methods.
        EventBus.getDefault().register(GlobalEventSubscriber.getInstance());
        EventBus.getDefault().register(AccountManager2.getInstance());
        EventBus.getDefault().register(SixinMessageManager.getInstance());
        EventBus.getDefault().register(InitManager.getInstance());
        EventBus.getDefault().register(NotificationPushHandler.getInstance());
        EventBus.getDefault().register(SixinGroupExitHandler.getInstance());
        EventBus.getDefault().register(PreDnsManager.INSTANCE);
        EventBus.getDefault().register(new LiveEventReceiver());
    }

    public static void initFresco(Context context) {
        // The disk cache lives under the external storage directory, in a fixed subpath with
        // directory name v1 and version 1. The same config serves both the main cache and the
        // small-image cache.
        com.facebook.cache.disk.DiskCacheConfig diskCacheConfig = com.facebook.cache.disk.DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(new File(Environment.getExternalStorageDirectory(), "/Example/EXAMPLE_LIVE/fresco"))
                .setBaseDirectoryName("v1")
                .setVersion(1)
                .build();
        com.facebook.common.memory.MemoryTrimmableRegistry memoryTrimmableRegistry = com.facebook.common.memory.NoOpMemoryTrimmableRegistry.getInstance();
        memoryTrimmableRegistry.registerMemoryTrimmable(new FrescoMemoryListener());
        // Image downloads go through OkHttp with a user-agent header built by DownloadUtils.
        okhttp3.OkHttpClient okhttp = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor(DownloadUtils.getUserAgent(ServiceLocator.getApplication())))
                .build();
        Set<com.facebook.imagepipeline.listener.RequestListener> requestListeners = new HashSet<>();
        requestListeners.add(new com.facebook.imagepipeline.listener.RequestLoggingListener());
        com.facebook.imagepipeline.core.ImagePipelineConfig.Builder builder = com.facebook.imagepipeline.core.ImagePipelineConfig.newBuilder(context)
                .setNetworkFetcher(new com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher(okhttp))
                .setMainDiskCacheConfig(diskCacheConfig)
                .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
                .setSmallImageDiskCacheConfig(diskCacheConfig)
                .setRequestListeners(requestListeners)
                .setExecutorSupplier(new ThreadPoolSupplier())
                .setDownsampleEnabled(true);
        // Sets the bitmap memory-cache limits and the cache-key factory on the builder before it
        // is built.
        configureFrescoCaches(builder, context);
        // Replaces the request listener set with a new set holding one RequestLoggingListener.
        addRequestListeners(builder);
        // Fresco.initialize must run before Fresco.getImagePipeline is used, which is why
        // CockroachHandler checks hasBeenInitialized.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(context, builder.build());
        com.facebook.common.logging.FLog.setLoggingDelegate(new FrescoLogger("fresco"));
        // FLog level 5 is WARN, so only warnings and errors reach FrescoLogger.
        com.facebook.common.logging.FLog.setMinimumLoggingLevel(5);
    }

    private static void configureFrescoCaches(com.facebook.imagepipeline.core.ImagePipelineConfig.Builder builder, Context context) {
        // The size is computed here only for the log line; createMemoryParams computes it again.
        int maxMemory = getMemoryCacheSize();
        Logger.logVerboseTagged("InitManager", "configureCaches MAX_MEMORY_CACHE_SIZE=" + maxMemory);
        MemoryCacheParams memoryCacheParams = createMemoryParams();
        // Fresco reads the limits through the supplier, which returns the same params object on
        // every call.
        builder
                .setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier(memoryCacheParams))
                .setCacheKeyFactory(CacheKeyFactory.getInstance());
    }

    static MemoryCacheParams createMemoryParams() {
        MemoryCacheParams memoryCacheParams;
        if (Build.VERSION.SDK_INT >= 21) {
            // The first argument is the maximum cache size in bytes from getMemoryCacheSize. The
            // other four limits (entry count, eviction queue size, eviction queue entries and
            // maximum entry size) are Integer.MAX_VALUE, so only the byte cap applies.
            memoryCacheParams = new MemoryCacheParams(getMemoryCacheSize(),
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE);
        } else {
            memoryCacheParams = new MemoryCacheParams(getMemoryCacheSize(),
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE);
        }
        return memoryCacheParams;
    }

    /**
     * 根据运行的设备的内存情况给出fresco使用的内存缓存
     */
    private static int getMemoryCacheSize() {
        // Picks a byte budget from the per-app heap class. Below 32 MB it gives 4 MB, below 64 MB
        // it gives 6 MB, and otherwise a tenth of the heap; for example, 256 MB gives 26,843,545
        // bytes (about 25.6 MB).
        ActivityManager am = (ActivityManager) ServiceLocator.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // 这个是单位是M的
        int memClass = Math.min(am.getMemoryClass() * 1048576, Integer.MAX_VALUE);
        // Logs the heap class back in megabytes.
        Logger.logVerbose(String.format("Fresco Max memory [%d] MB", memClass / 1048576));
        if (memClass < 32 * 1024 * 1024) {
            return 4 * 1024 * 1024;
        } else if (memClass < 64 * 1024 * 1024) {
            return 6 * 1024 * 1024;
        } else {
            // Devices below API 11 (HONEYCOMB) with a heap of 64 MB or more get a fixed 8 MB.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                return 8 * 1024 * 1024;
            }
            int temp = memClass / 10;
            // A tenth below 20 MB, for example about 19.2 MB from a 192 MB heap, marks the image
            // loader as low-memory while still returning that size.
            if (temp < 20 * 1024 * 1024) {
                FrescoImageLoader.isLowMemory = true;
            }
            return temp;
        }
    }

    private static void addRequestListeners(com.facebook.imagepipeline.core.ImagePipelineConfig.Builder builder) {
        Set<com.facebook.imagepipeline.listener.RequestListener> requestListeners = new HashSet<>();
        requestListeners.add(new com.facebook.imagepipeline.listener.RequestLoggingListener());
        builder.setRequestListeners(requestListeners);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.AgreeCtaProtocolEvent event) {
        Logger.logVerboseTagged("InitManager", "onEventMainThread AgreeCTAProtocolEvent");
        DynamicLoadManager.getInstance().start2();
        onCtaResult();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventPoster.ItemEvent event) {
        // Only events at position 2 trigger login initialization. This handler runs on the posting
        // thread, so the work is handed to the main thread through MainLooperCheckRunnable.
        if (event != null && 2 == event.getPosition()) {
            Logger.logInfo("InitManager onEvent Login");
            MainThreadHandler.getInstance().post(
                    new MainLooperCheckRunnable(this));
        }
    }
}
