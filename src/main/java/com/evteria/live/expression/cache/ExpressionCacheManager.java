/*
 * Keeps the expression list of one scene in memory, fills it from the database and the server, and
 * makes sure each downloadable expression has its unzipped resource on disk. startSync runs
 * syncExpressionList on a single-thread sync executor: the database copy is loaded first, then a
 * getAllEmoticons request is sent with the saved timestamp, or 0 when the cache is empty, and a
 * non-empty reply replaces both the database rows and the cache. Each cache update preloads
 * images, posts an update event and runs checkAnimationRes, which queues missing resources on a
 * one-thread download executor ordered by priority. The server timestamp is kept per scene in
 * SharedPreferences.
 */
package com.evteria.live.expression.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.dao.Expression;
import com.evteria.live.db.ExpressionDaoAdapter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.convert.ExpressionConverter;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.gift.model.message.GiftMessage2;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.proto.Emoticon.EmoticonInfo;
import com.evteria.live.proto.Emoticon.EmoticonInfoList;
import com.evteria.live.proto.Emoticon.EmoticonScene;
import com.evteria.live.proto.Emoticon.GetEmoticonListReq;
import com.evteria.live.proto.Emoticon.GetEmoticonListRsp;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.utils.DownloadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管理表情列表缓存的manager
 * <b>所有的网络请求、异步任务完成时到的mCache都会被清空重新赋值!!!</b>,<b>所以请不要使用到manager的子集状态,例如loading,不靠谱</b>
 */

public class ExpressionCacheManager {

    /**
     * Log tag that the helper classes of this package also use.
     */
    static final String TAG = "a";

    /**
     * SharedPreferences file that holds the per-scene list timestamps read by getTimestamp and
     * written by saveTimestamp.
     */
    public static String prefName = "pref_expression_config";
    public static String timestampKey = "key_pull_expressionlist_timestamp";
    public static String timestampPlayKey = "key_pull_expressionlist_timestamp_play";
    public static String timestampPkKey = "key_pull_expressionlist_timestamp_pk";
    /**
     * Global preference flag set once resetTimestampIfNeeded has zeroed the three timestamps, so
     * later managers skip the reset.
     */
    public static String resetTimestampKey = "key_is_reset_timestamp";

    /**
     * Trace name passed to MiLinkMonitor for each finished or failed download.
     */
    public static String downloadTag = "expression.download";

    /**
     * Prefix for both the temporary zip files and the unzipped resource directories under the app
     * files directory.
     */
    public static String expressionPrefix = "expression_";

    // 0 room,1 player,4 pk
    public int scene;

    /**
     * Set while a server request is in flight so that further pullExpressionList calls return
     * early; ResetLoadingFlagTask clears it, either after 5000 ms on the main thread or directly
     * in handleResponse.
     */
    boolean loading = false;

    private Handler mainHandler;
    private Runnable timeoutRunnable;

    /**
     * Subscription of the current startSync run; a new run starts only when none is active, so
     * overlapping calls are ignored.
     */
    private Disposable reloadDisposable;

    /**
     * Emoticon ids queued on the download executor whose task has not started yet;
     * checkAnimationRes uses it to avoid queueing an id twice, and downloadAndUnzip removes the id
     * when its task begins.
     */
    private HashSet<Integer> downloadingIds;

    /**
     * Current list for the scene, sorted by ExpressionEx order; updateCache clears and refills
     * this same list object, so holders of getExpressionList see its contents change rather than
     * getting a new list.
     */
    private List<ExpressionEx> expressionCache;
    private PublishSubject<ExpressionEx> cacheSubject;

    /**
     * mobileNetwork comes from the constructor and from network events, while wifi is the flag
     * callers pass to startSync or downloadExpression; downloadAndUnzip holds back downloads when
     * mobileNetwork is true and wifi is false.
     */
    private boolean mobileNetwork;
    private boolean wifi;

