/*
 * Collects pending keys with their path lists in a static map and passes a snapshot of that map to
 * UploadObserver. flush copies the map, clears it, then emits one empty string. Because of
 * observeOn(Schedulers.io()), UploadObserver handles it on an io thread and refills the shared map
 * from its lookups.
 */
package com.evteria.live.cache;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PendingUploader {

    static Map<String, List<String>> pendingList = new ConcurrentHashMap();
    private static Map<String, Integer> countCache = new ConcurrentHashMap();

    public static void clearCache() {
        synchronized (pendingList) {
            pendingList.clear();
        }
    }

    public static void flush() {
        if(pendingList.isEmpty()){
            return;
        }
        // The copy is taken before clearing, so the observer gets exactly the keys pending at
        // flush time even though the shared map is empty afterwards.
        Map<String, List<String>>  tmpCache = new HashMap(pendingList);
        clearCache();
        // just("") emits at once, and observeOn moves the onNext call onto an io thread, away from
        // the caller.
        Observable.just("").observeOn(Schedulers.io()).subscribe(new UploadObserver(tmpCache));
    }

}
