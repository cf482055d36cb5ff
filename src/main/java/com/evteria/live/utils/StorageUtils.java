/*
 * Chooses an app cache directory and measures or deletes folder trees. getCacheDir prefers the
 * directory from getExternalCacheDir when external storage is mounted and write permission is
 * granted, then falls back to the internal cache and finally to a fixed path built from the
 * package name. calculateSize and deleteFolder walk directories recursively, pass a running byte
 * total into each nested call and return it. checkStorageSpace checks free space on a background
 * thread, and its only effect is a toast.
 */
package com.evteria.live.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class StorageUtils {
    public static File getCacheDir(Context context) {
        return getCacheDir(context, true);
    }

    /**
     * With preferExternal false, the method goes straight to the internal cache directory.
     */
    public static File getCacheDir(Context context, boolean preferExternal) {
        File appCacheDir = null;
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && hasStoragePermission(context)) {
            appCacheDir = getExternalCacheDir(context);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (appCacheDir == null) {
            // Last resort: the path is built from the package name without checking that it
            // exists.
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    /**
     * Creates the folder tree on first use. Returns null if mkdirs fails, so getCacheDir falls
     * back to internal storage.
     */
    public static File getExternalCacheDir(Context context) {
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "ExampleVendor"), "EXAMPLE_APP");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                return null;
            }
            try {
                // An empty .nomedia file makes the Android media scanner skip this folder. It is
                // written only when the folder is first created, and a failure is only logged.
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return appCacheDir;
    }

    private static boolean hasStoragePermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Function:计算文件大小
     */
    public static long calculateSize(File fileDir, long sizeStatistic) {
        // Adds sizes onto sizeStatistic, so pass 0 for a fresh total. A dir holding a.txt (100
        // bytes) and sub/b.txt (50 bytes) gives 150. A plain file passed directly is not counted.
        long dirSize = sizeStatistic;
        if (fileDir == null || !fileDir.exists() || !fileDir.isDirectory()) {
            return dirSize;
        }
        try {
            //统计出该目录下全部文件的大小
            for (File file : fileDir.listFiles()) {
                if (file.isDirectory()) {
                    //递归
                    dirSize = calculateSize(file, dirSize);
                } else {
                    dirSize += file.length();
                }
            }
        } catch (Exception e) {
            // If listing fails partway (listFiles can return null), the total gathered so far is
            // returned.
            e.printStackTrace();
            return dirSize;
        }

        return dirSize;
    }

    /**
     * Function:递归删除文件，并统计总共大小
     */
    public static long deleteFolder(File fileDir, long sizeStatistic) {
        // Counts only the bytes of files that were actually deleted, so a file that cannot be
        // removed is left out of the total.
        long dirSize = sizeStatistic;
        if (fileDir == null || !fileDir.isDirectory()) {
            return dirSize;
        }
        try {
            //统计出该目录下全部文件的大小
            for (File file : fileDir.listFiles()) {
                if (file.isDirectory()) {
                    //递归
                    dirSize = deleteFolder(file, dirSize);
                } else {
                    long sizeofFile = file.length();
                    if (file.delete()) {
                        dirSize += sizeofFile;
                    }
                }
            }
            // The folder itself goes last, once its children are gone. The result is ignored, so
            // the folder stays if anything inside survived.
            fileDir.delete();//当下面的全部文件删除完之后，删除该空文件夹
        } catch (Exception e) {
            e.printStackTrace();
            return dirSize;
        }
        return dirSize;
    }

    /**
     * Function:检测fileCache状态和磁盘剩余空间
     *
     * @param baseActivity
     */
    public static void checkStorageSpace(BaseActivity baseActivity) {
        // Runs on an IO thread and is tied to the activity lifecycle through bindUntilEvent. It
        // emits a single false that the consumers ignore.
        Observable.create(e -> {
            if (ServiceLocator.getFileCache().isAvailable()) {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getAbsolutePath());
                long blockSize = stat.getBlockSize();
                long availableBlocks = stat.getAvailableBlocks();
                Logger.logVerbose("sdcard avaliableBlocks" + (availableBlocks * blockSize));
                // The threshold is 50 MiB, which is 52,428,800 bytes. For example, 10,000
                // available blocks of 4,096 bytes give 40,960,000 bytes, which is below it, so the
                // warning toast shows.
                if (availableBlocks * blockSize < 50 * 1024 * 1024) {
                    ServiceLocator.getToastUtil().showToast(R.string.storage_size_not_enough);
                }
            } else {
                // When the file cache is unavailable, free space is not measured at all.
                ServiceLocator.getToastUtil().showToast(R.string.storage_size_not_available);
            }
            e.onNext(false);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(baseActivity.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreBooleanConsumer(), new IgnoreThrowableConsumer());
    }
}