    /**
     * downloadExecutor runs one DownloadTask at a time; syncExecutor is single-threaded and
     * serialises list syncs, single-expression checks and the recheck after a network change.
     */
    private ExecutorService downloadExecutor;
    private ExecutorService syncExecutor;

    /**
     * Result of the last list request, mirrored into the key_expression_support_type preference by
     * setSupportType.
     */
    private int supportType;

    /**
     * Registers on EventBus for network events, so release must be called to unregister and to
     * stop the executors. mobileNetwork starts true when the device is not on Wi-Fi, and the
     * one-time timestamp reset runs last.
     */
    public ExpressionCacheManager(int scene) {
        downloadingIds = new HashSet<>();
        expressionCache = new ArrayList<>();
        cacheSubject = PublishSubject.create();
        downloadExecutor = createExecutor();
        syncExecutor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
        timeoutRunnable = new ResetLoadingFlagTask(this);

        EventBus.getDefault().register(this);

        if (!NetworkUtils2.isWifi(ServiceLocator.getApplication().getApplicationContext())) {
            mobileNetwork = true;
        }
        this.scene = scene;

        resetTimestampIfNeeded();
    }

    /**
     * The 128 is only the initial capacity; a PriorityBlockingQueue grows without bound, so the
     * queue never fills and tasks leave it in compareTo order.
     */
    private PriorityBlockingQueue createQueue() {
        return new PriorityBlockingQueue(128);
    }

