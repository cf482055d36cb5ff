/*
 * Keeps a process-wide LRU cache of up to 100 User objects, keyed by uid. A put replaces any entry
 * for the same uid.
 */
package com.mi.live.data.user;

import android.util.LruCache;

public class UserCache {

    private static LruCache<Long, User> cache = new LruCache<Long, User>(100);

    public static User getUser(long uid){
        return cache.get(uid);
    }

    public static boolean putUser(User user){
        if(user == null){
            return false;
        }
        cache.put(user.getUid(), user);
        return true;
    }



}
