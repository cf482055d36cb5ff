package com.mi.live.data.report.keyflow;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Records the key steps of a live flow (room created, engine started, addresses, stutters,
 * errors ...) as lines in a storage file of the flow, one file per room or key. All work runs in
 * order on one worker thread. A room file is named "*.temp" while it is written and loses the
 * suffix when it is closed; finished files are uploaded by KeyFlowUploader and deleted once sent.
 */
public class KeyFlowReportManager {
    private static final String TAG = "KeyFlowReportManager";
    private static final String TEMP_SUFFIX = ".temp";

    private static volatile KeyFlowReportManager instance;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final File storageDir;

    /**
     * Name of the current storage, empty when none is open.
     */
    String mStorageKey = "";
    File mStorageFile;
    FileWriter mFileWriter;
    /**
     * What was written to the current storage.
     */
    final StringBuilder mInfoCache = new StringBuilder();

    public static KeyFlowReportManager getInstance() {
        if (instance == null) {
            synchronized (KeyFlowReportManager.class) {
                if (instance == null) {
                    instance = new KeyFlowReportManager();
                }
            }
        }
        return instance;
    }

    private KeyFlowReportManager() {
        storageDir = new File(ServiceLocator.getApplication().getFilesDir(), "keyflow");
    }

    // ---- recording, each step queued on the worker ----

    public void createFlowStorageWithRoomId(String roomId, String suffix) {
        worker.execute(new RoomStorageCreator(this, roomId, suffix));
    }

    public void createFlowStorageWithKey(String key, String suffix) {
        worker.execute(new KeyStorageCreator(this, key, suffix));
    }

    public void flushFlowStorage(String suffix) {
        worker.execute(new FlowStorageFlusher(this, suffix));
    }

    public void closeCurrFlowStorage() {
        worker.execute(new FlowStorageCloser(this));
    }

    public void recordId(long id) {
        worker.execute(new IdRecorder(this, id));
    }

    public void recordAnchorId(long anchorId) {
        worker.execute(new AnchorIdRecorder(this, anchorId));
    }

    public void recordBeginTime(long time) {
        worker.execute(new BeginTimeRecorder(this, time));
    }

    public void recordEndTime(long time) {
        worker.execute(new EndTimeRecorder(this, time));
    }

    public void recordCreateRoom(long roomId, String url) {
        worker.execute(new CreateRoomRecorder(this, roomId, url));
    }

    public void recordEngineInit(long time) {
        worker.execute(new EngineInitRecorder(this, time));
    }

    public void recordDnsParse(long time) {
        worker.execute(new DnsParseRecorder(this, time));
    }

    public void recordUrl(String url) {
        worker.execute(new UrlRecorder(this, url));
    }

    public void recordIp(String ip, int port, long latency) {
        worker.execute(new IpRecorder(this, ip, port, latency));
    }

    public void recordStatus(int status) {
        worker.execute(new StatusRecorder(this, status));
    }

    public void recordStutterBegin(long time) {
        worker.execute(new StutterBeginRecorder(this, time));
    }

    public void recordStutterEnd(long time) {
        worker.execute(new StutterEndRecorder(this, time));
    }

    public void recordErrno(int errno, String message) {
        worker.execute(new ErrnoRecorder(this, errno, message));
    }

    /**
     * Uploads the finished storages.
     */
    public void reportAll() {
        worker.execute(new ReportAllTask(this));
    }

    /**
     * Uploads every storage, also those still being written.
     */
    public void reportAllForced() {
        worker.execute(new ReportAllForcedTask(this));
    }

    // ---- worker side ----

    /**
     * Closes the open storage and opens (appending) the named one.
     */
    void createFlowStorage(String name) {
        if (mFileWriter != null) {
            closeFileWriter();
            renameFlowStorage(mStorageKey);
        }
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            Logger.logErrorTagged(TAG, "createFlowStorage, can't create " + storageDir);
            return;
        }
        mStorageKey = name;
        mStorageFile = new File(storageDir, name);
        mInfoCache.delete(0, mInfoCache.length());
        try {
            mFileWriter = new FileWriter(mStorageFile, true);
        } catch (IOException e) {
            Logger.logErrorTagged(TAG, "createFlowStorage " + name + " failed, " + e);
            mFileWriter = null;
        }
    }

    /**
     * Appends one line to the open storage; without one the line is dropped.
     */
    void writeContent(String content) {
        if (mFileWriter == null) {
            Logger.logWarnTagged(TAG, "writeContent without storage: " + content);
            return;
        }
        try {
            mFileWriter.write(content);
            mFileWriter.write("\n");
            mFileWriter.flush();
            mInfoCache.append(content).append('\n');
        } catch (IOException e) {
            Logger.logErrorTagged(TAG, "writeContent failed, " + e);
        }
    }

    void closeFileWriter() {
        if (mFileWriter != null) {
            try {
                mFileWriter.close();
            } catch (IOException e) {
                Logger.logErrorTagged(TAG, "closeFileWriter failed, " + e);
            }
            mFileWriter = null;
        }
    }

    /**
     * A closed "*.temp" storage loses the suffix, which marks it finished.
     */
    void renameFlowStorage(String key) {
        if (key == null || !key.endsWith(TEMP_SUFFIX)) {
            return;
        }
        File from = new File(storageDir, key);
        File to = new File(storageDir, key.substring(0, key.length() - TEMP_SUFFIX.length()));
        if (from.exists() && !from.renameTo(to)) {
            Logger.logErrorTagged(TAG, "renameFlowStorage " + key + " failed");
        }
    }

    /**
     * Uploads the stored flows and deletes those sent. Without force, the open storage and
     * unfinished "*.temp" ones are left for later.
     */
    void reportAllToServer(boolean force) {
        File[] files = storageDir.listFiles();
        if (files == null) {
            return;
        }
        if (force && mFileWriter != null) {
            closeFileWriter();
            renameFlowStorage(mStorageKey);
            mStorageKey = "";
            mStorageFile = null;
        }
        files = storageDir.listFiles();
        if (files == null) {
            return;
        }
        KeyFlowUploader uploader = new KeyFlowUploader();
        for (File f : files) {
            if (!force && (f.getName().endsWith(TEMP_SUFFIX) || f.equals(mStorageFile))) {
                continue;
            }
            if (uploader.reportFile(f)) {
                Logger.logVerboseTagged(TAG, "reportAllToServer delete " + f.getName() + " " + f.delete());
            } else {
                Logger.logErrorTagged(TAG, "reportAllToServer failed, file=" + f.getName());
            }
        }
    }
}
