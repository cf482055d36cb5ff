/*
 * Collects one session's key-flow report through a ReportWriter. Lifecycle steps (init, opening
 * the file, finishing, uploading) are posted as tasks to MainThreadHandler, and CreateLogFileTask
 * reads the fields InitTask sets, so the constructor's task must run before startReport's. Record
 * calls write straight into the current main, stutter or room record and do nothing while that
 * record is null. A stutter summary or room detail opens on its begin call, is reused by repeated
 * begins, and is appended to the writer and cleared on its end call.
 */
package com.mi.live.data.report.keyflow;

import android.support.annotation.NonNull;

import com.common.thread.MainThreadHandler;

public class KeyFlowReportWrapper {
    /**
     * Report directory; set by InitTask, read by CreateLogFileTask.
     */
    String logFilePath;
    /**
     * Tag given to the constructor; used as the session file extension and to create the main
     * record.
     */
    String sessionTag;
    /**
     * Writer for the current session file; replaced each time CreateLogFileTask runs.
     */
    ReportWriter logWriter;
    /**
     * Record of the current session; null until CreateLogFileTask runs, so every main-record
     * setter is a no-op before then.
     */
    ReportWriter.ReportEntry mainRecord;
    /**
     * Open stutter summary, or null when no stutter is in progress.
     */
    ReportWriter.ReportSummary stutterRecord;
    /**
     * Open room detail, or null outside a beginRoomRecord/endRoomRecord pair.
     */
    ReportWriter.ReportDetail roomRecord;

    public KeyFlowReportWrapper(@NonNull String tag) {
        // The fields stay unset until this task runs on the main thread.
        MainThreadHandler.post(new InitTask(this, tag));
    }

    public void startReport() {
        MainThreadHandler.post(new CreateLogFileTask(this));
    }

    public void pauseReport() {
        MainThreadHandler.post(new ReportFinishTask(this));
    }

    private void releaseResources() {
        MainThreadHandler.post(new ReportUploadTask(this));
    }

    /**
     * Posts the finish task ahead of the upload task.
     */
    public void stopReport() {
        pauseReport();
        releaseResources();
    }

    public void recordBeginTime(long time) {
        if (mainRecord != null) {
            mainRecord.setBeginTime(time);
        }
    }

    public void recordEndTime(long time) {
        if (mainRecord != null) {
            mainRecord.setEndTime(time);
        }
    }

    public void recordUrl(String url) {
        if (mainRecord != null) {
            mainRecord.setUrl(url);
        }
    }

    public void recordRoomId(long id) {
        if (mainRecord != null) {
            mainRecord.setBeginTime(id);
        }
    }

    public void recordEngineInit(long time) {
        if (mainRecord != null) {
            mainRecord.setEngineInit(time);
        }
    }

    public void recordCreateRoom(String ip, long id) {
        if (mainRecord != null) {
            mainRecord.setRoom(ip, id);
        }
    }

    public void recordDnsParse(long time) {
        if (mainRecord != null) {
            mainRecord.setDnsParse(time);
        }
    }

    public void recordAnchorId(long id) {
        if (mainRecord != null) {
            mainRecord.setEndTime(id);
        }
    }

    public void recordErrno(int errno, String message) {
        if (mainRecord != null) {
            mainRecord.setError(errno, message);
        }
    }

    /**
     * Requires an open main record; a second begin without an end keeps the same summary and only
     * moves its begin time.
     */
    public void beginStutter(long time) {
        if (mainRecord != null) {
            if (stutterRecord == null) {
                stutterRecord = mainRecord.createSummary();
            }
            stutterRecord.setBeginTime(time);
        }
    }

    /**
     * Needs both a summary and a writer; appending then clearing means the next begin starts a
     * fresh summary.
     */
    public void endStutter(long time) {
        if (stutterRecord != null && logWriter != null) {
            stutterRecord.setEndTime(time);
            logWriter.append(stutterRecord);
            stutterRecord = null;
        }
    }

    /**
     * 0 means buffering is over and closes the open stutter; any other state opens one.
     */
    public void setBufferingState(int state) {
        // Both branches stamp the current time, so state 1 at t=100 then 0 at t=250 yields one
        // summary spanning 100 to 250.
        if (state == 0) {
            endStutter(System.currentTimeMillis());
        } else {
            beginStutter(System.currentTimeMillis());
        }
    }

    /**
     * Same reuse rule as beginStutter, applied to the room detail.
     */
    public void beginRoomRecord(long time) {
        if (mainRecord != null) {
            if (roomRecord == null) {
                roomRecord = mainRecord.createDetail();
            }
            roomRecord.setBeginTime(time);
        }
    }

    /**
     * This and the next three room methods only write into an open room detail; outside a
     * begin/end pair they do nothing.
     */
    public void recordStatus(int status) {
        if (roomRecord != null) {
            roomRecord.setStatus(status);
        }
    }

    public void recordIp(String ip, int port, String status) {
        if (roomRecord != null) {
            roomRecord.setAddress(ip, port, status);
        }
    }

    public void recordIpWithLatency(String ip, int port, String status, long duration) {
        if (roomRecord != null) {
            roomRecord.setConnection(ip, port, status, duration);
        }
    }

    public void recordErrorStatus(int status) {
        if (roomRecord != null) {
            roomRecord.setBandwidth(status);
        }
    }

    /**
     * Appends the detail and clears it, so later room calls are ignored until beginRoomRecord runs
     * again.
     */
    public void endRoomRecord(long time) {
        if (roomRecord != null && logWriter != null) {
            roomRecord.setEndTime(time);
            logWriter.append(roomRecord);
            roomRecord = null;
        }
    }

    /**
     * Opens a new session file and main record, as startReport does.
     */
    public void reset() {
        startReport();
    }

    /**
     * Writes the open records and closes the session file.
     */
    public void report() {
        pauseReport();
    }

    /**
     * Uploads the finished session files.
     */
    public void release() {
        releaseResources();
    }

    public void setViewerId(long id) {
        if (mainRecord != null) {
            mainRecord.setBeginTime(id);
        }
    }

    public void setOwnerId(long id) {
        if (mainRecord != null) {
            mainRecord.setEndTime(id);
        }
    }

    public void setEnterTime(long time) {
        if (mainRecord != null) {
            mainRecord.setBeginTime2(time);
        }
    }

    public void setLeaveTime(long time) {
        if (mainRecord != null) {
            mainRecord.setEndTime2(time);
        }
    }

    /**
     * setStreamHost, setDnsReadyTime and setPlayStartTime reuse the null-checked record methods
     * above under other names.
     */
    public void setStreamHost(String host) {
        recordUrl(host);
    }

    public void setDnsReadyTime(long time) {
        recordDnsParse(time);
    }

    public void setPlayStartTime(long time) {
        recordEngineInit(time);
    }

    /**
     * The stream opening starts a room detail; setPlayStopTime ends it.
     */
    public void setStreamOpenTime(long time) {
        beginRoomRecord(time);
    }

    /**
     * With no open room detail this does nothing.
     */
    public void setPlayStopTime(long time) {
        endRoomRecord(time);
    }
}
