/*
 * Packs files and directory trees into a caller-supplied zip stream, unpacks a zip file into a
 * folder, copies files, hashes file contents, and classifies names by extension. addToZip recurses
 * through directories and names a top-level folder through mapArchiveName, which reads the static
 * appName, so setAppName must run before zipping for the app-specific names to apply. unzip
 * creates missing parent folders and marks each one with createNoMediaFile.
 */
package com.common.utils;

import android.text.TextUtils;

import com.common.log.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class FileUtils2 {
    /**
     * Stays null until setAppName runs; while null, the app-name branch of mapArchiveName never
     * matches a non-null folder name.
     */
    private static String appName = null;

    public static void setAppName(String name) {
        FileUtils2.appName = name;
    }

    public final static String[] imageExtensions = new String[]{
            "jpg", "png", "bmp", "gif", "webp"
    };

    /**
     * Writes a file, or a directory recursively, to zos under the entry name base. The caller owns
     * zos and must close it. IO failures inside are logged and not rethrown.
     */
    public void addToZip(ZipOutputStream zos, File file, String base, FileFilter filter)
            throws IOException {
        if (base == null)
            base = "";
        FileInputStream fIn = null;
        try {
            if (file.isDirectory()) {
                File[] listFiles;
                if (filter != null)
                    listFiles = file.listFiles(filter);//只过滤一级子目录
                else
                    listFiles = file.listFiles();
                Logger.logDebug("io log last index=" + base.lastIndexOf("/") + " length=" + base.length() + " base=" + base);
                Logger.logDebug("io log file name= " + file.getName() + " parent name=" + file.getParentFile().getName() +
                        " grandParent name=" + file.getParentFile().getParentFile().getName());
                // Top-level directory: a folder named logs gives entry yy_logs/, and a folder
                // equal to appName inside logs gives mibo_logs/.
                if (TextUtils.isEmpty(base)) {
                    base = mapArchiveName(file.getName(), file.getParentFile().getName()) + File.separator;
                } else {
                    // A base such as a/b becomes a/b/, because zip directory entries are marked by
                    // a trailing slash.
                    if (base.lastIndexOf("/") != base.length() - 1)
                        base = base + File.separator;
                }
                ZipEntry zipEntry = new ZipEntry(base);
                Logger.logDebug("io log entry.name=" + zipEntry.getName());
                zos.putNextEntry(zipEntry);//创建该条目文件夹entry
                // listFiles can be null if listing fails, and then this loop adds no children.
                for (int i = 0; listFiles != null && i < listFiles.length; i++) {
                    // Children are recursed into without a filter, so the filter narrows only this
                    // level; subdirectories are then recursed into again below with the filter
                    // passed down.
                    addToZip(zos, listFiles[i], base + listFiles[i].getName(), null);
                }
                File[] subs = file.listFiles(new DirectoryFilter(this));
                if (subs != null) {
                    for (File sub : subs) {
                        addToZip(zos, sub, base + sub.getName(), filter);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(base)) {
                    zos.putNextEntry(new ZipEntry(base));
                } else {
                    // With no base, a lone file is stored under the clock value plus .txt, e.g.
                    // 12345.txt.
                    Date date = new Date();
                    String entryName = String.valueOf(date.getTime()) + ".txt";
                    zos.putNextEntry(new ZipEntry(entryName));
                }
                fIn = new FileInputStream(file);
                final byte[] buff = new byte[1024];
                int count = 0;
                // Copies in 1024-byte chunks into the open entry; the next putNextEntry closes it.
                while ((count = fIn.read(buff)) != -1) {
                    zos.write(buff, 0, count);
                }
                Logger.logDebug("io log zip file=" + file.getName());
            }
        } catch (IOException e) {
            Logger.logError("zipFiction failed with exception:" + e.toString());
        } finally {
            Logger.logDebug("io log close file input stream");
            // Runs on success and failure alike; for directories fIn is null and this does
            // nothing.
            closeQuietly(fIn);
        }
    }

    /**
     * Any name and parent pair not listed here falls through unchanged, including an appName
     * folder under another parent.
     */
    private String mapArchiveName(String name, String parentName) {
        if (TextUtils.equals(name, appName)) {
            if (TextUtils.equals(parentName, "logs")) {
                return "mibo_logs";
            } else if (TextUtils.equals(parentName, "voip-data")) {
                return "voip-data";
            }
        } else if (TextUtils.equals(name, "logs")) {
            return "yy_logs";
        }
        return name;
    }

    public void closeQuietly(InputStream inStream) {
        if (inStream == null) {
            return;
        }
        try {
            inStream.close();
        } catch (IOException e) {
            // do nothing
        }
    }

    /**
     * Flush and close are tried separately, so a failed flush still lets the stream be closed.
     */
    public void flushAndCloseQuietly(OutputStream outputStream) {
        if (outputStream == null) {
            return;
        }
        try {
            outputStream.flush();
        } catch (IOException e) {
            // do nothing.
        }

        try {
            outputStream.close();
        } catch (IOException e) {
            // do nothing.
        }
    }

    public void copyFile(File src, File dst) throws IOException {
        // Copying a file onto itself returns early, because opening the FileOutputStream would
        // truncate the source before it is read.
        if (src.getAbsolutePath().equals(dst.getAbsolutePath())) {
            return;
        }
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            inStream = new FileInputStream(src);
            outStream = new FileOutputStream(dst);
            final byte[] inBuff = new byte[1024];
            int count = 0;
            while ((count = inStream.read(inBuff)) >= 0) {
                outStream.write(inBuff, 0, count);
            }
        } finally {
            if (inStream != null) {
                inStream.close();
            }
            if (outStream != null) {
                outStream.close();
            }
        }
    }

    /**
     * Returns true once all entries have been read; skipped unsafe or directory entries do not
     * count as failures, but any IOException returns false.
     */
    public boolean unzip(String zipPath, String destPath) {
        if (TextUtils.isEmpty(destPath) || TextUtils.isEmpty(zipPath)) {
            return false;
        }
        if (destPath.contains("../")) {
            Logger.logError("unZip ： 存在不安全路径");
            return false;
        }
        // Lets entry names be appended directly, e.g. /data/x plus a/b.txt gives /data/x/a/b.txt.
        if (!destPath.endsWith("/")) {
            destPath += "/";
        }
        InputStream istream = null;
        ZipInputStream zis = null;
        try {
            istream = new FileInputStream(zipPath);
            zis = new ZipInputStream(new BufferedInputStream(istream));
            ZipEntry entry;
            byte[] buffer = new byte[4096];
            while ((entry = zis.getNextEntry()) != null) {
                String entryName = entry.getName();
                // skip entries that would be written outside the destination folder
                if (entryName.contains("../")) {
                    Logger.logError("unZip ： 存在不安全路径");
                    continue;
                }
                File entryFile = new File(destPath + entryName);

                // Directory entries write nothing; their folders appear when a file inside is
                // written.
                if (entryName.endsWith("/")) {
                    continue;
                }
                File parent = new File(entryFile.getParent());
                if (parent != null) {
                    if (!parent.exists() || !parent.isDirectory()) {
                        parent.mkdirs();
                        createNoMediaFile(parent);
                    }
                }

                // An existing file at this path is overwritten; each entry's stream is closed
                // before the next entry.
                FileOutputStream fout = new FileOutputStream(entryFile);
                BufferedOutputStream dest = new BufferedOutputStream(fout, 4096);
                int count;
                while ((count = zis.read(buffer, 0, 4096)) != -1) {
                    dest.write(buffer, 0, count);
                }
                dest.flush();
                dest.close();
            }
            zis.close();
            return true;
        } catch (IOException e) {
            // ignore.
            return false;
        }
    }

    public void createNoMediaFile(File unzipFolder) {
        // Android's media scanner skips folders holding .nomedia; the file is created only when no
        // regular file of that name exists.
        File noMedia = new File(unzipFolder, ".nomedia");
        if (!noMedia.exists() || !noMedia.isFile()) {
            try {
                noMedia.createNewFile();
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
    }

    /**
     * 计算sha1
     *
     * @param file 文件路径
     */
    public static byte[] sha1(String file) throws NoSuchAlgorithmException, IOException {

        // An empty or null path yields null instead of an exception; otherwise the result is the
        // 20-byte SHA-1 digest.
        if (TextUtils.isEmpty(file)) {
            return null;
        }

        MessageDigest md = MessageDigest.getInstance("SHA1");
        File f = new File(file);
        FileInputStream in = new FileInputStream(f);
        byte[] buffer = new byte[4096];
        int len = 0;
        while ((len = in.read(buffer)) != -1) {
            md.update(buffer, 0, len);
        }
        try {
            in.close();
        } catch (IOException e) {
            Logger.logMiLiveThrowable(e);
        }
        return md.digest();

    }

    /**
     * 计算MD5
     *
     * @param file 文件路径
     */
    public static byte[] md5(String file) throws NoSuchAlgorithmException, IOException {
        // Has no empty-path check like sha1; a missing file surfaces as FileNotFoundException, and
        // the result is a 16-byte digest.
        MessageDigest md = MessageDigest.getInstance("MD5");
        File f = new File(file);
        FileInputStream in = new FileInputStream(f);
        byte[] buffer = new byte[4096];
        int len = 0;
        while ((len = in.read(buffer)) != -1) {
            md.update(buffer, 0, len);
        }
        try {
            in.close();
        } catch (IOException e) {
            Logger.logMiLiveThrowable(e);
        }
        return md.digest();
    }

    /**
     * 返回文件扩展名，不包含.
     *
     * @return 文件的扩展名
     */
    public String getFileExtension(String fileName) {
        String extension = "";
        int dotPosition = fileName.lastIndexOf('.');
        // A dot at index 0 is ignored, so .nomedia gives an empty string; photo.tar.gz gives gz.
        if (dotPosition > 0) {
            extension = fileName.substring(++dotPosition);
        }
        return extension;
    }

    public boolean isImageFile(String extension) {
        if (TextUtils.isEmpty(extension)) {
            return false;
        }
        // Matching ignores case and expects no dot: JPG matches, .jpg does not.
        for (String s : imageExtensions) {
            if (s.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }
}
