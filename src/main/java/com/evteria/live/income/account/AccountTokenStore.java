/*
 * Keeps an access token and a refresh token in static memory behind one lock, and mirrors them
 * into a private preferences file on the RxJava single scheduler. getTokens reads only memory, so
 * it returns empty strings until loadTokens has finished or saveTokens has run. saveTokens and
 * clearTokens change memory at once and bump a version counter before they queue their disk work.
 * loadTokens records the version first and drops what it read if the counter moved meanwhile. All
 * three disk jobs go to the single-threaded scheduler, so they run one at a time in submission
 * order, and their outcomes are only logged by the matching observer.
 */
package com.evteria.live.income.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AccountTokenStore {

    /**
     * Log tag shared by the clear, load and save observers in this package.
     */
    final static String LOG_TAG = "a";

    private static String accessToken = "";
    private static String refreshToken = "";
    /**
     * Monitor for every read and write of the two tokens and the version; the object serves only
     * as a lock.
     */
    private static final Object tokenLock = new byte[0];
    /**
     * Raised by each save or clear; a load compares it before and after reading disk to tell
     * whether its values are stale.
     */
    private static int tokenVersion = 0;

    @AnyThread
    public static void loadTokens() {
        // The snapshot is taken on the calling thread before the disk read is queued, so any later
        // save or clear counts as newer.
        final int versionOnLoad;
        synchronized (tokenLock) {
            versionOnLoad = tokenVersion;
        }
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                SharedPreferences preferences =
                        ServiceLocator.getApplication().getSharedPreferences("mi_account_config", Context.MODE_PRIVATE);
                String accessTokenOnLoad = PreferenceUtils.getString(preferences, "key_access_token", "");
                String refreshTokenOnLoad = PreferenceUtils.getString(preferences, "key_refresh_token", "");
                synchronized (tokenLock) {
                    // Example: the load snapshots version 3, then saveTokens raises it to 4 before
                    // this runs; 3 differs from 4, so the older disk values are dropped and the
                    // fresh pair in memory stays.
                    if (versionOnLoad == tokenVersion) {
                        AccountTokenStore.accessToken = accessTokenOnLoad;
                        AccountTokenStore.refreshToken = refreshTokenOnLoad;
                    }
                }

                // One placeholder item is emitted so the observer sees a normal completion; its
                // value is ignored.
                emitter.onNext("");
                emitter.onComplete();
            }

        }).subscribeOn(io.reactivex.schedulers.Schedulers.single())
                .subscribe(new LoadTokenObserver());
    }

    @AnyThread
    public static void clearTokens() {
        synchronized (tokenLock) {
            AccountTokenStore.accessToken = "";
            AccountTokenStore.refreshToken = "";
            // Raising the version makes any load already queued discard what it reads, so cleared
            // tokens are not brought back from disk.
            tokenVersion++;
        }
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                SharedPreferences preferences =
                        ServiceLocator.getApplication().getSharedPreferences("mi_account_config", Context.MODE_PRIVATE);
                PreferenceUtils.clear(preferences);

                emitter.onNext("");
                emitter.onComplete();
            }

        }).subscribeOn(io.reactivex.schedulers.Schedulers.single())
                .subscribe(new ClearTokenObserver());
    }

    @AnyThread
    public static
    @NonNull
    Pair<String, String> getTokens() {
        synchronized (tokenLock) {
            // The pair is built under the lock, so both tokens always come from the same save,
            // clear or load.
            return Pair.create(accessToken, refreshToken);
        }
    }

    @AnyThread
    public static void saveTokens(final @NonNull String accessToken, final @NonNull String refreshToken) {
        // Memory updates synchronously; persistence is queued afterwards, and a load still in
        // flight discards the older stored values instead of overwriting these.
        synchronized (tokenLock) {
            AccountTokenStore.accessToken = accessToken;
            AccountTokenStore.refreshToken = refreshToken;
            tokenVersion++;
        }
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                SharedPreferences preferences =
                        ServiceLocator.getApplication().getSharedPreferences("mi_account_config", Context.MODE_PRIVATE);
                // The captured parameters are written rather than the fields, so a newer save held
                // in memory does not change what this job stores.
                PreferenceUtils.putString(preferences, "key_access_token", accessToken);
                PreferenceUtils.putString(preferences, "key_refresh_token", refreshToken);

                emitter.onNext("");
                emitter.onComplete();
            }

        }).subscribeOn(io.reactivex.schedulers.Schedulers.single())
                .subscribe(new SaveTokenObserver());
    }

}
