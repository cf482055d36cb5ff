/*
 * Upload callback for a crash report file. On success it tells the feedback server where the
 * report was stored and deletes the local copy. On failure it only logs, and the file stays on
 * disk.
 */
package com.evteria.live.utils;

import com.common.log.MyLog;
import com.common.utils.GlobalData;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.upload.UploadCallback;
import com.ksyun.ks3.exception.Ks3Error;

import org.apache.http.Header;

class CrashUploadCallback extends UploadCallback {
    final LogUploader.CrashReportTask owner;
    final Attachment attachment;
    final String localPath;

    /**
     * uploadAttachment goes to the base class. attachment is kept here for its local path and,
     * after upload, its url. The crash task passes the same object for both.
     */
    CrashUploadCallback(LogUploader.CrashReportTask owner, Attachment uploadAttachment, Attachment attachment, String localPath) {
        super(uploadAttachment);
        this.owner = owner;
        this.attachment = attachment;
        this.localPath = localPath;
    }

    @Override
    public void onTaskSuccess(int statusCode, Header[] headers, StringBuffer content) {
        MyLog.v(LogUploader.LOG_TAG, "upload crash file success localPath = " + attachment.getLocalPath());
        Attachment uploaded = attachment;
        // The server notice runs on a background thread, since notifyServerUploadResult blocks on
        // HTTP.
        new Thread(() -> LogUploader.notifyServerUploadResult("", owner.throwable.toString(), uploaded.url, 1000)).start();
        GlobalData.getActivityStack().deleteFile(localPath);
    }

    @Override
    public void onTaskFailure(int statusCode, Ks3Error errorResponse, Header[] headers, String message, Throwable throwable, StringBuffer content) {
        MyLog.v(LogUploader.LOG_TAG, "upload crash file failed localPath = " + attachment.getLocalPath());
    }
}
