/*
 * Static helpers for the self upgrade: reading the installed version code, queuing apk and patch
 * downloads into fixed folders, recording each apk download id in preferences per version, and
 * checking, patching and installing apk files. findCachedApk combines several of these. It looks
 * under APK_DIR for a file named from the package name and the remote version, and returns it only
 * when it is non-empty and, if the entity carries a hash, when its SHA-1 matches.
 */
package com.evteria.live.main.update;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.FileUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.fragment.UpgradeHintFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * File and download helpers of the self upgrade: downloads through the system DownloadManager
 * into the app's folders on external storage, patching, hashing and installing apks.
 */
public class UpgradeUtils {
    private static final String TAG = "UpgradeUtils";
    private static final String APK_DIR = "/Xiaomi/WALI_LIVE/cacheApk";
    private static final String PATCH_DIR = "/Xiaomi/WALI_LIVE/cache/patch";
    private static final String KEY_DOWNLOAD_ID = "pref_key_upgrade_download_id_";

    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The version name of a version code: 50810 gives "5.8.10". */
    public static String getApkVersionCode(int versionCode) {
        // Each part takes two decimal digits, so parts above 99 spill into the next one: 123456
        // gives 123456/10000 = 12, 1234 % 100 = 34 and 56, that is "12.34.56".
        return String.format(Locale.US, "%d.%d.%d", versionCode / 10000, (versionCode / 100) % 100, versionCode % 100);
    }

    /**
     * Returns the DownloadManager id, or -1 when the url is empty, the service is missing, or
     * building or queuing the request throws.
     */
    private static long enqueue(String url, File target, String title) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        DownloadManager manager = (DownloadManager) ServiceLocator.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return -1;
        }
        // The parent folder is created first so the destination path exists when the download is
        // written.
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDestinationUri(Uri.fromFile(target));
            request.setTitle(title);
            // The system shows no notification for these downloads.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            return manager.enqueue(request);
        } catch (RuntimeException e) {
            Logger.logErrorTagged(TAG, "enqueue failed " + e);
            return -1;
        }
    }

    /** Starts the download of the full apk; its id is kept for queryDownloadId. */
    public static long downloadApk(String url, String fileName, int version) {
        File target = new File(Environment.getExternalStorageDirectory() + APK_DIR, fileName);
        long id = enqueue(url, target, fileName);
        // The id is stored only on success and is keyed by version: version 50810 is stored under
        // "pref_key_upgrade_download_id_50810".
        if (id != -1) {
            PreferenceUtils.setSettingLong(KEY_DOWNLOAD_ID + version, id);
        }
        return id;
    }

    /**
     * Patch downloads go to PATCH_DIR, and their id is returned but not stored.
     */
    public static long downloadPatch(String url, String fileName) {
        return enqueue(url, new File(Environment.getExternalStorageDirectory() + PATCH_DIR, fileName), fileName);
    }

    /** The download id of the apk of this version, or -1. */
    public static long queryDownloadId(Context context, int version) {
        // Reads the id that downloadApk saved for this version.
        return PreferenceUtils.getSettingLong(KEY_DOWNLOAD_ID + version, -1L);
    }

    public static void installApk(Context context, String apkPath) {
        if (context == null || TextUtils.isEmpty(apkPath)) {
            return;
        }
        File apk = new File(apkPath);
        if (!apk.exists()) {
            Logger.logWarnTagged(TAG, "installApk file not found " + apkPath);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, FileUtils.getFileProviderAuthority(), apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // A failed start, such as when no app handles the intent, is logged and not thrown.
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Logger.logErrorTagged(TAG, "installApk failed " + e);
        }
    }

    /** Shows the upgrade hint; its upgrade button runs listener. */
    public static void showUpgradeFragment(BaseActivity activity, VersionUpgradeEntity entity, View.OnClickListener listener) {
        if (activity == null || entity == null) {
            return;
        }
        // newInstance may return null, and the listener is attached only when a fragment was
        // created.
        UpgradeHintFragment fragment = UpgradeHintFragment.newInstance(activity, entity);
        if (fragment != null) {
            fragment.setClickListener(listener);
        }
    }

    /** Deletes the files in the folder (not the folder). */
    public static void clearDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        // Only plain files are deleted; subfolders and their contents stay.
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /** SHA-1 of the file as lower-case hex, or "" when it cannot be read. */
    public static String calcApkSha1(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return "";
        }
        // The file is read in 8 KB chunks, so it is never held in memory whole, and the stream is
        // closed on every path.
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each digest byte becomes two lower-case hex digits, so the 20-byte SHA-1 gives
                // 40 characters.
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "calcApkSha1 failed " + e);
            return "";
        }
    }

    /**
     * An empty expected hash never matches. If the file cannot be read, calcApkSha1 gives "",
     * which never equals a non-empty hash. The comparison ignores case, so upper-case hex also
     * matches.
     */
    public static boolean checkApkHash(String apkPath, String hash) {
        if (TextUtils.isEmpty(hash)) {
            return false;
        }
        return hash.equalsIgnoreCase(calcApkSha1(apkPath));
    }

    /** Path of the installed apk of this app. */
    public static String getApkSourcePath(Context context) {
        return context.getApplicationInfo().sourceDir;
    }

    /** Builds the new apk from the installed one and the patch; false when that fails. */
    public static boolean generatePatchedApk(String srcPath, String newApkPath, String patchPath) {
        try {
            // Success needs applyPatch to return 0 and the output file to exist.
            // UnsatisfiedLinkError is caught because the patch code is native.
            return PatchUtils.applyPatch(srcPath, newApkPath, patchPath) == 0 && new File(newApkPath).exists();
        } catch (UnsatisfiedLinkError e) {
            Logger.logErrorTagged(TAG, "patch library missing " + e);
            return false;
        }
    }

    /** The downloaded apk of the entity's version when it is complete, else null. */
    public static String findCachedApk(VersionUpgradeEntity entity) {
        if (entity == null) {
            return null;
        }
        // For a package "pkg" and remote version 50810, the name is "pkg_50810.apk".
        String fileName = String.format(Locale.US, "%s_%d.apk", ServiceLocator.getApplication().getPackageName(), entity.getRemoteAppVersion());
        File apk = new File(Environment.getExternalStorageDirectory() + APK_DIR, fileName);
        if (!apk.exists() || apk.length() == 0) {
            return null;
        }
        // When the entity has no hash, any non-empty file is accepted.
        if (!TextUtils.isEmpty(entity.getHashCode()) && !checkApkHash(apk.getAbsolutePath(), entity.getHashCode())) {
            return null;
        }
        return apk.getAbsolutePath();
    }
}
