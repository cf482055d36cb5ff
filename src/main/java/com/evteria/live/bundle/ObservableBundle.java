/*
 * Keeps values in an Android Bundle and, on each put, pushes the stored value to the RxJava
 * Subject registered under that key, if there is one.
 */
package com.evteria.live.bundle;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Observable 的 Bundle
 * @see Bundle
 */
public class ObservableBundle {
    protected Bundle bundle = new Bundle();
    /**
     * Maps a key to its Subject; puts under keys that have no entry here notify nobody.
     */
    protected HashMap<String, Subject> observers = new HashMap<>();

    protected void notifyObservers(String key) {
        if (observers.containsKey(key)) {
            // RxJava 2 subjects reject null, so putting null under an observed key throws here.
            observers.get(key).onNext(bundle.get(key));
        }
    }

    public void putSerializable(@Nullable String key, @Nullable Serializable value) {
        bundle.putSerializable(key, value);
        notifyObservers(key);
    }
}
