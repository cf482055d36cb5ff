/*
 * Handles the app's storage locations and state. It records the internal and external base paths,
 * creates working directories under the external root, trims old log files, and reports mount
 * state and free space. The two static paths are shared by all instances. PathLoadCallback fills
 * them in after loadPaths; until then initExternalPath reads externalPath straight from
 * Environment. The path getters and getAvailableSize call initExternalPath first, so they work
 * whether or not loadPaths has finished.
 */
package com.common.utils.storage;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;

import java.io.File;
import java.util.Arrays;

public class StorageHelper {
    /**
     * Null until PathLoadCallback's onResult runs; no method of this class fills internalPath
     * lazily.
     */
    public static String internalPath;
    public static String externalPath;

    /**
     * 启动加载本地存储目录
     */
    public void loadPaths() {
        // Asynchronous: the static paths are not set when this returns.
        RxUtils.execute(new PathLoadCallback(this));
    }

    /**
     * 在外部存储上创建应用使用的各个缓存目录
     *
     * @return 不创建目录时返回false，否则返回true
     */
    public boolean ensureDirectories() {
        // The mount check goes through the FileCache from ServiceLocator, not this instance's
        // isNotMounted.
        if (ServiceLocator.getFileCache().isNotMounted()) {
            return false;
        }
        // Each directory is created with mkdirs only when missing; the mkdirs results are not
        // checked.
        File imagePath =
                new File(Environment.getExternalStorageDirectory(),
                        "/Xiaomi/WALI_LIVE/image");
        if (!imagePath.exists()) {
            imagePath.mkdirs();
        }
        File downloadPath =
                new File(Environment.getExternalStorageDirectory(),
                        "/Xiaomi/WALI_LIVE/cache");
        if (!downloadPath.exists()) {
            downloadPath.mkdirs();
        }

        File FrescodownloadPath =
                new File(Environment.getExternalStorageDirectory(),
                        "/Xiaomi/WALI_LIVE/fresco");
        if (!FrescodownloadPath.exists()) {
            FrescodownloadPath.mkdirs();
        }
        File ksyPath =
                new File(Environment.getExternalStorageDirectory(),
                        "/Xiaomi/WALI_LIVE/ksy");
        if (!ksyPath.exists()) {
            ksyPath.mkdirs();
        }
        File ksyLogPath =
                new File(Environment.getExternalStorageDirectory(),
                        "/Xiaomi/WALI_LIVE/ksyLog");
        if (!ksyLogPath.exists()) {
            ksyLogPath.mkdirs();
        }
        File adImagePath = new File(Environment.getExternalStorageDirectory(),"/Xiaomi/WALI_LIVE/advertiseimages");
        if (!adImagePath.exists()) {
            adImagePath.mkdirs();
        }
        File mediaCachePath= new File(Environment.getExternalStorageDirectory(),"/Xiaomi/WALI_LIVE/mediaCache");
        if (!mediaCachePath.exists()) {
            mediaCachePath.mkdirs();
        }
        // The no-media marker goes into the shared parent directory and into the image directory.
        File noMedia = new File(Environment.getExternalStorageDirectory(),"Xiaomi/WALI_LIVE");
        ServiceLocator.getTimeUtils().createNoMediaFile(noMedia);
        ServiceLocator.getTimeUtils().createNoMediaFile(imagePath);
        // Returns true whenever storage counts as mounted, whether or not each mkdirs call
        // succeeded.
        return true;
    }


    private void initExternalPath() {
        // Fills externalPath only when it is null or empty, so a value from PathLoadCallback is
        // kept.
        if (TextUtils.isEmpty(externalPath)) {
            externalPath = Environment.getExternalStorageDirectory().getPath();
        }
    }

    public String getKsyPath() {
        initExternalPath();
        return externalPath + "//Xiaomi/WALI_LIVE/ksy";
    }

