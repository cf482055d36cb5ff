/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): Md5Utils;
 * md5AsBase64(file) is the Base64 of the file's MD5 (Content-MD5).
 */
package com.ksyun.ks3.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {
    private Md5Utils() {
    }

    public static String md5AsBase64(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return md5AsBase64(in);
        }
    }

    /** Base64 of the MD5 of what the stream holds. */
    public static String md5AsBase64(InputStream in) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            digest.update(buffer, 0, read);
        }
        return Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
    }
}