    /**
     * With one core thread and one maximum thread, downloads run one at a time and the rest wait
     * in the priority queue, whose elements must be Comparable. The first task, which also creates
     * the thread, runs without going through the queue.
     */
    private ExecutorService createExecutor() {
        return new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, createQueue());
    }

    /**
     * Queued download for one expression; its position in the queue depends only on
     * ExpressionEx.getPriority.
     */
    private class DownloadTask implements Comparable, Runnable {

        private ExpressionEx expression;

        public DownloadTask(ExpressionEx expression) {
            this.expression = expression;
        }

        @Override
        public void run() {
            downloadAndUnzip(expression);
        }

        // 越小下载优先级越高
        @Override
        public int compareTo(Object another) {
            final DownloadTask other = (DownloadTask) another;
            return compareByPriority(other);
        }

        /**
         * Orders by ascending priority, so a lower value runs earlier: priorities 1 and 3 give -1
         * and put the priority-1 task at the head of the queue. Equal priorities give 0, and the
         * queue does not define their relative order.
         */
        public int compareByPriority(DownloadTask other) {
            int v = expression.getPriority();
            int v2 = other.expression.getPriority();
            return v > v2 ? 1 : (v == v2 ? 0 : -1);
        }
    }

    /**
     * Runs on the download thread. The id leaves downloadingIds as soon as the task starts, so
     * from this point the same expression can be queued again.
     */
    private void downloadAndUnzip(final ExpressionEx expressionEx) {
        Logger.logDebugTagged(TAG, "downloadAndUnzip:" + expressionEx);
        downloadingIds.remove(expressionEx.getExpression().getEmoticonId());

        // An already unzipped resource ends the task with id 5, e.g. when the same expression was
        // queued twice or an earlier task already unzipped it.
        String filepath = findFile(getExpressionDir(expressionEx.getExpression()), expressionEx.getExpression().getFileSuffix());
        if (!TextUtils.isEmpty(filepath)) {
            expressionEx.setEmoticonId(5);
            EventBus.getDefault().post(new EventClass.ExpressionUpdateEvent(2));
            Logger.logDebugTagged(TAG, "downloaded");
            return;
        }
        // Only a device flagged as mobile whose caller did not pass wifi = true is held back; the
        // expression gets id 4 and no file is touched.
        if (mobileNetwork && !wifi) {
            Logger.logDebugTagged(TAG, "in none-wifi environment");
            expressionEx.setEmoticonId(4);
            EventBus.getDefault().post(new EventClass.ExpressionUpdateEvent(2));
            return;
        }

        // Id 3 is posted before the transfer starts, so listeners see the change while the
        // download runs.
        expressionEx.setEmoticonId(3);
        EventBus.getDefault().post(new EventClass.ExpressionUpdateEvent(2));
        String url = expressionEx.getExpression().getUrl();
        File root = LiveApplication.getInstance().getFilesDir();
        // The archive is named by emoticon id, <files>/expression_<id>.zip, while the unzip target
        // from getExpressionDir is named by a hash of the URL.
        final File tmpFile = new File(root, expressionPrefix + expressionEx.getExpression().getEmoticonId() + ".zip");
        // The file is created empty if absent; a failed create is only printed, and the download
        // is still attempted.
        if (!tmpFile.exists()) {
            try {
                tmpFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // DownloadCallback reports this start time together with the finish time to MiLinkMonitor.
        final long startTime = System.currentTimeMillis();
        DownloadUtils.download(url, tmpFile, new DownloadCallback(this, expressionEx, startTime, tmpFile));
    }

    // 检查表情是否有对应的动画资源,若不存在就加入下载队列
    final String checkAnimationRes(ExpressionEx expressionEx) {
        // Returns the path of the existing resource file, or null. A null or non-downloadable
        // expression returns null at once. A missing file is queued, after setting id 6, only when
        // its id is not already in downloadingIds and getSortId is not 3; null is still returned,
        // so callers keep the old hint.
        Logger.logWarnTagged(TAG, "checkOneAnimationRes");
        if (expressionEx == null || expressionEx.getExpression() == null || !expressionEx.getExpression().isDownloadable()) {
            return null;
        }
        String filepath = findFile(getExpressionDir(expressionEx.getExpression()), expressionEx.getExpression().getFileSuffix());

        if (TextUtils.isEmpty(filepath)) {
            if (!downloadingIds.contains(expressionEx.getExpression().getEmoticonId()) && expressionEx.getSortId() != 3) {
                expressionEx.setEmoticonId(6);
                EventBus.getDefault().post(new EventClass.ExpressionUpdateEvent(2));
                Logger.logDebugTagged(TAG, "expressionName:" + expressionEx.getExpression().getName() + " resource not exist,post to download queue");
                downloadingIds.add(expressionEx.getExpression().getEmoticonId());
                downloadExecutor.execute(new DownloadTask(expressionEx));
            }
        } else {
            Logger.logDebugTagged(TAG, "expressionName:" + expressionEx.getExpression().getName() + " resource exist,go on!");
            expressionEx.setEmoticonId(5);
            EventBus.getDefault().post(new EventClass.ExpressionUpdateEvent(2));
            return filepath;
        }
        return null;
    }

    /**
     * Returns null both when root does not exist and when no file matches, so callers need only
     * one emptiness check.
     */
    String findFile(File root, String fileSuffix) {
        if (!root.exists()) {
            return null;
        }
        String filepath = findFileRecursive(root, fileSuffix);
        if (TextUtils.isEmpty(filepath)) {
            return null;
        }
        return filepath;
    }

    /**
     * Depth-first search that returns the first match in listFiles order; root itself is tested
     * when it is a file. The suffix is a plain endsWith match, e.g. ".json" matches a.json but not
     * a.json.bak.
     */
    private static String findFileRecursive(File root, String fileSuffix) {
        if (root.isFile()) {
            if (root.getName().endsWith(fileSuffix)) {
                return root.getAbsolutePath();
            }
            return null;
        } else if (root.isDirectory()) {
            File[] files = root.listFiles();
            for (File f : files) {
                String file = findFileRecursive(f, fileSuffix);
                if (file != null) {
                    return file;
                }
            }
        }
        return null;
    }

    /**
     * Stores the wifi flag for later downloads, then starts a sync unless one is still running.
     * Both subscription and delivery happen on syncExecutor, so ReloadAllConsumer runs there after
     * syncExpressionList returns, and an exception goes to ErrorLogConsumer instead.
     */
    public void startSync(boolean wifi) {
        this.wifi = wifi;
        if (reloadDisposable == null || reloadDisposable.isDisposed()) {
            reloadDisposable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    try {
                        //拉表情列表
                        syncExpressionList();
                        e.onNext("");
                        e.onComplete();
                    } catch (Exception ex) {
                        e.onError(ex);
                    }
                }
            }).subscribeOn(Schedulers.from(syncExecutor)).observeOn(Schedulers.from(syncExecutor)).subscribe(
                    new ReloadAllConsumer(this),
                    new ErrorLogConsumer(this)
            );
        }
    }

    /**
     * Checks one expression on the sync thread; once release has shut the executor down and nulled
     * the field, the call does nothing.
     */
    public void downloadExpression(ExpressionEx expression, boolean wifi) {
        this.wifi = wifi;
        if (syncExecutor != null && !syncExecutor.isShutdown()) {
            syncExecutor.execute(new SyncExpressionTask(this, expression));
        }
    }

    /**
     * 拉表情的列表
     */
    private void syncExpressionList() {
        // The database copy is loaded first, so an empty cache sends timestamp 0 to ask for the
        // full list, while a filled cache sends the timestamp saved for this scene.
        Logger.logDebugTagged(TAG, "syncExpressionList");
        loadCacheFromDb();
        if (expressionCache.isEmpty()) {
            Logger.logWarnTagged(TAG, "mCache.isEmpty()");
            pullExpressionList(0);
        } else {
            Logger.logWarnTagged(TAG, "！mCache.isEmpty()");
            pullExpressionList(getTimestamp());
        }
    }

    /**
     * Wraps each row of this scene in an ExpressionEx; an empty result leaves the current cache
     * untouched, because updateCache ignores empty lists.
     */
    private void loadCacheFromDb() {
        List<Expression> expressionList = ExpressionDaoAdapter.getInstance().loadExpressions(scene);
        List<ExpressionEx> expressionExList = new ArrayList();
        for (Expression expression : expressionList) {
            expressionExList.add(new ExpressionEx(expression));
        }
        updateCache(expressionExList);
    }

    /**
     * 更新表情cache
     *
     * @param expressionExList
     */
    private void updateCache(List<ExpressionEx> expressionExList) {
        // Null or empty input returns before anything changes, so a reply with no entries never
        // wipes the cache. Otherwise the list is sorted by ExpressionEx's natural order and copied
        // into the cache. Each bitmap is preloaded at screen width in both dimensions, and the
        // resource check runs over the new contents.
        if (expressionExList == null || expressionExList.isEmpty()) {
            return;
        }
        Logger.logWarnTagged(TAG, "update expression cache:" + expressionExList);
        Collections.sort(expressionExList);
        //最新的emoticon list 放入mCache
        expressionCache.clear();
        expressionCache.addAll(expressionExList);
        for (ExpressionEx expressionEx : expressionCache) {
            FrescoImageLoader.preload(expressionEx.getExpression().getBitmapUrl(), null, ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenWidth());
        }
        //新列表更新通知
        EventBus.getDefault().post(new EventClass.ExpressionUpdateEvent(2));
        //每一个有动画还没下载的下载下来
        checkAnimationResOfCache();
    }

    /**
     * Writes each found path into that expression's locale hint; expressions whose file is missing
     * keep their current hint while a download may be queued.
     */
    private void checkAnimationResOfCache() {
        Logger.logWarnTagged(TAG, "checkAnimationResOfCache begin: " + expressionCache.size());
        if (expressionCache.size() > 0) {
            for (ExpressionEx expressionEx : expressionCache) {
                String hint = checkAnimationRes(expressionEx);
                if (!TextUtils.isEmpty(hint)) {
                    expressionEx.getExpression().setLocaleHint(hint);
                }
            }
        }
        Logger.logWarnTagged(TAG, "checkAnimationResOfCache over");
    }

    /**
     * Runs on the main thread. No-network events leave the flags unchanged, and 2G, 3G or 4G set
     * mobileNetwork. Any other state clears both flags and reruns the resource check, so downloads
     * that were held back on mobile can now be queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NetStateEvent event) {
        if (event == null) {
            return;
        }

        NetworkReceiver.NetState netState = event.getNetState();
        if (netState == NetworkReceiver.NetState.NET_NO) {
            return;
        }
        if (netState == NetworkReceiver.NetState.NET_2G || netState == NetworkReceiver.NetState.NET_3G || netState == NetworkReceiver.NetState.NET_4G) {
            mobileNetwork = true;
        } else {
            //wifi网络
            mobileNetwork = false;
            wifi = false;
            // Moving the check onto syncExecutor keeps disk lookups and queueing off the main
            // thread and in sequence with list syncs.
            Observable.just(0)
                    .observeOn(Schedulers.from(syncExecutor))
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            try {
                                checkAnimationResOfCache();
                            } catch (Exception e) {
                                Logger.logDebugThrowable(TAG, e);
                            }
                        }
                    });
        }
    }

    /**
     * 从服务器拉取最新表情数据
     *
     * @param timestamp
     */
    private void pullExpressionList(long timestamp) {
        // Blocking request on the calling thread, normally syncExecutor. The loading flag stops a
        // second request while one is out, and the 5000 ms timeout clears the flag even when no
        // reply arrives.
        if (loading) {
            Logger.logInfoTagged(TAG, "pullExpressionListFromServer isLoading already,cancel this");
            return;
        }

        loading = true;
        mainHandler.postDelayed(timeoutRunnable, 5000);

        GetEmoticonListReq.Builder builder = new GetEmoticonListReq.Builder()
                .setTimestamp(timestamp)
                .setUuid(MyUserInfoManager.getInstance().getUid())
                .setVersion(0);

        // Scene 1 maps to PLAYER, 0 to ROOM and 4 to MILIVE_PK_PUNISH; for any other scene no
        // request type is set.
        if (scene == 1) {
            builder.setReqType(EmoticonScene.PLAYER);
        } else if (scene == 0) {
            builder.setReqType(EmoticonScene.ROOM);
        } else if (scene == 4) {
            builder.setReqType(EmoticonScene.MILIVE_PK_PUNISH);
        }

        GetEmoticonListReq req = builder.build();

        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.emoticon.getAllEmoticons");
        packetData.setData(req.toByteArray());
        Logger.logDebugTagged(TAG, "pullExpressionListFromServer request:" + req.toString());
        // The request gets one retry when the first send returns null.
        PacketData rspData = PacketSender.getInstance().sendSync(packetData, 0);
        if (rspData == null) {
            rspData = PacketSender.getInstance().sendSync(packetData, 0);
        }
        GetEmoticonListRsp response = null;
        try {
            // With no reply at all, support type becomes 1 when the cache is empty and 0 when a
            // cached list exists.
            if (rspData != null) {
                response = GetEmoticonListRsp.parseFrom(rspData.getData());

                handleResponse(response);
            } else {
                if (expressionCache == null || expressionCache.isEmpty()) {
                    setSupportType(1);
                } else {
                    setSupportType(0);
                    //请求失败，但是有mCache，则通知表情下发
                    EventBus.getDefault().postSticky(new EventClass.ExpressionSupportEvent(true));
                }
            }
        } catch (IOException e) {
            // A reply that fails to parse is logged and leaves support type and cache unchanged.
            Logger.logWarnThrowable(TAG, e);
        }
    }

    /**
     * Clears the loading flag first, by cancelling the pending timeout and running the same task
     * directly, so a new pull may start after this point. A null reply sets support type 1. Code 0
     * sets 0 and goes on to the list; 11501 sets 2, deletes this scene's rows, empties the cache
     * and returns. Any other code keeps the current support type and still processes the list.
     */
    private void handleResponse(GetEmoticonListRsp emoticonListRsp) {
        Logger.logDebugTagged(TAG, "response :" + emoticonListRsp);

        mainHandler.removeCallbacks(timeoutRunnable);
        timeoutRunnable.run();

        if (null == emoticonListRsp) {
            setSupportType(1);
            return;
        }

        Logger.logDebugTagged(TAG, "response support :" + emoticonListRsp.getRetCode());

        switch (emoticonListRsp.getRetCode()) {
            case 0:
                setSupportType(0);
                //支持表情，通知消息刷新
                EventBus.getDefault().postSticky(new EventClass.ExpressionSupportEvent(true));
                break;
            case 11501:
                setSupportType(2);
                //不支持表情
                ExpressionDaoAdapter.getInstance().deleteByType(scene);
                expressionCache.clear();
                EventBus.getDefault().postSticky(new EventClass.ExpressionSupportEvent(false));
                return;
        }

        // Each EmoticonInfo becomes an Expression row in reply order; sorting happens later in
        // updateCache.
        ArrayList<Expression> newExpList = new ArrayList<Expression>();
        EmoticonInfoList emoticonInfoList = emoticonListRsp.getEmoticonList();
        Logger.logDebugTagged(TAG, String.format("EmoticonScene:%s  response size:%d", scene, emoticonInfoList.getEmoticonInfosList().size()));

        for (int i = 0; i < emoticonInfoList.getEmoticonInfosList().size(); i++) {
            EmoticonInfo info = emoticonInfoList.getEmoticonInfosList().get(i);
            Expression expressionDao = ExpressionConverter.fromEmoticonInfo(info);
            newExpList.add(expressionDao);
        }

        // An empty list leaves the database, the cache and the timestamp unchanged, so the next
        // pull sends the same timestamp again.
        if (!newExpList.isEmpty()) {
            //先删除老数据，再插入
            ExpressionDaoAdapter.getInstance().deleteByType(scene);

            // The timestamp is saved only when saveAll reports success, and the empty key selects
            // this scene's key. After a failed insert the next pull repeats the same request,
            // while the cache is refreshed from the reply either way.
            boolean insert = ExpressionDaoAdapter.getInstance().saveAll(newExpList);
            if (insert) {
                Logger.logDebugTagged(TAG, "Expression insert success. size = " + newExpList.size());

                //存ts
                saveTimestamp("", emoticonListRsp.getTimestamp());
            }
            List<ExpressionEx> expressionExList = new ArrayList();
            for (Expression expression : newExpList) {
                expressionExList.add(new ExpressionEx(expression));
            }
            updateCache(expressionExList);
        }
    }

    /**
     * Returns the live cache list itself, which updateCache and handleResponse clear and refill on
     * the sync thread.
     */
    public List<ExpressionEx> getExpressionList() {
        return expressionCache;
    }

    /**
     * Looks for a .json file under <files>/expression_<hash of URL>/<ExpressionEx url up to its
     * first dot>, e.g. url "anim.zip" gives folder "anim". When one is found it becomes the locale
     * hint. Otherwise, or when the ExpressionEx url is empty, the gift found by getIphoneSale is
     * passed to GiftManager.downloadGiftRes.
     */
    public void prepareGiftAnimation(ExpressionEx expressionEx) {
        String downloadUrl = expressionEx.getExpression().getUrl();
        String urlSign = ServiceLocator.getScreenUtils().hash(downloadUrl);
        if (!TextUtils.isEmpty(expressionEx.getUrl())) {
            File jsonFile = new File(LiveApplication.getInstance().getFilesDir(), expressionPrefix + urlSign + "/" + expressionEx.getUrl().substring(0, expressionEx.getUrl().indexOf(".")));
            String jsonFilePath = findFile(jsonFile, ".json");
            if (!TextUtils.isEmpty(jsonFilePath)) {
                expressionEx.getExpression().setLocaleHint(jsonFilePath);
            } else {
                Logger.logDebugTagged(TAG, "ExpressionGiftAnimationRes jsonFilePath is null");
                GiftManager.downloadGiftRes((GiftMessage2) GiftManager.findGift(expressionEx.getIphoneSale()));
            }
        } else {
            Logger.logDebugTagged(TAG, "ExpressionGiftAnimationRes jsonFilePath is null");
            GiftManager.downloadGiftRes((GiftMessage2) GiftManager.findGift(expressionEx.getIphoneSale()));
        }
    }

    /**
     * Directory keyed by a hash of the download URL, so a new URL for the same emoticon unzips
     * into a new directory.
     */
    File getExpressionDir(Expression emoticon) {
        String urlSign = ServiceLocator.getScreenUtils().hash(emoticon.getUrl());
        return new File(LiveApplication.getInstance().getFilesDir(), expressionPrefix + urlSign);
    }

    public int getSupportType() {
        return supportType;
    }

    /**
     * Also writes the value to the global preferences under one fixed key, which managers of every
     * scene write to.
     */
    public void setSupportType(int supportType) {
        this.supportType = supportType;
        PreferenceUtils.putInt("key_expression_support_type", this.supportType);
    }

    /**
     * Unregisters from EventBus, disposes a running sync and stops both executors: downloads are
     * interrupted with shutdownNow, while the sync executor finishes its queued work. The fields
     * are then nulled, so downloadExpression does nothing afterwards, and pending timeouts are
     * removed from the main handler.
     */
    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (reloadDisposable != null && !reloadDisposable.isDisposed()) {
            reloadDisposable.dispose();
            reloadDisposable = null;
        }
        if (downloadExecutor != null && !downloadExecutor.isShutdown()) {
            downloadExecutor.shutdownNow();
            downloadExecutor = null;
        }
        if (syncExecutor != null && !syncExecutor.isShutdown()) {
            syncExecutor.shutdown();
            syncExecutor = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * An empty key selects this scene's key: scene 1 the play key, scene 0 the room key and any
     * other scene the pk key; handleResponse relies on this by passing an empty string.
     */
    private void saveTimestamp(String key, long timestamp) {
        SharedPreferences sharedPreferences = LiveApplication.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        if (TextUtils.isEmpty(key)) {
            if (scene == 1) {
                key = timestampPlayKey;
            } else if (scene == 0) {
                key = timestampKey;
            } else {
                key = timestampPkKey;
            }
        }
        PreferenceUtils.putLong(sharedPreferences, key, timestamp);
    }

    /**
     * Returns 0 for a scene other than 0, 1 and 4 and when nothing was saved, so the next request
     * fetches the full list.
     */
    private long getTimestamp() {
        SharedPreferences sharedPreferences = LiveApplication.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        long timestamp = 0;
        if (scene == 1) {
            timestamp = sharedPreferences.getLong(timestampPlayKey, 0);
        } else if (scene == 0) {
            timestamp = sharedPreferences.getLong(timestampKey, 0);
        } else if (scene == 4) {
            timestamp = sharedPreferences.getLong(timestampPkKey, 0);
        }
        Logger.logDebugTagged(TAG, String.format("EmoticonScene:%s  timestamp:%d", scene, timestamp));
        return timestamp;
    }

    /**
     * 只清一次时间戳
     */
    private void resetTimestampIfNeeded() {
        // Zeroes the three scene timestamps the first time a manager is built, then sets the flag
        // so later constructions skip the reset; the zero timestamps make each scene's next
        // request ask for its full list.
        boolean reset = PreferenceUtils.getBoolean(resetTimestampKey, false);
        Logger.logDebugTagged(TAG, "resetTimestamp result: " + reset);
        if (!reset) {
            PreferenceUtils.putBoolean(resetTimestampKey, true);
            saveTimestamp(timestampKey, 0);
            saveTimestamp(timestampPlayKey, 0);
            saveTimestamp(timestampPkKey, 0);
        }
    }
}
