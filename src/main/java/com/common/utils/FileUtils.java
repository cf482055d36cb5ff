package com.common.utils;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.common.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers on paths (held by {@link ServiceLocator#getActivityStack()}).
 */
public class FileUtils {
    /** Authority of the app's FileProvider; the manifest declares it. */
    public static final String PROVIDER_SUFFIX = ".fileprovider";

    /** The package the authority is named after; null until set, then the app's package is used. */
    private static volatile String providerPackage;

    FileUtils() {}

    /**
     * Names the FileProvider authority after the package of the current pack (packageName +
     * {@link #PROVIDER_SUFFIX}), as the manifest declares it for that package.
     */
    public static void setFileProviderAuthority(String packageName) {
        providerPackage = TextUtils.isEmpty(packageName) ? null : packageName;
    }

    public static String getFileProviderAuthority() {
        String pkg = providerPackage;
        return (pkg != null ? pkg : ServiceLocator.getApplication().getPackageName()) + PROVIDER_SUFFIX;
    }

    /**
     * The last path segment: "/a/b.jpg" gives "b.jpg".
     */
    public String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int i = path.lastIndexOf('/');
        return i < 0 ? path : path.substring(i + 1);
    }

    public boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * A content Uri for the file from Android N on (other apps may not open file:// Uris), a file
     * Uri before that.
     */
    public Uri getUriForFile(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(ServiceLocator.getApplication(), getFileProviderAuthority(), file);
        }
        return Uri.fromFile(file);
    }

    public Uri getFileUri(String path) {
        return getUriForFile(new File(path));
    }

    /**
     * The subtype of the file's real type ("jpeg" for a JPEG image named .png), read from the image
     * header, else from the extension; "" when unknown.
     */
    public String getFormat(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String mime = options.outMimeType;
        if (TextUtils.isEmpty(mime)) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
            mime = TextUtils.isEmpty(ext) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        if (TextUtils.isEmpty(mime)) {
            return "";
        }
        int i = mime.indexOf('/');
        return i < 0 ? mime : mime.substring(i + 1);
    }

    /**
     * Copies src to dst, replacing dst; false (logged under tag) when it fails.
     */
    public boolean copyFile(String tag, String src, String dst) {
        try {
            File dstFile = new File(dst);
            File parent = dstFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dstFile)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            return true;
        } catch (IOException e) {
            Logger.logErrorTagged(tag, "copy " + src + " to " + dst + " failed: " + e);
            return false;
        }
    }

    public boolean copyFile(String src, String dst) {
        return copyFile("FileUtils", src, dst);
    }

    public boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    /**
     * Deletes the directory with everything in it.
     */
    public boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }

    /**
     * Creates the file (and its folders) when it is missing; an existing file is kept.
     */
    public File prepareFile(String path) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            Logger.logErrorTagged("FileUtils", "prepare " + path + " failed: " + e);
        }
        return file;
    }

    /**
     * Leaves an empty file at path.
     */
    public File clearFile(String path) {
        deleteFile(path);
        return prepareFile(path);
    }

    /**
     * The whole file as UTF-8 text; "" when it is missing.
     */
    public String readFile(String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