    public String getKsyLogPath() {
        initExternalPath();
        return externalPath + "//Xiaomi/WALI_LIVE/ksyLog";
    }

    /**
     * 清理日志文件
     */
    public void cleanLogs() {
        String path = getKsyLogPath();
        // With 60 log files: 60 > 50, so after sorting, the 20 oldest are deleted and 40 remain.
        // With 50 or fewer, nothing is touched.
        cleanDirectory(path, 50, 40);
    }

    /**
     * 当文件夹下文件个数大于maxCount时,删除最旧的文件直到剩下size个
     */
    private void cleanDirectory(String path, int maxCount, int size) {
        File directory = new File(path);
        // A missing path, or one that is a plain file, is left alone.
        if (!directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        // listFiles returns null on an I/O error; that case, and a count within maxCount, returns
        // without sorting.
        if (files == null || files.length <= maxCount) {
            return;
        }
        // Sorting oldest first puts the files to delete at the front of the array.
        sortByLastModified(files);
        if (files != null && files.length > maxCount) {
            // Deletes files.length - size entries from the front; delete results are ignored, so a
            // failed delete just leaves one more file.
            for (int i = 0; i < files.length - size; i++) {
                files[i].delete();
            }
        }
    }

    /**
     * 按修改时间升序排序
     */
    public void sortByLastModified(File[] files) {
        if (files == null || files.length <= 0) {
            return;
        }
        // FileTimeComparator sorts by modification time, oldest first.
        Arrays.sort(files, new FileTimeComparator(this));
    }


    /**
     * 当sd卡被移除时返回true
     *
     * @return 被移除时返回true，否则返回false
     */
    public boolean isStorageRemoved() {
        // True only for the removed state; other unavailable states are reported by isNotMounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_REMOVED);
    }

    /**
     * 当sd卡不存在或正在被卸载或不可用时返回true；通常当正在mount/unmount和shared
     * 到usb时会进入这个状态
     *
     * @return 不可用时返回true，否则返回false
     */
    public boolean isNotMounted() {
        // Any state other than mounted counts, read-only included, so read-only storage is treated
        // as not mounted here.
        return !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 当sd卡以只读方式挂载时返回true
     *
     * @return 只读时返回true，否则返回false
     */
    public boolean isSdcardReadOnly() {
        // Calling equals on the constant avoids a null pointer exception if the state string is
        // null.
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState());
    }

    /**
     * 当剩余空间不足时"返回值为true"
     *
     * @return 空间不足时返回true，否则返回false
     */
    public boolean isLowSpace() {
        // The threshold is 100 * 1024 = 102400 bytes, compared with getAvailableSize. An unmounted
        // card gives 0 and so counts as low space.
        return getAvailableSize() <= 100 * 1024;
    }

    /**
     * sd卡不可用时，"返回值为false"
     *
     * @return 可用返回true，否则返回false
     */
    public boolean isAvailable() {
        // Available only when mounted, not removed, and above the free-space threshold.
        return !isNotMounted() && !isLowSpace() && !isStorageRemoved();
    }

    /**
     * 获取SDCARD剩余空间（字节）
     *
     * @return 剩余SDCARD空间大小（字节）
     */
    public long getAvailableSize() {
        if (isNotMounted()) {
            // Returns before StatFs is built on a path that may not be usable.
            return 0;
        }
        initExternalPath();
        if (TextUtils.isEmpty(externalPath)) {
            return 0;
        }
        // StatFs reads the filesystem that holds externalPath.
        StatFs fs = new StatFs(externalPath);
        // Assigning to long widens the block counts before they are multiplied, so large cards do
        // not overflow int arithmetic.
        long blockSize = fs.getBlockSize();
        // Four blocks are held back. With 4096-byte blocks and 1004 free, this gives 1000 * 4096 =
        // 4096000 bytes.
        long blocks = fs.getAvailableBlocks() - 4L;
        return blocks * blockSize;
    }

}
