/*
 * Stand-in for the Xiaomi ACache library (not served by any registry): a small disk cache of
 * Serializable objects per cache name and user, under the app's cache dir
 * (<cacheDir>/ACache/<name>/<user>/). The user is the one given to get(), or else the one the
 * provider set by init() names; put() writes an object under its key, getAsObject() reads it back
 * (null when absent or unreadable).
 */
package com.xiaomi.cache;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ACache {
    private static final String TAG = "ACache";

    /** Names the user whose cache is used when get() is given none. */
    public interface UserIdProvider {
        String currentUserId();
    }

    private static volatile UserIdProvider userIdProvider;

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static void init(UserIdProvider provider) {
        userIdProvider = provider;
    }

    public static ACache get(Context context, String cacheName, String userId) {
        String user = userId;
        if (user == null || user.isEmpty()) {
            UserIdProvider provider = userIdProvider;
            user = provider != null ? provider.currentUserId() : "";
        }
        File dir = new File(new File(new File(context.getCacheDir(), "ACache"), cacheName), user == null ? "" : user);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
        }
        return new ACache(dir);
    }

    public void put(String key, Serializable value) {
        File file = file(key);
        if (value == null) {
            file.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            Log.w(TAG, "put " + key, e);
        }
    }

    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.w(TAG, "getAsObject " + key, e);
            return null;
        }
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
