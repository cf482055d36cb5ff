/*
 * Stand-in for the game-centre pay SDK (not served by any registry): the app's private files (the
 * token file): write, read, delete.
 */
package com.xiaomi.gamecenter.wxpay.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads, writes and deletes the app's private files as UTF-8 text; I/O failures give false or null
 * rather than an exception.
 */
public final class PrivateFileUtils {
    private PrivateFileUtils() {
    }

    public static boolean write(Context context, String name, String data) {
        if (data == null) {
            return false;
        }
        try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String read(Context context, String name) {
        try (FileInputStream in = context.openFileInput(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean delete(Context context, String name) {
        return context.deleteFile(name);
    }
}
