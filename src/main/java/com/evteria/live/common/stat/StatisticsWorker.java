package com.evteria.live.common.stat;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.evteria.live.common.stat.model.StatisticsRecord;
import com.evteria.live.statistics.action.ActionStatisticItem;
import com.evteria.live.statistics.action.V5MilinkStatisticWorker;
import com.mi.live.data.account.AccountManager2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Counts the app's actions (a category, an action key, a count, sometimes name/value pairs) and
 * uploads them through the MiLink statistics worker. Records are kept in memory and in a cache
 * file, one JSON line each, so a restart loses none; they go up together once enough have
 * gathered or half an hour has passed since the last upload, and a flush runs 15 minutes after
 * start when cached records wait. All work runs on the worker's own thread.
 */
public class StatisticsWorker {
    private static final String TAG = "StatisticsWorker";
    /** Upload once this many records wait. */
    private static final int FLUSH_COUNT = 20;
    /** Or once this long has passed since the last upload. */
    private static final long FLUSH_INTERVAL = 30 * 60 * 1000L;
    /** Log type of the counted items sent on. */
    public static final int LOG_TYPE_COUNT = 10002;

    private static volatile StatisticsWorker sInstance;

    final String prefKey;
    final Handler handler;
    final List<StatisticsRecord> records = new ArrayList<>();
    long lastUploadTimeStamp;
    /** When the app first counted anything (kept across restarts). */
    long timestamp;
    private final File cacheFile;

    public static StatisticsWorker getInstance() {
        if (sInstance == null) {
            synchronized (StatisticsWorker.class) {
                if (sInstance == null) {
                    sInstance = new StatisticsWorker("base_statistics_worker_key");
                }
            }
        }
        return sInstance;
    }

    public static StatisticsWorker getDefault() {
        return getInstance();
    }

    StatisticsWorker(String prefKey) {
        this.prefKey = prefKey;
        HandlerThread thread = new HandlerThread(prefKey);
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.cacheFile = new File(ServiceLocator.getApplication().getFilesDir(), prefKey + ".cache");
        handler.post(new InitTimestampTask(this));
    }

