/*
 * Receives the snapshot from PendingUploader.flush and, for each key, asks NetworkUtils2.lookup
 * for a list of paths. Only non-empty results are written back into PendingUploader.pendingList,
 * so a key with no lookup result stays absent after a flush. The subscribe, error and complete
 * callbacks do nothing.
 */
package com.evteria.live.cache;

import com.common.utils.network.NetworkUtils2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Set;

final class UploadObserver implements Observer {
    final Map pending;

    UploadObserver(Map map) {
        this.pending = map;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object t) {
        cacheLists((String) t);
    }

    public void cacheLists(String url) {
        for (String key : (Set<String>) this.pending.keySet()) {
            final List<String> imgPaths = NetworkUtils2.lookup(key);
            if (imgPaths != null && imgPaths.size() > 0) {
                // Locks the same map object that clearCache locks, so a put here cannot interleave
                // with a clear.
                synchronized (PendingUploader.pendingList) {
                    PendingUploader.pendingList.put(key, imgPaths);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
