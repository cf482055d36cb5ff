/*
 * Gathers app and other log files into one zip, uploads it as user feedback, and reports the
 * outcome to a feedback server and to EventBus subscribers as UploadResult. FeedbackTask drives
 * the normal path: zipFiles writes the archive, uploadLogFile hands it to UploadTask, and when
 * there is nothing to zip, notifyServerUploadResult is called directly. CrashReportTask writes a
 * throwable to two local files and uploads one of them, and CrashUploadCallback then sends the
 * server notice. Result codes are shared ints: 10, 1, 2 and 4 come from zipping, and 11 and 12
 * come from the server notice.
 */
package com.evteria.live.utils;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import com.common.log.MyLog;
import com.common.utils.AppConstants;
import com.common.utils.Base64Utils;
import com.common.utils.DebugUtil;
import com.common.utils.GlobalData;
import com.common.utils.network.NetworkUtils2;
import com.common.utils.storage.StorageHelper;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.upload.UploadFileLoader;
import com.evteria.live.upload.UploadTask;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.SimpleRequest;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipOutputStream;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LogUploader {

    public static final String LOG_TAG = "az";

    /**
     * Computed once when the class loads, from the app's external cache dir, so GlobalData.app()
     * must be ready before this class is first used.
     */
    public static final String LOG_ZIP_PATH = GlobalData.app().getExternalCacheDir() + "/log.zip";
    public static final String LOG_DIR = MyLog.LOG_PATH;

    /**
     * Each pair is a directory and a filter that decides which of its files go into the zip; a
     * null filter is passed on to addToZip as is. In the app log dir, only regular files ending in
     * .txt, .log, .zip or .bak are kept.
     */
    public static ArrayList<Pair<String, FileFilter>> getLogFileFilters() {
        ArrayList<Pair<String, FileFilter>> fileFilters = new ArrayList<>();
        fileFilters.add(new Pair<>(LOG_DIR,
                file -> file.isFile() && (file.getName().endsWith(".txt") || file.getName().endsWith(".log") || file.getName().endsWith(".zip") || file.getName().endsWith(".bak"))));
        fileFilters.add(new Pair<>(StorageHelper.externalPath + "//Acme/WALI_LIVE/ksyLog/", null));
        fileFilters.add(new Pair<>(StorageHelper.externalPath + "//voip-data/com.evteria.live/", file -> file.getName().startsWith("trace") || file.getName().endsWith(".dmp")));
        fileFilters.add(new Pair<>(StorageHelper.externalPath + "//miyy/logs/", null));
        fileFilters.add(new Pair<>(StorageHelper.externalPath + "//data/anr/", null));
        fileFilters.add(new Pair<>(StorageHelper.externalPath + "//Geetest/", file -> file.getName().endsWith(".txt")));
        return fileFilters;
    }

    /**
     * Narrower than getLogFileFilters: it covers only the app log dir, and .bak files are left
     * out.
     */
    public static ArrayList<Pair<String, FileFilter>> getFeedbackFileFilters() {
        ArrayList<Pair<String, FileFilter>> fileFilters = new ArrayList<>();
        fileFilters.add(new Pair<>(LOG_DIR,
                file -> file.isFile() && (file.getName().endsWith(".txt") || file.getName().endsWith(".log") || file.getName().endsWith(".zip"))));
        return fileFilters;
    }

    //返回10表示压缩成功，1表示跳过压缩，2表示非wifi下文件过大，4表示压缩失败或压缩后文件找不到
    private static int zipFiles(ArrayList<String> path, ArrayList<Pair<String, FileFilter>> fileFilters, String zipDir, long fileSizeMax) {
        MyLog.w(LOG_TAG, "zipUploadFile");
        // When the file cache reports unmounted storage, no zip is written and 1 is returned.
        if (GlobalData.getFileCache().isNotMounted()) {
            return 1;
        }
        FileOutputStream fileOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(zipDir, false);
            zipOutputStream = new ZipOutputStream(fileOutputStream);
            if (path != null && path.size() > 0) {
                for (String onePath : path) {
                    File pathFile = new File(onePath);
                    GlobalData.getTimeUtils().addToZip(zipOutputStream, pathFile, pathFile.getName(), null);
                }
            }
            if (fileFilters != null && fileFilters.size() > 0) {
                for (Pair<String, FileFilter> fileFilter : fileFilters) {
                    File file = new File(fileFilter.first);
                    GlobalData.getTimeUtils().addToZip(zipOutputStream, file, null, fileFilter.second);
                }
            }
            zipOutputStream.flush();
        } catch (IOException e) {
            MyLog.e(e);
            return 4;
        } finally {
            // Runs on every exit, including the early return of 4 after an IOException. The zip
            // stream is closed before the file stream beneath it.
            GlobalData.getTimeUtils().flushAndCloseQuietly(zipOutputStream);
            GlobalData.getTimeUtils().flushAndCloseQuietly(fileOutputStream);
        }
        File file = new File(zipDir);
        if (!file.exists()) {
            return 4;
        }
        MyLog.i("networkprobe nettestok start zipDir file success");
        //非wifi下文件超过上限则放弃自动上传
        if (!NetworkUtils2.isWifi(GlobalData.app()) && (fileSizeMax != 0 && file.length() > fileSizeMax)) {
            MyLog.i("networkprobe 非wifi日志文件太大放弃自动上传" + file.length() + "/" + fileSizeMax);
            file.delete();
            return 2;
        } else {
            return 10;
        }
    }

    /**
     * A missing file posts code 4 at once. Otherwise the file is described as an attachment and
     * passed to UploadTask.uploadFeedBackWithText, and this method posts no result itself.
     */
    private static void uploadLogFile(String phoneNumber, String errorDesc, String filePath, int type) {
        MyLog.w(LOG_TAG, "uploadLogFile filePath=" + filePath);
        File logFile = new File(filePath);
        if (!logFile.exists()) {
            //文件不存在
            EventBus.getDefault().post(new LogUploader.UploadResult(4, type));
            return;
        }
        Attachment att = new Attachment();
        att.localPath = filePath;
        att.filename = logFile.getName();
        att.fileSize = logFile.length();
        att.attId = AttachmentUtils.nextAttachmentId();
        att.authType = 2;
        // The MIME suffix takes everything from the last dot in the whole path, dot included. For
        // example, /cache/log.zip gives file/.zip, and a path with no dot after position 0 gives
        // file/.
        int index = att.localPath.lastIndexOf(".");
        String mimeType = "file/" + ((index > 0) ? att.localPath.substring(index) : "");
        att.mimeType = mimeType;
        UploadTask.uploadFeedBackWithText(att, phoneNumber, errorDesc, type);
    }


    /**
     * Returns 12 for success and 11 otherwise. A body containing lowercase ok anywhere counts as
     * success at once. Failing that, a JSON object whose body field equals ok, ignoring case, also
     * counts. Example: {"body":"OK"} misses the plain check, parses, and returns 12; unparsable
     * text logs the JSONException and returns 11.
     */
    private static int parseUploadResult(SimpleRequest.StringContent resultJson) {
        if (resultJson == null) {
            return 11;
        }
        String result = resultJson.getBody();
        if (TextUtils.isEmpty(result)) {
            return 11;
        }
        if (result.contains("ok")) {
            return 12;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("body")) {
                String body = jsonObject.getString("body");
                if ("ok".equalsIgnoreCase(body)) {
                    return 12;
                }
            }
        } catch (JSONException e) {
            MyLog.e(e);
        }
        return 11;
    }


    /**
     * Sends the feedback record as query parameters of a GET and parses the reply into 11 or 12.
     * For types 0, 1 and 2 it posts that code as an UploadResult; other types, such as the 1000
     * used for crash reports, post nothing. logUrl fills both the image and the log fields.
     */
    public static void notifyServerUploadResult(String phoneNumber, String errorDesc, String logUrl, int type) {
        MyLog.w(LOG_TAG, "notifyServerUploadResult feedbackType=" + type + " logUrl=" + logUrl);
        List<NameValuePair> params = new ArrayList();
        String userId = AccountManager2.getInstance().getUuid();
        params.add(new BasicNameValuePair("vuid", userId));
        params.add(new BasicNameValuePair("imagesurls", logUrl));
        params.add(new BasicNameValuePair("logurl", logUrl));
        //user可能为空
        if (MyUserInfoManager.getInstance().getUser() != null) {
            //用户等级
            params.add(new BasicNameValuePair("lvl", String.valueOf(MyUserInfoManager.getInstance().getUser().getLevel())));
        }
        //编码一下
        params.add(new BasicNameValuePair("phonenumber", Base64Utils.encodeToString(phoneNumber)));
        params.add(new BasicNameValuePair("feedbackmessage", Base64Utils.encodeToString(errorDesc)));
        params.add(new BasicNameValuePair("time", String.valueOf(System.currentTimeMillis())));
        //型号
        params.add(new BasicNameValuePair("ua", Build.MODEL));
        //操作系统版本
        params.add(new BasicNameValuePair("os", "android_" + Build.VERSION.RELEASE));
        params.add(new BasicNameValuePair("version", String.valueOf(AppVersionUtils.getVersionCode(GlobalData.app()))));
        //app的id
        params.add(new BasicNameValuePair("appid", String.valueOf(AppConstants.appId)));
        //反馈类型
        params.add(new BasicNameValuePair("type", String.valueOf(type)));
        // Stays null if the request throws any of the caught exceptions, and parseUploadResult
        // then yields 11.
        SimpleRequest.StringContent resultJson = null;
        try {
            MyLog.d("VersionCheck Get Request Params : " + params);
            resultJson = DownloadUtils.httpGet("http://feedback.example/vuf.do?", params);
            MyLog.v("VersionCheck return : " + resultJson);
        } catch (IOException e) {
            MyLog.e(e);
        } catch (AccessDeniedException e) {
            MyLog.e(e);
        } catch (AuthenticationFailureException e) {
            MyLog.e(e);
        }

        int result = parseUploadResult(resultJson);
        switch (type) {
            case 0:
                // The trace records 0 on success and the raw code, 11, on failure.
                CallFactorLogger.traceCall("feed_back_result", (result == 12) ? 0 : result);
                // 继续执行，同样发送结果
            case 1:
            case 2:
                EventBus.getDefault().post(new UploadResult(result, type));
                break;
            default:
                break;
        }
    }

    /**
     * Event posted to EventBus subscribers. code carries either a zip result (1, 2 or 4) or a
     * server notice result (11 or 12), and feedbackType echoes the caller's type.
     */
    public static class UploadResult {
        public UploadResult(int code, int feedBackType) {
            this.code = code;
            this.feedbackType = feedBackType;
        }

        public int feedbackType;
        public int code = 0;
    }

    /**
     * 压缩日志文件并上传反馈，没有日志文件时直接反馈
     */
    public static class FeedbackTask implements Runnable {

        int feedbackType;
        private ArrayList<String> logFiles;
        private ArrayList<Pair<String, FileFilter>> logFilters;
        private String zipPath;
        private String feedbackMessage;
        private String phoneNumber;
        /**
         * Passed to zipFiles, where 0 disables the size cap on mobile data.
         */
        long maxZipSize;

        public FeedbackTask(int type, String phoneNumber, String feedbackMessage, ArrayList<String> logFiles, ArrayList<Pair<String, FileFilter>> logFilters
                , String zipPath, long maxZipSize) {
            this.logFiles = logFiles;
            this.logFilters = logFilters;
            this.zipPath = zipPath;
            this.feedbackMessage = feedbackMessage;
            this.phoneNumber = phoneNumber;
            this.maxZipSize = maxZipSize;
            feedbackType = type;
        }

        @Override
        public void run() {
            MyLog.w(LOG_TAG, "FeedbackRunnable run");
            // Zipping runs when either the explicit file list or the filter list is non-empty; a
            // null list counts as empty.
            if ((this.logFiles != null && this.logFiles.size() > 0)
                    || (this.logFilters != null && this.logFilters.size() > 0)) {
                int result = zipFiles(this.logFiles, this.logFilters, this.zipPath, this.maxZipSize);
                // Codes 1, 2 and 4 are posted unchanged, so subscribers see the reason the zip
                // failed rather than 11.
                if (result != 10) {
                    //压缩文件失败，直接返回结果
                    MyLog.e(LOG_TAG, "zip file failed zipResult=" + result);
                    EventBus.getDefault().post(new UploadResult(result, feedbackType));
                    return;
                }
                // The upload reads the zip back from zipPath, so this must be the same path
                // zipFiles just wrote.
                uploadLogFile(phoneNumber, feedbackMessage, zipPath, feedbackType);
            } else {
                //log文件为空，直接反馈
                notifyServerUploadResult(phoneNumber, feedbackMessage, "no_url", feedbackType);
            }
        }
    }

    /**
     * 写入崩溃日志并上传
     */
    public static class CrashReportTask implements Runnable {

        /**
         * When true, the crash report gets the full DebugUtil state dump and that state is reset
         * afterwards; otherwise only the activity stack is appended.
         */
        private boolean clearLog = false;
        /**
         * Package-visible so that CrashUploadCallback can read it for the server notice.
         */
        Throwable throwable;

        public CrashReportTask(Throwable throwable, boolean clearLog) {
            this.throwable = throwable;
            this.clearLog = clearLog;
        }

        @Override
        public void run() {
            // A null throwable means nothing is written or uploaded.
            if (throwable == null) {
                return;
            }
            try {
                // crash.txt is opened in append mode, so it grows by one timestamped, versioned
                // entry per crash.
                String exLogInfoPath = LOG_DIR + "crash.txt";
                GlobalData.getActivityStack().prepareFile(exLogInfoPath);
                FileWriter fileWriter = new FileWriter(exLogInfoPath, true);
                PrintWriter printWriter = new PrintWriter(fileWriter);
                printWriter.append(com.blankj.utilcode.util.TimeUtils.getNowString() + " Version: " + AppVersionUtils.getVersionName(GlobalData.app()) + "\n");
                throwable.printStackTrace(printWriter);
                printWriter.append("\n");
                printWriter.close();
                fileWriter.close();


                // exception.txt is truncated and rewritten, so it holds only the latest crash.
                // This is the file that gets uploaded.
                String crashPath = Environment.getExternalStorageDirectory() + "/Acme/WALI_LIVE/exception.txt";
                GlobalData.getActivityStack().clearFile(crashPath);
                FileWriter fwCrash = new FileWriter(crashPath, false);
                PrintWriter pwCrash = new PrintWriter(fwCrash);
                throwable.printStackTrace(pwCrash);

                if (clearLog) {
                    String stateString = DebugUtil.dumpState();
                    pwCrash.append("\n").append(stateString);
                    DebugUtil.reset();
                } else {
                    pwCrash.append("\n").append(DebugUtil.dumpActivityStack());
                }
                // Both writers must be closed before file.length() is read below, so that fileSize
                // counts every written byte.
                pwCrash.close();
                fwCrash.close();
                //上传日志文件
                File file = new File(crashPath);
                Attachment att = new Attachment();
                att.localPath = crashPath;
                att.filename = file.getName();
                att.fileSize = file.length();
                att.attId = AttachmentUtils.nextAttachmentId();
                att.authType = 2;
                int index = att.localPath.lastIndexOf(".");
                String mimeType = "file/" + ((index > 0) ? att.localPath.substring(index) : "");
                att.mimeType = mimeType;

                // The same attachment serves as the upload target and as the callback's source of
                // path and url. The callback deletes exception.txt once the upload succeeds.
                UploadFileLoader.getInstance().startUploadFile(att, new CrashUploadCallback(this, att, att, crashPath), att.authType);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