    /**
     * The parameters every event carries: the account, the device and the app's platform.
     */
    public static Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        try {
            params.put("uid", String.valueOf(AccountManager2.getInstance().getUuidAsLong()));
        } catch (RuntimeException e) {
            params.put("uid", "0");
        }
        params.put("os", "android");
        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        params.put("model", String.valueOf(Build.MODEL));
        return params;
    }

    // <editor-fold desc="recording">

    /**
     * Counts the action key of a category count times; cached and uploaded with the next batch.
     */
    public void sendCommand(String category, String key, long count) {
        StatisticsRecord record = new StatisticsRecord(category, key, count, System.currentTimeMillis());
        if (record.isValid()) {
            handler.post(new RecordTask(this, record));
        }
    }

    /**
     * Counts an event of a category described by name/value pairs, as recordEvent does.
     */
    public void sendCommand(String category, String... pairs) {
        recordEvent(category, pairs);
    }

    /**
     * Counts the action key of the "ml_app" category.
     */
    public void recordCount(String key, long count) {
        sendCommand("ml_app", key, count);
    }

    /**
     * Records an event of a category described by name/value pairs (its "key" pair names the
     * action); cached and uploaded with the next batch.
     */
    public void recordEvent(String category, String... pairs) {
        StatisticsRecord record = toRecord(category, pairs);
        if (record.isValid()) {
            handler.post(new RecordTask(this, record));
        }
    }

    /**
     * Like recordEvent, but tries to upload at once.
     */
    public void sendEvent(String category, String... pairs) {
        StatisticsRecord record = toRecord(category, pairs);
        if (record.isValid()) {
            handler.post(new RecordImmediateTask(this, record));
        }
    }

    private static StatisticsRecord toRecord(String category, String... pairs) {
        String key = null;
        long count = 1;
        Map<String, String> params = new HashMap<>();
        if (pairs != null) {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                if ("key".equals(pairs[i])) {
                    key = pairs[i + 1];
                } else if ("times".equals(pairs[i])) {
                    try {
                        count = Long.parseLong(pairs[i + 1]);
                    } catch (NumberFormatException e) {
                        params.put(pairs[i], pairs[i + 1]);
                    }
                } else {
                    params.put(pairs[i], pairs[i + 1]);
                }
            }
        }
        StatisticsRecord record = new StatisticsRecord(category, key == null ? null : key.trim(), count,
                System.currentTimeMillis());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            record.putParam(entry.getKey(), entry.getValue());
        }
        return record;
    }

    /**
     * Uploads what waits now (on the worker's thread).
     */
    public void flush() {
        handler.post(new FlushTask(this));
    }

    // </editor-fold>

    // <editor-fold desc="worker thread">

    /**
     * Uploads the waiting records; on success forgets them and notes the time.
     */
    static void flushStatistics(StatisticsWorker worker) {
        if (worker.records.isEmpty()) {
            return;
        }
        if (worker.upload(worker.records)) {
            worker.records.clear();
            worker.onRecordsUploaded();
            worker.lastUploadTimeStamp = System.currentTimeMillis();
            com.common.utils.PreferenceUtils.putLong(
                    ServiceLocator.getApplication().getSharedPreferences(worker.prefKey, android.content.Context.MODE_PRIVATE),
                    worker.prefKey, worker.lastUploadTimeStamp);
        }
    }

    boolean isCached(StatisticsRecord record) {
        return records.contains(record);
    }

    /**
     * Uploads the records when enough wait or the last upload is old enough; true when they went
     * up.
     */
    boolean shouldFlush(List<StatisticsRecord> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        boolean due = list.size() >= FLUSH_COUNT
                || System.currentTimeMillis() - lastUploadTimeStamp >= FLUSH_INTERVAL;
        return due && upload(list);
    }

    /**
     * True when cached records wait for an upload.
     */
    boolean needsScheduledFlush() {
        return !records.isEmpty();
    }

    /**
     * Hands the records to the MiLink statistics worker; false without a usable network, so they
     * stay cached.
     */
    private boolean upload(List<StatisticsRecord> list) {
        if (!NetworkUtils2.isNetworkUsable(ServiceLocator.getApplication())) {
            return false;
        }
        Map<String, String> common = getCommonParams();
        for (StatisticsRecord record : list) {
            ActionStatisticItem item = new ActionStatisticItem();
            item.logType = LOG_TYPE_COUNT;
            item.date = record.getTimestamp();
            item.extStr.putAll(common);
            item.extStr.putAll(record.getParams());
            item.extStr.put("category", record.getCategory());
            item.extStr.put("key", record.getActionKey());
            item.extStr.put("count", String.valueOf(record.getCount()));
            V5MilinkStatisticWorker.getInstance().record(item);
        }
        Logger.logInfoTagged(TAG, prefKey + " uploaded " + list.size() + " records");
        return true;
    }

    /**
     * The cached records went up: the cache file is emptied.
     */
    void onRecordsUploaded() {
        if (cacheFile.exists() && !cacheFile.delete()) {
            Logger.logWarnTagged(TAG, "cannot delete " + cacheFile);
        }
    }

    /**
     * Appends the record to the cache file.
     */
    void writeRecord(StatisticsRecord record) throws Exception {
        try (Writer writer = new FileWriter(cacheFile, true)) {
            writer.write(record.toJson().toString());
            writer.write('\n');
        }
    }

    /**
     * Reads the records cached by earlier runs.
     */
    void loadRecords() {
        if (!cacheFile.exists()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(cacheFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                StatisticsRecord record = StatisticsRecord.fromJson(line);
                if (record != null && !isCached(record)) {
                    records.add(record);
                }
            }
        } catch (IOException e) {
            Logger.logWarnTagged(TAG, "loadRecords " + e);
        }
        Logger.logInfoTagged(TAG, prefKey + " loaded " + records.size() + " cached records");
    }

    // </editor-fold>
}
