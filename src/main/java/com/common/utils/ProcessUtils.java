package com.common.utils;

import android.util.Base64;

import com.common.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * File digests and the encoding of values sent in reports (held by
 * {@link ServiceLocator#getEncryptUtils()}).
 */
public class ProcessUtils {

    ProcessUtils() {}

    /**
     * MD5 of the file's bytes as 32 lower-case hex digits; null when it cannot be read.
     */
    public String getFileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            return ImageUtils.toHex(md.digest());
        } catch (Exception e) {
            Logger.logErrorTagged("ProcessUtils", "md5 of " + file + " failed: " + e);
            return null;
        }
    }

    public String getFileMd5(String path) {
        return getFileMd5(new File(path));
    }

    /**
     * URL-safe Base64 of the UTF-8 text, one line.
     */
    public String encode(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
